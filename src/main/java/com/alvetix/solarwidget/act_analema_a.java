/*
 * Plots the analemma for the current calendar year on a grid whose horizontal axis is the equation
 * of time in degrees and whose vertical axis is solar declination in degrees, with a red cursor
 * that shows one day's values. The Android lifecycle methods drive the B4A runtime: onCreate waits
 * for the first layout, then afterFirstLayout raises "globals" and "activity_create", which build
 * the panels (_initgrafico), the paper grid (_initgrid) and the curve (_dibanalema). _dibanalema
 * fills the static array _efemanual with one record per day. The cursor, button and panel handlers
 * then read that array through the static index _diahoy. A hidden overlay, shown by the checkbox,
 * plots the REcu and ECentro series against the same declinations.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is live at a time, and mostCurrent points to it. The static handler methods
 * reach the views through mostCurrent, while the plot geometry, the per-day array and the cursor
 * index are static fields shared by every instance.
 */
public class act_analema_a extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true. The static
	 * event subs dereference it without a null check, so they must run while an instance is
	 * current.
	 */
	public static act_analema_a mostCurrent;
	/**
	 * Keeps WaitForLayout from running the create sequence a second time; each onCreate resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as that
	 * event's first-time argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate of the process and reused by later
	 * instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it and leave a single instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public static Timer _tmras = null;
public static Timer _tmrab = null;
/**
 * Ticks of 1 January of the plotted year at 12:00:00, set by _initfecha; day i of the curve is
 * this value plus i days.
 */
public static long _inicio = 0L;
public static int _año = 0;
public static String _hora = "";
/**
 * Either 365 or 366, set by _initfecha; it bounds every day loop and the wrap-around of the cursor
 * index.
 */
public static int _dias = 0;
/**
 * _gridx0 and _gridy0 are the inset of the plot panels inside the paper panel, _gridw and _gridh
 * are their size, and _gridx1 and _gridy1 are their far edges, all in paper coordinates; only
 * _initgrafico sets them.
 */
public static double _gridx0 = 0;
public static double _gridx1 = 0;
public static double _gridy0 = 0;
public static double _gridy1 = 0;
public static double _gridym = 0;
public static double _gridxm = 0;
public static double _gridw = 0;
public static double _gridh = 0;
/**
 * Half the plot size once the label margins are removed; in the plot panels' own coordinates,
 * (_gridxm2 + _margenx, _gridym2) is the point where both plotted values are zero.
 */
public static double _gridym2 = 0;
public static double _gridxm2 = 0;
/**
 * Widths of the bands on the left and bottom of the plot that hold the axis labels.
 * _activity_create sets them before _initgrafico, because _gridxm2 and _gridym2 subtract them.
 */
public static int _margeny = 0;
public static int _margenx = 0;
public static int _papelcol = 0;
public static int _gridlinecol = 0;
public static int _nbdivx = 0;
public static int _nbdivy = 0;
/**
 * Size of one grid division. With 10 divisions, _gridxm2 equals five divisions, and the /5 scaling
 * in the plot formulas relies on that.
 */
public static double _divx = 0;
public static double _divy = 0;
public static int _colazul = 0;
public static String _añot = "";
public static float _dx = 0f;
public static float _xx = 0f;
public static float _cx = 0f;
public static int _i = 0;
/**
 * Holds 366 records allocated in _process_globals so that a leap year fits; _dibanalema fills the
 * first _dias of them, indexed by day of year minus one.
 */
public static _efemana[] _efemanual = null;
public static int _colscreen = 0;
public static int _colgris = 0;
public static int _colgrislinea = 0;
public static float _ws = 0f;
public static float _ws2 = 0f;
public static double _xv = 0;
public static boolean _ab = false;
/**
 * Index into _efemanual of the day under the cursor; it is stored as a float but only ever holds
 * whole numbers.
 */
