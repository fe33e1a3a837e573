/*
 * Draws and refreshes a home-screen widget showing the sun's position, solar time, transit, rise
 * and set for either the device location or a saved favourite. Each broadcast enters onReceive,
 * which sets up the process once and raises receiver_receive. That handler restores the persisted
 * settings from SW21Inicio, lets the widget dispatch its events, reschedules itself a minute ahead
 * and redraws through _actualizarhora. _actualizarhora fixes the time-zone offsets, fills the
 * shared ephemeris fields through _calculosastro, derives drawing limits, renders the sky bitmap
 * and pushes texts to the RemoteViews. Fused-location callbacks update latitude and longitude and
 * trigger the same redraw; all state lives in static fields shared across receives.
 */
package com.alvetix.solarwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;

import b4a.example.dateutils;

import de.amberhome.locale.AHTimezone;

import uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest;

/**
 * Every handler below is static and works on the shared static fields, so each receive sees the
 * values left by the previous one.
 */
public class solarw extends BroadcastReceiver
{

	/**
	 * Set at the start of every onReceive; the static handlers reach other modules (calc_astro_m,
	 * starter, main, configuracion) through it, so it must be set before any handler runs.
	 */
	static solarw mostCurrent;
	/**
	 * Created on the first receive of the process and reused afterwards; every event raise and
	 * RemoteViews call goes through it.
	 */
	public static BA processBA;
	private ReceiverHelper _receiver;
    public Common __c = null;
    public static RemoteViewsWrapper _rv = null;
    /**
     * Current time in ticks, refreshed by _actualizarhora and again by _calculosastro.
     */
    public static long _ahora21 = 0L;
    public static String _fecha = "";
    public static int _año = 0;
    public static int _mes = 0;
    public static int _dia = 0;
    public static int _hora = 0;
    public static int _minuto = 0;
    public static int _segundo = 0;
    public static String _horatexto = "";
    public static dateutils._period _fechacompleta = null;
    public static String _tt3 = "";
    public static FusedLocationProviderWrapper _flp21p = null;
    public static FusedLocationProviderWrapper _flp21n = null;
    public static LocationWrapper _posicionp = null;
    public static LocationWrapper _posicionn = null;
    public static int _distcoor = 0;
    public static long _tiempocoor = 0L;
    public static double _latitud21 = 0;
    public static double _longitud21 = 0;
    /**
     * Device time-zone offset in hours at the current moment.
     */
    public static double _tzo21 = 0;
    /**
     * Offset in hours of the place being shown: equal to _tzo21 in device-location mode, otherwise
     * the favourite's zone.
     */
    public static double _tzolocalizacion21 = 0;
    public static LocationRequest _lr21p = null;
    public static LocationRequest _lr21n = null;
    public static boolean _coorprec2 = false;
    public static AHTimezone _tz21 = null;
    public static String _tzoidfav21 = "";
    public static double _hsl = 0;
    public static double _elevsol = 0;
    public static double _acimsol = 0;
    public static double _ra = 0;
    public static double _decl = 0;
    /**
     * _orto, _ocaso, _transito and the twilight fields are compared directly with the decimal hour
     * _hch in _dibujasol, so they share its hour scale.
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
    public static boolean _amanece = false;
    public static double _diajuliano = 0;
    public static double _edt = 0;
    public static double _hutc_horas = 0;
    public static long _hutc_ticks = 0L;
    public static String _hsloc = "";
    /**
     * _azmax and _elevmax, set by _calculomaxmin, scale the sun's horizontal and vertical
     * placement in _dibujasol.
     */
    public static double _azmax = 0;
    public static double _azmin = 0;
    public static double _elevmax = 0;
    public static double _elevmin = 0;
    /**
     * Settings written to the internal file SW21Inicio by _guardarconfig and read back in
     * _receiver_receive with the same keys.
     */
    public static anywheresoftware.b4a.objects.collections.Map _miniciop = null;
    public static boolean _cwpedt = false;
    /**
     * False means the device location is shown; true means the favourite selected by _cwplocn.
     */
    public static boolean _cwplocb = false;
    /**
     * Favourite index kept as text and parsed as a number in _cargofav.
     */
    public static String _cwplocn = "";
    /**
     * Set by _rv_disabled during HandleWidgetEvents; stops _receiver_receive from scheduling the
     * next run.
     */
    public static boolean _rv42_disabledp = false;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public solarw4x2 _solarw4x2 = null;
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
    public static Class<?> getObject() {
		  return solarw.class;
	  }


