/*
 * Runs the main solar-information screen and bridges Android lifecycle callbacks to the BA event
 * runtime, which calls the static underscore methods (activity_create, activity_resume, key and
 * permission events). Static code reaches the live instance and its views through mostCurrent, and
 * shares results through static fields. On create it builds the drawer and layouts, loads settings
 * and draws the fixed parts of the display. The first resume either gets a position from the fused
 * location provider, through a chain of resumable subs (permission, settings check, optional
 * resolution dialog), or loads a stored favourite. After that the tmrCalc timer drives
 * _tmrcalc_tick every second, which calls _calculosastro, _presentar and _dibsolv in that order.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsRequestBuilder;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsResult;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsStatus;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

/**
 * Static fields survive from one instance of this screen to the next. Instance fields hold view
 * wrappers, which _globals replaces each time a new instance raises the globals event.
 */
public class act_inicial2 extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. Every static handler reaches views through it, so a handler that runs while it is null
	 * fails.
	 */
	public static act_inicial2 mostCurrent;
	/**
	 * WaitForLayout sets this once the root layout has a non-zero width. Each onCreate resets it
	 * to false, so every new instance waits for its own layout before it raises any events.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as the first-time flag and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only by the first onCreate. Later instances reuse it, so the sub
	 * table and event routing carry over when the activity is recreated.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results for the key-down and key-up handlers. Null means the lookup has not
     * run yet; each is filled on its first key event.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Display strings reset to empty by _process_globals and read as titles by _cargarelementosdrawer,
 * _presentar, _ponerlatlong and _informacion.
 */
public static String _tt4 = "";
public static String _tt5 = "";
public static String _tt6 = "";
public static String _tt7 = "";
public static String _tt12 = "";
public static String _tt13 = "";
public static String _tt14 = "";
public static String _tt15 = "";
public static String _tt16 = "";
public static String _tt17 = "";
public static String _tt18 = "";
public static String _tt19 = "";
public static String _tt20 = "";
public static String _tt21 = "";
public static String _tt22 = "";
public static String _tt23 = "";
public static String _tt24 = "";
public static String _tt25 = "";
public static String _tt26 = "";
public static String _tt27 = "";
public static String _tt28 = "";
public static String _tt29 = "";
public static String _tt30 = "";
public static String _tt31 = "";
public static String _tt32 = "";
public static String _tt33 = "";
public static String _tt34 = "";
public static String _tt35 = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgflecha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllong = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnombre = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltzo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfecha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhora = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblialtsol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblialtsoltexto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbliazsol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbliazsoltexto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblieqt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblieqttexto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblihsolar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbliutc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbliutctexto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatosini = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlisoles = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsolv = null;
/**
 * _bmpsolf is drawn once at the centre of pnlisoles by _inicialent. _bmpsolv is drawn on pnlsolv
 * by _dibsolv at a position that moves with _aedt.
 */
public CanvasWrapper.BitmapWrapper _bmpsolv = null;
public CanvasWrapper.BitmapWrapper _bmpsolf = null;
public CanvasWrapper _cvssolf = null;
public CanvasWrapper _cvssolv = null;
public CanvasWrapper.RectWrapper _rctsolv = null;
public CanvasWrapper.RectWrapper _rctsolf = null;
public b4a.example.dateutils _dateutils = null;
/**
 * One-second timer. It is re-initialized on every resume, and its tick event drives the whole
 * refresh chain.
 */
public static anywheresoftware.b4a.objects.Timer _tmrcalc = null;
/**
 * True from activity_create until the first activity_resume, which uses it to run the one-time
 * choice between GPS and a stored favourite.
 */
public static boolean _pvez = false;
public static boolean _locprec = false;
/**
 * Observer coordinates. _flpi2_locationchanged or _cargofav write them, and _ponerlatlong,
 * _calculosastro and clsdial read them.
 */
public static double _ilat = 0;
public static double _ilong = 0;
public static String _itzid = "";
public static String _inombre = "";
/**
 * _iedt holds the EdT value with its sign flipped when starter._cedt is false, for display. _aedt
 * always keeps the value as returned and is used to position the moving sun.
 */
public static double _iedt = 0;
public static double _ielevsol = 0;
public static double _ielevsolap = 0;
public static double _iacimsol = 0;
public static double _aedt = 0;
/**
 * Value of CLongNum from _corlong. It is passed to clsdial on every tick.
 */
public static double _rcorlon = 0;
/**
 * Ticks shifted so that formatting them in the device zone shows the wall clock of the location's
 * zone. Set by _ponerhora and passed to clsdial.
 */
public static long _horatick = 0L;
/**
 * _itzo is the device zone offset in hours at the current instant. _itzolocalizacion is the
 * current offset, in hours, of the zone named by _itzid.
 */
public static double _itzo = 0;
public static double _itzolocalizacion = 0;
/**
 * Meridian of the standard offset in degrees, at 15 degrees per hour. Set by _corlong.
 */
public static double _imedref = 0;
/**
 * UTC time of day as decimal hours. For example 12:30:36 gives 12 + 30/60 + 36/3600 = 12.51.
 */
public static double _ihutc_horas = 0;
public static long _ihutc_ticks = 0L;
public static String _ihsloc = "";
public static String _iahloc = "";
public static long _iahora = 0L;
public static long _iahorautc = 0L;
public static String _ifecha = "";
/**
 * When true, the next resume reconnects the location client, re-reads the device zone and runs
 * _localizacion again. It is cleared as soon as it is acted on.
 */
public static boolean _iconf = false;
/**
 * Read once by _ponerlatlong, which paints the name red and reveals btnActCor, then cleared.
 */
public static boolean _locman = false;
/**
 * Size of pnlisoles in pixels, captured in _inicialent. It centres the fixed sun and scales the
 * moving one in _dibsolv.
 */
public static double _pisolesw = 0;
public static double _pisolesh = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbltipodato = null;
public static String _locact = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imgayuda = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlayuda = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltituloh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webinfo = null;
/**
 * Drawer whose centre and left panels receive the main and menu layouts in _activity_create. The
 * back key and the menu button toggle its left side.
 */
public b4xdrawer _solard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
public b4a.example3.customlistview _clvdrawer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlicono = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsuperior = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltdrawer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimg = null;
/**
 * Key-value stores created with false flags on the first run, and only when their files are
 * missing.
 */
public keyvaluestore _kvschk = null;
public keyvaluestore _kvsboot = null;
/**
 * Fused location client. It is initialized lazily in resume or in _btnactcor_click, and its events
 * use the FLPI2 prefix.
 */
public uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper _flpi2 = null;
public uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest _lr = null;
public LocationWrapper _posicioni2 = null;
public Phone.PhoneWakeState _pw = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public zoomimageview _zmvi1 = null;
public de.amberhome.locale.AHTimezone _itz = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldialh = null;
/**
 * Text scale factor, equal to the approximate screen size divided by 4.2.
 */
public static float _escfont = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimeoff = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnactcor = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsbedt = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsbats = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rst = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwsd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokwsd = null;
/**
 * Ticks for a fixed day and month of the current year. _activity_create compares their date with
 * today's to show or hide pnlwsd.
 */
