/*
 * Drives a 4x2 home-screen solar widget. Each broadcast reaches onReceive, which raises
 * receiver_receive; that restores settings from the SW42Inicio map file (or builds them through
 * _inicializar), passes the intent to the RemoteViews for widget events, schedules the next
 * broadcast one minute ahead and refreshes through _rv4x2_requestupdate. The refresh path
 * _actualizarhora fixes the time, runs _calculosastro to fill the shared static ephemeris fields,
 * formats them into labels and paints the sun over a sky picture from _dibujasol42. Coordinates
 * come from a saved favourite when _cwlocb is true, or from two fused location clients: FLP42P for
 * short precise fixes that get saved, and FLP42N for hourly background updates. All state is
 * static, so every handler reads and writes the same fields.
 */
package com.alvetix.solarwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import de.amberhome.locale.AHTimezone;

import uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest;

/**
 * Receiver for the widget's broadcasts. Only the static fields below are shared between broadcasts
 * and handlers; the instance fields are not read by any static method here.
 */
public class solarw4x2
    extends
        BroadcastReceiver {  
    /**
     * Points at the receiver instance that handled the latest broadcast.
     */
    static solarw4x2 mostCurrent;
	/**
	 * Created lazily by the first broadcast in the process and passed to every helper call;
	 * raiseEvent uses it to dispatch to the underscore-prefixed static subs by name.
	 */
	public static BA processBA;
	private ReceiverHelper _receiver;
    public static Class<?> getObject() {
		return solarw4x2.class;
	}
	/**
	 * True only until the first broadcast in this process has raised its event.
	 */
	private static boolean firstTime = true;
    @Override
    public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
        // One-time process setup: build the BA, run the main module's process globals by
        // reflection, then load this class's subs so that raiseEvent can find them.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.alvetix.solarwidget.solarw4x2");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
            
            try {
                // Any reflection failure is rethrown unchecked, which aborts this broadcast
                // instead of continuing without the main module's globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            
        }
        // A new helper is made for every broadcast.
        _receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA))
            processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.solarw4x2", processBA, _receiver, Common.Density);
        
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (solarw4x2) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.setObject(intent);
        // Lands in _receiver_receive. firstTime is cleared only after the call, so the handler
        // sees true on the first broadcast.
        processBA.raiseEvent(null, "receiver_receive", firstTime, wrapper);
        firstTime = false;
    }
	/**
	 * Current time in milliseconds. _actualizarhora sets it, and _calculosastro overwrites it
	 * again with a fresh reading.
	 */
	public static long _ahora42 = 0L;
	public static String _fecha = "";
	/**
	 * Recreated on each broadcast in _receiver_receive; all SetText and SetImage calls stay
	 * invisible until UpdateWidget.
	 */
	public static RemoteViewsWrapper _rv4x2 = null;
	/**
	 * Client for short, precise fixes; its callbacks are the _flp42p_ subs.
	 */
	public static FusedLocationProviderWrapper _flp42p = null;
	/**
	 * Client for hourly background fixes; its callbacks are the _flp42n_ subs.
	 */
	public static FusedLocationProviderWrapper _flp42n = null;
	public static LocationWrapper _posicion42p = null;
	public static LocationWrapper _posicion42n = null;
	public static LocationRequest _lr42p = null;
	public static LocationRequest _lr42n = null;
	/**
	 * Set true by _obtencoor and reset to false at the start of every broadcast.
	 */
	public static boolean _coorprec = false;
	public static double _latitud42 = 0;
	public static double _longitud42 = 0;
	/**
	 * Device UTC offset in hours at the current time; multiplied by 3,600,000 wherever it shifts a
	 * tick value.
	 */
	public static double _tzo42 = 0;
	/**
	 * Offset in hours used for the ephemeris. It equals _tzo42 in GPS mode and the favourite's
	 * zone offset in favourite mode.
	 */
	public static double _tzolocalizacion42 = 0;
	public static String _hsloc = "";
	/**
	 * Filled from the ephemeris map. When one of these flags is false, the matching times are
	 * shown as "--:--".
	 */
	public static boolean _amanece = false;
	public static boolean _civil = false;
	public static boolean _nautico = false;
	public static boolean _astro = false;
	public static AHTimezone _tz42 = null;
	public static String _tzoidfav = "";
	public static double _hsl = 0;
	public static double _elevsol = 0;
	public static double _acimsol = 0;
	public static double _ra = 0;
	public static double _decl = 0;
	/**
	 * Event times in decimal hours. _dibujasol42 compares them with the current hour, and
	 * _convhdahms formats them.
	 */
	public static double _orto = 0;
	public static double _ocaso = 0;
	public static double _c_civil_m = 0;
	public static double _c_civil_n = 0;
	public static double _transito = 0;
	public static double _lst = 0;
	public static double _semiaz = 0;
	public static double _elevsolap = 0;
	public static double _c_nautico_m = 0;
	public static double _c_nautico_n = 0;
	public static double _c_astro_m = 0;
	public static double _c_astro_n = 0;
	public static double _diajuliano = 0;
	public static double _edt = 0;
	public static double _hutc_horas = 0;
	public static long _hutc_ticks = 0L;
	/**
	 * Set by _calculomaxmin. _dibujasol42 divides by _azmax and _elevmax, so _calculomaxmin must
	 * run before it.
	 */
	public static double _azmax = 0;
	public static double _azmin = 0;
	public static double _elevmax = 0;
	public static double _elevmin = 0;
	/**
	 * Twilight state from 0 to 6, set by _dibujasol42. The switch in _actualizarhora uses it to
	 * choose which twilight labels to fill.
	 */
	public static int _estadoc = 0;
	/**
	 * Settings persisted to SW42Inicio by _guardarconfig and read back in _receiver_receive.
	 */
	public static Map _minicio = null;
	/**
	 * _cwedt picks the sign of the equation of time; _cwlocb selects favourite mode; _cwlocn is
	 * the favourite's index kept as text.
	 */
	public static boolean _cwedt = false;
	public static boolean _cwlocb = false;
	public static String _cwlocn = "";
	/**
	 * Set by _rv4x2_disabled during HandleWidgetEvents and checked right after it to skip
	 * rescheduling.
	 */
	public static boolean _rv42_disabled = false;
	/**
	 * Text prefixes joined onto label values. This file only resets them to empty.
	 */
	public static String _tt8 = "";
	public static String _tt9 = "";
	public static String _tt10 = "";
	public static String _tt11 = "";
	public static String _tt12 = "";
	public static String _tt13 = "";
	public static String _tt14 = "";
	public static String _tt15 = "";
	public static String _tt16 = "";
	public static String _tt17 = "";
	public static String _tt18 = "";
	public static String _tt19 = "";
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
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
     * Full refresh. It computes the time, the ephemeris and the drawing, writes every label and
     * pushes the result with UpdateWidget.
     */
    public static String _actualizarhora() throws Exception{
CanvasWrapper.BitmapWrapper _cx = new CanvasWrapper.BitmapWrapper();
anywheresoftware.b4a.objects.collections.Map _mvar = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.Map _mdr = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.Map _mautom = new anywheresoftware.b4a.objects.collections.Map();
long _ldt = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
long _ahora42n;
_mvar.Initialize();
_mdr.Initialize();
_mautom.Initialize();
// The offset is taken at the same instant _ldt that becomes _ahora42, so both refer to one reading
// of the clock.
_tzo42 = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(_ldt);
_ahora42 = _ldt;
if (anywheresoftware.b4a.keywords.Common.Not(_cwlocb)) { 
_tzolocalizacion42 = _tzo42;
_ahora42n = _ahora42;
 }else {
// shift the time to the time zone of the favourite location
_tz42.Initialize2(_tzoidfav);
// GetOffset gives milliseconds, and dividing by 3,600,000 turns it into hours. Example: device at
// UTC+1 and favourite at UTC-5 give _ahora42n = now - 1h - 5h, so the tick's clock fields read the
// favourite's local time.
_tzolocalizacion42 = _tz42.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)(60*60*1000);
_ahora42n = (long) (_ahora42-_tzo42*(60*60*1000)+_tzolocalizacion42*(60*60*1000));
 };
