/*
 * Drives a home-screen widget that lists up to six upcoming solar notifications. Each broadcast
 * sets up the shared process BA once, creates the RemoteViews on the first run and reschedules
 * itself two minutes later. It then refreshes the labels from a key-value store file. The refresh
 * copies the stored notification list into six fixed _vnotif slots. It converts each slot's type
 * code to a label and formats its value as degrees or as hours:minutes. A double click opens the
 * main activity, and a single click refreshes.
 */
package com.alvetix.solarwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class snw extends BroadcastReceiver     {
    static snw mostCurrent;
	/**
	 * Created by the first broadcast in the process and shared by all static subs.
	 */
	public static BA processBA;
	private ReceiverHelper _receiver;

    public static Class<?> getObject() {
        return snw.class;
    }

    @Override
	public void onReceive(final Context context, final Intent intent) {
        mostCurrent = this;
		// Once per process, this runs main's initializeProcessGlobals by reflection and loads the
		// sub table. Any failure is rethrown unchecked.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.alvetix.solarwidget.snw");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);			
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(snw.class);
		}
		_receiver = new ReceiverHelper(snw.this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.snw", processBA, _receiver, Common.Density);
		}
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (snw) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        // firstTime is true only for the first broadcast handled in this process.
        processBA.raiseEvent(null, "receiver_receive", firstTime, (Object) iw);
		firstTime = false;
	}

private static boolean firstTime = true;

/**
 * Created on the first run and reused for every later refresh.
 */
public static RemoteViewsWrapper  _rvsn = null;
public static keyvaluestore  _kvsw = null;
public static keyvaluestore  _kvsboot1 = null;
public static List  _lwnot = null;
/**
 * Six fixed slots; the number of label lines matches this size.
 */
public static act_event2._vnotif[]  _xw = null;
/**
 * Time of the previous click in ms, used for double-click detection.
 */
