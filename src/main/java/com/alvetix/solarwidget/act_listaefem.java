/*
 * An Android activity on the B4A runtime where the user picks which of 32 ephemeris parameters to
 * tabulate, a start and end instant, and a step size with its unit, then opens act_tabla. onCreate
 * sets up the shared processBA and polls until the view has a size; afterFirstLayout then builds
 * activityBA, runs the globals and raises activity_create and activity_resume, which reach
 * _activity_create and _activity_resume. Choices live in static fields, so they outlive each
 * activity instance. _btncalc_click counts the steps that fit between start and end, snapshots the
 * place and its zone offset into statics, and then starts act_tabla.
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
 * Static handlers below reach views only through mostCurrent, so they assume an instance has
 * finished afterFirstLayout.
 */
public class act_listaefem extends Activity implements B4AActivity{
    /**
     * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; null while no
     * instance is in front.
     */
    public static act_listaefem mostCurrent;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Created once per process, on the first onCreate that finds it null; later instances reuse
     * it.
     */
    public static BA processBA;
    /**
     * Null until afterFirstLayout runs; onResume tests this to know whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, since window features cannot be requested after
	 * content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing; the next onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached on the first key press; null means the check has not yet been made.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Snapshot taken in _btncalc_click just before act_tabla is started: latitude, longitude, current
 * ticks and zone offset in hours.
 */
public static double _llat = 0;
public static double _llongi = 0;
public static long _leahora = 0L;
public static double _letzolocalizacion = 0;
public static de.amberhome.locale.AHTimezone _letz = null;
/**
 * Number of selected parameters, counted anew on each calculation.
 */
public static int _nelementos = 0;
/**
 * Highest parameter index, not a count: set to 31 in _process_globals, so loops run 0.._npar
 * inclusive over 32 entries.
 */
public static int _npar = 0;
/**
 * Selection state for one parameter. _process_globals creates entries with new and does not call
 * Initialize, so Sel starts false.
 */
public static class _efparam{
public boolean IsInitialized;
public boolean Sel;
public String Val;
public void Initialize() {
IsInitialized = true;
Sel = false;
Val = "";
}
@Override
		public String toString() {
			   return BA.TypeToString(this, false);
		}}
/**
 * Length _npar+1; index i matches row i of the list, the tag of its check box and entry i of
 * _lstnombres and _lstformatos.
 */
public static _efparam[] _ef = null;
public static int _nintervalos = 0;
/**
 * One of m, h, D, M or Y, matching the spinner items and the branches of _instante; empty means
 * not yet chosen, and _activity_create then defaults it to h.
 */
public static String _tinterv = "";
/**
 * Start instant in ticks; 0 means unset, which makes _activity_create fill in today.
 */
public static long _dtinicio = 0L;
/**
 * Steps of _tinterv per row; _activity_create and _btncalc_click raise anything below 1 to 1.
 */
public static int _incr = 0;
/**
 * Names and formats of the selected parameters only, in index order; both are cleared and refilled
 * together on each calculation.
 */
public static anywheresoftware.b4a.objects.collections.List _lstparsel = null;
public static anywheresoftware.b4a.objects.collections.List _lstparform = null;
/**
 * Emptied by _process_globals; _tt92 and _tt93 become parameter names and _tt94 to _tt98 become
 * label and button texts in _activity_create.
 */
public static String _tt90 = "";
public static String _tt91 = "";
public static String _tt92 = "";
public static String _tt93 = "";
public static String _tt94 = "";
public static String _tt95 = "";
public static String _tt96 = "";
public static String _tt97 = "";
public static String _tt98 = "";
public static long _dtfin = 0L;
/**
 * Parallel lists of 32 names and cell formats built by _cargarparametros; the row loop reads names
 * by the same index used for _ef.
 */
public static anywheresoftware.b4a.objects.collections.List _lstnombres = null;
public static anywheresoftware.b4a.objects.collections.List _lstformatos = null;
/**
 * View fields are given fresh wrappers by _globals and bound by LoadLayout; _chk is rebound by
 * every load of CellTP, so each row must use it right after its own load.
 */
public b4a.example3.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chksel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncalc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninicio = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlocal = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtincr = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnincrt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechai = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhorai = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechaf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhoraf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinct = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitpar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitint = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblloctic = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllatv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllongv = null;
/**
 * Date and time picker; its _mostrar call gets the tag Inicio or Fin to tell the two buttons
 * apart.
 */
public clsselectorfh _selector = null;
/**
 * References to other modules, used through mostCurrent to read their public fields and to name
 * activities for StartActivity.
 */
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
 * Runs main's initializeProcessGlobals by reflection on each afterFirstLayout; any failure there
 * is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                throw new RuntimeException(e);
             }
    
       }
