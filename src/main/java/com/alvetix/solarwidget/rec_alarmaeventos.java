/*
 * Handles a scheduled alarm broadcast for solar-position events. Each receive loads the saved
 * event list, location and pending alarm time from the key-value store file datosnf1, then either
 * re-arms an alarm that is still more than seven minutes away or posts a notification for the
 * event now due. After notifying, it recomputes each event's next time from today's or tomorrow's
 * noon equation of time and declination, sorts the list, saves it and schedules this receiver for
 * the earliest entry. The methods share static fields, so _receiver_receive must load them before
 * _notifsolar and _calcastro read them.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class rec_alarmaeventos extends android.content.BroadcastReceiver {
    /**
     * Set on every receive; the static methods reach calc_astro_m, gnomtools and dateutils through
     * this instance's fields.
     */
    static rec_alarmaeventos mostCurrent;
    /**
     * True only for the first broadcast in this process; passed to receiver_receive and then
     * cleared.
     */
    private static boolean firstTime = true;

    /**
     * Built once per process on the first receive and reused by later ones.
     */
    public static BA processBA;

    private anywheresoftware.b4a.objects.ReceiverHelper _receiver;
    /**
     * Opened on datosnf1 by _receiver_receive; holds lnotif, tiponot, valnot, offsetN, horanot,
     * lat, long and clong, plus edt written by _calcastro.
     */
    public static com.alvetix.solarwidget.keyvaluestore _kvsev = null;
    /**
     * List of act_event2._vnotif; after _calcastro it is sorted ascending by Hticks, so index 0 is
     * the next alarm.
     */
    public static anywheresoftware.b4a.objects.collections.List _levent = null;
    /**
     * Type ("az", "ah", "ht" or "ht2") and value of the event whose alarm is firing; _notifsolar
     * formats these two.
     */
    public static String _tpnot = "";
    public static double _valnot = 0;
    /**
     * Alarm time in ticks as stored; the five-minute advance is subtracted only when scheduling,
     * never in the stored value.
     */
    public static long _hnot = 0L;
    /**
     * When true, alarms fire five minutes before the event and the notification text carries
     * _offsett.
     */
    public static boolean _offsetn = false;
    public static long _offsetv = 0L;
    public static String _offsett = "";
    public static double _latn = 0;
    public static double _longn = 0;
    /**
     * Added to the decimal hour in every formula of _calcastro.
     */
    public static double _clongn = 0;
    /**
     * Label put before the "ah" notification text; _process_globals sets it to "TSV".
     */
    public static String _tts01 = "";
    /**
     * Passed to _efemerides_sol; this file assigns it only in _process_globals, to 0.
     */
    public static double _tzonot = 0;
    /**
     * Reused for every post; _notifsolar re-initializes it first.
     */
    public static anywheresoftware.b4a.objects.NotificationWrapper _notifs = null;


    public static Class<?> getObject() {
        return rec_alarmaeventos.class;
    }
    
    /**
     * Builds the shared BA on first use and runs main's initializeProcessGlobals by reflection;
     * any failure there is rethrown as a RuntimeException, which aborts the receive.
     */
    @Override 
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        mostCurrent = this; 
		if (processBA == null) {
			processBA = new anywheresoftware.b4a.BA(context, null, null, anywheresoftware.b4a.BA.SharedProcessBA.ModuleType.RECEIVER, "com.alvetix.solarwidget.rec_alarmaeventos");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            // Registers this class's subs so the receiver_receive event raised below can be
            // dispatched to _receiver_receive.
            processBA.loadHtSubs(this.getClass());
		}
        _receiver = new anywheresoftware.b4a.objects.ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.rec_alarmaeventos", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
	    }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (rec_alarmaeventos) Receive " + (firstTime ? "(first time)" : "") + " ***");
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject((android.content.Intent) (intent));
        // Hands the first-run flag and the wrapped intent to _receiver_receive.
        processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
        firstTime = false; 
    }
	
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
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
 * Recomputes every stored event's next occurrence as a tick time, sorts the events and writes them
 * back under lnotif. Reads _latn, _longn, _clongn and _tzonot, so _receiver_receive must load
 * those first.
 */