	/**
	 * Static, so it is true only for the first broadcast the process handles; passed to
	 * receiver_receive and then cleared.
	 */
	private static boolean firstTime = true;

	@Override
    public void onReceive(final Context context, final Intent intent) {
		mostCurrent = this;
		// One-time process setup: the BA object, the main module's process globals via reflection,
		// and the handler table loaded by loadHtSubs.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.alvetix.solarwidget.solarw");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL",false);
			}
            try {
                // A reflection failure is rethrown unchecked, so the broadcast fails rather than
                // running with uninitialized globals.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			processBA.loadHtSubs(this.getClass());
		}
		// A new helper per broadcast, wrapping this receiver instance.
		_receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA)){
			processBA.raiseEvent2(null, true, "CREATE", true, ("com.alvetix.solarwidget.solarw"), processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		}
		processBA.setActivityPaused(false);
		BA.LogInfo("*** Receiver (solarw) Receive " + (firstTime ? "(first time)" : "") + " ***");
		IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
		// Dispatches to _receiver_receive with the first-time flag and the wrapped intent.
		processBA.raiseEvent(null, "receiver_receive" , firstTime, iw);
		firstTime = false;
		
	}
	/**
	 * Full redraw of the widget. Two times are computed: _ahora21 for the ephemeris and _ahora_t,
	 * the wall clock of the shown place, used only for the sky bitmap. Order matters: _tzo21 and
	 * _tzolocalizacion21 must be set before _calculosastro, which reads both, and _calculosastro
	 * must run before _calculomaxmin and _dibujasol because they read the _decl, _acimsol,
	 * _elevsol and twilight values it stores.
	 */
	public static String  _actualizarhora() throws Exception{
anywheresoftware.b4a.objects.collections.Map _p = null;
double _tzoi = 0;
long _ahora_t = 0L;
double _i = 0;
String _orto2 = "";
String _ocaso2 = "";
String _transito2 = "";
_p = new anywheresoftware.b4a.objects.collections.Map();
// Taken for the current moment, so a daylight-saving change is picked up on the next refresh.
_tzoi = (double) (anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt((long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_tzo21 = _tzoi;
_ahora21 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_ahora_t = 0L;
 //device location: local time zone
if (_cwplocb==anywheresoftware.b4a.keywords.Common.False) { 
_tzolocalizacion21 = _tzoi;
_ahora_t = _ahora21;
 }else {
 //favourite location: shift the time to its time zone
_tz21.Initialize2(_tzoidfav21);
_i = _tz21.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// GetOffset is divided by ticks per hour, giving hours like _tzoi.
_tzolocalizacion21 = _i/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour;
// Converts device wall time to the favourite's: a device offset of 1 h and a favourite offset of 9
// h give now − 1 h + 9 h, eight hours ahead.
_ahora_t = (long) (_ahora21-(_tzo21*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour)+(_tzolocalizacion21*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour));
 };
_calculosastro();
// _convhdahms returns a map; rise and set use its "TextoR" entry, transit its "Texto" entry.
_orto2 = BA.ObjectToString(mostCurrent._calc_astro_m._convhdahms(processBA,_orto).Get((Object)("TextoR")));
_ocaso2 = BA.ObjectToString(mostCurrent._calc_astro_m._convhdahms(processBA,_ocaso).Get((Object)("TextoR")));
_transito2 = BA.ObjectToString(mostCurrent._calc_astro_m._convhdahms(processBA,_transito).Get((Object)("Texto")));
_calculomaxmin(_latitud21,_longitud21);
_rv.SetImage(processBA,"imgSol",(Object)(_dibujasol(_ahora_t,_latitud21,_longitud21).getObject()));
_rv.SetText(processBA,"lblTitulo",BA.ObjectToCharSequence(_tt3));
_rv.SetText(processBA,"lblHSolar",BA.ObjectToCharSequence(_hsloc));
_rv.SetText(processBA,"lblTransito",BA.ObjectToCharSequence(_transito2));
// Same declination-against-latitude test that _dibujasol uses to choose between its two azimuth
// layouts; when declination is greater, the rise and set texts trade labels.
if (_decl<=_latitud21) { 
_rv.SetText(processBA,"lblOrto",BA.ObjectToCharSequence(_orto2));
_rv.SetText(processBA,"lblOcaso",BA.ObjectToCharSequence(_ocaso2));
 }else {
_rv.SetText(processBA,"lblOrto",BA.ObjectToCharSequence(_ocaso2));
_rv.SetText(processBA,"lblOcaso",BA.ObjectToCharSequence(_orto2));
 };
// Nothing reaches the home screen until this push; the SetText and SetImage calls above only stage
// changes.
_rv.UpdateWidget(processBA);
return "";
}
/**
 * Derives the widest azimuth and highest elevation the sun reaches at latitude _lt, used as
 * drawing scale limits. At latitude 40: sin 23.43 / cos 40 ≈ 0.398 / 0.766 ≈ 0.519, so _azmax =
 * acos(−0.519) ≈ 121.3 and _elevmax = 113.43 − 40 = 73.43.
 */
public static String  _calculomaxmin(double _lt,double _lg) throws Exception{
_azmax = (-anywheresoftware.b4a.keywords.Common.SinD(23.43)/anywheresoftware.b4a.keywords.Common.CosD(_lt));
// At high latitude the ratio drops below −1, where acos is undefined; latitude 70 gives −0.398 /
// 0.342 ≈ −1.16, so the limit is fixed at 180.
if (_azmax<-1) { 
_azmax = 180;}
else {
_azmax = anywheresoftware.b4a.keywords.Common.ACosD((-anywheresoftware.b4a.keywords.Common.SinD(23.43)/anywheresoftware.b4a.keywords.Common.CosD(_lt)));};
_azmin = (-anywheresoftware.b4a.keywords.Common.SinD(-23.43)/anywheresoftware.b4a.keywords.Common.CosD(_lt));
if (_azmin>1) { 
_azmin = 0;}
else {
_azmin = anywheresoftware.b4a.keywords.Common.ACosD(((-anywheresoftware.b4a.keywords.Common.SinD(-23.43)/anywheresoftware.b4a.keywords.Common.CosD(_lt))));};
// The elevation limits use the absolute latitude, so −40 gives the same 73.43 as 40.
if (!(_lt>=0)) { 
_lt = -_lt;
 };
_elevmax = 113.43-_lt;
_elevmin = 90-_lt+(-23.43);
return "";
}
/**
 * Calls the solar ephemeris once and copies its named entries into the shared static fields read
 * by the rest of the module.
 */
public static String  _calculosastro() throws Exception{
anywheresoftware.b4a.objects.collections.Map _resultados = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _efem = null;
double _multitzo = 0;
_resultados = new anywheresoftware.b4a.objects.collections.Map();
_map = new anywheresoftware.b4a.objects.collections.Map();
// Changes the process-wide date format, which also affects any other DateTime.Date call in the
// process.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_ahora21 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_multitzo = _tzo21*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour;
_fecha = anywheresoftware.b4a.keywords.Common.DateTime.Date(_ahora21);
_map.Initialize();
// The time passed is device wall-clock ticks minus the device offset, so an offset of 2 h gives
// now − 2 h; the shown place's offset is passed separately.
_efem = mostCurrent._calc_astro_m._efemerides_sol(processBA,(long) (_ahora21-_multitzo),_longitud21,_latitud21,_tzolocalizacion21);
_diajuliano = BA.ObjectToNumber(_efem.Get((Object)("DiaJuliano")));
// The _cwpedt setting chooses the sign of the stored EdT value.
if (_cwpedt==anywheresoftware.b4a.keywords.Common.True) { 
_edt = BA.ObjectToNumber(_efem.Get((Object)("EdT")));}
else {
_edt = -BA.ObjectToNumber(_efem.Get((Object)("EdT")));};
_elevsol = BA.ObjectToNumber(_efem.Get((Object)("ElevSol")));
_acimsol = BA.ObjectToNumber(_efem.Get((Object)("AcimSol")));
_ra = BA.ObjectToNumber(_efem.Get((Object)("RA")));
_decl = BA.ObjectToNumber(_efem.Get((Object)("Decl")));
_orto = BA.ObjectToNumber(_efem.Get((Object)("Orto")));
_ocaso = BA.ObjectToNumber(_efem.Get((Object)("Ocaso")));
_c_civil_m = BA.ObjectToNumber(_efem.Get((Object)("C_Civil_M")));
_c_civil_n = BA.ObjectToNumber(_efem.Get((Object)("C_Civil_N")));
_c_nautico_m = BA.ObjectToNumber(_efem.Get((Object)("C_Nautico_M")));
_c_nautico_n = BA.ObjectToNumber(_efem.Get((Object)("C_Nautico_N")));
_c_astro_m = BA.ObjectToNumber(_efem.Get((Object)("C_Astro_M")));
_c_astro_n = BA.ObjectToNumber(_efem.Get((Object)("C_Astro_N")));
_transito = BA.ObjectToNumber(_efem.Get((Object)("HmedioDia")));
_lst = BA.ObjectToNumber(_efem.Get((Object)("LST")));
_semiaz = BA.ObjectToNumber(_efem.Get((Object)("SemiAzOO")));
_hutc_ticks = BA.ObjectToLongNumber(_efem.Get((Object)("HoraUTC")));
_amanece = BA.ObjectToBoolean(_efem.Get((Object)("Amanece")));
// Ticks become decimal hours: 14:30:36 gives 14 + 30/60 + 36/3600 = 14.51.
_hutc_horas = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_hutc_ticks)+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_hutc_ticks)/(double)60+anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_hutc_ticks)/(double)3600;
_hsloc = BA.ObjectToString(_efem.Get((Object)("HoraSol")));
return "";
}
/**
 * Loads the favourite list from the "favoritos" key-value store and, for the entry at index
 * _cwplocn, copies latitude, longitude and time-zone id into the shared fields.
 */
