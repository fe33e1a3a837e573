/*
 * Drives a home-screen widget that draws a solar dial for the current time at either the device's
 * own location or a saved favourite. Each broadcast enters through onReceive, which raises
 * receiver_receive. On the first broadcast, settings are read from the WDInicio file or built from
 * preferences. Every broadcast then reschedules the receiver 30 seconds ahead and redraws through
 * _actualizarahora, which derives the dial time, zone offset and longitude correction from the
 * static location fields and hands them to clsdial. Two fused location clients feed those fields:
 * FLPWDP delivers one fast, precise fix, and FLPWDN delivers slow hourly background fixes; both
 * paths end by redrawing.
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
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.locale.AHTimezone;

import uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest;

/**
 * Most working state lives in static fields shared by every broadcast in the process, not in the
 * receiver instance.
 */
public class sdialw extends BroadcastReceiver {
    /**
     * Returns the class so calls such as StartReceiverAt and CancelScheduledService can target
     * this receiver.
     */
    public static Class<?> getObject() {
        return sdialw.class;
    }
	private ReceiverHelper _receiver;
    @Override
    public void onReceive(Context context, Intent intent) {
        // The static handlers read mostCurrent to reach module references such as _configuracion,
        // _starter and _main.
        mostCurrent = this;
		// The BA is built once per process and kept in a static field, so later broadcasts skip
		// the reflection and sub loading below.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.alvetix.solarwidget.sdialw");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
				// Process globals are initialised through main's initializeProcessGlobals, found
				// by reflection; any failure aborts the receive as an unchecked exception.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Registers this class's subs so raiseEvent can dispatch names like receiver_receive
			// and flpwdp_locationchanged to the methods below.
			processBA.loadHtSubs(this.getClass());
			
		}
		_receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.sdialw", processBA, _receiver, Common.Density);
        
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (sdialw) Receive " + (firstTime ? "(first time)" : "") + " ***");
		
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.setObject(intent);
        // firstTime is true only for the first broadcast since the class was loaded, and it is
        // cleared after the event returns, so the setup branch in _receiver_receive runs once.
        processBA.raiseEvent(null, "receiver_receive", firstTime, wrapper);
		firstTime = false;
    }
	private static boolean firstTime = true;
    public static BA processBA;
    static sdialw mostCurrent;
public static AHTimezone _wtz = null;
/**
 * ID of the device's default zone, read in _actualizarahora and reused by _corlong.
 */
public static String _wtzid = "";
/**
 * Device offset from UTC in hours at the last update.
 */
public static double _wtzo = 0;
/**
 * Reference meridian in degrees, 15 times the standard offset.
 */
public static double _wmedref = 0;
/**
 * Longitude correction in hours from _corlong, passed to the dial.
 */
public static double _wcorlong = 0;
/**
 * UTC offset in hours of the zone whose time the dial shows: the device's own zone or the
 * favourite's.
 */
public static double _tzolocwd = 0;
public static double _wlat = 0;
public static double _wlong = 0;
public static long _tiempoact = 0L;
public static long _wtutc = 0L;
/**
 * Clock time shifted into the dial's zone, in milliseconds; passed to clsdial.
 */
public static long _tiempodial = 0L;
public static boolean _coorprec = false;
public static RemoteViewsWrapper _rvsd = null;
public static FusedLocationProviderWrapper _flpwdp = null;
public static FusedLocationProviderWrapper _flpwdn = null;
public static LocationRequest _lrwdp = null;
public static LocationRequest _lrwdn = null;
public static LocationWrapper _posicionwdp = null;
public static LocationWrapper _posicionwdn = null;
/**
 * Settings persisted to the WDInicio file by _guardarconfig and read back on the first receive.
 */
public static Map _minicio = null;
public static boolean _wdedt = false;
/**
 * True when the dial uses a saved favourite instead of the device's location.
 */
public static boolean _wdlocb = false;
/**
 * Index of the selected favourite, stored as text and parsed back in _cargofav.
 */
