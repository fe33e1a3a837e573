/*
 * Draws a chart of the sun's path, altitude against azimuth, for this year's equinoxes and
 * solstices and for today at the location held by starter, and lets the user lay a saved horizon
 * mask and two wall limit lines over it. On the first instance, onCreate builds the shared
 * processBA; WaitForLayout then polls until the layout has a measured size, and afterFirstLayout
 * raises globals, activity_create and activity_resume in that order, while later resumes go
 * through ResumeMessage. _activity_create builds the panels and paints the static grid once.
 * _dibujar repaints only the overlay panel and runs again on every resume, on a mask choice
 * confirmed with Ok and on each declination entry. Static fields hold the shared state: the grid
 * geometry set in _initgrafico, which _xaz and _yalt read, and the mask name, mask points and
 * declination, which outlive each activity instance.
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
 * Every static handler below reaches views and sibling modules through mostCurrent, so they work
 * only while an instance is current.
 */
public class act_trayect extends Activity implements B4AActivity{
    /**
     * Set in onCreate and onResume; cleared in onPause unless dontPause is set. WaitForLayout,
     * afterFirstLayout and ResumeMessage compare against it to ignore instances that are no longer
     * current.
     */
    public static act_trayect mostCurrent;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Built once, by the first instance created in the process; later instances reuse it, so
     * handler subs and hooks are loaded only once.
     */
    public static BA processBA;
    /**
     * Null until afterFirstLayout runs; onResume uses that to tell a first creation from a later
     * resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that the next onCreate can finish it if
     * it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process as paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press; then it caches whether activity_keypress exists, so the
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * One mask point: Punto is its index, and a Punto of 0 ends the list in _dibmascara; Az and Alt
 * are in degrees, as _xaz and _yalt scale them.
 */
public static class _perfil{
public boolean IsInitialized;
public int Punto;
public double Az;
public double Alt;
public void Initialize() {
IsInitialized = true;
Punto = 0;
Az = 0;
Alt = 0;
}
@Override
		public String toString() {
			   return BA.TypeToString(this, false);
		}}
public static _perfil[] _mascaran = null;
/**
 * Preallocated with 101 empty points; _cargamascara replaces it with the array read from the
 * store. _dibmascara reads indices 1 to 100 of it.
 */
public static _perfil[] _mascaraed = null;
/**
 * Wall declination in degrees. Until _declok is set by _decl_ver, the label shows no value and
 * _diblimites draws nothing.
 */
public static double _decl = 0;
public static boolean _declok = false;
/**
 * File name of the chosen mask. The empty string means no mask, and _dibmascara and
 * _activity_resume test for it.
 */
public static String _nommascara = "";
/**
 * Origin and size of the plot area, in pixels, on the paper panel. pnlgrafico is placed at this
 * origin with this size, so drawing on it needs no offset.
 */
public static double _gridx0 = 0;
public static double _gridy0 = 0;
public static double _gridw = 0;
public static double _gridh = 0;
/**
 * Colours: control-strip grey, the translucent mask fill and the teal limit lines.
 */
public static int _colgris = 0;
public static int _colmascara = 0;
public static int _collimite = 0;
/**
 * pnldibujo fills the activity; pnlpapel holds the static grid, pnlgrafico the overlay that is
 * redrawn, and pnlcontrol the bottom button strip.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnldibujo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpapel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgrafico = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontrol = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvspapel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsgraph = null;
/**
 * Covers all of pnlgrafico; _dibujar paints it to wipe the overlay.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectgrid = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectpapel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnayuda = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbleditar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmascara = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldecl = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdwayuda = null;
public clsinpdec _inpdec = null;
public keyvaluestore0 _kvs = null;
/**
 * Not initialized in this class; _btnayuda_click and _btnok_click use them only after LoadLayout
 * has run in _activity_create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webinfo = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * References to the app's other modules. Here they supply the translated texts (act_mascara
 * _ttm..., act_efemerides _tt62 to _tt65), the location (starter), the storage directory (main._rp
 * with starter._mp2) and the astronomy routines (calc_astro_m).
 */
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
public calc_astro_m _calc_astro_m = null;
public configuracion _configuracion = null;
public dbutils _dbutils = null;
public gnomtools _gnomtools = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;

/**
 * Looks up main's static initializeProcessGlobals by reflection, using the package name, and runs
 * it. Any failure is rethrown unchecked and ends the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                throw new RuntimeException(e);
             }
    
       }
/**
 * The class object serves as this module's handle; _lbldecl_click passes it to clsinpdec so the
 * dialog can call back into this module.
 */
public static Class<?> getObject() {
   return act_trayect.class;
}
@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// Replaces the stored intent, so later getIntent calls return the newest one rather
			// than the one that started the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First instance in the process: builds processBA, loads the handler subs of this class
        // and records the display density that BALayout uses for scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_trayect");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_trayect).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features and flags to be set before setContentView, which is why
		// these steps come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the previous instance's activity BA until afterFirstLayout builds a
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Static and shared by all instances: resetting it here makes WaitForLayout poll again for
        // this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives wl; only when it returns true is the first poll posted here,
        // 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once. It
	 * stops at once if the layout work is done or no instance is current.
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
			// Pins the layout params to the measured pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Does nothing for an instance that is no longer current. Otherwise it builds the activity BA,
	 * runs the two globals steps, raises activity_create and then, if this instance is still
	 * current, activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_trayect");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static view-id counter, so views created for this instance are numbered from
        // 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_trayect", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first, then _globals through the globals event; this creates
        // mostCurrent's view wrappers that _activity_create uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_trayect) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is true only for the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current; in that case resume is not
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_trayect) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection because invalidateOptionsMenu exists only from API 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items collect in a list created on first use; onCreateOptionsMenu turns them into menu
	 * entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled, through reflection, only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true handles the menu itself and skips the items below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click raises eventName_click with the event name in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action-bar home button.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when its handler exists.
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
            // A hook that returns true consumes the key before any handler sees it.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
                // From API 18 the back key is consumed at once and its handler runs later through
                // the message queue; the handler's result then matters only for deciding whether
                // to finish.
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.keyCode = keyCode;
					BA.handler.post(hk);
					return true;
				}
				else {
					// Other keys run the handler now and are consumed when runDirectly returns
					// true; otherwise the platform default runs.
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
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on the
		 * back key finishes the activity; any other key is passed on.
		 */
		public boolean runDirectly(int keyCode) {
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
            if (onKeyUpSubExist == null)
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            if (onKeyUpSubExist) {
                // As with key down, a null or true result from activity_keyup consumes the key.
                Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            }
            return super.onKeyUp(keyCode, event);
		}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook gets only the request and result codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raising the globals event runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// One activity_permissionresult event per permission, paired with its grant result by index; a
// result of 0 is PackageManager.PERMISSION_GRANTED, passed as true.
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
}
    
    public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is nothing to pause.
        if (_activity == null)
            return;
        // A stale instance returns here; otherwise any open message box is dismissed before the
        // pause event.
        if (this != mostCurrent)
			return;anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_trayect) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_trayect) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance kept in the background is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing, so the reference is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
