/*
 * Draws a 400 dip astronomical dial as three stacked canvases and returns it as a bitmap.
 * _initialize stores the time, location, time zone and longitude correction. _dial then builds the
 * views (_initviews), sets the ring geometry and draws the fixed scales (_radiocirc), and fills
 * the solar and lunar fields from calc_astro_m and calc_efemluna (_calculosastro). Last it draws
 * the sectors, hands and labels for that date (_presentatiempo). Nearly all methods share the
 * radii, centre, event times and angles as fields, so this order is required: drawing before
 * _radiocirc has no canvases or radii, and drawing before _calculosastro uses the zeros left by
 * _class_globals. The finished panel is snapshotted and passed to ActualDial on the caller's
 * module when that sub exists.
 */
package com.alvetix.solarwidget;

import android.graphics.Paint;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Angles on the dial follow one convention. A dial angle g in degrees starts at the bottom and
 * grows clockwise, and it is drawn at trigonometric angle 270 - g with y taken downward from _yo.
 * So g = 180 lands at 270 - 180 = 90, the top, and g = 90 lands at 180, the left. Hours are placed
 * by g = 15 * hour, which puts noon at the top.
 */
public class clsdial extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Sub table shared by all instances; the first instance that runs innerInitialize loads it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnldial = null;
    /**
     * Caller module passed to _initialize; _dial looks up ActualDial on it.
     */
    public Object _modulo = null;
    /**
     * _lzodw must hold at least 12 bitmaps (indexed 0 to 11 by _dibsignoszod) and _lstlunaw at
     * least 28 (indexed 0 to 27 by _calculosastro); both are taken from starter in _initialize.
     */
    public anywheresoftware.b4a.objects.collections.List _lzodw = null;
    public anywheresoftware.b4a.objects.collections.List _lstlunaw = null;
    /**
     * Panels created in _initviews; the B4XViewWrapper fields below wrap these same four views so
     * that _radiocirc can attach canvases to them.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pnldivz1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlsect1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlt1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlr1 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _pnldivz = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _pnlsect = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _pnlr = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _pnlt = null;
    /**
     * _cnvcirculos draws the fixed scales on _pnldivz, _cnvsectores draws the day sectors and ring
     * ticks on _pnlsect, and _cnvtiempos draws the hands and markers on _pnlt.
     */
    public anywheresoftware.b4a.objects.B4XCanvas _cnvcirculos = null;
    public anywheresoftware.b4a.objects.B4XCanvas _cnvtiempos = null;
    public anywheresoftware.b4a.objects.B4XCanvas _cnvsectores = null;
    public double _rhorasolar = 0;
    public double _rlst = 0;
    /**
     * Event times in hours after the EdT and longitude correction applied in _calculosastro; these
     * drive the arcs in _dibsectores.
     */
    public double _rorto = 0;
    public double _rocaso = 0;
    public double _rcc_m = 0;
    public double _rcc_n = 0;
    public double _rcn_m = 0;
    public double _rcn_n = 0;
    public double _rca_m = 0;
    public double _rca_n = 0;
    public double _rlgsol = 0;
    /**
     * Uncorrected ephemeris times; _crepusculos formats the sunrise and sunset text from these,
     * not from the corrected fields.
     */
    public double _rorto1 = 0;
    public double _rocaso1 = 0;
    public double _rcc_m1 = 0;
    public double _rcc_n1 = 0;
    public double _rcn_m1 = 0;
    public double _rcn_n1 = 0;
    public double _rca_m1 = 0;
    public double _rca_n1 = 0;
    /**
     * _ribabil and _riitali converted back into clock hours, for the G labels.
     */
    public double _rorg = 0;
    public double _rocg = 0;
    /**
     * Longitude correction in hours. It is subtracted from each event time and added back in _rorg
     * and _rocg.
     */
    public double _rcorlon = 0;
    /**
     * SemiAHOO and SemiAzOO values from the ephemeris; _rsah sets the ring start angles and _rsaz
     * the azimuth text.
     */
    public double _rsah = 0;
    public double _rsaz = 0;
    /**
     * _ribabil and _riitali are the dial angles in degrees where the two rings start; _rhbabil and
     * _rhitali are the sweeps already covered from those starts.
     */
    public double _ribabil = 0;
    public double _riitali = 0;
    public double _rhbabil = 0;
    public double _rhitali = 0;
    public double _transito = 0;
    /**
     * Degrees per temporal hour of day and of night: the ephemeris durations times 15.
     */
    public double _inthtd = 0;
    public double _inthtn = 0;
    /**
     * _rhtem is the covered temporal angle, measured from _riniht, the ring start that _rthtem
     * selects.
     */
    public double _rhtem = 0;
    public double _riniht = 0;
    /**
     * Ephemeris flags; they decide which twilight arcs, labels and ring sectors are drawn.
     */
    public boolean _astro = false;
    public boolean _civil = false;
    public boolean _nautico = false;
    public boolean _amanece = false;
    public String _rthtem = "";
    /**
     * EdT in minutes; it is divided by 60 before being mixed with hours.
     */
    public double _edt = 0;
    public double _hs2d = 0;
    /**
     * Solar hour with EdT removed, wrapped into range only from below.
     */
    public double _hsm = 0;
    /**
     * Ring geometry set in _radiocirc: _rc1 to _rc4 are fractions of half the width, _r1 to _r4
     * the radii, _s12, _s23 and _s34 the gaps, _s232 half the _r2 to _r3 band, and _s232t that
     * half plus half of _s23.
     */
    public double _rc1 = 0;
    public double _rc2 = 0;
    public double _rc3 = 0;
    public double _rc4 = 0;
    public double _s12 = 0;
    public double _s23 = 0;
    public double _s232 = 0;
    public double _s232t = 0;
    public double _s34 = 0;
    public double _r1 = 0;
    public double _r2 = 0;
    public double _r3 = 0;
    public double _r4 = 0;
    /**
     * Side of the square canvas, with (_xo, _yo) as its centre.
     */
    public double _wpr = 0;
    public double _xo = 0;
    public double _yo = 0;
    /**
     * Hand and sun icons, loaded from assets in _radiocirc.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _solz = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _agtsv = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _agtsm = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _agto = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnldialh = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlsunrise = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlsunset = null;
    /**
     * Text labels placed in _initviews and filled in _crepusculos.
     */
    public com.alvetix.solarwidget.labelautot _lbldb1 = null;
    public com.alvetix.solarwidget.labelautot _lbldb2 = null;
    public com.alvetix.solarwidget.labelautot _lblds = null;
    public com.alvetix.solarwidget.labelautot _lblib1 = null;
    public com.alvetix.solarwidget.labelautot _lblib2 = null;
    public com.alvetix.solarwidget.labelautot _lblis = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlinferior = null;
    /**
     * _wahora is the local time in ms given to _initialize and drives the clock hands; _tutc is
     * that time minus the zone offset and feeds the ephemerides.
     */
    public long _wahora = 0L;
    public long _tutc = 0L;
    /**
     * Latitude, longitude and zone offset in hours, as given to _initialize.
     */
    public double _dlat = 0;
    public double _dlong = 0;
    public double _dtzo = 0;
    /**
     * Panel width and height, 400 dip each.
     */
    public double _wp = 0;
    public double _hp = 0;
    /**
     * Moon values from calc_efemluna; _clatmoon is the latitude scaled to dips for placing the
     * moon on the zodiac band.
     */
    public double _moonlong = 0;
    public double _moonlat = 0;
    public double _moonphase = 0;
    public double _edad = 0;
    public double _elong = 0;
    public double _clatmoon = 0;
    /**
     * Moon bitmap chosen by rounded age; it keeps its previous value when the age rounds below
     * zero.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _lunaz = null;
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
 * Creates the BA context only on the first call for this instance, then runs _class_globals, which
 * resets the fields. Values must therefore be set after this call, as _initialize does.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.clsdial");
// The sub table is static, so only the first instance reads it from the class.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
// class_globals event.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.alvetix.solarwidget.clsdial.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Fills the solar and lunar fields for _fecha, which _dial passes as _tutc, a UTC time in ms. Each
 * of the eight event times is shifted by EdT/60 - _rcorlon: Orto = 6.5 h, EdT = -12 min and
 * _rcorlon = 0.25 h give _rorto = 6.5 - 0.2 - 0.25 = 6.05 h. Must run after _initialize and before
 * _presentatiempo, which draws from these fields.
 */
