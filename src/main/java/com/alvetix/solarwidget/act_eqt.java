/*
 * Plots, for each day of a chosen year, the values returned by calc_astro_m._efemerides_sol as a
 * curve coloured by season, with optional REcu and ECentro curves, a movable day cursor, a moving
 * sun marker, date and value labels, and a spreadsheet export that can be shared. The Android
 * lifecycle callbacks forward into the BA runtime, which raises activity_create, activity_resume
 * and the button, checkbox and touch events handled by the static underscore methods. Drawing runs
 * in a fixed order: _initfecha sets the year and day count, _initgrafico builds the panels and
 * grid geometry, _initgrid paints the axes, and _dibeqt fills the static _efemanual array and
 * draws from it. The sun marker and the labels read _efemanual through the same pixel-to-day
 * mapping, so _dibeqt must have run for the year on screen first.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each live instance registers itself in mostCurrent, and the static underscore methods reach
 * their views only through it, so they have to run while an instance is current. Static state such
 * as the grid geometry and _efemanual is kept across instances.
 */
public class act_eqt extends Activity implements B4AActivity{
    public static act_eqt mostCurrent;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Created once, by the first onCreate in the process, and shared by every later instance;
     * activityBA, in contrast, is rebuilt for each instance in afterFirstLayout.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing and cleared in onDestroy; the next
     * onCreate finishes that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null until the first key event, then caches whether activity_keypress exists, so the lookup
     * is done once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Last x passed to _dibcursor, in pnlcursor coordinates.
     */
    public static float _cx = 0f;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldibujo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpapel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgrafico = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcursor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontrol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsoles = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsolv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlvalores = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcomponentes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvspapel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsgraph = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscursor = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscomponentes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectpapel = null;
/**
 * Grid geometry in pixels, filled by _initgrafico: _gridx0 and _gridy0 are the 6-dip inset, _gridw
 * and _gridh the grid size, _gridx1 and _gridy1 the far edges, and _gridym half the height, which
 * is where every curve places the value 0.
 */
public static double _gridx0 = 0;
public static double _gridx1 = 0;
public static double _gridy0 = 0;
public static double _gridy1 = 0;
public static double _gridym = 0;
public static double _gridw = 0;
public static double _gridh = 0;
public static double _gridxm2 = 0;
public static double _gridym2 = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectgrid = null;
/**
 * _margenx (15 dip, set in _activity_create) is a left strip inside the grid kept for axis labels;
 * curves, month lines and the pixel-to-day mapping all start after it.
 */
public static int _margenx = 0;
public static int _margeny = 0;
/**
 * _nbdivx is the number of days in the year and _nbdivy the number of horizontal bands; _divx and
 * _divy are their sizes in pixels.
 */
public static int _nbdivx = 0;
public static int _nbdivy = 0;
public static int _papelcol = 0;
public static int _gridlinecol = 0;
public static double _divx = 0;
public static double _divy = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpsolv = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpsolf = null;
/**
 * _ws is the pixel width of pnlsoles and _ws2 its half, the x of the fixed sun and the origin from
 * which the moving sun is offset.
 */
public static float _ws = 0f;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvssolf = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvssolv = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rctsolv = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rctsolf = null;
public static float _ws2 = 0f;
/**
 * Centre x of the moving sun bitmap on pnlsolv; _dibsolv clears the box around the old value
 * before moving it.
 */
public static double _xv = 0;
/**
 * Class-wide counter used by the loops in _dibeqt and _initgrid and by _dibsolv, which leaves the
 * index of the shown day in it.
 */
public static int _i = 0;
/**
 * _dias is 365 or 366 from _initfecha and bounds every per-day loop; _año is the year plotted and
 * _ab is true for a leap year.
 */
public static int _dias = 0;
public static int _año = 0;
public static boolean _ab = false;
public static String _hora = "";
public static String _añot = "";
/**
 * 1 January of _año at 12:00 in ticks, the base to which each day index is added.
 */
public static long _inicio = 0L;
public static float _dx = 0f;
public static float _xx = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _btnayuda = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexcel = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdwf = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdwayuda = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdwexcel = null;
/**
 * Set true in _process_globals; _pnlcursor_touch follows the finger only while it is true.
 */
public static boolean _stopped = false;
public static String _tte1 = "";
public static String _tte2 = "";
public static String _tte3 = "";
public static String _tte4 = "";
public static String _tte5 = "";
public static String _tte6 = "";
public static String _tte7 = "";
public static String _tte8 = "";
public static String _tte9 = "";
public clsselec1param _selector = null;
public static int _colgris = 0;
public static int _colgrislinea = 0;
public static int _colscreen = 0;
public static int _colazul = 0;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkcomponentes = null;
/**
 * One record per day of the plotted year: Dia is the index from 0, Fecha the date as dd/MM/yyyy,
 * Eqt, ECentro and REcu the values with their sign chosen by _starter._cedt, Decl as computed, and
 * aEqt the Eqt value before that sign choice, which drives the sun marker.
 */
public static class _efem{
public boolean IsInitialized;
public int Dia;
public String Fecha;
public double Eqt;
public double ECentro;
public double REcu;
public double Decl;
public double aEqt;
/**
 * Marks the record initialized and zeroes or empties every field.
 */
public void Initialize() {
IsInitialized = true;
Dia = 0;
Fecha = "";
Eqt = 0;
ECentro = 0;
REcu = 0;
Decl = 0;
aEqt = 0;
}
@Override
		public String toString() {
			   return BA.TypeToString(this, false);
		}}
/**
 * Allocated with 366 entries so a leap year fits; only indices below _dias are written and read
 * for the current year.
 */
public static _efem[] _efemanual = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelp = null;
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
 * Looks up the class main in the app package and invokes its static initializeProcessGlobals by
 * reflection; any exception is wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                throw new RuntimeException(e);
             }
    
       }