public static String _wdlocn = "";
public static String _tzoidfav = "";
public static long _lastclick = 0L;
/**
 * Set by _rvsd_disabled while the widget intent is handled, to stop rescheduling.
 */
public static boolean _wddisabled = false;
/**
 * Held true only while _coordenadas redraws, so _actualizarahora does not reconnect the precise
 * client it just disconnected.
 */
private static boolean _fijoprec = false;
public Common _common = null;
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
 * Pushes a finished dial bitmap into the widget's imgdial view and refreshes it; _rvsd must
 * already have been created in _receiver_receive.
 */
public static String  _actualdial(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bts) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rvsd.SetImage(processBA,"imgdial",(android.graphics.Bitmap)(_bts.getObject()));
_rvsd.UpdateWidget(processBA);
return "";
}
/**
 * Recomputes all dial inputs from the clock and the current location fields, then redraws.
 */
public static String  _actualizarahora() throws Exception{
Map _corlal = null;
_corlal = new Map();
_corlal.Initialize();
_tiempoact = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_wtz.Initialize();
_wtzid = _wtz.getID();
// GetTimeZoneOffsetAt returns hours, matching the hour units of the favourite offset computed
// below.
_wtzo = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(_tiempoact);
if (_wdlocb==anywheresoftware.b4a.keywords.Common.False) { 
_tzolocwd = _wtzo;
_tiempodial = _tiempoact;
// Own location: a new precise fix is requested on every update except the one triggered by that
// fix itself.
if (_fijoprec==anywheresoftware.b4a.keywords.Common.False) { 
_obtencoor();};
_guardarconfig();
 }else {
 // Favourite location: shift the device time into the favourite's time zone
_wtz.Initialize2(_tzoidfav);
// GetOffset returns milliseconds, so dividing by 3600000 gives hours; for example, -18000000
// becomes -5.
_tzolocwd = _wtz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)3600000;
// Example: with the device at UTC+1 and the favourite at UTC-5, _tiempodial = now - 1 h + (-5 h),
// six hours earlier than the device clock.
_tiempodial = (long) ((_tiempoact-_wtzo*3600000+_tzolocwd*3600000));
 };
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_wtutc = (long) ((_tiempodial-_wtzo*3600000));
// The correction uses _wlong with the zone ID in _wtzid, which holds the default zone read at the
// top of this method even when a favourite's zone was applied to _wtz.
_corlal = _corlong(_wlong);
_wcorlong = BA.ObjectToNumber(_corlal.Get((Object)("CLongNum")));
_inidial();
return "";
}
/**
 * Loads the favourites array from the key-value store and copies the selected entry's latitude,
 * longitude and time zone ID into the shared fields.
 */
public static String  _cargofav() throws Exception{
act_coordenadas._emplazamiento[] _favkkv = null;
keyvaluestore0 _kv = null;
// This pre-filled array is replaced by the stored one a few lines below, so valid indexes depend
// on the stored array's length.
_favkkv = new act_coordenadas._emplazamiento[(int) (51)];
{
int count = _favkkv.length;
for (int i = 0;i < count;i++) {
_favkkv[i] = new act_coordenadas._emplazamiento();
}
}
;
_kv = new keyvaluestore0();
_kv._initialize(processBA,main._rp.GetSafeDirDefaultExternal(starter._mp1),"favoritos");
_favkkv = (act_coordenadas._emplazamiento[])(_kv._getobject("favoritos"));
 // _wdlocn holds the index of the selected favourite
if ((_favkkv[(int) (Double.parseDouble(_wdlocn))].Nombre).equals("")) { 
// An entry with an empty name leaves the previous coordinates and zone in place; parsing through
// Double accepts both 2 and 2.0 as index 2.
return "";};
_wlat = _favkkv[(int) (Double.parseDouble(_wdlocn))].Lt;
_wlong = _favkkv[(int) (Double.parseDouble(_wdlocn))].Lg;
_tzoidfav = _favkkv[(int) (Double.parseDouble(_wdlocn))].TzID;
return "";
}
/**
 * Handles a precise fix: stores and saves it, stops the precise client so it delivers only this
 * fix, then redraws.
 */