public String  _calculosastro(long _fecha) throws Exception{
anywheresoftware.b4a.objects.collections.Map _efsol = null;
anywheresoftware.b4a.objects.collections.Map _htemp = null;
anywheresoftware.b4a.objects.collections.Map _hms = null;
anywheresoftware.b4a.objects.collections.Map _efluna = null;
anywheresoftware.b4a.objects.collections.Map _aux = null;
double _decl = 0;
double _anghsoldec = 0;
String _hsmtexto = "";
int _hora = 0;
int _minuto = 0;
int _segundo = 0;
int _dia = 0;
int _mes = 0;
int _anio = 0;
int _fase = 0;
_efsol = new anywheresoftware.b4a.objects.collections.Map();
_htemp = new anywheresoftware.b4a.objects.collections.Map();
_hms = new anywheresoftware.b4a.objects.collections.Map();
_efluna = new anywheresoftware.b4a.objects.collections.Map();
_aux = new anywheresoftware.b4a.objects.collections.Map();
_aux.Initialize();
_efsol.Initialize();
_efsol = _calc_astro_m._efemerides_sol(ba,_fecha,_dlong,_dlat,_dtzo);
_edt = BA.ObjectToNumber(_efsol.Get((Object)("EdT")));
_rhorasolar = BA.ObjectToNumber(_efsol.Get((Object)("HoraSolar2D")));
_rorto1 = BA.ObjectToNumber(_efsol.Get((Object)("Orto")));
_rorto = _rorto1+_edt/(double)60-_rcorlon;
_rocaso1 = BA.ObjectToNumber(_efsol.Get((Object)("Ocaso")));
_rocaso = _rocaso1+_edt/(double)60-_rcorlon;
_rcc_m1 = BA.ObjectToNumber(_efsol.Get((Object)("C_Civil_M")));
_rcc_m = _rcc_m1+_edt/(double)60-_rcorlon;
_rcc_n1 = BA.ObjectToNumber(_efsol.Get((Object)("C_Civil_N")));
_rcc_n = _rcc_n1+_edt/(double)60-_rcorlon;
_rcn_m1 = BA.ObjectToNumber(_efsol.Get((Object)("C_Nautico_M")));
_rcn_m = _rcn_m1+_edt/(double)60-_rcorlon;
_rcn_n1 = BA.ObjectToNumber(_efsol.Get((Object)("C_Nautico_N")));
_rcn_n = _rcn_n1+_edt/(double)60-_rcorlon;
_rca_m1 = BA.ObjectToNumber(_efsol.Get((Object)("C_Astro_M")));
_rca_m = _rca_m1+_edt/(double)60-_rcorlon;
_rca_n1 = BA.ObjectToNumber(_efsol.Get((Object)("C_Astro_N")));
_rca_n = _rca_n1+_edt/(double)60-_rcorlon;
_rlst = BA.ObjectToNumber(_efsol.Get((Object)("LST")));
_astro = BA.ObjectToBoolean(_efsol.Get((Object)("Astro")));
_civil = BA.ObjectToBoolean(_efsol.Get((Object)("Civil")));
_nautico = BA.ObjectToBoolean(_efsol.Get((Object)("Nautico")));
_amanece = BA.ObjectToBoolean(_efsol.Get((Object)("Amanece")));
_transito = BA.ObjectToNumber(_efsol.Get((Object)("HmedioDia")));
_rlgsol = BA.ObjectToNumber(_efsol.Get((Object)("LongApSol")));
_decl = BA.ObjectToNumber(_efsol.Get((Object)("Decl")));
_anghsoldec = BA.ObjectToNumber(_efsol.Get((Object)("AngHSolDec")));
_rsah = BA.ObjectToNumber(_efsol.Get((Object)("SemiAHOO")));
// The two ring starts are symmetric about 180: _rsah = 100 gives _ribabil = 80 and _riitali = 280.
_ribabil = 180-_rsah;
_riitali = _rsah+180;
_rsaz = BA.ObjectToNumber(_efsol.Get((Object)("SemiAzOO")));
// hours elapsed since sunrise (babylonian) and since sunset (italic), in degrees
if (_rhorasolar*15>=180-_rsah) { 
_rhbabil = _rhorasolar*15-180+_rsah;
 }else {
_rhbabil = _rhorasolar*15+360-180+_rsah;
 };
// Undoes the correction applied to the event times so that the angle reads as a clock hour: 80 /
// 15 = 5.333 h, minus EdT/60, plus _rcorlon.
_rorg = _ribabil/(double)15-_edt/(double)60+_rcorlon;
// Equals hour * 15 - _riitali + 360. It is wrapped only when strictly above 360, so exactly 360
// stays 360.
_rhitali = _rhorasolar*15+180-_rsah;
if (_rhitali>360) { 
_rhitali = _rhitali-360;
 };
_rocg = _riitali/(double)15-_edt/(double)60+_rcorlon;
_htemp = _calc_astro_m._hortemp(ba,_dlat,_decl,_anghsoldec);
// The ephemeris gives the durations in hours; times 15 turns them into degrees per temporal hour.
_inthtd = BA.ObjectToNumber(_htemp.Get((Object)("dTempD")))*15;
_inthtn = BA.ObjectToNumber(_htemp.Get((Object)("dTempN")))*15;
_rthtem = BA.ObjectToString(_htemp.Get((Object)("tipoHT")));
// tipoHT selects day ('d') or night ('n'). The marker is hTemp units of the matching width past
// the matching ring start. Any other value leaves _rhtem and _riniht as they were.
if (_rthtem.equals("d")) { 
_rhtem = BA.ObjectToNumber(_htemp.Get((Object)("hTemp")))*_inthtd;
_riniht = _ribabil;
 }else if(_rthtem.equals("n")) { 
_rhtem = BA.ObjectToNumber(_htemp.Get((Object)("hTemp")))*_inthtn;
_riniht = _riitali;
 };
// Removes EdT from the solar hour. Hour 0.1 (6 min) with EdT 10 min gives (6 - 10) / 60 = -0.067,
// which wraps to 23.933. Results at or above 24 are not wrapped.
_hsm = (_rhorasolar*60-_edt)/(double)60;
if (_hsm<0) { 
_hsm = _hsm+24;
 };
_hsmtexto = BA.ObjectToString(_calc_astro_m._convhdahms(ba,_hsm).Get((Object)("Texto")));
_hora = __c.DateTime.GetHour(_fecha);
_minuto = __c.DateTime.GetMinute(_fecha);
_segundo = __c.DateTime.GetSecond(_fecha);
_dia = __c.DateTime.GetDayOfMonth(_fecha);
_mes = __c.DateTime.GetMonth(_fecha);
_anio = __c.DateTime.GetYear(_fecha);
_efluna = _calc_efemluna._efemluna(ba,_fecha);
_moonlong = BA.ObjectToNumber(_efluna.Get((Object)("MlongP")));
_moonlat = BA.ObjectToNumber(_efluna.Get((Object)("MLat")));
_moonphase = BA.ObjectToNumber(_efluna.Get((Object)("MFase")));
_elong = BA.ObjectToNumber(_efluna.Get((Object)("MElong")));
_edad = BA.ObjectToNumber(_efluna.Get((Object)("MEdad")));
// Doubles the absolute latitude, then restores the sign, so -3.5 becomes -7.
_clatmoon = __c.Abs(_moonlat)*10/(double)5;
if (_moonlat<0) { 
_clatmoon = -_clatmoon;
 };
// moon image for the rounded age in days; day 28 and later use the first image
_fase = _entprox(_edad);
if (_fase>=28) { 
_fase = 0;
 };
// The range check skips negative results: age -0.7 rounds to -1 and leaves the previous _lunaz in
// place.
if (_fase>=0 && _fase<=27) { 
_lunaz = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_lstlunaw.Get(_fase)));
 };
return "";
}
/**
 * Writes the label texts from the fields set by _calculosastro. The four sunrise, sunset and G
 * labels are written only when _amanece is true; otherwise they keep their text. Azimuths are
 * shown as 180 - _rsaz and _rsaz + 180 with at least 3 integer digits and at most 1 decimal, so
 * _rsaz = 60.4 shows 119.6 and 240.4.
 */
public String  _crepusculos() throws Exception{
anywheresoftware.b4a.objects.collections.Map _hordador = null;
String _orto = "";
String _ocaso = "";
String _transi = "";
String _orga = "";
String _orgahg = "";
String _lst = "";
String _transitor = "";
_hordador = new anywheresoftware.b4a.objects.collections.Map();
// Sunrise and sunset are formatted from the uncorrected ephemeris values, using the TextoR form of
// the conversion.
_orto = BA.ObjectToString(_calc_astro_m._convhdahms(ba,_rorto1).Get((Object)("TextoR")));
_ocaso = BA.ObjectToString(_calc_astro_m._convhdahms(ba,_rocaso1).Get((Object)("TextoR")));
_transi = BA.ObjectToString(_calc_astro_m._convhdahms(ba,_transito).Get((Object)("Texto")));
_orga = BA.ObjectToString(_calc_astro_m._convhdahms(ba,_rocg).Get((Object)("TextoR")));
_orgahg = BA.ObjectToString(_calc_astro_m._convhdahms(ba,_rorg).Get((Object)("TextoR")));
if (_amanece) { 
_lblib1._settext("A "+__c.SmartStringFormatter("",(Object)(_orto)));
_lbldb1._settext("A "+__c.SmartStringFormatter("",(Object)(_ocaso)));
// The G label on the left pairs _rorg with the 180 - _rsaz azimuth; the one on the right pairs
// _rocg with _rsaz + 180.
_lblib2._settext("G "+__c.SmartStringFormatter("",(Object)(_orgahg))+" ("+__c.SmartStringFormatter("",(Object)(__c.NumberFormat(180-_rsaz,3,1)))+"º) ");
_lbldb2._settext("G "+__c.SmartStringFormatter("",(Object)(_orga))+" ("+__c.SmartStringFormatter("",(Object)(__c.NumberFormat(_rsaz+180,3,1)))+"º) ");
 };
_hordador = _calc_astro_m._convhdahms(ba,_rlst);
_lst = BA.ObjectToString(_hordador.Get((Object)("Texto")));
// LST uses the Texto form, while the transit label below uses TextoR after the _tt54 text from
// act_efemerides.
_lblds._settext("LST "+__c.SmartStringFormatter("",(Object)(_lst)));
_transitor = BA.ObjectToString(_calc_astro_m._convhdahms(ba,_transito).Get((Object)("TextoR")));
_lblis._settext(__c.SmartStringFormatter("",(Object)(_act_efemerides._tt54))+" "+__c.SmartStringFormatter("",(Object)(_transitor)));
return "";
}
/**
 * Creates fresh wrappers and zeroes the drawing and astronomy fields. innerInitialize runs it, so
 * it wipes anything that was set on those fields earlier.
 */
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_pnldial = new anywheresoftware.b4a.objects.PanelWrapper();
_modulo = new Object();
_lzodw = new anywheresoftware.b4a.objects.collections.List();
_lstlunaw = new anywheresoftware.b4a.objects.collections.List();
_pnldivz1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsect1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlt1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlr1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldivz = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlsect = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlr = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cnvcirculos = new anywheresoftware.b4a.objects.B4XCanvas();
_cnvtiempos = new anywheresoftware.b4a.objects.B4XCanvas();
_cnvsectores = new anywheresoftware.b4a.objects.B4XCanvas();
_rhorasolar = 0;
_rlst = 0;
_rorto = 0;
_rocaso = 0;
_rcc_m = 0;
_rcc_n = 0;
_rcn_m = 0;
_rcn_n = 0;
_rca_m = 0;
_rca_n = 0;
_rlgsol = 0;
_rorto1 = 0;
_rocaso1 = 0;
_rcc_m1 = 0;
_rcc_n1 = 0;
_rcn_m1 = 0;
_rcn_n1 = 0;
_rca_m1 = 0;
_rca_n1 = 0;
_rorg = 0;
_rocg = 0;
_rcorlon = 0;
_rsah = 0;
_rsaz = 0;
_ribabil = 0;
_riitali = 0;
_rhbabil = 0;
_rhitali = 0;
_transito = 0;
_inthtd = 0;
_inthtn = 0;
_rhtem = 0;
_riniht = 0;
_astro = false;
_civil = false;
_nautico = false;
_amanece = false;
_rthtem = "";
_edt = 0;
_hs2d = 0;
_hsm = 0;
_rc1 = 0;
_rc2 = 0;
_rc3 = 0;
_rc4 = 0;
_s12 = 0;
_s23 = 0;
_s232 = 0;
_s232t = 0;
_s34 = 0;
_r1 = 0;
_r2 = 0;
_r3 = 0;
_r4 = 0;
_wpr = 0;
_xo = 0;
_yo = 0;
_solz = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_agtsv = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_agtsm = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_agto = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_pnldialh = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsunrise = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsunset = new anywheresoftware.b4a.objects.PanelWrapper();
_lbldb1 = new com.alvetix.solarwidget.labelautot();
_lbldb2 = new com.alvetix.solarwidget.labelautot();
_lblds = new com.alvetix.solarwidget.labelautot();
_lblib1 = new com.alvetix.solarwidget.labelautot();
_lblib2 = new com.alvetix.solarwidget.labelautot();
_lblis = new com.alvetix.solarwidget.labelautot();
_pnlinferior = new anywheresoftware.b4a.objects.PanelWrapper();
_wahora = 0L;
_tutc = 0L;
_dlat = 0;
_dlong = 0;
_dtzo = 0;
_wp = 0;
_hp = 0;
_moonlong = 0;
_moonlat = 0;
_moonphase = 0;
_edad = 0;
_elong = 0;
_clatmoon = 0;
_lunaz = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
return "";
}
/**
 * Builds the whole dial in the required order, then sends a bitmap snapshot of _pnlinferior to
 * ActualDial on _modulo. Each call recreates the views in _initviews, so drawing starts on new
 * panels. When _modulo has no ActualDial sub, the bitmap is simply dropped.
 */