// Must run before the formatting below, since it fills every ephemeris field read here.
_calculosastro();
// _convhdahms returns a map; this method reads its TextoR, Texto, Sig, Hora and Minuto keys.
String _sorto = BA.ObjectToString(calc_astro_m._convhdahms(processBA,_orto).Get((Object)("TextoR")));
String _socaso = BA.ObjectToString(calc_astro_m._convhdahms(processBA,_ocaso).Get((Object)("TextoR")));
String _stransito = BA.ObjectToString(calc_astro_m._convhdahms(processBA,_transito).Get((Object)("Texto")));
Map _mcamatutim = calc_astro_m._convhdahms(processBA,_c_astro_m);
// Each twilight string falls back to "--:--" when its flag from _calculosastro is false.
String _scamatutim = (_astro==anywheresoftware.b4a.keywords.Common.True)?BA.ObjectToString(_mcamatutim.Get((Object)("TextoR"))):"--:--";
Map _mcnauticom = calc_astro_m._convhdahms(processBA,_c_nautico_m);
String _scnauticom = (_nautico==anywheresoftware.b4a.keywords.Common.True)?BA.ObjectToString(_mcnauticom.Get((Object)("TextoR"))):"--:--";
Map _mcciviletrnim = calc_astro_m._convhdahms(processBA,_c_civil_m);
String _scciviletrnim = (_civil==anywheresoftware.b4a.keywords.Common.True)?BA.ObjectToString(_mcciviletrnim.Get((Object)("TextoR"))):"--:--";
Map _mcamatutin = calc_astro_m._convhdahms(processBA,_c_astro_n);
String _scamatutin = (_astro==anywheresoftware.b4a.keywords.Common.True)?BA.ObjectToString(_mcamatutin.Get((Object)("TextoR"))):"--:--";
Map _mcnauticon = calc_astro_m._convhdahms(processBA,_c_nautico_n);
String _scnauticon = BA.ObjectToString((_nautico==anywheresoftware.b4a.keywords.Common.True?_mcnauticon.Get((Object)("TextoR")):"--:--"));
Map _mcciviletrnin = calc_astro_m._convhdahms(processBA,_c_civil_n);
String _scciviletrnin = BA.ObjectToString((_civil==anywheresoftware.b4a.keywords.Common.True?_mcciviletrnin.Get((Object)("TextoR")):"--:--"));
// Computes the scale bounds that _dibujasol42 needs, so the order of these two calls matters.
_calculomaxmin(_latitud42,_longitud42);
// Uses the shifted time, so the hour compared with the event times is on the location's clock. It
// also sets _estadoc, which the switch below reads.
anywheresoftware.b4a.objects.collections.Map _mjd = _dibujasol42(_ahora42n,_latitud42,_longitud42);
// The drawing comes back in the map under the key "Color".
_cx = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _mjd.Get((Object)("Color")));
_rv4x2.SetImage(processBA,"imgSol42",_cx.getObject());
_rv4x2.SetText(processBA,"lblTitulo42",BA.ObjectToCharSequence(_tt8));
_rv4x2.SetText(processBA,"lblHSolar42",BA.ObjectToCharSequence(_hsloc));
_rv4x2.SetText(processBA,"lblTransito42",BA.ObjectToCharSequence(_stransito));
// If the sun does not rise today, sunrise and sunset both show "--:--".
if (_amanece==anywheresoftware.b4a.keywords.Common.False) { 
_sorto = "--:--";
_socaso = "--:--";
 };