public static float _diahoy = 0f;
public PanelWrapper _pnldibujo = null;
public PanelWrapper _pnlpapel = null;
public PanelWrapper _pnlgrafico = null;
public PanelWrapper _pnlcursor = null;
public PanelWrapper _pnlcontrol = null;
public PanelWrapper _pnlsolv = null;
public PanelWrapper _pnlvalores = null;
public PanelWrapper _pnlfondo = null;
public PanelWrapper _pnlcomponentes = null;
public PanelWrapper _pnlgris1 = null;
public PanelWrapper _pnlgris2 = null;
public PanelWrapper _pnlgris3 = null;
public PanelWrapper _pnlad = null;
public PanelWrapper _pnlat = null;
public PanelWrapper _pnlah = null;
public CanvasWrapper _cvspapel = null;
public CanvasWrapper _cvsgraph = null;
public CanvasWrapper _cvscursor = null;
public CanvasWrapper _cvscomponentes = null;
public CanvasWrapper.RectWrapper _rectpapel = null;
public CanvasWrapper.RectWrapper _rectgrid = null;
public CanvasWrapper.RectWrapper _rectsolm = null;
public LabelWrapper _lblvalue0 = null;
public LabelWrapper _lblvalue1 = null;
public LabelWrapper _lblvalue2 = null;
public LabelWrapper _lblvalue3 = null;
public ButtonWrapper _btnahora = null;
public ButtonWrapper _btnadelante = null;
public ButtonWrapper _btnatras = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkcomponentes = null;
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
public act_coordenadas _act_coordenadas = null;
public act_dial _act_dial = null;
public act_eqt _act_eqt = null;
public act_event2 _act_event2 = null;
public act_info2 _act_info2 = null;
public act_listaefem _act_listaefem = null;
public act_mascara _act_mascara = null;
public act_tabla _act_tabla = null;
public act_trayect _act_trayect = null;
public com.alvetix.solarwidget.calc_astro_m _calc_astro_m = null;
public configuracion _configuracion = null;
public dbutils _dbutils = null;
public gnomtools _gnomtools = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;
    /**
     * Posted from onResume so that activity_resume runs after the current lifecycle callback
     * returns. It does nothing if a different instance has become current, and that check is
     * repeated after the resume log line.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            act_analema_a mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_analema_a) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }
    
    /**
     * Cached results of subExists for the key subs, so each lookup runs once per instance rather
     * than on every key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Assigned first, so that WaitForLayout and afterFirstLayout recognise this instance as
        // the current one.
        mostCurrent = this;
		// Only the first instance of the process creates processBA, loads its subs and records the
		// display density used by the dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_analema_a");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused, unfinished instance is finished here, so only one instance of the activity
			// remains on the back stack.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_analema_a).");
				p.finish();
			}
		}
        // Kept marked as paused until afterFirstLayout has raised activity_create, so events are
        // not delivered to a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before setContentView, which is why both window
		// changes come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the old activity runtime reference, so nothing targets it until afterFirstLayout
		// installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; the same runnable
        // is also passed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout
	 * parameters to the measured size, so the percentage and size calls in _initgrafico get real
	 * numbers, and runs afterFirstLayout once.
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
	 * Builds the activity runtime and the activity wrapper, then raises process globals,
	 * "globals", activity_create and activity_resume in that order. It returns early whenever this
	 * instance stops being mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_analema_a");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids for this instance's views start again from the
        // beginning.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_analema_a", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come first, because _activity_create initializes the timers and the
        // _efemanual records that _process_globals allocates, and the views that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_analema_a) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start or finish activities, so resume is skipped if this instance is
		// no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_analema_a) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection is used so the call to invalidateOptionsMenu only runs on API 11 and later; a
        // failure is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Menu items are collected here and only turned into real menu entries when Android calls
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture so that it matches the
			// lower-cased sub names the runtime looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action-bar home button is handled here; every other item goes through the click
    // listener set in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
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
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises "<eventName>_click" with the item's title as the sender and always reports the
		 * click as consumed.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_analema_a.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the Back key is consumed at once and the event is posted, so
            // activity_keypress runs after the current key dispatch and may then finish the
            // activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress counts as handled. A false result for Back
         * finishes the activity directly, and a false result for any other key returns false so
         * Android handles it.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing was created yet, or another instance is current, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_analema_a) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_analema_a) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // Any instance coming to the foreground becomes current, including one that is still
        // waiting for its first layout.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime receives the result first, so its pending callbacks complete before the hook
        // runs.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which recreates this instance's views and resets the
     * per-instance state.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A result of 0 is Android's PERMISSION_GRANTED, so each permission raises one
		// activity_permissionresult with a true or false flag.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public static void initializeProcessGlobals() {
             try {
                // Process globals live in the main class, so they are called by reflection; any
                // failure becomes a RuntimeException and stops the create sequence.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }

/**
 * The order is required: _initfecha sets _dias and _año, the margins must exist before
 * _initgrafico, and _divx and _divy need the _gridw and _gridh that _initgrafico measures. Only
 * after that can _initgrid and _dibanalema draw with those values.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._chkcomponentes.Initialize(mostCurrent.activityBA,"chkComponentes");
mostCurrent._chkcomponentes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._chkcomponentes.setTextSize((float)(12));
mostCurrent._chkcomponentes.setText(BA.ObjectToCharSequence("Components"));
mostCurrent._chkcomponentes.setChecked(anywheresoftware.b4a.keywords.Common.False);
// Both timers get a 1000 ms interval here; nothing in this code enables them.
_tmras.Initialize(processBA,"tmrAS",(long)(1000));
_tmrab.Initialize(processBA,"tmrAB",(long)(1000));
// The plotted year is always the year of the current date, passed as text to _initfecha.
_añot = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_initfecha(_añot);
_nbdivx = (int)(10);
_nbdivy = (int)(10);
_margenx = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15));
_margeny = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15));
_initgrafico();
_divy = (_gridh-_margeny)/(double)_nbdivy;
_divx = (_gridw-_margenx)/(double)_nbdivx;
_initgrid();
_dibanalema();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Paints with Colors.Transparent over the circle and the label band that _dibcursor drew for the
 * same day, using the same _cx and _cy formulas. Callers therefore invoke it with the old index
 * before they change _diahoy.
 */
public static String _borracursor(float _hoy) throws Exception{
CanvasWrapper.RectWrapper _rect = null;
String _texto = "";
int _shift = 0;
float _tamcursor = 0f;
float _cx = 0f;
float _cy = 0f;
_rect = new CanvasWrapper.RectWrapper();
_texto = _efemanual[(int)(_hoy)].Fecha;
_shift = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12));
// The band's width is the measured width of the date text at size 10 plus 12 dip, the same
// _tamcursor that _dibcursor uses to place the labels.
_tamcursor = (float) (_shift+mostCurrent._cvscursor.MeasureStringWidth(_texto,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(10)));
_cy = (float) (_gridym2-_efemanual[(int)(_hoy)].Decl*_divy/5.0);
_cx = (float) ((_efemanual[(int)(_hoy)].Eqt*_gridxm2)/5.0+_gridxm2+_margenx);
// the cursor label sits to the right of the point on the left half and to the left on the right half
if (_cx<_gridxm2+_gridx0+_margenx) { 
// The rectangle runs from 27 dip above the point to 25 dip below it, which encloses the three
// label lines that _dibcursor draws at 12 dip above, 5 dip below and 15 dip below the point.
_rect.Initialize((int) (_cx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))),(int) (_cy-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(27))),(int) (_cx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))+_tamcursor),(int) (_cy+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(25))));
 }else if(_cx>=_gridxm2+_gridx0+_margenx) { 
_rect.Initialize((int) (_cx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))),(int) (_cy-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(27))),(int) (_cx-_tamcursor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))),(int) (_cy+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(25))));
 };