public String  _dial() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b4view = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _dial1 = null;
_initviews();
_radiocirc();
// The ephemerides get the UTC time _tutc; the clock hands use the local _wahora in
// _presentatiempo.
_calculosastro(_tutc);
_presentatiempo();
_b4view = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4view = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlinferior.getObject()));
_dial1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The snapshot captures the labels and icons as well as the three canvas layers.
_dial1 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_b4view.Snapshot().getObject()));
if (__c.SubExists(ba,_modulo,"ActualDial")) { 
__c.CallSubNew2(ba,_modulo,"ActualDial",(Object)(_dial1));
 };
return "";
}
/**
 * Draws the ring scales and the temporal-hour scales on _cnvsectores, after _dibsectores has
 * painted their backgrounds. The _ribabil ring gets 24 ticks pointing outward from _r2, and the
 * _riitali ring gets 24 ticks pointing inward from _r3, each counted from its own start angle.
 * Temporal ticks step by _inthtd or _inthtn, so day and night ticks are each spaced by their own
 * temporal hour.
 */
public String  _dibcircbi() throws Exception{
anywheresoftware.b4a.objects.collections.List _divisiones1 = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _p = null;
_divisiones1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_dibdivisionesbi(_cnvsectores,_ribabil,(int) (24),_r2,__c.DipToCurrent((int) (6)),__c.Colors.RGB((int) (232),(int) (177),(int) (91)),__c.DipToCurrent((int) (1)));
// Eight labels 45 degrees apart, which is three steps of 15. The first text stands for 0 and is
// drawn left-aligned at the start angle; the rest read 3, 6 and so on up to 21.
_divisiones1.Initialize2(__c.ArrayToList(new String[]{"Babi","3","6","9","12","15","18","21"}));
_dibtextrotado(_cnvsectores,_ribabil,(int) (8),_r2,(float) (9),__c.Colors.RGB((int) (232),(int) (177),(int) (91)),_divisiones1,3,"b");
_dibdivisionesbi(_cnvsectores,_riitali,(int) (24),_r3,-__c.DipToCurrent((int) (6)),__c.Colors.Yellow,__c.DipToCurrent((int) (1)));
_divisiones1.Initialize2(__c.ArrayToList(new String[]{"Itali","3","6","9","12","15","18","21"}));
_dibtextrotado(_cnvsectores,_riitali,(int) (8),_r3,(float) (9),__c.Colors.Yellow,_divisiones1,-10,"i");
// Outline circle at _r3 - _s232, the middle of the _r2 to _r3 band, where _dibtiempo later places
// the temporal marker.
_cnvsectores.DrawCircle((float) (_xo),(float) (_yo),(float) (_r3-_s232),__c.Colors.RGB((int) (167),(int) (255),(int) (254)),__c.False,__c.DipToCurrent((int) (0)));
// Day ticks start at _ribabil and night ticks at _riitali; both sit at _r3 - _s232t and extend
// outward by _s23.
_dibdivisionest(_cnvsectores,_ribabil,_inthtd,_r3-_s232t,_s23,(int) (12),__c.Colors.RGB((int) (167),(int) (255),(int) (254)),__c.DipToCurrent((int) (1)),"d");
_divisiones1.Initialize2(__c.ArrayToList(new String[]{"2","4","6","8","10"}));
_dibtextrotadot(_cnvsectores,_ribabil,_inthtd,_r3-(_s232t-__c.DipToCurrent((int) (1))),(float) (8),__c.Colors.RGB((int) (167),(int) (255),(int) (254)),_divisiones1,(int) (5));
_dibdivisionest(_cnvsectores,_riitali,_inthtn,_r3-_s232t,_s23,(int) (12),__c.Colors.RGB((int) (215),(int) (180),(int) (180)),__c.DipToCurrent((int) (1)),"n");
_divisiones1.Initialize2(__c.ArrayToList(new String[]{"2","4","6","8","10"}));
_dibtextrotadot(_cnvsectores,_riitali,_inthtn,_r3-(_s232t-__c.DipToCurrent((int) (1))),(float) (8),__c.Colors.RGB((int) (215),(int) (180),(int) (180)),_divisiones1,(int) (5));
_cnvsectores.Invalidate();
return "";
}
/**
 * Draws _divisiones evenly spaced radial ticks from radius _ri1 to _ri1 + _dr1, the first at dial
 * angle _gr1; a negative _dr1 turns them inward. For example, 12 divisions give a 30 degree step,
 * and zero divisions draw nothing because the loop limit becomes -1.
 */
public String  _dibdivisiones(anywheresoftware.b4a.objects.B4XCanvas _cnvprueba,double _gr1,int _divisiones,double _ri1,double _dr1,int _color1,int _grosor) throws Exception{
int _j1 = 0;
double _paso1 = 0;
double _angulo1 = 0;
float _xi1 = 0f;
float _xf1 = 0f;
float _yi1 = 0f;
float _yf1 = 0f;
_paso1 = 360/(double)_divisiones;
{
final int step14 = 1;
final int limit14 = (int) (_divisiones-1);
for (_j1 = (int) (0) ; (step14 > 0 && _j1 <= limit14) || (step14 < 0 && _j1 >= limit14); _j1 = ((int)(0 + _j1 + step14)) ) {
_angulo1 = 270-_normang(_gr1+_j1*_paso1);
_xi1 = (float) (_xo+_ri1*__c.CosD(_angulo1));
_xf1 = (float) (_xo+(_ri1+_dr1)*__c.CosD(_angulo1));
_yi1 = (float) (_yo-_ri1*__c.SinD(_angulo1));
_yf1 = (float) (_yo-(_ri1+_dr1)*__c.SinD(_angulo1));
_cnvprueba.DrawLine(_xi1,_yi1,_xf1,_yf1,_color1,(float) (_grosor));
 }
};
return "";
}
/**
 * Works like _dibdivisiones but skips each index that is a multiple of 3: 24 divisions draw 16
 * ticks, 12 draw 8 and 36 draw 24. The listed indexes stop at 33, so this pattern holds for up to
 * 36 divisions.
 */
public String  _dibdivisionesbi(anywheresoftware.b4a.objects.B4XCanvas _cnvprueba,double _gr1,int _divisiones,double _ri1,double _dr1,int _color1,int _grosor) throws Exception{
int _j1 = 0;
double _paso1 = 0;
double _angulo1 = 0;
float _xi1 = 0f;
float _xf1 = 0f;
float _yi1 = 0f;
float _yf1 = 0f;
_paso1 = 360/(double)_divisiones;
{
final int step12 = 1;
final int limit12 = (int) (_divisiones-1);
for (_j1 = (int) (0) ; (step12 > 0 && _j1 <= limit12) || (step12 < 0 && _j1 >= limit12); _j1 = ((int)(0 + _j1 + step12)) ) {
// every third division is left without a tick
if (_j1==0 || _j1==3 || _j1==6 || _j1==9 || _j1==12 || _j1==15 || _j1==18 || _j1==21 || _j1==24 || _j1==27 || _j1==30 || _j1==33) { 
if (true) continue;
 };
_angulo1 = 270-_normang(_gr1+_j1*_paso1);
_xi1 = (float) (_xo+_ri1*__c.CosD(_angulo1));
_xf1 = (float) (_xo+(_ri1+_dr1)*__c.CosD(_angulo1));
_yi1 = (float) (_yo-_ri1*__c.SinD(_angulo1));
_yf1 = (float) (_yo-(_ri1+_dr1)*__c.SinD(_angulo1));
_cnvprueba.DrawLine(_xi1,_yi1,_xf1,_yf1,_color1,(float) (_grosor));
 }
};
return "";
}
/**
 * Works like _dibdivisiones but skips the even indexes (listed up to 46): 48 divisions draw the 24
 * odd ticks and 24 divisions draw 12.
 */
