/* Stand-in for the B4X library class b4xinputtemplate that B4A compiles into the app's package: a title label and
   a text field for b4xdialog; the OK button is enabled only while the text matches _regexpattern (written for this
   project from the app's calls). */
package com.alvetix.solarwidget;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.regex.Pattern;

public class b4xinputtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _lbltitle = null;
    public B4XViewWrapper _textfield1 = null;
    public String _regexpattern = "";
    public String _text = "";
    public b4xdialog _xdialog = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.b4xinputtemplate");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _mbase = new B4XViewWrapper();
        _lbltitle = new B4XViewWrapper();
        _textfield1 = new B4XViewWrapper();
        _regexpattern = "";
        _text = "";
        _xdialog = null;
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        int w = Common.DipToCurrent(280);
        BALayout base = new BALayout(ba.context);
        base.setLayoutParams(new BALayout.LayoutParams(0, 0, w, Common.DipToCurrent(100)));
        TextView lbl = new TextView(ba.context);
        lbl.setTextColor(Color.BLACK);
        base.addView(lbl, new BALayout.LayoutParams(Common.DipToCurrent(10), Common.DipToCurrent(5), w - Common.DipToCurrent(20), Common.DipToCurrent(30)));
        EditText et = new EditText(ba.context);
        et.setTextColor(Color.BLACK);
        et.setSingleLine(true);
        et.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) { _validate(); }
        });
        base.addView(et, new BALayout.LayoutParams(Common.DipToCurrent(10), Common.DipToCurrent(40), w - Common.DipToCurrent(20), Common.DipToCurrent(50)));
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        _lbltitle = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), lbl);
        _textfield1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), et);
        return "";
    }

    /**
     * Only the keyboard input type is set here, and _regexpattern is left as it was. The library
     * method also sets RegexPattern to a number pattern, which then enables or disables the OK
     * button.
     */
    public String _configurefornumbers(boolean _allowdecimals, boolean _allownegative) throws Exception {
        ((EditText) _textfield1.getObject()).setInputType(InputType.TYPE_CLASS_NUMBER
                | (_allowdecimals ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0) | (_allownegative ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
        return "";
    }

    public B4XViewWrapper _getpanel(b4xdialog _dialog) throws Exception {
        return _mbase;
    }

    /** Called by the dialog once its buttons exist: fills in _text and validates it. */
    public String _show(b4xdialog _dialog) throws Exception {
        _xdialog = _dialog;
        EditText et = (EditText) _textfield1.getObject();
        et.setText(_text);
        et.setSelection(et.length());
        et.requestFocus();
        _validate();
        return "";
    }

    public String _validate() {
        String s = ((EditText) _textfield1.getObject()).getText().toString();
        // _text follows every edit, so a dialog that is cancelled still leaves the typed text in
        // _text. The library template copies the field into Text only when the dialog closes with
        // the positive response.
        _text = s;
        if (_xdialog != null && _xdialog._btnyes.IsInitialized())
            ((View) _xdialog._btnyes.getObject()).setEnabled(_regexpattern.isEmpty() || Pattern.matches(_regexpattern, s));
        return "";
    }

    public String _dialogclosed(int _result) throws Exception {
        _xdialog = null;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
