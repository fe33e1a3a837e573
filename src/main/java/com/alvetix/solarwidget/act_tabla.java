/*
 * Builds and shows a table of solar ephemeris values for one location over a series of times, and
 * can export that table to an Excel file. The lifecycle code creates the B4A context, waits until
 * the root layout has a real size, then raises the globals and activity_create events.
 * _activity_create copies location, start time, interval and the selected parameters from
 * act_listaefem, then builds the headers, fills the rows and loads the table. For each time step
 * _calculosastro writes formatted results into act_listaefem._ef, and _cargardatos copies the
 * selected ones into a row. Rows, headers and formats live in three static lists that the table
 * loads and later exports.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_tabla extends Activity implements B4AActivity{
	/**
	 * Weak reference to an earlier instance that paused without finishing, so a later onCreate can
	 * finish it without keeping it alive.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * The instance that receives events; onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set.
	 */
	public static act_tabla mostCurrent;
	/**
	 * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
	 * mostCurrent.
	 */
	public static boolean dontPause;
	/**
	 * Becomes true once WaitForLayout has seen a sized layout, so later posted runs stop at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; that event receives it as its
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
    public static BA processBA;
    BALayout layout;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are fixed, so onCreate always hides the title bar and always sets the window
	 * fullscreen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process-wide BA is created only once per process and sets the device scale used by
		// the layout; a later onCreate reuses it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_tabla");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_tabla).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android needs window features requested before any content is set, so this must come
		// before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The shared activity context is cleared until afterFirstLayout stores a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
	 * the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the first layout pass has not run yet, so the check is re-posted
			// instead of building views against a zero-size parent.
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
     * Does the real creation work once the layout is sized. It returns early when a newer instance
     * has become current, and a second check after activity_create covers the case where the
     * handler causes another instance to take over.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_tabla");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create, and CREATE hands over the
        // process and activity contexts, the wrapper and the density.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_tabla", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main class and must exist before globals and
        // activity_create run, since those handlers read them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_tabla) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_tabla) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on SDK 11 and later so that menu items
        // added during activity_create are shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added during creation; the list is created lazily, so it stays null when
	 * none are added.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and no items from menuItems are
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called by reflection only for items flagged addToBar, and
                    // only on SDK 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so clicking an item named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one item id is routed to activity_actionbarhomeclick; every other item goes to the
    // default handling.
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
    /**
     * activity_windowfocuschanged is raised only when the handler exists, passing the new focus
     * state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click from the UI thread with the clicked item's title as sender, and
	 * always reports the click as handled.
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
    /**
     * Returns the class object of this activity.
     */
    public static Class<?> getObject() {
		return act_tabla.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before activity_keypress is considered.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is consumed at once and its event is posted to run
			// later; every other key is handled synchronously so its result decides whether the
			// default handling runs.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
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
	@Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; only an explicit false
			// lets the default handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);		
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code. A null or true result consumes the key, a false
	 * result for the back key finishes the activity, and any other false result returns false so
	 * the caller falls back to the default.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during creation raises no
        // events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_tabla) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_tabla) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is the UserClosed value
        // in the log line.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it
        // if it is still alive.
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
        // When activityBA is set, activity_resume is raised later through ResumeMessage rather
        // than directly from onResume.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly and raises activity_resume only if that same activity is
     * still current when the message runs, so a resume for an instance that has since been
     * replaced or paused is dropped.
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
            BA.LogInfo("** Activity (act_tabla) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The result is passed to the BA before the onactivityresult hook runs; the hook receives
		// only the request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which resets every per-activity field in _globals.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission; a grant result of 0 is
        // passed as true. The loop reads grantResults at each index of permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Rows of the table, one String array per time step, with date and time in columns 0 and 1.
 */
public static anywheresoftware.b4a.objects.collections.List _lstdatos = null;
/**
 * Column headers, two fixed ones followed by one per selected parameter; it stays the same length
 * as each row.
 */
public static anywheresoftware.b4a.objects.collections.List _lstencab = null;
/**
 * Per-column format strings, kept aligned with the headers and passed with them to the table for
 * loading and export.
 */
public static anywheresoftware.b4a.objects.collections.List _lstform = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public table _tblefem = null;
/**
 * _ned is the number of selected parameters and _net the total column count, which
 * _activity_create sets to _ned + 2.
 */
public static int _ned = 0;
public static int _net = 0;
public static double _thsl = 0;
public static double _televsolap = 0;
public static double _tacimsol = 0;
public static double _tra = 0;
public static double _tdecl = 0;
public static double _torto = 0;
public static double _tocaso = 0;
public static double _tc_civil_m = 0;
public static double _tc_civil_n = 0;
public static double _ttransito = 0;
public static double _tlst = 0;
public static double _tsemiaz = 0;
public static double _trs = 0;
public static double _tgmst = 0;
public static double _televsol = 0;
public static double _tc_nautico_m = 0;
public static double _tc_nautico_n = 0;
public static double _tc_astro_m = 0;
public static double _tc_astro_n = 0;
public static double _tmedref = 0;
public static double _tsemiah = 0;
public static double _tlongapsol = 0;
public static double _thutc_horas = 0;
public static double _tbabil = 0;
public static double _titali = 0;
public static double _tanghorsoldec = 0;
public static double _thorasolard = 0;
public static double _tsom = 0;
public static double _tazsom = 0;
public static double _tedt = 0;
public static double _tdiajuliano = 0;
public static long _thutc_ticks = 0L;
public static String _thsloc = "";
public static String _tanghsol = "";
/**
 * Flags read from the ephemeris result; when false, _calculosastro shows placeholders instead of
 * the related times.
 */
public static boolean _tamanece = false;
public static boolean _tcivil = false;
public static boolean _tnautico = false;
public static boolean _tastro = false;
public static int _año = 0;
public anywheresoftware.b4a.objects.collections.Map _medt = null;
public anywheresoftware.b4a.objects.collections.Map _mconver = null;
public anywheresoftware.b4a.objects.collections.Map _mequsols = null;
public anywheresoftware.b4a.objects.collections.Map _mgregoriano = null;
public static double _tlatitud = 0;
public static double _tlongitud = 0;
public de.amberhome.locale.AHTimezone _ttz = null;
public de.amberhome.locale.AHTimezone _itz = null;
public static double _ttzolocalizacion = 0;
public static String _ttzid = "";
public static long _tahora = 0L;
public anywheresoftware.b4a.objects.LabelWrapper _lbllatt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllatv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllongt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllongv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlencab = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexcel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfichero = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondonf = null;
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
public act_trayect _act_trayect = null;
public calc_astro_m _calc_astro_m = null;
public configuracion _configuracion = null;
public dbutils _dbutils = null;
public gnomtools _gnomtools = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;

/**
 * Calls initializeProcessGlobals on this package's main class by reflection; any failure is
 * rethrown unchecked, which stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Loads the lyTabla layout, then copies latitude, longitude, time and location offset from
 * act_listaefem and shows the coordinates. The three lists and the maps are initialized before
 * use. The three steps run in this order because _cargardatos fills rows to the width set here and
 * _cargartabla reads what the other two fill.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lyTabla",mostCurrent.activityBA);
_tlatitud = mostCurrent._act_listaefem._llat;
_tlongitud = mostCurrent._act_listaefem._llongi;
mostCurrent._lbllatv.setText(BA.ObjectToCharSequence(_tlatitud));
mostCurrent._lbllongv.setText(BA.ObjectToCharSequence(_tlongitud));
_tahora = mostCurrent._act_listaefem._leahora;
_ttzolocalizacion = mostCurrent._act_listaefem._letzolocalizacion;
_lstdatos.Initialize();
_lstencab.Initialize();
_lstform.Initialize();
mostCurrent._medt.Initialize();
mostCurrent._mequsols.Initialize();
mostCurrent._mconver.Initialize();
mostCurrent._mgregoriano.Initialize();
// For example, with 4 parameters selected, _ned is 4 and _net becomes 6, so every row and the
// header list have 6 entries.
_net = mostCurrent._act_listaefem._nelementos;
_ned = _net;
// two extra columns for date and time
_net = (int) (_net+2);
_cargarencab();
_cargardatos();
_cargartabla();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows a modal input dialog for a file name. Only a positive response saves; the rows, headers
 * and formats are passed together with the fixed folder argument Directorio, and cancel does
 * nothing.
 */
public static String  _btnexcel_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs2.InputDialog _ifichero = null;
_ifichero = new anywheresoftware.b4a.agraham.dialogs2.InputDialog();
_ifichero.setInput(BA.ObjectToString(""));
_ifichero.setInputType((int) (1));
_ifichero.Show("Nombre del fichero Excel","","OK","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_ifichero.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._tblefem._savetabletoexcel("Directorio",_ifichero.getInput(),_lstdatos,_lstencab,_lstform);
 };
return "";
}
/**
 * Computes every solar value for one local time and writes the selected ones as text into
 * act_listaefem._ef, which _cargardatos then reads. Results are also left in the static fields, so
 * each call overwrites the values from the previous time step.
 */
public static String  _calculosastro(long _thoralocal) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mefemcalnatu = null;
double _horairs1 = 0;
int _g = 0;
double _semiazev = 0;
double _dur_dia = 0;
String _signo = "";
String _horaev = "";
_mefemcalnatu = new anywheresoftware.b4a.objects.collections.Map();
// time zone offset of the location in hours; the ephemeris is computed in UTC
_ttzolocalizacion = mostCurrent._act_listaefem._letz.GetOffset(_thoralocal)/(double)3600000;
// The offset is taken for this instant, so a daylight-saving change inside the table is applied
// per row. For example, an offset of 7200000 ms gives 2.0 hours, and two hours of ticks are
// subtracted.
_thoralocal = (long) (_thoralocal-(_ttzolocalizacion*3600000));
_mefemcalnatu.Initialize();
_mefemcalnatu = mostCurrent._calc_astro_m._efemerides_sol(mostCurrent.activityBA,_thoralocal,_tlongitud,_tlatitud,_ttzolocalizacion);
_tdiajuliano = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("DiaJuliano"))));
_televsol = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("ElevSol"))));
_televsolap = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("ElevSolAp"))));
_tacimsol = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("AcimSol"))));
_tra = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("RA"))));
_tdecl = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("Decl"))));
_torto = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("Orto"))));
_tocaso = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("Ocaso"))));
_tc_civil_m = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("C_Civil_M"))));
_tc_civil_n = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("C_Civil_N"))));
_tc_nautico_m = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("C_Nautico_M"))));
_tc_nautico_n = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("C_Nautico_N"))));
_tc_astro_m = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("C_Astro_M"))));
_tc_astro_n = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("C_Astro_N"))));
_ttransito = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("HmedioDia"))));
_tlst = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("LST"))));
// sun distance from AU to km
_trs = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("RSol")))*1.4959787E8);
_tgmst = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("GMST"))));
_tsemiaz = (double)((BA.ObjectToNumber(_mefemcalnatu.Get((Object)("SemiAzOO")))));
_tsemiah = (double)((BA.ObjectToNumber(_mefemcalnatu.Get((Object)("SemiAHOO")))));
_thutc_ticks = (long)(BA.ObjectToLongNumber(_mefemcalnatu.Get((Object)("HoraUTC"))));
_tamanece = BA.ObjectToBoolean(_mefemcalnatu.Get((Object)("Amanece")));
_tcivil = BA.ObjectToBoolean(_mefemcalnatu.Get((Object)("Civil")));
_tnautico = BA.ObjectToBoolean(_mefemcalnatu.Get((Object)("Nautico")));
_tastro = BA.ObjectToBoolean(_mefemcalnatu.Get((Object)("Astro")));
// Hour, minute and second are joined into decimal hours; for example, 14:30:36 gives 14 + 0.5 +
// 0.01 = 14.51.
_thutc_horas = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_thutc_ticks)+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_thutc_ticks)/(double)60+anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_thutc_ticks)/(double)3600;
_thsloc = BA.ObjectToString(_mefemcalnatu.Get((Object)("HoraSol")));
_tanghsol = BA.ObjectToString(_mefemcalnatu.Get((Object)("AngHSol")));
_tanghorsoldec = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("AngHSolDec"))));
_thorasolard = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("HoraSolar2D"))));
_tlongapsol = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("LongApSol"))));
_horairs1 = 0;
// Both branches give the same _horairs1, (HoraSolar2D*60 - EdT)/60; only the sign stored in _tedt,
// which case 23 displays, follows the _cedt setting. For example, a solar time of 12 h with EdT 5
// gives 715/60 = 11.9167 h.
if (mostCurrent._starter._cedt==anywheresoftware.b4a.keywords.Common.True) { 
_tedt = (double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("EdT"))));
_horairs1 = ((_thorasolard*60)-_tedt)/(double)60;
 }else {
_tedt = -(double)(BA.ObjectToNumber(_mefemcalnatu.Get((Object)("EdT"))));
_horairs1 = ((_thorasolard*60)+_tedt)/(double)60;
 };