/**
 * Returns the class itself; StartActivity targets and the selector's callback owner are given as
 * such class objects.
 */
public static Class<?> getObject() {
   return act_listaefem.class;
}
@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
@Override 
	public void onCreate(Bundle savedInstanceState) {
		// Order: reuse or create processBA, remove an older live instance, mark paused until the
		// layout is ready, set window features, then install an empty BALayout and wait for its
		// first measurement.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_listaefem");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_listaefem).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Cleared so nothing reaches a stale activity BA before afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Static flag reset here so WaitForLayout runs afterFirstLayout again for this new
        // instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is only scheduled here when startFromActivity returns true; wl is
        // also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, pins the layout params to
	 * the measured size, then runs afterFirstLayout once.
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
	 * Skips stale instances, builds the activity BA, resets the view id counter and runs process
	 * and activity globals before raising activity_create with isFirst, then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_listaefem");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_listaefem", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_listaefem) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create; if another instance became mostCurrent in the
		// meantime, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_listaefem) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection on API 11 and above so the options menu is rebuilt with items
        // added during activity_create.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set only on items marked
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button.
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
    // Always returns true, so the menu is shown whenever items were added.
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
	 * Raises <eventName>_click with the item's title as the sender.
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
    
@Override
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
		/**
		 * A null or true result consumes the key; false for Back finishes the activity; false for
		 * any other key lets the caller fall back to the default.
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
                Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            }
            return super.onKeyUp(keyCode, event);
		}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to processBA first; the hook receives the codes but not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which reaches _globals and gives every view field a fresh wrapper before the
     * layout is loaded.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Raises one activity_permissionresult per permission; a grant result of 0 is
 * PackageManager.PERMISSION_GRANTED, so the second value is true when granted.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
}
    
    public void onPause() {
		super.onPause();
        // Returns early while creation has not finished (_activity null) or for a stale instance;
        // otherwise dialogs are dismissed and activity_pause gets isFinishing as UserClosed.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_listaefem) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_listaefem) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting delays activity_resume until onResume has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume if a different instance became current before
     * the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_listaefem mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_listaefem) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

/**
 * True until the first activity_create in the process, whose FirstTime argument it becomes.
 */
static boolean  isFirst = true;
    
    static boolean afterFirstLayout;
