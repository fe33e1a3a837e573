/* Stand-in for the B4X library class astabmenu that B4A compiles into the app's package: a designer bar of equal
   tabs split by parting lines; a tap raises <event>_TabClick(index) (written for this project from the app's
   calls). */
package com.alvetix.solarwidget;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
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
import java.util.ArrayList;
import java.util.HashMap;

public class astabmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public B4XViewWrapper _mbase = null;
    public int _partinglinecolor = 0;
    public ArrayList<TextView> _tabs = null;
    public ArrayList<Object> _values = null;
    private final ArrayList<View> lines = new ArrayList<>();

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.astabmenu");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = null;
        _mbase = new B4XViewWrapper();
        _partinglinecolor = Color.GRAY;
        _tabs = new ArrayList<>();
        _values = new ArrayList<>();
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        this._eventname = _eventname.toLowerCase(BA.cul);
        this._callback = _callback;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        ViewGroup b = (ViewGroup) _base;
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
        b.addOnLayoutChangeListener((v, l, t, r, bo, ol, ot, or, ob) -> {
            if (r - l != or - ol || bo - t != ob - ot) arrange();
        });
        return "";
    }

    private ViewGroup base() { return (ViewGroup) _mbase.getObject(); }

    // Equal tabs across the base, a 1dip parting line between neighbours.
    private void arrange() {
        ViewGroup b = base();
        int w = b.getLayoutParams().width, h = b.getLayoutParams().height;
        int n = _tabs.size(), lw = Common.DipToCurrent(1);
        for (int i = 0; i < n; i++) {
            int l = w * i / n;
            _tabs.get(i).setLayoutParams(new BALayout.LayoutParams(l, 0, w * (i + 1) / n - l, h));
            if (i > 0) lines.get(i - 1).setLayoutParams(new BALayout.LayoutParams(l, 0, lw, h));
        }
    }

    public String _addtab(int _color, String _text, B4XViewWrapper.B4XBitmapWrapper _icon, Object _value) throws Exception {
        TextView t = new TextView(ba.context);
        t.setBackgroundColor(_color);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        t.setText(_text);
        if (_icon.IsInitialized())
            t.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(ba.context.getResources(), (Bitmap) _icon.getObject()), null, null);
        t.setOnClickListener(v -> BA.resolve(_callback).raiseEvent(this, _eventname + "_tabclick", _tabs.indexOf(t)));
        if (!_tabs.isEmpty()) {
            View line = new View(ba.context);
            line.setBackgroundColor(_partinglinecolor);
            lines.add(line);
            base().addView(line, new BALayout.LayoutParams(0, 0, 0, 0));
        }
        _tabs.add(t);
        _values.add(_value);
        base().addView(t, 0, new BALayout.LayoutParams(0, 0, 0, 0));
        arrange();
        return "";
    }

    public String _setpartinglinecolor(int _color) throws Exception {
        _partinglinecolor = _color;
        for (View v : lines) v.setBackgroundColor(_color);
        return "";
    }

    public String _settabtext(int _index, String _text) throws Exception {
        _tabs.get(_index).setText(_text);
        return "";
    }

    public String _settabbackgroundcolor(int _index, int _color) throws Exception {
        _tabs.get(_index).setBackgroundColor(_color);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
