/*
 * An Android service that sets up the process runtime before the first activity starts. onCreate
 * makes one process-wide BA, runs main's initializeProcessGlobals by reflection, and then raises
 * service_create. onStartCommand and onDestroy raise service_start and service_destroy through
 * that same BA. The static fields hold state that every module of the process shares, and
 * _process_globals gives them their starting values. _service_create uses _provider, which only
 * _process_globals creates, so the process globals must be set up before service_create is raised.
 */
package com.alvetix.solarwidget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * The starter service: created before the first activity; holds the process-wide state (place,
 * settings mirror, localizer, file provider, SNTP client, moon and zodiac images).
 */
public class starter extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance of the service
     * exists.
     */
    public static starter mostCurrent;
    /**
     * Static and built only once, so it and its sub table outlive a service that is destroyed and
     * then created again.
     */
    public static BA processBA;

    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // A service created again reuses the existing BA instead of building a second one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.starter");
            // Lets raiseEvent find _service_create and the other subs by their names.
            processBA.loadHtSubs(this.getClass());
        }
        try {
            // Any failure, whether the class or method is not found or the call itself throws, is
            // rethrown unchecked and stops onCreate before service_create is raised.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        // With a null intent the wrapper stays empty, so service_start still receives a wrapper,
        // never null.
        if (intent != null)
            iw.setObject(intent);
        processBA.raiseEvent(null, "service_start", iw);
        // After killing the service, the system does not create it again on its own.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        // Raised before mostCurrent is cleared, so handlers can still reach the instance.
        processBA.raiseEvent(null, "service_destroy");
        mostCurrent = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

/**
 * Static, so there is one copy per process; _process_globals sets every value here back to its
 * default.
 */
public static com.alvetix.solarwidget.localizator _loc = null;
public static com.alvetix.solarwidget.fileprovider _provider = null;
public static com.alvetix.solarwidget.sntp _sntpclient = null;
public static double _latitud = 0;
public static double _longitud = 0;
public static String _tzid = "";
public static String _nombre = "";
public static boolean _cedt = false;
public static boolean _chs_ah = false;
public static boolean _clocb = false;
public static String _clocn = "";
public static String _mp1 = "";
public static String _mp2 = "";
public static anywheresoftware.b4a.objects.collections.List _lstluna = null;
public static anywheresoftware.b4a.objects.collections.List _lzod = null;
public static long _ticks = 0L;
public static long _timeoffset = 0L;
public static String _actcall = "";
public static boolean _sw = false;
public static boolean _sw42 = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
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
public gnomtools _gnomtools = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;

/**
 * Each call builds new localizer, provider and SNTP client objects, dropping the earlier ones and
 * anything they held.
 */
public static String  _process_globals() throws Exception{
_loc = new com.alvetix.solarwidget.localizator();
_provider = new com.alvetix.solarwidget.fileprovider();
_sntpclient = new com.alvetix.solarwidget.sntp();
_latitud = 0;
_longitud = 0;
_tzid = "";
_nombre = "";
_cedt = false;
_chs_ah = false;
_clocb = false;
_clocn = "";
// Sub-folders of the app's external folder for the favourites and the horizon masks.
_mp1 = "favoritos";
_mp2 = "mascaras";
// Only the wrappers are made here; Initialize is not called on them.
_lstluna = new anywheresoftware.b4a.objects.collections.List();
_lzod = new anywheresoftware.b4a.objects.collections.List();
_ticks = 0L;
_timeoffset = 0L;
_actcall = "";
_sw = false;
_sw42 = false;
return "";
}
public static String  _service_create() throws Exception{
// Needs the _provider object that _process_globals created.
_provider._initialize(processBA);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The starting intent is not used.
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
