package com.alvetix.solarwidget;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Calendar;
import java.util.TimeZone;

/** Gnomonic helpers: hour angle of the sun at a given azimuth or altitude, and the longitude correction of the device zone. */
public class gnomtools {
    private static gnomtools mostCurrent = new gnomtools();

    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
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
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xcollections _b4xcollections = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

private static double _sin(double d) { return Math.sin(Math.toRadians(d)); }
private static double _cos(double d) { return Math.cos(Math.toRadians(d)); }
/** Azimuth from South (Meeus 13.5) minus _azs, in (-180, 180], at hour angle _h. */
private static double _difaz(double _h, double _lat, double _decl, double _azs) {
double a = Math.toDegrees(Math.atan2(_sin(_h), _cos(_h) * _sin(_lat) - Math.tan(Math.toRadians(_decl)) * _cos(_lat))) - _azs;
a = a % 360;
return a > 180 ? a - 360 : (a <= -180 ? a + 360 : a);
}

/**
 * Hour angle in degrees (0 = meridian, + = afternoon) at which the sun has the azimuth _azn (from North,
 * clockwise). Of several solutions the one with the sun highest is taken; with none, the closest one.
 */
public static double  _ahfromaz(BA _ba,double _azn,double _lat,double _decl) throws Exception{
double _azs = _azn - 180;
double _best = 0, _bestalt = -1000, _bestdif = 1000;
double _h0 = -180, _d0 = _difaz(_h0, _lat, _decl, _azs);
for (int _i = 1; _i <= 360; _i++) {
double _h1 = -180 + _i, _d1 = _difaz(_h1, _lat, _decl, _azs);
double _h = Math.abs(_d0) < Math.abs(_d1) ? _h0 : _h1;
if (_d0 * _d1 <= 0 && Math.abs(_d0 - _d1) < 180) {
double _a = _h0, _b = _h1, _da = _d0;
for (int _k = 0; _k < 40; _k++) {
double _c = (_a + _b) / 2, _dc = _difaz(_c, _lat, _decl, _azs);
if (_da * _dc <= 0) _b = _c; else { _a = _c; _da = _dc; }
}
_h = (_a + _b) / 2;
double _alt = _sin(_lat) * _sin(_decl) + _cos(_lat) * _cos(_decl) * _cos(_h);
if (_bestdif > 0 || _alt > _bestalt) { _best = _h; _bestalt = _alt; _bestdif = 0; }
} else if (_bestdif > 0 && Math.min(Math.abs(_d0), Math.abs(_d1)) < _bestdif) {
_best = _h;
_bestdif = Math.min(Math.abs(_d0), Math.abs(_d1));
}
_h0 = _h1;
_d0 = _d1;
}
return _best;
}

/** Hour angle in degrees (>= 0) at which the sun has the altitude _alt (Meeus 13.6 solved for H). */
public static double  _ahfromht(BA _ba,double _alt,double _lat,double _decl) throws Exception{
double _c = (_sin(_alt) - _sin(_lat) * _sin(_decl)) / (_cos(_lat) * _cos(_decl));
return Math.toDegrees(Math.acos(Double.isNaN(_c) ? 0 : Math.max(-1, Math.min(1, _c))));
}

/**
 * Longitude correction of the device zone, in hours: (standard meridian - longitude) / 15 + daylight
 * saving now, the standard offset being the smaller of those at noon of 23 December and 23 June.
 * CLongNum (hours) and CLongTex (signed "HH:MM:SS").
 */
public static Map  _corlong(BA _ba,double _longitud) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
TimeZone _tz = TimeZone.getDefault();
Calendar _c = Calendar.getInstance(_tz);
long _now = _c.getTimeInMillis();
_c.set(_c.get(Calendar.YEAR), Calendar.DECEMBER, 23, 12, 0, 0);
double _inv = _tz.getOffset(_c.getTimeInMillis()) / 3600000.0;
_c.set(Calendar.MONTH, Calendar.JUNE);
double _ver = _tz.getOffset(_c.getTimeInMillis()) / 3600000.0;
double _std = Math.min(_inv, _ver);
double _cl = (_std * 15 - _longitud) / 15 + (_tz.getOffset(_now) / 3600000.0 - _std);
String _texto = BA.ObjectToString(mostCurrent._calc_astro_m._convhdahms(_ba,Math.abs(_cl)).Get((Object)("Texto")));
_m.Put((Object)("CLongNum"),(Object)(_cl));
_m.Put((Object)("CLongTex"),(Object)((_cl < 0 ? "-" : "") + _texto));
return _m;
}

public static String  _process_globals() throws Exception{
return "";
}
}
