/*
 * Builds and runs a modal year-picker overlay on an activity layout. initialize adds a translucent
 * full-screen panel holding a centred dialog with a title, a year label with + and - buttons, and
 * Cancel and OK buttons; mostrar then sets the starting year and shows the overlay. A click on +
 * or - steps the year by one, while a long press enables a 500 ms timer that steps by ten until
 * the button's up event disables it; every step goes through gestionyear, which wraps the value
 * and redraws the label. OK turns the year into text and passes it to the caller's "<view>_Ver"
 * sub before hiding the overlay, while Cancel only hides it. initialize must run before mostrar,
 * because mostrar uses the views and timers that initialize creates.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * All state lives in the public fields below: class_globals resets them, initialize fills them,
 * and the event subs read and change them.
 */
public class clsselec1param extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance: the first instance loads it by reflection and later
     * instances reuse the cached map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call, so initializing the same instance
        // again keeps its existing context and event table.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.clsselec1param");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked directly through reflection; otherwise it is
        // raised as an event. Either way every field is reset before initialize continues.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsselec1param.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpantalla = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinf = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmandos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllineas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllineai = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldiv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmi = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnld = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlm = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnla = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbla = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public int _wpantalla = 0;
public int _hpantalla = 0;
public int _wfondo = 0;
public int _hfondo = 0;
/**
 * Name prefix of the calling view; OK appends "_Ver" to it to find the callback sub.
 */
public Object _vistaretorno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntipo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnayuda = null;
/**
 * Module or object whose "<vistaretorno>_Ver" sub receives the chosen year; set by initialize.
 */
public Object _modulo = null;
public boolean _eventenabled = false;
public int _pt = 0;
public int _vh = 0;
public int _vmi = 0;
public int _vd = 0;
public int _vm = 0;
/**
 * Year shown in lbla, changed by the buttons and timers and wrapped by gestionyear.
 */
public int _va = 0;
public int _colgris = 0;
public int _colscreen = 0;
public int _colazul = 0;
public int _tamtexto = 0;
public int _hpaz = 0;
/**
 * Auto-repeat timers for + (tmrs) and - (tmrb), enabled on a long click and disabled only by that
 * button's up event.
 */
public anywheresoftware.b4a.objects.Timer _tmrs = null;
public anywheresoftware.b4a.objects.Timer _tmrb = null;
public b4a.example.dateutils _dateutils = null;
public com.alvetix.solarwidget.main _main = null;
public com.alvetix.solarwidget.starter _starter = null;
public com.alvetix.solarwidget.solarw4x2 _solarw4x2 = null;
public com.alvetix.solarwidget.solarw _solarw = null;
public com.alvetix.solarwidget.act_inicial2 _act_inicial2 = null;
public com.alvetix.solarwidget.calc_efemluna _calc_efemluna = null;
public com.alvetix.solarwidget.act_efemerides _act_efemerides = null;
public com.alvetix.solarwidget.snw _snw = null;
public com.alvetix.solarwidget.texto_traduccion2 _texto_traduccion2 = null;
public com.alvetix.solarwidget.sdialw _sdialw = null;
public com.alvetix.solarwidget.rec_alarmaeventos _rec_alarmaeventos = null;
public com.alvetix.solarwidget.act_analema_a _act_analema_a = null;
public com.alvetix.solarwidget.act_coordenadas _act_coordenadas = null;
public com.alvetix.solarwidget.act_dial _act_dial = null;
public com.alvetix.solarwidget.act_eqt _act_eqt = null;
public com.alvetix.solarwidget.act_event2 _act_event2 = null;
public com.alvetix.solarwidget.act_info2 _act_info2 = null;
public com.alvetix.solarwidget.act_listaefem _act_listaefem = null;
public com.alvetix.solarwidget.act_mascara _act_mascara = null;
public com.alvetix.solarwidget.act_tabla _act_tabla = null;
public com.alvetix.solarwidget.act_trayect _act_trayect = null;
public com.alvetix.solarwidget.calc_astro_m _calc_astro_m = null;
public com.alvetix.solarwidget.configuracion _configuracion = null;
public com.alvetix.solarwidget.dbutils _dbutils = null;
public com.alvetix.solarwidget.gnomtools _gnomtools = null;
public com.alvetix.solarwidget.httputils2service _httputils2service = null;
public com.alvetix.solarwidget.xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;
public String  _btnb_click() throws Exception{
// gestionyear must follow each step so that, for example, 1899 becomes 2100 before the label is
// redrawn.
_va = (int) (_va-1);
_gestionyear();
return "";
}
public String  _btnb_longclick() throws Exception{
// Starts repeating -10 steps every 500 ms; only btnB_Up disables this timer, so the run lasts
// until that event fires.
_tmrb.setEnabled(__c.True);
return "";
}
public String  _btnb_up() throws Exception{
_tmrb.setEnabled(__c.False);
return "";
}
public String  _btncancel_click() throws Exception{
// Hides the overlay without any callback, so the caller receives nothing; _va keeps its value
// until the next mostrar overwrites it.
_pnlpantalla.setVisible(__c.False);
return "";
}
public String  _btncancel_down() throws Exception{
// Down and up swap the background between the highlight and base colours to show the press.
_btncancel.setColor(_colazul);
return "";
}
public String  _btncancel_up() throws Exception{
_btncancel.setColor(_colgris);
return "";
}
public String  _btnok_click() throws Exception{
String _vresultado = "";
_vresultado = "";
// Reads the year as text, e.g. 2095 becomes "2095".
_vresultado = _variablesfecha();
// Hands the chosen value to "<vistaretorno>_Ver" in the calling module, if present
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_modulo,BA.ObjectToString(_vistaretorno)+"_Ver")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_modulo,BA.ObjectToString(_vistaretorno)+"_Ver",(Object)(_vresultado));
 };
