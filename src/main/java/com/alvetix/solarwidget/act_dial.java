/*
 * Shows a solar dial for a chosen place and instant. The place comes from starter's latitude,
 * longitude, zone id and name, which are read again on every resume. The instant is kept in
 * _dahora: _activity_create sets it from the device clock, and the date-time picker replaces it
 * whenever its wheels settle. _presentardial turns place and instant into the zone offset, the
 * longitude correction and the equation of time labels. It then hands them to a new clsdial, whose
 * bitmap comes back through _actualdial into the zoom view. The stored "chkDial" flag decides
 * whether the help image is shown.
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

public class act_dial extends Activity implements B4AActivity{
    /**
     * The instance whose layout is live. onCreate and onResume set it, and onPause clears it
     * unless dontPause is set. Every static sub reaches its views through it, so those subs need
     * it to be non-null.
     */
    public static act_dial mostCurrent;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Shared by all instances for the life of the process. Only the first onCreate builds it, and
     * later instances reuse the same dispatcher and the same loaded subs.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused, unfinished instance weakly so the next onCreate can finish it. onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached on the first key press so subExists is asked only once. Null means it has not been
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public static String _ttd1 = "";
/**
 * The instant shown, as device ticks shifted so that reading them in the device's zone gives the
 * place's wall clock.
 */
public static long _dahora = 0L;
public static double _dlat = 0;
public static double _dlong = 0;
public static String _dtzid = "";
/**
 * The place's zone offset in hours at _dahora, daylight saving included. _corlong reads it, so
 * _presentardial sets it first.
 */
public static double _dtzo = 0;
/**
 * Longitude correction in hours, taken from the CLongNum value of _corlong.
 */
public static double _dcorlon = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgflecha = null;
public com.alvetix.solarwidget.labelautot _lbltitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldatos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnomlocal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllong = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcolon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlocal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltzo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbledt = null;
public com.alvetix.solarwidget.zoomimageview _ziv1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginfo = null;
public com.alvetix.solarwidget.datetimepicker _datetimepicker1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkrep = null;
public com.alvetix.solarwidget.keyvaluestore _kvschk = null;
public de.amberhome.locale.AHTimezone _dtz = null;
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

public static void initializeProcessGlobals() {
             try {
                // Process globals are kept by main, so this loads that class by package name and
                // calls its initializer. Any reflection failure becomes an unchecked exception
                // that stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                throw new RuntimeException(e);
             }
    
       }
public static Class<?> getObject() {
   return act_dial.class;
}
@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// Storing the new intent makes later getIntent calls return it instead of the one that
			// first started the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds the shared BA and sets the device scale. A
        // later instance instead finishes an earlier paused one that previousOne still holds.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_dial");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_dial).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout raises create and resume, so
        // nothing treats it as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the activity BA of an earlier instance. The new one is published only after the
        // first layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true. Otherwise wl
        // has been handed to it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins that measured size
	 * into its layout params and runs afterFirstLayout. The static flag stops a second run, and a
	 * null mostCurrent means the activity paused in the meantime.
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait, and only mostCurrent goes
        // on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_dial");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this layout creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_dial", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals first, then _globals creates the view wrappers, then
        // activity_create loads the layout into them, and last comes activity_resume.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_dial) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is static, so it stays false for later instances in the same process, and
		// activity_create receives false from then on.
		isFirst = false;
		// activity_create may start another activity that takes over mostCurrent. In that case
		// this instance skips resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_dial) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// The reflection and the API 11 check keep this call away from older Android
				// versions that lack the method.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Collects the items that event subs add. onCreateOptionsMenu turns them into real menu
		// entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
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
        // A hook that returns true takes over the menu, and the stored items are then skipped.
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
			// The event name is lower-cased with BA's locale so that a click raises "<name>_click"
			// in the form the subs are looked up by.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The id tested here is the one whose selection raises activity_actionbarhomeclick. Every
    // other item goes to the framework.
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
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
                // With an activity_keypress sub present, Back on API 18 and above is always
                // consumed here and handled on a later handler turn. Other keys are handled at
                // once and reach the framework only when the sub returns False.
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
			// A null result or True means the sub consumed the key. False on Back finishes the
			// activity, and False on any other key lets the framework handle it.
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
                // Same rule as for key presses: only an explicit False from activity_keyup passes
                // the key on.
                Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            }
            return super.onKeyUp(keyCode, event);
		}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// BA receives the full result, data included, while the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// Raises one activity_permissionresult per permission, with its name and true when its grant
// result is 0. Both arrays are read with the same index.
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
}
    
    public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before the first layout finished, and no
        // pause event is raised then.
        if (_activity == null)
            return;
        // Only the current instance dismisses open message boxes and raises the pause event.
        if (this != mostCurrent)
			return;anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_dial) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_dial) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent is what makes WaitForLayout and ResumeMessage stop for a paused
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept, so a later onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message rather than inline, so it runs after onResume
        	// has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was posted for is still mostCurrent when the
     * message runs. It is held weakly so a pending message does not keep a destroyed activity
     * alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_dial mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_dial) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