String _scamamy;
String _scnamy;
String _sccivmy;
String _scamavm;
String _scnauticovm;
String _scciviletrnivm;
// Removes events that have already passed today. State 1 shows all six, 2 drops evening civil, 3
// also drops evening nautical, 4 keeps only the three morning times, 5 keeps morning nautical and
// civil, 6 keeps morning civil, and 0 or any other value shows none.
switch (_estadoc) {
case 1: {
_scamamy = _tt14+_scamatutim;
_scnamy = _tt15+_scnauticom;
_sccivmy = _tt16+_scciviletrnim;
_scciviletrnivm = _tt19+_scciviletrnin;
_scnauticovm = _tt18+_scnauticon;
_scamavm = _tt17+_scamatutin;
break; }
case 2: {
_scamamy = _tt14+_scamatutim;
_scnamy = _tt15+_scnauticom;
_sccivmy = _tt16+_scciviletrnim;
_scnauticovm = _tt18+_scnauticon;
_scamavm = _tt17+_scamatutin;
_scciviletrnivm = "";
break; }
case 3: {
_scamamy = _tt14+_scamatutim;
_scnamy = _tt15+_scnauticom;
_sccivmy = _tt16+_scciviletrnim;
_scamavm = _tt17+_scamatutin;
_scciviletrnivm = "";
_scnauticovm = "";
break; }
case 4: {
_scamamy = _tt14+_scamatutim;
_scnamy = _tt15+_scnauticom;
_sccivmy = _tt16+_scciviletrnim;
_scnauticovm = "";
_scciviletrnivm = "";
_scamavm = "";
break; }
case 5: {
_scnamy = _tt15+_scnauticom;
_sccivmy = _tt16+_scciviletrnim;
_scnauticovm = "";
_scciviletrnivm = "";
_scamavm = "";
_scamamy = "";
break; }
case 6: {
_sccivmy = _tt16+_scciviletrnim;
_scamamy = "";
_scnamy = "";
_scnauticovm = "";
_scciviletrnivm = "";
_scamavm = "";
break; }
default: {
_scamamy = "";
_scnamy = "";
_sccivmy = "";
_scnauticovm = "";
_scciviletrnivm = "";
_scamavm = "";
break; }
}
;
// Chooses the label layout. Example: latitude 40 with declination 20 keeps E/W/S and the
// morning-left order. Latitude -34 with declination 20 takes the else branch, which mirrors the
// compass letters to W/E/N and swaps every morning and evening slot.
if (_decl<=_latitud42) { 
_rv4x2.SetText(processBA,"lblOrto42",BA.ObjectToCharSequence(_sorto));
_rv4x2.SetText(processBA,"lblOcaso42",BA.ObjectToCharSequence(_socaso));
_rv4x2.SetText(processBA,"lblEste42",BA.ObjectToCharSequence("E"));
_rv4x2.SetText(processBA,"lblOeste42",BA.ObjectToCharSequence("W"));
_rv4x2.SetText(processBA,"lblSur42",BA.ObjectToCharSequence("S"));
_rv4x2.SetText(processBA,"lblcam",BA.ObjectToCharSequence(_scamamy));
_rv4x2.SetText(processBA,"lblcnm",BA.ObjectToCharSequence(_scnamy));
_rv4x2.SetText(processBA,"lblccm",BA.ObjectToCharSequence(_sccivmy));
_rv4x2.SetText(processBA,"lblccv",BA.ObjectToCharSequence(_scciviletrnivm));
_rv4x2.SetText(processBA,"lblcnv",BA.ObjectToCharSequence(_scnauticovm));
_rv4x2.SetText(processBA,"lblcav",BA.ObjectToCharSequence(_scamavm));
 }else {
_rv4x2.SetText(processBA,"lblOrto42",BA.ObjectToCharSequence(_socaso));
_rv4x2.SetText(processBA,"lblOcaso42",BA.ObjectToCharSequence(_sorto));
_rv4x2.SetText(processBA,"lblEste42",BA.ObjectToCharSequence("W"));
_rv4x2.SetText(processBA,"lblOeste42",BA.ObjectToCharSequence("E"));
_rv4x2.SetText(processBA,"lblSur42",BA.ObjectToCharSequence("N"));
_rv4x2.SetText(processBA,"lblcav",BA.ObjectToCharSequence(_scamamy));
_rv4x2.SetText(processBA,"lblcnv",BA.ObjectToCharSequence(_scnamy));
_rv4x2.SetText(processBA,"lblccv",BA.ObjectToCharSequence(_sccivmy));
_rv4x2.SetText(processBA,"lblccm",BA.ObjectToCharSequence(_scciviletrnivm));
_rv4x2.SetText(processBA,"lblcnm",BA.ObjectToCharSequence(_scnauticovm));
_rv4x2.SetText(processBA,"lblcam",BA.ObjectToCharSequence(_scamavm));
 };