// The solar time in hours is turned into degrees and shifted by SemiAHOO, with 360 added when the
// result would be negative. For example, 10 h is 150°; with a semi-arc of 100, 150 ≥ 80, so
// _tbabil is 150 - 180 + 100 = 70.
if ((_thorasolard*15)>=180-_tsemiah) { 
_tbabil = (_thorasolard*15)-180+_tsemiah;
 }else {
_tbabil = (_thorasolard*15)+360-180+_tsemiah;
 };
// Same inputs shifted the other way, wrapped only once past 360; with 150° and a semi-arc of 100
// this gives 230.
_titali = (_thorasolard*15)+180-_tsemiah;
if (_titali>360) { 
_titali = _titali-360;
 };
// shadow length of a unit gnomon
_tsom = 1/anywheresoftware.b4a.keywords.Common.TanD(_televsolap);
// A sun below the horizon gives a negative tangent and so a negative length, which is clamped to
// 0. At 45° the length is exactly 1.
if (_tsom<0) { 
_tsom = 0;
 };
// The shadow points away from the sun, so the azimuth is turned by 180°: 90 becomes 270 and 270
// becomes 90. A zero shadow length then forces the azimuth to 0.
if (_tacimsol<=180) { 
_tazsom = _tacimsol+180;
 }else if(_tacimsol>180) { 
_tazsom = _tacimsol-180;
 };