public static long  _lastclick = 0L;
public Common __c = null;
public dateutils  _dateutils = null;
public com.alvetix.solarwidget.main  _main = null;
public com.alvetix.solarwidget.starter  _starter = null;
public com.alvetix.solarwidget.solarw4x2  _solarw4x2 = null;
public com.alvetix.solarwidget.solarw  _solarw = null;
public com.alvetix.solarwidget.act_inicial2  _act_inicial2 = null;
public com.alvetix.solarwidget.calc_efemluna  _calc_efemluna = null;
public com.alvetix.solarwidget.act_efemerides  _act_efemerides = null;
public com.alvetix.solarwidget.texto_traduccion2  _texto_traduccion2 = null;
public com.alvetix.solarwidget.sdialw  _sdialw = null;
public com.alvetix.solarwidget.rec_alarmaeventos  _rec_alarmaeventos = null;
public com.alvetix.solarwidget.act_analema_a  _act_analema_a = null;
public com.alvetix.solarwidget.act_coordenadas  _act_coordenadas = null;
public com.alvetix.solarwidget.act_dial  _act_dial = null;
public com.alvetix.solarwidget.act_eqt  _act_eqt = null;
public com.alvetix.solarwidget.act_event2  _act_event2 = null;
public com.alvetix.solarwidget.act_info2  _act_info2 = null;
public com.alvetix.solarwidget.act_listaefem  _act_listaefem = null;
public com.alvetix.solarwidget.act_mascara  _act_mascara = null;
public com.alvetix.solarwidget.act_tabla  _act_tabla = null;
public com.alvetix.solarwidget.act_trayect  _act_trayect = null;
public com.alvetix.solarwidget.calc_astro_m  _calc_astro_m = null;
public com.alvetix.solarwidget.configuracion  _configuracion = null;
public com.alvetix.solarwidget.dbutils  _dbutils = null;
public com.alvetix.solarwidget.gnomtools  _gnomtools = null;
public com.alvetix.solarwidget.httputils2service  _httputils2service = null;
public com.alvetix.solarwidget.xuiviewsutils  _xuiviewsutils = null;
public com.alvetix.solarwidget.b4xcollections  _b4xcollections = null;
public static String  _actualizarhora() throws Exception{
long _todaynow = 0L;
List _lvals = null;
int _i = 0;
int _b = 0;
String _lvszli = "";
double _v0 = 0;
String _s0 = "";
String _s1 = "";
String _s2 = "";
String _s3 = "";
String _s4 = "";
String _s5 = "";
String _notif = "";
_lvals = new List();
{
final int step17 = 1;
final int limit17 = (int) (5);
// Clears all six slots, so entries from an earlier refresh don't linger when the stored list is
// shorter.
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_xw[_i].Hticks = (long) (0);
_xw[_i].TipoNotif = "";
_xw[_i].valor = 0;
 }
};
if (File.Exists(File.getDirInternal(),"datosnf1")) { 
_kvsw._initialize(processBA,File.getDirInternal(),"datosnf1");
_lwnot.Initialize();
if (_lwnot.IsInitialized()==Common.False) { 
 }else {
_lvals.Initialize();
// Replaces the list with the one stored under "lnotif".
_lwnot = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _kvsw._get("lnotif"));
{
final int step32 = 1;
final int limit32 = (int) (_lwnot.getSize()-1);
// Copies entries into slots by index, so the stored list may hold at most six entries.
for (_i = (int) (0) ; (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i = ((int)(0 + _i + step32)) ) {
_xw[_i] = (act_event2._vnotif)(_lwnot.Get(_i));
 }
};
_todaynow = (long)(BA.ObjectToLongNumber(_kvsw._get("horanot")));
_lvszli = BA.ObjectToString(_kvsw._get("tiponot"));
_v0 = BA.ObjectToNumber(_kvsw._get("valnot"));
// Maps the headline type code to a label: az to "Az ", ah to "TSV", ht and ht2 to "Ht ". Any other
// code keeps its raw text.
switch (BA.switchObjectToInt(_lvszli,"az","ah","ht","ht2")) {
case 0: {
_lvszli = "Az ";
 break; }
case 1: {
_lvszli = "TSV";
 break; }
case 2: {
_lvszli = "Ht ";
 break; }
case 3: {
_lvszli = "Ht ";
 break; }
}
;
{
final int step52 = 1;
final int limit52 = (int) (_lwnot.getSize()-1);
for (_b = (int) (0) ; (step52 > 0 && _b <= limit52) || (step52 < 0 && _b >= limit52); _b = ((int)(0 + _b + step52)) ) {
// For each loaded slot, replaces the code with a padded label and appends the formatted value, so
// _lvals follows slot order. Heights get a leading space when non-negative: 12.5 gives " 12.5º",
// -3 gives "-3º".
switch (BA.switchObjectToInt(_xw[(int) (_b)].TipoNotif,"az","ah","ht","ht2")) {
case 0: {
_xw[(int) (_b)].TipoNotif = "Az  ";
_lvals.Add((Object)(BA.NumberToString(_xw[(int) (_b)].valor)+"º"));
 break; }
case 1: {
_xw[(int) (_b)].TipoNotif = "TSV ";
_lvals.Add((Object)(_wconvhdahms(_xw[(int) (_b)].valor)+"   "));
 break; }
case 2: {
_xw[(int) (_b)].TipoNotif = "Ht  ";
_lvals.Add((Object)(((_xw[(int) (_b)].valor>=0)?" ":"")+BA.NumberToString(_xw[(int) (_b)].valor)+"º"));
 break; }
case 3: {
_xw[(int) (_b)].TipoNotif = "Ht  ";
_lvals.Add((Object)(((_xw[(int) (_b)].valor>=0)?" ":"")+BA.NumberToString(_xw[(int) (_b)].valor)+"º"));
 break; }
}
;
 }
};
// A cleared slot yields an empty line; otherwise the line is label, value and clock time of
// Hticks.
_s0 = ((_xw[(int) (0)].TipoNotif.equals("")) ? ("") : (_xw[(int) (0)].TipoNotif+" "+BA.ObjectToString(_lvals.Get((int) (0)))+" "+DateTime.Time(_xw[(int) (0)].Hticks)));
_s1 = ((_xw[(int) (1)].TipoNotif.equals("")) ? ("") : (_xw[(int) (1)].TipoNotif+" "+BA.ObjectToString(_lvals.Get((int) (1)))+" "+DateTime.Time(_xw[(int) (1)].Hticks)));
_s2 = ((_xw[(int) (2)].TipoNotif.equals("")) ? ("") : (_xw[(int) (2)].TipoNotif+" "+BA.ObjectToString(_lvals.Get((int) (2)))+" "+DateTime.Time(_xw[(int) (2)].Hticks)));
_s3 = ((_xw[(int) (3)].TipoNotif.equals("")) ? ("") : (_xw[(int) (3)].TipoNotif+" "+BA.ObjectToString(_lvals.Get((int) (3)))+" "+DateTime.Time(_xw[(int) (3)].Hticks)));
_s4 = ((_xw[(int) (4)].TipoNotif.equals("")) ? ("") : (_xw[(int) (4)].TipoNotif+" "+BA.ObjectToString(_lvals.Get((int) (4)))+" "+DateTime.Time(_xw[(int) (4)].Hticks)));
_s5 = ((_xw[(int) (5)].TipoNotif.equals("")) ? ("") : (_xw[(int) (5)].TipoNotif+" "+BA.ObjectToString(_lvals.Get((int) (5)))+" "+DateTime.Time(_xw[(int) (5)].Hticks)));
_rvsn.SetText(processBA,"lblntxt",BA.ObjectToCharSequence(("NEXT")));
_rvsn.SetText(processBA,"lbl0",BA.ObjectToCharSequence((_s0)));
_rvsn.SetText(processBA,"lbl1",BA.ObjectToCharSequence((_s1)));
_rvsn.SetText(processBA,"lbl2",BA.ObjectToCharSequence((_s2)));
_rvsn.SetText(processBA,"lbl3",BA.ObjectToCharSequence((_s3)));
_rvsn.SetText(processBA,"lbl4",BA.ObjectToCharSequence((_s4)));
_rvsn.SetText(processBA,"lbl5",BA.ObjectToCharSequence((_s5)));
// TSV values are hours shown as hours:minutes; the others are degrees.
_notif = ((_lvszli.equals("TSV")) ? (_wconvhdahms(_v0)) : (BA.NumberToString(_v0)+"º"));
Common.LogImpl("211337841",BA.NumberToString(_v0),0);
_rvsn.SetText(processBA,"lblNext2",BA.ObjectToCharSequence((DateTime.Time(_todaynow))));
_rvsn.SetText(processBA,"lblnval",BA.ObjectToCharSequence((_lvszli+" "+_notif)));
 }
 }else {
_rvsn.SetText(processBA,"lblntxt",BA.ObjectToCharSequence(("NO EVENT")));
_rvsn.SetText(processBA,"lbl0",BA.ObjectToCharSequence(("")));
_rvsn.SetText(processBA,"lbl1",BA.ObjectToCharSequence(("")));
_rvsn.SetText(processBA,"lbl2",BA.ObjectToCharSequence(("")));
_rvsn.SetText(processBA,"lbl3",BA.ObjectToCharSequence(("")));
_rvsn.SetText(processBA,"lbl4",BA.ObjectToCharSequence(("")));
_rvsn.SetText(processBA,"lbl5",BA.ObjectToCharSequence(("")));
_rvsn.SetText(processBA,"lblNext2",BA.ObjectToCharSequence(("")));
_rvsn.SetText(processBA,"lblnval",BA.ObjectToCharSequence(("")));
 };