// _edt comes from _calculosastro with its sign set by _cwedt. The converter's Sig, Hora and Minuto
// fields are printed as sign, "m" and "s".
_mautom = calc_astro_m._convhdahms(processBA,_edt);
String _sedt = BA.ObjectToString(_mautom.Get((Object)("Sig")));
int _iht = (int) (BA.ObjectToNumber(_mautom.Get((Object)("Hora"))));
// Abs keeps a second minus sign out of the text; only Sig carries the sign.
int _imt = (int) (anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mautom.Get((Object)("Minuto")))));
_sedt = _tt9+_sedt+BA.NumberToString(_iht)+"m "+BA.NumberToString(_imt)+"s";
_rv4x2.SetText(processBA,"lblEtq442",BA.ObjectToCharSequence(_sedt));
_mautom = calc_astro_m._convhdahms(processBA,_lst);
String _slst = "LST: "+BA.ObjectToString(_mautom.Get((Object)("Texto")));
_rv4x2.SetText(processBA,"lblEtq342",BA.ObjectToCharSequence(_slst));
double _dtr = 0;
String _setrr = "";
// Above the horizon the apparent elevation and prefix _tt12 are shown; otherwise the geometric
// elevation and _tt13.
if (_elevsol>=0) { 
// apparent elevation while the sun is above the horizon
_dtr = _elevsolap;
_setrr = _tt12;
 }else {
_dtr = _elevsol;
_setrr = _tt13;
 };
// NumberFormat2 with 2, 3, 3 and false gives at least two integer digits, exactly three decimals
// and no grouping, e.g. 5.4321 becomes "05.432".
_rv4x2.SetText(processBA,"lblEtq242",BA.ObjectToCharSequence(_tt10+_setrr+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dtr,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+"º"));
_rv4x2.SetText(processBA,"lblEtq142",BA.ObjectToCharSequence(_tt11+anywheresoftware.b4a.keywords.Common.NumberFormat2(_acimsol,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+"º"));
// Nothing set above reaches the home screen until this call.
_rv4x2.UpdateWidget(processBA);
return "";
}
/**
 * Derives drawing bounds from latitude alone. For latitude 40, s = -sin(23.43)/cos(40) ≈ -0.519,
 * so _azmax ≈ 121.3 and _azmin ≈ 58.7.
 */
public static String  _calculomaxmin(double _latitud,double _longitud) throws Exception{
double _s = 0;
_s = -anywheresoftware.b4a.keywords.Common.SinD(23.43)/anywheresoftware.b4a.keywords.Common.CosD(_latitud);
// If |s| exceeds 1, ACosD has no answer, so the limit is clamped instead. At latitude ±90 cos is
// 0, s becomes -infinity, and _azmax becomes 180.
if (_s<-1) { 
_azmax = 180;
 }else {
_azmax = anywheresoftware.b4a.keywords.Common.ACosD(_s);
 };
_s = -anywheresoftware.b4a.keywords.Common.SinD(-23.43)/anywheresoftware.b4a.keywords.Common.CosD(_latitud);
if (_s>1) { 
_azmin = 0;
 }else {
_azmin = anywheresoftware.b4a.keywords.Common.ACosD(_s);
 };
// The elevation bounds use the absolute latitude, so -40 and 40 give the same values.
if (!(_latitud>=0)) { 
_latitud = -_latitud;
 };
// 113.43 is 90 + 23.43. Latitude 40 gives _elevmax 73.43 and _elevmin 26.57.
_elevmax = 113.43-_latitud;
_elevmin = 90-_latitud+-23.43;
return "";
}
/**
 * Copies every field of the ephemeris map from calc_astro_m into the static fields; the keys read
 * here must match that map.
 */