if (_tsom==0) { 
_tazsom = 0;
 };
_g = 0;
{
final int step38 = 1;
final int limit38 = mostCurrent._act_listaefem._npar;
_g = (int) (0) ;
// The loop runs from 0 to _npar inclusive, so _ef needs _npar + 1 entries. Only selected entries
// receive a value; unselected ones keep whatever they held before.
for (;_g <= limit38 ;_g = _g + step38 ) {
if (mostCurrent._act_listaefem._ef[_g].Sel==anywheresoftware.b4a.keywords.Common.True) { 
switch (_g) {
case 0: {
// NumberFormat2 here gives at least 2 integer digits and exactly 3 decimals without grouping; for
// example, 5.1234 becomes 05.123.
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_televsol,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_televsolap,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tacimsol,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
// Right ascension in degrees is divided by 15 to give hours before formatting; for example, 90°
// becomes 6 h.
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tra/(double)15);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 break; }
case 4: {
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tdecl,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 5: {
mostCurrent._act_listaefem._ef[_g].Val = _tanghsol;
 break; }
case 6: {
// The hour angle in hours is multiplied by 15 to show degrees; for example, 2.5 h becomes 37.5°.
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2((_tanghorsoldec*15),(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 7: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convddadms(mostCurrent.activityBA,_tlongapsol);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("TextoA")));
 break; }
case 8: {
// A whole number with grouping separators, for example 149597870 shown with separators between
// each group of three digits.
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_trs,(int) (3),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 9: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tc_astro_m);
// Each time in cases 9 to 19 is converted first, but shown only when its flag from the result map
// is true; otherwise --:--:-- is stored.
if (_tastro==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "--:--:--";
 };
 break; }
case 10: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tc_nautico_m);
if (_tnautico==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "--:--:--";
 };
 break; }
case 11: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tc_civil_m);
if (_tcivil==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "--:--:--";
 };
 break; }
