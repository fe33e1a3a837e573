package com.alvetix.solarwidget;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Moon for the dial: position from the main terms of the series of Meeus, Astronomical Algorithms ch. 47,
 * illuminated fraction (ch. 48) and age from the elongation; and the moon-phase and zodiac images.
 */
public class calc_efemluna {
    private static calc_efemluna mostCurrent = new calc_efemluna();

    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public solarw4x2 _solarw4x2 = null;
    public solarw _solarw = null;
    public act_inicial2 _act_inicial2 = null;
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

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

/** Multiples of D, M, M', F and the coefficient (1e-6 deg) of the longitude (sine) terms. */
private static final int[] _tl = {
0, 0, 1, 0, 6288774, 2, 0, -1, 0, 1274027, 2, 0, 0, 0, 658314, 0, 0, 2, 0, 213618, 0, 1, 0, 0, -185116,
0, 0, 0, 2, -114332, 2, 0, -2, 0, 58793, 2, -1, -1, 0, 57066, 2, 0, 1, 0, 53322, 2, -1, 0, 0, 45758,
0, 1, -1, 0, -40923, 1, 0, 0, 0, -34720, 0, 1, 1, 0, -30383, 2, 0, 0, -2, 15327, 0, 0, 1, 2, -12528,
0, 0, 1, -2, 10980, 4, 0, -1, 0, 10675, 0, 0, 3, 0, 10034, 4, 0, -2, 0, 8548, 2, 1, -1, 0, -7888,
2, 1, 0, 0, -6766, 1, 0, -1, 0, -5163, 1, 1, 0, 0, 4987, 2, -1, 1, 0, 4036};
/** The same for the latitude terms. */
private static final int[] _tb = {
0, 0, 0, 1, 5128122, 0, 0, 1, 1, 280602, 0, 0, 1, -1, 277693, 2, 0, 0, -1, 173237, 2, 0, -1, 1, 55413,
2, 0, -1, -1, 46271, 2, 0, 0, 1, 32573, 0, 0, 2, 1, 17198, 2, 0, 1, -1, 9266, 0, 0, 2, -1, 8822,
2, -1, 0, -1, 8216, 2, 0, -2, -1, 4324, 2, 0, 1, 1, 4200};

private static double _sin(double d) { return Math.sin(Math.toRadians(d)); }
private static double _mod(double x) { double r = x % 360; return r < 0 ? r + 360 : r; }
private static double _serie(int[] _t, double _d, double _m, double _mp, double _f, double _e) {
double s = 0;
for (int i = 0; i < _t.length; i += 5) s += _t[i + 4] * Math.pow(_e, Math.abs(_t[i + 1])) * _sin(_t[i] * _d + _t[i + 1] * _m + _t[i + 2] * _mp + _t[i + 3] * _f);
return s;
}

/**
 * Moon at ticks read as UT: MlongP apparent ecliptic longitude and MLat latitude (deg), MFase illuminated
 * fraction, MElong elongation from the sun (deg), MEdad age in days since new moon.
 */
public static Map  _efemluna(BA _ba,long _fecha) throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
Map _sol = mostCurrent._calc_astro_m._efemerides_sol(_ba,_fecha,0,0,0);
double _t = (BA.ObjectToNumber(_sol.Get((Object)("DiaJuliano"))) - 2451545.0) / 36525;
double _lp = 218.3164477 + 481267.88123421 * _t - 0.0015786 * _t * _t;
double _d = 297.8501921 + 445267.1114034 * _t - 0.0018819 * _t * _t;
double _ms = 357.5291092 + 35999.0502909 * _t - 0.0001536 * _t * _t;
double _mp = 134.9633964 + 477198.8675055 * _t + 0.0087414 * _t * _t;
double _f = 93.2720950 + 483202.0175233 * _t - 0.0036539 * _t * _t;
double _e = 1 - 0.002516 * _t - 0.0000074 * _t * _t;
double _a1 = 119.75 + 131.849 * _t, _a2 = 53.09 + 479264.290 * _t, _a3 = 313.45 + 481266.484 * _t;
double _sl = _serie(_tl, _d, _ms, _mp, _f, _e) + 3958 * _sin(_a1) + 1962 * _sin(_lp - _f) + 318 * _sin(_a2);
double _sb = _serie(_tb, _d, _ms, _mp, _f, _e) - 2235 * _sin(_lp) + 382 * _sin(_a3) + 175 * _sin(_a1 - _f) + 175 * _sin(_a1 + _f)
 + 127 * _sin(_lp - _mp) - 115 * _sin(_lp + _mp);
double _om = 125.04452 - 1934.136261 * _t;
// Nutation in longitude (Meeus ch. 22, main terms) makes the longitude apparent, as the sun's.
double _dpsi = (-17.20 * _sin(_om) - 1.32 * _sin(2 * (280.4665 + 36000.7698 * _t)) - 0.23 * _sin(2 * _lp) + 0.21 * _sin(2 * _om)) / 3600;
double _lon = _mod(_lp + _sl / 1e6 + _dpsi);
double _lat = _sb / 1e6;
double _dl = _mod(_lon - BA.ObjectToNumber(_sol.Get((Object)("LongApSol"))));
double _i = 180 - _d - 6.289 * _sin(_mp) + 2.100 * _sin(_ms) - 1.274 * _sin(2 * _d - _mp) - 0.658 * _sin(2 * _d) - 0.214 * _sin(2 * _mp) - 0.110 * _sin(_d);
_m.Put((Object)("MlongP"),(Object)(_lon));
_m.Put((Object)("MLat"),(Object)(_lat));
_m.Put((Object)("MFase"),(Object)((1 + Math.cos(Math.toRadians(_i))) / 2));
_m.Put((Object)("MElong"),(Object)(Math.toDegrees(Math.acos(Math.cos(Math.toRadians(_lat)) * Math.cos(Math.toRadians(_dl))))));
_m.Put((Object)("MEdad"),(Object)(_dl / 360 * 29.530589));
return _m;
}

/** Loads starter._lstluna (luna0.png..luna27.png, by age in days) and starter._lzod (zod0.png..zod11.png, Aries first) from the assets. */
public static String  _cargaimagenes(BA _ba) throws Exception{
int _i = 0;
mostCurrent._starter._lstluna.Initialize();
for (_i = 0; _i <= 27; _i++) {
mostCurrent._starter._lstluna.Add((Object)(Common.LoadBitmap(Common.File.getDirAssets(),"luna"+BA.NumberToString(_i)+".png").getObject()));
}
mostCurrent._starter._lzod.Initialize();
for (_i = 0; _i <= 11; _i++) {
mostCurrent._starter._lzod.Add((Object)(Common.LoadBitmap(Common.File.getDirAssets(),"zod"+BA.NumberToString(_i)+".png").getObject()));
}
return "";
}

public static String  _process_globals() throws Exception{
return "";
}
}
