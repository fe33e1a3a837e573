/*
 * Provides a date-and-time picker drawn as a dimmed full-screen overlay on a host layout, built
 * once by _initialize and loaded by _mostrar from a ticks value into six integer fields and their
 * labels. The mode button and taps on the value panels set _pt, which picks the field that the +/-
 * buttons and their repeat timers change. After each change a gestion method wraps that field into
 * its range and refreshes its label. Month and year changes also clamp the day to the month's
 * length. OK rebuilds ticks from the fields and passes them to a sub named after the return target
 * plus "_Ver" on the host module, if that sub exists, then hides the overlay. _initialize must run
 * before _mostrar, because the edit handlers use views and fields set up there.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements BA.SubDelegator so the runtime can route sub calls through callSub. All picker state
 * lives in this instance's public fields.
 */
public class clsselectorfh extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class. The first instance fills it from
     * this class by reflection, and later instances reuse it instead of scanning again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Binds this instance to the runtime, then resets every field through _class_globals.
     * _initialize calls it before touching any view or timer.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance. A second call keeps that BA but still reruns
        // _class_globals below, which replaces every view, timer and value with a fresh default.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.clsselectorfh");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection. Otherwise the runtime raises it
        // as the "class_globals" event; both paths reach the same method.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clsselectorfh.class).invoke(this, new Object[] {null});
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
public anywheresoftware.b4a.objects.PanelWrapper _pnls = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbla = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbls4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public int _wpantalla = 0;
public int _hpantalla = 0;
public int _wfondo = 0;
public int _hfondo = 0;
/**
 * Return target handed to _mostrar. Its string form plus "_Ver" names the sub that OK calls on
 * _modulo.
 */
public Object _vistaretorno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntipo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnayuda = null;
/**
 * Host module on which the "_Ver" sub is looked up and called. It is set from the second argument
 * of _initialize.
 */
public Object _modulo = null;
public boolean _eventenabled = false;
/**
 * Index of the field being edited: 0 hour, 1 minute, 2 second, 3 day, 4 month, 5 year. The mode
 * button and the panel clicks keep it within 0..5.
 */
public int _pt = 0;
/**
 * Working date and time values. They are loaded by _fechavariables, and each is wrapped into its
 * own range by its gestion method after every change.
 */
public int _vh = 0;
public int _vmi = 0;
public int _vd = 0;
public int _vm = 0;
public int _va = 0;
public int _vs = 0;
/**
 * Colours assigned in _class_globals. Gray is the idle background and blue marks the selected
 * panel and pressed buttons.
 */
public int _colgris = 0;
public int _colscreen = 0;
public int _colazul = 0;
public int _tamtexto = 0;
public int _hpaz = 0;
/**
 * Repeat timers for long presses on + and -. Each tick steps the selected field by 10 until the
 * matching Up event disables the timer.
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
public com.alvetix.solarwidget.b4xcollections _b4xcollections = null;

/**
 * Shows a modal help box. Tapping the mode button cycles hour > minute > second > day > month >
 * year, and a long click cycles the other way. Tapping + or - steps by 1, and holding either steps
 * by 10.
 */
public String  _btnayuda_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("H  \t  Click:H>m>s>D>M>Y\n\t      LongClick=H<m<s<D<M<Y\n+/-   Click: +/-1\n\t      LongClick: +/-10"),BA.ObjectToCharSequence("Help"),ba);
return "";
}
/**
 * Decrements the field chosen by _pt and lets its gestion method wrap it. For example, minute 0
 * minus 1 gives -1, which _gestionminuto turns into 59. For any _pt outside 0..5 nothing changes.
 */
public String  _btnb_click() throws Exception{
switch (_pt) {
case 0:
_vh = (int) (_vh-1);
_gestionhora();
 break;
case 1:
_vmi = (int) (_vmi-1);
_gestionminuto();
 break;
case 2:
_vs = (int) (_vs-1);
_gestionsegundo();
 break;
case 3:
_vd = (int) (_vd-1);
_gestiondia();
 break;
case 4:
_vm = (int) (_vm-1);
_gestionmes();
 break;
case 5:
_va = (int) (_va-1);
_gestionyear();
 break;
}
;
return "";
}
/**
 * Starts the 500 ms repeat timer, so each tick subtracts 10 from the selected field while the
 * button is held.
 */