public static long _hoywsd = 0L;
public main _main = null;
public starter _starter = null;
public solarw4x2 _solarw4x2 = null;
public solarw _solarw = null;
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

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is created only once. Its sub table is loaded from this class, and the
		// display density is stored for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_inicial2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (act_inicial2).");
				previous.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout, so events are not delivered to
        // an instance that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title feature must be requested before setContentView. requestFeature fails once
        // content has been set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so nothing is routed to the previous activity BA while the new one is being
        // built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true. The same
        // runnable is also handed to the starter helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a real width. It then pins the measured height
	 * and width into the layout params and runs afterFirstLayout exactly once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may have paused, which clears mostCurrent, before layout completed. The
			// poll then stops.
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
	 * Builds the activity-level BA, then raises globals, activity_create and activity_resume in
	 * that order, and finally asks the system to rebuild the options menu.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one was waiting for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_inicial2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runtime only. It raises SHELL on the first create and CREATE with the runtime
        // objects, then reinitializes the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_inicial2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // main's process globals run before this activity's globals, so shared state exists by the
        // time activity_create reads it.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (act_inicial2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity whose creation replaces mostCurrent. The
		// resume is then skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_inicial2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection behind an SDK level check of 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
 @Override
 public void onRequestPermissionsResult(int requestCode,
     String[] permissions, int[] grantResults) {
     // Raises one activity_permissionresult event per permission, reporting a grant result of 0 as
     // true. _localizacion waits on this event name.
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }

}
/**
 * Items are collected before the menu exists. onCreateOptionsMenu turns each one into a platform
 * menu item.
 */
public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
}
 @Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	 super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when a handler for its
            // click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
     // A hook that returns true takes over menu creation entirely.
     if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
         return true;
         // With no collected items, no menu is shown.
         if (menuItems == null)
			return false;
         for (B4AMenuItem bmi : menuItems) {
        android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // setShowAsAction is invoked only for items flagged addToBar. Failures are printed
                // and the item stays in the overflow menu.
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        // The event name is lower-cased, so a click raises <name>_click in the same case as the
        // handler names.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
	return true;
}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed id is routed to activity_actionbarhomeclick. Every other item falls through to
    // the platform.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
     super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_inicial2.class;
	}
    /**
     * Returns true when the key is consumed, or null to let the platform handle it. On SDK 18 and
     * later the back key is posted to the handler and reported as consumed at once. Other keys
     * raise activity_keypress synchronously.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res =  new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		// Null rather than false tells onKeyDown to defer to the platform.
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. False consumes it only
		 * for back, and then finishes the activity. For example, _activity_keypress returns false
		 * for back with the drawer closed, so the screen finishes.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
					if (res == null || res == true) {
                        return true;
                    }
                    else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The lookup is cached on the first key-up.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_inicial2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_inicial2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept so that a later onCreate can finish this paused instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again later.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current again even before its activity BA exists.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted and runs on a later turn of the handler, after onResume
        	// has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was built for is still current when it runs.
     * A pause in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_inicial2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwarded to the process BA. The hook receives only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and replaces every view wrapper field
		// of the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
             try {
                // Looks up main's initializeProcessGlobals by reflection. Any failure is rethrown
                // unchecked, which stops activity creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Sets up the screen in this order: drawer, main layout chosen by aspect ratio, menu layout,
 * drawer items, first-run settings, the special-day panel, the keep-alive, the zone, and finally
 * the static drawing in _inicialent.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
LayoutValues _lv = null;
double _orientacion = 0;
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Height over width. For example 1920 by 1080 gives 1.78 and loads lyInicioM, while 1280 by 1024
// gives 1.25 and loads lyiniciom43.
_orientacion = _lv.Height/(double)_lv.Width;
// The drawer uses the activity root as parent with a 300 dip side panel. It must exist before its
// centre and left panels can load layouts.
mostCurrent._solard._initialize(mostCurrent.activityBA,getObject(),"SolarD",(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
if (_orientacion>1.4) { 
mostCurrent._solard._getcenterpanel().LoadLayout("lyInicioM",mostCurrent.activityBA);
 }else if(_orientacion<1.4) { 
mostCurrent._solard._getcenterpanel().LoadLayout("lyiniciom43",mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("23997716","Activity Create",0);
mostCurrent._solard._getleftpanel().LoadLayout("Left",mostCurrent.activityBA);
// Shows starter._timeoffset in seconds with exactly two decimals and no grouping. For example 1530
// ms gives 1.53 s and -250 ms gives -0.25 s.
mostCurrent._lbltimeoff.setText(BA.ObjectToCharSequence("NTP-Dev. = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._timeoffset/(double)1000,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False))+" s"));
// Runs after the Left layout has loaded, so clvDrawer is bound to its view.
_cargarelementosdrawer();
if (_firsttime) { 
 // Default settings on first run
if (mostCurrent._configuracion._manager.GetAll().getSize()==0) { 
mostCurrent._configuracion._manager.SetBoolean("HS_AH",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._configuracion._manager.SetBoolean("Edt",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._configuracion._manager.SetBoolean("LocB",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._configuracion._manager.SetString("LocN",BA.NumberToString(0));
 };
// The starter copies are what the rest of this class reads, for example _cedt in _calculosastro
// and _presentar.
mostCurrent._starter._chs_ah = mostCurrent._configuracion._manager.GetBoolean("HS_AH");
mostCurrent._starter._cedt = mostCurrent._configuracion._manager.GetBoolean("Edt");
mostCurrent._starter._clocb = mostCurrent._configuracion._manager.GetBoolean("LocB");
mostCurrent._starter._clocn = mostCurrent._configuracion._manager.GetString("LocN");
// Each store file is created with false flags only when it is absent, so existing values are kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datoschk")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._kvschk._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datoschk");
mostCurrent._kvschk._put("chkEvent",(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._kvschk._put("chkDial",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datosboot")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._kvsboot._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datosboot");
mostCurrent._kvsboot._put("boot",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
_locman = anywheresoftware.b4a.keywords.Common.False;
 };
// The date format is set before parsing, so the built day/month/year string parses correctly.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_hoywsd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("20/03/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// Formatted dates are compared, so the panel shows for that whole day regardless of the time.
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_hoywsd))) { 
mostCurrent._pnlwsd.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlwsd.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Makes the next activity_resume run the one-time location step.
_pvez = anywheresoftware.b4a.keywords.Common.True;
_iconf = anywheresoftware.b4a.keywords.Common.False;
// The keep-alive is taken here and again on every resume. It is released on every pause.
mostCurrent._pw.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._actcall = "Inicial";
// Starts from the device's zone. _cargofav may later replace _itzid with a favourite's zone.
mostCurrent._itz.Initialize();
_itzid = mostCurrent._itz.getID();
_inicialent();
return "";
}
/**
 * Back with the drawer open closes the drawer and consumes the key. Otherwise it returns false,
 * and for back the activity then finishes through HandleKeyDelayed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._solard._getleftopen()) { 
mostCurrent._solard._setleftopen(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._pw.ReleaseKeepAlive();
return "";
}
/**
 * Empty handler. The permission event is consumed by the Wait For inside _localizacion.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
/**
 * Takes one of three paths. The first resume picks GPS or a favourite, a pending _iconf reconnects
 * and re-reads the zone, and otherwise only the labels, timer and keep-alive are restarted.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("24063233","Activity Resume",0);
if (_pvez) { 
anywheresoftware.b4a.keywords.Common.LogImpl("24063235","Primera vez en Resume",0);
// With starter._clocb false, the fused provider is connected and a fix is requested. With it true,
// a stored favourite sets the position without any location access.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._clocb)) { 
if (mostCurrent._flpi2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._flpi2.Initialize(processBA,"FLPI2");
 };
mostCurrent._flpi2.Connect();
_localizacion();
 }else {
_cargofav();
 };
_pvez = anywheresoftware.b4a.keywords.Common.False;
 }else if (_iconf) { 
_iconf = anywheresoftware.b4a.keywords.Common.False;
// The provider is initialized only once per instance, but Connect is called each time.
if (mostCurrent._flpi2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._flpi2.Initialize(processBA,"FLPI2");
 };
mostCurrent._flpi2.Connect();
mostCurrent._itz.Initialize();
_itzid = mostCurrent._itz.getID();
// The zone is read twice: first the device id, then that id reloaded so GetOffset uses it. The
// offset in ms divided by 3600000 gives hours, for example 7200000 gives 2.0.
mostCurrent._itz.Initialize2(_itzid);
_itzolocalizacion = mostCurrent._itz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)3600000;
_localizacion();
 };
// Runs before the timer starts, so the labels and _rcorlon are ready for the first tick.
_ponerlatlong();
// Re-initializing on each resume replaces the previous timer, with an interval of 1000 ms.
_tmrcalc.Initialize(processBA,"tmrCalc",(long) (1000));
_tmrcalc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pw.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Wraps the bitmap as a B4X bitmap and hands it to the zoom view.
 */