// Runs for both branches, pushing the new label texts to the widget.
_rvsn.UpdateWidget(processBA);
return "";
}
public static String  _pnlwidget_click() throws Exception{
// two clicks within 300 ms open the main activity
if ((DateTime.getNow()-_lastclick)<300) { 
Common.LogImpl("211403267","Double Click",0);
Common.StartActivity(processBA,(Object)(main.getObject()));
 }else {
Common.LogImpl("211403270","Single Click",0);
_actualizarhora();
 };
// Updated after both branches, so a third quick click is measured from the second.
_lastclick = DateTime.getNow();
return "";
}
public static String  _process_globals() throws Exception{
_rvsn = new RemoteViewsWrapper();
_kvsw = new keyvaluestore();
_kvsboot1 = new keyvaluestore();
_lwnot = new List();
_xw = new act_event2._vnotif[(int) (6)];
{
int d0 = _xw.length;
for (int i0 = 0;i0 < d0;i0++) {
// Fills every slot so actualizarhora can clear fields without null checks.
_xw[i0] = new act_event2._vnotif();
}
}
;
_lastclick = 0L;
return "";
}
public static String  _receiver_receive(boolean _firstrun,IntentWrapper _intent) throws Exception{
// On the first run only, sets the SaBsnw flag in the "datosboot" store if that file exists.
if (_firstrun==Common.True) { 
if (File.Exists(File.getDirInternal(),"datosboot")) { 
_kvsboot1._initialize(processBA,File.getDirInternal(),"datosboot");
_kvsboot1._put("SaBsnw",(Object)(Common.True));
 }else {
 };
_rvsn = RemoteViewsWrapper.createRemoteViews(processBA, R.layout.snw_layout, "lysnotif", "RvSN");
 };
// Hands the broadcast intent to the widget wrapper so it can raise the widget's events.
_rvsn.HandleWidgetEvents(processBA,_intent.getObject());
// schedule the next refresh in two minutes
Common.StartReceiverAt(processBA,(Object)(snw.getObject()),DateTime.getNow()+120000L,Common.False);
// Refreshes on every broadcast, whatever event the intent carried.
_rvsn_requestupdate();
return "";
}
public static String  _rvsn_disabled() throws Exception{
return "";
}
public static String  _rvsn_requestupdate() throws Exception{
_actualizarhora();
return "";
}
/**
 * Formats decimal hours as hours:minutes with truncation. 9.75 gives "09:45", 25.5 gives "1:30"
 * and -2.25 gives "-2:15".
 */