// The overlay is hidden whether or not the callback sub exists, so when it is missing the result
// is dropped.
_pnlpantalla.setVisible(__c.False);
return "";
}
public String  _btnok_down() throws Exception{
_btnok.setColor(_colazul);
return "";
}
public String  _btnok_up() throws Exception{
_btnok.setColor(_colgris);
return "";
}
public String  _btns_click() throws Exception{
// Mirror of btnB_Click: 2100 + 1 = 2101 wraps to 1900.
_va = (int) (_va+1);
_gestionyear();
return "";
}
public String  _btns_longclick() throws Exception{
// Starts repeating +10 steps every 500 ms until btnS_Up disables the timer.
_tmrs.setEnabled(__c.True);
return "";
}
public String  _btns_up() throws Exception{
_tmrs.setEnabled(__c.False);
return "";
}
public String  _class_globals() throws Exception{
// Creates fresh wrappers that are not yet initialized; the views become usable only after
// initialize calls Initialize on each one.
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_pnlpantalla = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinf = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldatos = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmandos = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllineas = new anywheresoftware.b4a.objects.PanelWrapper();
_pnllineai = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldiv1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlh = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmi = new anywheresoftware.b4a.objects.PanelWrapper();
_pnld = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlm = new anywheresoftware.b4a.objects.PanelWrapper();
_pnla = new anywheresoftware.b4a.objects.PanelWrapper();
_lblh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmi = new anywheresoftware.b4a.objects.LabelWrapper();
_lbld = new anywheresoftware.b4a.objects.LabelWrapper();
_lblm = new anywheresoftware.b4a.objects.LabelWrapper();
_lbla = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
_wpantalla = 0;
_hpantalla = 0;
_wfondo = 0;
_hfondo = 0;
_vistaretorno = new Object();
_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btntipo = new anywheresoftware.b4a.objects.ButtonWrapper();
_btns = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnb = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnayuda = new anywheresoftware.b4a.objects.ButtonWrapper();
_modulo = new Object();
_eventenabled = false;
_pt = (int) (0);
_vh = 0;
_vmi = 0;
_vd = 0;
_vm = 0;
_va = 0;
// Colour constants shared by the whole dialog: colgris is the base background, colscreen the
// overlay fill and colazul the colour for lines, text and pressed buttons.
_colgris = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
// An alpha of 196 out of 255 over black leaves the activity behind visible but dimmed.
_colscreen = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (0),(int) (0),(int) (0));
_colazul = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (181),(int) (229));
// Text size applied to the year label in fechavariables.
_tamtexto = (int) (22);
_hpaz = (int) (30);
_tmrs = new anywheresoftware.b4a.objects.Timer();
_tmrb = new anywheresoftware.b4a.objects.Timer();
return "";
}
public String  _dibujadatos() throws Exception{
// The year box starts 70 dip left of the dialog's centre. With wfondo at 280 dip it spans x
// 70..150 dip and y 30..70 dip of the 100 dip data band, leaving room for the buttons at x 170
// dip.
_pnldatos.AddView((android.view.View)(_pnla.getObject()),(int) ((_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The label fills 60x30 dip of the 80x40 dip box at a 1 dip inset.
_pnla.AddView((android.view.View)(_lbla.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
public String  _fechavariables(long _vt) throws Exception{
// The long argument is narrowed to int and not range-checked here. A start of 1800 is shown as
// given and wraps to 2100 only on the first step.
_va = (int) (_vt);
_lbla.setText(BA.ObjectToCharSequence(_va));
_lbla.setTextSize((float) (_tamtexto));
_lbla.setColor(_colgris);
_lbla.setTextColor(_colazul);
// Right-aligned and vertically centred inside the label.
_lbla.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
return "";
}
public String  _gestionyear() throws Exception{
// Keeps the year within 1900..2100, wrapping around at both ends
if (_va<1900) { 
// Wrapping jumps to the opposite bound and does not carry the remainder: 1905 minus a timer step
// of 10 gives 1895, which becomes 2100, not 2095.
_va = (int) (2100);
 }else if(_va>2100) { 
// Likewise 2095 + 10 = 2105 becomes 1900.
_va = (int) (1900);
 };
// Redrawn on every call, including after a wrap, so the label always matches _va.
_lbla.setText(BA.ObjectToCharSequence(_va));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vmodulo,Object _lay) throws Exception{
// Must come first: it runs class_globals, which replaces every wrapper field, so any setup done
// before this call would be lost.
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_modulo = _vmodulo;
// The layout is wrapped as an activity so that the overlay panel can be added to it directly.
_act = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_lay));
// Both timers tick every 500 ms; their event names send ticks to tmrs_tick and tmrb_tick.
_tmrs.Initialize(ba,"tmrS",(long) (500));
_tmrb.Initialize(ba,"tmrB",(long) (500));
_pnlpantalla.Initialize(ba,"pnlPantalla");
_pnlpantalla.setColor(_colscreen);
// The overlay covers 100% of the screen on both axes, and its width and height, read back next,
// are used to centre the dialog.
_act.AddView((android.view.View)(_pnlpantalla.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_wpantalla = _pnlpantalla.getWidth();
_hpantalla = _pnlpantalla.getHeight();
// Screen centre, used to centre the dialog panel
int _cx = (int) (_wpantalla/(double)2);
int _cy = (int) (_hpantalla/(double)2);
_pnlfondo.Initialize(ba,"pnlFondo");
_pnlfondo.setColor(_colgris);
// The dialog is a fixed 280x200 dip. The bands added below stack inside that height: title 0..49,
// line at 49, data 50..150, line at 150 and buttons 151..200 dip.
_wfondo = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280));
_hfondo = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200));
_pnltitulo.Initialize(ba,"pnlTitulo");
_pnldatos.Initialize(ba,"pnlDatos");
_pnlinf.Initialize(ba,"pnlInf");
// These views get empty event names, so they raise no events.
_pnllineas.Initialize(ba,"");
_pnllineai.Initialize(ba,"");
_pnldiv1.Initialize(ba,"");
_pnla.Initialize(ba,"");
_lbla.Initialize(ba,"");
_lbltitulo.Initialize(ba,"");
_lbltitulo.setTextColor(_colazul);
_lbltitulo.setTextSize((float) (20));
_lbltitulo.setText(BA.ObjectToCharSequence("Select"));
_lbltitulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btncancel.Initialize(ba,"btnCancel");
_btnok.Initialize(ba,"btnOK");
_btnayuda.Initialize(ba,"btnAyuda");
_pnltitulo.setColor(_colgris);
_pnllineai.setColor(_colazul);
_pnllineas.setColor(_colazul);
_pnldiv1.setColor(_colazul);
_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
_btncancel.setTextSize((float) (12));
_btncancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (117),(int) (117)));
_btncancel.setColor(_colgris);
_btnok.setText(BA.ObjectToCharSequence("O K"));
_btnok.setTextSize((float) (12));
_btnok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (117),(int) (117)));
_btnok.setColor(_colgris);
// Rounded background with a 5 dip corner radius, shared by the + and - buttons.
_cd1.Initialize(_colazul,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_btns.Initialize(ba,"btnS");
_btns.setText(BA.ObjectToCharSequence("+"));
_btns.setTextSize((float) (24));
_btns.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btns.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_btnb.Initialize(ba,"btnB");
_btnb.setText(BA.ObjectToCharSequence("-"));
_btnb.setTextSize((float) (24));
_btnb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btnb.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
// Both step buttons get 2 dip of padding on each side.
_padding((_btns.getObject()));
_padding((_btnb.getObject()));
// Centres the dialog at x = cx - wfondo/2: on a 720 px wide screen with wfondo at 560 px, the left
// edge lands at 360 - 280 = 80 px.
_pnlpantalla.AddView((android.view.View)(_pnlfondo.getObject()),(int) (_cx-_wfondo/(double)2.0),(int) (_cy-_hfondo/(double)2.0),_wfondo,_hfondo);
_pnlfondo.AddView((android.view.View)(_pnltitulo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
_pnlfondo.AddView((android.view.View)(_pnllineas.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnlfondo.AddView((android.view.View)(_pnllineai.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnlfondo.AddView((android.view.View)(_pnlinf.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (151)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
_pnlfondo.AddView((android.view.View)(_pnldatos.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Cancel takes the left half less 1 dip, the 1 dip divider sits at that edge and OK fills the
// right half. With wfondo at 280 dip these are 0..139, 139..140 and 140..280 dip.
_pnlinf.AddView((android.view.View)(_btncancel.getObject()),(int) (0),(int) (0),(int) (_wfondo/(double)2.0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
_pnlinf.AddView((android.view.View)(_pnldiv1.getObject()),(int) ((_wfondo/(double)2.0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
_pnlinf.AddView((android.view.View)(_btnok.getObject()),(int) (_wfondo/(double)2.0),(int) (0),(int) (_wfondo/(double)2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
// The 200 dip title label is centred by starting it 100 dip left of the middle.
_pnltitulo.AddView((android.view.View)(_lbltitulo.getObject()),(int) ((_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Runs after wfondo is set and pnldatos is attached, because dibujadatos positions the year box
// from wfondo.
_dibujadatos();
// + sits at y 10..45 dip and - at y 55..90 dip, both at x 170..210 dip inside the 100 dip data
// band.
_pnldatos.AddView((android.view.View)(_btns.getObject()),(int) ((_wfondo/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_pnldatos.AddView((android.view.View)(_btnb.getObject()),(int) ((_wfondo/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
public String  _mostrar(Object _vista,long _vt) throws Exception{
// Stored on every call, so each mostrar can direct OK to a different "_Ver" sub.
_vistaretorno = _vista;
_eventenabled = __c.True;
// Sets _va and styles the label before the overlay becomes visible, so the first frame shows the
// new year.
_fechavariables(_vt);
_pnlpantalla.setVisible(__c.True);
return "";
}
public String  _padding(Object _p) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The target is the raw button view, not its wrapper, so the call reaches the view itself.
_r.Target = _p;
// Calls View.setPadding(left, top, right, bottom) through reflection
_r.RunMethod4("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
public String  _tmrb_tick() throws Exception{
// Fires every 500 ms while the - button is held: 1915 → 1905 → 1895, which wraps to 2100.
_va = (int) (_va-10);
_gestionyear();
return "";
}
public String  _tmrs_tick() throws Exception{
// Fires every 500 ms while the + button is held, with the same wrapping as tmrb_tick.
_va = (int) (_va+10);
_gestionyear();
return "";
}
public String  _variablesfecha() throws Exception{
// Returns the year as a decimal string; this is the only value OK sends to the caller.
return BA.NumberToString(_va);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then returns SubNotFound so that the event is handled through the method
// table loaded in innerInitialize.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