public static String  _coordenadas() throws Exception{
_wlat = _posicionwdp.getLatitude();
_wlong = _posicionwdp.getLongitude();
_guardarconfig();
if (_flpwdp.IsInitialized()) { 
_flpwdp.Disconnect();};
// With _fijoprec true, _actualizarahora skips _obtencoor; the finally block clears the flag even
// if the redraw throws.
_fijoprec = anywheresoftware.b4a.keywords.Common.True;
try {
_actualizarahora();
} finally {
_fijoprec = anywheresoftware.b4a.keywords.Common.False;
}
return "";
}
/**
 * Handles a background fix by copying it into the shared coordinates and redrawing; since
 * _fijoprec is false here, the redraw also asks the precise client for a fresh fix and saves the
 * settings.
 */
public static String  _coordenadasnp() throws Exception{
_wlat = _posicionwdn.getLatitude();
_wlong = _posicionwdn.getLongitude();
_actualizarahora();
return "";
}
/**
 * Returns a Map holding the longitude correction in hours under CLongNum and its text form under
 * CLongTex, for the zone in _wtzid and longitude _x in degrees.
 */
public static anywheresoftware.b4a.objects.collections.Map  _corlong(double _x) throws Exception{
anywheresoftware.b4a.objects.collections.Map _nocorlong = null;
anywheresoftware.b4a.objects.collections.Map _resultado = null;
double _desfase = 0;
double _tdef = 0;
double _tdefd = 0;
double _tdefj = 0;
String _wanyo = "";
double _tloc = 0;
String _hlc = "";
_nocorlong = new anywheresoftware.b4a.objects.collections.Map();
_nocorlong.Initialize();
_resultado = new anywheresoftware.b4a.objects.collections.Map();
_resultado.Initialize();
_wtz.Initialize2(_wtzid);
_desfase = _wtz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)3600000;
// The dd/MM/yyyy format is needed both to cut the year out of the date string and to parse the two
// solstice dates below.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
 // Current year taken from the dd/MM/yyyy date
_wanyo = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).substring((int) (6),(int) (10));
// Offsets are sampled at noon near both solstices because daylight saving, where a zone uses it,
// is active at only one of them.
_tdefd = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse("23/12/"+_wanyo,"12:00:00");
_tdefd = _wtz.GetOffset((long) (_tdefd))/(double)3600000;
_tdefj = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse("23/06/"+_wanyo,"12:00:00");
_tdefj = _wtz.GetOffset((long) (_tdefj))/(double)3600000;
 // Standard (non-DST) offset: the smaller of the December and June offsets
_tdef = (_tdefd <= _tdefj) ? _tdefd : _tdefj;
 // Reference meridian of the time zone
_wmedref = _tdef*15;
 // Longitude correction in hours plus the current daylight saving shift
_tloc = (_desfase-_tdef)+((_wmedref-_x*1)/(double)15);
_hlc = BA.ObjectToString(calc_astro_m._convhdahms(processBA,anywheresoftware.b4a.keywords.Common.Abs(_tloc)).Get((Object)("Texto")));
// The text is built from the magnitude and the sign is re-added, so -0.5 h gives "-" followed by
// the text for 0.5 h.
if (_tloc<0) { 
_hlc = "-"+_hlc;};
_resultado.Put((Object)("CLongNum"),(Object)(_tloc));
_resultado.Put((Object)("CLongTex"),(Object)(_hlc));
return _resultado;
}
/**
 * Once the background client connects, it asks for updates at most hourly after a move of 1 km,
 * with the request lapsing after 10 minutes.
 */
