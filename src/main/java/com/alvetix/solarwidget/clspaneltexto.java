/*
 * Shows a dimmed full-screen overlay on an activity, with a dark panel holding a "Novedades"
 * title, a scrolling label filled from the help.txt asset, and a bottom button that closes the
 * overlay. _initialize must run before _addpanel, because _class_globals, reached through
 * innerInitialize, creates the wrappers and colours that _addpanel uses. _addpanel loads the
 * layouts "lyscv" and "lylbl" and then sizes _pnltitulo, _scvtexto, _btnok and _lbltexto. The
 * button handlers change its colour while pressed and remove the overlay on click.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clspaneltexto extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; the first instance to initialize fills it, and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _pnlfondoactualizacion = null;
    public PanelWrapper _pnltextolargo = null;
    public int _colorlinea = 0;
    public int _colornegrofondo = 0;
    public StringUtils _su = null;
    public ScrollViewWrapper _scvtexto = null;
    public LabelWrapper _lbltexto = null;
    public PanelWrapper _pnltitulo = null;
    public ButtonWrapper _btnok = null;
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

    /**
     * Creates the BA only once per instance and then runs class_globals, calling it by reflection
     * in shell mode and by raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.clspaneltexto");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clspaneltexto.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

     /**
      * Sizes are fractions of the activity and then of the inner panel; for example, a 1000x2000
      * px activity gives an inner panel of 800x1600 at (100,200), a 160 px title, a 1280 px scroll
      * view and a 160 px button.
      */
     public String  _addpanel(anywheresoftware.b4a.objects.ActivityWrapper _actividad) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
double _ancho = 0;
double _alto = 0;
 
 
_pnlfondoactualizacion.Initialize(ba,"pnlFondoActualizacion");
 
_pnltextolargo.Initialize(ba,"pnlTextoLargo");
 
_lbltitulo.Initialize(ba,"");
_lbltitulo.setText(BA.ObjectToCharSequence("Novedades"));
_lbltitulo.setTextSize((float)(18));
_lbltitulo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 
_ancho = (double)(_actividad.getWidth());
_alto= (double)(_actividad.getHeight());
 
// Alpha 180 black lets the activity show through, dimmed, behind the overlay.
_pnlfondoactualizacion.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(180),(int)(0),(int)(0),(int)(0)));
_actividad.AddView((android.view.View)(_pnlfondoactualizacion.getObject()),(int)(0),(int)(0),(int)(_ancho),(int)(_alto));
 
// A 10% margin on each side leaves the inner panel at 80% of each dimension.
_pnlfondoactualizacion.AddView((android.view.View)(_pnltextolargo.getObject()), (int)(_ancho * 0.1),(int)(_alto * 0.10),(int)(_ancho * 0.8),(int)(_alto * 0.8));
 
_pnltextolargo.setColor(_colornegrofondo);
 
_pnltextolargo.LoadLayout("lyscv",ba);
 
_scvtexto.getPanel().LoadLayout("lylbl",ba);
 
 
// Re-read from the inner panel, so the fractions below are of the panel, not of the activity.
_ancho =_pnltextolargo.getWidth();
_alto = _pnltextolargo.getHeight();
 
//Topes de footer y cabecera
 
_pnltitulo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)));
_pnltitulo.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)));
_pnltitulo.setHeight((int)(_alto * ((double)(0.1))));
_pnltitulo.setWidth((int)(_ancho));
// The 30dip label is placed 10dip above the title's mid-height, which puts its centre 5dip below
// the middle.
_pnltitulo.AddView((android.view.View)(_lbltitulo.getObject()),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))),(int)((_pnltitulo.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
 
// Title (10%), scroll view (80%) and button (10%) stack to fill the panel's full height.
_scvtexto.setTop(_pnltitulo.getHeight());
_scvtexto.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)));
_scvtexto.setWidth((int)(_ancho));
_scvtexto.setHeight((int)(_alto * ((double)(0.8))));
// The inner scroll panel takes the view's width so that the label width below can be derived from
// it.
_scvtexto.getPanel().setWidth(_scvtexto.getWidth());
 
_btnok.setTop(_scvtexto.getTop() + _scvtexto.getHeight());
_btnok.setLeft(_scvtexto.getLeft());
_btnok.setWidth(_scvtexto.getWidth());
_btnok.setHeight(_pnltitulo.getHeight());
_btnok.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(40),(int)(40),(int)(40)));
 
_pnltextolargo.Invalidate();
 
 
_lbltexto.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)));
_lbltexto.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
_lbltexto.setWidth(_scvtexto.getPanel().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20)));
// This height is temporary and is replaced by the measured height once the text is loaded.
_lbltexto.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
 
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _rr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
String _cad = "";
// The whole asset is decoded as ISO-8859-1 and read into memory at once.
_rr.Initialize2((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help.txt").getObject()),"ISO-8859-1");
_cad = _rr.ReadAll();
_rr.Close();
_lbltexto.setText(BA.ObjectToCharSequence(_cad));
float _h = 0f;
// The measurement uses the label's current width and font, so the width set above must already be
// in place.
_h = _su.MeasureMultilineTextHeight(_lbltexto.getObject(),BA.ObjectToCharSequence(_cad));
// The label top plus the text height plus a 10dip bottom gap; for example, 0 + 900 + 10dip gives
// the scrollable height.
_scvtexto.getPanel().setHeight((int)(_lbltexto.getTop()+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
_lbltexto.setHeight((int)(_h));
 
return "";
}
public String  _btnok_click() throws Exception{
 
 
// Removing the backdrop also takes the inner panel and everything it holds off the activity.
_pnlfondoactualizacion.RemoveView();
 
return "";
}
/**
 * Press feedback: the accent colour stays on until _btnok_up restores the default.
 */
public String  _btnok_down() throws Exception{
 
 
_btnok.setColor(_colorlinea);
 
return "";
}
public String  _btnok_up() throws Exception{
 
 
// This matches the colour given in _addpanel, so the button looks the same after a press as before
// it.
_btnok.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(40),(int)(40),(int)(40)));
 
return "";
}
/**
 * Creates every view wrapper and colour that _addpanel relies on; _colornegrofondo also serves as
 * the button's resting colour value.
 */
public String  _class_globals() throws Exception{
 
_pnlfondoactualizacion = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltextolargo = new anywheresoftware.b4a.objects.PanelWrapper();
_colorlinea = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(51),(int)(181),(int)(229));
_colornegrofondo = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(40),(int)(40),(int)(40));
_su = new anywheresoftware.b4a.objects.StringUtils();
_scvtexto = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lbltexto = new anywheresoftware.b4a.objects.LabelWrapper();
_pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
 
return "";
}

/**
 * Records the sender and returns SubNotFound for every name, so no sub is dispatched through this
 * method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