public static String  _calculosastro() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mastro = null;
_mastro = new anywheresoftware.b4a.objects.collections.Map();
_ahora42 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Sets the date format for every DateTime call in the process, not only here.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_fecha = anywheresoftware.b4a.keywords.Common.DateTime.Date(_ahora42);
_mastro.Initialize();
// The tick is moved back by the device offset, so its clock fields read UTC. Example: 14:00 local
// at UTC+2 is passed as a tick that reads 12:00.
_mastro = calc_astro_m._efemerides_sol(processBA,(long) (_ahora42-_tzo42*(60*60*1000)),_longitud42,_latitud42,_tzolocalizacion42);
_diajuliano = BA.ObjectToNumber(_mastro.Get((Object)("DiaJuliano")));
// With _cwedt false the equation of time is stored with its sign flipped.
if (_cwedt) { 
_edt = BA.ObjectToNumber(_mastro.Get((Object)("EdT")));}
else {
_edt = (double) (-BA.ObjectToNumber(_mastro.Get((Object)("EdT"))));};
_elevsol = BA.ObjectToNumber(_mastro.Get((Object)("ElevSol")));
_elevsolap = BA.ObjectToNumber(_mastro.Get((Object)("ElevSolAp")));
_acimsol = BA.ObjectToNumber(_mastro.Get((Object)("AcimSol")));
_ra = BA.ObjectToNumber(_mastro.Get((Object)("RA")));
_decl = BA.ObjectToNumber(_mastro.Get((Object)("Decl")));
_orto = BA.ObjectToNumber(_mastro.Get((Object)("Orto")));
_ocaso = BA.ObjectToNumber(_mastro.Get((Object)("Ocaso")));
_c_civil_m = BA.ObjectToNumber(_mastro.Get((Object)("C_Civil_M")));
_c_civil_n = BA.ObjectToNumber(_mastro.Get((Object)("C_Civil_N")));
_c_nautico_m = BA.ObjectToNumber(_mastro.Get((Object)("C_Nautico_M")));
_c_nautico_n = BA.ObjectToNumber(_mastro.Get((Object)("C_Nautico_N")));
_c_astro_m = BA.ObjectToNumber(_mastro.Get((Object)("C_Astro_M")));
_c_astro_n = BA.ObjectToNumber(_mastro.Get((Object)("C_Astro_N")));
_transito = BA.ObjectToNumber(_mastro.Get((Object)("HmedioDia")));
_lst = BA.ObjectToNumber(_mastro.Get((Object)("LST")));
_semiaz = BA.ObjectToNumber(_mastro.Get((Object)("SemiAzOO")));
_hutc_ticks = BA.ObjectToLongNumber(_mastro.Get((Object)("HoraUTC")));
_amanece = BA.ObjectToBoolean(_mastro.Get((Object)("Amanece")));
_civil = BA.ObjectToBoolean(_mastro.Get((Object)("Civil")));
_nautico = BA.ObjectToBoolean(_mastro.Get((Object)("Nautico")));
_astro = BA.ObjectToBoolean(_mastro.Get((Object)("Astro")));
// Turns the UTC tick into decimal hours, e.g. 12:30:36 becomes 12 + 0.5 + 0.01 = 12.51.
_hutc_horas = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_hutc_ticks)+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_hutc_ticks)/(double)60+anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_hutc_ticks)/(double)3600;
_hsloc = BA.ObjectToString(_mastro.Get((Object)("HoraSol")));
return "";
}
/**
 * Loads the favourite chosen by _cwlocn from the "favoritos" key-value store and copies its
 * latitude, longitude and zone ID into the statics.
 */
public static String  _cargofav() throws Exception{
act_coordenadas._emplazamiento[] _em = null;
keyvaluestore0 _kvs = null;
_em = new act_coordenadas._emplazamiento[51];
for (int _i = 0;_i < _em.length;_i++) {
_em[_i] = new act_coordenadas._emplazamiento();
}
_kvs = new keyvaluestore0();
_kvs._initialize(processBA,main._rp.GetSafeDirDefaultExternal(starter._mp1),"favoritos");
// The stored array replaces the 51 empty entries built above. The index parsed from _cwlocn must
// fall inside the stored array.
_em = (act_coordenadas._emplazamiento[])(_kvs._getobject("favoritos"));
// The index text goes through Double.parseDouble, so both "3" and "3.0" select entry 3. An entry
// with an empty name leaves the previous coordinates in place.
if ((_em[(int) Double.parseDouble(_cwlocn)].Nombre).equals("")) { 
return "";};
_latitud42 = _em[(int) Double.parseDouble(_cwlocn)].Lt;
_longitud42 = _em[(int) Double.parseDouble(_cwlocn)].Lg;
_tzoidfav = _em[(int) Double.parseDouble(_cwlocn)].TzID;
return "";
}
/**
 * Handles a precise fix. It saves the coordinates, disconnects the client so updates stop after
 * one fix, and refreshes.
 */
public static String  _coordenadas() throws Exception{
_latitud42 = _posicion42p.getLatitude();
_longitud42 = _posicion42p.getLongitude();
_guardarconfig();
if (_flp42p.IsInitialized()) { 
_flp42p.Disconnect();};
_actualizarhora();
return "";
}
/**
 * Handles a background fix. These coordinates are only kept in memory and are not written to
 * SW42Inicio.
 */
public static String  _coordenadasnp() throws Exception{
_latitud42 = _posicion42n.getLatitude();
_longitud42 = _posicion42n.getLongitude();
_actualizarhora();
return "";
}
/**
 * Paints a 250x110 dip bitmap with a sky background, a centre line and a sun icon placed by
 * elevation and azimuth. It sets _estadoc as a side effect and returns the bitmap under "Color".
 */
