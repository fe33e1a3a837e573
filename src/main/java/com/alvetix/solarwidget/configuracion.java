/*
 * An Android settings screen that builds its controls in code from stored preferences and, on
 * leaving, asks whether to write them back to the preferences and to starter's copies. The
 * Activity callbacks go through the static processBA to the subs of the same name. onCreate makes
 * the layout and waits until it has a width. afterFirstLayout then creates activityBA, raises
 * globals, activity_create and activity_resume in that order. Static state is shared across
 * instances: mostCurrent, processBA, previousOne, the preference manager and _locn. _salir is a
 * resumable sub: it shows a dialog and finishes the activity once the answer arrives.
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

public class configuracion extends Activity implements B4AActivity{
    /**
     * The instance on screen. onCreate and onResume set it, and onPause clears it unless dontPause
     * is set. WaitForLayout, afterFirstLayout and ResumeMessage check it so that the callbacks of
     * an older instance do nothing.
     */
    public static configuracion mostCurrent;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Made once, by the first onCreate in the process, and reused by every later instance; every
     * event and hook of this screen is raised through it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Preference store holding HS_AH, Edt, LocB and LocN; _activity_create reads it and _guardar
 * writes it.
 */
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgflecha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnhs = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnedt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chklocb = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnfav = null;
/**
 * Favourite slot number of each spnFav item, in the same order as the names, so picker position p
 * stands for slot _lstidx.Get(p).
 */
public anywheresoftware.b4a.objects.collections.List _lstidx = null;
/**
 * Slot of the chosen favourite. It is loaded from LocN, replaced by the shown item in
 * _activity_create and by spnFav_ItemClick, and written back by _guardar.
 */
public static int _locn = 0;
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
public dbutils _dbutils = null;
public gnomtools _gnomtools = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;

public static void initializeProcessGlobals() {
             try {
                // Finds main by the application package name and calls its static
                // initializeProcessGlobals reflectively; any failure is rethrown as a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                throw new RuntimeException(e);
             }
    
       }