mostCurrent._cvscursor.DrawCircle(_cx,_cy,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
mostCurrent._cvscursor.DrawRect(_rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
mostCurrent._pnlcursor.Invalidate();
return "";
}
/**
 * Moves the cursor one day forward with wrap-around: in a 365-day year, index 364 becomes 365,
 * which is greater than 364, so the index returns to 0.
 */
public static String _btnadelante_click() throws Exception{
_borracursor(_diahoy);
_diahoy = (float) (_diahoy+1);
if (_diahoy<0) { 
_diahoy = (float) (_dias-1);
 }else if(_diahoy>_dias-1) { 
_diahoy = (float) (0);
 };
_dibcursor(_diahoy);
return "";
}
/**
 * Jumps 30 days. Past the end the index goes to 0 rather than carrying the remainder, so 350 + 30
 * = 380 gives 0, not 15.
 */
public static String _btnadelante_longclick() throws Exception{
_borracursor(_diahoy);
_diahoy = (float) (_diahoy+30);
if (_diahoy<0) { 
_diahoy = (float) (_dias-1);
 }else if(_diahoy>_dias-1) { 
_diahoy = (float) (0);
 };
_dibcursor(_diahoy);
return "";
}
/**
 * Day of year is 1-based while the array is 0-based; for example, 1 February gives 32 - 1 = 31.
 */
public static String _btnahora_click() throws Exception{
int _d = 0;
_d = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1);
_borracursor(_diahoy);
_diahoy = (float) (_d);
_dibcursor(_diahoy);
return "";
}
/**
 * Moves one day back: index 0 becomes -1, which is then set to _dias - 1, for example 364.
 */
public static String _btnatras_click() throws Exception{
_borracursor(_diahoy);
_diahoy = (float) (_diahoy-1);
if (_diahoy<0) { 
_diahoy = (float) (_dias-1);
 }else if(_diahoy>_dias-1) { 
_diahoy = (float) (0);
 };
_dibcursor(_diahoy);
return "";
}
/**
 * Jumps 30 days back; anything below zero lands on the last day, so 10 - 30 = -20 gives _dias - 1.
 */
public static String _btnatras_longclick() throws Exception{
_borracursor(_diahoy);
_diahoy = (float) (_diahoy-30);
if (_diahoy<0) { 
_diahoy = (float) (_dias-1);
 }else if(_diahoy>_dias-1) { 
_diahoy = (float) (0);
 };
_dibcursor(_diahoy);
return "";
}
/**
 * Reads the checkbox state itself rather than the argument, and shows or hides the components
 * overlay to match.
 */
public static String _chkcomponentes_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkcomponentes.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlcomponentes.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlcomponentes.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Computes the day records, then draws three curves, each as a chain of line segments that joins
 * day i-1 to day i. The analemma goes on the main canvas, coloured by season, and the REcu and
 * ECentro series go on the overlay canvas. Finally the cursor is placed on today's date.
 */