public String  _dibdivisioneshs(anywheresoftware.b4a.objects.B4XCanvas _cnvprueba,double _gr1,int _divisiones,double _ri1,double _dr1,int _color1,int _grosor) throws Exception{
int _j1 = 0;
double _paso1 = 0;
double _angulo1 = 0;
float _xi1 = 0f;
float _xf1 = 0f;
float _yi1 = 0f;
float _yf1 = 0f;
_paso1 = 360/(double)_divisiones;
{
final int step14 = 1;
final int limit14 = (int) (_divisiones-1);
for (_j1 = (int) (0) ; (step14 > 0 && _j1 <= limit14) || (step14 < 0 && _j1 >= limit14); _j1 = ((int)(0 + _j1 + step14)) ) {
// even divisions are left without a tick
if (_j1==0 || _j1==2 || _j1==4 || _j1==6 || _j1==8 || _j1==10 || _j1==12 || _j1==14 || _j1==16 || _j1==18 || _j1==20 || _j1==22 || _j1==24 || _j1==26 || _j1==28 || _j1==30 || _j1==32 || _j1==34 || _j1==36 || _j1==38 || _j1==40 || _j1==42 || _j1==44 || _j1==46) { 
if (true) continue;
 };
_angulo1 = 270-_normang(_gr1+_j1*_paso1);
_xi1 = (float) (_xo+_ri1*__c.CosD(_angulo1));
_xf1 = (float) (_xo+(_ri1+_dr1)*__c.CosD(_angulo1));
_yi1 = (float) (_yo-_ri1*__c.SinD(_angulo1));
_yf1 = (float) (_yo-(_ri1+_dr1)*__c.SinD(_angulo1));
_cnvprueba.DrawLine(_xi1,_yi1,_xf1,_yf1,_color1,(float) (_grosor));
 }
};
return "";
}
/**
 * Draws temporal-hour ticks stepped by _inthtx degrees from _gr1, not by a fraction of a full
 * turn. The loop runs up to _divisiones inclusive, so 12 reaches both ends of the arc. 'd' skips
 * 2, 4, ... 10 and draws 0, 1, 3, 5, 7, 9, 11 and 12; 'n' also skips 0 and 12 and draws only the
 * six odd ticks. Any other _tipo draws nothing.
 */
public String  _dibdivisionest(anywheresoftware.b4a.objects.B4XCanvas _cnvprueba,double _gr1,double _inthtx,double _ri1,double _dr1,int _divisiones,int _color1,int _grosor,String _tipo) throws Exception{
int _j1 = 0;
double _angulo1 = 0;
float _xi1 = 0f;
float _xf1 = 0f;
float _yi1 = 0f;
float _yf1 = 0f;
switch (BA.switchObjectToInt(_tipo,"d","n")) {
case 0:
{
final int step8 = 1;
final int limit8 = _divisiones;
for (_j1 = (int) (0) ; (step8 > 0 && _j1 <= limit8) || (step8 < 0 && _j1 >= limit8); _j1 = ((int)(0 + _j1 + step8)) ) {
if (_j1==2 || _j1==4 || _j1==6 || _j1==8 || _j1==10) { 
if (true) continue;
 };
_angulo1 = 270-_normang(_gr1+_j1*_inthtx);
_xi1 = (float) (_xo+_ri1*__c.CosD(_angulo1));
_xf1 = (float) (_xo+(_ri1+_dr1)*__c.CosD(_angulo1));
_yi1 = (float) (_yo-_ri1*__c.SinD(_angulo1));
_yf1 = (float) (_yo-(_ri1+_dr1)*__c.SinD(_angulo1));
_cnvprueba.DrawLine(_xi1,_yi1,_xf1,_yf1,_color1,(float) (_grosor));
 }
};
 break;
case 1:
{
final int step18 = 1;
final int limit18 = _divisiones;
for (_j1 = (int) (0) ; (step18 > 0 && _j1 <= limit18) || (step18 < 0 && _j1 >= limit18); _j1 = ((int)(0 + _j1 + step18)) ) {
if (_j1==0 || _j1==2 || _j1==4 || _j1==6 || _j1==8 || _j1==10 || _j1==12) { 
if (true) continue;
 };
_angulo1 = 270-_normang(_gr1+_j1*_inthtx);
_xi1 = (float) (_xo+_ri1*__c.CosD(_angulo1));
_xf1 = (float) (_xo+(_ri1+_dr1)*__c.CosD(_angulo1));
_yi1 = (float) (_yo-_ri1*__c.SinD(_angulo1));
_yf1 = (float) (_yo-(_ri1+_dr1)*__c.SinD(_angulo1));
_cnvprueba.DrawLine(_xi1,_yi1,_xf1,_yf1,_color1,(float) (_grosor));
 }
};
 break;
}
;
return "";
}
/**
 * Paints the day background on _cnvsectores. B4XPath.InitializeArc measures angles from the right,
 * clockwise on screen, so a dial angle g becomes start angle g + 90. Layers are painted outside in
 * and then covered: first the _r3 disk, then the two ring arcs each masked by a smaller disk, then
 * the daylight and twilight arcs inside _r2. Each branch then ends with the black _r1 disk and an
 * Invalidate.
 */
public String  _dibsectores() throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _p = null;
double _angulo1 = 0;
double _angulo2 = 0;
double _angulo3 = 0;
double _angulolinea = 0;
float _xi1 = 0f;
float _xf1 = 0f;
float _yi1 = 0f;
float _yf1 = 0f;
_p = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_cnvsectores.DrawCircle((float) (_xo),(float) (_yo),(float) (_r3),__c.Colors.RGB((int) (10),(int) (20),(int) (60)),__c.True,(float) (0));
// The ring arcs sweep _rhitali and _rhbabil degrees from their starts. The disk drawn after each
// arc trims it to a band _s23 wide, so the _riitali band lies just inside _r3 and the _ribabil
// band just outside _r2.
if (_amanece) { 
_angulo1 = _normang(_riitali);
_angulo2 = _normang(_rhitali);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r3),(float) (_angulo1+90),(float) (_angulo2));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (15),(int) (132),(int) (114)),__c.True,(float) (0));
_cnvsectores.DrawCircle((float) (_xo),(float) (_yo),(float) (_r3-_s23),__c.Colors.RGB((int) (10),(int) (20),(int) (60)),__c.True,(float) (0));
_angulo1 = _normang(_ribabil);
_angulo2 = _normang(_rhbabil);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2+_s23),(float) (_angulo1+90),(float) (_angulo2));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (109),(int) (30),(int) (75)),__c.True,(float) (0));
_cnvsectores.DrawCircle((float) (_xo),(float) (_yo),(float) (_r2),__c.Colors.Black,__c.True,(float) (0));
 };
// daylight sector, from sunrise to sunset
_angulo1 = _normang(_rorto*15);
_angulo2 = _normang(_rocaso*15);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo2-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (37),(int) (93),(int) (141)),__c.True,(float) (0));
// Twilight arcs are nested. Civil twilight runs from civil dawn to sunrise and from sunset to
// civil dusk; nautical runs from nautical dawn to civil dawn, and so on. When a level is absent,
// its else branch fills the whole gap from the last evening time round to the next morning time.
if (_civil) { 
_angulo1 = _normang(_rcc_m*15);
_angulo2 = _normang(_rorto*15);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo2-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (19),(int) (65),(int) (91)),__c.True,(float) (0));
// Red radial lines from _r1 to _r2 at the two ring start angles.
_angulolinea = 270-_normang(_ribabil);
_xi1 = (float) (_xo+_r1*__c.CosD(_angulolinea));
_xf1 = (float) (_xo+_r2*__c.CosD(_angulolinea));
_yi1 = (float) (_yo-_r1*__c.SinD(_angulolinea));
_yf1 = (float) (_yo-_r2*__c.SinD(_angulolinea));
_cnvsectores.DrawLine(_xi1,_yi1,_xf1,_yf1,__c.Colors.Red,__c.DipToCurrent((int) (1)));
_angulo1 = _normang(_rocaso*15);
_angulo2 = _normang(_rcc_n*15);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo2-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (19),(int) (65),(int) (91)),__c.True,(float) (0));
_angulolinea = 270-_normang(_riitali);
_xi1 = (float) (_xo+_r1*__c.CosD(_angulolinea));
_xf1 = (float) (_xo+_r2*__c.CosD(_angulolinea));
_yi1 = (float) (_yo-_r1*__c.SinD(_angulolinea));
_yf1 = (float) (_yo-_r2*__c.SinD(_angulolinea));
_cnvsectores.DrawLine(_xi1,_yi1,_xf1,_yf1,__c.Colors.Red,__c.DipToCurrent((int) (1)));
if (_nautico) { 
_angulo1 = _normang(_rcn_m*15);
_angulo2 = _normang(_rcc_m*15);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo2-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (13),(int) (45),(int) (76)),__c.True,(float) (0));
_angulo1 = _normang(_rcc_n*15);
_angulo2 = _normang(_rcn_n*15);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo2-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (13),(int) (45),(int) (66)),__c.True,(float) (0));
if (_astro) { 
_angulo1 = _normang(_rca_m*15);
_angulo2 = _normang(_rcn_m*15);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo2-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (8),(int) (31),(int) (66)),__c.True,(float) (0));
_angulo1 = _normang(_rcn_n*15);
_angulo2 = _normang(_rca_n*15);
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo2-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (8),(int) (31),(int) (66)),__c.True,(float) (0));
_cnvsectores.DrawCircle((float) (_xo),(float) (_yo),(float) (_r1),__c.Colors.Black,__c.True,(float) (0));
_cnvsectores.Invalidate();
 }else {
_angulo1 = _normang(_rcn_n*15);
_angulo2 = _normang(_rcn_m*15);
// Adding 360 keeps the sweep positive across midnight: nautical dusk at 20 h (300) and dawn at 4 h
// (60 + 360 = 420) sweep 120 degrees.
_angulo3 = _angulo2+360;
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo3-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (8),(int) (31),(int) (66)),__c.True,(float) (0));
_cnvsectores.DrawCircle((float) (_xo),(float) (_yo),(float) (_r1),__c.Colors.Black,__c.True,(float) (0));
_cnvsectores.Invalidate();
 };
 }else {
_angulo1 = _normang(_rcc_n*15);
_angulo2 = _normang(_rcc_m*15);
_angulo3 = _angulo2+360;
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo3-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (13),(int) (45),(int) (66)),__c.True,(float) (0));
_cnvsectores.DrawCircle((float) (_xo),(float) (_yo),(float) (_r1),__c.Colors.Black,__c.True,(float) (0));
_cnvsectores.Invalidate();
 };
 }else {
_angulo1 = _normang(_rocaso*15);
_angulo2 = _normang(_rorto*15);
_angulo3 = _angulo2+360;
_p.InitializeArc((float) (_xo),(float) (_yo),(float) (_r2),(float) (_angulo1+90),(float) ((_angulo3-_angulo1)));
_cnvsectores.DrawPath(_p,__c.Colors.RGB((int) (19),(int) (65),(int) (91)),__c.True,(float) (0));
_cnvsectores.DrawCircle((float) (_xo),(float) (_yo),(float) (_r1),__c.Colors.Black,__c.True,(float) (0));
_cnvsectores.Invalidate();
 };
