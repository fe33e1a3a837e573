package com.alvetix.solarwidget;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Sun ephemerides from the published formulas of J. Meeus, Astronomical Algorithms: Julian day (ch. 7),
 * sidereal time (ch. 12), azimuth and altitude (ch. 13), rising and setting (ch. 15), sun position
 * (ch. 25), equinoxes and solstices (ch. 27) and equation of time (ch. 28). Ticks are read as UT through
 * their calendar fields. Subs never throw and give finite values for any latitude.
 */
public class calc_astro_m {
    private static calc_astro_m mostCurrent = new calc_astro_m();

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
    public configuracion _configuracion = null;
    public dbutils _dbutils = null;
    public gnomtools _gnomtools = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xcollections _b4xcollections = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

private static final double RAD = Math.PI / 180;
private static double _sin(double d) { return Math.sin(d * RAD); }
private static double _cos(double d) { return Math.cos(d * RAD); }
private static double _acos(double x) { return Math.acos(_clamp(x)) / RAD; }
private static double _asin(double x) { return Math.asin(_clamp(x)) / RAD; }
private static double _clamp(double x) { return Double.isNaN(x) ? 0 : Math.max(-1, Math.min(1, x)); }
private static double _mod(double x, double m) { double r = x % m; return r < 0 ? r + m : r; }
private static double _wrap180(double x) { double r = _mod(x, 360); return r > 180 ? r - 360 : r; }

/** Julian day (Meeus 7.1) of the calendar fields of the ticks in the device zone, taken as UT. */
private static double _jdticks(long _t) {
Calendar c = Calendar.getInstance(TimeZone.getDefault());
c.setTimeInMillis(_t);
double d = c.get(Calendar.DAY_OF_MONTH) + (c.get(Calendar.HOUR_OF_DAY) + (c.get(Calendar.MINUTE)
 + (c.get(Calendar.SECOND) + c.get(Calendar.MILLISECOND) / 1000.0) / 60) / 60) / 24;
return _jdcal(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, d);
}
private static double _jdcal(int _y, int _m, double _d) {
if (_m <= 2) { _y -= 1; _m += 12; }
int a = Math.floorDiv(_y, 100);
int b = (_y * 10000 + _m * 100 + _d < 15821015) ? 0 : 2 - a + Math.floorDiv(a, 4);
return Math.floor(365.25 * (_y + 4716)) + Math.floor(30.6001 * (_m + 1)) + _d + b - 1524.5;
}

/**
 * Sun at the given Julian day (Meeus ch. 25 with the nutation of ch. 22): apparent longitude, right
 * ascension and declination (deg), equation of time (min, ch. 28), radius vector (AU) and equation
 * of centre (deg).
 */
private static double[] _sol(double _jd) {
double t = (_jd - 2451545.0) / 36525.0;
double l0 = 280.46646 + t * (36000.76983 + 0.0003032 * t);
double m = 357.52911 + t * (35999.05029 - 0.0001537 * t);
double e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t);
double c = (1.914602 - t * (0.004817 + 0.000014 * t)) * _sin(m) + (0.019993 - 0.000101 * t) * _sin(2 * m) + 0.000289 * _sin(3 * m);
double r = 1.000001018 * (1 - e * e) / (1 + e * _cos(m + c));
double om = 125.04452 - 1934.136261 * t, ls = 280.4665 + 36000.7698 * t, lm = 218.3165 + 481267.8813 * t;
double dpsi = (-17.20 * _sin(om) - 1.32 * _sin(2 * ls) - 0.23 * _sin(2 * lm) + 0.21 * _sin(2 * om)) / 3600;
double deps = (9.20 * _cos(om) + 0.57 * _cos(2 * ls) + 0.10 * _cos(2 * lm) - 0.09 * _cos(2 * om)) / 3600;
double eps = 23.4392911111 - t * (0.0130041667 + t * (1.6388889e-7 - 5.0361111e-7 * t)) + deps;
double lam = _mod(l0 + c - 0.0056916 / r + dpsi, 360);
double ra = _mod(Math.atan2(_cos(eps) * _sin(lam), _cos(lam)) / RAD, 360);
double decl = _asin(_sin(eps) * _sin(lam));
double eqt = 4 * _wrap180(l0 - 0.0057183 - ra + dpsi * _cos(eps));
return new double[] {lam, ra, decl, eqt, r, c};
}