/**
 * Passed to the selector in _btnf_click as this activity's class.
 */
public static Class<?> getObject() {
   return act_eqt.class;
}
@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// Replaces the stored intent so later getIntent calls see the new one before the hooks
			// run.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
@Override 
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent is set first so hooks and the layout wait can find this instance. The first
		// instance in the process builds processBA and sets the device scale; later ones instead
		// finish an older instance still held in previousOne.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_eqt");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_eqt).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, so these steps come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the weak reference to the previous activity BA so nothing targets a stale instance
        // until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The real create runs only once the layout has a size, and WaitForLayout polls for that;
        // the first poll is posted here only when startFromActivity returns true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then pins the measured width
	 * and height into the layout params and runs afterFirstLayout once; it stops early if that has
	 * already happened or no instance is current.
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
	 * Creates the per-instance BA bound to the layout, publishes it weakly and resets view ids.
	 * Globals are initialized before activity_create so the wrapper fields exist when the create
	 * code uses them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_eqt");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised for the first instance only, CREATE passes the
        // runtime objects out, and the activity wrapper is then rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_eqt", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_eqt) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The create handler may have left this instance no longer current, and then resume is
		// skipped for it.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_eqt) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on SDK 11 or later, so the menu
        // is rebuilt from the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items collect here before the menu exists; onCreateOptionsMenu turns them into real
		// entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When activity_actionbarhomeclick exists, the action bar home button is enabled by
            // reflection; a failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu. With no items the method returns false, so
        // no menu is shown.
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
                    // When addToBar is set, setShowAsAction is called by reflection on SDK 11 or
                    // later; a failure is only printed.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name lower-cased with BA.cul plus _click, with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick instead of the default handling.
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
       // activity_windowfocuschanged is raised only when that sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    
@Override
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            // Hooks see the key first. With activity_keypress present, the back key on SDK 18 or
            // later is consumed at once and its event posted for a later pass of the handler;
            // other keys go through runDirectly now and fall back to the default only when it
            // returns false.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.keyCode = keyCode;
					BA.handler.post(hk);
					return true;
				}
				else {
					if (new HandleKeyDelayed().runDirectly(keyCode))
						return true;
				}
			}
			return super.onKeyDown(keyCode, event);
		}
    private class HandleKeyDelayed implements Runnable{
        int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for the back key finishes the
			// activity and still reports the key as consumed; any other key with false goes on to
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
	                return true;
	            }
	            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
            // Same caching as onKeyDown; null or true from activity_keyup consumes the key, and
            // anything else falls through.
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
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA runtime dispatches the result first; the hooks then get the two codes without the
		// data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals synchronously, which runs _globals and gives mostCurrent fresh wrapper
     * objects.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// One activity_permissionresult event per permission, carrying its name and whether its grant
// result is 0, Android's granted value.
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
}
    
    /**
     * Nothing happens before create has finished (_activity still null) or for an instance that is
     * no longer current. Otherwise activity_pause gets isFinishing as UserClosed; unless dontPause
     * is set the runtime is paused and mostCurrent cleared, and an instance that is not finishing
     * is kept in previousOne for the next onCreate.
     */
    public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_eqt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_eqt) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is dropped whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
@Override
	public void onResume() {
		super.onResume();
        // activityBA is null on the first resume because create is still waiting for layout and
        // afterFirstLayout raises resume itself; later resumes post a ResumeMessage so the event
        // runs after this call returns.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and checks twice that it is still mostCurrent, once before
     * unpausing and once before raising activity_resume, so a pause in between drops the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_eqt mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_eqt) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

/**
 * True until the first activity_create of the process has been raised; passed as the FirstTime
 * argument.
 */
static boolean  isFirst = true;
    
    /**
     * Set false by each onCreate and true once WaitForLayout has run the real create.
     */
    static boolean afterFirstLayout;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Builds the screen in a fixed order: buttons and bitmaps first because _initgrafico places them