public static String  _actualdial(CanvasWrapper.BitmapWrapper _b) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _xbmp = null;
_xbmp = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _b.getObject());
mostCurrent._zmvi1._setbitmap(_xbmp);
return "";
}
public static void  _btnactcor_click() throws Exception{
ResumableSub_btnActCor_Click rsub = new ResumableSub_btnActCor_Click(null);
rsub.resume(processBA, null);
}
/**
 * Case 1 chooses the path. With no provider yet, it initializes, connects and runs the full
 * _localizacion. Otherwise it waits 500 ms and requests updates only if the provider is connected.
 * Both paths end in state 10, which reloads the device zone id and hides and disables the button.
 */
public static class ResumableSub_btnActCor_Click extends BA.ResumableSub {
public ResumableSub_btnActCor_Click(act_inicial2 parent) {
this.parent = parent;
}
act_inicial2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
if (mostCurrent._flpi2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 10;
mostCurrent._flpi2.Initialize(processBA,"FLPI2");
mostCurrent._flpi2.Connect();
_localizacion();
break;

case 5:
this.state = 6;
// Sleep returns control to the message loop. State 11 resumes here after 500 ms.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 11;
return;
case 11:
this.state = 6;
break;

case 6:
this.state = 9;
if (mostCurrent._flpi2.IsConnected()) { 
this.state = 8;
}
break;

case 8:
this.state = 9;
// Requests updates without re-running the permission or settings checks.
mostCurrent._flpi2.RequestLocationUpdates(mostCurrent._lr.getObject());
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
mostCurrent._itz.Initialize();
_itzid = mostCurrent._itz.getID();
mostCurrent._btnactcor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnactcor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

            }
        }
    }
}
/**
 * The offset label is refreshed before the toggle, so the opening drawer shows the current value.
 */
public static String  _btnmenu_click() throws Exception{
mostCurrent._lbltimeoff.setText(BA.ObjectToCharSequence("NTP-Dev. = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._timeoffset/(double)1000,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False))+" s"));
mostCurrent._solard._setleftopen(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._solard._getleftopen()));
return "";
}
public static String  _btnnewsok_click() throws Exception{
return "";
}
public static String  _btnokh_click() throws Exception{
mostCurrent._pnlayuda.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnokwsd_click() throws Exception{
mostCurrent._pnlwsd.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fills the static result fields from one calc_astro_m call. It uses the shifted ticks from
 * _tmrcalc_tick, the current coordinates and the location zone offset.
 */
public static String  _calculosastro(long _ticks) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m = mostCurrent._calc_astro_m._efemerides_sol(mostCurrent.activityBA,_ticks,_ilong,_ilat,_itzolocalizacion);
// With _cedt false the sign is flipped for display. For example EdT 7.5 gives _iedt -7.5, while
// _aedt stays 7.5.
if (mostCurrent._starter._cedt) { 
_iedt = (double)(BA.ObjectToNumber(_m.Get((Object)("EdT"))));
 }else {
_iedt = -BA.ObjectToNumber(_m.Get((Object)("EdT")));
 };
_aedt = (double)(BA.ObjectToNumber(_m.Get((Object)("EdT"))));
_ielevsol = (double)(BA.ObjectToNumber(_m.Get((Object)("ElevSol"))));
_ielevsolap = (double)(BA.ObjectToNumber(_m.Get((Object)("ElevSolAp"))));
_iacimsol = (double)(BA.ObjectToNumber(_m.Get((Object)("AcimSol"))));
_ihsloc = BA.ObjectToString(_m.Get((Object)("HoraSol")));
_iahloc = BA.ObjectToString(_m.Get((Object)("AngHSol")));
return "";
}
/**
 * Adds ten rows in a fixed order. Row n carries tag n on its icon panel and the value "Item #n".
 * This order must match both click handlers: index n-1 in _clvdrawer_itemclick and tag n in
 * _pnlimg_click open the same activity.
 */
public static String  _cargarelementosdrawer() throws Exception{
String _ttr = "";
String _cri = "";
int _ni = 0;
for (_ni = 1; _ni <= 10; _ni++) {
switch (_ni) {
case 1: {
_ttr = _tt5;
_cri = "efemerides1.png";
 break; }
case 2: {
_ttr = _tt33;
_cri = "listefem.png";
 break; }
case 3: {
_ttr = _tt4;
// The icon depends on _cedt as it stands when the drawer is built.
if (mostCurrent._starter._cedt) { 
_cri = "eqt1.png";
 }else {
_cri = "eqt2.png";
 };
 break; }
case 4: {
_ttr = _tt12;
_cri = "ana_a.png";
 break; }
case 5: {
_ttr = _tt13;
_cri = "trayect_m.png";
 break; }
case 6: {
_ttr = _tt6;
_cri = "localizacion2.png";
 break; }
case 7: {
_ttr = _tt34;
_cri = "evento.png";
 break; }
case 8: {
// Row 8 takes its title from act_dial's string rather than from this class.
_ttr = mostCurrent._act_dial._ttd1;
_cri = "dial.png";
 break; }
case 9: {
_ttr = _tt16;
_cri = "config_2.png";
 break; }
case 10: {
_ttr = _tt7;
_cri = "about_s2.png";
 break; }
}
;
// Each row is as wide as the list view and 60 dip high.
mostCurrent._clvdrawer._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createlistitem(_ttr,_cri,mostCurrent._clvdrawer._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_ni).getObject())),("Item #"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ni))));
 }
return "";
}
/**
 * Loads the stored favourite at index starter._clocn into the coordinate and zone globals, then
 * copies them into starter.
 */
public static String  _cargofav() throws Exception{
act_coordenadas._emplazamiento[] _emaf = null;
keyvaluestore0 _kvs = null;
_emaf = new act_coordenadas._emplazamiento[(int) (51)];
for (int i = 0;i < _emaf.length;i++) {
_emaf[i] = new act_coordenadas._emplazamiento();
}
_kvs = new keyvaluestore0();
// The store is opened in a directory obtained from main's permissions helper.
_kvs._initialize(processBA,mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp1),"favoritos");
// The loaded array replaces the one allocated above.
_emaf = (act_coordenadas._emplazamiento[])(_kvs._getobject("favoritos"));
// The index is parsed as a double and truncated, so "3" gives 3. An empty name leaves the current
// position untouched.
if ((_emaf[(int) (Double.parseDouble(mostCurrent._starter._clocn))]).Nombre.equals("")) { 
return "";
 }