/**
 * UT hours after 0h UT of day _jd0 of the transit (_signo 0), or of the crossing of altitude _h0 before
 * (-1) or after (+1) it. Iterated with the sun at the event time; [1] is 1 when the crossing exists.
 */
private static double[] _evento(double _jd0, double _lon, double _lat, double _h0, int _signo) {
double t = 12 - _lon / 15, ch = 0;
for (int i = 0; i < 3; i++) {
double[] s = _sol(_jd0 + t / 24);
ch = (_sin(_h0) - _sin(_lat) * _sin(s[2])) / (_cos(_lat) * _cos(s[2]));
t = 12 - _lon / 15 - s[3] / 60 + _signo * _acos(ch) / 15;
}
return new double[] {t, Math.abs(ch) <= 1 ? 1 : 0};
}

public static Map  _efemerides_sol(BA _ba,long _fecha,double _longitud,double _latitud,double _tzo) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
double _jd = _jdticks(_fecha);
double[] _s = _sol(_jd);
double _t = (_jd - 2451545.0) / 36525.0;
double _ut = _mod(_jd - 0.5, 1) * 24;
double _edt = _s[3];
double _decl = _s[2];
double _hs = _mod(_ut + _longitud / 15 + _edt / 60, 24);
double _ah = _hs - 12;
// Altitude and azimuth (Meeus 13.5, 13.6); the azimuth is turned from South to North.
double _alt = _asin(_sin(_latitud) * _sin(_decl) + _cos(_latitud) * _cos(_decl) * _cos(_ah * 15));
double _az = _mod(Math.atan2(_sin(_ah * 15), _cos(_ah * 15) * _sin(_latitud) - Math.tan(_decl * RAD) * _cos(_latitud)) / RAD + 180, 360);
// Refraction (Meeus 16.4), for a sun not far below the horizon.
double _altap = _alt > -1 ? _alt + 1.02 / Math.tan((_alt + 10.3 / (_alt + 5.11)) * RAD) / 60 : _alt;
double _gmst = _mod(280.46061837 + 360.98564736629 * (_jd - 2451545.0) + _t * _t * (0.000387933 - _t / 38710000), 360) / 15;
_m.Put((Object)("EdT"),(Object)(_edt));
_m.Put((Object)("ECentro"),(Object)(-4 * _s[5]));
_m.Put((Object)("REcu"),(Object)(4 * _wrap180(_s[0] - _s[1])));
_m.Put((Object)("Decl"),(Object)(_decl));
_m.Put((Object)("RA"),(Object)(_s[1]));
_m.Put((Object)("LongApSol"),(Object)(_s[0]));
_m.Put((Object)("RSol"),(Object)(_s[4]));
_m.Put((Object)("ElevSol"),(Object)(_alt));
_m.Put((Object)("ElevSolAp"),(Object)(_altap));
_m.Put((Object)("AcimSol"),(Object)(_az));
_m.Put((Object)("HoraSolar2D"),(Object)(_hs));
_m.Put((Object)("HoraSol"),_convhdahms(_ba,_hs).Get((Object)("Texto")));
_m.Put((Object)("AngHSolDec"),(Object)(_ah));
_m.Put((Object)("AngHSol"),(Object)((_ah < 0 ? "-" : "+") + _convhdahms(_ba,_ah).Get((Object)("Texto"))));
_m.Put((Object)("LST"),(Object)(_mod(_gmst + _longitud / 15, 24)));
_m.Put((Object)("GMST"),(Object)(_gmst));
_m.Put((Object)("DiaJuliano"),(Object)(_jd));
_m.Put((Object)("HoraUTC"),(Object)(_fecha));
// Events of the location's date, as local clock hours (UT + _tzo).
double _jd0 = Math.floor(_jd + _tzo / 24 + 0.5) - 0.5;
_m.Put((Object)("HmedioDia"),(Object)(_evento(_jd0, _longitud, _latitud, 0, 0)[0] + _tzo));
String[] _k = {"Orto", "Ocaso", "Amanece", "C_Civil_M", "C_Civil_N", "Civil", "C_Nautico_M", "C_Nautico_N", "Nautico", "C_Astro_M", "C_Astro_N", "Astro"};
double[] _h0 = {-0.833, -6, -12, -18};
for (int _i = 0; _i < 4; _i++) {
double[] _ev1 = _evento(_jd0, _longitud, _latitud, _h0[_i], -1);
double[] _ev2 = _evento(_jd0, _longitud, _latitud, _h0[_i], 1);
_m.Put((Object)(_k[3 * _i]),(Object)(_ev1[0] + _tzo));
_m.Put((Object)(_k[3 * _i + 1]),(Object)(_ev2[0] + _tzo));
_m.Put((Object)(_k[3 * _i + 2]),(Object)(_ev1[1] == 1 && _ev2[1] == 1));
}
_m.Put((Object)("SemiAHOO"),(Object)(_acos(-Math.tan(_latitud * RAD) * Math.tan(_decl * RAD))));
_m.Put((Object)("SemiAzOO"),(Object)(_acos(-_sin(_decl) / _cos(_latitud))));
return _m;
}