/**
 * Loads lyListaEfem, sets texts, builds the parameter lists, adds one 24 dip row per parameter,
 * fills the unit spinner, then restores or defaults unit, step and dates. Because state is static,
 * a reopened screen shows the last choices.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._activity.LoadLayout("lyListaEfem",mostCurrent.activityBA);
// The date format is process-wide in B4A, so this pattern also governs DateParse below and the
// Date texts in _inicio_ver and _fin_ver.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._lbltitpar.setText(BA.ObjectToCharSequence(_tt95));
mostCurrent._lbltitint.setText(BA.ObjectToCharSequence(_tt94));
mostCurrent._btninicio.setText(BA.ObjectToCharSequence(_tt96));
mostCurrent._btnfin.setText(BA.ObjectToCharSequence(_tt97));
mostCurrent._btncalc.setText(BA.ObjectToCharSequence(_tt98));
mostCurrent._lblloctic.setText(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt6));
// Must run before the row loop, which reads names from _lstnombres.
_cargarparametros();
// One row per parameter; the tag of its check box is the index into _ef.
{
final int step10 = 1;
final int limit10 = _npar;
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayout((int) (0),(int) (0),mostCurrent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_p.LoadLayout("CellTP",mostCurrent.activityBA);
mostCurrent._chk.setText(BA.ObjectToCharSequence(_lstnombres.Get(_i)));
mostCurrent._chk.setTag((Object)(_i));
mostCurrent._chk.setChecked(_ef[_i].Sel);
mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))),(Object)(_i));
 }
};
// Item order matches the branch order in _instante's switch.
mostCurrent._spnincrt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"m","h","D","M","Y"}));
if ((_tinterv).equals("")) { 
_tinterv = "h";};
// IndexOf finds the stored unit, so the spinner reopens on the last choice.
mostCurrent._spnincrt.setSelectedIndex(mostCurrent._spnincrt.IndexOf(_tinterv));
mostCurrent._lblinct.setText(BA.ObjectToCharSequence(_tinterv));
if (_incr<1) { 
_incr = (int) (1);};
// Limits the keyboard to digits; _btncalc_click still handles an empty field.
mostCurrent._edtincr.setInputType(mostCurrent._edtincr.INPUT_TYPE_NUMBERS);
mostCurrent._edtincr.setText(BA.ObjectToCharSequence(_incr));
// First time: the whole of today, hour by hour (device-zone fields read as the place's local time).
if (_dtinicio==0) { 
// Date gives today's text and DateParse reads it back as midnight; adding one day gives the next
// midnight. With unit h and step 1 this yields 24 steps.
_dtinicio = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dtfin = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dtinicio,(int) (0),(int) (0),(int) (1));
 };
// Both store the instant and show it as date and time texts.
_inicio_ver(_dtinicio);
_fin_ver(_dtfin);
return "";
}
/**
 * Nothing to save: every choice is already in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * NumberFormat2 with at least 1 integer digit, 2 to 4 decimals and no grouping: 40.41678 shows as
 * 40.4168 and 3.7 as 3.70.
 */
public static String  _activity_resume() throws Exception{
// The place may have been changed in act_coordenadas.
mostCurrent._lbllatv.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._latitud,(int) (1),(int) (4),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lbllongv.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._longitud,(int) (1),(int) (4),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Reads step and unit, collects the selected names and formats, counts the steps from start to
 * end, snapshots place and zone offset into statics, then opens act_tabla.
 */
public static String  _btncalc_click() throws Exception{
int _i = 0;
// An empty field becomes 1; parsing as double then truncating turns 2.7 into 2, and 0 is raised to
// 1 below.
if ((mostCurrent._edtincr.getText()).equals("")) { 
mostCurrent._edtincr.setText(BA.ObjectToCharSequence(1));};
_incr = (int) (Double.parseDouble(mostCurrent._edtincr.getText()));
if (_incr<1) { 
_incr = (int) (1);};
_tinterv = mostCurrent._spnincrt.getSelectedItem();
_nelementos = (int) (0);
// Initialize empties both lists, so selections from an earlier run do not linger.
_lstparsel.Initialize();
_lstparform.Initialize();
{
final int step6 = 1;
final int limit6 = _npar;
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
if (_ef[_i].Sel) { 
_nelementos = (int) (_nelementos+1);
_lstparsel.Add(_lstnombres.Get(_i));
_lstparform.Add(_lstformatos.Get(_i));
 };
 }
};
// Steps after the start that do not pass the end; act_tabla makes one row more, the start itself.
_nintervalos = (int) (0);
// Start 00:00, end next 00:00, unit h, step 5: steps at 5, 10, 15 and 20 hours fit and 25 hours is
// past the end, so 4. An end at or before the start gives 0.
while (_instante((int) (_nintervalos+1))<=_dtfin) {
_nintervalos = (int) (_nintervalos+1);
}
;
_llat = mostCurrent._starter._latitud;
_llongi = mostCurrent._starter._longitud;
// The zone comes from starter's zone id; GetOffset is taken at the current moment, not at the
// table's dates, and dividing milliseconds by 3600000 gives hours, so 7200000 becomes 2.0.
_letz.Initialize2(mostCurrent._starter._tzid);
_leahora = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_letzolocalizacion = _letz.GetOffset(_leahora)/(double)3600000;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_tabla.getObject()));
return "";
}
public static String  _btnfin_click() throws Exception{
// Initialized on each click with this activity as the callback owner; the current end is passed as
// the picker's starting value.
mostCurrent._selector._initialize(mostCurrent.activityBA,act_listaefem.getObject(),mostCurrent._activity.getObject());
mostCurrent._selector._mostrar((Object)("Fin"),_dtfin);
return "";
}
public static String  _btninicio_click() throws Exception{
// As for the end button, with the tag Inicio and the current start.
mostCurrent._selector._initialize(mostCurrent.activityBA,act_listaefem.getObject(),mostCurrent._activity.getObject());
mostCurrent._selector._mostrar((Object)("Inicio"),_dtinicio);
return "";
}
public static String  _btnlocal_click() throws Exception{
// A changed place is shown again by _activity_resume when this activity comes back.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_coordenadas.getObject()));
return "";
}
/**
 * Names from the ephemerides sheet's texts and Excel formats, in act_tabla's parameter order
 * (0 ElevSol ... 31 shadow azimuth). Clock and angle texts stay text ("@").
 */