// in pnlcontrol, then year and day count, panel geometry, band sizes, grid and curves. _divy and
// _divx need _gridh and _gridw from _initgrafico and _nbdivy and _nbdivx from _initfecha, so they
// are computed between the two. Example: _gridw 1000 px, _margenx 15 px and 365 days give _divx =
// 985 / 365, about 2.70 px per day.
mostCurrent._activity.LoadLayout("lytrayect",mostCurrent.activityBA);
mostCurrent._btnayuda.Initialize(mostCurrent.activityBA,"btnAyuda");
mostCurrent._bdwayuda.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_ayuda.png").getObject()));
mostCurrent._btnayuda.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bdwayuda.getObject()));
mostCurrent._btnf.Initialize(mostCurrent.activityBA,"btnF");
mostCurrent._bdwf.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fecha2.png").getObject()));
mostCurrent._btnf.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bdwf.getObject()));
mostCurrent._btnexcel.Initialize(mostCurrent.activityBA,"btnExcel");
mostCurrent._bdwexcel.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"excel.png").getObject()));
mostCurrent._btnexcel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bdwexcel.getObject()));
// sol_verdadero_2 is the moving marker drawn by _dibsolv, sol_ficticio_2 the fixed one drawn at
// the centre of pnlsoles by _initgrafico.
mostCurrent._bmpsolv.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sol_verdadero_2.png");
mostCurrent._bmpsolf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sol_ficticio_2.png");
mostCurrent._chkcomponentes.Initialize(mostCurrent.activityBA,"chkComponentes");
mostCurrent._chkcomponentes.setTextSize((float) (10));
mostCurrent._chkcomponentes.setText(BA.ObjectToCharSequence(_tte9));
mostCurrent._chkcomponentes.setChecked(anywheresoftware.b4a.keywords.Common.False);
// 15 dip is converted to pixels for this screen; _margeny is 0, so the expressions that subtract
// it are unchanged by it.
_margenx = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_margeny = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
// The plot starts on the current year; _añot keeps it as text for _initfecha and the selector.
_añot = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_initfecha(_añot);
_initgrafico();
_divy = _gridh/(double)_nbdivy;
_divx = (_gridw-_margenx)/(double)_nbdivx;
_initgrid();
_dibeqt();
return "";
}
/**
 * No state is saved; every new instance rebuilds the whole screen in _activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnayuda_click() throws Exception{
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _wvs = null;
String _webaddr = "";
// The WebView is set to a wide viewport with overview mode so the page fits its width.
_wvs = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
_wvs.setUseWideViewPort((android.webkit.WebView)(mostCurrent._webinfo.getObject()),anywheresoftware.b4a.keywords.Common.True);
_wvs.setLoadWithOverviewMode((android.webkit.WebView)(mostCurrent._webinfo.getObject()),anywheresoftware.b4a.keywords.Common.True);
// With _cedt true the first page is loaded, otherwise the second; the second test covers the only
// remaining value of the boolean.
_webaddr = "";
if ((mostCurrent._starter._cedt)) { 
_webaddr = "file:///android_asset/eqt1.html";
 }else {
if ((mostCurrent._starter._cedt==anywheresoftware.b4a.keywords.Common.False)) { 
_webaddr = "file:///android_asset/eqt2(m_v).html";
 };
 };
mostCurrent._webinfo.LoadUrl(_webaddr);
// pnlhelp is shown and brought in front of the plot; _btnok_click only hides it again.
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhelp.BringToFront();
return "";
}
public static String  _btnexcel_click() throws Exception{
// Writes one sheet with a title row and a row per day of _efemanual, saves it in the internal
// cache, copies it to the provider's shared folder and offers it to other apps through a SEND
// chooser. It reads _efemanual and _año as _dibeqt left them, so the file matches the year on
// screen.
anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _workbook = null;
String _filename = "";
anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper _sheet = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _titleformat = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _cellformat = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
int _i = 0;
_workbook = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
// The file name is EdT_ followed by _año and .xls, so exports of different years do not overwrite
// each other.
_filename = "EdT_"+BA.NumberToString(_año)+".xls";
_workbook.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_filename);
_sheet = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
_sheet = _workbook.AddSheet("EdT",(int) (0));
_titleformat = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
// Title cells use bold 12-point Arial in blue, centred, on a light grey background, with a medium
// black border all round and a thick blue bottom edge.
_titleformat.Initialize2(_titleformat.FONT_ARIAL,(int) (12),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_titleformat.COLOR_BLUE);
_titleformat.setHorizontalAlignment(_titleformat.HALIGN_CENTRE);
_titleformat.SetBorder(_titleformat.BORDER_ALL,_titleformat.BORDER_STYLE_MEDIUM,_titleformat.COLOR_BLACK);
_titleformat.SetBorder(_titleformat.BORDER_BOTTOM,_titleformat.BORDER_STYLE_THICK,_titleformat.COLOR_BLUE);
_titleformat.setVertivalAlignment(_titleformat.VALIGN_CENTRE);
_titleformat.setBackgroundColor(_titleformat.COLOR_GREY_25_PERCENT);
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText((int) (0),(int) (0),"Date");
_cell.SetCellFormat(_titleformat);
_sheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
_sheet.SetColumnWidth((int) (0),(int) (15));
_cell.InitializeText((int) (1),(int) (0),"EdT");
_cell.SetCellFormat(_titleformat);
_sheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
_sheet.SetColumnWidth((int) (1),(int) (15));
_cell.InitializeText((int) (2),(int) (0),"Decl Sun");
_cell.SetCellFormat(_titleformat);
_sheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
_sheet.SetColumnWidth((int) (2),(int) (15));
// Column 1 width is set a second time, so it ends at 20 while columns 0 and 2 stay at 15.
_sheet.SetColumnWidth((int) (1),(int) (20));
_sheet.SetRowHeight((int) (0),(float) (15));
_cellformat = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_cellformat.Initialize();
_cellformat.setHorizontalAlignment(_cellformat.HALIGN_CENTRE);
{
final int step18 = 1;
final int limit18 = (int) (_dias-1);
_i = (int) (0) ;
// Row 0 holds the titles, so day i goes to row i + 1; a 365-day year fills rows 1 to 365.
for (;_i <= limit18 ;_i = _i + step18 ) {
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText((int) (0),(int) (_i+1),_efemanual[_i].Fecha);
_cell.SetCellFormat(_cellformat);
_sheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
 }
};
{
final int step29 = 1;
final int limit29 = (int) (_dias-1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeNumber((int) (1),(int) (_i+1),(double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_efemanual[_i].Eqt,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False))));
_cell.SetCellFormat(_cellformat);
_sheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
 }
};
{
final int step35 = 1;
final int limit35 = (int) (_dias-1);
_i = (int) (0) ;
for (;_i <= limit35 ;_i = _i + step35 ) {
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
// Decl uses the same rounding and is stored without the _cedt sign choice that the Eqt column
// carries.
_cell.InitializeNumber((int) (2),(int) (_i+1),(double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_efemanual[_i].Decl,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False))));
_cell.SetCellFormat(_cellformat);
_sheet.AddCell((jxl.write.WritableCell)(_cell.getObject()));
 }
};
// The workbook is written and closed before the file is copied.
_workbook.Write();
_workbook.Close();
// The shared URI is requested for the same file name, so the copy is made into _sharedfolder
// before the intent is built.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_filename,mostCurrent._starter._provider._sharedfolder,_filename);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.PutExtra("android.intent.extra.STREAM",(Object)(mostCurrent._starter._provider._getfileuri(_filename)));
// Any MIME type is declared, and the SEND intent is wrapped in a chooser titled Share Via.
_intent.SetType("*/*");
_intent.WrapAsIntentChooser("Share Via");
// 1 = grant read permission on the shared file's URI
_intent.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_intent.getFlags(),(int) (1)));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
public static String  _btnf_click() throws Exception{
// The selector is initialized on every click with this activity as target, then shown with the
// event name Selector and _añot parsed as a number.
mostCurrent._selector._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject());
mostCurrent._selector._mostrar("Selector",(long) (Double.parseDouble(_añot)));
return "";
}
public static String  _btnok_click() throws Exception{
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _chkcomponentes_checkedchange(boolean _checked) throws Exception{
// Only toggles pnlcomponentes, whose two curves _dibeqt has already drawn, so no recomputation is
// needed.
if (mostCurrent._chkcomponentes.getChecked()) { 
mostCurrent._pnlcomponentes.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlcomponentes.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fills the cursor layer with Colors.Transparent, the step that removes the previous line, and
 * draws a 1-dip red vertical line at _x across the full grid height, keeping _x in _cx. _x is in
 * pnlcursor coordinates, which start at _gridx0 of pnldibujo.
 */
public static String  _dibcursor(float _x) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rcursor = null;
_rcursor = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rcursor.Initialize((int) (_gridx0),(int) (0),(int) (_gridw),(int) (_gridh));
mostCurrent._cvscursor.DrawRect(_rcursor.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_cx = _x;
mostCurrent._cvscursor.DrawLine(_x,(float) (0),_x,(float) (_gridh),anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._pnlcursor.Invalidate();
return "";
}
/**
 * Fills _efemanual for each day of _año, then draws three polylines from it and places the cursor,
 * sun and labels on today's day of year. The season boundaries come from _calc_equisols for _año
 * and for the year before and are compared with each day's value from _diajuliano.
 */
public static String  _dibeqt() throws Exception{
anywheresoftware.b4a.objects.collections.Map _amsol = null;
anywheresoftware.b4a.objects.collections.Map _equisols = null;
double _longitud = 0;
double _latitud = 0;
double _marzoequi = 0;
double _juniosols = 0;
double _septiembreequi = 0;
double _diciembresols = 0;
double _diciembresols_1 = 0;
long _fecha = 0L;
double _eqt = 0;
double _ecentr = 0;
double _recuas = 0;
double _decli = 0;
float _sep = 0f;
float _initx = 0f;
double _inity = 0;
int _color = 0;
double _dj = 0;
float _x2 = 0f;
double _y2 = 0;
int _j = 0;
float _txex = 0f;
int _xx = 0;
_amsol = new anywheresoftware.b4a.objects.collections.Map();
_equisols = new anywheresoftware.b4a.objects.collections.Map();
// The observer position from the starter is passed to every _efemerides_sol call.
_longitud = mostCurrent._starter._longitud;
_latitud = mostCurrent._starter._latitud;
_amsol.Initialize();
_equisols.Initialize();
_equisols = mostCurrent._calc_astro_m._calc_equisols(mostCurrent.activityBA,_año);
_marzoequi = BA.ObjectToNumber(_equisols.Get((Object)("MarzoEqui")));
_juniosols = BA.ObjectToNumber(_equisols.Get((Object)("JunioSols")));
_septiembreequi = BA.ObjectToNumber(_equisols.Get((Object)("SeptiembreEqui")));
_diciembresols = BA.ObjectToNumber(_equisols.Get((Object)("DiciembreSols")));
// December solstice of the previous year
_diciembresols_1 = BA.ObjectToNumber(mostCurrent._calc_astro_m._calc_equisols(mostCurrent.activityBA,(int) (_año-1)).Get((Object)("DiciembreSols")));
{
final int step19 = 1;
final int limit19 = (int) (_dias-1);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
// The process-wide date format is set on every pass, so Date and DateTimeParse below read and
// write dd/MM/yyyy whatever the previous call left.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// Day _i is _inicio plus _i days, turned into text and parsed back at 12:00. Example: _i = 31
// gives 01/02 of _año at noon.
_fecha = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(_inicio,(int) (0),(int) (0),_i)),"12:00:00");
_amsol = mostCurrent._calc_astro_m._efemerides_sol(mostCurrent.activityBA,_fecha,_longitud,_latitud,0);
_eqt = BA.ObjectToNumber(_amsol.Get((Object)("EdT")));
_ecentr = BA.ObjectToNumber(_amsol.Get((Object)("ECentro")));
_recuas = BA.ObjectToNumber(_amsol.Get((Object)("REcu")));
_decli = BA.ObjectToNumber(_amsol.Get((Object)("Decl")));
_efemanual[_i].Dia = _i;
_efemanual[_i].Fecha = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(_inicio,(int) (0),(int) (0),_i));
// With _cedt true the three values are stored as returned, otherwise negated; Decl and aEqt keep
// the returned values in both cases.
if ((mostCurrent._starter._cedt)) { 
_efemanual[_i].Eqt = _eqt;
_efemanual[_i].ECentro = _ecentr;
_efemanual[_i].REcu = _recuas;
 }else {
_efemanual[_i].Eqt = -_eqt;
_efemanual[_i].ECentro = -_ecentr;
_efemanual[_i].REcu = -_recuas;
 };
_efemanual[_i].Decl = _decli;
_efemanual[_i].aEqt = _eqt;
 }
};
// sep is the pixel width of one day, (_gridw - _margenx) / _dias. Example: 985 px over 365 days is
// about 2.70 px.
_sep = (float) ((_gridw-_margenx)/(double)_dias);
// Values map to y = -v * _gridym / 20 + _gridym, so 0 lies on the centre line, +20 at the top (y =
// 0) and -20 at the bottom (y = 2 * _gridym). Example: _gridym 300 and Eqt 10 give y = 150. The
// first segment starts at the first point, so it has zero length.
_inity = -_efemanual[(int) (0)].Eqt;
_inity = _inity*_gridym/(double)20+_gridym;
_initx = _margenx;
{
final int step86 = 1;
final int limit86 = (int) (_dias-1);
_j = (int) (0) ;
for (;_j <= limit86 ;_j = _j + step86 ) {
// Fecha is parsed back with DateParse, without the 12:00 used above, before _diajuliano converts
// it.
_dj = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_efemanual[_j].Fecha);
_dj = mostCurrent._calc_astro_m._diajuliano(mostCurrent.activityBA,_dj);
_x2 = (float) (_margenx+(_j*_sep));
_y2 = -_efemanual[_j].Eqt;
_y2 = _y2*_gridym/(double)20+_gridym;
// line colour follows the season of the day
if ((_dj>=_diciembresols_1 && _dj<_marzoequi)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Blue;
 }else if(
(_dj>=_marzoequi && _dj<_juniosols)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Green;
 }else if(
(_dj>=_juniosols && _dj<_septiembreequi)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
 }else if(
(_dj>=_septiembreequi && _dj<_diciembresols)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Magenta;
 }else if(
(_dj>=_diciembresols)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Blue;
 };
// Each segment joins the previous day's point to this day's, 2 dip wide, in this day's colour.
mostCurrent._cvsgraph.DrawLine(_initx,(float) (_inity),_x2,(float) (_y2),_color,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_initx = _x2;
_inity = _y2;
 }
};
mostCurrent._pnlgrafico.Invalidate();
_sep = (float) ((_gridw-_margenx)/(double)_dias);
// The REcu curve uses the same mapping on the hidden pnlcomponentes layer, as a 1-dip line in
// RGB(0, 255, 203).
_inity = -_efemanual[(int) (0)].REcu;
_inity = _inity*_gridym/(double)20+_gridym;
_initx = _margenx;
{
final int step133 = 1;
final int limit133 = (int) (_dias-1);
_j = (int) (0) ;
for (;_j <= limit133 ;_j = _j + step133 ) {
_x2 = (float) (_margenx+(_j*_sep));
_y2 = -_efemanual[_j].REcu;
_y2 = _y2*_gridym/(double)20+_gridym;
mostCurrent._cvscomponentes.DrawLine(_initx,(float) (_inity),_x2,(float) (_y2),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (203)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_initx = _x2;
_inity = _y2;
 }
};
mostCurrent._pnlcomponentes.Invalidate();
_sep = (float) ((_gridw-_margenx)/(double)_dias);
// The ECentro curve follows, on the same layer, in RGB(255, 111, 0).
_inity = -_efemanual[(int) (0)].ECentro;
_inity = _inity*_gridym/(double)20+_gridym;
_initx = _margenx;
{
final int step147 = 1;
final int limit147 = (int) (_dias-1);
_j = (int) (0) ;
for (;_j <= limit147 ;_j = _j + step147 ) {
_x2 = (float) (_margenx+(_j*_sep));
_y2 = -_efemanual[_j].ECentro;
_y2 = _y2*_gridym/(double)20+_gridym;
mostCurrent._cvscomponentes.DrawLine(_initx,(float) (_inity),_x2,(float) (_y2),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (111),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_initx = _x2;
_inity = _y2;
 }
};
// _tte7 and _tte6 are drawn in the same two colours, 100 dip from the right edge and 25 and 10 dip
// above the bottom, as a key for the two curves.
mostCurrent._cvscomponentes.DrawText(mostCurrent.activityBA,_tte7,(float) (mostCurrent._pnlcomponentes.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(float) (mostCurrent._pnlcomponentes.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (12),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (203)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._cvscomponentes.DrawText(mostCurrent.activityBA,_tte6,(float) (mostCurrent._pnlcomponentes.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(float) (mostCurrent._pnlcomponentes.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (12),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (111),(int) (0)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._pnlcomponentes.Invalidate();
// The cursor starts on today's day of year even when another year is plotted. Example: day 32 with
// sep 2.70 px and _margenx 15 gives x = 15 + 86.4 = 101.4, cut to 101 for the sun marker and
// labels.
_txex = (float) (_margenx+(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*_sep));
_dibcursor(_txex);
_xx = (int) (_txex);
_dibsolv(_xx);
_dispvalues(_xx);
return "";
}
/**
 * Moves the sun bitmap on pnlsolv to the day under _dx. It first clears the 30-dip box at the old
 * _xv and invalidates only that box, then computes the new position and draws there.
 */
public static String  _dibsolv(int _dx) throws Exception{
_i = (int) (0);
mostCurrent._rctsolv.Initialize((int) (_xv-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (0),(int) (_xv+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._cvssolv.DrawRect(mostCurrent._rctsolv.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlsolv.Invalidate2(mostCurrent._rctsolv.getObject());
// day index under the cursor position
_i = (int) (_dias/(_gridw-_margenx)*(_dx-_margenx));
// The mapping is _dias / (_gridw - _margenx) * (_dx - _margenx). Example: 365 days over 730 px is
// 0.5 day per px, so _dx 115 with _margenx 15 gives day 50. _dx equal to _gridw gives _dias, so
// the index is clamped to the last entry.
if (_i > _dias-1) _i = _dias-1;
// x = _ws2 + aEqt * _ws2 / 20 puts 0 on the centre line drawn by _initgrafico and ±20 at either
// edge of pnlsoles. Example: _ws2 200 and aEqt -5 give x = 150. Because aEqt is used, the marker
// does not follow the _cedt sign choice.
_xv = _ws2+(_efemanual[_i].aEqt*_ws2/(double)20);
mostCurrent._rctsolv.Initialize((int) (_xv-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (0),(int) (_xv+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._cvssolv.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpsolv.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._rctsolv.getObject()));
mostCurrent._pnlsolv.Invalidate2(mostCurrent._rctsolv.getObject());
return "";
}
public static String  _dispvalues(int _dx) throws Exception{
// Uses the same day mapping and clamp as _dibsolv. The date goes to lblvalue0; Eqt, signed by
// _cedt, goes through _convhdahms, and its Hora and Minuto parts are shown with m and s suffixes
// after the Sig text, Minuto as an absolute value.
anywheresoftware.b4a.objects.collections.Map _amsol = null;
int _dia = 0;
_amsol = new anywheresoftware.b4a.objects.collections.Map();
_amsol.Initialize();
_dia = (int) (_dias/(_gridw-_margenx)*(_dx-_margenx));
if (_dia > _dias-1) _dia = _dias-1;
mostCurrent._lblvalue0.setText(BA.ObjectToCharSequence(_efemanual[_dia].Fecha));
_amsol = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_efemanual[_dia].Eqt);
int _hi = (int) (BA.ObjectToNumber(_amsol.Get((Object)("Hora"))));
int _mi = (int) (anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_amsol.Get((Object)("Minuto")))));
String _sg = BA.ObjectToString(_amsol.Get((Object)("Sig")));
mostCurrent._lblvalue1.setText(BA.ObjectToCharSequence(_sg+BA.NumberToString(_hi)+"m "+BA.NumberToString(_mi)+"s"));
return "";
}
public static String  _globals() throws Exception{
// Runs through initializeGlobals for each new instance, before activity_create, giving mostCurrent
// fresh view and drawing wrappers and resetting the per-screen values that _activity_create sets
// again.
mostCurrent._pnldibujo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpapel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgrafico = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcursor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcontrol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsoles = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsolv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlvalores = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcomponentes = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvspapel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cvsgraph = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cvscursor = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cvscomponentes = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rectpapel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._rectgrid = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_margenx = 0;
_margeny = 0;
mostCurrent._lblvalue0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvalue1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvalue2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvalue3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmpsolv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpsolf = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._cvssolf = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cvssolv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rctsolv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._rctsolf = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_ws = 0f;
_ws2 = 0f;
_xv = 0;
_dias = 0;
_ab = false;
mostCurrent._btnayuda = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexcel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bdwf = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bdwayuda = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bdwexcel = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_i = 0;
_año = 0;
_hora = "";
_añot = "";
_inicio = 0L;
_dx = 0f;
_xx = 0f;
_cx = 0f;
// Fixed colours: _colgris is the dark grey behind pnlcontrol; _colscreen is black at alpha 196.
_colgris = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
_colgrislinea = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (71),(int) (71),(int) (71));
_colscreen = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (0),(int) (0),(int) (0));
_colazul = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (181),(int) (229));
mostCurrent._selector = new clsselec1param();
mostCurrent._chkcomponentes = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._webinfo = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._pnlhelp = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _initfecha(String _anyot) throws Exception{
// Sets the year from text: _inicio becomes 01/01 of that year at 12:00, and _dias, _ab and _nbdivx
// follow from _leapyear, while _nbdivy is set to 8 bands. Example: a year divisible by 4 but not
// by 100 gives 366 days. The text has to parse as a number, or parseDouble throws.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
String _fyi = "01/01/"+_anyot;
_hora = "12:00:00";
_inicio = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_fyi,_hora);
_año = (int) (Double.parseDouble(_anyot));
if ((_leapyear(_año))) { 
_dias = (int) (366);
_ab = anywheresoftware.b4a.keywords.Common.True;
 }else {
_dias = (int) (365);
_ab = anywheresoftware.b4a.keywords.Common.False;
 };
_nbdivx = _dias;
_nbdivy = (int) (8);
return "";
}
public static String  _initgrafico() throws Exception{
// Builds the view tree inside pnldibujo, which fills the activity: pnlpapel for the grid, three
// stacked layers over the grid area, and a 30-dip strip at the bottom split 30, 40 and 30 percent
// between the controls, the sun panels and the value labels. Later steps read getWidth and
// getHeight of panels added just before, so the order of additions matters.
anywheresoftware.b4a.objects.PanelWrapper _pndibisq1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pndibiinf = null;
anywheresoftware.b4a.objects.PanelWrapper _pndibider = null;
double _margengrafico = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
float _pldv = 0f;
_pndibisq1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pndibiinf = new anywheresoftware.b4a.objects.PanelWrapper();
_pndibider = new anywheresoftware.b4a.objects.PanelWrapper();
// The grid sits 6 dip inside pnlpapel on every side. Example: a 1000 × 600 px pnlpapel at density
// 1 gives _gridw 988, _gridh 588 and _gridym 294.
_margengrafico = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
_papelcol = anywheresoftware.b4a.keywords.Common.Colors.White;
_gridlinecol = anywheresoftware.b4a.keywords.Common.Colors.Gray;
mostCurrent._pnldibujo.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldibujo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpapel.Initialize(mostCurrent.activityBA,"");
// pnlpapel leaves the bottom 30 dip of pnldibujo for the control strip.
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlpapel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._cvspapel.Initialize((android.view.View)(mostCurrent._pnlpapel.getObject()));
_pndibisq1.Initialize(mostCurrent.activityBA,"");
_pndibisq1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pndibiinf.Initialize(mostCurrent.activityBA,"");
_pndibiinf.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pndibider.Initialize(mostCurrent.activityBA,"");
_pndibider.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_gridy0 = _margengrafico;
_gridh = mostCurrent._pnlpapel.getHeight()-(2*_margengrafico);
_gridx0 = _margengrafico;
_gridw = mostCurrent._pnlpapel.getWidth()-(2*_margengrafico);
_gridym = _gridh/(double)2;
_gridym2 = (_gridh-_margeny)/(double)2;
_gridxm2 = (_gridw-_margenx)/(double)2;
_gridy1 = _gridy0+_gridh;
_gridx1 = _gridx0+_gridw;
mostCurrent._pnlgrafico.Initialize(mostCurrent.activityBA,"");
// The three layers share one rectangle and are added in drawing order: main curve, then the hidden
// pnlcomponentes, then pnlcursor on top, which receives the pnlCursor touch events.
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
mostCurrent._rectpapel.Initialize((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._pnlcontrol.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlcontrol.getObject()),(int) (0),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (mostCurrent._pnldibujo.getWidth()*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.setColor(_colgris);
mostCurrent._pnlsoles.Initialize(mostCurrent.activityBA,"");
// pnlsoles and pnlsolv cover the same middle 40 percent; pnlsoles carries the fixed sun and centre
// line, pnlsolv the moving sun drawn over them.
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlsoles.getObject()),(int) (mostCurrent._pnldibujo.getWidth()*0.3),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (mostCurrent._pnldibujo.getWidth()*0.4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlsoles.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._pnlsolv.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlsolv.getObject()),(int) (mostCurrent._pnldibujo.getWidth()*0.3),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (mostCurrent._pnldibujo.getWidth()*0.4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._cvssolv.Initialize((android.view.View)(mostCurrent._pnlsolv.getObject()));
// Read after pnlsoles is added, so _ws is the panel's real width and _ws2 the centre used by
// _dibsolv.
_ws = (float) (mostCurrent._pnlsoles.getWidth());
_ws2 = (float) (_ws/(double)2);
mostCurrent._cvssolf.Initialize((android.view.View)(mostCurrent._pnlsoles.getObject()));
// A 30 × 30 dip box centred on _ws2 holds the fixed bitmap, and the yellow line runs down the same
// centre.
mostCurrent._rctsolf.Initialize((int) (_ws2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (0),(int) (_ws2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._cvssolf.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpsolf.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._rctsolf.getObject()));
mostCurrent._cvssolf.DrawLine((float) (_ws/(double)2),(float) (0),(float) (_ws/(double)2),_ws,anywheresoftware.b4a.keywords.Common.Colors.Yellow,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._pnlsoles.Invalidate();
mostCurrent._pnlvalores.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlvalores.getObject()),(int) (mostCurrent._pnldibujo.getWidth()*0.7),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (mostCurrent._pnldibujo.getWidth()*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A ColorDrawable in RGB(255, 236, 153) with corner radius 0 forms the label background.
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (236),(int) (153)),(int) (0));
mostCurrent._pnlvalores.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
_pldv = 0f;
_pldv = (float) (mostCurrent._pnlvalores.getWidth());
// Two 15-dip rows fill the 30-dip strip, lblvalue0 for the date and lblvalue1 for the value, each
// offset 6 dip and as wide as the panel.
mostCurrent._lblvalue0.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlvalores.AddView((android.view.View)(mostCurrent._lblvalue0.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0),(int) (_pldv),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._lblvalue0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblvalue0.setTextSize((float) (12));
mostCurrent._lblvalue0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblvalue1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlvalores.AddView((android.view.View)(mostCurrent._lblvalue1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (_pldv),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._lblvalue1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblvalue1.setTextSize((float) (12));
mostCurrent._lblvalue1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The buttons sit at 0, 31 and 62 dip, each 30 dip wide, with 1-dip white separators at 30, 61 and
// 92. The checkbox takes the rest of the strip starting at 93.
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._btnayuda.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(_pndibisq1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._btnf.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(_pndibiinf.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._btnexcel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(_pndibider.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (92)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._chkcomponentes.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (93)),(int) (0),(int) (mostCurrent._pnlcontrol.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (93))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
public static String  _initgrid() throws Exception{
// Paints the background on pnlpapel: a white fill, horizontal band lines, a vertical line at each
// month end with month numbers, axis texts and a blue zero line. It ends by clearing the curve and
// cursor layers so a redraw for a new year starts empty. _divx, _divy and _ab have to be set
// first.
float _posx = 0f;
double _mesdias = 0;
String _unidades = "";
_i = (int) (0);
mostCurrent._cvspapel.DrawRect(mostCurrent._rectpapel.getObject(),_papelcol,anywheresoftware.b4a.keywords.Common.True,(float) (1));
{
final int step2 = 1;
final int limit2 = _nbdivy;
_i = (int) (0) ;
// i runs from 0 to _nbdivy inclusive, so 8 bands give 9 lines, the first on _gridy0 and the last
// on _gridy0 + _gridh.
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._cvspapel.DrawLine((float) (_gridx0+_margenx),(float) (_gridy0+_i*_divy),(float) (_gridx1),(float) (_gridy0+_i*_divy),_gridlinecol,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }
};
_posx = (float) (_gridx0);
// one vertical line per month end, with the month number centred between lines
{
final int step10 = 1;
final int limit10 = (int) (12);
_i = (int) (0) ;
// Index 0 adds no days and draws the line at the start of January; indexes 1 to 12 add that
// month's length, February taking 29 days when _ab is set. Each month number is centred halfway
// back across the month just passed. Example: with _divx 2.70, January adds 83.7 px and label 1
// sits 41.85 px before that line.
for (;_i <= limit10 ;_i = _i + step10 ) {
switch (_i) {
case 1: case 3: case 5: case 7: case 8: case 10: case 12: {
_mesdias = 31;
 break; }
case 0: {
_mesdias = 0;
 break; }
case 4: case 6: case 9: case 11: {
_mesdias = 30;
 break; }
case 2: {
if ((_ab==anywheresoftware.b4a.keywords.Common.False)) { 
_mesdias = 28;
 }else {
_mesdias = 29;
 };
 break; }
}
;
_posx = (float) (_posx+(_divx*_mesdias));
mostCurrent._cvspapel.DrawLine((float) (_posx+_margenx),(float) (_gridy0),(float) (_posx+_margenx),(float) (_gridy1),_gridlinecol,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
if (_i>0) { 
mostCurrent._cvspapel.DrawText(mostCurrent.activityBA,BA.NumberToString(_i),(float) (_posx-(_divx*_mesdias/(double)2)+_margenx),(float) (_gridy0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10),anywheresoftware.b4a.keywords.Common.Colors.Gray,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
 }
};
// The units text comes from act_inicial2, _tt26 when _cedt is true and _tt31 otherwise.
if ((mostCurrent._starter._cedt)) { 
_unidades = mostCurrent._act_inicial2._tt26;
 }else {
if ((mostCurrent._starter._cedt==anywheresoftware.b4a.keywords.Common.False)) { 
_unidades = mostCurrent._act_inicial2._tt31;
 };
 };
// Both axis texts are rotated -90 degrees just left of the margin line, centred on _gridym2, the
// units 50 dip above the title.
mostCurrent._cvspapel.DrawTextRotated(mostCurrent.activityBA,"EdT(m) ",(float) (_gridx0+_margenx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(float) (_gridym2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (12),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"),(float) (-90));
mostCurrent._cvspapel.DrawTextRotated(mostCurrent.activityBA,_unidades,(float) (_gridx0+_margenx-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(float) (_gridym2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (8),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"),(float) (-90));
{
final int step52 = 1;
final int limit52 = (int) (_nbdivy-1);
_i = (int) (1) ;
for (;_i <= limit52 ;_i = _i + step52 ) {
// Labels 1 to 7 show 5 * i - 20, from -15 near the bottom to 15 near the top, 2 dip above their
// lines. This matches the ±20 scale in _dibeqt: 40 units over _gridh and 8 bands make 5 units per
// band.
mostCurrent._cvspapel.DrawText(mostCurrent.activityBA,BA.NumberToString((int) (5*_i-20)),(float) (_gridx0+_margenx+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(float) (_gridy1-(_i*_divy)-_margeny)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (8),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
// The zero line sits at half the grid height, the same y = _gridym that the curves use for the
// value 0.
mostCurrent._cvspapel.DrawLine((float) (_gridx0+_margenx),(float) (_gridy0+_gridym),(float) (_gridx1),(float) (_gridy0+_gridym),anywheresoftware.b4a.keywords.Common.Colors.Blue,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._pnlpapel.Invalidate();
// Filling with Colors.Transparent clears the curve and cursor layers left by a previous year.
mostCurrent._cvsgraph.DrawRect(mostCurrent._rectgrid.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlgrafico.Invalidate();
mostCurrent._cvscursor.DrawRect(mostCurrent._rectgrid.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlcursor.Invalidate();
return "";
}
public static boolean  _leapyear(int _yy) throws Exception{
// Gregorian rule: divisible by 400 is leap, else divisible by 100 is not, else divisible by 4 is.
// Example: 400 gives true, 100 false, 8 true.
if (_yy%400==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_yy%100==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return _yy%4==0;
return false;
}
public static boolean  _pnlcursor_touch(int _action,float _x,float _y) throws Exception{
// While _stopped is true the touch is consumed: DOWN clears the cursor layer first, MOVE does not,
// and both redraw cursor, sun and labels only when x lies between _margenx and _gridw, leaving the
// last drawing otherwise; UP does nothing. With _stopped false it returns false and the touch
// passes on.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc = null;
int _xx = 0;
_rc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// _rc spans from _gridx0 to _gridw over the full grid height in pnlcursor coordinates.
_rc.Initialize((int) (_gridx0),(int) (0),(int) (_gridw),(int) (_gridh));
if (_stopped==anywheresoftware.b4a.keywords.Common.True) { 
// switchObjectToInt gives the index of the matching action, 0 for DOWN, 1 for MOVE and 2 for UP.
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_UP)) {
case 0: {
mostCurrent._cvscursor.DrawRect(_rc.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._pnlcursor.Invalidate();
if (_x>=_margenx && _x<=_gridw) { 
_dibcursor(_x);
_xx = (int) (_x);
_dibsolv(_xx);
_dispvalues(_xx);
 };
 break; }
case 1: {
if (_x>=_margenx && _x<=_gridw) { 
_dibcursor(_x);
_xx = (int) (_x);
_dibsolv(_xx);
_dispvalues(_xx);
 };
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _process_globals() throws Exception{
// Resets process-wide state: zeroes the geometry, sets _stopped so touches are followed, allocates
// the day records and empties the texts _tte1 to _tte9.
_gridx0 = 0;
_gridx1 = 0;
_gridy0 = 0;
_gridy1 = 0;
_gridym = 0;
_gridw = 0;
_gridh = 0;
_gridxm2 = 0;
_gridym2 = 0;
_nbdivx = 0;
_nbdivy = 0;
_papelcol = 0;
_gridlinecol = 0;
_divx = 0;
_divy = 0;
_stopped = anywheresoftware.b4a.keywords.Common.True;
// Every slot gets its own record, so _dibeqt can write fields into any index below 366.
_efemanual = new _efem[(int) (366)];
{
int d0 = _efemanual.length;
for (int i0 = 0;i0 < d0;i0++) {
_efemanual[i0] = new _efem();
}
}
;
_tte1 = "";
_tte2 = "";
_tte3 = "";
_tte4 = "";
_tte5 = "";
_tte6 = "";
_tte7 = "";
_tte8 = "";
_tte9 = "";
return "";
}
public static String  _selector_ver(String _añoselec) throws Exception{
// Redraws for the year given as text: _initfecha runs first so the day count and leap flag are
// current, then the panels are torn down and rebuilt before the grid and curves. pnlcontrol is
// emptied before pnldibujo so the buttons and checkbox have no parent when _initgrafico adds them
// again, since Android refuses to add a view that still has one. _añot keeps its earlier value.
_initfecha(_añoselec);
mostCurrent._pnlcontrol.RemoveAllViews();
mostCurrent._pnldibujo.RemoveAllViews();
_initgrafico();
_divy = _gridh/(double)_nbdivy;
_divx = (_gridw-_margenx)/(double)_nbdivx;
_initgrid();
_dibeqt();
return "";
}
}