public static String  _cargofav() throws Exception{
keyvaluestore0 _kvs = null;
act_coordenadas._emplazamiento[] _hoy = null;
int _i = 0;
_hoy = new act_coordenadas._emplazamiento[(int) (51)];
{
int _count = _hoy.length;
for (_i = 0;_i < _count;_i++) {
_hoy[_i] = new act_coordenadas._emplazamiento();
}
}
;
_kvs = new keyvaluestore0();
_kvs._initialize(processBA,mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp1),"favoritos");
_hoy = (act_coordenadas._emplazamiento[])(_kvs._getobject("favoritos"));
 //the selected favourite is indexed by the widget's own cwplocn
if ((_hoy[(int) (Double.parseDouble(_cwplocn))]).Nombre.equals("")) { 
if (true) return "";
 }else {
_latitud21 = (_hoy[(int) (Double.parseDouble(_cwplocn))]).Lt;
_longitud21 = (_hoy[(int) (Double.parseDouble(_cwplocn))]).Lg;
_tzoidfav21 = (_hoy[(int) (Double.parseDouble(_cwplocn))]).TzID;
 };
return "";
}
/**
 * Runs on each high-accuracy fix: saves the new coordinates, disconnects the client so updates
 * stop until _obtencoor connects again, then redraws.
 */