public static Class<?> getObject() {
   return configuracion.class;
}
@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// Keeps the latest intent, so later getIntent calls see it and not the one that first
			// started the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the sub table and sets
        // the layout scale from the display density.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.configuracion");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A paused earlier instance that is still alive is finished here, so only one
			// configuracion stays open.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (configuracion).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, so this precedes
		// the layout below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // No activity BA is shared until afterFirstLayout sets the new one, so nothing reaches a
        // view of the previous instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when startFromActivity returns true; wl is also handed to
        // that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the layout to its measured size
	 * and calls afterFirstLayout once; the static flag stops any repeat.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, and activity_create needs
			// the width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is pinned into the layout params, so the views added later
			// are laid out against fixed bounds.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait ran; the stale one
        // stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.configuracion");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for each created screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // SHELL and CREATE are raised, and the wrapper reinitialized, only in shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.configuracion", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first, then _globals, which creates the wrapper objects that
        // activity_create initializes; the reverse order would leave them null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (configuracion) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is static, so it is true only on the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this instance or let another one become current; in
		// that case no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (configuracion) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt by reflection, only on API 11 and later.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when activity_actionbarhomeclick exists;
            // reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true has already handled the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // A value of 1 asks the bar to show the item when there is room, only for
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise <eventName>_click, with the name lower-cased by BA.cul.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and consumes the selection; any other id
    // gets the default handling.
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
       // The focus event is raised only when its sub exists.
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
            // A hook that returns true consumes the key before the sub is asked.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
            // Whether activity_keypress exists is looked up on the first key and cached in the
            // field.
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
                // On API 18 and later, Back is reported as handled at once and the sub runs later
                // from the handler.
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
			// A null or true result consumes the key. A false result for Back finishes the
			// activity, and a false result for any other key goes to the default handling.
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
                // activity_keyup follows the same rule: null or true consumes the key.
                Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            }
            return super.onKeyUp(keyCode, event);
		}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first and then to the hook; only the codes reach the hook,
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises globals, which _globals handles before activity_create runs.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
// One event per permission, with true when the grant result equals
// PackageManager.PERMISSION_GRANTED, which is 0.
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
}
    
    public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so there is nothing to pause yet.
        if (_activity == null)
            return;
        // A stale instance returns here; only the current one dismisses message boxes and raises
        // activity_pause.
        if (this != mostCurrent)
			return;anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (configuracion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (configuracion) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and clears mostCurrent; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no earlier instance left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from the handler after onResume returns, through a weak reference
        	// to this instance.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            configuracion mc = mostCurrent;
			// Does nothing if the activity was cleared or another instance became current after
			// the message was posted.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (configuracion) Resume **");
		    // mostCurrent is checked again after logging, in case it changed in between.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

/**
 * Static, so it stays false for every later instance in the same process.
 */
static boolean  isFirst = true;
    
    static boolean afterFirstLayout;
/**
 * Builds the screen top-down at fixed dip offsets. The title bar is 0 to 56. The section labels
 * sit at 72, 166, 260 and 346, each 30 high, and each control sits right under its label at 102,
 * 196, 290 and 376, 48 high and w minus 32 dip wide with a 16 dip margin. Example: 72 + 30 = 102.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _w = 0;
act_coordenadas._emplazamiento[] _fav = null;
keyvaluestore0 _kvs = null;
anywheresoftware.b4a.objects.collections.List _nombres = null;
int _i = 0;
int _pos = 0;
// Width in pixels, measured by WaitForLayout; every width below is derived from it.
_w = mostCurrent._activity.getWidth();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnltitulo.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (58),(int) (95)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltitulo.getObject()),(int) (0),(int) (0),_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The event prefix imgFlecha makes a tap on the arrow raise _imgflecha_click.
mostCurrent._imgflecha.Initialize(mostCurrent.activityBA,"imgFlecha");
mostCurrent._imgflecha.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_back.png").getObject()));
mostCurrent._pnltitulo.AddView((android.view.View)(mostCurrent._imgflecha.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._lbltitulo.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt16));
mostCurrent._lbltitulo.setTextSize((float) (20));
mostCurrent._lbltitulo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltitulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The title starts at 56 dip, after the 32 dip arrow placed at 8. Its width is w minus 64 dip, so
// it ends 8 dip from the right edge.
mostCurrent._pnltitulo.AddView((android.view.View)(mostCurrent._lbltitulo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// Start-screen value: item 0 is the solar time (HS_AH True), item 1 the hour angle.
_addetiqueta(mostCurrent._act_inicial2._tt18,(int) (72));
mostCurrent._spnhs.Initialize(mostCurrent.activityBA,"spnHS");
mostCurrent._spnhs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._act_efemerides._tt66),(Object)(mostCurrent._act_efemerides._tt41)}));
// Index 0 stays selected unless HS_AH is stored as false.
if (_manager.GetBoolean("HS_AH")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnhs.setSelectedIndex((int) (1));};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spnhs.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (102)),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// EoT sign: item 0 is TSV - TSM (Edt True), item 1 TSM - TSV.
_addetiqueta(mostCurrent._act_inicial2._tt19,(int) (166));
mostCurrent._spnedt.Initialize(mostCurrent.activityBA,"spnEdt");
mostCurrent._spnedt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._act_inicial2._tt21),(Object)(mostCurrent._act_inicial2._tt22)}));
// Same rule for Edt: a stored false selects the second item.
if (_manager.GetBoolean("Edt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spnedt.setSelectedIndex((int) (1));};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spnedt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (196)),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The stored favourites (named slots of the 51) fill the picker; _lstidx keeps the slot of each item.
_locn = (int) (Double.parseDouble(_manager.GetString("LocN")));
mostCurrent._lstidx.Initialize();
_nombres = new anywheresoftware.b4a.objects.collections.List();
_nombres.Initialize();
// Without the favoritos store both lists stay empty, so the picker is empty and the checkbox
// cannot stay checked.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp1),"favoritos")) { 
_kvs = new keyvaluestore0();
_kvs._initialize(processBA,mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp1),"favoritos");
// The loop reads slots 0 to 50, so the stored array must hold at least 51 entries.
_fav = (act_coordenadas._emplazamiento[])(_kvs._getobject("favoritos"));
for (_i = 0; _i <= 50; _i++) {
// An empty name marks a free slot. Example: with only slots 2 and 7 named, _lstidx is [2, 7] and
// the picker shows their two names.
if ((_fav[_i]).Nombre.equals("")==false) { 
mostCurrent._lstidx.Add((Object)(_i));
_nombres.Add((Object)((_fav[_i]).Nombre));
 };
 }
 };
_addetiqueta(mostCurrent._act_inicial2._tt17,(int) (260));
mostCurrent._chklocb.Initialize(mostCurrent.activityBA,"chkLocB");
mostCurrent._chklocb.setText(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt28));
mostCurrent._chklocb.setTextSize((float) (16));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._chklocb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_addetiqueta(mostCurrent._act_inicial2._tt29,(int) (346));
mostCurrent._spnfav.Initialize(mostCurrent.activityBA,"spnFav");
mostCurrent._spnfav.AddAll(_nombres);
// Disabled here; _chklocb_checkedchange enables it when the box ends up checked.
mostCurrent._spnfav.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spnfav.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (376)),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The item of the saved slot is shown; without it the first favourite is the choice.
if (mostCurrent._lstidx.getSize()>0) { 
_pos = 0;
// Looks for the position of the saved slot. Example: with _lstidx [2, 7], a _locn of 7 gives _pos
// 1, while a _locn of 4 leaves _pos 0 and _locn becomes 2.
for (_i = 0; _i <= mostCurrent._lstidx.getSize()-1; _i++) {
if ((double)(BA.ObjectToNumber(mostCurrent._lstidx.Get(_i)))==_locn) { 
_pos = _i;};
 }
mostCurrent._spnfav.setSelectedIndex(_pos);
// When favourites exist, _locn now always names a stored slot, so _guardar writes one that is in
// the list.
_locn = (int)(BA.ObjectToNumber(mostCurrent._lstidx.Get(_pos)));
 };
// No event is raised while the activity is created, so chkLocB_CheckedChange is called here: it enables the
// picker or tells that there is no favourite.
mostCurrent._chklocb.setChecked(_manager.GetBoolean("LocB"));
_chklocb_checkedchange(mostCurrent._chklocb.getChecked());
return "";
}
/**
 * Back asks whether to save before leaving.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is consumed, so the system does not close the activity at once; _salir closes it after the
// dialog is answered.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A section title of the screen at the given top, in dip.
 */
public static String  _addetiqueta(String _texto,int _top) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_texto));
_lbl.setTextSize((float) (16));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (58),(int) (95)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label is as wide as the controls, the activity width minus 32 dip, and 30 dip high, which is
// why each control is placed 30 dip below its label.
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent(_top),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
/**
 * A favourite location needs a stored favourite: without one the box is unchecked again.
 */