return "";
}
/**
 * Draws the fixed scales on _cnvcirculos; _radiocirc calls it once per dial. It draws the zodiac
 * band between _r3 and _r4 with its signs and longitude labels, LST ticks just outside _r3, a
 * minute scale on _r1 and a 24 hour scale on _r2. Longitude labels start at the top with 0 and
 * read 0, 270, 180, 90 going clockwise, so longitude grows anticlockwise; _dibtiempo places the
 * sun at _rlgsol + 90 to match.
 */
public String  _dibsectzod() throws Exception{
anywheresoftware.b4a.objects.collections.List _divisiones1 = null;
_divisiones1 = new anywheresoftware.b4a.objects.collections.List();
_cnvcirculos.DrawCircle((float) (_xo),(float) (_yo),(float) (_r4),__c.Colors.RGB((int) (10),(int) (20),(int) (60)),__c.True,(float) (0));
_cnvcirculos.DrawCircle((float) (_xo),(float) (_yo),(float) (_r3),(int) (0),__c.True,(float) (0));
_cnvcirculos.DrawCircle((float) (_xo),(float) (_yo),(float) (_r4),__c.Colors.RGB((int) (253),(int) (185),(int) (4)),__c.False,__c.DipToCurrent((int) (1)));
_dibdivisionesbi(_cnvcirculos,(double) (180),(int) (12),_r4,-__c.DipToCurrent((int) (14)),__c.Colors.RGB((int) (253),(int) (185),(int) (4)),__c.DipToCurrent((int) (1)));
_dibdivisionesbi(_cnvcirculos,(double) (180),(int) (36),_r4,-__c.DipToCurrent((int) (6)),__c.Colors.RGB((int) (253),(int) (185),(int) (4)),__c.DipToCurrent((int) (1)));
_divisiones1.Initialize2(__c.ArrayToList(new String[]{"0","270","180","90"}));
_dibtextrotado(_cnvcirculos,(double) (180),(int) (4),_r4,(float) (10),__c.Colors.RGB((int) (253),(int) (185),(int) (4)),_divisiones1,-11,"s");
_dibsignoszod(_cnvcirculos);
_dibdivisioneshs(_cnvcirculos,(double) (180),(int) (48),_r3,+__c.DipToCurrent((int) (6)),__c.Colors.RGB((int) (255),(int) (250),(int) (205)),__c.DipToCurrent((int) (1)));
_dibdivisioneshs(_cnvcirculos,(double) (180),(int) (24),_r3,+__c.DipToCurrent((int) (10)),__c.Colors.RGB((int) (255),(int) (250),(int) (205)),__c.DipToCurrent((int) (1)));
// LST labels start at the top with the text LST in the place of 0, then read 22, 20 and so on
// clockwise, so sidereal hours grow anticlockwise, matching the LST marker in _dibtiempo.
_divisiones1.Initialize2(__c.ArrayToList(new String[]{"LST","22","20","18","16","14","12","10","8","6","4","2"}));
_dibtextrotado(_cnvcirculos,(double) (180),(int) (12),_r3,(float) (10),__c.Colors.RGB((int) (255),(int) (250),(int) (205)),_divisiones1,(double) (4),"s");
_cnvcirculos.DrawCircle((float) (_xo),(float) (_yo),(float) (_r2),__c.Colors.White,__c.False,__c.DipToCurrent((int) (2)));
_dibdivisiones(_cnvcirculos,(double) (0),(int) (60),_r1,-__c.DipToCurrent((int) (8)),__c.Colors.RGB((int) (35),(int) (179),(int) (191)),__c.DipToCurrent((int) (1)));
_dibdivisiones(_cnvcirculos,(double) (0),(int) (12),_r1,-__c.DipToCurrent((int) (12)),__c.Colors.RGB((int) (35),(int) (179),(int) (191)),__c.DipToCurrent((int) (2)));
_dibdivisiones(_cnvcirculos,(double) (0),(int) (6),_r1,-__c.DipToCurrent((int) (16)),__c.Colors.RGB((int) (35),(int) (179),(int) (191)),__c.DipToCurrent((int) (2)));
_divisiones1.Initialize2(__c.ArrayToList(new String[]{"0","10","20","30","40","50"}));
// Minute labels start at dial angle 180, the top, and run clockwise like a watch, one every 60
// degrees. The 60, 12 and 6 tick sets start at 0 but all include 180, so the ticks line up with
// the labels.
_dibtext(_cnvcirculos,(double) (180),(int) (6),_r1-__c.DipToCurrent((int) (20)),(float) (10),__c.Colors.RGB((int) (35),(int) (179),(int) (191)),_divisiones1,(double) (6));
_cnvcirculos.DrawCircle((float) (_xo),(float) (_yo),(float) (_r1),__c.Colors.Yellow,__c.False,__c.DipToCurrent((int) (1)));
_dibdivisiones(_cnvcirculos,(double) (0),(int) (48),_r2,-__c.DipToCurrent((int) (4)),__c.Colors.RGB((int) (253),(int) (185),(int) (4)),__c.DipToCurrent((int) (1)));
_dibdivisiones(_cnvcirculos,(double) (0),(int) (24),_r2,-__c.DipToCurrent((int) (8)),__c.Colors.RGB((int) (253),(int) (185),(int) (4)),__c.DipToCurrent((int) (1)));
_dibdivisiones(_cnvcirculos,(double) (0),(int) (12),_r2,-__c.DipToCurrent((int) (8)),__c.Colors.RGB((int) (253),(int) (185),(int) (4)),__c.DipToCurrent((int) (1)));
// Hour labels start at dial angle 0 (the bottom) with 0, which puts 12 at the top and 6 on the
// left, matching hour * 15 in _dibtiempo.
_divisiones1.Initialize2(__c.ArrayToList(new String[]{"0","2","4","6","8","10","12","14","16","18","20","22"}));
_dibtext(_cnvcirculos,(double) (0),(int) (12),_r2-__c.DipToCurrent((int) (14)),(float) (10),__c.Colors.RGB((int) (249),(int) (185),(int) (11)),_divisiones1,(double) (6));
_cnvcirculos.DrawCircle((float) (_xo),(float) (_yo),(float) (_r3),__c.Colors.Yellow,__c.False,__c.DipToCurrent((int) (2)));
_cnvcirculos.Invalidate();
return "";
}
/**
 * Places the 12 bitmaps from _lzodw 10 dip inside _r4, each centred in its 30 degree sector and
 * rotated by that sector's angle. Sign j sits at trigonometric angle 90 - (15 + 30j), so j = 0 is
 * at 75, just right of the top, and the signs continue clockwise. Each bitmap is drawn in an 8 dip
 * square.
 */
public String  _dibsignoszod(anywheresoftware.b4a.objects.B4XCanvas _canvas) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _imadecorar = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _rectdecorar = null;
int _j = 0;
double _gr = 0;
double _angulo = 0;
double _xi = 0;
double _yi = 0;
_imadecorar = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_rectdecorar = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
{
final int step9 = 1;
final int limit9 = 11;
for (_j = (int) (0) ; (step9 > 0 && _j <= limit9) || (step9 < 0 && _j >= limit9); _j = ((int)(0 + _j + step9)) ) {
// each sign sits in the middle of its 30 degree sector
_gr = 15+30*_j;
_angulo = 90-_gr;
_xi = _xo+(_r4-__c.DipToCurrent((int) (10)))*__c.CosD(_angulo);
_yi = _yo-(_r4-__c.DipToCurrent((int) (10)))*__c.SinD(_angulo);
_imadecorar = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_lzodw.Get(_j)));
_rectdecorar.Initialize((float) (_xi-__c.DipToCurrent((int) (4))),(float) (_yi-__c.DipToCurrent((int) (4))),(float) (_xi+__c.DipToCurrent((int) (4))),(float) (_yi+__c.DipToCurrent((int) (4))));
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_imadecorar.getObject()),_rectdecorar,(float) (_gr));
 }
};
_canvas.Invalidate();
return "";
}
/**
 * Draws _divisiones upright, centred labels from _divs around radius _ri1, starting at dial angle
 * _gr1. _ajuste1 is in dips, so 6 gives 6 dip. _divs needs at least _divisiones entries.
 */
