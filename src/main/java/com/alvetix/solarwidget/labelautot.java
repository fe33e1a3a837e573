/*
 * Wraps a label inside a transparent panel and picks the largest font size, in half steps, at
 * which the text still fits. Callers run _initialize first, which builds the panel, label and
 * helpers through class_globals. Then either _addtoparent (views built in code) or
 * _designercreateview (views built in the designer) stores the geometry and calls _init. _init
 * creates the label and a measuring canvas and hands off to _settext, which tries font sizes
 * through _checksize; the width and height setters rerun _settext so the font follows the new
 * size.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class labelautot extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

    /**
     * Map of sub names to methods, filled by the first instance and shared by every later one
     * through this static field.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public PanelWrapper _mbase = null;
    /**
     * Canvas over a 1x1 bitmap, set up in _init; it serves only to measure string widths for
     * _checksize.
     */
    public CanvasWrapper _cvs = null;
    public LabelWrapper _mlbl = null;
    public StringUtils _su = null;
    public PanelWrapper _mparent = null;
    public int _mleft = 0;
    public int _mtop = 0;
    public int _mwidth = 0;
    public int _mheight = 0;
    public String _mtext = "";
    /**
     * Gravity kept as a numeric string; _settext parses it back, so it must hold a number or
     * parseDouble throws.
     */
    public String _mtextha = "";
    /**
     * Text color and label background color, both reapplied on each _settext call.
     */
    public int _mcolort = 0;
    public int _mcolorl = 0;
    public dateutils _dateutils = null;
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

    private void innerInitialize(BA ba) throws Exception
    {
        // The BA context is built only once per instance, so repeated initialize calls reuse it.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.alvetix.solarwidget.labelautot");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Either path runs _class_globals, which creates the panel, label and helpers; every other
        // method needs these, so _initialize must come first.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", labelautot.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _addtoparent(PanelWrapper _parent, int _left, int _top, int _width, int _height, String _tit_text, int _color_text, int _color_label, String _text_alig) throws Exception
    {
        _mparent = _parent;
        _mleft = _left;
        _mtop = _top;
        _mwidth = _width;
        _mheight = _height;
        _mtext = _tit_text;
        _mcolort = _color_text;
        _mcolorl = _color_label;
        // A fresh panel becomes the base here, replacing the one made in class_globals; the label
        // is later sized to fill it.
        _mbase.Initialize(ba,"");
        _mparent.AddView((android.view.View)(_mbase.getObject()),_mleft,_mtop,_mwidth,_mheight);
        // Alignment is stored before _init because _init ends in _settext, which applies it as
        // gravity.
        _mtextha = _text_alig;
        _init();
        return "";
    }

    // True when the label text overflows the label at the given size.
    public boolean _checksize(float _size, boolean _muchat) throws Exception
    {
        _mlbl.setTextSize(_size);
        // Text holding a line break is tested by wrapped height alone; single-line text must also
        // fit the width measured on the 1x1 canvas with the label's typeface.
        if (_muchat==__c.True) { 
            return _su.MeasureMultilineTextHeight((android.widget.TextView)(_mlbl.getObject()),BA.ObjectToCharSequence(_mlbl.getText()))>_mlbl.getHeight();
        }
        return (_cvs.MeasureStringWidth(_mlbl.getText(),_mlbl.getTypeface(),_size)>_mlbl.getWidth()) || (_su.MeasureMultilineTextHeight((android.widget.TextView)(_mlbl.getObject()),BA.ObjectToCharSequence(_mlbl.getText()))>_mlbl.getHeight());
    }

    public String _class_globals() throws Exception
    {
        _eventname = "";
        _callback = new Object();
        _mbase = new PanelWrapper();
        _cvs = new CanvasWrapper();
        _mlbl = new LabelWrapper();
        _su = new StringUtils();
        _mparent = new PanelWrapper();
        _mleft = 0;
        _mtop = 0;
        _mwidth = 0;
        _mheight = 0;
        _mtext = "";
        _mtextha = "";
        _mcolort = 0;
        _mcolorl = 0;
        return "";
    }

    /**
     * The designer's label is only read for text, color and gravity; _init builds its own label,
     * and _mcolorl keeps its class_globals value of 0.
     */
    public String _designercreateview(PanelWrapper _base, LabelWrapper _lbl, Map _props) throws Exception
    {
        _mbase = _base;
        _mleft = _base.getLeft();
        _mtop = _mbase.getTop();
        _mwidth = _mbase.getWidth();
        _mheight = _mbase.getHeight();
        _mtext = _lbl.getText();
        _mcolort = _lbl.getTextColor();
        // Gravity is stored as a string here so it has the same numeric form that _settext parses
        // back.
        _mtextha = BA.NumberToString(_lbl.getGravity());
        _init();
        return "";
    }

    public PanelWrapper _getbase() throws Exception
    {
        return _mbase;
    }

    public int _getheight() throws Exception
    {
        return _mheight;
    }

    public int _getleft() throws Exception
    {
        return _mleft;
    }

    /**
     * Reports the size last chosen by _settext, read from the label itself.
     */
    public float _getsize() throws Exception
    {
        return _mlbl.getTextSize();
    }

    /**
     * Returns the label's current text, which can differ from _mtext after later _settext calls.
     */
    public String _gettext() throws Exception
    {
        return _mlbl.getText();
    }

    public int _gettop() throws Exception
    {
        return _mtop;
    }

    public int _getwidth() throws Exception
    {
        return _mwidth;
    }

    public String _init() throws Exception
    {
        // 1x1 bitmap canvas, used only to measure text widths
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp.InitializeMutable((int) (1),(int) (1));
        _cvs.Initialize2(_bmp.getObject());
        ColorDrawable _cd = new ColorDrawable();
        // Transparent base, so only the label's own background color (_mcolorl) shows.
        _cd.Initialize(Colors.Transparent,(int) (0));
        _mbase.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
        _mlbl.Initialize(ba,"mLbl");
        _mlbl.setText(BA.ObjectToCharSequence(_mtext));
        // The label fills the whole base at 0,0, so fit checks against the label match the panel's
        // size.
        _mbase.AddView((android.view.View)(_mlbl.getObject()),(int) (0),(int) (0),_mwidth,_mheight);
        // The fit runs only after the label has its bounds, so the first font is chosen against
        // real dimensions.
        _settext(_mlbl.getText());
        return "";
    }

    public String _initialize(BA ba,Object _callback,String _eventname) throws Exception
    {
        innerInitialize(ba);
        this._eventname = _eventname;
        this._callback = _callback;
        return "";
    }

    public String _removeview() throws Exception
    {
        // A label that was never created is initialized first, so RemoveView has a view to act on.
        if (_mlbl.IsInitialized()==__c.False) { 
            _mlbl.Initialize(ba,"mLbl");
        };
        _mlbl.RemoveView();
        return "";
    }

    public String _setcolor(int _col) throws Exception
    {
        _mlbl.setColor(_col);
        return "";
    }

    public String _setheight(int _height) throws Exception
    {
        _mheight = _height;
        _mbase.setHeight(_mheight);
        // Height and width changes refit the font, while the left and top setters keep the size
        // and skip it.
        _settext(_mlbl.getText());
        return "";
    }

    public String _setleft(int _left) throws Exception
    {
        _mleft = _left;
        _mbase.setLeft(_mleft);
        return "";
    }

    public String _settext(String _texto) throws Exception
    {
        float _i = 0f;
        boolean _muchat = false;
        double _fontfinal = 0;
        _mlbl.setText(BA.ObjectToCharSequence(_texto));
        // A line break switches _checksize to the height-only test for every size tried below.
        _muchat = _mlbl.getText().contains("\n");
        // Grow the font size until the text no longer fits
        {
            final double step3 = 1;
            final double limit3 = 26;
            // The loop breaks at the first size that overflows; if none does, _i ends at 27 after
            // the final step.
            for (_i = (float) (2) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
                if (_checksize(_i,_muchat)==__c.True) { 
                    break;
                }
            }
        }
        // Then step back by half sizes until it fits
        _fontfinal = _i-0.5;
        if (_checksize((float) (_fontfinal),_muchat)==__c.True) { 
            _fontfinal = _fontfinal-0.5;
        };
        _mlbl.setTextSize((float) (_fontfinal));
        _mlbl.setTextColor(_mcolort);
        _mlbl.setColor(_mcolorl);
        // Gravity comes from the numeric string, so a non-numeric alignment throws
        // NumberFormatException here.
        _mlbl.setGravity((int) (Double.parseDouble(_mtextha)));
        return "";
    }

    public String _settextcolor(int _col) throws Exception
    {
        _mlbl.setTextColor(_col);
        return "";
    }

    public String _settop(int _top) throws Exception
    {
        _mtop = _top;
        _mbase.setTop(_mtop);
        return "";
    }

    public String _setwidth(int _width) throws Exception
    {
        _mwidth = _width;
        _mbase.setWidth(_mwidth);
        _settext(_mlbl.getText());
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception
    {
        BA.senderHolder.set(sender);
        // Only SETTEXT can be called by name; any other sub name returns SubNotFound.
        if (BA.fastSubCompare(sub, "SETTEXT")) {
            return _settext((String) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
}