public static String  _coordenadas() throws Exception{
_latitud21 = _posicionp.getLatitude();
_longitud21 = _posicionp.getLongitude();
_guardarconfig();
if (_flp21p.IsInitialized()) { 
_flp21p.Disconnect();};
_actualizarhora();
return "";
}
/**
 * Lower-power fix path: updates the coordinates and redraws, but neither saves them nor
 * disconnects.
 */
public static String  _coordenadasnp() throws Exception{
_latitud21 = _posicionn.getLatitude();
_longitud21 = _posicionn.getLongitude();
_actualizarhora();
return "";
}
/**
 * Builds a bitmap of 144×84 dip: a sky image chosen by twilight phase, a vertical line at half
 * width, and the sun placed by azimuth and elevation. Later draws cover earlier ones, so the sun
 * sits on top of the line and the sky.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _dibujasol(long _hutc,double _b,double _l) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imagensol = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imagencielo = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _recsol = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _recpant = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
double _hch = 0;
int _c = 0;
double _alt = 0;
int _ancho = 0;
int _alto = 0;
double _escalax144 = 0;
int _dimsol = 0;
int _mitadancho = 0;
int _posx = 0;
int _posy = 0;
_imagensol = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imagencielo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_recsol = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_recpant = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// _hutc is the shown place's wall time from _actualizarhora, reduced to decimal hours for
// comparison with the event hours.
_hch = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_hutc)+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_hutc)/(double)60+anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_hutc)/(double)3600;
 //colour of the vertical meridian line
_c = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (230),(int) (0));
 //sky background by twilight phase
if (_amanece==anywheresoftware.b4a.keywords.Common.True) { 
// The buckets follow the day's order: night before astronomical dawn, then astronomical, nautical
// and civil twilight, daylight between rise and set, and the mirror sequence after sunset.
if (_hch<_c_astro_m) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielon.png");
 }else if(_hch>_c_astro_m && _hch<_c_nautico_m) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cieloastro.png");
 }else if(_hch>_c_nautico_m && _hch<_c_civil_m) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielonautico.png");
 }else if(_hch>_c_civil_m && _hch<_orto) { 
// With _b negative the rise and set pictures are exchanged; the same swap appears after sunset.
if (_b>=0) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sale.png");
 }else {
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pone.png");
 };
 }else if((_hch>_orto && _hch<_ocaso)) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielod.png");
 }else if((_hch>_ocaso && _hch<_c_civil_n)) { 
if (_b>=0) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pone.png");
 }else {
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sale.png");
 };
 }else if(_hch>_c_civil_n && _hch<_c_nautico_n) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielonautico.png");
 }else if(_hch>_c_nautico_n && _hch<_c_astro_n) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cieloastro.png");
 }else if(_hch>_c_astro_n) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielon.png");
 };
 }else {
 //no sunrise today: pick the sky from the noon altitude
_alt = mostCurrent._calc_astro_m._alt_mediodia(processBA,_b,_decl);
if (_alt>=0) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielod.png");
 }else if(_alt<0 && _alt>=-6) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielonautico.png");
 }else if(_alt<-6 && _alt>=-12) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cieloastro.png");
 }else if(_alt<-12) { 
_imagencielo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cielon.png");
 };
 };
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (84)));
_imagensol.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sol.png");
_ancho = _bmp.getWidth();
_alto = _bmp.getHeight();
_recpant.Initialize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_ancho,_alto);
_escalax144 = _ancho/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144));
 //sun size scaled to the bitmap height
_dimsol = (int) ((long) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*(long) (_alto/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
_mitadancho = (int) (_ancho/(double)2);
_posx = 0;
_posy = 0;
if (_decl<=_b) { 
// Here azimuth 180 − _azmax maps to x 0, 180 to the centre line and 180 + _azmax to the right
// edge; with _azmax 121.3, azimuth 180 gives 121.3 × (half width / 121.3) = half width.
_posx = (int) ((_acimsol-(180-_azmax))*(_mitadancho/(double)_azmax));
 }else {
// Otherwise azimuth 360 is centred: azimuths above 180 subtract 360 − _azmax, while azimuths up to
// 180 get 360 added first, so 10 becomes 370 and lands right of centre.
if (_acimsol<360 && _acimsol>180) { 
_posx = (int) ((_acimsol-(360-_azmax))*(_mitadancho/(double)_azmax));
 }else {
_posx = (int) ((_acimsol+360-(360-_azmax))*(_mitadancho/(double)_azmax));
 };
 };
// Elevation 0 puts the sun at the bottom edge and _elevmax 20 px from the top; with a height of
// 168 px, elevation 36.7 and _elevmax 73.43: 168 − 36.7 × 148 / 73.43 ≈ 94. Negative elevations
// fall below the bitmap.
_posy = (int) (_alto-(_elevsol*(_alto-20)/(double)_elevmax));
// The box is 2×_dimsol wide, centred on _posx, but runs from 0.3 above to 1.7 half-sizes below
// _posy, so most of the sun image lies below that point.
_recsol.Initialize((int) ((_posx-_dimsol)),(int) (_posy-0.3*_dimsol),(int) ((_posx+_dimsol)),(int) (_posy+1.7*_dimsol));
_cv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_cv.DrawBitmap((android.graphics.Bitmap)(_imagencielo.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_recpant.getObject()));
_cv.DrawLine((float) (_ancho/(double)2),(float) (0),(float) (_ancho/(double)2),(float) (_alto),_c,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cv.DrawBitmap((android.graphics.Bitmap)(_imagensol.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_recsol.getObject()));
_recsol.getCenterY();
if (true) return _cv.getBitmap();
return null;
}
/**
 * Low-power request: hourly interval, 1000 m minimum displacement, expiring after one minute.
 */