_inombre = (_emaf[(int) (Double.parseDouble(mostCurrent._starter._clocn))]).Nombre;
_ilat = (_emaf[(int) (Double.parseDouble(mostCurrent._starter._clocn))]).Lt;
_ilong = (_emaf[(int) (Double.parseDouble(mostCurrent._starter._clocn))]).Lg;
_itzid = (_emaf[(int) (Double.parseDouble(mostCurrent._starter._clocn))]).TzID;
mostCurrent._starter._nombre = _inombre;
mostCurrent._starter._latitud = _ilat;
mostCurrent._starter._longitud = _ilong;
mostCurrent._starter._tzid = _itzid;
return "";
}
/**
 * Starts the check and returns its wrapper at once. A caller waiting on complete receives the
 * LocationSettingsResult.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _checklocationsettingstatus() throws Exception{
ResumableSub_CheckLocationSettingStatus rsub = new ResumableSub_CheckLocationSettingStatus(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State 0 builds a request around _createlocationrequest, starts the check and suspends on
 * flpi2_locationsettingschecked. State 1 hands the event's result back to the waiting caller.
 */
public static class ResumableSub_CheckLocationSettingStatus extends BA.ResumableSub {
public ResumableSub_CheckLocationSettingStatus(act_inicial2 parent) {
this.parent = parent;
}
act_inicial2 parent;
LocationSettingsRequestBuilder _f = null;
LocationSettingsResult _locationsettingsresult1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = -1;
_f = new LocationSettingsRequestBuilder();
_f.Initialize();
_f.AddLocationRequest(_createlocationrequest().getObject());
mostCurrent._flpi2.CheckLocationSettings(_f.Build());
anywheresoftware.b4a.keywords.Common.WaitFor("flpi2_locationsettingschecked", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_locationsettingsresult1 = (LocationSettingsResult) result[0];
Common.ReturnFromResumableSub(this,_locationsettingsresult1);
return;
}
}
}
}
/**
 * Toggles the drawer, waits 300 ms, then opens the activity for the zero-based row index. Indexes
 * outside 0 to 9 open nothing.
 */
public static void  _clvdrawer_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvDrawer_ItemClick rsub = new ResumableSub_clvDrawer_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_clvDrawer_ItemClick extends BA.ResumableSub {
public ResumableSub_clvDrawer_ItemClick(act_inicial2 parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
act_inicial2 parent;
int _index;
Object _value;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._solard._setleftopen(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._solard._getleftopen()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 23;
return;
case 23:
this.state = 1;
break;

case 1:
this.state = 22;
switch (_index) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
case 5:
this.state = 13;
break;
case 6:
this.state = 15;
break;
case 7:
this.state = 17;
break;
case 8:
this.state = 19;
break;
case 9:
this.state = 21;
break;
}
break;

case 3:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_efemerides.getObject()));
break;

case 5:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_listaefem.getObject()));
break;

case 7:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_eqt.getObject()));
break;

case 9:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_analema_a.getObject()));
break;

case 11:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_trayect.getObject()));
break;

case 13:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_coordenadas.getObject()));
break;

case 15:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_event2.getObject()));
break;

case 17:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_dial.getObject()));
break;

case 19:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._configuracion.getObject()));
break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_info2.getObject()));
break;

case 22:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Returns CLongNum in hours, and CLongTex as convhdahms text of its absolute value with a leading
 * minus when it is negative.
 */
public static anywheresoftware.b4a.objects.collections.Map  _corlong(double _longitud) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _mret = null;
String _anio = "";
double _tzinvierno = 0;
double _tzverano = 0;
double _dst = 0;
double _cl = 0;
String _texto = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_mret = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_mret.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("25046280","iTZid en ConvLong "+_itzid,0);
// Also refreshes _itzolocalizacion for the zone named by _itzid.
mostCurrent._itz.Initialize2(_itzid);
_itzolocalizacion = mostCurrent._itz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)3600000;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// The year is cut from positions 6 to 10 of the date, which relies on the dd/MM/yyyy format set on
// the line before.
_anio = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).substring((int) (6),(int) (10));
// The offsets are sampled at noon on two dates half a year apart.
double _ticksinvierno = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse("23/12/"+_anio,"12:00:00");
_tzinvierno = mostCurrent._itz.GetOffset((long) (_ticksinvierno))/(double)3600000;
double _ticksverano = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse("23/06/"+_anio,"12:00:00");
_tzverano = mostCurrent._itz.GetOffset((long) (_ticksverano))/(double)3600000;
 // The smaller of the two solstice offsets is taken as the standard-time offset
if (!(_tzinvierno<=_tzverano)) { 
_tzinvierno = _tzverano;
 };
// DST is the current offset minus the standard offset. The meridian in degrees is the standard
// offset in hours times 15.
_dst = _itzolocalizacion-_tzinvierno;
_imedref = _tzinvierno*15.0;
anywheresoftware.b4a.keywords.Common.LogImpl("25046299",BA.NumberToString(_imedref),0);
anywheresoftware.b4a.keywords.Common.LogImpl("25046300","DST "+BA.NumberToString(_dst),0);
// Worked example: standard offset 1 h, current 2 h, longitude 10 gives meridian 15 and DST 1, so
// (15-10)/15 + 1 = 1.333 h. For a southern zone, 11 in December and 10 in June give a standard
// offset of 10 after the swap above.
_cl = (_imedref-_longitud*1.0)/(double)15+_dst;
_texto = BA.ObjectToString(mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Abs(_cl)).Get((Object)("Texto")));
if (_cl<0) { 
_texto = "-"+_texto;
 };
_mret.Put((Object)("CLongNum"),(Object)(_cl));
_mret.Put((Object)("CLongTex"),(Object)(_texto));
return _mret;
}
/**
 * Creates a panel of w by h, loads CellD into it, then sets the icon and title. It relies on
 * pnlimg and lbltdrawer referring to the views just loaded, so each row gets its own icon and tag.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _mt,String _p,int _w,int _h,int _iddrawer) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _txtp = null;
_txtp = new anywheresoftware.b4a.objects.PanelWrapper();
_txtp.Initialize(mostCurrent.activityBA,"");
_txtp.SetLayout((int) (0),(int) (0),_w,_h);
_txtp.LoadLayout("CellD",mostCurrent.activityBA);
mostCurrent._pnlimg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_p).getObject());
// The tag is read back by _pnlimg_click to choose the activity.
mostCurrent._pnlimg.setTag((Object)(_iddrawer));
mostCurrent._lbltdrawer.setText(BA.ObjectToCharSequence(_mt));
return _txtp;
}
/**
 * Re-initializes and returns the one shared request on every call. The 30000 ms interval asks for
 * an update every 30 s.
 */
public static uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest  _createlocationrequest() throws Exception{
mostCurrent._lr.Initialize();
mostCurrent._lr.SetInterval((long) (30000));
return mostCurrent._lr;
}
/**
 * Draws the moving sun at x = _aedt × (width/2)/20 + width/2. So _aedt values of -20, 0 and 20
 * land at the left edge, the centre and the right edge, and width 400 with _aedt 10 gives 300. The
 * square is 30 dip wide, centred on x and on half the pnlisoles height.
 */