/** Decimal hours (or minutes) to H, M, S: Hora, Minuto, Sig, Texto "HH:MM:SS" and TextoR "HH:MM" of |x|. */
public static Map  _convhdahms(BA _ba,double _x) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
long _s = Math.round(Math.abs(_x) * 3600);
long _r = Math.round(Math.abs(_x) * 60);
_m.Put((Object)("Hora"),(Object)((int) (_s / 3600)));
_m.Put((Object)("Minuto"),(Object)((int) (_s % 3600 / 60)));
_m.Put((Object)("Sig"),(Object)(_x < 0 ? "-" : "+"));
_m.Put((Object)("Texto"),(Object)(String.format(Locale.ROOT, "%02d:%02d:%02d", _s / 3600, _s % 3600 / 60, _s % 60)));
_m.Put((Object)("TextoR"),(Object)(String.format(Locale.ROOT, "%02d:%02d", _r / 60, _r % 60)));
return _m;
}

/** Decimal degrees to D°MM'SS": Minuto (arc-minutes of |x|), TextoA and TextoR (rounded to the minute). */
public static Map  _convddadms(BA _ba,double _x) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
String _sg = _x < 0 ? "-" : "";
long _s = Math.round(Math.abs(_x) * 3600);
long _r = Math.round(Math.abs(_x) * 60);
_m.Put((Object)("Minuto"),(Object)((int) (_s % 3600 / 60)));
_m.Put((Object)("TextoA"),(Object)(_sg + String.format(Locale.ROOT, "%d\u00b0%02d'%02d\"", _s / 3600, _s % 3600 / 60, _s % 60)));
_m.Put((Object)("TextoR"),(Object)(_sg + String.format(Locale.ROOT, "%d\u00b0%02d'", _r / 60, _r % 60)));
return _m;
}

/** JDE of the equinoxes and solstices of a year (Meeus ch. 27, tables 27.A-27.C). */
public static Map  _calc_equisols(BA _ba,int _year) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
double[][] _c = _year < 1000 ? new double[][] {
{1721139.29189, 365242.13740, 0.06134, 0.00111, -0.00071},
{1721233.25401, 365241.72562, -0.05323, 0.00907, 0.00025},
{1721325.70455, 365242.49558, -0.11677, -0.00297, 0.00074},
{1721414.39987, 365242.88257, -0.00769, -0.00933, -0.00006}} : new double[][] {
{2451623.80984, 365242.37404, 0.05169, -0.00411, -0.00057},
{2451716.56767, 365241.62603, 0.00325, 0.00888, -0.00030},
{2451810.21715, 365242.01767, -0.11575, 0.00337, 0.00078},
{2451900.05952, 365242.74049, -0.06223, -0.00823, 0.00032}};
double[] _p = {485, 324.96, 1934.136, 203, 337.23, 32964.467, 199, 342.08, 20.186, 182, 27.85, 445267.112,
156, 73.14, 45036.886, 136, 171.52, 22518.443, 77, 222.54, 65928.934, 74, 296.72, 3034.906, 70, 243.58, 9037.513,
58, 119.81, 33718.147, 52, 297.17, 150.678, 50, 21.02, 2281.226, 45, 247.54, 29929.562, 44, 325.15, 31555.956,
29, 60.93, 4443.417, 18, 155.12, 67555.328, 17, 288.79, 4562.452, 16, 198.04, 62894.029, 14, 199.76, 31436.921,
12, 95.39, 14577.848, 12, 287.11, 31931.756, 12, 320.81, 34777.259, 9, 227.73, 1222.114, 8, 15.45, 16859.074};
double _y = (_year < 1000 ? _year : _year - 2000) / 1000.0;
String[] _k = {"MarzoEqui", "JunioSols", "SeptiembreEqui", "DiciembreSols"};
for (int _i = 0; _i < 4; _i++) {
double[] _a = _c[_i];
double _jde0 = _a[0] + _y * (_a[1] + _y * (_a[2] + _y * (_a[3] + _y * _a[4])));
double _t = (_jde0 - 2451545.0) / 36525;
double _w = 35999.373 * _t - 2.47;
double _dl = 1 + 0.0334 * _cos(_w) + 0.0007 * _cos(2 * _w);
double _s = 0;
for (int _j = 0; _j < _p.length; _j += 3) _s += _p[_j] * _cos(_p[_j + 1] + _p[_j + 2] * _t);
_m.Put((Object)(_k[_i]),(Object)(_jde0 + 0.00001 * _s / _dl));
}
return _m;
}

