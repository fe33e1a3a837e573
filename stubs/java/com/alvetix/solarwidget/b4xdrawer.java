/* Stand-in for the B4X library class b4xdrawer that B4A compiles into the app's package: a left panel that slides
   over a centre panel inside the parent, with a dark overlay that closes it when tapped (written for this project
   from the app's calls). */
package com.alvetix.solarwidget;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _mcenterpanel = null;
    public B4XViewWrapper _mleftpanel = null;
    public B4XViewWrapper _mdarkpanel = null;
    public int _mleftpanelwidth = 0;
    public boolean _mleftopen = false;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.b4xdrawer");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = null;
        _mbase = new B4XViewWrapper();
        _mcenterpanel = new B4XViewWrapper();
        _mleftpanel = new B4XViewWrapper();
        _mdarkpanel = new B4XViewWrapper();
        _mleftpanelwidth = 0;
        _mleftopen = false;
        return "";
    }

    // Adds v to p at once measured and laid out, so that a layout loaded into it right away sees its size.
    private static B4XViewWrapper add(ViewGroup p, View v, int w, int h) {
        p.addView(v, new BALayout.LayoutParams(0, 0, w, h));
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
    }

    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _leftpanelwidth) throws Exception {
        innerInitialize(_ba);
        this._eventname = _eventname.toLowerCase(BA.cul);
        this._callback = _callback;
        _mbase = _parent;
        _mleftpanelwidth = _leftpanelwidth;
        ViewGroup p = (ViewGroup) _parent.getObject();
        int w = p.getWidth(), h = p.getHeight();
        _mcenterpanel = add(p, new BALayout(ba.context), w, h);
        View dark = new View(ba.context);
        dark.setBackgroundColor(Color.BLACK);
        dark.setAlpha(0);
        dark.setVisibility(View.GONE);
        dark.setOnClickListener(v -> _setleftopen(false));
        _mdarkpanel = add(p, dark, w, h);
        BALayout left = new BALayout(ba.context);
        left.setBackgroundColor(Color.WHITE);
        left.setClickable(true);
        left.setTranslationX(-_leftpanelwidth);
        _mleftpanel = add(p, left, _leftpanelwidth, h);
        return "";
    }

    public B4XViewWrapper _getcenterpanel() throws Exception {
        return _mcenterpanel;
    }

    public B4XViewWrapper _getleftpanel() throws Exception {
        return _mleftpanel;
    }

    public boolean _getleftopen() throws Exception {
        return _mleftopen;
    }

    /** Slides the left panel in or out (200 ms) and fades the overlay; the state changes at once. */
    public String _setleftopen(boolean _b) {
        if (_b == _mleftopen) return "";
        _mleftopen = _b;
        View dark = (View) _mdarkpanel.getObject(), left = (View) _mleftpanel.getObject();
        if (_b) dark.setVisibility(View.VISIBLE);
        dark.animate().alpha(_b ? 0.5f : 0f).setDuration(200).withEndAction(() -> {
            if (!_mleftopen) dark.setVisibility(View.GONE);
        });
        left.animate().translationX(_b ? 0 : -_mleftpanelwidth).setDuration(200);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