public String  _dibtext(anywheresoftware.b4a.objects.B4XCanvas _cnvprueba,double _gr1,int _divisiones,double _ri1,float _fsize1,int _color1,anywheresoftware.b4a.objects.collections.List _divs,double _ajuste1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font1 = null;
float _ssize1 = 0f;
int _j = 0;
double _paso1 = 0;
double _angulo1 = 0;
float _xi1 = 0f;
float _yi1 = 0f;
_font1 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_font1 = _xui.CreateDefaultFont(_fsize1);
_ssize1 = (float) (__c.DipToCurrent((int) (1))*_ajuste1);
_paso1 = 360/(double)_divisiones;
{
final int step8 = 1;
final int limit8 = (int) (_divisiones-1);
for (_j = (int) (0) ; (step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8); _j = ((int)(0 + _j + step8)) ) {
_angulo1 = 270-_normang(_gr1+_j*_paso1);
// labels in the upper half are pulled inwards
if (_angulo1<180 && _angulo1>0) { 
_xi1 = (float) (_xo+(_ri1-_ssize1)*__c.CosD(_angulo1));
_yi1 = (float) (_yo-(_ri1-_ssize1)*__c.SinD(_angulo1));
 }else {
_xi1 = (float) (_xo+_ri1*__c.CosD(_angulo1));
_yi1 = (float) (_yo-_ri1*__c.SinD(_angulo1));
 };
_cnvprueba.DrawText(ba,BA.ObjectToString(_divs.Get(_j)),_xi1,_yi1,_font1,_color1,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 }
};
return "";
}
/**
 * Draws labels along the ring at radius _ri1 + _ajuste1 dip, each rotated by its dial angle + 180;
 * a negative _ajuste1 puts them inside the radius. Labels are spaced 360 / _divisiones apart from
 * _gr1. The first label is left-aligned so that it starts at the ring's start tick, except for
 * _tipus 's', which keeps all labels centred.
 */
public String  _dibtextrotado(anywheresoftware.b4a.objects.B4XCanvas _cnvprueba,double _gr1,int _divisiones,double _ri1,float _fsize1,int _color1,anywheresoftware.b4a.objects.collections.List _divs,double _ajuste1,String _tipus) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font1 = null;
float _ssize1 = 0f;
int _j = 0;
double _paso1 = 0;
double _angulo1 = 0;
float _xi1 = 0f;
float _yi1 = 0f;
String _ejus = "";
_font1 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_font1 = _xui.CreateDefaultFont(_fsize1);
_ssize1 = (float) (__c.DipToCurrent((int) (1))*_ajuste1);
_paso1 = 360/(double)_divisiones;
_ejus = "CENTER";
{
final int step10 = 1;
final int limit10 = (int) (_divisiones-1);
for (_j = (int) (0) ; (step10 > 0 && _j <= limit10) || (step10 < 0 && _j >= limit10); _j = ((int)(0 + _j + step10)) ) {
_angulo1 = _normang(_gr1+_j*_paso1);
_xi1 = (float) (_xo+(_ri1+_ssize1)*__c.CosD(270-_angulo1));
_yi1 = (float) (_yo-(_ri1+_ssize1)*__c.SinD(270-_angulo1));
if (_j==0 && _tipus.equals("s") == false) { 
_ejus = "LEFT";
 }else {
_ejus = "CENTER";
 };
_cnvprueba.DrawTextRotated(ba,BA.ObjectToString(_divs.Get(_j)),_xi1,_yi1,_font1,_color1,BA.getEnumFromString(Paint.Align.class,_ejus),(float) (_angulo1+180));
 }
};
return "";
}
/**
 * Draws _divisiones rotated labels two temporal hours apart, at angles _gr1 + 2 * _inth * (j + 1),
 * 2 dip outside _ri1. With _inth = 15 the labels fall at _gr1 + 30, 60 and so on, matching the
 * texts 2, 4, ... 10.
 */
public String  _dibtextrotadot(anywheresoftware.b4a.objects.B4XCanvas _cnvprueba,double _gr1,double _inth,double _ri1,float _fsize1,int _color1,anywheresoftware.b4a.objects.collections.List _divs,int _divisiones) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font1 = null;
float _ssize1 = 0f;
double _inth2 = 0;
double _gr12 = 0;
int _j = 0;
double _angulo1 = 0;
float _xi1 = 0f;
float _yi1 = 0f;
_font1 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_font1 = _xui.CreateDefaultFont(_fsize1);
_ssize1 = (float) (__c.DipToCurrent((int) (2)));
// one label every two temporal hours, starting at the second one
_inth2 = _inth*2;
_gr12 = _gr1+_inth2;
{
final int step8 = 1;
final int limit8 = (int) (_divisiones-1);
for (_j = (int) (0) ; (step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8); _j = ((int)(0 + _j + step8)) ) {
_angulo1 = _normang(_j*_inth2+_gr12);
_xi1 = (float) (_xo+(_ri1+_ssize1)*__c.CosD(270-_angulo1));
_yi1 = (float) (_yo-(_ri1+_ssize1)*__c.SinD(270-_angulo1));
_cnvprueba.DrawTextRotated(ba,BA.ObjectToString(_divs.Get(_j)),_xi1,_yi1,_font1,_color1,BA.getEnumFromString(Paint.Align.class,"CENTER"),(float) (_angulo1+180));
 }
};
return "";
}
/**
 * Draws the moving parts on _cnvtiempos. There are three hour hands: _hst in yellow, _hsf in white
 * and _hs2d1 in green, each placed at hour * 15 in the dial convention. There are three minute
 * hands placed like a watch, minutes * 6 clockwise from the top. Then come the LST marker and its
 * ecliptic tick, the sun and moon on the zodiac band, and the temporal-hour marker.
 * _presentatiempo passes the solar hour, the EdT-free solar hour, the clock time, the three minute
 * values and LST.
 */