public static double  _diajuliano(BA _ba,double _ticks) throws Exception{
return _jdticks((long) _ticks);
}

/** Calendar date of a Julian day (Meeus ch. 7): texto "dd/MM/yyyy HH:mm". */
public static Map  _juliano_gregoriano(BA _ba,double _jd) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
double _j = Math.round((_jd + 0.5) * 1440) / 1440.0;
long _z = (long) Math.floor(_j);
double _f = _j - _z;
long _a = _z;
if (_z >= 2299161) {
long _al = (long) Math.floor((_z - 1867216.25) / 36524.25);
_a = _z + 1 + _al - Math.floorDiv(_al, 4);
}
long _b = _a + 1524;
long _c = (long) Math.floor((_b - 122.1) / 365.25);
long _d = (long) Math.floor(365.25 * _c);
long _e = (long) Math.floor((_b - _d) / 30.6001);
long _day = _b - _d - (long) Math.floor(30.6001 * _e);
long _month = _e < 14 ? _e - 1 : _e - 13;
long _year = _month > 2 ? _c - 4716 : _c - 4715;
long _min = Math.round(_f * 1440);
_m.Put((Object)("texto"),(Object)(String.format(Locale.ROOT, "%02d/%02d/%04d %02d:%02d", _day, _month, _year, _min / 60, _min % 60)));
return _m;
}

/**
 * Temporal (unequal) hours for an hour angle in hours: tipoHT "d" between geometric sunrise and sunset,
 * else "n"; hTemp = temporal hours elapsed since sunrise ("d") or sunset ("n"); dTempD and dTempN =
 * length in hours of a day and of a night temporal hour.
 */
public static Map  _hortemp(BA _ba,double _lat,double _decl,double _anghsoldec) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
double _h0 = _acos(-Math.tan(_lat * RAD) * Math.tan(_decl * RAD));
double _h = _wrap180(_anghsoldec * 15);
double _dd = 2 * _h0 / 15 / 12;
double _dn = (24 - 2 * _h0 / 15) / 12;
boolean _dia = _h0 >= 180 || (_h0 > 0 && Math.abs(_h) <= _h0);
double _ht = _dia ? (_dd > 0 ? (_h + _h0) / 15 / _dd : 0) : _mod(_h - _h0, 360) / 15 / _dn;
_m.Put((Object)("tipoHT"),(Object)(_dia ? "d" : "n"));
_m.Put((Object)("hTemp"),(Object)(_ht));
_m.Put((Object)("dTempD"),(Object)(_dd));
_m.Put((Object)("dTempN"),(Object)(_dn));
_m.Put((Object)("HTTexto"),(Object)(String.format(Locale.ROOT, "%.2f (%s)", _ht, _dia ? "d" : "n")));
return _m;
}

public static double  _alt_mediodia(BA _ba,double _lat,double _decl) throws Exception{
return 90 - Math.abs(_lat - _decl);
}

public static String  _process_globals() throws Exception{
return "";
}
}