case 12: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_torto);
if (_tamanece==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "--:--:--";
 };
 break; }
case 13: {
// Cases 13 and 16 show 180 minus and 180 plus the SemiAzOO value with one decimal, or --- when the
// Amanece flag is false.
_semiazev = 180-_tsemiaz;
if (_tamanece==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_semiazev,(int) (2),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "---";
 };
 break; }
case 14: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ttransito);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 break; }
case 15: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tocaso);
if (_tamanece==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "--:--:--";
 };
 break; }
case 16: {
_semiazev = 180+_tsemiaz;
if (_tamanece==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_semiazev,(int) (2),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "---";
 };
 break; }
case 17: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tc_civil_n);
if (_tcivil==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "--:--:--";
 };
 break; }
case 18: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tc_nautico_n);
if (_tnautico==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "--:--:--";
 };
 break; }
case 19: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tc_astro_n);
if (_tastro==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "--:--:--";
 };
 break; }
case 20: {
// The length is Ocaso minus Orto in hours; for example, 19.5 - 7.25 = 12.25 h. When Amanece is
// false the text Circumpolar is stored instead.
_dur_dia = _tocaso-_torto;
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_dur_dia);
if (_tamanece==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
mostCurrent._act_listaefem._ef[_g].Val = "Circumpolar";
 };
 break; }