public static String  _calcastro() throws Exception{
anywheresoftware.b4a.objects.collections.Map _efe_hoy = null;
anywheresoftware.b4a.objects.collections.Map _efe_man = null;
anywheresoftware.b4a.objects.collections.List _lnotif_list = null;
long _now = 0L;
long _hoyl = 0L;
double _edth = 0;
double _declh = 0;
long _manl = 0L;
double _edtman = 0;
double _declmanh = 0;
String _htest = "";
int _k = 0;
com.alvetix.solarwidget.act_event2._vnotif _vevent = null;
com.alvetix.solarwidget.act_event2._vnotif _vevent2 = null;

_efe_hoy = new anywheresoftware.b4a.objects.collections.Map();
_lnotif_list = new anywheresoftware.b4a.objects.collections.List();
_levent.Initialize();
_levent = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_kvsev._get("lnotif"))));
// Count taken from the stored list; the loop below runs zero times when it is empty.
_k = _levent.getSize();
_efe_hoy.Initialize();
_lnotif_list.Initialize();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Ephemerides at noon of today and of tomorrow
_hoyl = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_now),"12:00:00");
_efe_hoy = mostCurrent._calc_astro_m._efemerides_sol(processBA,_hoyl,_latn,_longn,_tzonot);
_edth = BA.ObjectToNumber(_efe_hoy.Get((Object)("EdT")));
_declh = BA.ObjectToNumber(_efe_hoy.Get((Object)("Decl")));
// Now plus 86400000 ms (one day) gives tomorrow's date, which is then parsed at noon.
_manl = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(86400000L+_now),"12:00:00");
_efe_man = mostCurrent._calc_astro_m._efemerides_sol(processBA,_manl,_latn,_longn,_tzonot);
_edtman = BA.ObjectToNumber(_efe_man.Get((Object)("EdT")));
_declmanh = BA.ObjectToNumber(_efe_man.Get((Object)("Decl")));
{
final int step35 = 1;
final int limit35 = (int) (_k-1);
for (int _i = (int) (0) ; (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35))) {
_vevent = new com.alvetix.solarwidget.act_event2._vnotif();
_vevent = (com.alvetix.solarwidget.act_event2._vnotif)(_levent.Get(_i));
anywheresoftware.b4a.keywords.Common.LogImpl("213762599","Tipo evento: "+_vevent.TipoNotif,0);
// When today's time falls on a later day, tomorrow's ephemerides are used instead
switch (BA.switchObjectToInt(_vevent.TipoNotif,(Object)("ah"),(Object)("az"),(Object)("ht"),(Object)("ht2"))) {
case 0: {
_vevent.Hticks = _findnexttime(_vevent.valor-_edth/(double)60+_clongn);
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_vevent.Hticks)>anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_now)) { 
_vevent.Hticks = _findnexttime(_vevent.valor-_edtman/(double)60+_clongn);
}
_lnotif_list.Add((Object)(_vevent));
break; }
case 1: {
// The hour angle in degrees divided by 15 gives hours from noon; adding 12 places "az" and "ht"
// events after noon, while "ht2" below uses 12 minus it for the matching time before noon.
_vevent.Hticks = _findnexttime(mostCurrent._gnomtools._ahfromaz(processBA,_vevent.valor,_latn,_declh)/(double)15+12-_edth/(double)60+_clongn);
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_vevent.Hticks)>anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_now)) { 
_vevent.Hticks = _findnexttime(mostCurrent._gnomtools._ahfromaz(processBA,_vevent.valor,_latn,_declmanh)/(double)15+12-_edtman/(double)60+_clongn);
}
_lnotif_list.Add((Object)(_vevent));
break; }
case 2: {
_vevent.Hticks = _findnexttime(mostCurrent._gnomtools._ahfromht(processBA,_vevent.valor,_latn,_declh)/(double)15+12-_edth/(double)60+_clongn);
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_vevent.Hticks)>anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_now)) { 
_vevent.Hticks = _findnexttime(mostCurrent._gnomtools._ahfromht(processBA,_vevent.valor,_latn,_declmanh)/(double)15+12-_edtman/(double)60+_clongn);
}
_lnotif_list.Add((Object)(_vevent));
break; }
case 3: {
_vevent.Hticks = _findnexttime(12-mostCurrent._gnomtools._ahfromht(processBA,_vevent.valor,_latn,_declh)/(double)15-_edth/(double)60+_clongn);
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_vevent.Hticks)>anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_now)) { 
_vevent.Hticks = _findnexttime(12-mostCurrent._gnomtools._ahfromht(processBA,_vevent.valor,_latn,_declmanh)/(double)15-_edtman/(double)60+_clongn);
}
_lnotif_list.Add((Object)(_vevent));
// Events whose type matches no case are not added, so they drop out of the saved list.
break; }
}
}
};
// Ascending sort on the Hticks field puts the earliest alarm first, which _receiver_receive relies
// on.
_lnotif_list.SortType("Hticks",anywheresoftware.b4a.keywords.Common.True);
_levent.Initialize();
_levent = _lnotif_list;
// Only today's EdT is stored, even for events computed from tomorrow's values.
_kvsev._put("edt",(Object)(_edth));
{
final int step36 = 1;
final int limit36 = (int) (_levent.getSize()-1);
for (int _i = (int) (0) ; (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36))) {
_vevent2 = new com.alvetix.solarwidget.act_event2._vnotif();
_vevent2 = (com.alvetix.solarwidget.act_event2._vnotif)(_levent.Get(_i));
_htest = "Alarma "+BA.NumberToString(_i)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_vevent2.Hticks)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_vevent2.Hticks);
anywheresoftware.b4a.keywords.Common.LogImpl("213762668",_htest,0);
}
};
_kvsev._put("lnotif",_levent.getObject());
return "";
}
/**
 * Takes a time of day in decimal hours and returns its ticks today, or the same time tomorrow when
 * it is too close. Example: now 10:00 with the advance on, a 10:06 target gives 10:01, not past
 * 10:03, so tomorrow 10:06 is returned.
 */