/**
 * True only until the first activity_create of the process has been raised.
 */
static boolean  isFirst = true;
    
    /**
     * Reset in every onCreate and set by WaitForLayout, so each new instance runs afterFirstLayout
     * once.
     */
    static boolean afterFirstLayout;
/**
 * The wheels start at the present time of the place (device ticks shifted as act_inicial2 does)
 * and span one year each way in whole days from it, so every day row has the same time of day.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
long _now = 0L;
// Loading lyDial attaches the layout's views to the wrappers made in _globals, so it must come
// before every view call below.
mostCurrent._activity.LoadLayout("lyDial",mostCurrent.activityBA);
// The title comes from _ttd1, which _process_globals leaves blank, and the checkbox label comes
// from act_event2's _tte25.
mostCurrent._lbltitulo._settext(_ttd1);
mostCurrent._chkrep.setText(BA.ObjectToCharSequence(mostCurrent._act_event2._tte25));
// The store is "datoschk" in the internal directory. _chkrep_checkedchange writes the same
// "chkDial" key back to it.
mostCurrent._kvschk._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datoschk");
// "chkDial" True: the user asked not to see the help image again.
if (mostCurrent._kvschk._containskey("chkDial") && BA.ObjectToBoolean(mostCurrent._kvschk._get("chkDial"))) { 
mostCurrent._imginfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkrep.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Here dtz uses starter's zone. _presentardial later re-initialises it from _dtzid, the copy taken
// on resume.
mostCurrent._dtz.Initialize2(mostCurrent._starter._tzid);
// GetTimeZoneOffsetAt gives hours and GetOffset gives milliseconds. For example, with the device
// at UTC+1 and the place at UTC-5: now minus 1 h plus (-5 h) gives now minus 6 h.
_dahora = (long) (_now-anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(_now)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour+mostCurrent._dtz.GetOffset(_now));
// The bounds lie 365 × TicksPerDay on each side of _dahora, so each row keeps the time of day of
// _dahora.
mostCurrent._datetimepicker1._setmindate((long) (_dahora-365*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));
mostCurrent._datetimepicker1._setmaxdate((long) (_dahora+365*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));
// The selection is set before _show, so the wheels open on the starting instant.
mostCurrent._datetimepicker1._setselectedvalue(_dahora);
mostCurrent._datetimepicker1._show();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reads the place from starter (it changes when act_coordenadas returns) and redraws the dial
 * for the instant on the wheels.
 */
public static String  _activity_resume() throws Exception{
// These are read fresh on each resume, so a place chosen in act_coordenadas is shown on return.
// The instant already in _dahora is kept.
_dlat = mostCurrent._starter._latitud;
_dlong = mostCurrent._starter._longitud;
_dtzid = mostCurrent._starter._tzid;
mostCurrent._lblnomlocal.setText(BA.ObjectToCharSequence(mostCurrent._starter._nombre));
// NumberFormat2 with two minimum integer digits, exactly two decimals and no grouping. For
// example, 5.5 gives "05.50" and -3.7 gives "-03.70".
mostCurrent._lbllat.setText(BA.ObjectToCharSequence("Lat: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dlat,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lbllong.setText(BA.ObjectToCharSequence("Long: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dlong,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
_presentardial();
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made for each instance. LoadLayout then attaches the layout's views to those
// whose names it matches.
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgflecha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitulo = new com.alvetix.solarwidget.labelautot();
mostCurrent._pnldatos = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnomlocal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllong = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcolon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnlocal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltzo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbledt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ziv1 = new com.alvetix.solarwidget.zoomimageview();
mostCurrent._imginfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._datetimepicker1 = new com.alvetix.solarwidget.datetimepicker();
mostCurrent._chkrep = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// kvschk and dtz are not views. _activity_create initialises them after the layout is loaded.
mostCurrent._kvschk = new com.alvetix.solarwidget.keyvaluestore();
mostCurrent._dtz = new de.amberhome.locale.AHTimezone();
return "";
}
/**
 * clsdial's callback: shows the dial bitmap in the zoom view.
 */
public static String  _actualdial(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _xbmp = null;
// Wraps the Android bitmap in the B4X bitmap wrapper that zoomimageview's _setbitmap expects.
_xbmp = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_b.getObject()));
mostCurrent._ziv1._setbitmap(_xbmp);
return "";
}
/**
 * datetimepicker's callback once every wheel has stopped: redraws for the instant picked, -1
 * while a wheel still moves.
 */
public static String  _actualizaautomatica() throws Exception{
long _t = 0L;
_t = mostCurrent._datetimepicker1._getselected();
// A negative value leaves _dahora and the dial on the last settled instant.
if (_t<0) { 
return "";};
_dahora = _t;
_presentardial();
return "";
}
public static String  _btnlocal_click() throws Exception{
// The place picked there is applied by _activity_resume when this activity comes back to the
// front.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_coordenadas.getObject()));
return "";
}
public static String  _chkrep_checkedchange(boolean _checked) throws Exception{
// Saved on every change, so unchecking the box brings the help image back on the next create.
mostCurrent._kvschk._put("chkDial",(Object)(_checked));
return "";
}
/**
 * Longitude correction in hours for the place's zone at _dahora, as act_inicial2._corlong: the
 * standard meridian (smaller offset of 23 December and 23 June) minus the longitude, over 15,
 * plus the daylight saving then in force.
 */