public String  _btnb_longclick() throws Exception{
_tmrb.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stops the repeat started by the long click. Without this Up event the timer would keep stepping
 * after release.
 */
public String  _btnb_up() throws Exception{
_tmrb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Hides the overlay without calling the host module, so the selected values are discarded.
 */
public String  _btncancel_click() throws Exception{
_pnlpantalla.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Pressed feedback: the button turns blue on Down, and the Up handler below restores gray.
 */
public String  _btncancel_down() throws Exception{
_btncancel.setColor(_colazul);
return "";
}
public String  _btncancel_up() throws Exception{
_btncancel.setColor(_colgris);
return "";
}
/**
 * Turns the edited fields into ticks and passes them to the host module.
 */
public String  _btnok_click() throws Exception{
long _fecha = 0L;
_fecha = 0L;
// The _fecha = 0 reset above is replaced here by the parsed ticks of the current fields.
_fecha = _variablesfecha();
// Checks with SubExists first, so a host without the handler gets no call and no error. For a
// target whose string form is "lblFecha", the sub called would be "lblFecha_Ver".
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_modulo,BA.ObjectToString(_vistaretorno)+"_Ver")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_modulo,BA.ObjectToString(_vistaretorno)+"_Ver",(Object)(_fecha));
 };
// The overlay is hidden only after the host sub returns, so the host's handler runs while the
// picker is still on screen.
_pnlpantalla.setVisible(anywheresoftware.b4a.keywords.Common.False);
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
/**
 * Increments the field chosen by _pt, with wrapping left to the gestion method. For example, hour
 * 23 plus 1 gives 24, which _gestionhora turns into 0.
 */
public String  _btns_click() throws Exception{
switch (_pt) {
case 0:
_vh = (int) (_vh+1);
_gestionhora();
 break;
case 1:
_vmi = (int) (_vmi+1);
_gestionminuto();
 break;
case 2:
_vs = (int) (_vs+1);
_gestionsegundo();
 break;
case 3:
_vd = (int) (_vd+1);
_gestiondia();
 break;
case 4:
_vm = (int) (_vm+1);
_gestionmes();
 break;
case 5:
_va = (int) (_va+1);
_gestionyear();
 break;
}
;
return "";
}
public String  _btns_longclick() throws Exception{
_tmrs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _btns_up() throws Exception{
_tmrs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Cycles the mode forward; for example, from year (5) it goes to 6, which is reset to hour (0). It
 * then relabels the button and moves the highlight.
 */
public String  _btntipo_click() throws Exception{
_pt = (int) (_pt+1);
if (_pt==6) { 
_pt = (int) (0);};
_gestionboton(_pt);
return "";
}
/**
 * Cycles the mode backward; for example, from hour (0) it goes to -1, which becomes year (5).
 */
public String  _btntipo_longclick() throws Exception{
_pt = (int) (_pt-1);
if (_pt==-1) { 
_pt = (int) (5);};
_gestionboton(_pt);
return "";
}
/**
 * Resets every field to a fresh default. View wrappers are created here but stay uninitialized
 * until _initialize calls Initialize on each.
 */
public String  _class_globals() throws Exception{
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
_pnls = new anywheresoftware.b4a.objects.PanelWrapper();
_lblh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmi = new anywheresoftware.b4a.objects.LabelWrapper();
_lbld = new anywheresoftware.b4a.objects.LabelWrapper();
_lblm = new anywheresoftware.b4a.objects.LabelWrapper();
_lbla = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
_wpantalla = 0;
_hpantalla = 0;
_wfondo = 0;
_hfondo = 0;
// Placeholder objects only; _initialize replaces _modulo and _mostrar replaces _vistaretorno.
_vistaretorno = new Object();
_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btntipo = new anywheresoftware.b4a.objects.ButtonWrapper();
_btns = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnb = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnayuda = new anywheresoftware.b4a.objects.ButtonWrapper();
_modulo = new Object();
_eventenabled = false;
_pt = 0;
_vh = 0;
_vmi = 0;
_vd = 0;
_vm = 0;
_va = 0;
_vs = 0;
// Gray is RGB 40,40,40, and blue is RGB 51,181,229.
_colgris = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
// Black with alpha 196 of 255, roughly 77% opaque, which dims whatever lies under the full-screen
// overlay.
_colscreen = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (0),(int) (0),(int) (0));
_colazul = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (181),(int) (229));
_tamtexto = 0;
_tamtexto = (int) (22);
_hpaz = (int) (30);
// Timers exist from here on, but they get their event names and 500 ms interval only in
// _initialize.
_tmrs = new anywheresoftware.b4a.objects.Timer();
_tmrb = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Places the value panels and separators in _pnldatos, positioned from the centre _wfondo/2.
 * _wfondo must therefore be set before this runs.
 */
public String  _dibujadatos() throws Exception{
// First row, 20 dip from the top: hour at centre-54, minute at centre-16 and second at centre+18,
// each a 32 dip square.
_pnldatos.AddView((android.view.View)(_pnlh.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_pnldatos.AddView((android.view.View)(_pnlmi.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_pnldatos.AddView((android.view.View)(_pnls.getObject()),(int) (_wfondo/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// Second row, 60 dip from the top: day at centre-76, month at centre-32, and the wider 62 dip year
// panel at centre+12.
_pnldatos.AddView((android.view.View)(_pnld.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_pnldatos.AddView((android.view.View)(_pnlm.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_pnldatos.AddView((android.view.View)(_pnla.getObject()),(int) (_wfondo/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// Narrow 8 dip labels carrying the ":" and "/" separators between the values of each row.
_pnldatos.AddView((android.view.View)(_lbls1.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
_pnldatos.AddView((android.view.View)(_lbls2.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
_pnldatos.AddView((android.view.View)(_lbls3.getObject()),(int) (_wfondo/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
_pnldatos.AddView((android.view.View)(_lbls4.getObject()),(int) (_wfondo/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
// Each label sits 1 dip inside its 30-by-30 slot in the 32 dip panel. The 1 dip panel edge left
// visible is what shows the blue highlight of the selected field.
_pnlh.AddView((android.view.View)(_lblh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlmi.AddView((android.view.View)(_lblmi.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnls.AddView((android.view.View)(_lbls.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnld.AddView((android.view.View)(_lbld.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlm.AddView((android.view.View)(_lblm.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnla.AddView((android.view.View)(_lbla.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
/**
 * Splits a ticks value into the six working fields, then writes and styles each value label.
 */
public String  _fechavariables(long _f) throws Exception{
String _vmimin = "";
String _vssec = "";
// Hour is in 24-hour form (0..23), and month is 1..12, as returned by the DateTime getters.
_vh = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_f);
_vmi = anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_f);
_vs = anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_f);
_vd = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_f);
_vm = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_f);
_va = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_f);
// The hour is shown without zero padding, so 7 o'clock appears as "7".
_lblh.setText(BA.ObjectToCharSequence(_vh));
_lblh.setTextSize((float) (_tamtexto));
_lblh.setColor(_colgris);
_lblh.setTextColor(_colazul);
_lblh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// Minutes below 10 get a leading zero, so 5 is shown as "05". Seconds get the same treatment
// below.
_vmimin = BA.NumberToString(_vmi);
if (_vmi<10) { 
_vmimin = "0"+BA.NumberToString(_vmi);};
_lblmi.setText(BA.ObjectToCharSequence(_vmimin));
_lblmi.setTextSize((float) (_tamtexto));
_lblmi.setColor(_colgris);
_lblmi.setTextColor(_colazul);
_lblmi.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_vssec = BA.NumberToString(_vs);
if (_vs<10) { 
_vssec = "0"+BA.NumberToString(_vs);};
_lbls.setText(BA.ObjectToCharSequence(_vssec));
_lbls.setTextSize((float) (_tamtexto));
_lbls.setColor(_colgris);
_lbls.setTextColor(_colazul);
_lbls.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbld.setText(BA.ObjectToCharSequence(_vd));
_lbld.setTextSize((float) (_tamtexto));
_lbld.setColor(_colgris);
_lbld.setTextColor(_colazul);
_lbld.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lblm.setText(BA.ObjectToCharSequence(_vm));
_lblm.setTextSize((float) (_tamtexto));
_lblm.setColor(_colgris);
_lblm.setTextColor(_colazul);
_lblm.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbla.setText(BA.ObjectToCharSequence(_va));
_lbla.setTextSize((float) (_tamtexto));
_lbla.setColor(_colgris);
_lbla.setTextColor(_colazul);
_lbla.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
return "";
}
/**
 * Relabels the mode button with the letter of field _p and highlights that field's panel. A value
 * outside 0..5 leaves both unchanged.
 */
public String  _gestionboton(int _p) throws Exception{
switch (_p) {
case 0:
_btntipo.setText(BA.ObjectToCharSequence("H"));
// All panels are reset to gray first, so exactly one panel ends up blue.
_resetpaneles();
_pnlh.setColor(_colazul);
 break;
case 1:
_btntipo.setText(BA.ObjectToCharSequence("m"));
_resetpaneles();
_pnlmi.setColor(_colazul);
 break;
case 2:
_btntipo.setText(BA.ObjectToCharSequence("s"));
_resetpaneles();
_pnls.setColor(_colazul);
 break;
case 3:
_btntipo.setText(BA.ObjectToCharSequence("D"));
_resetpaneles();
_pnld.setColor(_colazul);
 break;
case 4:
_btntipo.setText(BA.ObjectToCharSequence("M"));
_resetpaneles();
_pnlm.setColor(_colazul);
 break;
case 5:
_btntipo.setText(BA.ObjectToCharSequence("Y"));
_resetpaneles();
_pnla.setColor(_colazul);
 break;
}
;
return "";
}
/**
 * Wraps the day within the current month and refreshes the day label. It relies on _vm already
 * being within 1..12.
 */
public String  _gestiondia() throws Exception{
int _ndias = 0;
_ndias = 0;
// Month lengths: 31 for months 1, 3, 5, 7, 8, 10 and 12; 30 for months 4, 6, 9 and 11; February
// depends on _leapyear for the current year.
switch (_vm) {
case 1: case 3: case 5: case 7: case 8: case 10: case 12:
_ndias = (int) (31);
 break;
case 4: case 6: case 9: case 11:
_ndias = (int) (30);
 break;
case 2:
if (_leapyear(_va)==anywheresoftware.b4a.keywords.Common.True) { 
_ndias = (int) (29);
 }else {
_ndias = (int) (28);
 };
 break;
}
;
// Wrap the day around within the length of the current month
if (_vd<1) { 
// For example, in April day 0 becomes 30 and day 31 becomes 1. A 10-step tick from day 25 gives
// 35, which lands on 1 rather than 5.
_vd = _ndias;};
if (_vd>_ndias) { 
_vd = (int) (1);};
_lbld.setText(BA.ObjectToCharSequence(_vd));
return "";
}
/**
 * Wraps the hour into 0..23. This is a jump to the other end, not a modulo: 20 plus a tick of 10
 * gives 30, which becomes 0 rather than 6.
 */
public String  _gestionhora() throws Exception{
if (_vh<0) { 
_vh = (int) (23);};
if (_vh>23) { 
_vh = (int) (0);};
_lblh.setText(BA.ObjectToCharSequence(_vh));
return "";
}
/**
 * Run after a year change. It pulls 29 February down to 28 when the new year is not a leap year,
 * then re-wraps the day.
 */
public String  _gestionleap() throws Exception{
if (_leapyear(_va)==anywheresoftware.b4a.keywords.Common.False && _vm==2 && _vd==29) { 
_vd = (int) (28);};
_gestiondia();
return "";
}
/**
 * Wraps the month into 1..12, then clamps the day to the new month's length. The day label is
 * rewritten only when the day actually changes.
 */
public String  _gestionmes() throws Exception{
// A 10-step from month 5 gives 15, which becomes 1; going down from 5 gives -5, which becomes 12.
if (_vm<1) { 
_vm = (int) (12);};
if (_vm>12) { 
_vm = (int) (1);};
// Clamp the selected day to the length of the new month
switch (_vm) {
case 1: case 3: case 5: case 7: case 8: case 10: case 12:
if (_vd==31) { 
_vd = (int) (31);
_lbld.setText(BA.ObjectToCharSequence(31));
 };
 break;
// For example, 31 March moved to April becomes 30, while any day up to 30 stays unchanged.
case 4: case 6: case 9: case 11:
if (_vd==31) { 
_vd = (int) (30);
_lbld.setText(BA.ObjectToCharSequence(30));
 };
 break;
// For example, 30 January 2023 moved to February becomes 28, while in 2024 it becomes 29.
case 2:
if (_leapyear(_va)) { 
if (_vd==30 || _vd==31) { 
_vd = (int) (29);
_lbld.setText(BA.ObjectToCharSequence(29));
 };
 }else {
if (_vd==29 || _vd==30 || _vd==31) { 
_vd = (int) (28);
_lbld.setText(BA.ObjectToCharSequence(28));
 };
 };
 break;
}
;
// The month label is refreshed last, after any day correction.
_lblm.setText(BA.ObjectToCharSequence(_vm));
return "";
}
/**
 * Wraps minutes into 0..59 and shows them with a leading zero below 10. For example, 55 plus 10
 * gives 65, which becomes 0.
 */
public String  _gestionminuto() throws Exception{
String _vmimin = "";
if (_vmi<0) { 
_vmi = (int) (59);};
if (_vmi>59) { 
_vmi = (int) (0);};
_vmimin = BA.NumberToString(_vmi);
if (_vmi<10) { 
_vmimin = "0"+BA.NumberToString(_vmi);};
_lblmi.setText(BA.ObjectToCharSequence(_vmimin));
return "";
}
/**
 * Same wrap and padding as minutes, applied to seconds. For example, 3 minus 10 gives -7, which
 * becomes 59.
 */
public String  _gestionsegundo() throws Exception{
String _vssec = "";
if (_vs<0) { 
_vs = (int) (59);};
if (_vs>59) { 
_vs = (int) (0);};
_vssec = BA.NumberToString(_vs);
if (_vs<10) { 
_vssec = "0"+BA.NumberToString(_vs);};
_lbls.setText(BA.ObjectToCharSequence(_vssec));
return "";
}
/**
 * Wraps the year into 1900..2100 by jumping to the opposite bound. For example, 2095 plus 10 gives
 * 2105, which becomes 1900.
 */
public String  _gestionyear() throws Exception{
if (_va<1900) { 
_va = (int) (2100);};
if (_va>2100) { 
_va = (int) (1900);};
_lbla.setText(BA.ObjectToCharSequence(_va));
// A change of year can make 29 February invalid, so the day is checked after the year label is
// updated.
_gestionleap();
return "";
}
/**
 * Builds the whole overlay on the host view, sets up the timers and styles every view. It must run
 * once before _mostrar.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _modulo1,Object _vista) throws Exception{
// Must come first: it creates ba and the fresh field objects that every following line
// initializes.
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
int _midw = 0;
int _midh = 0;
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_modulo = _modulo1;
// The host view must be a BALayout, since it is cast to one and wrapped as an activity to receive
// the overlay.
_act = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_vista)));
// Both repeat timers fire every 500 ms and raise tmrS_Tick and tmrB_Tick, but only while a long
// press has enabled them.
_tmrs.Initialize(ba,"tmrS",(long) (500));
_tmrb.Initialize(ba,"tmrB",(long) (500));
// Given an event name so that taps on the dim backdrop reach _pnlpantalla_click.
_pnlpantalla.Initialize(ba,"pnlPantalla");
_pnlpantalla.setColor(_colscreen);
// The overlay covers 100% of the width and height, so the dialog sits centred over everything
// else.
_act.AddView((android.view.View)(_pnlpantalla.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)));
// The midpoints used to centre the dialog come from the size just assigned by AddView.
_wpantalla = _pnlpantalla.getWidth();
_hpantalla = _pnlpantalla.getHeight();
_midw = (int) (_wpantalla/(double)2);
_midh = (int) (_hpantalla/(double)2);
_pnlfondo.Initialize(ba,"pnlFondo");
_pnlfondo.setColor(_colgris);
// Fixed 280-by-300 dip dialog. The row offsets below (49, 50, 150, 250, 251) add up to this
// height.
_wfondo = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280));
_hfondo = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300));
_pnltitulo.Initialize(ba,"pnlTitulo");
_pnldatos.Initialize(ba,"pnlDatos");
_pnlmandos.Initialize(ba,"pnlMandos");
_pnlinf.Initialize(ba,"pnlInf");
// Empty event names: these panels are decoration only and raise no handlers.
_pnllineas.Initialize(ba,"");
_pnllineai.Initialize(ba,"");
_pnldiv1.Initialize(ba,"");
_pnlh.Initialize(ba,"pnlH");
_pnlmi.Initialize(ba,"pnlMi");
_pnld.Initialize(ba,"pnlD");
_pnlm.Initialize(ba,"pnlM");
_pnla.Initialize(ba,"pnlA");
_pnls.Initialize(ba,"pnls");
_lblh.Initialize(ba,"");
_lblmi.Initialize(ba,"");
_lbld.Initialize(ba,"");
_lblm.Initialize(ba,"");
_lbla.Initialize(ba,"");
_lbls.Initialize(ba,"");
_lbls1.Initialize(ba,"");
_lbls2.Initialize(ba,"");
_lbls3.Initialize(ba,"");
_lbls4.Initialize(ba,"");
_lbltitulo.Initialize(ba,"");
// Separator glyphs: ":" between the time fields and "/" between the date fields.
_lbls1.setText(BA.ObjectToCharSequence(":"));
_lbls2.setText(BA.ObjectToCharSequence("/"));
_lbls3.setText(BA.ObjectToCharSequence("/"));
_lbls4.setText(BA.ObjectToCharSequence(":"));
_lbls1.setTextSize((float) (_tamtexto));
_lbls2.setTextSize((float) (_tamtexto));
_lbls3.setTextSize((float) (_tamtexto));
_lbls4.setTextSize((float) (_tamtexto));
_lbltitulo.setTextColor(_colazul);
_lbltitulo.setTextSize((float) (20));
_lbltitulo.setText(BA.ObjectToCharSequence("Select"));
_lbltitulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Everything starts gray, then only the hour panel is set blue further down, matching _pt = 0 and
// the "H" label on the mode button.
_resetpaneles();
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
_btntipo.Initialize(ba,"btnTipo");
_btntipo.setText(BA.ObjectToCharSequence("H"));
_btntipo.setTextSize((float) (22));
_btntipo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Rounded blue background with a 20 dip corner radius for the mode button.
_cd1.Initialize(_colazul,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_btntipo.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_pnlh.setColor(_colazul);
_padding((Object)(_btntipo.getObject()));
_pt = (int) (0);
// A single 5 dip rounded drawable is set as the background of both + and -.
_cd2.Initialize(_colazul,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_btns.Initialize(ba,"btnS");
_btns.setText(BA.ObjectToCharSequence("+"));
_btns.setTextSize((float) (24));
_btns.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btns.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_btnb.Initialize(ba,"btnB");
_btnb.setText(BA.ObjectToCharSequence("-"));
_btnb.setTextSize((float) (24));
_btnb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btnb.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_padding((Object)(_btns.getObject()));
_padding((Object)(_btnb.getObject()));
_btnayuda.setColor(_colgris);
_btnayuda.setTextSize((float) (14));
_btnayuda.setTextColor(_colazul);
_btnayuda.setText(BA.ObjectToCharSequence("?"));
_btnayuda.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_padding((Object)(_btnayuda.getObject()));
// Centres the dialog by offsetting half its size from the screen midpoints.
_pnlpantalla.AddView((android.view.View)(_pnlfondo.getObject()),(int) (_midw-_wfondo/(double)2),(int) (_midh-_hfondo/(double)2),_wfondo,_hfondo);
// Vertical stack: title 0..49 dip, a 1 dip line at 49, values 50..150, controls 150..250, a 1 dip
// line at 250, and the Cancel/OK bar 251..300.
_pnlfondo.AddView((android.view.View)(_pnltitulo.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
_pnlfondo.AddView((android.view.View)(_pnllineas.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnlfondo.AddView((android.view.View)(_pnllineai.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnlfondo.AddView((android.view.View)(_pnlinf.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (251)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
_pnlfondo.AddView((android.view.View)(_pnldatos.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_pnlfondo.AddView((android.view.View)(_pnlmandos.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The bottom bar is split at the centre: Cancel fills the left half minus 1 dip, a 1 dip blue
// divider follows, and OK takes the right half.
_pnlinf.AddView((android.view.View)(_btncancel.getObject()),(int) (0),(int) (0),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
_pnlinf.AddView((android.view.View)(_pnldiv1.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
_pnlinf.AddView((android.view.View)(_btnok.getObject()),(int) (_wfondo/(double)2),(int) (0),(int) (_wfondo/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
// A 200 dip title is centred, and a 20 dip help button sits in the top-right corner.
_pnltitulo.AddView((android.view.View)(_lbltitulo.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnltitulo.AddView((android.view.View)(_btnayuda.getObject()),(int) (_wfondo-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// Called only after _wfondo is set, since every value position is computed from it.
_dibujadatos();
// The mode button is left of centre; + and - are stacked to its right at 10 and 55 dip.
_pnlmandos.AddView((android.view.View)(_btntipo.getObject()),(int) (_wfondo/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnlmandos.AddView((android.view.View)(_btns.getObject()),(int) (_wfondo/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_pnlmandos.AddView((android.view.View)(_btnb.getObject()),(int) (_wfondo/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Gregorian rule: every 400th year is a leap year, other century years are not, and otherwise
 * years divisible by 4 are. For example, 2000 is a leap year, 1900 is not, and 2024 is.
 */
public boolean  _leapyear(int _n) throws Exception{
if (_n%400==0) { 
return anywheresoftware.b4a.keywords.Common.True;};
if (_n%100==0) { 
return anywheresoftware.b4a.keywords.Common.False;};
return _n%4==0;
}
/**
 * Opens an edit on a ticks value: it stores the return target, sets _eventenabled, and loads the
 * fields and labels from _f.
 */
public String  _mostrar(Object _vista,long _f) throws Exception{
_vistaretorno = _vista;
_eventenabled = anywheresoftware.b4a.keywords.Common.True;
_fechavariables(_f);
return "";
}
// Sets a 2dip padding on every side of the given view through reflection
public String  _padding(Object _mb) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object[] _o = null;
String[] _types = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _mb;
// Four argument slots, one per side in setPadding's order: left, top, right, bottom.
_o = new Object[(int) (4)];
{
int count = _o.length;
for (int index = 0;index < count;index++) {
_o[index] = new Object();
}
}
;
// Each slot is typed as int, so the reflective lookup resolves setPadding(int, int, int, int).
_types = new String[]{"","","",""};
_o[(int) (0)] = (Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_o[(int) (1)] = (Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_o[(int) (2)] = (Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_o[(int) (3)] = (Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_types[(int) (0)] = "java.lang.int";
_types[(int) (1)] = "java.lang.int";
_types[(int) (2)] = "java.lang.int";
_types[(int) (3)] = "java.lang.int";
// Invoked on the view held in _r.Target; any method lookup failure surfaces as an exception to the
// caller.
_r.RunMethod4("setPadding",_o,_types);
return "";
}
/**
 * Tapping a value panel selects that field directly, with the same effect as stepping the mode
 * button to its index. Here it selects the year (5).
 */
public String  _pnla_click() throws Exception{
_pt = (int) (5);
_gestionboton((int) (5));
return "";
}
public String  _pnld_click() throws Exception{
_pt = (int) (3);
_gestionboton((int) (3));
return "";
}
public String  _pnlh_click() throws Exception{
_pt = (int) (0);
_gestionboton((int) (0));
return "";
}
public String  _pnlm_click() throws Exception{
_pt = (int) (4);
_gestionboton((int) (4));
return "";
}
public String  _pnlmi_click() throws Exception{
_pt = (int) (1);
_gestionboton((int) (1));
return "";
}
/**
 * Empty handler: a tap on the dimmed backdrop neither closes the picker nor changes any value.
 */
public String  _pnlpantalla_click() throws Exception{
return "";
}
public String  _pnls_click() throws Exception{
_pt = (int) (2);
_gestionboton((int) (2));
return "";
}
/**
 * Sets all six value panels back to gray. _gestionboton then colours the selected one.
 */
public String  _resetpaneles() throws Exception{
_pnlh.setColor(_colgris);
_pnlmi.setColor(_colgris);
_pnls.setColor(_colgris);
_pnld.setColor(_colgris);
_pnlm.setColor(_colgris);
_pnla.setColor(_colgris);
return "";
}
/**
 * Each 500 ms tick while - is held subtracts 10 from the selected field, and the gestion method
 * wraps it. For example, a day of 5 falls to -5 and becomes the month's last day.
 */
public String  _tmrb_tick() throws Exception{
switch (_pt) {
case 0:
_vh = (int) (_vh-10);
_gestionhora();
 break;
case 1:
_vmi = (int) (_vmi-10);
_gestionminuto();
 break;
case 2:
_vs = (int) (_vs-10);
_gestionsegundo();
 break;
case 3:
_vd = (int) (_vd-10);
_gestiondia();
 break;
case 4:
_vm = (int) (_vm-10);
_gestionmes();
 break;
case 5:
_va = (int) (_va-10);
_gestionyear();
 break;
}
;
return "";
}
/**
 * Each 500 ms tick while + is held adds 10 to the selected field. For example, a second value of
 * 52 goes to 62, which wraps to 0.
 */
public String  _tmrs_tick() throws Exception{
switch (_pt) {
case 0:
_vh = (int) (_vh+10);
_gestionhora();
 break;
case 1:
_vmi = (int) (_vmi+10);
_gestionminuto();
 break;
case 2:
_vs = (int) (_vs+10);
_gestionsegundo();
 break;
case 3:
_vd = (int) (_vd+10);
_gestiondia();
 break;
case 4:
_vm = (int) (_vm+10);
_gestionmes();
 break;
case 5:
_va = (int) (_va+10);
_gestionyear();
 break;
}
;
return "";
}
// Builds the ticks value of the selected date and time
public long  _variablesfecha() throws Exception{
String _sfecha = "";
String _shora = "";
// These setters change the process-wide DateTime formats, which also affects any later DateTime
// parsing or formatting elsewhere in the program.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// Numbers are joined without padding. For example, day 5, month 3, year 2024 gives "5/3/2024", and
// 14:07:09 gives "14:7:9".
_sfecha = BA.NumberToString(_vd)+"/"+BA.NumberToString(_vm)+"/"+BA.NumberToString(_va);
_shora = BA.NumberToString(_vh)+":"+BA.NumberToString(_vmi)+":"+BA.NumberToString(_vs);
// Parses the joined date and time strings with the formats set above and returns the result as
// ticks.
return anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_sfecha,_shora);
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