@Override
	public void onResume() {
		super.onResume();
        // An instance becomes current again on resume, even before ResumeMessage runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the main thread, only if its instance is still current when
     * it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_trayect mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_trayect) Resume **");
		    // Checks again after logging, in case another instance became current in the meantime.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

/**
 * Static: true only until the first activity_create of the process has been raised.
 */
static boolean  isFirst = true;
    
    static boolean afterFirstLayout;
/**
 * Sun path: altitude against azimuth at the place for the solstices, the equinoxes and today, built in code
 * over lytrayect (which only holds the help overlay), like act_eqt's chart. The mask chosen from the saved
 * ones is drawn over it, and for an entered gnomonic declination D the wall's illumination limits, the
 * azimuths 90+D and 270+D (a wall of declination D faces azimuth 180+D).
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only the help views come from the layout; the labels and the help button are initialized below,
// and their event prefixes route clicks to _btnayuda_click, _lbleditar_click, _lblmascara_click
// and _lbldecl_click.
mostCurrent._activity.LoadLayout("lytrayect",mostCurrent.activityBA);
mostCurrent._btnayuda.Initialize(mostCurrent.activityBA,"btnAyuda");
mostCurrent._bdwayuda.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_ayuda.png").getObject()));
mostCurrent._btnayuda.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bdwayuda.getObject()));
mostCurrent._lbleditar.Initialize(mostCurrent.activityBA,"lblEditar");
mostCurrent._lbleditar.setText(BA.ObjectToCharSequence(mostCurrent._act_mascara._ttm01));
mostCurrent._lblmascara.Initialize(mostCurrent.activityBA,"lblMascara");
mostCurrent._lbldecl.Initialize(mostCurrent.activityBA,"lblDecl");
// _initgrafico must come first: _initgrid reads the grid size and the panel sizes it sets.
_initgrafico();
_initgrid();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// No state is saved here; the mask name and declination are static and survive the instance.
return "";
}
// Also after act_mascara: the chosen mask is read again from its file (it may have been edited or deleted).
public static String  _activity_resume() throws Exception{
// When no mask is chosen nothing is loaded. _cargamascara clears the name if the file is gone, and
// _textobotones then drops it from the label.
if ((_nommascara).equals("") == false) {
_cargamascara(_nommascara);
};
_textobotones();
_dibujar();
return "";
}
public static String  _btnayuda_click() throws Exception{
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _wvs = null;
_wvs = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
// Wide viewport and overview mode make the help page fit the view's width.
_wvs.setUseWideViewPort((android.webkit.WebView)(mostCurrent._webinfo.getObject()),anywheresoftware.b4a.keywords.Common.True);
_wvs.setLoadWithOverviewMode((android.webkit.WebView)(mostCurrent._webinfo.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webinfo.LoadUrl("file:///android_asset/mascara.html");
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Needed because pnldibujo is added after the layout is loaded and would otherwise cover the help
// panel.
mostCurrent._pnlhelp.BringToFront();
return "";
}
public static String  _btnok_click() throws Exception{
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lbleditar_click() throws Exception{
// Opens the mask editor. On return, _activity_resume reloads the chosen mask, so edits show at
// once.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_mascara.getObject()));
return "";
}
/**
 * Lists the files of the same external directory that _cargamascara reads. Only Ok with a
 * non-empty name loads a mask and redraws; Cancel leaves the chart unchanged.
 */