public static String  _flp21n_connectionsuccess() throws Exception{
_lr21n.Initialize();
_lr21n.SetInterval((long) (60*60*1000));
 //102 = balanced power accuracy
_lr21n.SetPriority(102);
_lr21n.SetSmallestDisplacement(1000f);
_lr21n.SetExpirationDuration((long) (1*60*1000));
_flp21n.RequestLocationUpdates(_lr21n.getObject());
return "";
}
public static String  _flp21n_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
_posicionn = _location1;
// Fixes from this client move the widget only in device-location mode; a chosen favourite keeps
// its coordinates.
if (_cwplocb==anywheresoftware.b4a.keywords.Common.False) { 
_coordenadasnp();};
return "";
}
/**
 * High-accuracy request using the interval and distance set in _receiver_receive (one minute, 1
 * km), expiring after one minute.
 */
public static String  _flp21p_connectionsuccess() throws Exception{
_lr21p.Initialize();
_lr21p.SetInterval(_tiempocoor);
 //100 = high accuracy
_lr21p.SetPriority(100);
_lr21p.SetSmallestDisplacement((float) (_distcoor));
_lr21p.SetExpirationDuration((long) (1*60*1000));
_flp21p.RequestLocationUpdates(_lr21p.getObject());
return "";
}
public static String  _flp21p_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
_posicionp = _location1;
_coordenadas();
return "";
}
/**
 * The keys must match those read in _receiver_receive; the whole map is written to internal
 * storage under SW21Inicio.
 */