public static anywheresoftware.b4a.objects.collections.Map  _corlong(double _longitud) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mret = null;
double _tzinvierno = 0;
double _tzverano = 0;
double _cl = 0;
String _texto = "";
_mret = new anywheresoftware.b4a.objects.collections.Map();
_mret.Initialize();
// This sets the global date format so the "dd/MM/yyyy" strings below parse. It stays set for any
// later DateTime call.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// Both probe dates fall at noon in _dahora's year, are parsed in the device's zone, and have their
// place offsets converted from milliseconds to hours.
_tzinvierno = mostCurrent._dtz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse("23/12/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_dahora)),"12:00:00"))/(double)3600000;
_tzverano = mostCurrent._dtz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse("23/06/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_dahora)),"12:00:00"))/(double)3600000;
// Keeping the smaller offset gives standard time in either hemisphere. For example, with 11 h on
// 23 December and 10 h on 23 June, the value 10 is kept.
if (!(_tzinvierno<=_tzverano)) { 
_tzinvierno = _tzverano;
 };
// Example: with longitude -3.7, standard offset 1 and _dtzo 2, the result is (15 + 3.7) / 15 + (2
// − 1) = 1.2467 + 1 = 2.2467 h.
_cl = (_tzinvierno*15.0-_longitud)/(double)15+(_dtzo-_tzinvierno);
// The text is built from the absolute value and the minus sign is added by hand, so -0.5 h gives
// "-" followed by the text for 0.5 h.
_texto = BA.ObjectToString(mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Abs(_cl)).Get((Object)("Texto")));
if (_cl<0) { 
_texto = "-"+_texto;
 };
// The number feeds _dcorlon and the dial, and the text feeds the correction label.
_mret.Put((Object)("CLongNum"),(Object)(_cl));
_mret.Put((Object)("CLongTex"),(Object)(_texto));
return _mret;
}
public static String  _imgflecha_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _imginfo_click() throws Exception{
// Hides the help for this session only. The "chkDial" setting makes it permanent only through the
// checkbox.
mostCurrent._imginfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkrep.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Zone, longitude correction and equation of time at _dahora (the place's clock), then the dial
 * drawn by clsdial as act_inicial2._presentatiempo does.
 */
public static String  _presentardial() throws Exception{
anywheresoftware.b4a.objects.collections.Map _cl = null;
anywheresoftware.b4a.objects.collections.Map _mret = null;
String _delta = "";
clsdial _dial = null;
// dtz is re-initialised from _dtzid on each call because the place may have changed since
// _activity_create.
mostCurrent._dtz.Initialize2(_dtzid);
// The offset is taken at the shown instant, so daylight saving follows the wheels.
_dtzo = mostCurrent._dtz.GetOffset(_dahora)/(double)3600000;
_delta = BA.NumberToString(_dtzo);
if (_dtzo>0) { 
_delta = "+"+_delta;};
mostCurrent._lbltzo.setText(BA.ObjectToCharSequence("UTC "+_delta));
// _corlong reads _dtzo, so it must run after the offset has been set above.
_cl = _corlong(_dlong);
_dcorlon = (double)(BA.ObjectToNumber(_cl.Get((Object)("CLongNum"))));
mostCurrent._lblcolon.setText(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt32+" "+BA.ObjectToString(_cl.Get((Object)("CLongTex")))));
// EdT is in minutes, so "Hora" and "Minuto" read as minutes and seconds.
_mret = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,BA.ObjectToNumber(mostCurrent._calc_astro_m._efemerides_sol(mostCurrent.activityBA,(long) (_dahora-_dtzo*3600000),_dlong,_dlat,_dtzo).Get((Object)("EdT"))));
// The ephemeris call above receives _dahora minus the zone offset in milliseconds. "Sig" carries
// the sign, which is written in front of the minutes figure.
mostCurrent._lbledt.setText(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt4+": "+BA.ObjectToString(_mret.Get((Object)("Sig")))+BA.ObjectToString(_mret.Get((Object)("Hora")))+"m "+BA.ObjectToString(_mret.Get((Object)("Minuto")))+"s"));
// A new clsdial is built for every redraw, and it receives getObject() as the owner that
// _actualdial belongs to.
_dial = new clsdial();
_dial._initialize(mostCurrent.activityBA,getObject(),_dahora,_dlat,_dlong,_dtzo,_dcorlon);
_dial._dial();
return "";
}
public static String  _process_globals() throws Exception{
// The shared place and instant start empty and zero. _activity_create and _activity_resume fill
// them in.
_ttd1 = "";
_dahora = 0L;
_dlat = 0;
_dlong = 0;
_dtzid = "";
_dtzo = 0;
_dcorlon = 0;
return "";
}
}