public static anywheresoftware.b4a.objects.collections.Map  _dibujasol42(long _ltk,double _lat,double _lon) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpsol = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bckgd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _recbck = null;
int _ahtc = 0;
int _almin = 0;
int _dx = 0;
int _dy = 0;
int _sx = 0;
int _sy = 0;
int _difr1 = 0;
int _difr2 = 0;
double _acim42 = 0;
double _altmediodia = 0;
double _hs = 0;
int _cc = 0;
ColorDrawable _colr = null;
anywheresoftware.b4a.objects.collections.Map _rt = null;
_bmpsol = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bckgd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rec = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_recbck = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_colr = new ColorDrawable();
_rt = new anywheresoftware.b4a.objects.collections.Map();
_rt.Initialize();
_ahtc = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_ltk));
_almin = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_ltk));
// Current hour as a decimal, e.g. 18:45:30 becomes 18 + 0.75 + 0.0083 = 18.7583.
_hs = (double)(_ahtc)+(double)(_almin)/(double)60+anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_ltk)/(double)(60*60);
// Semi-transparent colour (alpha 100) for the centre line.
_cc = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (230),(int) (0));
if (_amanece==anywheresoftware.b4a.keywords.Common.True) { 
// background and twilight state from the current hour
if (_hs<_c_astro_m) { 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielon.png");
_estadoc = (int) (4);
 }else if((_hs>_c_astro_m) && (_hs<_c_nautico_m)){ 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cieloastro.png");
_estadoc = (int) (5);
 }else if((_hs>_c_nautico_m) && (_hs<_c_civil_m)){ 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielonautico.png");
_estadoc = (int) (6);
 }else if((_hs>_c_civil_m) && (_hs<_orto)){ 
// The rising and setting pictures swap in the southern hemisphere, both here and after sunset.
if (_lat>=0) { 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sale.png");}
else {
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pone.png");};
_estadoc = (int) (0);
 }else if((_hs>_orto) && (_hs<_ocaso)){ 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielod.png");
_estadoc = (int) (0);
 }else if((_hs>_ocaso) && (_hs<_c_civil_n)){ 
if (_lat>=0) { 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pone.png");}
else {
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sale.png");};
_estadoc = (int) (1);
 }else if((_hs>_c_civil_n) && (_hs<_c_nautico_n)){ 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielonautico.png");
_estadoc = (int) (2);
 }else if((_hs>_c_nautico_n) && (_hs<_c_astro_n)){ 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cieloastro.png");
_estadoc = (int) (3);
 }else if(_hs>_c_astro_n){ 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielon.png");
_estadoc = (int) (4);
 };
 }else {
// no sunrise today: background from the noon altitude
_altmediodia = calc_astro_m._alt_mediodia(processBA,_lat,_decl);
if (_altmediodia>=0) { 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielod.png");}
else if(_altmediodia<0 && _altmediodia>=-6) { 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielonautico.png");}
else if(_altmediodia<-6 && _altmediodia>=-12) { 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cieloastro.png");}
else if(_altmediodia<-12) { 
_bckgd.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielon.png");};
 };
// The drawing size is fixed in dip, so its pixel size follows the screen density.
_bitmap1.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
_bmpsol.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sol.png");
_difr1 = _bitmap1.getWidth();
// The width ratio is always 1 because the bitmap was made DipToCurrent(250) wide, so _dx =
// DipToCurrent(10) * 1.8, e.g. 36 px at density 2. Likewise _dy = DipToCurrent(10) * 1.26, e.g. 25
// px.
_dx = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*1.8*(long)(_difr1/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)))));
_difr2 = _bitmap1.getHeight();
_dy = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*1.26*(long)(_difr2/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)))));
_recbck.Initialize((int) (0),(int) (0),_difr1,_difr2);
_sx = (int) (_bitmap1.getWidth()/(double)2);
// Elevation 0 maps to the bottom edge and _elevmax maps to 20 px from the top. Example: height
// 220, elevation 30 and _elevmax 73.43 give 220 - 30 * 200 / 73.43 ≈ 138.
_sy = (int) (_difr2-_elevsol*(_difr2-20)/_elevmax);
// Shifts the azimuth so that _azmin lands at 0. Example: _azmax 121.3 and azimuth 180 give 121.3,
// and azimuth 58.7 gives 0, the left edge. In the mirrored case, north (0) maps to _azmax.
if (_decl<=_lat) { 
_acim42 = _acimsol-(180-_azmax);
 }else {
if (_acimsol<360 && _acimsol>180) { 
_acim42 = _acimsol-(360-_azmax);
 }else {
_acim42 = _acimsol+360-(360-_azmax);
 };
 };
// azimuth scaled to the half width of the image
_sx = (int) (_acim42*(_sx/_azmax));
// The icon spans ±_dx around x and runs from 0.3 _dy above _sy to 1.7 _dy below it.
_rec.Initialize(_sx-_dx,(int) (_sy-0.3*_dy),_sx+_dx,(int) (_sy+_dy*1.7));
_canvs.Initialize2((android.graphics.Bitmap)(_bitmap1.getObject()));
// A null source rectangle draws the whole background stretched over the full bitmap.
_canvs.DrawBitmap((android.graphics.Bitmap)(_bckgd.getObject()),(Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_recbck.getObject()));
// One-dip line at the centre, where azimuth 180 (or 0 in the mirrored case) is drawn.
_canvs.DrawLine((float) (_bitmap1.getWidth()/(double)2),(float) (0),(float) (_bitmap1.getWidth()/(double)2),(float) (_bitmap1.getHeight()),_cc,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_canvs.DrawBitmap((android.graphics.Bitmap)(_bmpsol.getObject()),(Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rec.getObject()));
_rec.getCenterY();
_rt.Put((Object)("Color"),(Object)(_canvs.getBitmap().getObject()));
return _rt;
}
/**
 * Runs once FLP42N has connected: updates at most hourly after 1000 m of movement, and the request
 * expires after ten minutes.
 */