public static String  _guardarconfig() throws Exception{
_miniciop.Put((Object)("cEdT"),(Object)(_cwpedt));
_miniciop.Put((Object)("cLocB"),(Object)(_cwplocb));
_miniciop.Put((Object)("cLocN"),(Object)(_cwplocn));
_miniciop.Put((Object)("Lat42"),(Object)(_latitud21));
_miniciop.Put((Object)("Lon42"),(Object)(_longitud21));
_miniciop.Put((Object)("TZOFav"),(Object)(_tzoidfav21));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW21Inicio",_miniciop);
return "";
}
/**
 * Only in device-location mode does this tap request a new fix; the result arrives later in
 * _flp21p_locationchanged.
 */
public static String  _imglocal_click() throws Exception{
if (_cwplocb==anywheresoftware.b4a.keywords.Common.False) { 
_obtencoor();
 };
return "";
}
public static String  _imgmenu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_inicial2.getObject()));
return "";
}
/**
 * Used when no SW21Inicio file exists: reads the app settings, picks the location mode, then
 * either starts a location fix or loads the favourite.
 */
public static String  _inicializar() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22621442","Inicializa",0);
_cwpedt = mostCurrent._configuracion._manager.GetBoolean("Edt");
 //first run: use the device location
if (mostCurrent._configuracion._manager.GetAll().getSize()<=2) { 
_cwplocb = anywheresoftware.b4a.keywords.Common.False;
_cwplocn = "0";
 }else {
_cwplocb = mostCurrent._configuracion._manager.GetBoolean("LocB");
_cwplocn = mostCurrent._configuracion._manager.GetString("LocN");
 };