public static String  _dibsolv() throws Exception{
double _xi = 0;
// First a transparent 30 dip square centred on x = 0 is drawn and that area invalidated.
mostCurrent._rctsolv.Initialize((int) (0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_pisolesh/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_pisolesh/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._cvssolv.DrawRect(mostCurrent._rctsolv.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlsolv.Invalidate2(mostCurrent._rctsolv.getObject());
_xi = 0;
_xi = (_aedt*(_pisolesw/(double)2))/(double)20+(_pisolesw/(double)2);
mostCurrent._rctsolv.Initialize((int) (_xi-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_pisolesh/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_xi+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_pisolesh/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._cvssolv.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpsolv.getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),mostCurrent._rctsolv.getObject());
// Only the drawn rectangle is invalidated. The dial is then rebuilt through _presentatiempo.
mostCurrent._pnlsolv.Invalidate2(mostCurrent._rctsolv.getObject());
_presentatiempo();
return "";
}
/**
 * Only logs. A failed connection leaves the position as it was.
 */
public static String  _flpi2_connectionfailed(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("26094849","Failed to connect to location provider",0);
return "";
}
public static String  _flpi2_connectionsuccess() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("26029313","Connected to location provider",0);
return "";
}
/**
 * Takes a single fix. The coordinates are rounded to four fraction digits (40.416775 gives
 * 40.4168), named MyLocation and copied to starter, then updates are removed so no more fixes
 * arrive until they are requested again.
 */
public static String  _flpi2_locationchanged(LocationWrapper _location1) throws Exception{
mostCurrent._posicioni2 = _location1;
_ilat = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._posicioni2.getLatitude(),(int) (0),(int) (4))));
_ilong = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._posicioni2.getLongitude(),(int) (0),(int) (4))));
_inombre = "MyLocation";
mostCurrent._starter._latitud = _ilat;
mostCurrent._starter._longitud = _ilong;
// The zone copied is the current _itzid. The fix itself does not change it.
mostCurrent._starter._tzid = _itzid;
mostCurrent._starter._nombre = _inombre;
anywheresoftware.b4a.keywords.Common.LogImpl("26291485","FLP",0);
mostCurrent._flpi2.RemoveLocationUpdates();
if (mostCurrent._flpi2.IsConnected()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("26291489","Sigue conectado",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("26291491","FLP desconectado",0);
 };
// Refreshes the labels and _rcorlon for the new position straight away instead of waiting for the
// timer.
_ponerlatlong();
return "";
}
/**
 * Creates fresh wrappers for every view and drawing object of this instance and zeros the
 * per-instance numbers. Views are bound when the layouts load.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgflecha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbllat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllong = new anywheresoftware.b4a.objects.LabelWrapper();
// _pvez is cleared here and set again later in _activity_create.
_pvez = anywheresoftware.b4a.keywords.Common.False;
_locprec = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblnombre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltzo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfecha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhora = new anywheresoftware.b4a.objects.LabelWrapper();
_iahora = 0L;
_iahorautc = 0L;
_ifecha = "";
mostCurrent._lblialtsol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblialtsoltexto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbliazsol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbliazsoltexto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblieqt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblieqttexto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblihsolar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbliutc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbliutctexto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnldatosini = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlisoles = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsolv = new anywheresoftware.b4a.objects.PanelWrapper();
_pisolesw = 0;
_pisolesh = 0;
mostCurrent._bmpsolv = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpsolf = new CanvasWrapper.BitmapWrapper();
mostCurrent._cvssolf = new CanvasWrapper();
mostCurrent._cvssolv = new CanvasWrapper();
mostCurrent._rctsolv = new CanvasWrapper.RectWrapper();
mostCurrent._rctsolf = new CanvasWrapper.RectWrapper();
mostCurrent._itz = new de.amberhome.locale.AHTimezone();
_iedt = 0;
_ielevsol = 0;
_ielevsolap = 0;
_iacimsol = 0;
_ihutc_horas = 0;
_aedt = 0;
_rcorlon = 0;
_ihutc_ticks = 0L;
_horatick = 0L;
_itzo = 0;
_itzolocalizacion = 0;
_imedref = 0;
_ihsloc = "";
_iahloc = "";
mostCurrent._flpi2 = new uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper();
mostCurrent._posicioni2 = new LocationWrapper();
mostCurrent._pw = new Phone.PhoneWakeState();
mostCurrent._lbltipodato = new anywheresoftware.b4a.objects.LabelWrapper();
_locact = "";
mostCurrent._rsbedt = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
mostCurrent._rsbats = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
mostCurrent._rst = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
mostCurrent._imgayuda = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlayuda = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnokh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltituloh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._webinfo = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._solard = new b4xdrawer();
mostCurrent._btnmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clvdrawer = new b4a.example3.customlistview();
mostCurrent._pnlicono = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsuperior = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltdrawer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlimg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._kvschk = new keyvaluestore();
mostCurrent._kvsboot = new keyvaluestore();
mostCurrent._lr = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
mostCurrent._zmvi1 = new zoomimageview();
mostCurrent._pnldialh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltimeoff = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnactcor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlwsd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlinfo2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnokwsd = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Shows a progress dialog with _tt14 as its text.
 */
public static String  _informacion() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(_tt14));
return "";
}
/**
 * Styles the labels, loads both sun bitmaps and draws the fixed sun and the centre line on
 * pnlisoles. It must run after the layouts load, because it reads panel sizes.
 */