public static String  _cargarparametros() throws Exception{
String[] _n = null;
String[] _f = null;
// Both arrays must have 32 entries, one per index 0 to _npar, aligned with each other and with
// _ef. Entries 5 and 6 share one text, shown as hours with format @ and as degrees with 0.000.
_n = new String[]{mostCurrent._act_efemerides._tt72,mostCurrent._act_efemerides._tt43,mostCurrent._act_efemerides._tt44+" (N)",mostCurrent._act_efemerides._tt45,mostCurrent._act_efemerides._tt46,mostCurrent._act_efemerides._tt41+" (h)",mostCurrent._act_efemerides._tt41+" (º)",mostCurrent._act_efemerides._tt73,mostCurrent._act_efemerides._tt68+" (km)",mostCurrent._act_efemerides._tt47,mostCurrent._act_efemerides._tt49,mostCurrent._act_efemerides._tt51,mostCurrent._act_efemerides._tt53,_tt92,mostCurrent._act_efemerides._tt54,mostCurrent._act_efemerides._tt55,_tt93,mostCurrent._act_efemerides._tt52,mostCurrent._act_efemerides._tt50,mostCurrent._act_efemerides._tt48,mostCurrent._act_efemerides._tt56,mostCurrent._act_efemerides._tt58,"UTC",mostCurrent._act_efemerides._tt57,mostCurrent._act_efemerides._tt74,mostCurrent._act_efemerides._tt75,mostCurrent._act_efemerides._tt59,"GMST",mostCurrent._act_efemerides._tt70,mostCurrent._act_efemerides._tt71,mostCurrent._act_efemerides._tt61+" (h=1)",mostCurrent._act_efemerides._tt76};
_f = new String[]{"0.000","0.000","0.000","@","0.000","@","0.000","@","#,##0","@","@","@","@","0.0","@","@","0.0","@","@","@","@","0.0000","@","@","@","@","@","@","@","@","0.000","0.000"};
_lstnombres = anywheresoftware.b4a.keywords.Common.ArrayToList(_n);
_lstformatos = anywheresoftware.b4a.keywords.Common.ArrayToList(_f);
return "";
}
/**
 * The sender's tag is the row index set in _activity_create, so toggling row 7 sets _ef[7].Sel.
 */
