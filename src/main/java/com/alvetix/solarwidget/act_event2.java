/*
 * Runs an Android screen on the B4A runtime where up to six solar targets are entered: two
 * azimuths, two solar times and one altitude. For each target it shows the next clock time the sun
 * reaches it, and it can schedule an exact alarm for the earliest one. The lifecycle methods build
 * a process-wide BA and then an activity BA, and raise globals, activity_create and
 * activity_resume, which reach the static underscore methods; those methods work on views through
 * the static mostCurrent. Entered targets live both in the static _v array (slots 1 to 6) and in
 * the button captions. _notificacion saves them to the "datos" and "datosnf1" stores, orders them
 * with _calcastro and schedules rec_alarmaeventos; _activity_resume restores them and _stop_reset
 * deletes both stores.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper;

/**
 * One instance at a time counts as live. mostCurrent points at it, and every static handler below
 * reaches views, dialogs and stores through it. Those handlers therefore assume an instance has
 * been created and laid out.
 */
public class act_event2 extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume, and cleared in onPause unless dontPause is set.
     * afterFirstLayout, WaitForLayout and ResumeMessage compare against it to drop work meant for
     * an instance that is no longer current.
     */
    public static act_event2 mostCurrent;
    /**
     * Reset to false by each onCreate and set by WaitForLayout once the layout has a width, so the
     * create sequence runs once per instance.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised; it is passed to
     * that event as its first-time flag and then cleared.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Built only by the first onCreate in the process; later instances reuse it, which is why the
     * static values below survive recreation of the screen.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance when it is not the new one, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * Store on file "datos" in the internal directory. _notificacion writes it when notifications
     * are armed, and _activity_resume reads it back to restore the screen.
     */
    public keyvaluestore _kvs0 = null;
    public keyvaluestore _kvschk = null;
    /**
     * Five entries mirroring the captions, in the order azimuth 1, azimuth 2, solar time 1, solar
     * time 2, altitude. Each is either a number or its placeholder "xxx.x", "HH:MM" or "xx.x". It
     * is saved under "ledt".
     */
    public List _ledtp = null;
    /**
     * Alert texts for _notificacion: _tte20 when the latitude label reads "XX.XX", _tte21 when the
     * altitude is out of range, and _tte22 when no target is set. _tte25 is the repeat checkbox
     * caption. _process_globals sets them all to empty.
     */
    public static String _tte20 = "";
    public static String _tte21 = "";
    public static String _tte22 = "";
    public static String _tte23 = "";
    public static String _tte24 = "";
    public static String _tte25 = "";
    /**
     * Latitude and longitude used by every calculation here. They are copied from starter in
     * _activity_create, _refrescar and _stop_reset, and saved into both stores when notifications
     * are armed.
     */
    public static double _latn = 0;
    public static double _longn = 0;
    /**
     * Longitude correction from gnomtools._corlong, set by _calcvalores. It is added to hour
     * values throughout, so it acts as a number of hours.
     */
    public static double _clongn = 0;
    /**
     * _lval and _ltipo are parallel lists built by _notificacion. Value i of _lval pairs with type
     * i of _ltipo ("az", "ah", "ht" or "ht2").
     */
    public List _lval = null;
    public List _ltipo = null;
    /**
     * Highest and lowest solar altitude of the day at _latn, in degrees, from _calcvalores.
     * _notificacion refuses an altitude outside this range.
     */
    public static double _hmax = 0;
    public static double _hmin = 0;
    public LabelWrapper _lbltitulo = null;
    /**
     * Reset to 0 and stored under "valini" each time notifications are armed.
     */
    public static int _valini = 0;
    /**
     * Millisecond timestamp. It starts as now, is replaced by a calendar choice, and is read by
     * _calcvalores to pick the day whose noon values are used. _calcastro overwrites it with the
     * current time.
     */
    public static long _ahoranot = 0L;
    /**
     * Time-zone argument passed to calc_astro_m._efemerides_sol by _calcastro; in this class only
     * _globals assigns it, and it sets 0.
     */
    public static double _tzonot = 0;
    public FusedLocationProviderWrapper _flpi2 = null;
    public LocationWrapper _posicioni2 = null;
    public LabelWrapper _lbllat = null;
    public LabelWrapper _lbllong = null;
    // -100 marks a value that has not been set
    public static double[] _v = null;
    /**
     * Holds the listener proxy made by _startactivityforresult, which turns the returning activity
     * result into the ion_event awaited by the exact-alarm permission sub.
     */
    public static Object _ion = null;
    public static double _hnotif = 0;
    /**
     * Sun declination and equation of time at noon of the _ahoranot day, set by _calcvalores. EdT
     * is always divided by 60 before it meets hour values, so it is taken as minutes. Both values
     * feed every displayed time.
     */
    public static double _sedecl = 0;
    public static double _seedt = 0;
    public B4XViewWrapper _base = null;
    public B4XViewWrapper.XUI _xui = null;
    public b4xdialog _dialog = null;
    public b4xinputtemplate _inputtemplate = null;
    /**
     * The _xlbl captions of these buttons hold the entered targets as text, and a placeholder
     * caption means unset. _refrescar recomputes times straight from these captions, so they must
     * stay in step with _v.
     */
    public swiftbutton _btntsv1 = null;
    public swiftbutton _btntsv2 = null;
    public swiftbutton _btnht = null;
    public swiftbutton _btnaz1 = null;
    public swiftbutton _btnaz2 = null;
    public LabelWrapper _lblhmax = null;
    public LabelWrapper _lblaz1 = null;
    public LabelWrapper _lblaz2 = null;
    public LabelWrapper _lblht1 = null;
    public LabelWrapper _lblht2 = null;
    public LabelWrapper _lbltsv1 = null;
    public LabelWrapper _lbltsv2 = null;
    public ButtonWrapper _btnrefresh = null;
    public ImageViewWrapper _imgflecha = null;
    public astabmenu _tabmenu = null;
    /**
     * 1 means tab 2 may arm notifications, and 0 means they are armed and tab 2 reads "Activ.".
     * _globals and _stop_reset set 1, _notificacion sets 0, and _activity_resume restores it from
     * "tabNot".
     */
    public static int _tabnot = 0;
    public static boolean _chkestado = false;
    public CompoundButtonWrapper.CheckBoxWrapper _chkrep = null;
    public LabelWrapper _lblfecha = null;
    public ButtonWrapper _btncalendario = null;
    public b4xdatetemplate _datetemplate = null;
    /**
     * When true, the alarm is scheduled five minutes before the computed time. It is stored as
     * "offsetN" in both stores.
     */
    public static boolean _offsetn = false;
    public CompoundButtonWrapper.CheckBoxWrapper _chkoffset = null;
    public keyvaluestore _kvsboot = null;
    /**
     * Store on file "datosnf1". It holds the notification list "lnotif", its last index "nmn", the
     * first notification's type, value and time, the offset flag, the location and today's "edt".
     */
    public keyvaluestore _kvsvn = null;
    /**
     * List of _vnotif records. After _calcastro it is sorted by Hticks, ascending, so index 0 is
     * the next notification.
     */
    public List _lnotif1 = null;
    /**
     * Last index of _lnotif1 when it was saved, for example 2 for three entries.
     */
    public static int _nmn = 0;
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
    public sdialw _sdialw = null;
    public rec_alarmaeventos _rec_alarmaeventos = null;
    public act_analema_a _act_analema_a = null;
    public act_coordenadas _act_coordenadas = null;
    public act_dial _act_dial = null;
    public act_eqt _act_eqt = null;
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
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * One pending notification. valor is the target: degrees for "az", "ht" and "ht2", decimal
     * solar hours for "ah". TipoNotif names the kind, and Hticks is the computed fire time in
     * milliseconds. Lists of these are stored under "lnotif" and sorted on Hticks.
     */
    public static class _vnotif {
        public boolean IsInitialized;
        public double valor;
        public long Hticks;
        public String TipoNotif;

        /**
         * Sets the initialized flag that B4A code tests and zeroes the three data fields.
         */
        public void Initialize() {
            IsInitialized = true;
            valor = 0;
            Hticks = 0L;
            TipoNotif = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance builds the process BA, loads this class's event subs into it and
        // records the display density. A later instance instead finishes a leftover paused
        // instance if one is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget",
                    "com.alvetix.solarwidget.act_event2");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_event2).");
                p.finish();
            }
        }
        // The process BA stays marked as paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The old activity BA link is dropped here; afterFirstLayout sets a new one once the
        // layout has a size.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is handed to the starter helper. When the helper returns true, polling starts here
        // after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width. It then pins the layout parameters
     * to the measured size and runs afterFirstLayout once. It stops early if the flag is already
     * set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs the create sequence: build the activity BA, raise "globals" to create the wrappers and
     * stores, raise activity_create, then clear the paused flag and raise activity_resume. The
     * order matters, because activity_create loads the layout into wrappers made by _globals.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget",
                "com.alvetix.solarwidget.act_event2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_event2", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (act_event2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If mostCurrent changed while activity_create ran, the resume step belongs to the newer
        // instance and is skipped here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_event2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or newer, so the menu
        // is rebuilt from menuItems.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls main.initializeProcessGlobals by reflection, built from the package name. Any failure
     * is rethrown unchecked, so creation stops if that call cannot be made.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Collects items lazily; they become real menu entries only when onCreateOptionsMenu runs.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists. onOptionsItemSelected turns its clicks into
            // that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over building the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits on the
                        // action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises "<event name>_click", with the name lowercased by BA.cul.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises the click event from the UI thread, with the item title as sender, and always reports
     * the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return act_event2.class;
    }

    /**
     * Raises activity_keypress. A null or true result consumes the key. A false result for BACK
     * finishes the activity here; other keys return false so onKeyDown can fall back to the
     * default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Whether an activity_keypress sub exists is looked up once per instance and cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and newer, BACK is consumed at once and handled on a later message. The
            // posted runnable raises the event and finishes the activity if the handler returns
            // false.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same caching and consume rule for key-up: a null or true result from activity_keyup
        // stops default handling.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to pause before the first layout (no _activity yet) or for an instance
        // that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_event2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_event2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, this instance stops being current, so a pending ResumeMessage
        // for it will do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instance becomes current again. The resume event itself is posted through
        // ResumeMessage, so it runs after onResume has returned.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { // null until the first layout has been done
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly. When run, it raises activity_resume only if that instance is
     * still mostCurrent, and checks again after clearing the paused flag.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            act_event2 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_event2) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // The result goes to the process BA first; the hook then receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises "globals", handled by _globals, which creates fresh wrappers and stores on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        // Each permission becomes its own activity_permissionresult event with a granted flag;
        // grant code 0 is PackageManager.PERMISSION_GRANTED. The notification permission sub waits
        // for this event.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Loads layout "lyEvent" into the wrappers made by _globals and prepares the dialog, input
     * template and date template. It then shows today's date and the starter location, opens the
     * two stores and adds three tabs whose indexes 0, 1 and 2 are what _tabmenu_tabclick switches
     * on. Finally it clears the offset, computes the day's values and marks every _v slot unset.
     * It runs before _activity_resume, which may then restore saved targets over these defaults.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("lyEvent", mostCurrent.activityBA);
        mostCurrent._activity.setTitle(BA.ObjectToCharSequence("SolarEvent"));
        // _base wraps the activity's own view so the dialog can be shown over the whole screen.
        mostCurrent._base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                mostCurrent._activity.getObject());
        mostCurrent._dialog._initialize(mostCurrent.activityBA, mostCurrent._base);
        mostCurrent._dialog._title = "SolarEvent";
        mostCurrent._inputtemplate._initialize(mostCurrent.activityBA);
        mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
        // The date picker is limited to the years 2016 to 2030.
        mostCurrent._datetemplate._minyear = 2016;
        mostCurrent._datetemplate._maxyear = 2030;
        // Dates are formatted and parsed as day/month/year. _calcvalores and _calcastro build noon
        // by parsing DateTime.Date output, so this format must be set before they run.
        DateTime.setDateFormat("dd/MM/yyyy");
        _ahoranot = DateTime.getNow();
        mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(DateTime.Date(_ahoranot)));
        _latn = starter._latitud;
        _longn = starter._longitud;
        mostCurrent._lbllat.setText(BA.ObjectToCharSequence("Lat: " + Common.NumberFormat2(starter._latitud, 2, 2, 2, false)));
        mostCurrent._lbllat.setTextSize(12);
        mostCurrent._lbllat.setTextColor(Colors.White);
        mostCurrent._lbllong.setText(BA.ObjectToCharSequence("Long: " + Common.NumberFormat2(starter._longitud, 2, 2, 2, false)));
        mostCurrent._lbllong.setTextSize(12);
        mostCurrent._lbllong.setTextColor(Colors.White);
        mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence("Eventos"));
        mostCurrent._chkrep.setText(BA.ObjectToCharSequence(_tte25));
        mostCurrent._kvsvn._initialize(processBA, File.getDirInternal(), "datosnf1");
        // _chkrep_checkedchange saves the box on "datoschk".
        mostCurrent._kvschk._initialize(processBA, File.getDirInternal(), "datoschk");
        // Tab 0 resets everything. None of the tabs gets an icon; each is given a null bitmap.
        mostCurrent._tabmenu._addtab(B4XViewWrapper.XUI.Color_RGB(25, 25, 25), "Stop/Reset",
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                        (Bitmap) Common.Null), "");
        mostCurrent._tabmenu._addtab(B4XViewWrapper.XUI.Color_RGB(25, 25, 25), "Refresh",
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                        (Bitmap) Common.Null), "");
        // Tab 2 arms notifications; its caption changes to "Activ." while they are armed.
        mostCurrent._tabmenu._addtab(B4XViewWrapper.XUI.Color_RGB(25, 25, 25), "Notificaci\u00f3n",
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                        (Bitmap) Common.Null), "");
        mostCurrent._tabmenu._setpartinglinecolor(Colors.RGB(51, 181, 229));
        _offsetn = false;
        mostCurrent._chkoffset.setChecked(false);
        // _calcvalores needs _latn, _longn and _ahoranot, all of which are set above.
        _calcvalores();
        // 0 is itself a valid azimuth or altitude, so -100 is the unset mark. Slot 0 is reset too,
        // but the code here reads only slots 1 to 6.
        for (int _i = 0; _i <= 6; _i++) {
            _v[_i] = -100.00;
        }
        return "";
    }

    /**
     * Nothing is saved on pause; the setup is written only when notifications are armed.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Restores an armed setup when file "datos" exists. The five "ledt" entries go back into the
     * captions and the matching _v slots, the saved location is shown in red, and the tab state
     * and offset box are restored. Without the file, or without a "ledt" list, the screen keeps
     * the values set by _activity_create.
     */
    public static String _activity_resume() throws Exception {
        Map _data1 = new Map();
        _data1.Initialize();
        if (File.Exists(File.getDirInternal(), "datos")) {
            mostCurrent._kvs0._initialize(processBA, File.getDirInternal(), "datos");
            List _ledtlist = new List();
            _ledtlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                    (java.util.List) mostCurrent._kvs0._get("ledt"));
            // Wrapping a missing "ledt" value gives an uninitialized list, so this test skips the
            // restore in that case.
            if (_ledtlist.IsInitialized()) {
                mostCurrent._ledtp.Initialize2(_ledtlist);
                // Entries 0 and 1 are azimuths. The placeholder "xxx.x" goes back into the caption
                // and leaves _v[1] and _v[2] at -100.
                mostCurrent._btnaz1._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._ledtp.Get(0)));
                if (!mostCurrent._ledtp.Get(0).equals("xxx.x")) {
                    _v[1] = BA.ObjectToNumber(mostCurrent._ledtp.Get(0));
                }
                mostCurrent._btnaz2._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._ledtp.Get(1)));
                if (!mostCurrent._ledtp.Get(1).equals("xxx.x")) {
                    _v[2] = BA.ObjectToNumber(mostCurrent._ledtp.Get(1));
                }
                // Entries 2 and 3 are decimal solar hours, such as 9.5 saved from "9:30". The
                // caption shows the "TextoR" text returned by calc_astro_m._convhdahms, while the
                // slot keeps the number.
                if (!mostCurrent._ledtp.Get(2).equals("HH:MM")) {
                    mostCurrent._btntsv1._xlbl.setText(BA.ObjectToCharSequence(BA.ObjectToString(calc_astro_m._convhdahms(
                            mostCurrent.activityBA, BA.ObjectToNumber(mostCurrent._ledtp.Get(2))).Get("TextoR"))));
                    _v[3] = BA.ObjectToNumber(mostCurrent._ledtp.Get(2));
                } else {
                    mostCurrent._btntsv1._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._ledtp.Get(2)));
                }
                if (!mostCurrent._ledtp.Get(3).equals("HH:MM")) {
                    mostCurrent._btntsv2._xlbl.setText(BA.ObjectToCharSequence(BA.ObjectToString(calc_astro_m._convhdahms(
                            mostCurrent.activityBA, BA.ObjectToNumber(mostCurrent._ledtp.Get(3))).Get("TextoR"))));
                    _v[4] = BA.ObjectToNumber(mostCurrent._ledtp.Get(3));
                } else {
                    mostCurrent._btntsv2._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._ledtp.Get(3)));
                }
                // Entry 4 is the altitude. It fills both _v[5] and _v[6], as btnHT does.
                mostCurrent._btnht._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._ledtp.Get(4)));
                if (!mostCurrent._ledtp.Get(4).equals("xx.x")) {
                    _v[5] = BA.ObjectToNumber(mostCurrent._ledtp.Get(4));
                    _v[6] = BA.ObjectToNumber(mostCurrent._ledtp.Get(4));
                }
                double _latsaved = BA.ObjectToNumber(mostCurrent._kvs0._get("lat"));
                double _longsaved = BA.ObjectToNumber(mostCurrent._kvs0._get("long"));
                mostCurrent._lbllat.setText(BA.ObjectToCharSequence("Lat:  " + Common.NumberFormat2(_latsaved, 2, 2, 2, false)));
                mostCurrent._lbllong.setText(BA.ObjectToCharSequence("Long: " + Common.NumberFormat2(_longsaved, 2, 2, 2, false)));
                // The saved location is shown in red; _refrescar and _stop_reset put the starter
                // location back in white.
                mostCurrent._lbllat.setTextColor(Colors.Red);
                mostCurrent._lbllong.setTextColor(Colors.Red);
                // tabNot 0 means notifications were armed: tab 2 reads "Activ." in grey, and
                // _tabmenu_tabclick will not arm again until a reset.
                _tabnot = (int) BA.ObjectToNumber(mostCurrent._kvs0._get("tabNot"));
                if (_tabnot == 0) {
                    mostCurrent._tabmenu._settabtext(2, "Activ.");
                    mostCurrent._tabmenu._settabbackgroundcolor(2, Colors.RGB(127, 140, 141));
                }
                // The key is checked first, so a store without "offsetN" leaves _offsetn as
                // _activity_create set it (false).
                if (mostCurrent._kvs0._containskey("offsetN")) {
                    _offsetn = BA.ObjectToBoolean(mostCurrent._kvs0._get("offsetN"));
                    if (_offsetn) {
                        mostCurrent._chkoffset.setChecked(true);
                    }
                }
            }
        }
        return "";
    }

    /**
     * Starts the dialog sub with no parent. It runs up to its dialog wait, returns here, and
     * continues when the dialog completes.
     */
    public static void _btnaz1_click() throws Exception {
        ResumableSub_btnAz1_Click rsub = new ResumableSub_btnAz1_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * State machine. State 0 shows an azimuth dialog and waits for its "complete" event, with
     * resume re-entering at 5. State 5 stores the response, 1 branches on OK, 3 applies the value,
     * and 4 then -1 end the sub. Cancel goes straight to 4, leaving the caption and _v[1]
     * unchanged.
     */
    public static class ResumableSub_btnAz1_Click extends BA.ResumableSub {
        public ResumableSub_btnAz1_Click(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        String _htx = "";
        double _hc1 = 0;
        double _hc11 = 0;
        long _hc2 = 0L;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _htx = "";
                        _hc1 = 0;
                        _hc11 = 0;
                        _hc2 = 0L;
                        mostCurrent._inputtemplate._initialize(mostCurrent.activityBA);
                        mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Enter azimut (000.0\u00ba)"));
                        mostCurrent._inputtemplate._configurefornumbers(true, false);
                        // Accepts an integer part from 0 to 359 written with one to three digits,
                        // plus an optional fraction of at least one digit. For example "45",
                        // "045.5" and "359.99" pass, while "360" and "12." fail.
                        mostCurrent._inputtemplate._regexpattern = "^(3[0-5][0-9]|2[0-9][0-9]|1[0-9][0-9]|0[0-9][0-9]|[0-9][0-9]|0[0-9]|[0-9])(\\.[0-9]*[0-9])?$";
                        Common.WaitFor("complete", processBA, this,
                                mostCurrent._dialog._showtemplate(mostCurrent._inputtemplate, "OK", "", "CANCEL"));
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        mostCurrent._btnaz1._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._inputtemplate._text));
                        _htx = mostCurrent._inputtemplate._text;
                        // The angle from gnomtools divided by 15 gives hours, and adding 12 puts
                        // it on the noon-based clock. For example, 45 gives 3 + 12 = 15.0. EdT
                        // over 60 is then subtracted and _clongn added, and _findnexttime picks
                        // today or tomorrow.
                        _hc1 = gnomtools._ahfromaz(mostCurrent.activityBA, Double.parseDouble(_htx), _latn, _sedecl) / 15.0 + 12.0;
                        _hc11 = _hc1 - _seedt / 60.0 + _clongn;
                        _hc2 = _findnexttime(_hc11);
                        mostCurrent._lblaz1.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
                        // Saved as the first azimuth target; _notificacion turns _v[1] into an
                        // "az" entry.
                        _v[1] = Double.parseDouble(_htx);
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Starts the second azimuth dialog in the same way as _btnaz1_click.
     */
    public static void _btnaz2_click() throws Exception {
        ResumableSub_btnAz2_Click rsub = new ResumableSub_btnAz2_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Same states and formula as btnAz1, writing into _btnaz2, _lblaz2 and _v[2].
     */
    public static class ResumableSub_btnAz2_Click extends BA.ResumableSub {
        public ResumableSub_btnAz2_Click(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        String _htx = "";
        double _hc1 = 0;
        double _hc11 = 0;
        long _hc2 = 0L;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _htx = "";
                        _hc1 = 0;
                        _hc11 = 0;
                        _hc2 = 0L;
                        mostCurrent._inputtemplate._initialize(mostCurrent.activityBA);
                        mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Enter azimut (000.0\u00ba)"));
                        mostCurrent._inputtemplate._configurefornumbers(true, false);
                        mostCurrent._inputtemplate._regexpattern = "^(3[0-5][0-9]|2[0-9][0-9]|1[0-9][0-9]|0[0-9][0-9]|[0-9][0-9]|0[0-9]|[0-9])(\\.[0-9]*[0-9])?$";
                        Common.WaitFor("complete", processBA, this,
                                mostCurrent._dialog._showtemplate(mostCurrent._inputtemplate, "OK", "", "CANCEL"));
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        mostCurrent._btnaz2._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._inputtemplate._text));
                        _htx = mostCurrent._inputtemplate._text;
                        _hc1 = gnomtools._ahfromaz(mostCurrent.activityBA, Double.parseDouble(_htx), _latn, _sedecl) / 15.0 + 12.0;
                        _hc11 = _hc1 - _seedt / 60.0 + _clongn;
                        _hc2 = _findnexttime(_hc11);
                        mostCurrent._lblaz2.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
                        _v[2] = Double.parseDouble(_htx);
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Starts the date dialog; a chosen date changes which day's noon values drive the displayed
     * times.
     */
    public static void _btncalendario_click() throws Exception {
        ResumableSub_btnCalendario_Click rsub = new ResumableSub_btnCalendario_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Shows the date template with only a CANCEL button. On a positive response the chosen date is
     * shown in red and becomes _ahoranot, and _refrescar recomputes, passing it on to _calcvalores
     * through that field.
     */
    public static class ResumableSub_btnCalendario_Click extends BA.ResumableSub {
        public ResumableSub_btnCalendario_Click(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this,
                                mostCurrent._dialog._showtemplate(mostCurrent._datetemplate, "", "", "CANCEL"));
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        mostCurrent._lblfecha.setTextColor(Colors.Red);
                        mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(DateTime.Date(mostCurrent._datetemplate._getdate())));
                        _ahoranot = mostCurrent._datetemplate._getdate();
                        _refrescar();
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Starts the altitude dialog.
     */
    public static void _btnht_click() throws Exception {
        ResumableSub_btnHT_Click rsub = new ResumableSub_btnHT_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Asks for an altitude and shows two times: _lblht2 from 12 plus the angle over 15, and
     * _lblht1 from 12 minus it, symmetric around noon before the EdT and longitude corrections.
     * For example, an angle of 60 gives 16.0 and 8.0.
     */
    public static class ResumableSub_btnHT_Click extends BA.ResumableSub {
        public ResumableSub_btnHT_Click(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        String _htx = "";
        double _hc1 = 0;
        double _hc11 = 0;
        long _hc2 = 0L;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _htx = "";
                        _hc1 = 0;
                        _hc11 = 0;
                        _hc2 = 0L;
                        mostCurrent._inputtemplate._initialize(mostCurrent.activityBA);
                        mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Enter altura (+/-00.00\u00ba)"));
                        mostCurrent._inputtemplate._configurefornumbers(true, true);
                        // Accepts an integer part from 0 to 89 after any leading minus, with an
                        // optional fraction. For example "45.5" and "-3" pass, while "90" fails.
                        mostCurrent._inputtemplate._regexpattern = "^(-)*()([0-8][0-9]|0[0-9]|[0-9])(\\.[0-9]*[0-9])?$";
                        Common.WaitFor("complete", processBA, this,
                                mostCurrent._dialog._showtemplate(mostCurrent._inputtemplate, "OK", "", "CANCEL"));
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        mostCurrent._btnht._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._inputtemplate._text));
                        _htx = mostCurrent._inputtemplate._text;
                        _hc1 = gnomtools._ahfromht(mostCurrent.activityBA, Double.parseDouble(_htx), _latn, _sedecl) / 15.0 + 12.0;
                        _hc11 = _hc1 - _seedt / 60.0 + _clongn;
                        _hc2 = _findnexttime(_hc11);
                        mostCurrent._lblht2.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
                        _hc1 = 12.0 - gnomtools._ahfromht(mostCurrent.activityBA, Double.parseDouble(_htx), _latn, _sedecl) / 15.0;
                        _hc11 = _hc1 - _seedt / 60.0 + _clongn;
                        _hc2 = _findnexttime(_hc11);
                        mostCurrent._lblht1.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
                        // Both altitude slots take the value: _notificacion turns slot 5 into an
                        // "ht" entry and slot 6 into an "ht2" entry.
                        _v[5] = Double.parseDouble(_htx);
                        _v[6] = Double.parseDouble(_htx);
                        // _notificacion checks this value against _hmin and _hmax. It is set only
                        // here, and cleared by _stop_reset.
                        _hnotif = Double.parseDouble(_htx);
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    public static String _btnokavt_click() throws Exception {
        Common.LogImpl("222740994", "Boton pulsado", 0);
        return "";
    }

    /**
     * Starts the first solar-time dialog.
     */
    public static void _btntsv1_click() throws Exception {
        ResumableSub_btnTSV1_Click rsub = new ResumableSub_btnTSV1_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Asks for a solar time and converts it with _h_mtohhdd. EdT over 60 is subtracted and _clongn
     * added. For example, "12:00" is 12.0; with an EdT of 6 minutes and _clongn of 0.5 it becomes
     * 12.4, which is shown for today if still ahead, otherwise for tomorrow.
     */
    public static class ResumableSub_btnTSV1_Click extends BA.ResumableSub {
        public ResumableSub_btnTSV1_Click(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        String _htx = "";
        double _rht = 0;
        double _hc1 = 0;
        long _hc2 = 0L;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _htx = "";
                        _rht = 0;
                        _hc1 = 0;
                        _hc2 = 0L;
                        mostCurrent._inputtemplate._initialize(mostCurrent.activityBA);
                        mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Enter time (HH:MM)"));
                        // Hours 0 to 23 written with one or two digits, then a colon and minutes
                        // 00 to 59. "7:05" and "23:59" pass, "24:00" fails. _h_mtohhdd depends on
                        // exactly this shape.
                        mostCurrent._inputtemplate._regexpattern = "^([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]$";
                        Common.WaitFor("complete", processBA, this,
                                mostCurrent._dialog._showtemplate(mostCurrent._inputtemplate, "OK", "", "CANCEL"));
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        mostCurrent._btntsv1._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._inputtemplate._text));
                        _htx = mostCurrent._inputtemplate._text;
                        _rht = _h_mtohhdd(_htx);
                        _hc1 = _rht - _seedt / 60.0 + _clongn;
                        _hc2 = _findnexttime(_hc1);
                        mostCurrent._lbltsv1.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
                        // _v[3] keeps the decimal hours; _notificacion turns it into an "ah"
                        // entry.
                        _v[3] = _rht;
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Starts the second solar-time dialog.
     */
    public static void _btntsv2_click() throws Exception {
        ResumableSub_btnTSV2_Click rsub = new ResumableSub_btnTSV2_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Same states and conversion as btnTSV1, writing into _btntsv2, _lbltsv2 and _v[4].
     */
    public static class ResumableSub_btnTSV2_Click extends BA.ResumableSub {
        public ResumableSub_btnTSV2_Click(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        String _htx = "";
        double _rht = 0;
        double _hc1 = 0;
        long _hc2 = 0L;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _htx = "";
                        _rht = 0;
                        _hc1 = 0;
                        _hc2 = 0L;
                        mostCurrent._inputtemplate._initialize(mostCurrent.activityBA);
                        mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Enter time (HH:MM)"));
                        mostCurrent._inputtemplate._regexpattern = "^([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]$";
                        Common.WaitFor("complete", processBA, this,
                                mostCurrent._dialog._showtemplate(mostCurrent._inputtemplate, "OK", "", "CANCEL"));
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        mostCurrent._btntsv2._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._inputtemplate._text));
                        _htx = mostCurrent._inputtemplate._text;
                        _rht = _h_mtohhdd(_htx);
                        _hc1 = _rht - _seedt / 60.0 + _clongn;
                        _hc2 = _findnexttime(_hc1);
                        mostCurrent._lbltsv2.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
                        _v[4] = _rht;
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Reloads "lnotif" from "datosnf1", computes each entry's next timestamp, sorts the list by it
     * and saves it back along with today's EdT. Declination and EdT come from
     * calc_astro_m._efemerides_sol at noon today and noon tomorrow. Each entry is timed with
     * today's values first and recomputed with tomorrow's when its time lands on a later day.
     * _notificacion reads index 0 after this call.
     */
    public static String _calcastro() throws Exception {
        Map _l0 = new Map();
        List _lnotifcal = new List();
        long _tode = 0L;
        double _edt = 0;
        double _decl = 0;
        long _tdma = 0L;
        double _edtm = 0;
        double _declm = 0;
        _vnotif _xn = null;
        long _hc1 = 0L;
        double _angnot = 0;
        String _timh = "";
        _ahoranot = 0L;
        mostCurrent._lnotif1.Initialize();
        // The freshly initialized list is replaced by the stored one, so the entries are exactly
        // those _notificacion saved under "lnotif".
        mostCurrent._lnotif1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                (java.util.List) mostCurrent._kvsvn._get("lnotif"));
        mostCurrent._lnotif1.getSize();
        _l0.Initialize();
        _lnotifcal.Initialize();
        DateTime.setDateFormat("dd/MM/yyyy");
        _ahoranot = DateTime.getNow();
        // Noon of today is built by formatting the date and parsing it back with 12:00:00, which
        // relies on the date format set earlier.
        _tode = DateTime.DateTimeParse(DateTime.Date(_ahoranot), "12:00:00");
        _l0 = calc_astro_m._efemerides_sol(mostCurrent.activityBA, _tode, _latn, _longn, _tzonot);
        _edt = BA.ObjectToNumber(_l0.Get("EdT"));
        _decl = BA.ObjectToNumber(_l0.Get("Decl"));
        // same values for noon of the next day
        _tdma = _ahoranot + 86400000L;
        _tode = DateTime.DateTimeParse(DateTime.Date(_tdma), "12:00:00");
        _l0 = calc_astro_m._efemerides_sol(mostCurrent.activityBA, _tode, _latn, _longn, _tzonot);
        _edtm = BA.ObjectToNumber(_l0.Get("EdT"));
        _declm = BA.ObjectToNumber(_l0.Get("Decl"));
        // The bound is inclusive: three entries give passes 0, 1 and 2, and an empty list gives -1
        // and no pass.
        final int limit20 = mostCurrent._lnotif1.getSize() - 1;
        for (int _i = 0; _i <= limit20; _i++) {
            _xn = new _vnotif();
            _xn = (_vnotif) mostCurrent._lnotif1.Get(_i);
            // Types "ah", "az", "ht" and "ht2" map to cases 0 to 3. An entry of any other type
            // matches no case and is not copied into the result.
            switch (BA.switchObjectToInt(_xn.TipoNotif, "ah", "az", "ht", "ht2")) {
                case 0:
                    // "ah" values are already decimal solar hours, so only the EdT and longitude
                    // corrections apply.
                    _hc1 = _findnexttime(_xn.valor - _edt / 60.0 + _clongn);
                    // The computed time's day of the year is compared with today's. A later day
                    // means _findnexttime moved it past today, so tomorrow's noon values give the
                    // better time.
                    if (DateTime.GetDayOfYear(_hc1) > DateTime.GetDayOfYear(_ahoranot)) {
                        _hc1 = _findnexttime(_xn.valor - _edtm / 60.0 + _clongn);
                    }
                    _xn.Hticks = _hc1;
                    _lnotifcal.Add(_xn);
                    break;
                case 1:
                    _angnot = _xn.valor;
                    // Same azimuth formula the buttons use: angle over 15, plus 12, minus EdT over
                    // 60, plus _clongn.
                    _hc1 = _findnexttime(gnomtools._ahfromaz(mostCurrent.activityBA, _angnot, _latn, _decl) / 15.0 + 12.0
                            - _edt / 60.0 + _clongn);
                    if (DateTime.GetDayOfYear(_hc1) > DateTime.GetDayOfYear(_ahoranot)) {
                        _hc1 = _findnexttime(gnomtools._ahfromaz(mostCurrent.activityBA, _angnot, _latn, _declm) / 15.0 + 12.0
                                - _edtm / 60.0 + _clongn);
                    }
                    _xn.Hticks = _hc1;
                    _lnotifcal.Add(_xn);
                    break;
                case 2:
                    _angnot = _xn.valor;
                    _hc1 = _findnexttime(gnomtools._ahfromht(mostCurrent.activityBA, _angnot, _latn, _decl) / 15.0 + 12.0
                            - _edt / 60.0 + _clongn);
                    if (DateTime.GetDayOfYear(_hc1) > DateTime.GetDayOfYear(_ahoranot)) {
                        _hc1 = _findnexttime(gnomtools._ahfromht(mostCurrent.activityBA, _angnot, _latn, _declm) / 15.0 + 12.0
                                - _edtm / 60.0 + _clongn);
                    }
                    _xn.Hticks = _hc1;
                    _lnotifcal.Add(_xn);
                    break;
                case 3:
                    _angnot = _xn.valor;
                    // "ht2" uses 12 minus the angle over 15, the same time the altitude dialog
                    // shows in _lblht1.
                    _hc1 = _findnexttime(12.0 - gnomtools._ahfromht(mostCurrent.activityBA, _angnot, _latn, _decl) / 15.0
                            - _edt / 60.0 + _clongn);
                    if (DateTime.GetDayOfYear(_hc1) > DateTime.GetDayOfYear(_ahoranot)) {
                        _hc1 = _findnexttime(12.0 - gnomtools._ahfromht(mostCurrent.activityBA, _angnot, _latn, _declm) / 15.0
                                - _edtm / 60.0 + _clongn);
                    }
                    _xn.Hticks = _hc1;
                    _lnotifcal.Add(_xn);
                    break;
            }
        }
        // Sorted ascending by Hticks, so the earliest notification is at index 0.
        _lnotifcal.SortType("Hticks", true);
        mostCurrent._lnotif1.Initialize();
        mostCurrent._lnotif1 = _lnotifcal;
        mostCurrent._kvsvn._put("edt", _edt);
        final int limit38 = mostCurrent._lnotif1.getSize() - 1;
        for (int _i = 0; _i <= limit38; _i++) {
            _xn = new _vnotif();
            _xn = (_vnotif) mostCurrent._lnotif1.Get(_i);
            // Each sorted entry is logged with its time and date.
            _timh = DateTime.Time(_xn.Hticks) + " " + DateTime.Date(_xn.Hticks);
            Common.LogImpl("223330918", "Alarma " + BA.NumberToString(_i) + " " + _timh, 0);
        }
        mostCurrent._kvsvn._put("lnotif", mostCurrent._lnotif1.getObject());
        return "";
    }

    /**
     * Refreshes the location labels and sets _clongn from the longitude. It then takes declination
     * and EdT at noon of the _ahoranot day, with a time-zone argument of 0. From those it derives
     * the day's highest and lowest solar altitude and shows them.
     */
    public static String _calcvalores() throws Exception {
        Map _data = new Map();
        Map _data1 = new Map();
        long _tode1 = 0L;
        _data.Initialize();
        mostCurrent._lbllat.setText(BA.ObjectToCharSequence("Lat:  " + Common.NumberFormat2(_latn, 2, 2, 2, false)));
        mostCurrent._lbllong.setText(BA.ObjectToCharSequence("Long: " + Common.NumberFormat2(_longn, 2, 2, 2, false)));
        _data = gnomtools._corlong(mostCurrent.activityBA, _longn);
        _clongn = BA.ObjectToNumber(_data.Get("CLongNum"));
        _data1.Initialize();
        _tode1 = DateTime.DateTimeParse(DateTime.Date(_ahoranot), "12:00:00");
        _data1 = calc_astro_m._efemerides_sol(mostCurrent.activityBA, _tode1, _latn, _longn, 0.0);
        _sedecl = BA.ObjectToNumber(_data1.Get("Decl"));
        _seedt = BA.ObjectToNumber(_data1.Get("EdT"));
        // maximum and minimum solar altitude for the day
        if (_latn >= 0) {
            // North: the noon altitude is 90 - lat + decl. For lat 40 and decl 23.44 that gives
            // 73.44. For lat 10 it would be 103.44, which folds to 180 - 103.44 = 76.56.
            _hmax = 90 - _latn + _sedecl;
            if (_hmax > 90) {
                _hmax = 180 - _hmax;
            }
            // Lowest altitude, at midnight. For lat 40 and decl 23.44 it is -(90 - 40 - 23.44) =
            // -26.56; for lat 70 it becomes +3.44, with the sun above the horizon all day.
            _hmin = -(90 - _latn - _sedecl);
            if (_hmin < -90) {
                _hmin = -180 - _hmin;
            }
        } else if (_latn < 0) {
            // South uses |lat| and reverses the declination sign. For lat -33 and decl -20: _hmax
            // = 90 - 33 + 20 = 77, and _hmin = -(90 - 33 - 20) = -37.
            _hmax = 90 - Common.Abs(_latn) - _sedecl;
            if (_hmax > 90) {
                _hmax = 180 - (_hmax);
            }
            _hmin = -(90 - Common.Abs(_latn) + _sedecl);
            // A value beyond -90 folds back, so -95 becomes 95 - 180 = -85.
            if (Common.Abs(_hmin) > 90) {
                _hmin = Common.Abs(_hmin) - 180;
            }
        }
        // Shown as "max / min" in degrees, with the "2.0" smart format (no decimals).
        mostCurrent._lblhmax.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("2.0", Double.valueOf(_hmax))
                + "\u00ba / " + Common.SmartStringFormatter("2.0", Double.valueOf(_hmin)) + "\u00ba"));
        return "";
    }

    /**
     * Starts the sub and hands back its wrapper, so the caller can wait for its "complete" event
     * and read the boolean result.
     */
    public static Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception {
        ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Returns true without asking when the device runs SDK below 33, when the app targets SDK
     * below 33, or when notifications are already enabled. Otherwise it requests
     * POST_NOTIFICATIONS and returns the granted flag delivered by activity_permissionresult.
     */
    public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
        public ResumableSub_CheckAndRequestNotificationPermission(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        Phone _p = null;
        JavaObject _ctxt = null;
        int _targetsdkversion = 0;
        JavaObject _notificationsmanager = null;
        boolean _notificationsenabled = false;
        RuntimePermissions _rp = null;
        String _permission = "";
        boolean _result = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _p = new Phone();
                        break;
                    case 1:
                        this.state = 6;
                        if (Phone.getSdkVersion() < 33) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 6:
                        this.state = 7;
                        _ctxt = new JavaObject();
                        _ctxt.InitializeContext(processBA);
                        // targetSdkVersion is read from the application info through reflection.
                        _targetsdkversion = (int) BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",
                                (Object[]) Common.Null).GetField("targetSdkVersion"));
                        break;
                    case 7:
                        this.state = 12;
                        if (_targetsdkversion < 33) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 12:
                        this.state = 13;
                        _notificationsmanager = new JavaObject();
                        _notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _ctxt.RunMethod("getSystemService", new Object[]{"notification"}));
                        _notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",
                                (Object[]) Common.Null));
                        break;
                    case 13:
                        this.state = 18;
                        if (_notificationsenabled) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 18;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 18:
                        this.state = -1;
                        _rp = new RuntimePermissions();
                        _rp.CheckAndRequest(processBA, "android.permission.POST_NOTIFICATIONS");
                        // The event's values arrive as result[0], the permission name, and
                        // result[1], the granted flag, as raised by onRequestPermissionsResult.
                        Common.WaitFor("activity_permissionresult", processBA, this, null);
                        this.state = 19;
                        return;
                    case 19:
                        this.state = -1;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        Common.LogImpl("223003154", _permission + ": " + BA.ObjectToString(_result), 0);
                        Common.ReturnFromResumableSub(this, _result);
                        return;
                }
            }
        }
    }

    /**
     * Copies the box into _offsetn; the flag is stored only when notifications are armed.
     */
    public static String _chkoffset_checkedchange(boolean _checked) throws Exception {
        if (_checked == Common.True) {
            _offsetn = Common.True;
        } else if (_checked == Common.False) {
            _offsetn = Common.False;
        }
        return "";
    }

    /**
     * Mirrors the box in _chkestado and writes "chkEvent" at once, without waiting for arming.
     */
    public static String _chkrep_checkedchange(boolean _checked) throws Exception {
        if (_checked == Common.True) {
            _chkestado = Common.True;
            mostCurrent._kvschk._put("chkEvent", Common.True);
        } else if (_checked == Common.False) {
            _chkestado = Common.False;
            mostCurrent._kvschk._put("chkEvent", Common.False);
        }
        return "";
    }

    /**
     * Turns decimal hours into today's timestamp with _sethours and returns it if it is still
     * ahead; otherwise it adds one day. At 10:00, 6.25 gives today 06:15, already past, so
     * tomorrow 06:15 is returned; 14.5 gives today 14:30.
     */
    public static long _findnexttime(double _hn) throws Exception {
        long _now1 = _sethours(_hn);
        // The comparison is strict, so a time equal to now moves to tomorrow.
        if (_now1 > DateTime.getNow()) {
            DateTime.Date(_now1);
            DateTime.Time(_now1);
            return _now1;
        }
        DateTime.Date(_now1);
        DateTime.Time(_now1);
        // the time has already passed today, so take the same time tomorrow
        return DateTime.Add(_now1, 0, 0, 1);
    }

    /**
     * Fetches the AlarmManager system service through JavaObject for the exact-alarm check.
     */
    public static JavaObject _getalarmmanager() throws Exception {
        JavaObject _firer = new JavaObject();
        _firer.InitializeContext(processBA);
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _firer.RunMethod("getSystemService", new Object[]{"alarm"}));
    }

    public static Object _getba() throws Exception {
        JavaObject _jo = new JavaObject();
        // Class.toString() is "class " followed by the name. substring(6) strips that prefix, so
        // "class com.alvetix.solarwidget.act_event2" becomes the bare class name that
        // InitializeStatic needs.
        _jo.InitializeStatic(BA.ObjectToString(act_event2.getObject()).substring(6));
        // Reads this class's static processBA field, the raw BA object that
        // _startactivityforresult calls startActivityForResult on.
        return _jo.GetField("processBA");
    }

    /**
     * Starts the exact-alarm sub and returns its wrapper for waiting.
     */
    public static Common.ResumableSubWrapper _getscheduleexactalarmpermission() throws Exception {
        ResumableSub_GetScheduleExactAlarmPermission rsub = new ResumableSub_GetScheduleExactAlarmPermission(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Returns true on SDK below 31, or when canScheduleExactAlarms already holds. Otherwise it
     * opens the exact-alarm settings screen for this package and returns whether that screen came
     * back with result code -1 (Activity.RESULT_OK).
     */
    public static class ResumableSub_GetScheduleExactAlarmPermission extends BA.ResumableSub {
        public ResumableSub_GetScheduleExactAlarmPermission(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        Phone _p = null;
        JavaObject _am = null;
        IntentWrapper _in = null;
        String _methodname = "";
        Object[] _args = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _p = new Phone();
                        break;
                    case 1:
                        this.state = 8;
                        if (Phone.getSdkVersion() >= 31) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _am = new JavaObject();
                        _am = _getalarmmanager();
                        break;
                    case 4:
                        this.state = 7;
                        if (!BA.ObjectToBoolean(_am.RunMethod("canScheduleExactAlarms", (Object[]) Common.Null))) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        _in = new IntentWrapper();
                        _in.Initialize("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                                "package:" + B4AApplication.getPackageName());
                        _startactivityforresult(_in);
                        Common.WaitFor("ion_event", processBA, this, null);
                        this.state = 9;
                        return;
                    case 7:
                        this.state = 8;
                        break;
                    case 8:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 9:
                        this.state = 7;
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        // args[0] is the result code passed to the ion listener when the settings
                        // screen returns.
                        Common.ReturnFromResumableSub(this, BA.ObjectToNumber(_args[0]) == -1.0);
                        return;
                }
            }
        }
    }

    /**
     * Runs for every new instance before activity_create. It resets the static values and gives
     * mostCurrent fresh wrappers, stores and lists, so nothing the previous instance held is
     * carried over. _v gets seven zero slots, which activity_create then marks -100, and _tabnot
     * starts at 1 so arming is allowed.
     */
    public static String _globals() throws Exception {
        _latn = 0;
        _longn = 0;
        _clongn = 0;
        _hmax = 0;
        _hmin = 0;
        mostCurrent._kvs0 = new keyvaluestore();
        mostCurrent._kvschk = new keyvaluestore();
        mostCurrent._ledtp = new List();
        mostCurrent._lval = new List();
        mostCurrent._ltipo = new List();
        _valini = 0;
        mostCurrent._lbltitulo = new LabelWrapper();
        _ahoranot = 0L;
        mostCurrent._flpi2 = new FusedLocationProviderWrapper();
        mostCurrent._posicioni2 = new LocationWrapper();
        mostCurrent._lbllat = new LabelWrapper();
        mostCurrent._lbllong = new LabelWrapper();
        _v = new double[7];
        _hnotif = 0;
        _sedecl = 0;
        _seedt = 0;
        mostCurrent._base = new B4XViewWrapper();
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._dialog = new b4xdialog();
        mostCurrent._inputtemplate = new b4xinputtemplate();
        mostCurrent._btntsv1 = new swiftbutton();
        mostCurrent._btntsv2 = new swiftbutton();
        mostCurrent._btnht = new swiftbutton();
        mostCurrent._btnaz1 = new swiftbutton();
        mostCurrent._btnaz2 = new swiftbutton();
        mostCurrent._lblhmax = new LabelWrapper();
        mostCurrent._lblaz1 = new LabelWrapper();
        mostCurrent._lblaz2 = new LabelWrapper();
        mostCurrent._lblht1 = new LabelWrapper();
        mostCurrent._lblht2 = new LabelWrapper();
        mostCurrent._lbltsv1 = new LabelWrapper();
        mostCurrent._lbltsv2 = new LabelWrapper();
        mostCurrent._btnrefresh = new ButtonWrapper();
        mostCurrent._imgflecha = new ImageViewWrapper();
        mostCurrent._tabmenu = new astabmenu();
        _tabnot = 1;
        _chkestado = false;
        mostCurrent._chkrep = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._lblfecha = new LabelWrapper();
        mostCurrent._btncalendario = new ButtonWrapper();
        mostCurrent._datetemplate = new b4xdatetemplate();
        _offsetn = false;
        mostCurrent._chkoffset = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._kvsboot = new keyvaluestore();
        mostCurrent._kvsvn = new keyvaluestore();
        mostCurrent._lnotif1 = new List();
        _tzonot = 0;
        _nmn = 0;
        return "";
    }

    // converts "HH:MM" (or "H:MM") to decimal hours
    public static double _h_mtohhdd(String _hhmm) throws Exception {
        // A colon at index 1 means a one-digit hour. "9:30" gives 9 + 30/60 = 9.5, and "14:45"
        // gives 14 + 45/60 = 14.75.
        int _colon = _hhmm.indexOf(':') == 1 ? 1 : 2;
        return Double.parseDouble(_hhmm.substring(0, _colon))
                + Double.parseDouble(_hhmm.substring(_colon + 1, _colon + 3)) / 60.0;
    }

    public static String _imgflecha_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Starts the arming sub from tab 2.
     */
    public static void _notificacion() throws Exception {
        ResumableSub_Notificacion rsub = new ResumableSub_Notificacion(null);
        rsub.resume(processBA, null);
    }

    /**
     * Arms notifications. States 1 to 9 check that a latitude is shown, that the altitude is
     * within _hmin to _hmax and that some slot is set; a failed check shows its alert and ends.
     * States 10 to 16 delete both stores, 17 to 37 with 53 and 54 loop over slots 1 to 6, and 38
     * writes "datos". 39 to 42 with 55 and 56 build "lnotif"; _calcastro then sorts it, and index
     * 0 is scheduled after the two permission waits.
     */
    public static class ResumableSub_Notificacion extends BA.ResumableSub {
        public ResumableSub_Notificacion(act_event2 parent) {
            this.parent = parent;
        }

        act_event2 parent;
        int limit28;
        int limit73;
        int step28;
        int step73;
        double _tzoi = 0;
        long _hn = 0L;
        double _vn = 0;
        String _tn = "";
        int _i = 0;
        _vnotif _xn = null;
        boolean _haspermission = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _tzoi = 0;
                        _hn = 0L;
                        _vn = 0;
                        _tn = "";
                        break;
                    case 1:
                        this.state = 4;
                        // A label reading "XX.XX" means no latitude. The sub returns without
                        // waiting on anything, so it ends here after the alert.
                        if (mostCurrent._lbllat.getText().equals("XX.XX")) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_tte20), BA.ObjectToCharSequence("Alert"), processBA);
                        return;
                    case 4:
                        this.state = 7;
                        // _hnotif stays 0 unless an altitude was entered, so in that case the
                        // check tests 0.
                        if (_hnotif > _hmax || _hnotif < _hmin) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_tte21), BA.ObjectToCharSequence("Alert"), processBA);
                        return;
                    case 7:
                        this.state = 10;
                        // All six slots at -100 means there is nothing to schedule.
                        if (_v[1] == -100 && _v[2] == -100 && _v[3] == -100 && _v[4] == -100 && _v[5] == -100
                                && _v[6] == -100) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_tte22), BA.ObjectToCharSequence("Alert"), processBA);
                        return;
                    case 10:
                        this.state = 13;
                        // Both store files are removed, so the new setup fully replaces any
                        // earlier one.
                        if (File.Exists(File.getDirInternal(), "datos")) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        File.Delete(File.getDirInternal(), "datos");
                        break;
                    case 13:
                        this.state = 16;
                        if (File.Exists(File.getDirInternal(), "datosnf1")) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        File.Delete(File.getDirInternal(), "datosnf1");
                        break;
                    case 16:
                        this.state = 17;
                        _tabnot = 0;
                        mostCurrent._tabmenu._settabtext(2, "Activ.");
                        mostCurrent._lval.Initialize();
                        mostCurrent._ltipo.Initialize();
                        mostCurrent._ledtp.Initialize();
                        break;
                    case 17:
                        this.state = 38;
                        step28 = 1;
                        limit28 = 6;
                        _i = 1;
                        this.state = 53;
                        break;
                    case 19:
                        this.state = 20;
                        break;
                    case 20:
                        this.state = 37;
                        if (_v[_i] != -100) {
                            this.state = 22;
                        }
                        break;
                    case 22:
                        this.state = 23;
                        break;
                    case 23:
                        this.state = 36;
                        // Slot to type: 1 and 2 are "az", 3 and 4 "ah", 5 "ht", 6 "ht2". Unset
                        // slots are skipped, so _lval and _ltipo stay aligned. For example,
                        // azimuth 1 = 120 with altitude 30 gives _lval [120, 30, 30] and _ltipo
                        // ["az", "ht", "ht2"].
                        switch (_i) {
                            case 1:
                                this.state = 25;
                                break;
                            case 2:
                                this.state = 27;
                                break;
                            case 3:
                                this.state = 29;
                                break;
                            case 4:
                                this.state = 31;
                                break;
                            case 5:
                                this.state = 33;
                                break;
                            case 6:
                                this.state = 35;
                                break;
                        }
                        break;
                    case 25:
                        this.state = 36;
                        mostCurrent._lval.Add(_v[_i]);
                        mostCurrent._ltipo.Add("az");
                        break;
                    case 27:
                        this.state = 36;
                        mostCurrent._lval.Add(_v[_i]);
                        mostCurrent._ltipo.Add("az");
                        break;
                    case 29:
                        this.state = 36;
                        mostCurrent._lval.Add(_v[_i]);
                        mostCurrent._ltipo.Add("ah");
                        break;
                    case 31:
                        this.state = 36;
                        mostCurrent._lval.Add(_v[_i]);
                        mostCurrent._ltipo.Add("ah");
                        break;
                    case 33:
                        this.state = 36;
                        mostCurrent._lval.Add(_v[_i]);
                        mostCurrent._ltipo.Add("ht");
                        break;
                    case 35:
                        this.state = 36;
                        mostCurrent._lval.Add(_v[_i]);
                        mostCurrent._ltipo.Add("ht2");
                        break;
                    case 36:
                        this.state = 37;
                        break;
                    case 37:
                        this.state = 54;
                        break;
                    case 38:
                        this.state = 39;
                        // _valedt fills _ledtp, which is saved as "ledt" below for
                        // _activity_resume.
                        _valedt();
                        // Time-zone offset at this moment, stored as "TZOi".
                        _tzoi = DateTime.GetTimeZoneOffsetAt(DateTime.getNow());
                        _tabnot = 0;
                        _valini = 0;
                        mostCurrent._kvs0._initialize(processBA, File.getDirInternal(), "datos");
                        mostCurrent._kvsvn._initialize(processBA, File.getDirInternal(), "datosnf1");
                        mostCurrent._kvs0._put("nal", 0);
                        mostCurrent._kvs0._put("prev", 0);
                        mostCurrent._kvs0._put("sdia", 0);
                        mostCurrent._kvs0._put("dia", 0);
                        mostCurrent._kvs0._put("lat", _latn);
                        mostCurrent._kvs0._put("long", _longn);
                        mostCurrent._kvs0._put("clong", _clongn);
                        mostCurrent._kvs0._put("lval", mostCurrent._lval.getObject());
                        mostCurrent._kvs0._put("ltipo", mostCurrent._ltipo.getObject());
                        mostCurrent._kvs0._put("valini", _valini);
                        mostCurrent._kvs0._put("ledt", mostCurrent._ledtp.getObject());
                        mostCurrent._kvs0._put("tabNot", _tabnot);
                        mostCurrent._kvs0._put("offsetN", _offsetn);
                        mostCurrent._kvs0._put("TZOi", _tzoi);
                        mostCurrent._lnotif1.Initialize();
                        break;
                    case 39:
                        this.state = 42;
                        step73 = 1;
                        // Inclusive bound over _lval. Each pair becomes a _vnotif with Hticks 0,
                        // which _calcastro fills in.
                        limit73 = mostCurrent._lval.getSize() - 1;
                        _i = 0;
                        this.state = 55;
                        break;
                    case 41:
                        this.state = 56;
                        _xn = new _vnotif();
                        _xn.valor = BA.ObjectToNumber(mostCurrent._lval.Get(_i));
                        _xn.TipoNotif = BA.ObjectToString(mostCurrent._ltipo.Get(_i));
                        _xn.Hticks = 0L;
                        mostCurrent._lnotif1.Add(_xn);
                        break;
                    case 42:
                        this.state = 43;
                        // Stored as the last index, for example 2 for three entries.
                        _nmn = mostCurrent._lnotif1.getSize() - 1;
                        mostCurrent._kvsvn._put("lnotif", mostCurrent._lnotif1.getObject());
                        mostCurrent._kvsvn._put("nmn", _nmn);
                        // _calcastro reloads the list just saved, times and sorts it, and replaces
                        // _lnotif1, so Get(0) below is the earliest. The state 7 check guarantees
                        // at least one entry.
                        _calcastro();
                        _xn = new _vnotif();
                        _xn = (_vnotif) mostCurrent._lnotif1.Get(0);
                        _hn = _xn.Hticks;
                        _vn = _xn.valor;
                        _tn = _xn.TipoNotif;
                        // These keys describe the next notification before any offset is applied.
                        mostCurrent._kvsvn._put("tiponot", _tn);
                        mostCurrent._kvsvn._put("valnot", _vn);
                        mostCurrent._kvsvn._put("horanot", _hn);
                        mostCurrent._kvsvn._put("offsetN", _offsetn);
                        mostCurrent._kvsvn._put("lat", _latn);
                        mostCurrent._kvsvn._put("long", _longn);
                        mostCurrent._kvsvn._put("clong", _clongn);
                        break;
                    case 43:
                        this.state = 46;
                        if (_offsetn) {
                            this.state = 45;
                        }
                        break;
                    case 45:
                        this.state = 46;
                        // notify five minutes earlier
                        _hn = _hn - 300000L;
                        break;
                    case 46:
                        this.state = 47;
                        // Waits for the wrapper's "complete"; state 57 reads its boolean result.
                        Common.WaitFor("complete", processBA, this, _checkandrequestnotificationpermission());
                        this.state = 57;
                        return;
                    case 47:
                        this.state = 52;
                        if (_haspermission) {
                            this.state = 49;
                        } else {
                            this.state = 51;
                        }
                        break;
                    case 49:
                        this.state = 52;
                        Common.LogImpl("222478983", "Has permission", 0);
                        break;
                    case 51:
                        this.state = 52;
                        Common.LogImpl("222478985", "no permission", 0);
                        // Without notification permission the sub ends here and no alarm is
                        // scheduled.
                        return;
                    case 52:
                        this.state = -1;
                        // Waits for the exact-alarm sub; state 58 then schedules.
                        Common.WaitFor("complete", processBA, this, _getscheduleexactalarmpermission());
                        this.state = 58;
                        return;
                    case 53:
                        this.state = 38;
                        if ((step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28)) {
                            this.state = 19;
                        }
                        break;
                    case 54:
                        this.state = 53;
                        _i += step28;
                        break;
                    case 55:
                        this.state = 42;
                        if ((step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73)) {
                            this.state = 41;
                        }
                        break;
                    case 56:
                        this.state = 55;
                        _i += step73;
                        break;
                    case 57:
                        this.state = 47;
                        _haspermission = (Boolean) result[0];
                        Common.LogImpl("222478981", "HasPermission: " + BA.ObjectToString(_haspermission), 0);
                        break;
                    case 58:
                        this.state = -1;
                        _haspermission = (Boolean) result[0];
                        Common.LogImpl("222478992", DateTime.Time(_hn), 0);
                        // Any earlier schedule of rec_alarmaeventos is cancelled first; the
                        // service is then set to start exactly at _hn.
                        Common.CancelScheduledService(processBA, rec_alarmaeventos.getObject());
                        Common.StartServiceAtExact(processBA, rec_alarmaeventos.getObject(), _hn, true);
                        // A grey tab 2 marks the armed state, matching what _activity_resume
                        // restores.
                        mostCurrent._tabmenu._settabbackgroundcolor(2, Colors.RGB(127, 140, 141));
                        break;
                }
            }
        }
    }

    /**
     * Process-wide values: the alert texts start empty, and _ion gets a placeholder object until
     * _startactivityforresult replaces it.
     */
    public static String _process_globals() throws Exception {
        _tte20 = "";
        _tte21 = "";
        _tte22 = "";
        _tte23 = "";
        _tte24 = "";
        _tte25 = "";
        _ion = new Object();
        return "";
    }

    /**
     * Left empty; WaitFor in the notification permission sub takes this event's values.
     */
    public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
    }

    /**
     * Left empty; the "complete" events are taken by WaitFor in the resumable subs.
     */
    public static void _complete(int _result) throws Exception {
    }

    /**
     * Left empty; WaitFor in the exact-alarm sub takes this event's values.
     */
    public static void _ion_event(String _methodname, Object[] _args) throws Exception {
    }

    /**
     * Tab 1 entry point.
     */
    public static String _refresh() throws Exception {
        _refrescar();
        return "";
    }

    /**
     * Takes the location from starter again, recomputes the day's values, and rebuilds each
     * displayed time from the button captions. A caption still at its placeholder clears its label
     * instead. It reads captions rather than _v, so the two must agree.
     */
    public static String _refrescar() throws Exception {
        double _hc1 = 0;
        long _hc2 = 0L;
        _latn = starter._latitud;
        _longn = starter._longitud;
        _calcvalores();
        mostCurrent._lbllat.setTextColor(Colors.White);
        mostCurrent._lbllong.setTextColor(Colors.White);
        if (!mostCurrent._btnaz1._xlbl.getText().equals("xxx.x")) {
            _hc1 = gnomtools._ahfromaz(mostCurrent.activityBA, Double.parseDouble(mostCurrent._btnaz1._xlbl.getText()), _latn, _sedecl) / 15.0 + 12.0;
            _hc2 = _findnexttime(_hc1 - _seedt / 60.0 + _clongn);
            mostCurrent._lblaz1.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
        } else {
            mostCurrent._lblaz1.setText(BA.ObjectToCharSequence(""));
        }
        if (!mostCurrent._btnaz2._xlbl.getText().equals("xxx.x")) {
            _hc1 = gnomtools._ahfromaz(mostCurrent.activityBA, Double.parseDouble(mostCurrent._btnaz2._xlbl.getText()), _latn, _sedecl) / 15.0 + 12.0;
            _hc2 = _findnexttime(_hc1 - _seedt / 60.0 + _clongn);
            mostCurrent._lblaz2.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
        } else {
            mostCurrent._lblaz2.setText(BA.ObjectToCharSequence(""));
        }
        if (!mostCurrent._btntsv1._xlbl.getText().equals("HH:MM")) {
            _hc2 = _findnexttime(_h_mtohhdd(mostCurrent._btntsv1._xlbl.getText()) - _seedt / 60.0 + _clongn);
            mostCurrent._lbltsv1.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
        } else {
            mostCurrent._lbltsv1.setText(BA.ObjectToCharSequence(""));
        }
        if (!mostCurrent._btntsv2._xlbl.getText().equals("HH:MM")) {
            _hc2 = _findnexttime(_h_mtohhdd(mostCurrent._btntsv2._xlbl.getText()) - _seedt / 60.0 + _clongn);
            mostCurrent._lbltsv2.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
        } else {
            mostCurrent._lbltsv2.setText(BA.ObjectToCharSequence(""));
        }
        // The altitude caption gives both the afternoon time (_lblht2, 12 plus the angle over 15)
        // and the morning time (_lblht1, 12 minus it).
        if (!mostCurrent._btnht._xlbl.getText().equals("xx.x")) {
            _hc1 = gnomtools._ahfromht(mostCurrent.activityBA, Double.parseDouble(mostCurrent._btnht._xlbl.getText()), _latn, _sedecl) / 15.0 + 12.0;
            _hc2 = _findnexttime(_hc1 - _seedt / 60.0 + _clongn);
            mostCurrent._lblht2.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
            _hc1 = 12.0 - gnomtools._ahfromht(mostCurrent.activityBA, Double.parseDouble(mostCurrent._btnht._xlbl.getText()), _latn, _sedecl) / 15.0;
            _hc1 = _hc1 - _seedt / 60.0 + _clongn;
            _hc2 = _findnexttime(_hc1);
            mostCurrent._lblht1.setText(BA.ObjectToCharSequence(DateTime.Time(_hc2)));
        } else {
            mostCurrent._lblht2.setText(BA.ObjectToCharSequence(""));
            mostCurrent._lblht1.setText(BA.ObjectToCharSequence(""));
        }
        return "";
    }

    // builds today's timestamp from decimal hours
    public static long _sethours(double _h) throws Exception {
        // Splits decimal hours into hours, minutes and seconds on today's date, with hours of 24
        // or more moved back by 24. For example, 25.5 gives 01:30:00 today. 13.758 gives 13 h,
        // then 0.758 × 60 = 45.48, so 45 min, then 0.48 × 60 = 28.8, so 28 s.
        int _entera = (int) Common.Floor(_h);
        int _hora = _entera >= 24 ? _entera - 24 : _entera;
        double _minutosfraccion = (_h - _entera) * 60.0;
        int _minutos = (int) Common.Floor(_minutosfraccion);
        // Clamps a 60 that floating-point rounding of the fraction could produce.
        if (_minutos == 60) {
            _minutos = 59;
        }
        int _segundos = (int) Common.Floor((_minutosfraccion - _minutos) * 60.0);
        // Year, month and day are read from DateTime.Now; _findnexttime adds a day when needed.
        return dateutils._setdateandtime(mostCurrent.activityBA, DateTime.GetYear(DateTime.getNow()),
                DateTime.GetMonth(DateTime.getNow()), DateTime.GetDayOfMonth(DateTime.getNow()), _hora, _minutos,
                _segundos);
    }

    /**
     * Calls startActivityForResult on the BA with a listener proxy made by CreateEvent. When the
     * started activity returns, the proxy raises ion_event with the method name and argument
     * array, which the exact-alarm sub waits for.
     */
    public static String _startactivityforresult(IntentWrapper _in) throws Exception {
        JavaObject _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
        _jo.RunMethod("startActivityForResult", new Object[]{_ion = _jo.CreateEvent(processBA,
                "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null), _in.getObject()});
        return "";
    }

    /**
     * Returns the screen to its unset state: placeholder captions, empty time labels, the starter
     * location in white, every _v slot at -100 and no altitude. It also deletes both store files,
     * allows arming again, turns the offset off and computes fresh day values.
     */
    public static String _stop_reset() throws Exception {
        mostCurrent._btnaz1._xlbl.setText(BA.ObjectToCharSequence("xxx.x"));
        mostCurrent._btnaz2._xlbl.setText(BA.ObjectToCharSequence("xxx.x"));
        mostCurrent._btntsv1._xlbl.setText(BA.ObjectToCharSequence("HH:MM"));
        mostCurrent._btntsv2._xlbl.setText(BA.ObjectToCharSequence("HH:MM"));
        mostCurrent._btnht._xlbl.setText(BA.ObjectToCharSequence("xx.x"));
        mostCurrent._lblaz1.setText(BA.ObjectToCharSequence(""));
        mostCurrent._lblaz2.setText(BA.ObjectToCharSequence(""));
        mostCurrent._lblht1.setText(BA.ObjectToCharSequence(""));
        mostCurrent._lblht2.setText(BA.ObjectToCharSequence(""));
        mostCurrent._lbltsv1.setText(BA.ObjectToCharSequence(""));
        mostCurrent._lbltsv2.setText(BA.ObjectToCharSequence(""));
        mostCurrent._lbllat.setText(BA.ObjectToCharSequence("Lat: " + Common.NumberFormat2(starter._latitud, 2, 2, 2, false)));
        mostCurrent._lbllong.setText(BA.ObjectToCharSequence("Long: " + Common.NumberFormat2(starter._longitud, 2, 2, 2, false)));
        mostCurrent._lbllat.setTextColor(Colors.White);
        mostCurrent._lbllong.setTextColor(Colors.White);
        // -100 marks each slot unset, as in _activity_create.
        for (int _i = 0; _i <= 6; _i++) {
            _v[_i] = -100.00;
        }
        _hnotif = 0;
        mostCurrent._lblhmax.setText(BA.ObjectToCharSequence(""));
        File.Delete(File.getDirInternal(), "datos");
        File.Delete(File.getDirInternal(), "datosnf1");
        Common.LogImpl("222413340", "Borro el fichero datos en act_event", 0);
        _tabnot = 1;
        mostCurrent._tabmenu._settabtext(2, "Notificaci\u00f3n");
        _latn = starter._latitud;
        _longn = starter._longitud;
        // Unchecking through the view raises _chkoffset_checkedchange, which clears _offsetn.
        if (mostCurrent._chkoffset.getChecked()) {
            mostCurrent._chkoffset.setChecked(false);
        }
        _calcvalores();
        return "";
    }

    /**
     * Tab 0 resets and paints tab 2 black. Tab 1 refreshes. Tab 2 arms only while _tabnot is 1, so
     * pressing it again while armed does nothing until a reset.
     */
    public static String _tabmenu_tabclick(int _index) throws Exception {
        switch (BA.switchObjectToInt(_index, 0, 1, 2)) {
            case 0: {
                _stop_reset();
                mostCurrent._tabmenu._settabbackgroundcolor(2, Colors.Black);
                break;
            }
            case 1: {
                _refresh();
                break;
            }
            case 2: {
                if (_tabnot == 1) {
                    _notificacion();
                }
                break;
            }
        }
        return "";
    }

    /**
     * Builds the five "ledt" entries from slots 1 to 5, using the slot value when set and the
     * caption placeholder otherwise; _activity_resume compares against exactly these placeholders.
     * Slot 6 is left out, since the code here always sets it equal to slot 5. For example, only
     * azimuth 1 = 120 gives [120, "xxx.x", "HH:MM", "HH:MM", "xx.x"].
     */
    public static String _valedt() throws Exception {
        mostCurrent._ledtp.Initialize();
        for (int _i = 1; _i <= 5; _i++) {
            switch (_i) {
                case 1:
                    if (_v[1] != -100) {
                        mostCurrent._ledtp.Add(_v[1]);
                    } else {
                        mostCurrent._ledtp.Add("xxx.x");
                    }
                    break;
                case 2:
                    if (_v[2] != -100) {
                        mostCurrent._ledtp.Add(_v[2]);
                    } else {
                        mostCurrent._ledtp.Add("xxx.x");
                    }
                    break;
                case 3:
                    if (_v[3] != -100) {
                        mostCurrent._ledtp.Add(_v[3]);
                    } else {
                        mostCurrent._ledtp.Add("HH:MM");
                    }
                    break;
                case 4:
                    if (_v[4] != -100) {
                        mostCurrent._ledtp.Add(_v[4]);
                    } else {
                        mostCurrent._ledtp.Add("HH:MM");
                    }
                    break;
                case 5:
                    if (_v[5] != -100) {
                        mostCurrent._ledtp.Add(_v[5]);
                    } else {
                        mostCurrent._ledtp.Add("xx.x");
                    }
                    break;
            }
        }
        return "";
    }
}