public static String _dibanalema() throws Exception{
anywheresoftware.b4a.objects.collections.Map _efemm = null;
anywheresoftware.b4a.objects.collections.Map _efemhoy = null;
anywheresoftware.b4a.objects.collections.Map _equisols = null;
double _long = 0;
double _lat = 0;
double _x = 0;
double _y = 0;
double _x1 = 0;
double _y1 = 0;
int _color = 0;
double _equiMarzo = 0;
double _solsJunio = 0;
double _equiSept = 0;
double _solsDic = 0;
double _solsDiciembreAñoAnterior = 0;
CanvasWrapper.RectWrapper _rect = null;
long _jday = 0L;
long _fecha = 0L;
String _fechainicio = "";
double _eqt = 0;
double _erecu = 0;
double _elon = 0;
double _decl = 0;
double _elonsol = 0;
double _elatsol = 0;
_efemm = new anywheresoftware.b4a.objects.collections.Map();
_efemhoy = new anywheresoftware.b4a.objects.collections.Map();
_rect = new CanvasWrapper.RectWrapper();
_long = starter._longitud;
_lat = starter._latitud;
_efemm.Initialize();
_efemhoy.Initialize();
// Season boundaries come back as numbers that are compared with the Julian day of each date below;
// the previous year's December solstice opens the first band.
_equisols = calc_astro_m._calc_equisols(mostCurrent.activityBA,_año);
_equiMarzo = BA.ObjectToNumber(_equisols.Get((Object)("MarzoEqui")));
_solsJunio = BA.ObjectToNumber(_equisols.Get((Object)("JunioSols")));
_equiSept = BA.ObjectToNumber(_equisols.Get((Object)("SeptiembreEqui")));
_solsDic = BA.ObjectToNumber(_equisols.Get((Object)("DiciembreSols")));
_solsDiciembreAñoAnterior = BA.ObjectToNumber(calc_astro_m._calc_equisols(mostCurrent.activityBA,(int) (_año-1)).Get((Object)("DiciembreSols")));
{
final int step70 = 1;
final int limit70 = (int) (_dias-1);
for (_i = (int) (0); (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((int)(0 + _i + step70))) {
// Day i is built by adding i days to _inicio, so every date keeps the 12:00:00 time of day.
_fecha = anywheresoftware.b4a.keywords.Common.DateTime.Add(_inicio,(int) (0),(int) (0),_i);
// The date format is a global runtime setting; the DateParse in the next loop depends on it still
// being dd/MM/yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_fechainicio = anywheresoftware.b4a.keywords.Common.DateTime.Date(_fecha);
// Ephemeris for noon of that date at the location stored in starter, with 0 as the last argument.
_efemhoy = calc_astro_m._efemerides_sol(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_fechainicio,"12:00:00"),_long,_lat,(double) (0));
_eqt = BA.ObjectToNumber(_efemhoy.Get((Object)("EdT")));
_elon = BA.ObjectToNumber(_efemhoy.Get((Object)("ECentro")));
_erecu = BA.ObjectToNumber(_efemhoy.Get((Object)("REcu")));
_decl = BA.ObjectToNumber(_efemhoy.Get((Object)("Decl")));
// The map key, not the local variable's name, decides where a value ends up: AcimSol is stored in
// the AcimSol field through _elonsol, and ElevSol through _elatsol.
_elonsol = BA.ObjectToNumber(_efemhoy.Get((Object)("AcimSol")));
_elatsol = BA.ObjectToNumber(_efemhoy.Get((Object)("ElevSol")));
_efemanual[_i].Dia = _i;
_efemanual[_i].Fecha = _fechainicio;
// equation of time converted from minutes to degrees
_efemanual[_i].Eqt = _eqt/(double)4;
_efemanual[_i].ECentro = _elon;
_efemanual[_i].REcu = _erecu;
_efemanual[_i].Decl = _decl;
_efemanual[_i].ElevSol = _elatsol;
_efemanual[_i].AcimSol = _elonsol;
 }
};
// Starting from day 0 makes the first segment zero-length, and each later segment runs from the
// previous day's point to the current one.
_y = _gridym2-_efemanual[(int)(0)].Decl*_divy/(double)5;
_x = (_efemanual[(int)(0)].Eqt*_gridxm2)/(double)5+_gridxm2+_margenx;
{
final int step94 = 1;
final int limit94 = (int) (_dias-1);
for (_i = (int) (0); (step94 > 0 && _i <= limit94) || (step94 < 0 && _i >= limit94); _i = ((int)(0 + _i + step94))) {
// DateParse reads the stored dd/MM/yyyy text, so _jday is the start of that day rather than noon.
_jday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_efemanual[_i].Fecha);
double _jd = calc_astro_m._diajuliano(mostCurrent.activityBA,(double) (_jday));
_y1 = _gridym2-_efemanual[_i].Decl*_divy/(double)5;
// For example, Eqt = 4 gives x = 4 × _gridxm2 / 5 + _gridxm2 + _margenx, which is four divisions
// right of the zero axis, where _initgrid writes the label 4. Likewise, Decl = 20 puts y four
// divisions above the centre, at label 20.
_x1 = (_efemanual[_i].Eqt*_gridxm2)/(double)5+_gridxm2+_margenx;
// the color marks the season between equinoxes and solstices
if (_jd>=_solsDiciembreAñoAnterior && _jd<_equiMarzo) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Blue;
 }else if(_jd>=_equiMarzo && _jd<_solsJunio) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Green;
 }else if(_jd>=_solsJunio && _jd<_equiSept) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
 }else if(_jd>=_equiSept && _jd<_solsDic) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Magenta;
 }else if(_jd>=_solsDic) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Blue;
 };
mostCurrent._cvsgraph.DrawLine((float) (_x),(float) (_y),(float) (_x1),(float) (_y1),_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)));
// Every date whose day of month is 1 gets a small filled dark-gray square rotated 45 degrees,
// which gives twelve month markers a year.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_jday)==1) { 
_rect.Initialize((int) (_x1+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(3))),(int) (_y1+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(3))),(int) (_x1-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(3))),(int) (_y1-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(3))));
mostCurrent._cvsgraph.DrawRectRotated(_rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)),(float) (45));
 };
