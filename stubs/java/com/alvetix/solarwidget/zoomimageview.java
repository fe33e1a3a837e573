/* Stand-in for the B4X library class zoomimageview that B4A compiles into the app's package: a designer view
   showing a bitmap fitted in its panel; a tap raises <event>_Click (written for this project from the app's
   calls). */
package com.alvetix.solarwidget;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class zoomimageview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper _iv = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.zoomimageview");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = null;
        _mbase = new B4XViewWrapper();
        _iv = new B4XViewWrapper();
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        this._eventname = _eventname.toLowerCase(BA.cul);
        this._callback = _callback;
        return "";
    }

    /**
     * Shows the bitmap only fitted and centred, with no pinch zoom or panning, unlike XUI Views'
     * ZoomImageView, which lets the user zoom into and drag the image.
     */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        ViewGroup b = (ViewGroup) _base;
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
        ImageView iv = new ImageView(ba.context);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setOnClickListener(v -> BA.resolve(_callback).raiseEvent(this, _eventname + "_click"));
        _iv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), iv);
        b.addView(iv, new BALayout.LayoutParams(0, 0, b.getLayoutParams().width, b.getLayoutParams().height));
        b.addOnLayoutChangeListener((v, l, t, r, bo, ol, ot, or, ob) -> {
            if (r - l != iv.getWidth() || bo - t != iv.getHeight()) _base_resize(r - l, bo - t);
        });
        return "";
    }

    public String _base_resize(double _width, double _height) {
        ((ImageView) _iv.getObject()).setLayoutParams(new BALayout.LayoutParams(0, 0, (int) _width, (int) _height));
        return "";
    }

    public String _setbitmap(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception {
        ((ImageView) _iv.getObject()).setImageBitmap((Bitmap) _bmp.getObject());
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
