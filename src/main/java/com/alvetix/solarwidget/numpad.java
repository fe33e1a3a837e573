/*
 * Turns a label placed in a designer layout into a numeric input field. _designercreateview takes
 * over the label and uses its text as the value. A click on the label builds a full-screen
 * backdrop with the keypad panel on it, and the keypad buttons change the value through _escribe
 * and _settext, which keep _texto and the label equal. _anterior holds the value from the moment
 * the keypad opened, and _nuevo marks that nothing has been typed since then. The confirm and
 * cancel handlers remove the backdrop, and the cancel path first puts _anterior back.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Numeric field: shows its value; a tap opens the keypad of layout "numpad" (digits, decimal point, sign,
 *  delete); btnV keeps what was typed, btnX or a tap beside the keypad puts back the old value. */
public class numpad extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub-name table shared by every instance; the first instance fills it from this class's
     * methods and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public solarw4x2 _solarw4x2 = null;
    public solarw _solarw = null;
    public act_inicial2 _act_inicial2 = null;
    public calc_efemluna _calc_efemluna = null;
    public act_efemerides _act_efemerides = null;
    public snw _snw = null;
    public texto_traduccion2 _texto_traduccion2 = null;
    public sdialw _sdialw = null;
    public rec_alarmaeventos _rec_alarmaeventos = null;
    public act_analema_a _act_analema_a = null;
    public act_coordenadas _act_coordenadas = null;
    public act_dial _act_dial = null;
    public act_eqt _act_eqt = null;
    public act_event2 _act_event2 = null;
    public act_info2 _act_info2 = null;
    public act_listaefem _act_listaefem = null;
    public act_mascara _act_mascara = null;
    public act_tabla _act_tabla = null;
    public act_trayect _act_trayect = null;
    public calc_astro_m _calc_astro_m = null;
    public configuracion _configuracion = null;
    public dbutils _dbutils = null;
    public gnomtools _gnomtools = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xcollections _b4xcollections = null;

    public PanelWrapper _mbase = null;
    public LabelWrapper _lblvalor = null;
    public PanelWrapper _pnlfondo = null;
    public PanelWrapper _pnlteclas = null;
    public String _texto = "";
    public String _anterior = "";
    public boolean _nuevo = false;

    /**
     * The BA is made only once per instance; raising class_globals then resets every field, so a
     * second initialize also clears the value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.numpad");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _mbase = new PanelWrapper();
        _lblvalor = new LabelWrapper();
        _pnlfondo = new PanelWrapper();
        _pnlteclas = new PanelWrapper();
        _texto = "";
        _anterior = "";
        _nuevo = false;
        return "";
    }

    /**
     * Must run before _designercreateview, which needs ba; the callback and event name passed here
     * are not kept.
     */
    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    // The field shows the value; a tap on it opens the keypad.
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) _base);
        _lblvalor = _lbl;
        // The event prefix "lblValor" sends the label's clicks to _lblvalor_click.
        _lblvalor.innerInitialize(ba, "lblValor", true);
        _lblvalor.setGravity(Common.Gravity.CENTER);
        _mbase.AddView((android.view.View) (_lblvalor.getObject()), (int) (0), (int) (0), _mbase.getWidth(), _mbase.getHeight());
        // Until a key is pressed, _gettext returns the text the label had in the designer.
        _texto = _lblvalor.getText();
        return "";
    }

    // The keypad (layout "numpad", 240x192dip) goes over the activity, under the field when it fits there.
    public String _lblvalor_click() throws Exception {
        ActivityWrapper _act = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), ba.vg);
        int _w = Common.DipToCurrent((int) (240));
        int _h = Common.DipToCurrent((int) (192));
        int _x = 0;
        int _y = 0;
        // Adds up each ancestor's offsets to get the field's position relative to the activity
        // view; the field must sit inside ba.vg for the walk to end there.
        for (android.view.View _v = _mbase.getObject(); _v != ba.vg; _v = (android.view.View) _v.getParent()) {
            _x = _x + _v.getLeft();
            _y = _y + _v.getTop();
        }
        _anterior = _texto;
        _nuevo = true;
        // The full-screen backdrop catches taps beside the keypad; its prefix "pnlFondo" sends
        // them to _pnlfondo_click.
        _pnlfondo.Initialize(ba, "pnlFondo");
        _act.AddView((android.view.View) (_pnlfondo.getObject()), (int) (0), (int) (0), _act.getWidth(), _act.getHeight());
        _pnlteclas.Initialize(ba, "");
        _pnlteclas.setColor(Common.Colors.RGB((int) (40), (int) (40), (int) (40)));
        // Centres the keypad on the field, then keeps it inside the screen: in a 720 px wide
        // activity, a 480 px keypad under a 200 px field at x 500 gives 600 - 240 = 360, cut down
        // to 720 - 480 = 240.
        _x = Math.max(0, Math.min(_act.getWidth() - _w, _x + _mbase.getWidth() / 2 - _w / 2));
        // When the keypad does not fit below the field it goes above, but never past the top: a
        // field at y 1000 that is 100 high, with a 384 px keypad in a 1280 px activity, gives 1484
        // > 1280, so y = 616.
        _y = (_y + _mbase.getHeight() + _h <= _act.getHeight()) ? _y + _mbase.getHeight() : Math.max(0, _y - _h);
        _pnlfondo.AddView((android.view.View) (_pnlteclas.getObject()), _x, _y, _w, _h);
        // The layout is loaded with this class's ba, so its buttons raise their events in this
        // class.
        _pnlteclas.LoadLayout("numpad", ba);
        return "";
    }

    /**
     * Shared by all digit buttons, it appends the pressed button's text: with "12.5" shown,
     * pressing 3 and then 4 gives "3" and then "34".
     */
    public String _btnnum_click() throws Exception {
        ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button) Common.Sender(ba));
        _escribe(_b.getText());
        return "";
    }

    public String _btndecimal_click() throws Exception {
        // While _nuevo is set the old value is about to be replaced, so a point is taken even if
        // that value had one; otherwise a second point is ignored.
        if (_nuevo || _texto.contains(".") == false) _escribe(".");
        return "";
    }

    // The first digit or point typed after the keypad opens replaces the value shown.
    public String _escribe(String _c) throws Exception {
        if (_nuevo) _texto = "";
        _nuevo = false;
        _settext(_texto + _c);
        return "";
    }

    public String _btnneg_click() throws Exception {
        // Clearing _nuevo makes later digits add to the signed old value instead of replacing it:
        // "12" gives "-12", a second press gives "12" again, and an empty value gives "-".
        _nuevo = false;
        if (_texto.startsWith("-")) _settext(_texto.substring(1)); else _settext("-" + _texto);
        return "";
    }

    public String _btndel_click() throws Exception {
        _nuevo = false;
        // Empty text is left as it is.
        if (_texto.length() > 0) _settext(_texto.substring(0, _texto.length() - 1));
        return "";
    }

    public String _btnv_click() throws Exception {
        // The typed text is already in _texto and the label, so confirming only removes the
        // overlay.
        _pnlfondo.RemoveView();
        return "";
    }

    // X, or a tap beside the keypad, puts back the value the field had when the keypad opened.
    public String _btnx_click() throws Exception {
        _settext(_anterior);
        _pnlfondo.RemoveView();
        return "";
    }

    public String _pnlfondo_click() throws Exception {
        return _btnx_click();
    }

    /**
     * Returns the raw text, which can be "", "-" or "."; callers must parse it themselves.
     */
    public String _gettext() throws Exception {
        return _texto;
    }

    /**
     * Every edit passes through here, so the label and _texto never differ; _designercreateview
     * must already have set up the label.
     */
    public String _settext(String _text) throws Exception {
        _texto = _text;
        _lblvalor.setText(BA.ObjectToCharSequence(_text));
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so that Common.Sender works in the click handlers; returning
        // SubNotFound leaves the call to the lookup by name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