public static String  _lblmascara_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs2.InputDialog.FileDialog _fd = null;
int _result = 0;
_fd = new anywheresoftware.b4a.agraham.dialogs2.InputDialog.FileDialog();
_fd.setFastScroll(anywheresoftware.b4a.keywords.Common.True);
_fd.setFilePath(mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp2));
_result = _fd.Show(BA.ObjectToCharSequence(mostCurrent._act_mascara._ttm09),"Ok","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE && (_fd.getChosenName()).equals("") == false) {
_cargamascara(_fd.getChosenName());
_textobotones();
_dibujar();
};
return "";
}
public static String  _lbldecl_click() throws Exception{
// The dialog is initialized again on every click, with this module as its owner and the
// declination title and caption texts, then opened on the current value.
mostCurrent._inpdec._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),mostCurrent._act_mascara._ttm07,mostCurrent._act_mascara._ttm08);
mostCurrent._inpdec._mostrar((Object)("Decl"),_decl);
return "";
}
// Called back by clsinpdec with the entered declination.
public static String  _decl_ver(double _valor) throws Exception{
// Marking the value as entered makes _textobotones show it and _dibujar draw the limit lines.
_decl = _valor;
_declok = anywheresoftware.b4a.keywords.Common.True;
_textobotones();
_dibujar();
return "";
}
// Reads the mask saved under this name (file and key) into _mascaraed; a deleted one is forgotten.
public static String  _cargamascara(String _nombre) throws Exception{
String _dir = "";
// The same directory that the file dialog in _lblmascara_click opens.
_dir = mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp2);
// A missing file clears only the name; _mascaraed keeps its old points, and _dibmascara ignores
// them because it tests the name first.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_nombre)==anywheresoftware.b4a.keywords.Common.False) {
_nommascara = "";
return "";
};
// The store is opened on the file with the mask's name, and the point array is read under that
// same name as its key.
mostCurrent._kvs._initialize(processBA,_dir,_nombre);
_mascaraed = (_perfil[])(mostCurrent._kvs._getobject(_nombre));
_nommascara = _nombre;
return "";
}
/**
 * Example: with _declok set and _decl -15, the label reads the _ttm07 text followed by ": -15°".
 * With no mask, the mask label shows only the _ttm09 text.
 */
