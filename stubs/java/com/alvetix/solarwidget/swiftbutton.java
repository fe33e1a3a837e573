/* Stand-in for the B4X library class swiftbutton that B4A compiles into the app's package: a designer panel that
   acts as a button showing the designer text in its label _xlbl; a tap raises <event>_Click (written for this
   project from the app's calls). */
package com.alvetix.solarwidget;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class swiftbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _xlbl = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.swiftbutton");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = null;
        _mbase = new B4XViewWrapper();
        _xlbl = new B4XViewWrapper();
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        this._eventname = _eventname.toLowerCase(BA.cul);
        this._callback = _callback;
        return "";
    }

    /**
     * Ignores _props and gives a tap no pressed look, unlike XUI Views' SwiftButton, which takes
     * its colours from the designer properties and animates the press.
     */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        ViewGroup b = (ViewGroup) _base;
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
        TextView t = _lbl.getObject();
        t.setGravity(Gravity.CENTER);
        b.addView(t, new BALayout.LayoutParams(0, 0, b.getLayoutParams().width, b.getLayoutParams().height));
        _xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
        b.setClickable(true);
        b.setOnClickListener(v -> BA.resolve(_callback).raiseEvent(this, _eventname + "_click"));
        b.addOnLayoutChangeListener((v, l, tp, r, bo, ol, ot, or, ob) -> {
            if (r - l != t.getWidth() || bo - tp != t.getHeight()) _base_resize(r - l, bo - tp);
        });
        return "";
    }

    public String _base_resize(double _width, double _height) {
        ((TextView) _xlbl.getObject()).setLayoutParams(new BALayout.LayoutParams(0, 0, (int) _width, (int) _height));
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