// In device mode nothing is saved here, because _coordenadas writes the config once a fix arrives;
// in favourite mode it is written straight away.
if (_cwplocb==anywheresoftware.b4a.keywords.Common.False) { 
_obtencoor();
_rv.SetImage(processBA,"imgLocal",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"igps_v.png").getObject()));
 }else {
_rv.SetImage(processBA,"imgLocal",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"igps_r.png").getObject()));
_cargofav();
_guardarconfig();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("22621484","FICHERO GUARDADO desde Inicializacion",0);
return "";
}
public static String  _lblhsolar_click() throws Exception{
_actualizarhora();
return "";
}
/**
 * Initialize registers the FLP21P prefix only once and later calls just reconnect; each successful
 * connection issues a fresh request through _flp21p_connectionsuccess.
 */
public static String  _obtencoor() throws Exception{
if (_flp21p.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_flp21p.Initialize(processBA,"FLP21P");
_flp21p.Connect();
 }else if(_flp21p.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_flp21p.Connect();
 };
return "";
}
/**
 * Expects _flp21n to be initialized already; _rv_requestupdate calls it right after doing so.
 */
public static String  _obtencoor_np() throws Exception{
_flp21n.Connect();
return "";
}
public static String  _pnlwidget_click() throws Exception{
_actualizarhora();
return "";
}
/**
 * Resets every shared field; the wrapper objects created here are still uninitialized, so other
 * code tests IsInitialized before use.
 */