public static String  _chk_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c = null;
_c = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_c = (anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper(), (android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_ef[(int)(BA.ObjectToNumber(_c.getTag()))].Sel = _checked;
return "";
}
/**
 * GetView(0) takes the first view of each CellTP row as its check box. Each setChecked that
 * changes a box raises chk_CheckedChange, which keeps _ef in step.
 */
public static String  _chksel_checkedchange(boolean _checked) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._clv1._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_c = (anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper(), (android.widget.CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (0)).getObject()));
_c.setChecked(_checked);
 }
};
return "";
}
/**
 * Stores the end instant and shows it as date and time texts in the device zone.
 */
public static String  _fin_ver(long _f) throws Exception{
_dtfin = _f;
mostCurrent._lblfechaf.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_f)));
mostCurrent._lblhoraf.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(_f)));
return "";
}
/**
 * Fresh wrappers for every view field, run through initializeGlobals before _activity_create loads
 * the layout that binds them.
 */
public static String  _globals() throws Exception{
mostCurrent._clv1 = new b4a.example3.customlistview();
mostCurrent._chksel = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btncalc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninicio = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlocal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtincr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnincrt = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblfechai = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhorai = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechaf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhoraf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinct = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitpar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblloctic = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllatv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllongv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._selector = new clsselectorfh();
return "";
}
/**
 * Stores the start instant and shows it like _fin_ver.
 */
public static String  _inicio_ver(long _f) throws Exception{
_dtinicio = _f;
mostCurrent._lblfechai.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_f)));
mostCurrent._lblhorai.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(_f)));
return "";
}
/**
 * Instant of step _a from _dtinicio, as act_tabla computes its rows.
 */
public static long  _instante(int _a) throws Exception{
switch (BA.switchObjectToInt(_tinterv,"m","h","D","M","Y")) {
case 0: {
return (long) (_dtinicio+(_incr*_a)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);}
case 1: {
return (long) (_dtinicio+(_incr*_a)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);}
case 2: {
return anywheresoftware.b4a.keywords.Common.DateTime.Add(_dtinicio,(int) (0),(int) (0),(int) (_a*_incr));}
case 3: {
return anywheresoftware.b4a.keywords.Common.DateTime.Add(_dtinicio,(int) (0),(int) (_a*_incr),(int) (0));}
default: {
return anywheresoftware.b4a.keywords.Common.DateTime.Add(_dtinicio,(int) (_a*_incr),(int) (0),(int) (0));}
}
}
/**
 * Runs once per process. _ef gets 32 fresh entries, and _tinterv and _dtinicio are left empty and
 * 0 so that _activity_create fills in defaults.
 */
public static String  _process_globals() throws Exception{
_llat = 0;
_llongi = 0;
_leahora = 0L;
_letzolocalizacion = 0;
_letz = new de.amberhome.locale.AHTimezone();
_nelementos = 0;
_npar = (int) (31);
_ef = new _efparam[(int) (_npar+1)];
{
int d0 = _ef.length;
for (int i0 = 0;i0 < d0;i0++) {
_ef[i0] = new _efparam();
}
}
;
_nintervalos = 0;
_tinterv = "";
_dtinicio = 0L;
_incr = 0;
_lstparsel = new anywheresoftware.b4a.objects.collections.List();
_lstparform = new anywheresoftware.b4a.objects.collections.List();
_tt90 = "";
_tt91 = "";
_tt92 = "";
_tt93 = "";
_tt94 = "";
_tt95 = "";
_tt96 = "";
_tt97 = "";
_tt98 = "";
_dtfin = 0L;
_lstnombres = new anywheresoftware.b4a.objects.collections.List();
_lstformatos = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// The spinner is too small to show its choice; lblIncT, over it, shows the unit.
public static String  _spnincrt_itemclick(int _position,Object _value) throws Exception{
_tinterv = BA.ObjectToString(_value);
mostCurrent._lblinct.setText(BA.ObjectToCharSequence(_tinterv));
return "";
}
}