public static String  _flpwdn_connectionsuccess() throws Exception{
_lrwdn.Initialize();
_lrwdn.SetInterval((long) (3600000));
 // 102: balanced power accuracy
_lrwdn.SetPriority(102);
_lrwdn.SetSmallestDisplacement((float) (1000));
_lrwdn.SetExpirationDuration((long) (600000));
_flpwdn.RequestLocationUpdates(_lrwdn.getObject());
return "";
}
/**
 * Fixes that arrive while a favourite is shown are stored but do not move the dial.
 */
public static String  _flpwdn_locationchanged(LocationWrapper _location1) throws Exception{
_posicionwdn = _location1;
if (_wdlocb==anywheresoftware.b4a.keywords.Common.False) { 
_coordenadasnp();};
return "";
}
/**
 * The precise client asks for a fix every second with no minimum movement, and the request lapses
 * after one minute; _coordenadas disconnects after the first fix anyway.
 */
public static String  _flpwdp_connectionsuccess() throws Exception{
_lrwdp.Initialize();
_lrwdp.SetInterval((long) (1000));
 // 100: high accuracy
_lrwdp.SetPriority(100);
_lrwdp.SetSmallestDisplacement((float) (0));
_lrwdp.SetExpirationDuration((long) (60000));
_flpwdp.RequestLocationUpdates(_lrwdp.getObject());
return "";
}
public static String  _flpwdp_locationchanged(LocationWrapper _location1) throws Exception{
_posicionwdp = _location1;
_coordenadas();
return "";
}
/**
 * Writes the six settings to WDInicio under the same keys that _receiver_receive reads back on the
 * first receive, overwriting the file each time.
 */
public static String  _guardarconfig() throws Exception{
_minicio.Put((Object)("wdEdT"),(Object)(_wdedt));
_minicio.Put((Object)("wdLocB"),(Object)(_wdlocb));
_minicio.Put((Object)("wdLocN"),(Object)(_wdlocn));
_minicio.Put((Object)("wLat"),(Object)(_wlat));
_minicio.Put((Object)("wLon"),(Object)(_wlong));
_minicio.Put((Object)("TZOFav"),(Object)(_tzoidfav));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"WDInicio",_minicio);
return "";
}
/**
 * Builds the settings when no WDInicio file exists, using the app's preference manager, then
 * starts a fix or loads the favourite and saves.
 */
public static String  _inicializar() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("212910594","Inicializa",0);
_wdedt = mostCurrent._configuracion._manager.GetBoolean("Edt");
// Two or fewer stored preferences are treated as unconfigured.
if (mostCurrent._configuracion._manager.GetAll().getSize()<=2) { 
 // Default to geolocation and the first favourite
_wdlocb = anywheresoftware.b4a.keywords.Common.False;
_wdlocn = BA.NumberToString(0);
 }else {
_wdlocb = mostCurrent._configuracion._manager.GetBoolean("LocB");
_wdlocn = mostCurrent._configuracion._manager.GetString("LocN");
 };
if (_wdlocb==anywheresoftware.b4a.keywords.Common.False) { 
_obtencoor();}
else {
_cargofav();};
_guardarconfig();
return "";
}
/**
 * Hands the dial time, location, zone offset and longitude correction to a new clsdial and asks it
 * to draw.
 */
public static String  _inidial() throws Exception{
clsdial _dial = null;
long _tdial = 0L;
_dial = new clsdial();
_tdial = 0L;
_tdial = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_dial._initialize(processBA,sdialw.getObject(),_tiempodial,_wlat,_wlong,_tzolocwd,_wcorlong);
_dial._dial();
return "";
}
/**
 * Starts the precise client, which leads to flpwdp_connectionsuccess and then
 * flpwdp_locationchanged; the first call also initialises it with the FLPWDP event prefix.
 */
public static String  _obtencoor() throws Exception{
if (_flpwdp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_flpwdp.Initialize(processBA,"FLPWDP");
_flpwdp.Connect();
 }else if(_flpwdp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_flpwdp.Connect();
};
_coorprec = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Connects the background client, which _rvsd_requestupdate initialises first.
 */
public static String  _obtencoor_np() throws Exception{
_flpwdn.Connect();
return "";
}
public static String  _pnlfw_click() throws Exception{
 // A second click within 300 ms opens the app, a single click refreshes the dial
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastclick<300) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 }else {
_actualizarahora();
 };