_x = _x1;
_y = _y1;
 }
};
mostCurrent._pnlgrafico.Invalidate();
_y = _gridym2-_efemanual[(int)(0)].Decl*_divy/(double)5;
// The overlay series use /20 instead of /5, so one division equals 4 units; for example, REcu = 8
// lands two divisions right of the axis.
_x = (_efemanual[(int)(0)].REcu*_gridxm2)/(double)20+_gridxm2+_margenx;
{
final int step128 = 1;
final int limit128 = (int) (_dias-1);
for (_i = (int) (0); (step128 > 0 && _i <= limit128) || (step128 < 0 && _i >= limit128); _i = ((int)(0 + _i + step128))) {
_y1 = _gridym2-_efemanual[_i].Decl*_divy/(double)5;
_x1 = (_efemanual[_i].REcu*_gridxm2)/(double)20+_gridxm2+_margenx;
// These lines go on the overlay canvas, which stays invisible until the checkbox is ticked.
mostCurrent._cvscomponentes.DrawLine((float) (_x),(float) (_y),(float) (_x1),(float) (_y1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (203)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
_x = _x1;
_y = _y1;
 }
};
mostCurrent._pnlcomponentes.Invalidate();
_y = _gridym2-_efemanual[(int)(0)].Decl*_divy/(double)5;
_x = (_efemanual[(int)(0)].ECentro*_gridxm2)/(double)20+_gridxm2+_margenx;
{
final int step141 = 1;
final int limit141 = (int) (_dias-1);
for (_i = (int) (0); (step141 > 0 && _i <= limit141) || (step141 < 0 && _i >= limit141); _i = ((int)(0 + _i + step141))) {
_y1 = _gridym2-_efemanual[_i].Decl*_divy/(double)5;
_x1 = (_efemanual[_i].ECentro*_gridxm2)/(double)20+_gridxm2+_margenx;
mostCurrent._cvscomponentes.DrawLine((float) (_x),(float) (_y),(float) (_x1),(float) (_y1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (111),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
_x = _x1;
_y = _y1;
 }
};
// The legend texts come from act_eqt and are drawn in the same two colours as their curves, 100
// dip from the overlay's right edge, just above the horizontal centre line.
mostCurrent._cvscomponentes.DrawText(mostCurrent.activityBA,act_eqt._tte7,(float) (mostCurrent._pnlcomponentes.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100))),(float) (_gridym2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(25))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(12),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (203)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._cvscomponentes.DrawText(mostCurrent.activityBA,act_eqt._tte6,(float) (mostCurrent._pnlcomponentes.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100))),(float) (_gridym2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(12),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (111),(int) (0)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._pnlcomponentes.Invalidate();
// Day of year minus one turns today's date into an array index; the cursor then starts on it.
_diahoy = (float) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1);
anywheresoftware.b4a.keywords.Common.LogImpl("214483602",BA.NumberToString(_diahoy),0);
_dibcursor(_diahoy);
return "";
}
/**
 * Draws the red cursor for record _hoy: an unfilled circle at the plotted point plus three labels
 * (date, equation of time, declination), placed on the side of the point given by the threshold
 * test.
 */
public static String _dibcursor(float _hoy) throws Exception{
anywheresoftware.b4a.objects.collections.Map _px = null;
double _eqth = 0;
double _hora = 0;
double _minuto = 0;
String _sig = "";
String _texto = "";
String _texto2 = "";
String _texto3 = "";
int _shift = 0;
float _tamcursor = 0f;
float _cx = 0f;
float _cy = 0f;
_px = new anywheresoftware.b4a.objects.collections.Map();
_eqth = _efemanual[(int)(_hoy)].Eqt;
_px = calc_astro_m._convhdahms(mostCurrent.activityBA,_eqth);
_hora = BA.ObjectToNumber(_px.Get((Object)("Hora")));
_minuto = anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_px.Get((Object)("Minuto"))));
_sig = BA.ObjectToString(_px.Get((Object)("Sig")));
// NumberFormat2 with at least 2 integer digits and exactly 3 decimals, without grouping, turns an
// Eqt of 3.5 into "AH: 03.500º".
_texto2 = "AH: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_efemanual[(int)(_hoy)].Eqt,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+"\u00ba";
_texto3 = "Decl:"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_efemanual[(int)(_hoy)].Decl,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False);
_texto = _efemanual[(int)(_hoy)].Fecha;
_shift = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12));
// Only the date text is measured; its width positions all three labels when they are placed to the
// left of the point.
_tamcursor = (float) (_shift+mostCurrent._cvscursor.MeasureStringWidth(_texto,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(10)));
// These are the same formulas used by _dibanalema and _borracursor, so the cursor sits exactly on
// the curve and the erase hits the same pixels.
_cy = (float) (_gridym2-_efemanual[(int)(_hoy)].Decl*_divy/5.0);
_cx = (float) ((_efemanual[(int)(_hoy)].Eqt*_gridxm2)/5.0+_gridxm2+_margenx);
mostCurrent._cvscursor.DrawCircle(_cx,_cy,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
// the labels go to the right of the point on the left half and to the left on the right half
if (_cx<_gridxm2+_gridx0+_margenx) { 
mostCurrent._cvscursor.DrawText(mostCurrent.activityBA,_texto,(float) (_cx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))),(float) (_cy-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(10),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._cvscursor.DrawText(mostCurrent.activityBA,_texto2,(float) (_cx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))),(float) (_cy+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(10),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._cvscursor.DrawText(mostCurrent.activityBA,_texto3,(float) (_cx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))),(float) (_cy+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(10),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else if(_cx>=_gridxm2+_gridx0+_margenx) { 
mostCurrent._cvscursor.DrawText(mostCurrent.activityBA,_texto,(float) (_cx-_tamcursor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))),(float) (_cy-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(10),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._cvscursor.DrawText(mostCurrent.activityBA,_texto2,(float) (_cx-_tamcursor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))),(float) (_cy+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(10),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._cvscursor.DrawText(mostCurrent.activityBA,_texto3,(float) (_cx-_tamcursor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))),(float) (_cy+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(10),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
mostCurrent._pnlcursor.Invalidate();
return "";
}
/**
 * Runs on every create through the "globals" event. It replaces every view wrapper and resets the
 * cursor index, the day count and the date fields, so _activity_create must rebuild all of them
 * afterwards.
 */
public static String _globals() throws Exception{
mostCurrent._pnldibujo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpapel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgrafico = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcursor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcontrol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsolv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlvalores = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcomponentes = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgris1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgris2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgris3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlat = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlah = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvspapel = new CanvasWrapper();
mostCurrent._cvsgraph = new CanvasWrapper();
mostCurrent._cvscursor = new CanvasWrapper();
mostCurrent._cvscomponentes = new CanvasWrapper();
mostCurrent._rectpapel = new CanvasWrapper.RectWrapper();
mostCurrent._rectgrid = new CanvasWrapper.RectWrapper();
mostCurrent._rectsolm = new CanvasWrapper.RectWrapper();
_margenx = 0;
_margeny = 0;
mostCurrent._lblvalue0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvalue1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvalue2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvalue3 = new anywheresoftware.b4a.objects.LabelWrapper();
_ws = 0f;
_ws2 = 0f;
_diahoy = 0f;
_xv = 0;
_dias = 0;
_ab = false;
mostCurrent._btnahora = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadelante = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnatras = new anywheresoftware.b4a.objects.ButtonWrapper();
_i = 0;
_año = 0;
_hora = "";
_añot = "";
_inicio = 0L;
_colgris = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
_colgrislinea = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (222),(int) (222),(int) (222));
// A black with alpha 196 of 255, which is mostly opaque.
_colscreen = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (0),(int) (0),(int) (0));
_colazul = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (181),(int) (229));
mostCurrent._chkcomponentes = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Sets the global date format and stores noon on 1 January of the given year in _inicio. It then
 * sets _dias to 366 or 365, with _ab as the leap flag.
 */