public static String  _inicialent() throws Exception{
int _ialtpanel = 0;
int _ianchopanel = 0;
// A 6.3 inch screen gives 1.5, so 15-point labels become 22.5 and the 60-point time becomes 90.
_escfont = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()/(double)4.2);
mostCurrent._bmpsolv.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sol_verdadero_2.png");
mostCurrent._bmpsolf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sol_ficticio_2.png");
mostCurrent._pnlisoles.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_ialtpanel = 0;
_ianchopanel = 0;
_ialtpanel = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
_ianchopanel = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Solar Info"));
mostCurrent._pnldatosini.getHeight();
mostCurrent._pnldatosini.getWidth();
mostCurrent._lbliazsoltexto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbliazsoltexto.setTextSize((float) (15*_escfont));
mostCurrent._lbliazsoltexto.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lbliazsoltexto.setText(BA.ObjectToCharSequence(mostCurrent._solarw4x2._tt11));
mostCurrent._lbliazsol.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbliazsol.setTextSize((float) (15*_escfont));
mostCurrent._lbliazsol.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._lbliazsol.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblialtsoltexto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblialtsoltexto.setTextSize((float) (15*_escfont));
mostCurrent._lblialtsoltexto.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lblialtsoltexto.setText(BA.ObjectToCharSequence(mostCurrent._solarw4x2._tt10));
mostCurrent._lblialtsol.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblialtsol.setTextSize((float) (15*_escfont));
mostCurrent._lblialtsol.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._lblialtsol.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblieqttexto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblieqttexto.setTextSize((float) (15*_escfont));
mostCurrent._lblieqttexto.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblieqt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblieqt.setTextSize((float) (15*_escfont));
mostCurrent._lblieqt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblieqt.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbliutctexto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbliutctexto.setTextSize((float) (15*_escfont));
mostCurrent._lbliutctexto.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lbliutctexto.setText(BA.ObjectToCharSequence("UTC"));
mostCurrent._lbliutc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbliutc.setTextSize((float) (15*_escfont));
mostCurrent._lbliutc.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lbliutc.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblihsolar.setText(BA.ObjectToCharSequence("XX:XX:XX"));
mostCurrent._lblihsolar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblihsolar.setTextSize((float) (60*_escfont));
mostCurrent._lblihsolar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lbltipodato.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// The sizes are stored for _dibsolv and for the rectangle below.
_pisolesw = mostCurrent._pnlisoles.getWidth();
_pisolesh = mostCurrent._pnlisoles.getHeight();
mostCurrent._cvssolf.Initialize(mostCurrent._pnlisoles.getObject());
mostCurrent._cvssolv.Initialize(mostCurrent._pnlsolv.getObject());
// A 30 dip square centred on the panel, with a half-side of 15 dip.
mostCurrent._rctsolf.Initialize((int) (_pisolesw/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_pisolesh/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_pisolesw/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_pisolesh/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._cvssolf.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpsolf.getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),mostCurrent._rctsolf.getObject());
// A 1 dip yellow vertical line through the centre, at the x that _dibsolv uses for _aedt = 0.
mostCurrent._cvssolf.DrawLine((float) (_pisolesw/(double)2),(float) (0),(float) (_pisolesw/(double)2),(float) (_pisolesh),anywheresoftware.b4a.keywords.Common.Colors.Yellow,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._pnlisoles.Invalidate();
// Fills the position labels and _rcorlon before the first tick.
_ponerlatlong();
return "";
}
public static void  _lbltimeoff_click() throws Exception{
ResumableSub_lblTimeOff_Click rsub = new ResumableSub_lblTimeOff_Click(null);
rsub.resume(processBA, null);
}
/**
 * Initializes the SNTP client held by starter and waits for updateoffsets to complete. On success
 * it reads the client's time. A value above -1 sets the offset, updates the label and shows a
 * toast; -1 or below resets the offset to 0. A failed update changes nothing.
 */
public static class ResumableSub_lblTimeOff_Click extends BA.ResumableSub {
public ResumableSub_lblTimeOff_Click(act_inicial2 parent) {
this.parent = parent;
}
act_inicial2 parent;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._starter._sntpclient._initialize(processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._starter._sntpclient._updateoffsets());
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Boolean) result[0];
break;

case 1:
this.state = 10;
if (_result) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._starter._ticks = mostCurrent._starter._sntpclient._getnow();
break;

case 4:
this.state = 9;
if (mostCurrent._starter._ticks>-1) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// Server ticks minus device ticks, so the value is positive when the device clock is behind. A
// server 1000 ms ahead shows 1.00 s.
mostCurrent._starter._timeoffset = mostCurrent._starter._ticks-anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._lbltimeoff.setText(BA.ObjectToCharSequence("NTP-Dev. = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._timeoffset/(double)1000,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False))+" s"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Update TimeOff"),anywheresoftware.b4a.keywords.Common.False);
break;

case 8:
this.state = 9;
mostCurrent._starter._timeoffset = (long) (0);
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
break;

            }
        }
    }
}
public static void  _localizacion() throws Exception{
ResumableSub_Localizacion rsub = new ResumableSub_Localizacion(null);
rsub.resume(processBA, null);
}
/**
 * Requests fine location permission and waits for the result. When it is granted, settings are
 * checked: status 0 starts updates, status 6 shows the resolution dialog, and any other status
 * opens act_coordenadas. A declined dialog also opens act_coordenadas, and a denied permission
 * ends with nothing further.
 */
public static class ResumableSub_Localizacion extends BA.ResumableSub {
public ResumableSub_Localizacion(act_inicial2 parent) {
this.parent = parent;
}
act_inicial2 parent;
String _permission = "";
boolean _result = false;
LocationSettingsResult _settingsresult = null;
LocationSettingsStatus.StatusCodes _sc = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
boolean _locationsettingsupdated = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The permission name and grant flag come back through activity_permissionresult as result[0] and
// result[1].
_rp.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 4;
if (mostCurrent._flpi2.IsConnected()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 26;
if (_result) { 
this.state = 6;
}else {
this.state = 25;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _checklocationsettingstatus());
this.state = 28;
return;
case 28:
this.state = 7;
_settingsresult = (LocationSettingsResult) result[0];
_sc = new LocationSettingsStatus.StatusCodes();
break;

case 7:
this.state = 23;
// Returns the status code's position in the list 0, 6. So 0 goes to case 0, 6 goes to case 1, and
// anything else goes to default.
switch (BA.switchObjectToInt(_settingsresult.GetLocationSettingsStatus().GetStatusCode(),0,6)) {
case 0:
this.state = 9;
break;
case 1:
this.state = 11;
break;
default:
this.state = 22;
break;
}
break;

case 9:
this.state = 23;
_settingsaregood();
break;

case 11:
this.state = 12;
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The result is reset to false so that only a confirmed dialog, read in state 29, leads to
// updates.
_rs = _showresolutiondialog(_settingsresult.GetLocationSettingsStatus());
_result = anywheresoftware.b4a.keywords.Common.False;
break;

case 12:
this.state = 15;
// If the wrapper is not initialized, the result stays false and the manual coordinates screen
// opens.
if (_rs.IsInitialized()) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs);
this.state = 29;
return;
case 29:
this.state = 15;
_locationsettingsupdated = (Boolean) result[0];
_result = _locationsettingsupdated;
break;

case 15:
this.state = 20;
if (_result) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 20;
_settingsaregood();
break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_coordenadas.getObject()));
break;

case 20:
this.state = 23;
break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_coordenadas.getObject()));
break;

case 23:
this.state = 26;
break;

case 25:
this.state = 26;
break;

case 26:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Maps any angle into [0, 360) by keeping the fractional part of n/360. For example -30 gives
 * (-0.0833 + 1) × 360 = 330, and 725 gives 5.
 */
public static double  _normang(double _n) throws Exception{
return (_n/(double)360-anywheresoftware.b4a.keywords.Common.Floor(_n/(double)360))*360;
}
public static String  _pnlayuda_click() throws Exception{
return "";
}
/**
 * Shows the help overlay with a bundled HTML page, scaled to fit by the two WebView settings.
 */
public static String  _pnldialh_click() throws Exception{
WebViewSettings.setUseWideViewPort(mostCurrent._webinfo.getObject(),anywheresoftware.b4a.keywords.Common.True);
WebViewSettings.setLoadWithOverviewMode(mostCurrent._webinfo.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webinfo.LoadUrl("file:///android_asset/dial.html");
mostCurrent._pnlayuda.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlayuda.BringToFront();
return "";
}
public static void  _pnlimg_click() throws Exception{
ResumableSub_pnlImg_Click rsub = new ResumableSub_pnlImg_Click(null);
rsub.resume(processBA, null);
}
/**
 * Reads the tag set in _createlistitem from the tapped icon panel, toggles the drawer and waits
 * 300 ms. Tag n maps to switch position n-1, so tags 1 to 10 open an activity. Any other tag opens
 * nothing but still reaches the final log.
 */
public static class ResumableSub_pnlImg_Click extends BA.ResumableSub {
public ResumableSub_pnlImg_Click(act_inicial2 parent) {
this.parent = parent;
}
act_inicial2 parent;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _pt = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pt = 0;
// Sender is the view whose click raised this event, so each drawer row reports its own tag.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pt = (int) (BA.ObjectToNumber(_pnl.getTag()));
mostCurrent._solard._setleftopen(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._solard._getleftopen()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 23;
return;
case 23:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("25570569","Panel "+BA.NumberToString(_pt),0);
break;

case 1:
this.state = 22;
switch (BA.switchObjectToInt(_pt,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10))) {
case 0: {
this.state = 3;
break;}
case 1: {
this.state = 5;
break;}
case 2: {
this.state = 7;
break;}
case 3: {
this.state = 9;
break;}
case 4: {
this.state = 11;
break;}
case 5: {
this.state = 13;
break;}
case 6: {
this.state = 15;
break;}
case 7: {
this.state = 17;
break;}
case 8: {
this.state = 19;
break;}
case 9: {
this.state = 21;
break;}
}
break;

case 3:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_efemerides.getObject()));
break;