public String  _dibtiempo(double _hst,double _hs2d1,double _hsf,double _mslst,double _mssm,double _mint,double _hrlst) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _cuadro = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _imadecorar = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _rectdecorar = null;
double _angulo = 0;
float _x1 = 0f;
float _x2 = 0f;
float _x3 = 0f;
float _y1 = 0f;
float _y2 = 0f;
float _y3 = 0f;
float _xi = 0f;
float _xf = 0f;
float _yi = 0f;
float _yf = 0f;
float _xii = 0f;
float _xif = 0f;
float _yii = 0f;
float _yif = 0f;
double _ang = 0;
double _cori = 0;
int _gmoon = 0;
float _cortex = 0f;
float _cortey = 0f;
_cuadro = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_imadecorar = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_rectdecorar = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
// Fills the whole _wpr square with Colors.Transparent before anything else is drawn.
_cuadro.Initialize((float) (0),(float) (0),(float) (_wpr),(float) (_wpr));
_cnvtiempos.DrawRect(_cuadro,__c.Colors.Transparent,__c.True,(float) (0));
_cnvtiempos.Invalidate();
_angulo = 270-_normang(_hst*15);
_x1 = (float) (_xo+_r1*__c.CosD(_angulo));
_x2 = (float) (_xo+(_r2-__c.DipToCurrent((int) (6)))*__c.CosD(_angulo));
_x3 = (float) (_xo+(_r2-__c.DipToCurrent((int) (10)))*__c.CosD(_angulo));
_y1 = (float) (_yo-_r1*__c.SinD(_angulo));
_y2 = (float) (_yo-(_r2-__c.DipToCurrent((int) (6)))*__c.SinD(_angulo));
_y3 = (float) (_yo-(_r2-__c.DipToCurrent((int) (10)))*__c.SinD(_angulo));
// Each hour hand runs from _r1 toward _r2 and carries a small circle at its own radius (_r2 - 10,
// _r1 + 8 or _r2 - 20 dip), so the three hands stay apart when they point the same way.
_cnvtiempos.DrawLine(_x1,_y1,_x2,_y2,__c.Colors.Yellow,__c.DipToCurrent((int) (1)));
_cnvtiempos.DrawCircle(_x3,_y3,__c.DipToCurrent((int) (4)),__c.Colors.Yellow,__c.False,__c.DipToCurrent((int) (1)));
_angulo = 270-_normang(_hsf*15);
_x1 = (float) (_xo+_r1*__c.CosD(_angulo));
_x2 = (float) (_xo+(_r2-__c.DipToCurrent((int) (8)))*__c.CosD(_angulo));
_x3 = (float) (_xo+(_r1+__c.DipToCurrent((int) (8)))*__c.CosD(_angulo));
_y1 = (float) (_yo-_r1*__c.SinD(_angulo));
_y2 = (float) (_yo-(_r2-__c.DipToCurrent((int) (8)))*__c.SinD(_angulo));
_y3 = (float) (_yo-(_r1+__c.DipToCurrent((int) (8)))*__c.SinD(_angulo));
_cnvtiempos.DrawLine(_x1,_y1,_x2,_y2,__c.Colors.White,__c.DipToCurrent((int) (1)));
_cnvtiempos.DrawCircle(_x3,_y3,__c.DipToCurrent((int) (3)),__c.Colors.White,__c.False,__c.DipToCurrent((int) (1)));
_angulo = 270-_normang(_hs2d1*15);
_x1 = (float) (_xo+_r1*__c.CosD(_angulo));
_x2 = (float) (_xo+(_r2-__c.DipToCurrent((int) (6)))*__c.CosD(_angulo));
_x3 = (float) (_xo+(_r2-__c.DipToCurrent((int) (20)))*__c.CosD(_angulo));
_y1 = (float) (_yo-_r1*__c.SinD(_angulo));
_y2 = (float) (_yo-(_r2-__c.DipToCurrent((int) (6)))*__c.SinD(_angulo));
_y3 = (float) (_yo-(_r2-__c.DipToCurrent((int) (20)))*__c.SinD(_angulo));
_cnvtiempos.DrawLine(_x1,_y1,_x2,_y2,__c.Colors.Green,__c.DipToCurrent((int) (1)));
_cnvtiempos.DrawCircle(_x3,_y3,__c.DipToCurrent((int) (3)),__c.Colors.Green,__c.False,__c.DipToCurrent((int) (1)));
// minute hands: true sun, mean sun and clock
_angulo = _mslst*6;
// Each minute hand is split around its 16 dip icon: it runs from the centre to an inner end,
// leaves a gap for the icon, then continues out to _r1 - 8. The icons sit 20, 32 and 44 dip inside
// _r1, in the order of the comment above, so they do not stack when the hands coincide.
_xf = (float) (_xo+(_r1-__c.DipToCurrent((int) (8)))*__c.CosD(90-_angulo));
_yf = (float) (_yo-(_r1-__c.DipToCurrent((int) (8)))*__c.SinD(90-_angulo));
_xi = (float) (_xo+(_r1-__c.DipToCurrent((int) (20)))*__c.CosD(90-_angulo));
_yi = (float) (_yo-(_r1-__c.DipToCurrent((int) (20)))*__c.SinD(90-_angulo));
_xif = (float) (_xo+(_r1-__c.DipToCurrent((int) (28)))*__c.CosD(90-_angulo));
_yif = (float) (_yo-(_r1-__c.DipToCurrent((int) (28)))*__c.SinD(90-_angulo));
_xii = (float) (_xo+(_r1-__c.DipToCurrent((int) (12)))*__c.CosD(90-_angulo));
_yii = (float) (_yo-(_r1-__c.DipToCurrent((int) (12)))*__c.SinD(90-_angulo));
_cnvtiempos.DrawLine((float) (_xo),(float) (_yo),_xif,_yif,__c.Colors.Yellow,__c.DipToCurrent((int) (1)));
_cnvtiempos.DrawLine(_xii,_yii,_xf,_yf,__c.Colors.Yellow,__c.DipToCurrent((int) (1)));
_rectdecorar.Initialize(_xi-__c.DipToCurrent((int) (8)),_yi-__c.DipToCurrent((int) (8)),_xi+__c.DipToCurrent((int) (8)),_yi+__c.DipToCurrent((int) (8)));
// The icon is rotated by the same angle as its hand.
_cnvtiempos.DrawBitmapRotated((android.graphics.Bitmap)(_agtsv.getObject()),_rectdecorar,(float) (_angulo));
_angulo = _mssm*6;
_xf = (float) (_xo+(_r1-__c.DipToCurrent((int) (8)))*__c.CosD(90-_angulo));
_yf = (float) (_yo-(_r1-__c.DipToCurrent((int) (8)))*__c.SinD(90-_angulo));
_xi = (float) (_xo+(_r1-__c.DipToCurrent((int) (32)))*__c.CosD(90-_angulo));
_yi = (float) (_yo-(_r1-__c.DipToCurrent((int) (32)))*__c.SinD(90-_angulo));
_xif = (float) (_xo+(_r1-__c.DipToCurrent((int) (36)))*__c.CosD(90-_angulo));
_yif = (float) (_yo-(_r1-__c.DipToCurrent((int) (36)))*__c.SinD(90-_angulo));
_xii = (float) (_xo+(_r1-__c.DipToCurrent((int) (28)))*__c.CosD(90-_angulo));
_yii = (float) (_yo-(_r1-__c.DipToCurrent((int) (28)))*__c.SinD(90-_angulo));
_cnvtiempos.DrawLine((float) (_xo),(float) (_yo),_xif,_yif,__c.Colors.Green,__c.DipToCurrent((int) (1)));
_cnvtiempos.DrawLine(_xii,_yii,_xf,_yf,__c.Colors.Green,__c.DipToCurrent((int) (1)));
_rectdecorar.Initialize(_xi-__c.DipToCurrent((int) (8)),_yi-__c.DipToCurrent((int) (8)),_xi+__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (8))+_yi);
_cnvtiempos.DrawBitmapRotated((android.graphics.Bitmap)(_agtsm.getObject()),_rectdecorar,(float) (_angulo));
_angulo = 6*_mint;
_xf = (float) (_xo+(_r1-__c.DipToCurrent((int) (8)))*__c.CosD(90-_angulo));
_yf = (float) (_yo-(_r1-__c.DipToCurrent((int) (8)))*__c.SinD(90-_angulo));
_xi = (float) (_xo+(_r1-__c.DipToCurrent((int) (44)))*__c.CosD(90-_angulo));
_yi = (float) (_yo-(_r1-__c.DipToCurrent((int) (44)))*__c.SinD(90-_angulo));
_xif = (float) (_xo+(_r1-__c.DipToCurrent((int) (52)))*__c.CosD(90-_angulo));
_yif = (float) (_yo-(_r1-__c.DipToCurrent((int) (52)))*__c.SinD(90-_angulo));
_xii = (float) (_xo+(_r1-__c.DipToCurrent((int) (36)))*__c.CosD(90-_angulo));
_yii = (float) (_yo-(_r1-__c.DipToCurrent((int) (36)))*__c.SinD(90-_angulo));
_cnvtiempos.DrawLine((float) (_xo),(float) (_yo),_xif,_yif,__c.Colors.White,__c.DipToCurrent((int) (1)));
_cnvtiempos.DrawLine(_xii,_yii,_xf,_yf,__c.Colors.White,__c.DipToCurrent((int) (1)));
_rectdecorar.Initialize(_xi-__c.DipToCurrent((int) (8)),_yi-__c.DipToCurrent((int) (8)),_xi+__c.DipToCurrent((int) (8)),_yi+__c.DipToCurrent((int) (8)));
_cnvtiempos.DrawBitmapRotated((android.graphics.Bitmap)(_agto.getObject()),_rectdecorar,(float) (_angulo));
// LST is converted as hour * 15 + 90 in plain trigonometric angles: LST 2 h gives 120, up and to
// the left, where _dibsectzod placed the 2 label.
_angulo = _normang(15*_hrlst);
_ang = _angulo+90;
_xf = (float) (_xo+(_r3+__c.DipToCurrent((int) (2)))*__c.CosD(_ang));
_xi = (float) (_xo+(_r3+_s34/(double)2+__c.DipToCurrent((int) (2)))*__c.CosD(_ang));
_xif = (float) (_xo+(_r3+_s34/(double)4)*__c.CosD(_ang));
_yf = (float) (_yo-(_r3+__c.DipToCurrent((int) (2)))*__c.SinD(_ang));
_yi = (float) (_yo-(_r3+_s34/(double)2+__c.DipToCurrent((int) (2)))*__c.SinD(_ang));
_yif = (float) (_yo-(_r3+_s34/(double)4)*__c.SinD(_ang));
_cnvtiempos.DrawLine(_xf,_yf,_xi,_yi,__c.Colors.RGB((int) (19),(int) (197),(int) (255)),__c.DipToCurrent((int) (1)));
_cnvtiempos.DrawCircle(_xif,_yif,__c.DipToCurrent((int) (4)),__c.Colors.RGB((int) (19),(int) (197),(int) (255)),__c.False,__c.DipToCurrent((int) (1)));
// converts the angle with the ecliptic obliquity and puts it back in the angle's quadrant
_cori = __c.ATanD(__c.TanD(_angulo)/__c.CosD(23.439281));
// ATanD returns values between -90 and 90, so angles in (90, 270] get 180 added and angles in
// (270, 360] get 360. For example, 120 gives atan(-1.732 / 0.9175) = -62.1, which becomes 117.9.
// An angle of exactly 0 stays 0.
if (!(0<_angulo && _angulo<90)) { 
if ((90<_angulo && _angulo<=180) || (180<_angulo && _angulo<=270)) { 
_cori = _cori+180;
 }else if((270<_angulo && _angulo<=360)) { 
_cori = _cori+360;
 };
 };
_ang = _cori+90;
_xf = (float) (_xo+(_r3+_s34/(double)2+__c.DipToCurrent((int) (6)))*__c.CosD(_ang));
_xi = (float) (_xo+(_r3+_s34/(double)2-__c.DipToCurrent((int) (10)))*__c.CosD(_ang));
_yf = (float) (_yo-(_r3+_s34/(double)2+__c.DipToCurrent((int) (6)))*__c.SinD(_ang));
_yi = (float) (_yo-(_r3+_s34/(double)2-__c.DipToCurrent((int) (10)))*__c.SinD(_ang));
_cnvtiempos.DrawLine(_xi,_yi,_xf,_yf,__c.Colors.Red,__c.DipToCurrent((int) (1)));
// sun on the zodiac ring
_angulo = _rlgsol+90;
_xi = (float) (_xo+(_r4-__c.DipToCurrent((int) (18)))*__c.CosD(_angulo));
_yi = (float) (_yo-(_r4-__c.DipToCurrent((int) (18)))*__c.SinD(_angulo));
_rectdecorar.Initialize(_xi-__c.DipToCurrent((int) (8)),_yi-__c.DipToCurrent((int) (8)),_xi+__c.DipToCurrent((int) (8)),_yi+__c.DipToCurrent((int) (8)));
_cnvtiempos.DrawBitmapRotated((android.graphics.Bitmap)(_solz.getObject()),_rectdecorar,(float) (_angulo));
// moon on the zodiac ring, moved inwards with its latitude
_gmoon = __c.DipToCurrent((int) (__c.Ceil(_clatmoon)+18));
_angulo = _moonlong+90;
_xi = (float) (_xo+(_r4-_gmoon)*__c.CosD(_angulo));
_yi = (float) (_yo-(_r4-_gmoon)*__c.SinD(_angulo));
_rectdecorar.Initialize(_xi-__c.DipToCurrent((int) (8)),_yi-__c.DipToCurrent((int) (8)),_xi+__c.DipToCurrent((int) (8)),_yi+__c.DipToCurrent((int) (8)));
_cnvtiempos.DrawBitmap((android.graphics.Bitmap)(_lunaz.getObject()),_rectdecorar);
// Temporal marker at _riniht + _rhtem, in the middle of the _r2 to _r3 band, on the guide circle
// that _dibcircbi drew.
_ang = _normang(_riniht+_rhtem);
_cortex = (float) (_xo+(_r3-_s232)*__c.CosD(270-_ang));
_cortey = (float) (_yo-(_r3-_s232)*__c.SinD(270-_ang));
_cnvtiempos.DrawCircle(_cortex,_cortey,__c.DipToCurrent((int) (4)),__c.Colors.Red,__c.False,__c.DipToCurrent((int) (1)));
_cnvtiempos.Invalidate();
return "";
}
/**
 * Rounds half up through Floor: 2.5 gives 3, -0.7 gives -1 (remainder 0.3) and -0.3 gives 0. A NaN
 * input fails both comparisons and returns 0.
 */
public int  _entprox(double _var) throws Exception{
double _resto = 0;
int _res = 0;
_res = (int) (__c.Floor(_var));
_resto = _var-_res;
if (_resto<0.5) { 
_res = (int) (__c.Floor(_var));
 }else if(_resto>=0.5) { 
_res = (int) (__c.Floor(_var)+1);
 }else {
_res = (int) (0);
 };
return _res;
}
/**
 * The sector background is drawn before the ring ticks so the ticks stay on top; both need the
 * fields from _calculosastro.
 */