public static String  _process_globals() throws Exception{
_rv = new RemoteViewsWrapper();
_ahora21 = 0L;
_fecha = "";
_año = 0;
_mes = 0;
_dia = 0;
_hora = 0;
_minuto = 0;
_segundo = 0;
_horatexto = "";
_fechacompleta = new dateutils._period();
_tt3 = "";
_flp21p = new FusedLocationProviderWrapper();
_flp21n = new FusedLocationProviderWrapper();
_posicionp = new anywheresoftware.b4a.gps.LocationWrapper();
_posicionn = new anywheresoftware.b4a.gps.LocationWrapper();
_distcoor = 0;
_tiempocoor = 0L;
_latitud21 = 0;
_longitud21 = 0;
_tzo21 = 0;
_tzolocalizacion21 = 0;
_lr21p = new LocationRequest();
_lr21n = new LocationRequest();
_coorprec2 = false;
_tz21 = new AHTimezone();
_tzoidfav21 = "";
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
_amanece = false;
_diajuliano = 0;
_edt = 0;
_hutc_horas = 0;
_hutc_ticks = 0L;
_hsloc = "";
_azmax = 0;
_azmin = 0;
_elevmax = 0;
_elevmin = 0;
_miniciop = new anywheresoftware.b4a.objects.collections.Map();
_cwpedt = false;
_cwplocb = false;
_cwplocn = "";
_rv42_disabledp = false;
return "";
}
/**
 * Handles every broadcast: resets per-run values, ensures the string database and translated texts
 * are loaded, rebuilds the RemoteViews, restores or creates the settings, lets the widget dispatch
 * its events, reschedules, then refreshes.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
 //1 km
_distcoor = (int) (1*1000);
 //1 minute
_tiempocoor = (long) (1*60*1000);
_coorprec2 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._sw = anywheresoftware.b4a.keywords.Common.True;
// Cleared on each run, so only a disable event within this same broadcast can stop rescheduling.
_rv42_disabledp = anywheresoftware.b4a.keywords.Common.False;
_posicionp.Initialize();
_posicionn.Initialize();
if (mostCurrent._starter._loc.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._loc._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stringstu.db");}
;
mostCurrent._texto_traduccion2._cargartextotraduccion(processBA);
if (_miniciop.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_miniciop.Initialize();}
;
// A fresh RemoteViews each time, so changes staged by earlier runs are not carried over.
_rv = RemoteViewsWrapper.createRemoteViews(processBA, R.layout.solarw_layout, "lySolar4", "Rv");
// With the settings file present, mode, favourite index and last coordinates are restored, so the
// first redraw does not wait for a fix.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW21Inicio")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22424857","Existe fichero",0);
_miniciop = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW21Inicio");
_cwpedt = BA.ObjectToBoolean(_miniciop.Get((Object)("cEdT")));
_cwplocb = BA.ObjectToBoolean(_miniciop.Get((Object)("cLocB")));
_cwplocn = BA.ObjectToString(_miniciop.Get((Object)("cLocN")));
_latitud21 = BA.ObjectToNumber(_miniciop.Get((Object)("Lat42")));
_longitud21 = BA.ObjectToNumber(_miniciop.Get((Object)("Lon42")));
_tzoidfav21 = BA.ObjectToString(_miniciop.Get((Object)("TZOFav")));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("22424867","NOOOOO existe",0);
_inicializar();
 };
if (_cwplocb==anywheresoftware.b4a.keywords.Common.False) { 
_rv.SetImage(processBA,"imgLocal",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"igps_v.png").getObject()));
 }else {
_rv.SetImage(processBA,"imgLocal",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"igps_r.png").getObject()));
 };
// Runs the widget event handlers for this intent; it must come before the scheduling test because
// _rv_disabled sets the flag that test reads.
_rv.HandleWidgetEvents(processBA,(android.content.Intent)(_intent.getObject()));
 //run again in one minute, unless the widget was just removed
if (_rv42_disabledp==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartReceiverAt(processBA,solarw.getObject(),(long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(1*60*1000)),anywheresoftware.b4a.keywords.Common.False);};
_rv_requestupdate();
return "";
}
/**
 * Runs when the widget is removed: deletes the settings so the next widget starts through
 * _inicializar, logs whether the delete succeeded and cancels the pending scheduled broadcast.
 */
public static String  _rv_disabled() throws Exception{
_rv42_disabledp = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("22555908","Elimina widget",0);
anywheresoftware.b4a.keywords.Common.LogImpl("22555910",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW21Inicio")),0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"SW21Inicio")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22555911","BORRADO",0);
 };
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,solarw.getObject());
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
/**
 * The low-power client is initialized and connected once per process; every call redraws with the
 * current coordinates.
 */
public static String  _rv_requestupdate() throws Exception{
if (_flp21n.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_flp21n.Initialize(processBA,"FLP21N");
_obtencoor_np();
 };
_actualizarhora();
return "";
}
}