case 5:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_listaefem.getObject()));
break;

case 7:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_eqt.getObject()));
break;

case 9:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_analema_a.getObject()));
break;

case 11:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_trayect.getObject()));
break;

case 13:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_coordenadas.getObject()));
break;

case 15:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_event2.getObject()));
break;

case 17:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_dial.getObject()));
break;

case 19:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._configuracion.getObject()));
break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_info2.getObject()));
break;

case 22:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("25570595","Pulsado elemento panel #"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pt))+" ",0);
break;

            }
        }
    }
}
/**
 * The help page depends on _cedt. Both branches together cover true and false.
 */
public static String  _pnlsolv_click() throws Exception{
WebViewSettings.setUseWideViewPort(mostCurrent._webinfo.getObject(),anywheresoftware.b4a.keywords.Common.True);
WebViewSettings.setLoadWithOverviewMode(mostCurrent._webinfo.getObject(),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._cedt) { 
mostCurrent._webinfo.LoadUrl("file:///android_asset/ini1.html");
 }else if(mostCurrent._starter._cedt==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._webinfo.LoadUrl("file:///android_asset/ini2(m_v).html");
 };
mostCurrent._pnlayuda.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlayuda.BringToFront();
return "";
}
public static String  _pnlsuperior_click() throws Exception{
return "";
}
public static String  _pnlsuperior_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnltitulo_click() throws Exception{
return "";
}
public static String  _pnlwsd_click() throws Exception{
return "";
}
/**
 * Shifts ticks from the device zone to the location zone by subtracting the device offset hours
 * and adding the location offset hours. With the device at +1 and the location at -5 the time
 * moves 6 hours earlier, so the labels show the location's wall clock.
 */
public static String  _ponerhora(long _ticks,int _color) throws Exception{
String _dat = "";
String _hor = "";
_horatick = _ticks-(long) (_itzo*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour)+(long) (_itzolocalizacion*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
_dat = anywheresoftware.b4a.keywords.Common.DateTime.Date(_horatick);
_hor = anywheresoftware.b4a.keywords.Common.DateTime.Time(_horatick);
mostCurrent._lblhora.setText(BA.ObjectToCharSequence(_hor));
mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(_dat));
return "";
}
/**
 * Writes the coordinates with two decimals, the name, the zone text and the longitude correction
 * to labels, and stores CLongNum in _rcorlon for clsdial. _itzid must already be set, because
 * _corlong loads that zone.
 */
public static String  _ponerlatlong() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mt = null;
anywheresoftware.b4a.objects.collections.Map _cl = null;
String _li = "";
_mt = new anywheresoftware.b4a.objects.collections.Map();
_mt.Initialize();
mostCurrent._lbllat.setText(BA.ObjectToCharSequence("Lat: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_ilat,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lbllong.setText(BA.ObjectToCharSequence("Long: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_ilong,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
// A set _locman flag is consumed here: the name turns red and the correction button appears until
// _btnactcor_click hides it.
if (_locman) { 
mostCurrent._lblnombre.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_locman = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnactcor.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnactcor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lblnombre.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(_inombre));
mostCurrent._lbltzo.setText(BA.ObjectToCharSequence(_tztexto(_itzid)));
_cl = _corlong(_ilong);
_li = BA.ObjectToString(_cl.Get((Object)("CLongTex")));
mostCurrent._lblcl.setText(BA.ObjectToCharSequence(_tt32+_li));
_rcorlon = (double)(BA.ObjectToNumber(_cl.Get((Object)("CLongNum"))));
return "";
}
public static String  _presentar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mret = null;
String _aut = "";
int _ehh = 0;
int _emm = 0;
String _a = "";
double _elev = 0;
// _chs_ah chooses which of the two texts from _calculosastro fills the large label, together with
// the matching caption.
if (mostCurrent._starter._chs_ah) { 
mostCurrent._lblihsolar.setText(BA.ObjectToCharSequence(_ihsloc));
mostCurrent._lbltipodato.setText(BA.ObjectToCharSequence(mostCurrent._act_efemerides._tt66));
 }else {
mostCurrent._lblihsolar.setText(BA.ObjectToCharSequence(_iahloc));
mostCurrent._lbltipodato.setText(BA.ObjectToCharSequence(mostCurrent._act_efemerides._tt41));
 };
// convhdahms splits _iedt. Its Sig, Hora and Minuto values are shown with m and s suffixes, and
// the minute part is made positive with Abs.
_mret = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_iedt);
_aut = BA.ObjectToString(_mret.Get((Object)("Sig")));
_ehh = (int)(BA.ObjectToNumber(_mret.Get((Object)("Hora"))));
_emm = (int)(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mret.Get((Object)("Minuto")))));
mostCurrent._rsbedt.Initialize();
// The colour and suffix string follow _cedt, matching the sign choice made in _calculosastro.
if (mostCurrent._starter._cedt==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblieqt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (162),(int) (237),(int) (194)));
_a = "   "+_tt31;
 }else {
mostCurrent._lblieqt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_a = "   "+_tt26;
 };
// The tokens mark segments. Color2 and RelativeSize2 style the text between each matching pair of
// tokens: the title at full size and the suffix at half size, both white.
mostCurrent._rst.Initialize(BA.ObjectToCharSequence("{TxtColor1}{TxtSizeGrande}"+_tt4+"{TxtSizeGrande}{TxtColor1}{TxtColor2}{TxtSizepequeño}"+_a+"{TxtSizepequeño}{TxtColor2}"));
mostCurrent._rst.Color2(anywheresoftware.b4a.keywords.Common.Colors.White,"{TxtColor1}");
mostCurrent._rst.Color2(anywheresoftware.b4a.keywords.Common.Colors.White,"{TxtColor2}");
mostCurrent._rst.RelativeSize2((float) (1),"{TxtSizeGrande}");
mostCurrent._rst.RelativeSize2((float) (0.5),"{TxtSizepequeño}");
mostCurrent._rsbedt.Append(BA.ObjectToCharSequence(mostCurrent._rst.getObject()));
mostCurrent._lblieqttexto.setText(BA.ObjectToCharSequence(mostCurrent._rsbedt.getObject()));
mostCurrent._lblieqt.setText(BA.ObjectToCharSequence(_aut+BA.NumberToString(_ehh)+"m "+BA.NumberToString(_emm)+"s"));
mostCurrent._lbliazsol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_iacimsol,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+"º"));
mostCurrent._rsbats.Initialize();
 // Apparent elevation above the horizon, geometric elevation below it