public static String  _chklocb_checkedchange(boolean _checked) throws Exception{
// Checking the box with no favourites shows a message and unchecks it; the unchecked path only
// disables the picker.
if (_checked && mostCurrent._lstidx.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt27),BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt25),processBA);
mostCurrent._chklocb.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// The picker can be used only while the box is checked.
mostCurrent._spnfav.setEnabled(_checked);
return "";
}
public static String  _globals() throws Exception{
// Every instance gets fresh wrappers here, before _activity_create initializes and adds them.
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgflecha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spnhs = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnedt = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._chklocb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._spnfav = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lstidx = new anywheresoftware.b4a.objects.collections.List();
// Reset for each instance; _activity_create loads the stored value.
_locn = 0;
return "";
}
/**
 * Writes the four settings, copies them into starter and tells the home screen the location source to use on its
 * next resume: the favourite (_pvez) or, when the favourite is dropped, the device position again (_iconf).
 */
public static String  _guardar() throws Exception{
// Stores true when the first item is the selected one, matching how _activity_create turns false
// into index 1.
_manager.SetBoolean("HS_AH",mostCurrent._spnhs.IndexOf(mostCurrent._spnhs.getSelectedItem())==0);
_manager.SetBoolean("Edt",mostCurrent._spnedt.IndexOf(mostCurrent._spnedt.getSelectedItem())==0);
_manager.SetBoolean("LocB",mostCurrent._chklocb.getChecked());
// Stored as text, for example 7 becomes "7", which _activity_create parses back.
_manager.SetString("LocN",BA.NumberToString(_locn));
// starter._clocb still holds the old setting here, so _iconf is set only when a favourite was in
// use before and is now unchecked. The copies below would overwrite it.
if (mostCurrent._chklocb.getChecked()) { 
mostCurrent._act_inicial2._pvez = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._starter._clocb) { 
mostCurrent._act_inicial2._iconf = anywheresoftware.b4a.keywords.Common.True;
 };
// starter's copies are read back from the manager after writing, so they match what was stored.
mostCurrent._starter._chs_ah = _manager.GetBoolean("HS_AH");
mostCurrent._starter._cedt = _manager.GetBoolean("Edt");
mostCurrent._starter._clocb = _manager.GetBoolean("LocB");
mostCurrent._starter._clocn = _manager.GetString("LocN");
return "";
}
public static String  _imgflecha_click() throws Exception{
_salir();
return "";
}
public static String  _process_globals() throws Exception{
_manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
return "";
}
public static void  _salir() throws Exception{
// Starts the resumable sub at state 0. resume returns once the dialog is shown, and the rest runs
// when msgbox_result arrives.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * Asks "Salir y guardar?": Yes saves, No leaves the settings as they were; both close the screen.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(configuracion parent) {
this.parent = parent;
}
configuracion parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 shows the dialog and waits, state 3 stores the answer, and state 1 acts on it and
    // ends at -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt20),BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt16),mostCurrent._act_inicial2._tt23,"",mostCurrent._act_inicial2._tt24,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
// Registers this sub for msgbox_result; resume is called again with the dialog response in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 3;
return;
case 3:
this.state = 1;
// The awaited event passes the response as an Integer.
_result = (Integer) result[0];
break;

case 1:
this.state = -1;
// Only the positive answer saves; any other answer leaves the stored settings unchanged.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_guardar();};
// The screen closes whether or not the settings were saved.
mostCurrent._activity.Finish();
break;
            }
        }
    }
}
/**
 * The slot of the chosen favourite becomes LocN when saving.
 */
public static String  _spnfav_itemclick(int _position,Object _value) throws Exception{
// Turns the picker position into the favourite's slot through _lstidx; the slot is saved only if
// the user later chooses to save.
_locn = (int)(BA.ObjectToNumber(mostCurrent._lstidx.Get(_position)));
// Confirms the choice with a short toast: the tt30 text followed by the favourite's name.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt30+BA.ObjectToString(_value)),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Empty sub for the event awaited after Msgbox2Async in _salir.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