case 21: {
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tdiajuliano,(int) (2),(int) (4),(int) (4),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 22: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_thutc_horas);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 break; }
case 23: {
// This case stores the sign and the TextoR value from the conversion map separately and joins
// them, so a negative _tedt keeps its sign in the text.
mostCurrent._medt = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tedt);
_signo = BA.ObjectToString(mostCurrent._medt.Get((Object)("Sig")));
_horaev = BA.ObjectToString(mostCurrent._medt.Get((Object)("TextoR")));
mostCurrent._act_listaefem._ef[_g].Val = _signo+_horaev;
 break; }
case 24: {
mostCurrent._act_listaefem._ef[_g].Val = _thsloc;
 break; }
case 25: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_horairs1);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 break; }
case 26: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tlst);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 break; }
case 27: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tgmst);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 break; }
case 28: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_tbabil/(double)15);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 break; }
case 29: {
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_titali/(double)15);
mostCurrent._act_listaefem._ef[_g].Val = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 break; }
case 30: {
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tsom,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 31: {
mostCurrent._act_listaefem._ef[_g].Val = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tazsom,(int) (2),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False);
 break; }
// Indexes above 31 have no computation and show ---.
default: {
mostCurrent._act_listaefem._ef[_g].Val = "---";
 break; }
}
;
 };
 }
};
return "";
}
/**
 * Builds one row per time step, from 0 to _nintervalos inclusive, so there are _nintervalos + 1
 * rows. Each row starts filled with empty strings, so columns that receive no selected parameter
 * stay blank.
 */