public String  _inicio_reloj() throws Exception{
_dibsectores();
_dibcircbi();
return "";
}
/**
 * Must be called before _dial. innerInitialize comes first because _class_globals resets the
 * fields. _hora is local time in ms and _zonahoraria the offset in hours, so for a +2 zone _tutc
 * is _hora - 2 * 3,600,000.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _objeto,long _hora,double _latitud,double _longitud,double _zonahoraria,double _corlon) throws Exception{
innerInitialize(_ba);
_modulo = _objeto;
_dlat = _latitud;
_dlong = _longitud;
_dtzo = _zonahoraria;
_rcorlon = _corlon;
_wahora = _hora;
_tutc = (long) (_hora-_dtzo*3600000);
// When either starter list is not initialized, calc_efemluna loads the moon and zodiac bitmaps,
// and the two lists are then taken from starter.
if (_starter._lstluna.IsInitialized()==__c.False || _starter._lzod.IsInitialized()==__c.False) { 
_calc_efemluna._cargaimagenes(ba);
 };
_lzodw = _starter._lzod;
_lstlunaw = _starter._lstluna;
_wp = __c.DipToCurrent((int) (400));
_hp = __c.DipToCurrent((int) (400));
return "";
}
/**
 * Creates new views on each call. _pnlinferior holds _pnlr1, which stacks _pnlsect1, _pnldivz1 and
 * _pnlt1 in that order: sectors at the bottom, the fixed scales above them and the hands on top.
 * Six labels fill the corners, two rows at the bottom and one at the top on each side. _radiocirc
 * attaches its canvases to the B4XView wrappers made at the end, so this method must run first.
 */
public String  _initviews() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrawable1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrawable2 = null;
_pnlinferior.Initialize(ba,"pnlInferior");
_pnlinferior.setWidth((int) (_wp));
_pnlinferior.setHeight((int) (_hp));
_pnlinferior.setColor(__c.Colors.Black);
_pnlr1.Initialize(ba,"");
_pnlr1.setWidth((int) (_wp));
_pnlr1.setHeight((int) (_hp));
_pnldivz1.Initialize(ba,"");
_pnldivz1.setWidth((int) (_wp));
_pnldivz1.setHeight((int) (_hp));
_pnlsect1.Initialize(ba,"");
_pnlsect1.setWidth((int) (_wp));
_pnlsect1.setHeight((int) (_hp));
_pnlt1.Initialize(ba,"");
_pnlt1.setWidth((int) (_wp));
_pnlt1.setHeight((int) (_hp));
_pnlinferior.AddView((android.view.View)(_pnlr1.getObject()),(int) (0),(int) (0),(int) (_wp),(int) (_hp));
_pnlr1.AddView((android.view.View)(_pnlsect1.getObject()),(int) (0),(int) (0),(int) (_wp),(int) (_hp));
_pnlr1.AddView((android.view.View)(_pnldivz1.getObject()),(int) (0),(int) (0),(int) (_wp),(int) (_hp));
_pnlr1.AddView((android.view.View)(_pnlt1.getObject()),(int) (0),(int) (0),(int) (_wp),(int) (_hp));
_lblib2._initialize(ba,(android.view.ViewGroup)(_pnlinferior.getObject()),"");
_lblib2._addtoparent(_pnlinferior,__c.DipToCurrent((int) (8)),(int) (_hp-__c.DipToCurrent((int) (34))),(int) (_wp/(double)3),__c.DipToCurrent((int) (18)),"Nadia",__c.Colors.White,__c.Colors.Transparent,"19");
_lblib1._initialize(ba,(android.view.ViewGroup)(_pnlinferior.getObject()),"");
_lblib1._addtoparent(_pnlinferior,__c.DipToCurrent((int) (8)),(int) (_hp-__c.DipToCurrent((int) (16))),(int) (_wp/(double)3),__c.DipToCurrent((int) (18)),"Nadia",__c.Colors.White,__c.Colors.Transparent,"19");
_lbldb2._initialize(ba,(android.view.ViewGroup)(_pnlinferior.getObject()),"");
_lbldb2._addtoparent(_pnlinferior,(int) (_wp-_wp/(double)3-__c.DipToCurrent((int) (6))),(int) (_hp-__c.DipToCurrent((int) (34))),(int) (_wp/(double)3),__c.DipToCurrent((int) (18)),"Nadia",__c.Colors.White,__c.Colors.Transparent,"21");
_lbldb1._initialize(ba,(android.view.ViewGroup)(_pnlinferior.getObject()),"");
_lbldb1._addtoparent(_pnlinferior,(int) (_wp-_wp/(double)3-__c.DipToCurrent((int) (6))),(int) (_hp-__c.DipToCurrent((int) (16))),(int) (_wp/(double)3),__c.DipToCurrent((int) (18)),"Nadia",__c.Colors.White,__c.Colors.Transparent,"21");
_lblis._initialize(ba,(android.view.ViewGroup)(_pnlinferior.getObject()),"");
_lblis._addtoparent(_pnlinferior,__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (4)),(int) (_wp/(double)3),__c.DipToCurrent((int) (20)),"Nadia",__c.Colors.White,__c.Colors.Transparent,"19");
_lblds._initialize(ba,(android.view.ViewGroup)(_pnlinferior.getObject()),"");
_lblds._addtoparent(_pnlinferior,(int) (_wp-_wp/(double)3-__c.DipToCurrent((int) (8))),__c.DipToCurrent((int) (4)),(int) (_wp/(double)3),__c.DipToCurrent((int) (20)),"Nadia",__c.Colors.RGB((int) (19),(int) (197),(int) (255)),__c.Colors.Transparent,"21");
_bmpdrawable1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdrawable1.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"sunrise_1.png").getObject()));
_bmpdrawable1.setGravity(__c.Gravity.FILL);
_pnlsunrise.Initialize(ba,"");
_pnlsunrise.setBackground((android.graphics.drawable.Drawable)(_bmpdrawable1.getObject()));
// The icons are 20 dip squares 60 dip above the bottom, sunrise at the left and sunset 26 dip from
// the right edge.
_pnlinferior.AddView((android.view.View)(_pnlsunrise.getObject()),__c.DipToCurrent((int) (6)),(int) (_hp-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (20)));
_bmpdrawable2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdrawable2.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"sunset_1.png").getObject()));
_bmpdrawable2.setGravity(__c.Gravity.FILL);
_pnlsunset.Initialize(ba,"");
_pnlsunset.setBackground((android.graphics.drawable.Drawable)(_bmpdrawable2.getObject()));
_pnlinferior.AddView((android.view.View)(_pnlsunset.getObject()),(int) (_wp-__c.DipToCurrent((int) (26))),(int) (_hp-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (20)));
_pnldivz = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnldivz1.getObject()));
_pnlsect = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlsect1.getObject()));
_pnlt = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlt1.getObject()));
_pnlr = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlr1.getObject()));
return "";
}
// reduces an angle to the range [0, 360)
public double  _normang(double _angulo) throws Exception{
double _coc = 0;
double _nor = 0;
// Takes the fractional part of the turn count: -30 gives -0.083, minus Floor -1 gives 0.917, and
// times 360 gives 330. 720 gives 0.
_coc = _angulo/(double)360;
_nor = (_coc-__c.Floor(_coc))*360;
return _nor;
}
/**
 * Reads the local clock from _wahora, draws the sectors and ring scales, then the hands and
 * markers, then the label texts. The minute values for the two solar hours come from the Minuto
 * entry of calc_astro_m._convddadms.
 */
public String  _presentatiempo() throws Exception{
anywheresoftware.b4a.objects.collections.Map _hordador = null;
double _minuto = 0;
double _hora = 0;
double _mslst = 0;
double _mssm = 0;
_hordador = new anywheresoftware.b4a.objects.collections.Map();
_minuto = (double)(__c.DateTime.GetMinute(_wahora));
_hora = (double)(__c.DateTime.GetHour(_wahora));
_inicio_reloj();
_mslst = (double)(BA.ObjectToNumber(_calc_astro_m._convddadms(ba,_rhorasolar).Get((Object)("Minuto"))));
_mssm = (double)(BA.ObjectToNumber(_calc_astro_m._convddadms(ba,_hsm).Get((Object)("Minuto"))));
// The clock hour is hour + minute / 60, so 14:30 is passed as 14.5; seconds are dropped.
_dibtiempo(_rhorasolar,_hsm,_hora+_minuto/(double)60,_mslst,_mssm,_minuto,_rlst);
_crepusculos();
return "";
}
/**
 * Attaches the three canvases to the B4XView wrappers from _initviews and sets the geometry. At
 * density 1, _wpr = 400 gives centre (200, 200), radii 72, 110, 150 and 190, _s12 = 38, _s23 =
 * 13.3, _s232 = 20, _s232t = 26.7 and _s34 = 40. It ends by drawing the fixed scales, which need
 * these radii.
 */
public String  _radiocirc() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_cnvcirculos.Initialize(_pnldivz);
_cnvsectores.Initialize(_pnlsect);
_cnvtiempos.Initialize(_pnlt);
_wpr = (double)(__c.DipToCurrent((int) (400)));
// ring radii as fractions of half the width
_rc1 = 0.36;
_rc2 = 0.55;
_rc3 = 0.75;
_rc4 = 0.95;
_r1 = _rc1*(_wpr/(double)2);
_r2 = _rc2*(_wpr/(double)2);
_r3 = _rc3*(_wpr/(double)2);
_r4 = _rc4*(_wpr/(double)2);
_xo = _wpr/(double)2;
_yo = _wpr/(double)2;
_s12 = _r2-_r1;
_s23 = (_r3-_r2)/(double)3;
_s34 = _r4-_r3;
_s232 = (_r3-_r2)/(double)(2);
_s232t = _s232+_s23/(double)(2);
_agtsv = _xui.LoadBitmap(__c.File.getDirAssets(),"sol_verdadero_2.png");
_agtsm = _xui.LoadBitmap(__c.File.getDirAssets(),"sol_ficticio_2.png");
_agto = _xui.LoadBitmap(__c.File.getDirAssets(),"watch.png");
_solz = _xui.LoadBitmap(__c.File.getDirAssets(),"sol.png");
_dibsectzod();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
