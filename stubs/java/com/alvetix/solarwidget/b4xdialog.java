/* Stand-in for the B4X library class b4xdialog that B4A compiles into the app's package: shows a template's panel
   over the parent with a title and up to three buttons; the resumable _showtemplate completes with the button's
   response code (written for this project from the app's calls). */
package com.alvetix.solarwidget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _mparent = null;
    public Object _title = "";
    public B4XViewWrapper _base = null;
    public B4XViewWrapper _btnyes = null;
    private ResumableSub_ShowTemplate current;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.b4xdialog");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _mparent = new B4XViewWrapper();
        _title = "";
        _base = new B4XViewWrapper();
        _btnyes = new B4XViewWrapper();
        return "";
    }

    public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
        innerInitialize(_ba);
        _mparent = _parent;
        return "";
    }

    /** Shows the template; the result (an XUI.DialogResponse_* value) completes the returned sub. */
    public Common.ResumableSubWrapper _showtemplate(Object _template, Object _yes, Object _no, Object _cancel) throws Exception {
        ResumableSub_ShowTemplate rsub = new ResumableSub_ShowTemplate(this, _template, _yes, _no, _cancel);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /** Closes the shown dialog with the given response. */
    public String _close(int _result) throws Exception {
        // _close throws if no dialog was ever shown, because current is still null. It does
        // nothing after the dialog has closed, since state is then -1. It always returns "". The
        // library's Close returns a Boolean that tells whether a dialog was closed.
        current.resume(ba, new Object[]{_result});
        return "";
    }

    public static class ResumableSub_ShowTemplate extends BA.ResumableSub {
        final b4xdialog parent;
        final Object template, yes, no, cancel;

        public ResumableSub_ShowTemplate(b4xdialog parent, Object template, Object yes, Object no, Object cancel) {
            this.parent = parent;
            this.template = template;
            this.yes = yes;
            this.no = no;
            this.cancel = cancel;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            switch (state) {
                case 0:
                    parent.current = this;
                    parent.build(this);
                    state = 1;
                    return;
                case 1:
                    state = -1;
                    int r = (Integer) result[0];
                    ViewGroup o = (ViewGroup) parent._base.getObject();
                    ((ViewGroup) o.getParent()).removeView(o);
                    if (template instanceof b4xinputtemplate) ((b4xinputtemplate) template)._dialogclosed(r);
                    else ((b4xdatetemplate) template)._dialogclosed(r);
                    Common.ReturnFromResumableSub(this, r);
            }
        }
    }

    private Button button(ViewGroup dlg, Object text, int result, int right, int top, int h) {
        Button b = new Button(ba.context);
        b.setText(String.valueOf(text));
        b.setOnClickListener(v -> {
            try { _close(result); } catch (Exception e) { throw new RuntimeException(e); }
        });
        int w = Common.DipToCurrent(90);
        dlg.addView(b, new BALayout.LayoutParams(right - w, top, w, h));
        return b;
    }

    // A dimmed overlay on the parent with the dialog centred: title, template panel, buttons (yes rightmost).
    private void build(ResumableSub_ShowTemplate rs) throws Exception {
        // Only b4xinputtemplate and b4xdatetemplate are accepted, and any other template object
        // throws ClassCastException here and in the close path. The library dialog reaches the
        // template's GetPanel, Show and DialogClosed through CallSub, so any class with those subs
        // works there.
        B4XViewWrapper panel = rs.template instanceof b4xinputtemplate ? ((b4xinputtemplate) rs.template)._getpanel(this)
                : ((b4xdatetemplate) rs.template)._getpanel(this);
        View content = (View) panel.getObject();
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        ViewGroup p = (ViewGroup) _mparent.getObject();
        int pw = p.getWidth(), ph = p.getHeight();
        int tw = Math.min(content.getLayoutParams().width, pw - Common.DipToCurrent(20)), th = content.getLayoutParams().height;
        int titleh = Common.DipToCurrent(40), btnh = Common.DipToCurrent(48), dh = titleh + th + btnh;
        BALayout overlay = new BALayout(ba.context);
        overlay.setBackgroundColor(0x88000000);
        overlay.setClickable(true);
        BALayout dlg = new BALayout(ba.context);
        dlg.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(ba.context);
        title.setText(String.valueOf(_title));
        title.setTextSize(18);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0xFF1E3A5F);
        title.setGravity(Gravity.CENTER);
        dlg.addView(title, new BALayout.LayoutParams(0, 0, tw, titleh));
        dlg.addView(content, new BALayout.LayoutParams(0, titleh, tw, th));
        int right = tw;
        if (!"".equals(rs.cancel)) right -= button(dlg, rs.cancel, B4XViewWrapper.XUI.DialogResponse_Cancel, right, titleh + th, btnh).getLayoutParams().width;
        if (!"".equals(rs.no)) right -= button(dlg, rs.no, B4XViewWrapper.XUI.DialogResponse_Negative, right, titleh + th, btnh).getLayoutParams().width;
        _btnyes = new B4XViewWrapper();
        if (!"".equals(rs.yes))
            _btnyes = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    button(dlg, rs.yes, B4XViewWrapper.XUI.DialogResponse_Positive, right, titleh + th, btnh));
        overlay.addView(dlg, new BALayout.LayoutParams((pw - tw) / 2, Math.max(0, (ph - dh) / 2), tw, dh));
        p.addView(overlay, new BALayout.LayoutParams(0, 0, pw, ph));
        _base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), overlay);
        if (rs.template instanceof b4xinputtemplate) ((b4xinputtemplate) rs.template)._show(this);
        else ((b4xdatetemplate) rs.template)._show(this);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