public static String  _cargardatos() throws Exception{
int _a = 0;
long _lhoramin = 0L;
long _ldiamin = 0L;
long _lmesmin = 0L;
long _lañomin = 0L;
long _lthora = 0L;
String _lfecha = "";
String _lhora = "";
String[] _lrelemento = null;
int _b = 0;
int _d = 0;
_a = 0;
_lhoramin = 0L;
_ldiamin = 0L;
_lmesmin = 0L;
_lañomin = 0L;
_lthora = 0L;
_lfecha = "";
_lhora = "";
{
final int step2 = 1;
final int limit2 = mostCurrent._act_listaefem._nintervalos;
_a = (int) (0) ;
for (;_a <= limit2 ;_a = _a + step2 ) {
_lrelemento = new String[_net];
java.util.Arrays.fill(_lrelemento,"");
// The unit letters m, h, D, M and Y map to cases 0 to 4. A unit that matches none leaves _lthora
// unchanged, as it was on the previous row, or 0 on the first.
switch (BA.switchObjectToInt(mostCurrent._act_listaefem._tinterv,"m","h","D","M","Y")) {
case 0: {
// Minute and hour steps add fixed ticks; for example, an increment of 15 at step 2 is 30 minutes
// after the start.
_lhoramin = (long) (mostCurrent._act_listaefem._dtinicio+(mostCurrent._act_listaefem._incr*_a)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
_lthora = _lhoramin;
 break; }
case 1: {
_ldiamin = (long) (mostCurrent._act_listaefem._dtinicio+(mostCurrent._act_listaefem._incr*_a)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
_lthora = _ldiamin;
 break; }
case 2: {
// DateTime.Add takes years, months and days in that order, so D adds days, M adds months and Y
// adds years. This follows the calendar rather than fixed tick counts.
_lmesmin = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._act_listaefem._dtinicio,(int) (0),(int) (0),(int) (_a*mostCurrent._act_listaefem._incr));
_lthora = _lmesmin;
 break; }
case 3: {
_lañomin = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._act_listaefem._dtinicio,(int) (0),(int) (_a*mostCurrent._act_listaefem._incr),(int) (0));
_lthora = _lañomin;
 break; }
case 4: {
_lañomin = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._act_listaefem._dtinicio,(int) (_a*mostCurrent._act_listaefem._incr),(int) (0),(int) (0));
_lthora = _lañomin;
 break; }
}
;
_lfecha = anywheresoftware.b4a.keywords.Common.DateTime.Date(_lthora);
_lhora = anywheresoftware.b4a.keywords.Common.DateTime.Time(_lthora);
_lrelemento[(int) (0)] = _lfecha;
_lrelemento[(int) (1)] = _lhora;
// _calculosastro must run before the copy loop, because the copy reads the Val texts that it has
// just written for this time.
_calculosastro(_lthora);
_b = 0;
_d = 0;
// each column takes the next selected parameter, so d is not reset per column
{
final int step60 = 1;
final int limit60 = (int) (_net-1);
_b = (int) (2) ;
for (;_b <= limit60 ;_b = _b + step60 ) {
{
final int step62 = 1;
final int limit62 = mostCurrent._act_listaefem._npar;
// For example, with entries 0, 3 and 5 selected and _net 5, column 2 gets entry 0, column 3 scans
// 1 to 3 and gets entry 3, and column 4 scans 4 and 5 and gets entry 5. This assumes the selection
// order matches _lstparsel.
for (;_d <= limit62 ;_d = _d + step62 ) {
if (mostCurrent._act_listaefem._ef[_d].Sel==anywheresoftware.b4a.keywords.Common.True) { 
_lrelemento[_b] = mostCurrent._act_listaefem._ef[_d].Val;
if (true) break;
 };
 }
};
_d = (int) (_d+1);
 }
};
// The list stores the array itself, one per row, in time order.
_lstdatos.Add((Object)(_lrelemento));
 }
};
return "";
}
/**
 * The first two headers and formats belong to the date and time columns. After them come _ned
 * entries, taken by index from _lstparsel and _lstparform, so both lists must hold at least _ned
 * items.
 */