public static String  _wconvhdahms(double _v) throws Exception{
double _xm = 0;
double _sg = 0;
String _xa = "";
int _hd = 0;
int _mnd = 0;
int _segd = 0;
if (_v>0) { 
_hd = (int) Common.Floor(_v);
_xa = BA.NumberToString(_hd);
if (_hd<10) { 
_xa = "0"+_xa;};
// Hours from 24 upward drop 24 and the zero padding, e.g. 25 becomes "1".
if (_hd>=24) { 
_xa = BA.NumberToString(_hd-24);};
 }else {
_hd = (int) Common.Ceil(_v);
_xa = BA.NumberToString(_hd);
// Ceil turns values from -1 up to 0 into 0, so the sign is added by hand. -0.5 gives "-0:30", and
// 0 itself lands here as "-0:00".
if (_hd==0) { 
_xa = "-"+BA.NumberToString(_hd);};
 };
// Minutes come from the fractional part of the absolute value, so the sign is shown only on the
// hours.
_xm = (Common.Abs(_v)-(int) Common.Floor(Common.Abs(_v)))*60;
_mnd = (int) Common.Floor(_xm);
// seconds are computed but not part of the result
_sg = (_xm-_mnd)*60;
_segd = (int) Common.Floor(_sg);
if (_mnd<10) { 
_xa = _xa+":"+"0"+BA.NumberToString(_mnd);}
else {
_xa = _xa+":"+BA.NumberToString(_mnd);};
return _xa;
}
}