_elev = _ielevsol;
if (_elev>=0) { 
_elev = _ielevsolap;
// The suffix is the first three characters of the chosen solarw4x2 text, so that text must be at
// least three characters long.
_a = mostCurrent._solarw4x2._tt12.substring((int) (0),(int) (3));
 }else {
_a = mostCurrent._solarw4x2._tt13.substring((int) (0),(int) (3));
 };
mostCurrent._rst.Initialize(BA.ObjectToCharSequence("{TxtColor1}{TxtSizeGrande}"+mostCurrent._solarw4x2._tt10+"{TxtSizeGrande}{TxtColor1}{TxtColor2}{TxtSizepequeño}"+_a+"{TxtSizepequeño}{TxtColor2}{TxtColor1}{TxtSizeGrande} ={TxtSizeGrande}{TxtColor1}"));
mostCurrent._rst.Color2(anywheresoftware.b4a.keywords.Common.Colors.White,"{TxtColor1}");
mostCurrent._rst.Color2(anywheresoftware.b4a.keywords.Common.Colors.White,"{TxtColor2}");
mostCurrent._rst.RelativeSize2((float) (1),"{TxtSizeGrande}");
mostCurrent._rst.RelativeSize2((float) (0.5),"{TxtSizepequeño}");
mostCurrent._rsbats.Append(BA.ObjectToCharSequence(mostCurrent._rst.getObject()));
mostCurrent._lblialtsoltexto.setText(BA.ObjectToCharSequence(mostCurrent._rsbats.getObject()));
mostCurrent._lblialtsol.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_elev,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+"º"));
// Drawing comes last, so the moving sun and the dial match the values just shown.
_dibsolv();
return "";
}
/**
 * Builds a new clsdial on every call, passing the shifted time, position, zone offset and
 * _rcorlon, and draws it. It runs once per tick through _dibsolv.
 */
public static String  _presentatiempo() throws Exception{
clsdial _dial = null;
_dial = new clsdial();
_dial._initialize(mostCurrent.activityBA,getObject(),_horatick,_ilat,_ilong,_itzolocalizacion,_rcorlon);
_dial._dial();
return "";
}
/**
 * Resets the static strings and numbers and creates the timer and the permissions helper. main's
 * initializeProcessGlobals reaches this before any activity event runs.
 */
public static String  _process_globals() throws Exception{
_tt4 = "";
_tt5 = "";
_tt6 = "";
_tt7 = "";
_tt12 = "";
_tt13 = "";
_tt14 = "";
_tt15 = "";
_tt16 = "";
_tt17 = "";
_tt18 = "";
_tt19 = "";
_tt20 = "";
_tt21 = "";
_tt22 = "";
_tt23 = "";
_tt24 = "";
_tt25 = "";
_tt26 = "";
_tt27 = "";
_tt28 = "";
_tt29 = "";
_tt30 = "";
_tt31 = "";
_tt32 = "";
_tt33 = "";
_tt34 = "";
_tt35 = "";
_tmrcalc = new anywheresoftware.b4a.objects.Timer();
_ilat = 0;
_ilong = 0;
_itzid = "";
_inombre = "";
_escfont = 0f;
_iconf = anywheresoftware.b4a.keywords.Common.False;
_locman = anywheresoftware.b4a.keywords.Common.False;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_hoywsd = 0L;
return "";
}
/**
 * Settings are acceptable, so location updates start.
 */
public static String  _settingsaregood() throws Exception{
_startlocationupdates();
return "";
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _showresolutiondialog(LocationSettingsStatus _settingsstatus) throws Exception{
ResumableSub_ShowResolutionDialog rsub = new ResumableSub_ShowResolutionDialog(null,_settingsstatus);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Shows the dialog with the event prefix srd and returns to the caller the flag carried by
 * srd_resolutiondialogdismissed.
 */
public static class ResumableSub_ShowResolutionDialog extends BA.ResumableSub {
public ResumableSub_ShowResolutionDialog(act_inicial2 parent,LocationSettingsStatus _settingsstatus) {
this.parent = parent;
this._settingsstatus = _settingsstatus;
}
act_inicial2 parent;
LocationSettingsStatus _settingsstatus;
boolean _locationsettingsupdated = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = -1;
_settingsstatus.StartResolutionDialog(mostCurrent.activityBA,"srd");
anywheresoftware.b4a.keywords.Common.WaitFor("srd_resolutiondialogdismissed", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_locationsettingsupdated = (Boolean) result[0];
Common.ReturnFromResumableSub(this,_locationsettingsupdated);
return;
}
}
}
}
/**
 * Requests updates with a freshly re-initialized 30 s request. _flpi2_locationchanged removes them
 * after the first fix.
 */
public static String  _startlocationupdates() throws Exception{
mostCurrent._flpi2.RequestLocationUpdates(_createlocationrequest().getObject());
return "";
}
/**
 * Runs every second. It reads now, computes the device offset and the location offset, shows the
 * location clock, computes and shows the UTC time of day, then recomputes and redraws.
 */
public static String  _tmrcalc_tick() throws Exception{
String _ihs = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_iahora = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_ifecha = anywheresoftware.b4a.keywords.Common.DateTime.Date(_iahora);
// GetTimeZoneOffsetAt gives hours, unlike the AHTimezone milliseconds that are divided by 3600000
// on the next lines.
_itzo = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(_iahora);
mostCurrent._itz.Initialize2(_itzid);
_itzolocalizacion = mostCurrent._itz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)3600000;
_ponerhora(_iahora,anywheresoftware.b4a.keywords.Common.Colors.White);
// Subtracting the device offset yields ticks whose device-zone fields read as UTC. With the device
// at +2 and 14:30:00 local time, GetHour gives 12, so _ihutc_horas is 12.5.
_iahorautc = (long) (_iahora-_itzo*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
_ihutc_horas = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_iahorautc)+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_iahorautc)/(double)60+anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_iahorautc)/(double)3600;
_ihs = BA.ObjectToString(mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ihutc_horas).Get((Object)("Texto")));
mostCurrent._lbliutc.setText(BA.ObjectToCharSequence(_ihs));
// These shifted ticks, not the raw current time, are what calc_astro_m receives.
_calculosastro(_iahorautc);
_presentar();
return "";
}
/**
 * Formats the zone's current offset as UTC plus hours. Positive values get a plus sign, zero gets
 * none, and negative values keep their minus. For example 19800000 ms gives 5.5 and "UTC +5.5".
 */
public static String  _tztexto(String _tzid) throws Exception{
de.amberhome.locale.AHTimezone _t = null;
String _delta = "";
_t = new de.amberhome.locale.AHTimezone();
_t.Initialize2(_tzid);
_delta = BA.NumberToString(_t.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
if ((double)(Double.parseDouble(_delta))>0) { 
_delta = "+"+_delta;};
return "UTC "+_delta;
}
public static String  _zmvi1_click() throws Exception{
return "";
}
/**
 * Empty bodies. Events named complete, flpi2_locationsettingschecked and
 * srd_resolutiondialogdismissed are received by the Wait For calls in the resumable subs above.
 */
public static void  _complete(boolean _result) throws Exception{
}
public static void  _flpi2_locationsettingschecked(LocationSettingsResult _locationsettingsresult1) throws Exception{
}
public static void  _srd_resolutiondialogdismissed(boolean _locationsettingsupdated) throws Exception{
}
}