// Updated after either branch, so a third quick tap opens the app again.
_lastclick = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
/**
 * Resets the shared state to fresh objects and defaults; _wddisabled and _fijoprec are not touched
 * here.
 */
public static String  _process_globals() throws Exception{
_rvsd = new RemoteViewsWrapper();
_wtz = new de.amberhome.locale.AHTimezone();
_wtzid = "";
_wtzo = 0;
_wmedref = 0;
_wcorlong = 0;
_tzolocwd = 0;
_wlat = 0;
_wlong = 0;
_tiempoact = 0L;
_wtutc = 0L;
_tiempodial = 0L;
_coorprec = false;
_flpwdp = new uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper();
_flpwdn = new uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper();
_lrwdp = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
_lrwdn = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
_posicionwdp = new LocationWrapper();
_posicionwdn = new LocationWrapper();
_minicio = new anywheresoftware.b4a.objects.collections.Map();
_wdedt = false;
_wdlocb = false;
_wdlocn = "";
_tzoidfav = "";
_lastclick = 0L;
return "";
}
/**
 * Runs on every broadcast: first-time setup loads texts and settings, then each call lets the
 * widget handle the intent and, unless the widget was removed, schedules the next run and redraws.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
if (_firsttime) { 
_coorprec = anywheresoftware.b4a.keywords.Common.False;
_posicionwdp.Initialize();
_posicionwdn.Initialize();
// The string database from assets is opened only if the starter has not already initialised it.
if (mostCurrent._starter._loc.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._loc._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stringstu.db");
 };
mostCurrent._texto_traduccion2._cargartextotraduccion(processBA);
if (_minicio.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_minicio.Initialize();};
// Created with the RvSD event prefix, so widget events reach rvsd_requestupdate and rvsd_disabled.
_rvsd = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.sdialw_layout,"lysdialw","RvSD");
 // Restore the saved widget settings, or build them on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"WDInicio")) { 
_minicio = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"WDInicio");
_wdedt = BA.ObjectToBoolean(_minicio.Get((Object)("wdEdT")));
_wdlocb = BA.ObjectToBoolean(_minicio.Get((Object)("wdLocB")));
_wdlocn = BA.ObjectToString(_minicio.Get((Object)("wdLocN")));
_wlat = BA.ObjectToNumber(_minicio.Get((Object)("wLat")));
_wlong = BA.ObjectToNumber(_minicio.Get((Object)("wLon")));
_tzoidfav = BA.ObjectToString(_minicio.Get((Object)("TZOFav")));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("212386336","NOOOOO existe",0);
_inicializar();
 };
 };
// Cleared before HandleWidgetEvents, so only a disabled event raised while handling this intent
// can stop the loop.
_wddisabled = anywheresoftware.b4a.keywords.Common.False;
_rvsd.HandleWidgetEvents(processBA,(android.content.Intent)(_data.getObject()));
 // Reschedule this receiver in 30 seconds, unless the widget was just removed
if (_wddisabled==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartReceiverAt(processBA,sdialw.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+30000L,anywheresoftware.b4a.keywords.Common.False);
// Each run schedules only the next one, giving a 30-second chain that lasts while the widget
// exists, and redraws immediately.
_rvsd_requestupdate();};
return "";
}
/**
 * On widget removal, deletes the saved settings so a new widget starts from preferences, and
 * cancels the pending 30-second run.
 */
public static String  _rvsd_disabled() throws Exception{
_wddisabled = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"WDInicio");
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,sdialw.getObject());
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
/**
 * The first request creates and connects the background client; every request redraws with the
 * coordinates currently held, which may be those restored from WDInicio.
 */
public static String  _rvsd_requestupdate() throws Exception{
if (_flpwdn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_flpwdn.Initialize(processBA,"FLPWDN");
_obtencoor_np();};
_actualizarahora();
return "";
}
}