public static String _initfecha(String _añotexto) throws Exception{
String _fecha = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_fecha = "01/01/"+_añotexto;
_hora = "12:00:00";
_inicio = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_fecha,_hora);
// The year is parsed from the static _añot, so callers must set _añot before calling, as
// _activity_create does.
_año = (int) (Double.parseDouble(_añot));
if (_leapyear(_año)==anywheresoftware.b4a.keywords.Common.True) { 
_dias = (int) (366);
_ab = anywheresoftware.b4a.keywords.Common.True;
 }else {
_dias = (int) (365);
_ab = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Lays out every view. The drawing panel fills the activity, and the paper panel takes all of it
 * except a 30 dip bottom strip, which holds the checkbox on the left and the navigation buttons on
 * the right. The plot geometry fields are derived from the paper panel's measured size.
 */
public static String _initgrafico() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitmapahora = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitmapadelante = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitmapatras = null;
double _sep = 0;
_bitmapahora = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitmapadelante = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitmapatras = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// A 6 dip inset on every side; for example, at density 3 it is 18 px, so a 1080 px wide paper
// gives _gridw = 1080 - 36 = 1044.
_sep = (double) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6)));
_papelcol = anywheresoftware.b4a.keywords.Common.Colors.White;
_gridlinecol = anywheresoftware.b4a.keywords.Common.Colors.Gray;
mostCurrent._pnldibujo.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldibujo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpapel.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlpapel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30))));
mostCurrent._cvspapel.Initialize((android.view.View)(mostCurrent._pnlpapel.getObject()));
_gridy0 = _sep;
_gridh = mostCurrent._pnlpapel.getHeight()-2*_sep;
_gridx0 = _sep;
_gridw = mostCurrent._pnlpapel.getWidth()-2*_sep;
_gridym = _gridh/(double)2;
_gridxm = _gridw/(double)2;
_gridym2 = (_gridh-_margeny)/(double)2;
_gridxm2 = (_gridw-_margenx)/(double)2;
_gridy1 = _gridy0+_gridh;
_gridx1 = _gridx0+_gridw;
mostCurrent._pnlgrafico.Initialize(mostCurrent.activityBA,"");
// The graph, components and cursor panels share the same rectangle and are added in that order, so
// the cursor draws over the overlay and the overlay draws over the curve.
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlgrafico.getObject()),(int) (_gridx0),(int) (_gridy0),(int) (_gridw),(int) (_gridh));
mostCurrent._cvsgraph.Initialize((android.view.View)(mostCurrent._pnlgrafico.getObject()));
mostCurrent._pnlcomponentes.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlcomponentes.getObject()),(int) (_gridx0),(int) (_gridy0),(int) (_gridw),(int) (_gridh));
mostCurrent._cvscomponentes.Initialize((android.view.View)(mostCurrent._pnlcomponentes.getObject()));
mostCurrent._pnlcomponentes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcursor.Initialize(mostCurrent.activityBA,"pnlCursor");
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlcursor.getObject()),(int) (_gridx0),(int) (_gridy0),(int) (_gridw),(int) (_gridh));
mostCurrent._cvscursor.Initialize((android.view.View)(mostCurrent._pnlcursor.getObject()));
mostCurrent._rectgrid.Initialize((int) (0),(int) (0),(int) (_gridw),(int) (_gridh));
mostCurrent._rectpapel.Initialize((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30))));
mostCurrent._pnlcontrol.Initialize(mostCurrent.activityBA,"");
// The control strip covers the right half of the bottom 30 dip band.
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlcontrol.getObject()),(int) (mostCurrent._pnldibujo.getWidth()*0.5),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30))),(int) (mostCurrent._pnldibujo.getWidth()*0.5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlcontrol.setColor(_colgris);
mostCurrent._pnlgris1.Initialize(mostCurrent.activityBA,"pnlGris1");
mostCurrent._pnlgris1.setColor(_colgrislinea);
mostCurrent._pnlgris2.Initialize(mostCurrent.activityBA,"pnlGris2");
mostCurrent._pnlgris2.setColor(_colgrislinea);
mostCurrent._pnlgris3.Initialize(mostCurrent.activityBA,"pnlGris3");
mostCurrent._pnlgris3.setColor(_colgrislinea);
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"pnlAdelante");
mostCurrent._pnlad.setColor(_colgris);
mostCurrent._pnlah.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlah.setColor(_colgris);
mostCurrent._pnlat.Initialize(mostCurrent.activityBA,"pnlAtras");
mostCurrent._pnlat.setColor(_colgris);
mostCurrent._btnahora.Initialize(mostCurrent.activityBA,"btnAhora");
mostCurrent._btnadelante.Initialize(mostCurrent.activityBA,"btnAdelante");
mostCurrent._btnatras.Initialize(mostCurrent.activityBA,"btnAtras");
_bitmapahora.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahora.png").getObject()));
mostCurrent._btnahora.setBackground((android.graphics.drawable.Drawable)(_bitmapahora.getObject()));
_bitmapadelante.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"adelante.png").getObject()));
mostCurrent._btnadelante.setBackground((android.graphics.drawable.Drawable)(_bitmapadelante.getObject()));
_bitmapatras.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"atras.png").getObject()));
mostCurrent._btnatras.setBackground((android.graphics.drawable.Drawable)(_bitmapatras.getObject()));
// The strip is split into three parts: the back segment runs from 0 to half minus 15 dip, a 30 dip
// centre cell holds the now button, and the forward segment starts at half plus 15 dip. With a 540
// px strip and 15 dip = 45 px, these are 0–225, 225–315 and 315–540.
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._pnlgris1.getObject()),(int) (0),(int) (0),(int) (mostCurrent._pnlcontrol.getWidth()/2.0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
// Each inner panel is inset 1 dip and made 2 dip narrower than its light-coloured parent, which
// leaves thin light borders between the segments.
mostCurrent._pnlgris1.AddView((android.view.View)(mostCurrent._pnlat.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)),(int) (0),(int) (mostCurrent._pnlgris1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
// The back button sits at the right end of its segment and the forward button at the left end of
// its own, so all three buttons cluster around the centre cell.
mostCurrent._pnlat.AddView((android.view.View)(mostCurrent._btnatras.getObject()),(int) (mostCurrent._pnlat.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._pnlgris2.getObject()),(int) (mostCurrent._pnlcontrol.getWidth()*0.5+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),(int) (0),(int) (mostCurrent._pnlcontrol.getWidth()*0.5-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlgris2.AddView((android.view.View)(mostCurrent._pnlad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)),(int) (0),(int) (mostCurrent._pnlgris2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._btnadelante.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._pnlgris3.getObject()),(int) (mostCurrent._pnlcontrol.getWidth()*0.5-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlgris3.AddView((android.view.View)(mostCurrent._pnlah.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlah.AddView((android.view.View)(mostCurrent._btnahora.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlvalores.Initialize(mostCurrent.activityBA,"");
// The left half of the bottom band holds the components checkbox.
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlvalores.getObject()),(int) (0),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30))),(int) (mostCurrent._pnldibujo.getWidth()*0.5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
mostCurrent._pnlvalores.setColor(_colgris);
mostCurrent._pnlvalores.AddView((android.view.View)(mostCurrent._chkcomponentes.getObject()),(int) (0),(int) (0),(int) (mostCurrent._pnlcontrol.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)));
return "";
}
/**
 * Paints the static paper layer: a white background, an 11 by 11 line grid, tick labels, blue zero
 * axes, axis titles and a sun image at the origin.
 */
public static String _initgrid() throws Exception{
float _x00 = 0f;
float _y0 = 0f;
float _x = 0f;
String _texto = "";
CanvasWrapper.BitmapWrapper _solbm = null;
_i = (int) (0);
_solbm = new CanvasWrapper.BitmapWrapper();
mostCurrent._cvspapel.DrawRect(mostCurrent._rectpapel.getObject(),_papelcol,anywheresoftware.b4a.keywords.Common.True,(float)(1));
{
final int step5 = 1;
final int limit5 = _nbdivy;
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_x00 = (float) (_margenx+_gridx0);
// Line i sits i divisions above the bottom margin. i = 0 gives _gridy1 - _margeny, and i = 10
// gives _gridy1 - _gridh = _gridy0, so the lines span exactly the plot area above the label band.
_y0 = (float) (_gridy1-_i*_divy-_margeny);
mostCurrent._cvspapel.DrawLine(_x00,_y0,(float) (_gridx1),_y0,_gridlinecol,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
 }
};
{
final int step11 = 1;
final int limit11 = _nbdivx;
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))) {
_x = (float) (_margenx+_gridx0+_i*_divx);
mostCurrent._cvspapel.DrawLine(_x,(float) (_gridy0),_x,(float) (_gridy1-_margeny),_gridlinecol,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
 }
};
{
final int step16 = 1;
final int limit16 = (int) (_nbdivy-1);
for (_i = (int) (1); (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16))) {
mostCurrent._cvspapel.DrawText(mostCurrent.activityBA,BA.NumberToString(_i*5-25),(float) (_gridx0+_margenx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6))),(float) (_gridy1-_i*_divy-_margeny)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(8),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
{
final int step19 = 1;
final int limit19 = (int) (_nbdivx-1);
for (_i = (int) (1); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19))) {
// Label i reads i - 5, so the inner lines show -4 to 4, with 0 on the central vertical line.
mostCurrent._cvspapel.DrawText(mostCurrent.activityBA,BA.NumberToString(_i-5),(float) (_margenx+_gridx0+_i*_divx)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(6)),(float) (_gridy1-_margeny-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(8),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
_texto = act_eqt._tte8+"(\u00ba)";
// Horizontal zero axis through _gridym2 + _gridy0, the centre in paper coordinates; the plot
// panels reach the same line at their own _gridym2 because they are offset by _gridy0.
mostCurrent._cvspapel.DrawLine((float) (_gridx0+_margenx),(float) (_gridym2+_gridy0),(float) (_gridx1),(float) (_gridym2+_gridy0),anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
mostCurrent._cvspapel.DrawText(mostCurrent.activityBA,_texto,(float) (_gridxm2+_margenx),(float) (_gridy1-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(12),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
mostCurrent._pnlpapel.Invalidate();
mostCurrent._cvspapel.DrawLine((float) (_margenx+_gridx0+_gridxm2),(float) (_gridy0),(float) (_margenx+_gridx0+_gridxm2),(float) (_gridy1-_margeny),anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
mostCurrent._cvspapel.DrawTextRotated(mostCurrent.activityBA,"Decl(º)",(float) (_gridx0+_margenx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))),(float) (_gridym2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float)(12),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"),(float)(-90));
mostCurrent._pnlpapel.Invalidate();
// The asset image is scaled into a 30 dip square centred on the origin; passing Null as the source
// rectangle draws the whole bitmap.
_solbm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sol_ficticio_2.png");
mostCurrent._rectsolm.Initialize((int) (_margenx+_gridx0+_gridxm2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),(int) (_gridym2+_gridy0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),(int) (_margenx+_gridx0+_gridxm2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))),(int) (_gridym2+_gridy0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15))));
mostCurrent._cvspapel.DrawBitmap(_solbm.getObject(),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._rectsolm.getObject());
return "";
}
public static String _lblcerrar_click() throws Exception{
// Detaches _pnlfondo from its parent view.
mostCurrent._pnlfondo.RemoveView();
return "";
}
/**
 * Gregorian rule: 2000 is divisible by 400 and is a leap year, 1900 is divisible by 100 but not
 * 400 and is not, 2024 is divisible by 4 and is, and 2023 is not.
 */
public static boolean _leapyear(int _year) throws Exception{
if (_year%400==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_year%100==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_year%4==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
return false;
}
/**
 * The panels around the buttons repeat the button handlers, so a tap on a segment's background
 * moves the cursor the same way as its button.
 */
public static String _pnladelante_click() throws Exception{
_borracursor(_diahoy);
_diahoy = (float) (_diahoy+1);
if (_diahoy<0) { 
_diahoy = (float) (_dias-1);
 }else if(_diahoy>_dias-1) { 
_diahoy = (float) (0);
 };
_dibcursor(_diahoy);
return "";
}
public static String _pnladelante_longclick() throws Exception{
_borracursor(_diahoy);
_diahoy = (float) (_diahoy+30);
if (_diahoy<0) { 
_diahoy = (float) (_dias-1);
 }else if(_diahoy>_dias-1) { 
_diahoy = (float) (0);
 };
_dibcursor(_diahoy);
return "";
}
public static String _pnlatras_click() throws Exception{
_borracursor(_diahoy);
_diahoy = (float) (_diahoy-1);
if (_diahoy<0) { 
_diahoy = (float) (_dias-1);
 }else if(_diahoy>_dias-1) { 
_diahoy = (float) (0);
 };
_dibcursor(_diahoy);
return "";
}
public static String _pnlatras_longclick() throws Exception{
_borracursor(_diahoy);
_diahoy = (float) (_diahoy-30);
if (_diahoy<0) { 
_diahoy = (float) (_dias-1);
 }else if(_diahoy>_dias-1) { 
_diahoy = (float) (0);
 };
_dibcursor(_diahoy);
return "";
}
/**
 * Runs once per process, through initializeProcessGlobals, before any activity_create. It clears
 * the geometry and allocates the day array and the two timers.
 */
public static String _process_globals() throws Exception{
_gridx0 = 0;
_gridx1 = 0;
_gridy0 = 0;
_gridy1 = 0;
_gridym = 0;
_gridxm = 0;
_gridw = 0;
_gridh = 0;
_gridym2 = 0;
_gridxm2 = 0;
_nbdivx = 0;
_nbdivy = 0;
_papelcol = 0;
_gridlinecol = 0;
_divx = 0;
_divy = 0;
_dx = 0f;
_xx = 0f;
_cx = 0f;
// 366 slots cover a leap year; each slot gets a fresh record, but Initialize is not called on it.
_efemanual = new _efemana[(int)(366)];
{
int d0 = _efemanual.length;
for (int i0 = 0;i0 < d0;i0++) {
_efemanual[i0] = new _efemana();
}
}
;
_tmras = new anywheresoftware.b4a.objects.Timer();
_tmrab = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * One day of the plotted year: its index, its dd/MM/yyyy date text and the ephemeris values taken
 * from calc_astro_m. Eqt is already converted from minutes to degrees. Records that _dibanalema
 * never fills, such as slot 365 in a 365-day year, keep Java defaults, including a null Fecha.
 */
public static class _efemana{
public boolean IsInitialized;
public int Dia;
public String Fecha;
public double Eqt;
public double ECentro;
public double REcu;
public double Decl;
public double ElevSol;
public double AcimSol;
public void Initialize() {
IsInitialized = true;
Dia = 0;
Fecha = "";
Eqt = 0;
ECentro = 0;
REcu = 0;
Decl = 0;
ElevSol = 0;
AcimSol = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}
}
public Common __c = null;
}