public static String  _flp42n_connectionsuccess() throws Exception{
_lr42n.Initialize();
_lr42n.SetInterval((long) (60*60*1000));
// balanced power/accuracy
_lr42n.SetPriority(102);
_lr42n.SetSmallestDisplacement((float) (1000));
_lr42n.SetExpirationDuration((long) (60*10*1000));
_flp42n.RequestLocationUpdates(_lr42n.getObject());
return "";
}
/**
 * The fix is always stored, but in favourite mode it does not trigger a refresh.
 */
public static String  _flp42n_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location) throws Exception{
_posicion42n = _location;
if (_cwlocb==anywheresoftware.b4a.keywords.Common.False) { 
_coordenadasnp();};
return "";
}
/**
 * Runs once FLP42P has connected: one-second updates with no minimum distance, expiring after one
 * minute. _coordenadas disconnects on the first fix anyway.
 */
public static String  _flp42p_connectionsuccess() throws Exception{
_lr42p.Initialize();
_lr42p.SetInterval((long) (1000));
// high accuracy
_lr42p.SetPriority(100);
_lr42p.SetSmallestDisplacement((float) (0));
_lr42p.SetExpirationDuration((long) (1*60*1000));
_flp42p.RequestLocationUpdates(_lr42p.getObject());
return "";
}
public static String  _flp42p_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location) throws Exception{
_posicion42p = _location;
_coordenadas();
return "";
}
/**
 * Writes six keys to SW42Inicio. _receiver_receive reads them back by the same names, so renaming
 * a key on one side loses that setting.
 */
public static String  _guardarconfig() throws Exception{
_minicio.Put((Object)("cEdT"),(Object)(_cwedt));
_minicio.Put((Object)("cLocB"),(Object)(_cwlocb));
_minicio.Put((Object)("cLocN"),(Object)(_cwlocn));
_minicio.Put((Object)("Lat42"),(Object)(_latitud42));
_minicio.Put((Object)("Lon42"),(Object)(_longitud42));
_minicio.Put((Object)("TZOFav"),(Object)(_tzoidfav));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW42Inicio",_minicio);
return "";
}
/**
 * A tap asks for a precise fix only in GPS mode; in favourite mode it does nothing.
 */
public static String  _imglocal42_click() throws Exception{
if (_cwlocb==anywheresoftware.b4a.keywords.Common.False) { 
_obtencoor();
 };
return "";
}
public static String  _imgmenu42_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main.getObject()));
return "";
}
/**
 * Runs when SW42Inicio is missing. Settings with two or fewer entries are treated as unset, which
 * means GPS mode with favourite 0.
 */
public static String  _inicializar() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("21114114","Inicializa",0);
_cwedt = configuracion._manager.GetBoolean("Edt");
if (configuracion._manager.GetAll().getSize()<=2) { 
_cwlocb = anywheresoftware.b4a.keywords.Common.False;
_cwlocn = BA.NumberToString(0);
 }else {
_cwlocb = configuracion._manager.GetBoolean("LocB");
_cwlocn = configuracion._manager.GetString("LocN");
 };
if (_cwlocb==anywheresoftware.b4a.keywords.Common.False) { 
// In GPS mode the file is not written here; _coordenadas writes it when the first precise fix
// arrives.
_obtencoor();
_rv4x2.SetImage(processBA,"imgLocal42",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"igps_v.png").getObject()));
 }else {
_rv4x2.SetImage(processBA,"imgLocal42",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"igps_r.png").getObject()));
// In favourite mode the coordinates are loaded and saved at once.
_cargofav();
_guardarconfig();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("21114157","FICHERO GUARDADO desde Inicializacion",0);
return "";
}
public static String  _lblhsolar42_click() throws Exception{
_actualizarhora();
return "";
}
/**
 * The client is initialized only once, and every call connects it, which leads to
 * _flp42p_connectionsuccess.
 */