public static String  _cargarencab() throws Exception{
int _n = 0;
String _c = "";
String _f = "";
_lstencab.Add((Object)(mostCurrent._act_listaefem._tt90));
_lstencab.Add((Object)(mostCurrent._act_listaefem._tt91));
_lstform.Add((Object)("dd/mm/yyyy"));
_lstform.Add((Object)("hh:mm"));
{
final int step4 = 1;
final int limit4 = (int) (_ned-1);
_n = (int) (0) ;
for (;_n <= limit4 ;_n = _n + step4 ) {
_c = BA.ObjectToString(mostCurrent._act_listaefem._lstparsel.Get(_n));
_lstencab.Add((Object)(_c));
_f = BA.ObjectToString(mostCurrent._act_listaefem._lstparform.Get(_n));
_lstform.Add((Object)(_f));
 }
};
return "";
}
public static String  _cargartabla() throws Exception{
// Loads the three lists into the table; headers, formats and each row must have the same length.
mostCurrent._tblefem._loadtablefromlist(_lstdatos,_lstencab,_lstform);
return "";
}
/**
 * Resets all per-activity state and creates a new table object and view wrappers. It runs from
 * afterFirstLayout before activity_create, so values from an earlier instance do not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._tblefem = new table();
_ned = 0;
_net = 0;
_thsl = 0;
_televsolap = 0;
_tacimsol = 0;
_tra = 0;
_tdecl = 0;
_torto = 0;
_tocaso = 0;
_tc_civil_m = 0;
_tc_civil_n = 0;
_ttransito = 0;
_tlst = 0;
_tsemiaz = 0;
_trs = 0;
_tgmst = 0;
_televsol = 0;
_tc_nautico_m = 0;
_tc_nautico_n = 0;
_tc_astro_m = 0;
_tc_astro_n = 0;
_tmedref = 0;
_tsemiah = 0;
_tlongapsol = 0;
_thutc_horas = 0;
_tbabil = 0;
_titali = 0;
_tanghorsoldec = 0;
_thorasolard = 0;
_tsom = 0;
_tazsom = 0;
_tedt = 0;
_tdiajuliano = 0;
_thutc_ticks = 0L;
_thsloc = "";
_tanghsol = "";
_tamanece = false;
_tcivil = false;
_tnautico = false;
_tastro = false;
_año = 0;
mostCurrent._medt = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mconver = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mequsols = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mgregoriano = new anywheresoftware.b4a.objects.collections.Map();
_tlatitud = 0;
_tlongitud = 0;
mostCurrent._ttz = new de.amberhome.locale.AHTimezone();
mostCurrent._itz = new de.amberhome.locale.AHTimezone();
_ttzolocalizacion = 0;
_ttzid = "";
_tahora = 0L;
mostCurrent._lbllatt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllatv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllongt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllongv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlencab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnexcel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlfichero = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfondonf = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The three lists are static, so they belong to the process and outlive any single instance of the
 * activity.
 */
public static String  _process_globals() throws Exception{
_lstdatos = new anywheresoftware.b4a.objects.collections.List();
_lstencab = new anywheresoftware.b4a.objects.collections.List();
_lstform = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * The table's click and long-click events for cells and headers are handled here with no action.
 */
public static String  _tblefem_cellclick(int _row,int _col) throws Exception{
return "";
}
public static String  _tblefem_celllongclick(int _row,int _col) throws Exception{
return "";
}
public static String  _tblefem_headerclick(int _col) throws Exception{
return "";
}
public static String  _tblefem_headerlongclick(int _col) throws Exception{
return "";
}
}