public static long  _findnexttime(double _offsetcalc) throws Exception{
long _hticks = 0L;
long _offset = 0L;

_hticks = _sethours(_offsetcalc);
// The advance is only used for this test; the returned ticks never include it.
if (_offsetn) { 
_offset = (5*60*1000);
 }else {
_offset = 0L;
 };
// Times less than three minutes ahead (counting the optional advance) move to the next day
if (_hticks-_offset>anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(3*60*1000)) { 
if (true) return _hticks;
 };
// DateTime.Add with one day keeps the clock time across a daylight-saving change.
return anywheresoftware.b4a.keywords.Common.DateTime.Add(_hticks,(int) (0),(int) (0),(int) (1));
}
/**
 * Posts the notification for the event in _tpnot and _valnot, stamped with the current time and
 * the offset label. Example for "az": "Az : " then the value with at least three integer digits
 * and at most one decimal, then "º at", the time and _offsett.
 */
public static String  _notifsolar() throws Exception{
double _azim = 0;
double _ht = 0;
String _azstr = "";
String _hora = "";
anywheresoftware.b4a.objects.collections.Map _aux_map = null;
_aux_map = new anywheresoftware.b4a.objects.collections.Map();
_aux_map.Initialize();
_hora = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// An unmatched type leaves the text empty, but the notification is still posted.
switch (BA.switchObjectToInt(_tpnot,(Object)("az"),(Object)("ah"),(Object)("ht"),(Object)("ht2"))) {
case 0: {
_azim = _valnot;
_azstr = "Az : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("3.1",(Object)(_azim))+"º at "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_hora))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_offsett));
 break; }
case 1: {
// The value is converted to degrees, minutes and seconds and its TextoR text is shown.
_aux_map = mostCurrent._calc_astro_m._convddadms(processBA,_valnot);
_azstr = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tts01))+": "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(BA.ObjectToString(_aux_map.Get((Object)("TextoR")))))+" at "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_hora))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_offsett));
 break; }
case 2: 
case 3: {
_ht = _valnot;
_azstr = "Ht : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.1",(Object)(_ht))+"º at "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_hora))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_offsett));
 break; }
}
;
_notifs.Initialize();
_notifs.setIcon("sol");
_notifs.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notifs.SetInfoNew(processBA,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()),BA.ObjectToCharSequence(_azstr),main.getObject());
// Notifying with the fixed id 1 replaces any earlier notification from this receiver.
_notifs.Notify((int) (1));
return "";
}
/**
 * Resets every shared field; _kvsev and _levent are new objects that still need initializing
 * before use.
 */
public static String  _process_globals() throws Exception{
_kvsev = new com.alvetix.solarwidget.keyvaluestore();
_levent = new anywheresoftware.b4a.objects.collections.List();
_tpnot = "";
_valnot = 0;
_hnot = 0L;
_offsetn = false;
_offsetv = 0L;
_offsett = "";
_latn = 0;
_longn = 0;
_clongn = 0;
_tts01 = "TSV";
_tzonot = 0;
_notifs = new anywheresoftware.b4a.objects.NotificationWrapper();
return "";
}
/**
 * Runs for each alarm broadcast. Without datosnf1 nothing is read, notified or scheduled.
 */