public static String  _obtencoor() throws Exception{
if (_flp42p.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_flp42p.Initialize(processBA,"FLP42P");
_flp42p.Connect();
 }else if(_flp42p.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_flp42p.Connect();
 };
_coorprec = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _obtencoor_np() throws Exception{
// Expects _flp42n to be initialized already; its only caller does that just before.
_flp42n.Connect();
return "";
}
public static String  _pnlwidget42_click() throws Exception{
_actualizarhora();
return "";
}
/**
 * Resets every static field to its default and replaces the wrappers with new, uninitialized
 * objects.
 */
public static String  _process_globals() throws Exception{
_rv4x2 = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_ahora42 = 0;
_fecha = "";
_lr42p = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
_lr42n = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
_coorprec = anywheresoftware.b4a.keywords.Common.False;
_flp42p = new FusedLocationProviderWrapper();
_flp42n = new FusedLocationProviderWrapper();
_posicion42p = new LocationWrapper();
_posicion42n = new LocationWrapper();
_latitud42 = 0;
_longitud42 = 0;
_tzo42 = 0;
_tzolocalizacion42 = 0;
_hsloc = "";
_amanece = false;
_civil = false;
_nautico = false;
_astro = false;
_tz42 = new AHTimezone();
_tzoidfav = "";
_hsl = 0;
_elevsol = 0;
_acimsol = 0;
_ra = 0;
_decl = 0;
_orto = 0;
_ocaso = 0;
_c_civil_m = 0;
_c_civil_n = 0;
_transito = 0;
_lst = 0;
_semiaz = 0;
_elevsolap = 0;
_c_nautico_m = 0;
_c_nautico_n = 0;
_c_astro_m = 0;
_c_astro_n = 0;
_amanece = anywheresoftware.b4a.keywords.Common.False;
_diajuliano = 0;
_edt = 0;
_hutc_horas = 0;
_hutc_ticks = 0L;
_hsloc = "";
_azmax = 0;
_azmin = 0;
_elevmax = 0;
_elevmin = 0;
_estadoc = (int) (0);
_minicio = new anywheresoftware.b4a.objects.collections.Map();
_cwedt = false;
_cwlocb = false;
_cwlocn = "";
_rv42_disabled = false;
_tt8 = "";
_tt9 = "";
_tt10 = "";
_tt11 = "";
_tt12 = "";
_tt13 = "";
_tt14 = "";
_tt15 = "";
_tt16 = "";
_tt17 = "";
_tt18 = "";
_tt19 = "";
return "";
}
/**
 * The order matters: load texts, rebuild the RemoteViews, restore or create settings, let
 * HandleWidgetEvents raise its events, reschedule, then refresh.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
_coorprec = anywheresoftware.b4a.keywords.Common.False;
_posicion42p.Initialize();
_posicion42n.Initialize();
if (starter._loc.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
starter._loc._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stringstu.db");
 };
texto_traduccion2._cargartextotraduccion(processBA);
starter._sw42 = anywheresoftware.b4a.keywords.Common.True;
// Cleared before HandleWidgetEvents, so only a disable raised during this broadcast stops the
// rescheduling below.
_rv42_disabled = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(_minicio.IsInitialized())) { 
_minicio.Initialize();};
// The event prefix "Rv4x2" routes widget events to _rv4x2_requestupdate and _rv4x2_disabled.
_rv4x2 = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.solarw4x2_layout,"lysolar4x2","Rv4x2");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW42Inicio")) { 
_minicio = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW42Inicio");
_cwedt = BA.ObjectToBoolean(_minicio.Get((Object)("cEdT")));
_cwlocb = BA.ObjectToBoolean(_minicio.Get((Object)("cLocB")));
_cwlocn = BA.ObjectToString(_minicio.Get((Object)("cLocN")));
_latitud42 = BA.ObjectToNumber(_minicio.Get((Object)("Lat42")));
_longitud42 = BA.ObjectToNumber(_minicio.Get((Object)("Lon42")));
_tzoidfav = BA.ObjectToString(_minicio.Get((Object)("TZOFav")));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("2917540","NOOOOO existe",0);
_inicializar();
 };
if (_cwlocb==anywheresoftware.b4a.keywords.Common.False) { 
_rv4x2.SetImage(processBA,"imgLocal42",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"igps_v.png").getObject()));
_rv4x2.UpdateWidget(processBA);
 }else {
_rv4x2.SetImage(processBA,"imgLocal42",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"igps_r.png").getObject()));
 };
// Can raise RequestUpdate or Disabled, and the click subs of the layout's views.
_rv4x2.HandleWidgetEvents(processBA,(android.content.Intent)(_intent.getObject()));
// schedule the next update in one minute, unless the widget was just removed
if (_rv42_disabled==anywheresoftware.b4a.keywords.Common.False) { 
// Schedules the next broadcast one minute from now; false keeps it from running while the device
// sleeps.
anywheresoftware.b4a.keywords.Common.StartReceiverAt(processBA,"Solarw4x2",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+60*1000,anywheresoftware.b4a.keywords.Common.False);};
// Runs on every broadcast, including one that just handled a disable.
_rv4x2_requestupdate();
return "";
}
/**
 * Called when the widget is removed. Deleting SW42Inicio means a widget added later starts again
 * through _inicializar.
 */
public static String  _rv4x2_disabled() throws Exception{
boolean _bb = false;
_rv42_disabled = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("21048580","Elimina widget",0);
_bb = anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW42Inicio");
anywheresoftware.b4a.keywords.Common.LogImpl("21048582",BA.ObjectToString(_bb),0);
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW42Inicio"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("21048583","BORRADO",0);
 };
// Cancels the scheduled start, so no further one-minute broadcasts are queued.
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,"");
return "";
}
/**
 * The first call in a process creates and connects FLP42N; later calls only refresh.
 */
public static String  _rv4x2_requestupdate() throws Exception{
if (_flp42n.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_flp42n.Initialize(processBA,"FLP42N");
_obtencoor_np();
 };
_actualizarhora();
return "";
}
}