public static String  _textobotones() throws Exception{
if (_declok) {
mostCurrent._lbldecl.setText(BA.ObjectToCharSequence(mostCurrent._act_mascara._ttm07+": "+BA.NumberToString(_decl)+"°"));
}else {
mostCurrent._lbldecl.setText(BA.ObjectToCharSequence(mostCurrent._act_mascara._ttm07));
};
if ((_nommascara).equals("")) {
mostCurrent._lblmascara.setText(BA.ObjectToCharSequence(mostCurrent._act_mascara._ttm09));
}else {
mostCurrent._lblmascara.setText(BA.ObjectToCharSequence(mostCurrent._act_mascara._ttm09+": "+_nommascara));
};
return "";
}
/**
 * Maps 0 to 360 degrees of azimuth onto the grid width. With a _gridw of 720 px, azimuth 180 gives
 * x = 360. Values outside that range land outside the panel.
 */
public static float  _xaz(double _az) throws Exception{
return (float) (_az*_gridw/(double)360);
}
/**
 * Altitude 0 lands at the bottom and 90 at the top. With a _gridh of 450 px, altitude 30 gives y =
 * 450 - 150 = 300; a negative altitude gives y > _gridh, below the visible panel.
 */
public static float  _yalt(double _alt) throws Exception{
return (float) (_gridh-_alt*_gridh/(double)90);
}
public static String  _initgrafico() throws Exception{
int _w = 0;
_colgris = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
mostCurrent._pnldibujo.Initialize(mostCurrent.activityBA,"");
// The sizes read below come from this panel after it is added, so the activity must already have
// its measured size, which afterFirstLayout ensures.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldibujo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpapel.Initialize(mostCurrent.activityBA,"");
// The paper takes all but the bottom 30 dip, which holds the control strip.
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlpapel.getObject()),(int) (0),(int) (0),mostCurrent._pnldibujo.getWidth(),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._cvspapel.Initialize((android.view.View)(mostCurrent._pnlpapel.getObject()));
// Margins: 30 dip left for the altitude labels, 20 dip below for the azimuth labels.
_gridx0 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
// A 6 dip top margin; the right margin below is 10 dip. Example at density 1 with a 360-pixel
// paper: _gridw = 360 - 30 - 10 = 320.
_gridy0 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
_gridw = mostCurrent._pnlpapel.getWidth()-_gridx0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_gridh = mostCurrent._pnlpapel.getHeight()-_gridy0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
mostCurrent._pnlgrafico.Initialize(mostCurrent.activityBA,"");
// The overlay sits exactly over the plot area, so it draws in grid-relative coordinates, while the
// paper canvas adds _gridx0 and _gridy0.
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlgrafico.getObject()),(int) (_gridx0),(int) (_gridy0),(int) (_gridw),(int) (_gridh));
mostCurrent._cvsgraph.Initialize((android.view.View)(mostCurrent._pnlgrafico.getObject()));
mostCurrent._rectgrid.Initialize((int) (0),(int) (0),(int) (_gridw),(int) (_gridh));
mostCurrent._pnlcontrol.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnldibujo.AddView((android.view.View)(mostCurrent._pnlcontrol.getObject()),(int) (0),(int) (mostCurrent._pnldibujo.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),mostCurrent._pnldibujo.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.setColor(_colgris);
// Help 30 dip, then editor 25%, mask 35% and declination the rest, 1 dip apart.
_w = mostCurrent._pnlcontrol.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._btnayuda.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._lbleditar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31)),(int) (0),(int) (_w*0.25-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._lblmascara.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))+_w*0.25),(int) (0),(int) (_w*0.35-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnlcontrol.AddView((android.view.View)(mostCurrent._lbldecl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))+_w*0.6),(int) (0),(int) (_w*0.4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The three labels share one style: 10-point white text centred on dark grey.
for (anywheresoftware.b4a.objects.LabelWrapper _l : new anywheresoftware.b4a.objects.LabelWrapper[] {mostCurrent._lbleditar,mostCurrent._lblmascara,mostCurrent._lbldecl}) {
_l.setTextSize((float) (10));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (71),(int) (71),(int) (71)));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
}
return "";
}
// Paper: a line every 10 degrees of altitude and every 30 of azimuth (North at both ends, South in the middle).
public static String  _initgrid() throws Exception{
int _i = 0;
float _x = 0f;
float _y = 0f;
// The paper is filled white once. The grid is never redrawn, so _dibujar only has to repaint the
// overlay.
mostCurrent._rectpapel.Initialize((int) (0),(int) (0),mostCurrent._pnlpapel.getWidth(),mostCurrent._pnlpapel.getHeight());
mostCurrent._cvspapel.DrawRect(mostCurrent._rectpapel.getObject(),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (1));
// Ten horizontal lines at altitudes 0 to 90. Each label is right-aligned 3 dip left of the grid
// and lowered 3 dip to sit centred on its line.
for (_i = 0; _i <= 9; _i++) {
_y = (float) (_gridy0+_yalt(_i*10));
mostCurrent._cvspapel.DrawLine((float) (_gridx0),_y,(float) (_gridx0+_gridw),_y,anywheresoftware.b4a.keywords.Common.Colors.Gray,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._cvspapel.DrawText(mostCurrent.activityBA,BA.NumberToString(_i*10),(float) (_gridx0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(float) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (8),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
}
// Thirteen vertical lines at azimuths 0 to 360, with centred labels 11 dip below the grid.
for (_i = 0; _i <= 12; _i++) {
_x = (float) (_gridx0+_xaz(_i*30));
mostCurrent._cvspapel.DrawLine(_x,(float) (_gridy0),_x,(float) (_gridy0+_gridh),anywheresoftware.b4a.keywords.Common.Colors.Gray,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._cvspapel.DrawText(mostCurrent.activityBA,BA.NumberToString(_i*30),_x,(float) (_gridy0+_gridh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (8),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
}
// The altitude caption is rotated -90 degrees so it reads upward in the left margin.
mostCurrent._cvspapel.DrawTextRotated(mostCurrent.activityBA,"Alt (°)",(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (_gridy0+_gridh/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"),(float) (-90));
mostCurrent._cvspapel.DrawText(mostCurrent.activityBA,"Az (°)",(float) (_gridx0+_gridw-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (_gridy0+_gridh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// Invalidating makes the panel redraw the new bitmap content.
mostCurrent._pnlpapel.Invalidate();
return "";
}
public static String  _dibujar() throws Exception{
anywheresoftware.b4a.objects.collections.Map _equisols = null;
String[] _fechas = null;
String[] _nombres = null;
int[] _colores = null;
int _i = 0;
int _año = 0;
// Painting the whole grid rect with Colors.Transparent is the library's way of erasing a canvas
// layer, so each call starts from an empty overlay over the static paper.
mostCurrent._cvsgraph.DrawRect(mostCurrent._rectgrid.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
// Sets the process-wide date format that both DateTime.Date here and DateTimeParse in
// _dibtrayectoria use. substring(0,10) keeps ten characters, the length of a dd/MM/yyyy date.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_año = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The map holds one number per event under the keys listed in _fechas. _juliano_gregoriano turns
// each number into a map whose texto entry provides the date.
_equisols = mostCurrent._calc_astro_m._calc_equisols(mostCurrent.activityBA,_año);
// The fifth slot of each array is for today: its date and name are filled in the loop, and it is
// drawn in red.
_fechas = new String[] {"MarzoEqui","JunioSols","SeptiembreEqui","DiciembreSols",""};
_nombres = new String[] {mostCurrent._act_efemerides._tt62,mostCurrent._act_efemerides._tt63,mostCurrent._act_efemerides._tt64,mostCurrent._act_efemerides._tt65,""};
_colores = new int[] {anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (140),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.Magenta,anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Red};
// Today's path first, so that an equinox or solstice falling on it is still seen.
for (_i = 4; _i >= 0; _i--) {
// The day of each equinox and solstice (the date part of its instant); the last is today.
if (_i<4) {
// The key in _fechas[_i] is replaced by the event's date string, which is then passed on.
_fechas[_i] = BA.ObjectToString(mostCurrent._calc_astro_m._juliano_gregoriano(mostCurrent.activityBA,BA.ObjectToNumber(_equisols.Get((Object)(_fechas[_i])))).Get((Object)("texto"))).substring(0,10);
}else {
// Today's date string also serves as its legend text.
_fechas[_i] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_nombres[_i] = _fechas[_i];
};
// Today's path is 3 dip thick, the others 2 dip.
_dibtrayectoria(_fechas[_i],_colores[_i],(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_i<4 ? 2 : 3))));
// Legend rows at y = 12 + 13 * i dip: March equinox at 12 dip, today at 64 dip, left-aligned 4 dip
// from the edge.
mostCurrent._cvsgraph.DrawText(mostCurrent.activityBA,_nombres[_i],(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12+_i*13))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10),_colores[_i],BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
}
// The mask goes over the paths: behind it the sun is hidden.
_dibmascara();
// Drawn after the mask, so the limit lines stay visible over the shading.
_diblimites();
mostCurrent._pnlgrafico.Invalidate();
return "";
}
// One day, from local solar midnight to the next, every 10 minutes. The ticks are UT read as local fields, as
// calc_astro_m wants; segments that cross North (azimuth 360 to 0) are left out and what is below the horizon
// falls outside the panel.
public static String  _dibtrayectoria(String _fecha,int _color,float _grosor) throws Exception{
anywheresoftware.b4a.objects.collections.Map _amsol = null;
long _t0 = 0L;
double _h0 = 0;
float _x1 = 0f;
float _y1 = 0f;
float _x2 = 0f;
float _y2 = 0f;
int _k = 0;
// Midnight at the start of the date, in ticks, parsed in the dd/MM/yyyy format set by _dibujar.
_t0 = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_fecha,"00:00:00");
// Hours to shift the start by. For example, a longitude of 15 gives -1, so the first sample is one
// hour before t0.
_h0 = -mostCurrent._starter._longitud/(double)15;
// 145 samples, k/6 hours apart, that is every 10 minutes, with the last sample 24 hours after the
// first.
for (_k = 0; _k <= 144; _k++) {
_amsol = mostCurrent._calc_astro_m._efemerides_sol(mostCurrent.activityBA,(long) (_t0+(_h0+_k/(double)6)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour),mostCurrent._starter._longitud,mostCurrent._starter._latitud,0);
_x2 = _xaz(BA.ObjectToNumber(_amsol.Get((Object)("AcimSol"))));
_y2 = _yalt(BA.ObjectToNumber(_amsol.Get((Object)("ElevSol"))));
// The first sample has no previous point. A jump wider than half the grid is the wrap at North:
// with a _gridw of 720, azimuth 359 to 1 gives x 718 to 2, a difference of 716 > 360, so that
// segment is skipped.
if (_k>0 && Math.abs(_x2-_x1)<_gridw/(double)2) {
mostCurrent._cvsgraph.DrawLine(_x1,_y1,_x2,_y2,_color,_grosor);
};
// The point is carried forward even when its segment was skipped, so the next segment starts from
// it.
_x1 = _x2;
_y1 = _y2;
}
return "";
}
// The mask's points 1.. up to the first Punto 0, joined in order, with what lies under them shaded.
public static String  _dibmascara() throws Exception{
int _j = 0;
float _x = 0f;
float _x1 = 0f;
float _y1 = 0f;
float _x2 = 0f;
float _y2 = 0f;
// Without a chosen mask there is nothing to draw, whatever _mascaraed holds.
if ((_nommascara).equals("")) {
return "";
};
// Segment j joins point j to point j+1. The loop stops when point j+1 has Punto 0 or after j = 99,
// so it reads at most index 100 and never draws index 0. A mask whose point 2 has Punto 0 draws
// nothing.
for (_j = 1; _j <= 99 && _mascaraed[_j+1].Punto!=0; _j++) {
_x1 = _xaz(_mascaraed[_j].Az);
_y1 = _yalt(_mascaraed[_j].Alt);
_x2 = _xaz(_mascaraed[_j+1].Az);
_y2 = _yalt(_mascaraed[_j+1].Alt);
// Shades the area under the segment with one vertical 1-pixel line per column, down to the grid
// bottom. Each column's top is interpolated: x1=100, y1=200, x2=110, y2=180 gives y = 190 at x =
// 105. When x1 equals x2 the higher point (smaller y) is used, which avoids dividing by zero.
for (_x = Math.min(_x1,_x2); _x <= Math.max(_x1,_x2); _x = _x+1) {
mostCurrent._cvsgraph.DrawLine(_x,(_x1==_x2) ? Math.min(_y1,_y2) : _y1+(_y2-_y1)*(_x-_x1)/(_x2-_x1),_x,(float) (_gridh),_colmascara,(float) (1));
}
// The outline is drawn after the fill, so the shading does not cover it.
mostCurrent._cvsgraph.DrawLine(_x1,_y1,_x2,_y2,_colgris,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
}
return "";
}
public static String  _diblimites() throws Exception{
float _x = 0f;
int _i = 0;
// No limit lines until a declination has been entered.
if (_declok==anywheresoftware.b4a.keywords.Common.False) {
return "";
};
for (_i = 0; _i <= 1; _i++) {
// i = 0 gives 90+D and i = 1 gives 270+D, brought into 0 to 360. Java's % keeps the sign of the
// dividend, hence the +360 and the second %. Example, D = -120: (-30 % 360 + 360) % 360 = 330, and
// 150 for the other line.
_x = _xaz(((90+_i*180+_decl)%360+360)%360);
mostCurrent._cvsgraph.DrawLine(_x,(float) (0),_x,(float) (_gridh),_collimite,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
}
// The _ttm08 caption goes at the top right of the plot, in the limit-line colour.
mostCurrent._cvsgraph.DrawText(mostCurrent.activityBA,mostCurrent._act_mascara._ttm08,(float) (_gridw-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10),_collimite,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
return "";
}
/**
 * Runs before every activity_create, through afterFirstLayout. It gives the new instance fresh
 * view wrappers and resets the grid geometry and colours. The mask colour is grey with alpha 110,
 * so the paths show faintly through it.
 */
public static String  _globals() throws Exception{
mostCurrent._pnldibujo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpapel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgrafico = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcontrol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvspapel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cvsgraph = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rectgrid = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._rectpapel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._btnayuda = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbleditar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmascara = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldecl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bdwayuda = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._inpdec = new clsinpdec();
mostCurrent._kvs = new keyvaluestore0();
mostCurrent._pnlhelp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._webinfo = new anywheresoftware.b4a.objects.WebViewWrapper();
_gridx0 = 0;
_gridy0 = 0;
_gridw = 0;
_gridh = 0;
_colgris = 0;
_colmascara = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (110),(int) (90),(int) (90),(int) (90));
_collimite = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (150),(int) (136));
return "";
}
/**
 * Neither _globals nor _activity_create touches these, so the mask and declination outlive each
 * instance of the activity. Each array is filled with 101 points, all created empty.
 */
public static String  _process_globals() throws Exception{
_decl = 0;
_declok = false;
_nommascara = "";
_mascaran = new _perfil[(int) (101)];
{
int d0 = _mascaran.length;
for (int i0 = 0;i0 < d0;i0++) {
_mascaran[i0] = new _perfil();
}
}
;
_mascaraed = new _perfil[(int) (101)];
{
int d0 = _mascaraed.length;
for (int i0 = 0;i0 < d0;i0++) {
_mascaraed[i0] = new _perfil();
}
}
;
return "";
}
}