public static String  _receiver_receive(boolean _firstrun,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
com.alvetix.solarwidget.act_event2._vnotif _vevent = null;

if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datosnf1")) { 
_kvsev._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datosnf1");
_levent.Initialize();
_levent = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_kvsev._get("lnotif"))));
_tpnot = BA.ObjectToString(_kvsev._get("tiponot"));
_valnot = BA.ObjectToNumber(_kvsev._get("valnot"));
_offsetn = BA.ObjectToBoolean(_kvsev._get("offsetN"));
_hnot = BA.ObjectToLongNumber(_kvsev._get("horanot"));
_latn = BA.ObjectToNumber(_kvsev._get("lat"));
_longn = BA.ObjectToNumber(_kvsev._get("long"));
_clongn = BA.ObjectToNumber(_kvsev._get("clong"));
// Alarm still more than 7 minutes away: only reschedule it
if (_hnot>anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(7*60*1000)) { 
// Cancelling first leaves one pending alarm for this receiver, not two.
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,rec_alarmaeventos.getObject());
// Example: stored 18:30 with the advance on is re-armed for 18:25.
if (_offsetn) { 
_hnot = (long) (_hnot-5*60*1000);
 };
anywheresoftware.b4a.keywords.Common.StartServiceAtExact(processBA,rec_alarmaeventos.getObject(),_hnot,anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
if (_offsetn ) { 
_offsetv = (long) (5*60*1000);
_offsett = "Offset 5 minutes";
 }else if(_offsetn ==anywheresoftware.b4a.keywords.Common.False) { 
_offsetv = (long) (0);
_offsett = "";
 };
// _notifsolar must run before _calcastro, because the lines after it overwrite _tpnot and _valnot
// with the next event.
_notifsolar();
_calcastro();
_vevent = new com.alvetix.solarwidget.act_event2._vnotif();
// Needs at least one stored event; Get(0) on an empty list fails.
_vevent = (com.alvetix.solarwidget.act_event2._vnotif)(_levent.Get((int) (0)));
_hnot = _vevent.Hticks;
_tpnot = _vevent.TipoNotif;
_valnot = _vevent.valor;
_kvsev._put("tiponot",(Object)(_tpnot));
_kvsev._put("valnot",(Object)(_valnot));
_kvsev._put("offsetN",(Object)(_offsetn));
// Saved without the advance, so the early-return branch above can subtract it again on the next
// receive.
_kvsev._put("horanot",(Object)(_hnot));
_kvsev._put("lat",(Object)(_latn));
_kvsev._put("long",(Object)(_longn));
_kvsev._put("clong",(Object)(_clongn));
{
final int step23 = 1;
final int limit23 = (int) (_levent.getSize()-1);
for (int _i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23 * 1))) {
_vevent = new com.alvetix.solarwidget.act_event2._vnotif();
_vevent = (com.alvetix.solarwidget.act_event2._vnotif)(_levent.Get(_i));
anywheresoftware.b4a.keywords.Common.LogImpl("213697104","Fecha: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(_vevent.Hticks)))+"  Hora: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time(_vevent.Hticks))),0);
 }
};
// The advance is applied only to the scheduled time, after it has been saved.
if (_offsetn) { 
_hnot = (long) (_hnot-5*60*1000);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("213697115","Hora log: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),0);
anywheresoftware.b4a.keywords.Common.LogImpl("213697116","Proxima alarma Fecha: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(_hnot)))+"  Hora: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time(_hnot))),0);
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,rec_alarmaeventos.getObject());
// Exact scheduling wakes this same receiver, which repeats the cycle.
anywheresoftware.b4a.keywords.Common.StartServiceAtExact(processBA,rec_alarmaeventos.getObject(),_hnot,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Splits decimal hours into hours, minutes and seconds and builds that time on today's date.
 * Example: 25.5 gives 1 after the wrap and 30 minutes, so 01:30:00 today.
 */
public static long  _sethours(double _hex) throws Exception{
int _ia = 0;
double _minf = 0;
int _im = 0;
double _secf = 0;
int _is = 0;
long _a = 0L;
// Turns decimal hours into a time of day on today's date
_ia = (int) (anywheresoftware.b4a.keywords.Common.Floor(_hex));
_minf = (_hex-_ia)*60;
// Only one 24 is subtracted, which covers sums from the hour formulas that pass midnight.
if (_ia>=24) { 
_ia = (int) (_ia-24);
 };
_im = (int) (anywheresoftware.b4a.keywords.Common.Floor(_minf));
// Floating-point error can make the minute fraction reach 60; clamping to 59 keeps the minute
// within range.
if (_im==60) { 
_im = (int) (59);};
_secf = (_minf-_im)*60;
_is = (int) (anywheresoftware.b4a.keywords.Common.Floor(_secf));
// Year, month and day come from the current time, so the result is always on today's date.
_a = mostCurrent._dateutils._setdateandtime(processBA,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_ia,_im,_is);
return _a;
}
}
