/*
 * Runs a full-screen Android screen for building, editing, saving, deleting, exporting and
 * importing a list of numbered points, each with an azimuth and an elevation. Points are typed on
 * three numpads and shown as rows of a custom list view. On save they are copied 1-based into the
 * shared act_trayect._mascaran array and stored with keyvaluestore0 in a file named after the text
 * in _edtnombre; loading reads such a file into act_trayect._mascaraed. The static flags _edt and
 * _adp and the index _psel carry state between taps, so what the confirm button does depends on
 * which icon or row was tapped before it. The lifecycle methods keep one current instance in
 * mostCurrent and, once the layout has a size, raise the named events that reach the static
 * underscore handlers.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs2.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.WorkbookWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class act_mascara extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use; set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. The handlers read their views through it, so they rely on
	 * an instance being current.
	 */
	public static act_mascara mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a size, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    public Common __c = null;
    public ImageViewWrapper _imgflecha = null;
    public LabelWrapper _lbltitulo = null;
    public PanelWrapper _pnlentrada = null;
    public PanelWrapper _pnltitulo = null;
    public ButtonWrapper _btnentrar = null;
    public EditTextWrapper _edtnombre = null;
    public LabelWrapper _lblnombre = null;
    public PanelWrapper _pnllista = null;
    public PanelWrapper _pnlok = null;
    public ButtonWrapper _btnok = null;
    /**
     * Set by _imgap_click. While it is true, _btnokent_click inserts the entered point through
     * _insertar instead of replacing the row at _psel, and then clears it.
     */
    public static boolean _adp = false;
    /**
     * True after a stored list was opened by _imge_click. It decides whether _btnok_click zeroes
     * old array entries first and whether the confirm and cancel buttons stay shown after a
     * confirm.
     */
    public static boolean _edt = false;
    /**
     * Number of points counted in the last store that was loaded or exported; _btnok_click zeroes
     * that many entries of _mascaran before copying and then sets it to 0.
     */
    public static int _eledb = 0;
    /**
     * List index of the row last tapped, set by _panelf_click and used as the row that
     * _btnokent_click rebuilds.
     */
    public static int _psel = 0;
    /**
     * Number proposed for the next point. _btnentrar_click sets it to the entered number plus one
     * and shows it in the point numpad, and _btncanent_click puts it back there.
     */
    public static int _jn = 0;
    public static String _ttm01 = "";
    public static String _ttm02 = "";
    public static String _ttm03 = "";
    public static String _ttm04 = "";
    public static String _ttm05 = "";
    public static String _ttm06 = "";
    public static String _ttm07 = "";
    public static String _ttm08 = "";
    public static String _ttm09 = "";
    public static String _ttm10 = "";
    /**
     * Reinitialized with a folder and file name before each save or load, so it points at the last
     * file used.
     */
    public keyvaluestore0 _kvsm = null;
    public ButtonWrapper _btncanent = null;
    public ButtonWrapper _btnokent = null;
    /**
     * Background colour for new rows: RGB(40,40,40), set in _globals and again at each confirm.
     */
    public static int _colorp = 0;
    public ImageViewWrapper _imgayuda = null;
    public ImageViewWrapper _imgap = null;
    public ImageViewWrapper _imgbm = null;
    public ImageViewWrapper _imge = null;
    public ImageViewWrapper _imgn = null;
    public ImageViewWrapper _imgexc = null;
    public static boolean _foconom = false;
    public ButtonWrapper _btnok2 = null;
    public PanelWrapper _pnlhelp = null;
    public WebViewWrapper _webinfo = null;
    public numpad _npdaz = null;
    public numpad _npdelev = null;
    public numpad _npdpunto = null;
    public static Phone.ContentChooser _cc = null;
    public PanelWrapper _pnlnegro = null;
    public static IntentWrapper _oldintent = null;
    public PanelWrapper _pnlexcel = null;
    public ImageViewWrapper _imgexexp = null;
    public ImageViewWrapper _imgeximp = null;
    public customlistview _clvlista = null;
    public LabelWrapper _lbl1 = null;
    public LabelWrapper _lbl2 = null;
    public LabelWrapper _lbl3 = null;
    /**
     * Content URI, bare display name and chooser folder from the last spreadsheet import; the
     * chosen file is copied into the internal cache as _nfichero before the workbook is opened.
     */
    public static String _nuri = "";
    public static String _nfichero = "";
    public static String _npath = "";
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
    public act_event2 _act_event2 = null;
    public act_info2 _act_info2 = null;
    public act_listaefem _act_listaefem = null;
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
		// Set first so that WaitForLayout and afterFirstLayout treat this object as the current
		// instance.
		mostCurrent = this;
		// processBA is static and lasts for the process. It is built, with its subs loaded and the
		// display density set, only on the first creation; later creations reuse it and finish a
		// previous instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_mascara");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_mascara).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout unpauses it once the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, which is why both requests
		// come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Stays null until afterFirstLayout stores a weak reference to the new activity context.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted 5 ms later, and only when the starter helper returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and calls afterFirstLayout, and it stops early if that already ran or
	 * no instance is current.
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
	 * Builds the per-activity context, then runs the process globals, the globals event,
	 * activity_create and activity_resume in that order. _globals must come before
	 * activity_create, because the layout load there fills the view wrappers _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_mascara");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_mascara", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_mascara) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance, and then resume is not
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_mascara) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is looked up by reflection and a failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items are kept in the order added; onCreateOptionsMenu turns them into menu entries.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu; with no collected items, no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// A click raises "<event name>_click", with the name lower-cased using BA.cul and the
			// item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is answered with activity_actionbarhomeclick; other ids go to the default handling.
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
 /**
  * Forwards to any onstart hook; onStop below does the same for onstop.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}

protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only when a handler for it exists.
     */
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
    public static Class<?> getObject() {
		return act_mascara.class;
	}
    /**
     * Cached on the first key event, so subExists is asked once per instance for each event name.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is consumed at once and its handler runs in a later
			// message. Other keys are handled inline and go on to the default handling when the
			// handler does not consume them.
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A handler that returns nothing (null) counts as consuming the key, the same as true.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause work for an instance whose create never finished or that is no longer
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_mascara) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_mascara) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays active and this instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. When it runs, it raises activity_resume only if the activity it was made
     * for is still current, so a resume queued for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_mascara current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_mascara) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults is read at the same index as permissions. A value of 0 is reported as true
        // and anything else as false, with one event raised per permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Finds the class named main in the app's package and calls its initializeProcessGlobals. Any
 * failure, including a missing class or method, is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Raises activity_keypress for one key. True or null means the key is consumed; false on the back
 * key finishes the activity; false on any other key returns false so the key goes on.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
	public static String _activity_create(boolean _firsttime) throws Exception{
// The layout load fills the wrappers made in _globals, which the following lines then use.
mostCurrent._activity.LoadLayout("lyMascara",mostCurrent.activityBA);
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(_ttm01));
mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(_ttm02));
_foconom = Common.False;
{
final int step50 = 1;
final int limit50 = (int) (100);
// Covers indexes 0 to 100 inclusive, so both arrays need at least 101 entries. The save and load
// code start at index 1.
for (int _i = (int) (0); _i <= limit50 ; _i = _i + step50 ) {
mostCurrent._act_trayect._mascaran[_i].Initialize();
mostCurrent._act_trayect._mascaraed[_i].Initialize();
 }
};
// Each of the three buttons gets 2 dip of padding on every side through _padding.
_padding((Object)(mostCurrent._btnok.getObject()));
_padding((Object)(mostCurrent._btnentrar.getObject()));
_padding((Object)(mostCurrent._btncanent.getObject()));
mostCurrent._imgap.setVisible(Common.False);
_adp = Common.False;
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Abandons the current entry: hides confirm and cancel, restores the point numpad to _jn and
 * empties azimuth and elevation, leaving the list untouched.
 */
public static String _btncanent_click() throws Exception{
mostCurrent._btncanent.setVisible(Common.False);
mostCurrent._btnokent.setVisible(Common.False);
mostCurrent._npdpunto._settext(BA.NumberToString(_jn));
mostCurrent._npdaz._settext("");
mostCurrent._npdelev._settext("");
return "";
}
/**
 * Appends a point from the numpads. An empty azimuth or elevation shows _ttm03. A point given
 * exactly as "1" with an elevation other than "0" shows _ttm05. Both messages use _ttm04 as the
 * title. Example: point 1, azimuth 90, elevation 0 passes, adds a row with item value 1, sets _jn
 * to 2 and shows 2 in the point numpad.
 */
public static String _btnentrar_click() throws Exception{
double _p = 0;
double _a = 0;
double _e = 0;
if ((mostCurrent._npdaz._gettext()).equals("") || (mostCurrent._npdelev._gettext()).equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence(_ttm03),BA.ObjectToCharSequence(_ttm04),mostCurrent.activityBA);
 }else if((mostCurrent._npdpunto._gettext()).equals(BA.NumberToString(1)) && !(mostCurrent._npdelev._gettext()).equals("0")) { 
Common.Msgbox(BA.ObjectToCharSequence(_ttm05),BA.ObjectToCharSequence(_ttm04),mostCurrent.activityBA);
 }else {
// Parsing throws on text that is not a number, such as the "New" shown by _imgap_click.
_p = Double.parseDouble(mostCurrent._npdpunto._gettext());
_a = Double.parseDouble(mostCurrent._npdaz._gettext());
_e = Double.parseDouble(mostCurrent._npdelev._gettext());
_jn = (int) (_p);
// The row is as wide as the list view and 25 dip high, and the point number is also the item
// value.
mostCurrent._clvlista._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_creaelementolista(BA.NumberToString(_p),BA.NumberToString(_a),BA.NumberToString(_e),mostCurrent._clvlista._asview().getWidth(),(int) (Common.DipToCurrent((int) (25))),_colorp,_jn)).getObject())),_jn);
_jn = (int) (_jn+1);
mostCurrent._npdpunto._settext(BA.NumberToString(_jn));
mostCurrent._npdaz._settext("");
mostCurrent._npdelev._settext("");
 }
;
return "";
}
/**
 * Saves the list. Each row j is copied into _mascaran[j+1], so points start at index 1, and then
 * the whole array is written with the typed name used as both the file name and the key.
 */
public static String _btnok_click() throws Exception{
double _p = 0;
double _a = 0;
double _e = 0;
B4XViewWrapper _ptxt = new B4XViewWrapper();
B4XViewWrapper _atxt = new B4XViewWrapper();
B4XViewWrapper _etxt = new B4XViewWrapper();
B4XViewWrapper _horiz = new B4XViewWrapper();
int _jd = 0;
_jd = mostCurrent._clvlista._getsize();
// When a stored list was opened, entries 1 to _eledb of _mascaran are zeroed before the copy. If
// the list now has fewer rows, the saved array then has a Punto of 0 right after the last row,
// which is where the loader stops counting.
if (_edt==Common.True) { 
{
final int step35 = 1;
final int limit35 = _eledb;
for (int _j = (int) (1); _j <= limit35 ; _j = _j + step35 ) {
mostCurrent._act_trayect._mascaran[_j].Punto = (int) 0;
mostCurrent._act_trayect._mascaran[_j].Az = 0;
mostCurrent._act_trayect._mascaran[_j].Alt = 0;
 }
};
 };
_eledb = (int) (0);
{
final int step46 = 1;
final int limit46 = (int) (_jd-1);
// Views 0, 1 and 2 of each row panel are read as point, azimuth and elevation, so the CellM layout
// must keep those texts in that view order.
for (int _j = (int) (0); _j <= limit46 ; _j = _j + step46 ) {
_horiz = mostCurrent._clvlista._getpanel(_j);
 _ptxt = _horiz.GetView((int) (0));
 _atxt = _horiz.GetView((int) (1));
 _etxt = _horiz.GetView((int) (2));
_p = Double.parseDouble(_ptxt.getText());
_a = Double.parseDouble(_atxt.getText());
_e = Double.parseDouble(_etxt.getText());
mostCurrent._act_trayect._mascaran[(int) (_j+1)].Punto = (int) (_p);
mostCurrent._act_trayect._mascaran[(int) (_j+1)].Az = _a;
mostCurrent._act_trayect._mascaran[(int) (_j+1)].Alt = _e;
 }
};
// The copy above has already run when this check shows _ttm06, so a save refused for lack of a
// name still changes _mascaran.
if ((mostCurrent._edtnombre.getText()).equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence(_ttm06),BA.ObjectToCharSequence(_ttm04),mostCurrent.activityBA);
 }else {
String _nfile = mostCurrent._edtnombre.getText();
// The store file goes to the folder that GetSafeDirDefaultExternal returns for starter._mp2, the
// same folder the file dialogs open.
mostCurrent._kvsm._initialize(processBA,main._rp.GetSafeDirDefaultExternal(starter._mp2),_nfile);
mostCurrent._kvsm._putobject(_nfile,(Object)(mostCurrent._act_trayect._mascaran));
 };
return "";
}
public static String _btnok2_click() throws Exception{
mostCurrent._pnlhelp.setVisible(Common.False);
return "";
}
/**
 * Confirms the numpad values for a tapped row or a new point, with the same checks as
 * _btnentrar_click. With _adp false, the row at _psel is removed and rebuilt in place with the new
 * values; with _adp true, the point goes through _insertar and _adp is cleared.
 */
public static String _btnokent_click() throws Exception{
_colorp = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
if ((mostCurrent._npdaz._gettext()).equals("") || (mostCurrent._npdelev._gettext()).equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence(_ttm03),BA.ObjectToCharSequence(_ttm04),mostCurrent.activityBA);
 }else if((mostCurrent._npdpunto._gettext()).equals(BA.NumberToString(1)) && !(mostCurrent._npdelev._gettext()).equals("0")) { 
Common.Msgbox(BA.ObjectToCharSequence(_ttm05),BA.ObjectToCharSequence(_ttm04),mostCurrent.activityBA);
 }else {
double _punto1 = Double.parseDouble(mostCurrent._npdpunto._gettext());
double _az1 = Double.parseDouble(mostCurrent._npdaz._gettext());
double _alt1 = Double.parseDouble(mostCurrent._npdelev._gettext());
if (_adp==Common.False) { 
mostCurrent._clvlista._removeat(_psel);
mostCurrent._clvlista._insertat(_psel,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_creaelementolista(BA.NumberToString(_punto1),BA.NumberToString(_az1),BA.NumberToString(_alt1),mostCurrent._clvlista._asview().getWidth(),(int) (Common.DipToCurrent((int) (25))),_colorp,(int) (_punto1))).getObject())),_punto1);
 }else if(_adp==Common.True) { 
_insertar(BA.NumberToString(_punto1),BA.NumberToString(_az1),BA.NumberToString(_alt1));
_adp = Common.False;
 };
// Outside edit mode the buttons are hidden and the point numpad goes back to _jn. In edit mode
// they stay shown for the next row and the point numpad is blanked.
if (_edt==Common.False) { 
mostCurrent._btncanent.setVisible(Common.False);
mostCurrent._btnokent.setVisible(Common.False);
mostCurrent._npdpunto._settext(BA.NumberToString(_jn));
 }else {
mostCurrent._btncanent.setVisible(Common.True);
mostCurrent._btnokent.setVisible(Common.True);
mostCurrent._npdpunto._settext("");
 };
mostCurrent._npdaz._settext("");
mostCurrent._npdelev._settext("");
 };
return "";
}
/**
 * Builds one list row: a panel of _aw by _ah with the CellM layout, colour _colorp and a tag equal
 * to the integer part of _punto. Taps on the panel raise panelF events, handled by _panelf_click.
 * Loading CellM rebinds _lbl1 to _lbl3 to the new panel's labels, which is why setting their text
 * right afterwards fills this row.
 */
public static PanelWrapper  _creaelementolista(String _punto,String _az,String _alt,int _aw,int _ah,int _colorp,int _ll) throws Exception{
PanelWrapper _ppp = null;
PanelWrapper _ppp1 = new PanelWrapper();
_ppp1.Initialize(mostCurrent.activityBA,"panelF");
_ppp1.SetLayout((int) (0),(int) (0),_aw,_ah);
_ppp1.LoadLayout("CellM",mostCurrent.activityBA);
_ppp1.setColor(_colorp);
_ppp1.setTag((Object)((int) (Double.parseDouble(_punto))));
_ppp = _ppp1;
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_punto));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(_az));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(_alt));
return _ppp;
}
/**
 * Sets _foconom when the name field gains focus; losing focus leaves it unchanged.
 */
public static String  _edtnombre_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==Common.True) { 
Common.LogImpl("226607618","Foco en nombre",0);
_foconom = Common.True;
 };
return "";
}
public static String  _getfileinfobyindex(String _parameter,String _u) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cms2 = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri2 = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _crs2 = null;
String _id2 = "";
int _i = 0;
int _c = 0;
String _res = "";
_res = "";
_cms2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_uri2 = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_crs2 = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_crs2.Initialize("");
if (_u.startsWith("content://media/")) { 
_id2 = _u.substring((int) (_u.lastIndexOf("/")+1));
_uri2.Parse(_u);
_cms2 = _crs2.Query(_uri2,(String[]) Common.Null,"_id = ?",new String[]{_id2},BA.ObjectToString(Common.Null));
_cms2.setPosition((int) (0));
if (_cms2.getRowCount()==0) { 
 }else {
{
final int step6 = 1;
final int limit6 = (int) (_cms2.getColumnCount()-1);
for (_i = (int) (0); _i <= limit6 ; _i = _i + step6 ) {
if (_cms2.GetColumnName(_i)!= null && (_cms2.GetColumnName(_i)).equals(_parameter)) { 
_res = _cms2.GetString2(_i);
break;
 };
 }
};
 };
 }else {
_uri2.Parse(_u);
_cms2 = _crs2.Query(_uri2,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cms2.setPosition((int) (0));
if (_cms2.getRowCount()==0) { 
 }else {
{
final int step13 = 1;
final int limit13 = (int) (_cms2.getColumnCount()-1);
for (_c = (int) (0); _c <= limit13 ; _c = _c + step13 ) {
if (_cms2.GetColumnName(_c)!= null && (_cms2.GetColumnName(_c)).equals(_parameter)) { 
_res = _cms2.GetString2(_c);
break;
 };
 }
};
 };
 };
// The cursor is closed before returning, whether or not a value was found.
_cms2.Close();
return _res;
}
/**
 * Creates fresh, uninitialized wrappers for the views and helpers and resets the per-screen state.
 * It runs before activity_create, whose layout load fills these wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._imgflecha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlentrada = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnentrar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtnombre = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblnombre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnllista = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlok = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_adp = false;
_edt = false;
_eledb = 0;
_psel = 0;
_jn = 0;
mostCurrent._kvsm = new keyvaluestore0();
mostCurrent._btncanent = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnokent = new anywheresoftware.b4a.objects.ButtonWrapper();
_colorp = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
mostCurrent._imgayuda = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgap = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbm = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgn = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgexc = new anywheresoftware.b4a.objects.ImageViewWrapper();
_foconom = false;
mostCurrent._btnok2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlhelp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._webinfo = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._npdaz = new numpad();
mostCurrent._npdelev = new numpad();
mostCurrent._npdpunto = new numpad();
mostCurrent._pnlnegro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlexcel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgexexp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgeximp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._clvlista = new b4a.example3.customlistview();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_nuri = "";
_nfichero = "";
_npath = "";
return "";
}
/**
 * Arms insertion, so the next confirm sends the numpad values to _insertar. The point numpad shows
 * "New", and a number has to be typed in its place because _btnokent_click parses it.
 */
public static String _imgap_click() throws Exception{
mostCurrent._npdpunto._settext("New");
_adp = Common.True;
return "";
}
/**
 * Shows the bundled mascara.html in the web view, fitted to its width, on the help panel brought
 * above everything else; _btnok2_click hides that panel again.
 */
public static String _imgayuda_click() throws Exception{
WebViewSettings _theSettings = new WebViewSettings();
_theSettings.setUseWideViewPort(mostCurrent._webinfo.getObject(),anywheresoftware.b4a.keywords.Common.True);
_theSettings.setLoadWithOverviewMode(mostCurrent._webinfo.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webinfo.LoadUrl("file:///android_asset/mascara.html");
mostCurrent._pnlhelp.setVisible(Common.True);
mostCurrent._pnlhelp.BringToFront();
return "";
}
/**
 * Deletes a store file chosen in the dialog. A name ending in .xls is refused with _ttm10, and
 * _resetpan restores the icons.
 */
public static String _imgbm_click() throws Exception{
InputDialog.FileDialog _fd = new InputDialog.FileDialog();
String _dir = "";
int _result = 0;
String _chosen = "";
mostCurrent._imgn.setVisible(Common.False);
mostCurrent._imgbm.setVisible(Common.False);
mostCurrent._imge.setVisible(Common.False);
mostCurrent._imgap.setVisible(Common.False);
mostCurrent._imgexc.setVisible(Common.False);
_fd.setFastScroll(Common.True);
_dir = main._rp.GetSafeDirDefaultExternal(starter._mp2);
_fd.setFilePath(_dir);
_result = _fd.Show(BA.ObjectToCharSequence(_ttm01),"Ok","Cancel","",mostCurrent.activityBA,(Bitmap)(Common.Null));
// -1 = positive response, -3 = cancel
switch (BA.switchObjectToInt(_result,-1,-3)) {
case 0: {
_chosen = _fd.getChosenName();
if (_chosen.endsWith(".xls")) { 
Common.Msgbox(BA.ObjectToCharSequence(_ttm10),BA.ObjectToCharSequence(_ttm04),mostCurrent.activityBA);
_resetpan();
return "";
 };
// Removes the file from the folder the dialog listed; rows already in the on-screen list stay.
File.Delete(_dir,_chosen);
 break; }
case 1: {
return "";
 }
}
;
mostCurrent._imgn.setVisible(Common.True);
mostCurrent._imgbm.setVisible(Common.True);
mostCurrent._imge.setVisible(Common.True);
return "";
}
/**
 * Opens a store for editing. It sets _edt, shows _imgap, reads the array keyed by the file name
 * into _mascaraed, lists its points and puts the name in _edtnombre, so a later save writes back
 * to the same file.
 */
public static String _imge_click() throws Exception{
InputDialog.FileDialog _fd = new InputDialog.FileDialog();
String _dir = "";
int _result = 0;
String _chosen = "";
mostCurrent._imgn.setVisible(Common.False);
mostCurrent._imgbm.setVisible(Common.False);
mostCurrent._imge.setVisible(Common.False);
mostCurrent._imgap.setVisible(Common.True);
mostCurrent._imgexc.setVisible(Common.False);
mostCurrent._pnlnegro.setVisible(Common.False);
_edt = Common.True;
_fd.setFastScroll(Common.True);
_dir = main._rp.GetSafeDirDefaultExternal(starter._mp2);
_fd.setFilePath(_dir);
_result = _fd.Show(BA.ObjectToCharSequence(_ttm01),"Ok","Cancel","",mostCurrent.activityBA,(Bitmap)(Common.Null));
// -1 = positive response, -3 = cancel
switch (BA.switchObjectToInt(_result,-1,-3)) {
case 0: {
_chosen = _fd.getChosenName();
if (_chosen.endsWith(".xls")) { 
Common.Msgbox(BA.ObjectToCharSequence(_ttm10),BA.ObjectToCharSequence(_ttm04),mostCurrent.activityBA);
_resetpan();
return "";
 };
// The key is the file name, matching what _btnok_click writes.
mostCurrent._kvsm._initialize(processBA,_dir,_chosen);
mostCurrent._act_trayect._mascaraed = (act_trayect._perfil[])(mostCurrent._kvsm._getobject(_chosen));
 break; }
case 1: {
return "";
 }
// Any other dialog result leaves the name empty but still lists whatever _mascaraed already holds.
default: {
_chosen = "";
 break; }
}
;
mostCurrent._btncanent.setVisible(Common.True);
mostCurrent._btnokent.setVisible(Common.True);
// count the stored points: the list ends at the first point numbered 0
_eledb = (int) (1);
while (mostCurrent._act_trayect._mascaraed[_eledb].Punto!=Double.parseDouble("0")) {
_eledb = (int) (_eledb+1);
 }
// Example: with Punto 1, 2 and 3 in entries 1 to 3 and 0 in entry 4, the loop stops at 4, and this
// step leaves 3.
_eledb = (int) (_eledb-1);
{
final int step24 = 1;
final int limit24 = _eledb;
for (int _jel = (int) (1); _jel <= limit24 ; _jel = _jel + step24 ) {
String _p = BA.NumberToString(mostCurrent._act_trayect._mascaraed[_jel].Punto);
String _a = BA.NumberToString(mostCurrent._act_trayect._mascaraed[_jel].Az);
String _e = BA.NumberToString(mostCurrent._act_trayect._mascaraed[_jel].Alt);
// Rows are appended after any rows already in the list.
mostCurrent._clvlista._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_creaelementolista(_p,_a,_e,mostCurrent._clvlista._asview().getWidth(),(int) (Common.DipToCurrent((int) (25))),_colorp,_jel)).getObject())),_jel);
 }
};
mostCurrent._edtnombre.setText(BA.ObjectToCharSequence(_chosen));
return "";
}
/**
 * Shows the panel that holds the export and import icons.
 */
public static String _imgexc_click() throws Exception{
mostCurrent._pnlexcel.setVisible(Common.True);
return "";
}
/**
 * Exports a chosen store as a spreadsheet and offers it for sharing. The store is read into
 * _mascaraed and its points are counted as in _imge_click. They are then written to <name>.xls in
 * the internal cache, with a header row Pt, Az, Elev and one row per point, and the file is copied
 * to the provider's shared folder and sent through a chooser.
 */
public static String _imgexexp_click() throws Exception{
InputDialog.FileDialog _fd = new InputDialog.FileDialog();
WorkbookWrapper.WritableWorkbookWrapper _wwb = new WorkbookWrapper.WritableWorkbookWrapper();
String _dir = "";
int _result = 0;
String _chosen = "";
WorkbookWrapper.WritableSheetWrapper _ws = null;
WorkbookWrapper.WritableCellFormatWrapper _wcf1 = null;
IntentWrapper _shareintent = null;
mostCurrent._imgn.setVisible(Common.False);
mostCurrent._imgbm.setVisible(Common.False);
mostCurrent._imge.setVisible(Common.False);
mostCurrent._imgap.setVisible(Common.False);
mostCurrent._pnlnegro.setVisible(Common.True);
// Export leaves edit mode and shows _pnlnegro.
_edt = Common.False;
mostCurrent._pnlexcel.setVisible(Common.False);
_fd.setFastScroll(Common.True);
_dir = main._rp.GetSafeDirDefaultExternal(starter._mp2);
_fd.setFilePath(_dir);
_result = _fd.Show(BA.ObjectToCharSequence(_ttm01),"Ok","Cancel","",mostCurrent.activityBA,(Bitmap)(Common.Null));
// -1 = positive response, -3 = cancel
switch (BA.switchObjectToInt(_result,-1,-3)) {
case 0: {
_chosen = _fd.getChosenName();
mostCurrent._kvsm._initialize(processBA,_dir,_chosen);
mostCurrent._act_trayect._mascaraed = (act_trayect._perfil[])(mostCurrent._kvsm._getobject(_chosen));
 break; }
case 1: {
return "";
 }
default: {
_chosen = "";
 break; }
}
;
// count the stored points: the list ends at the first point numbered 0
_eledb = (int) (1);
while (mostCurrent._act_trayect._mascaraed[_eledb].Punto!=Double.parseDouble("0")) {
_eledb = (int) (_eledb+1);
 }
_eledb = (int) (_eledb-1);
// Example: choosing the store "roof" writes roof.xls.
String _fxls1 = _chosen+".xls";
_wwb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_fxls1);
_ws = _wwb.AddSheet("Mask",(int) (0));
_wcf1 = new WorkbookWrapper.WritableCellFormatWrapper();
// Header cells use Arial 12 in blue, centred both ways, with a medium black border, a thick blue
// bottom edge and a 25 percent grey background.
_wcf1.Initialize2(_wcf1.FONT_ARIAL,(int) (12),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_wcf1.COLOR_BLUE);
_wcf1.setHorizontalAlignment(_wcf1.HALIGN_CENTRE);
_wcf1.SetBorder(_wcf1.BORDER_ALL,_wcf1.BORDER_STYLE_MEDIUM,_wcf1.COLOR_BLACK);
_wcf1.SetBorder(_wcf1.BORDER_BOTTOM,_wcf1.BORDER_STYLE_THICK,_wcf1.COLOR_BLUE);
_wcf1.setVertivalAlignment(_wcf1.VALIGN_CENTRE);
_wcf1.setBackgroundColor(_wcf1.COLOR_GREY_25_PERCENT);
WorkbookWrapper.WritableCellWrapper _wc = new WorkbookWrapper.WritableCellWrapper();
_wc.InitializeText((int) (0),(int) (0),"Pt");
_wc.SetCellFormat(_wcf1);
_ws.AddCell(_wc.getObject());
_ws.SetColumnWidth((int) (0),(int) (15));
_wc.InitializeText((int) (1),(int) (0),"Az");
_wc.SetCellFormat(_wcf1);
_ws.AddCell(_wc.getObject());
_ws.SetColumnWidth((int) (1),(int) (15));
_wc.InitializeText((int) (2),(int) (0),"Elev");
_wc.SetCellFormat(_wcf1);
_ws.AddCell(_wc.getObject());
_ws.SetColumnWidth((int) (2),(int) (15));
// Column 1 is set again after the earlier width of 15, so the azimuth column ends up at 20.
_ws.SetColumnWidth((int) (1),(int) (20));
_ws.SetRowHeight((int) (0),(float) (15));
WorkbookWrapper.WritableCellFormatWrapper _wcf2 = new WorkbookWrapper.WritableCellFormatWrapper();
_wcf2.Initialize();
_wcf2.setHorizontalAlignment(_wcf2.HALIGN_CENTRE);
{
final int step83 = 1;
final int limit83 = (int) (_eledb-1);
// Cells are addressed column first, then row: row _jel+1 takes point _jel+1, so with _eledb 3,
// rows 1 to 3 are filled under the header. The next two loops fill azimuth and elevation in the
// same way.
for (int _jel = (int) (0); _jel <= limit83 ; _jel = _jel + step83 ) {
WorkbookWrapper.WritableCellWrapper _wcn = new WorkbookWrapper.WritableCellWrapper();
_wcn.InitializeNumber((int) (0),(int) (_jel+1),mostCurrent._act_trayect._mascaraed[(int) (_jel+1)].Punto);
_wcn.SetCellFormat(_wcf2);
_ws.AddCell(_wcn.getObject());
 }
};
{
final int step91 = 1;
final int limit91 = (int) (_eledb-1);
for (int _jel = (int) (0); _jel <= limit91 ; _jel = _jel + step91 ) {
WorkbookWrapper.WritableCellWrapper _wcn = new WorkbookWrapper.WritableCellWrapper();
_wcn.InitializeNumber((int) (1),(int) (_jel+1),mostCurrent._act_trayect._mascaraed[(int) (_jel+1)].Az);
_wcn.SetCellFormat(_wcf2);
_ws.AddCell(_wcn.getObject());
 }
};
{
final int step99 = 1;
final int limit99 = (int) (_eledb-1);
for (int _jel = (int) (0); _jel <= limit99 ; _jel = _jel + step99 ) {
WorkbookWrapper.WritableCellWrapper _wcn = new WorkbookWrapper.WritableCellWrapper();
_wcn.InitializeNumber((int) (2),(int) (_jel+1),mostCurrent._act_trayect._mascaraed[(int) (_jel+1)].Alt);
_wcn.SetCellFormat(_wcf2);
_ws.AddCell(_wcn.getObject());
 }
};
// The workbook is written and closed before the copy, so the copy holds the finished file.
_wwb.Write();
_wwb.Close();
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_fxls1,starter._provider._sharedfolder,_fxls1);
IntentWrapper _shareintent1 = new IntentWrapper();
_shareintent1.Initialize("android.intent.action.SEND","");
_shareintent = _shareintent1;
// The stream points at the provider URI of the shared copy, not at the cache file.
_shareintent.PutExtra("android.intent.extra.STREAM",(Object)(starter._provider._getfileuri(_fxls1)));
_shareintent.SetType("*/*");
_shareintent.WrapAsIntentChooser("Share Via");
// 1 = FLAG_GRANT_READ_URI_PERMISSION
_shareintent.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_shareintent.getFlags(),1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_shareintent.getObject());
mostCurrent._imgn.setVisible(Common.True);
mostCurrent._imgbm.setVisible(Common.True);
mostCurrent._imge.setVisible(Common.True);
return "";
}
/**
 * Starts the import coroutine, which pauses for the content chooser and continues in
 * ResumableSub_imgExImp_Click.resume.
 */
public static void  _imgeximp_click() throws Exception{
ResumableSub_imgExImp_Click rsub = new ResumableSub_imgExImp_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the spreadsheet import. State 0 shows the chooser and waits for cc_result; 9
 * stores its three results; 1 branches on success; 3 copies the file into the cache; 4 opens sheet
 * 0; 5, 10, 7 and 11 loop over rows 1 to rowcount-1; 8 restores the icons and ends.
 */
public static class ResumableSub_imgExImp_Click extends BA.ResumableSub {
public ResumableSub_imgExImp_Click(act_mascara parent) {
this.parent = parent;
}
act_mascara parent;
WorkbookWrapper _workbook1 = null;
WorkbookWrapper.SheetWrapper _hojadatos = null;
String _nomfic = "";
String _nomd = "";
int _row = 0;
int _elex = 0;
String _p = "";
String _az = "";
String _alt = "";
Object _ret = null;
int step16;
int limit16;
boolean _success = false;
String _dir = "";
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_workbook1 = new WorkbookWrapper();
_hojadatos = new WorkbookWrapper.SheetWrapper();
_nomfic = "";
_nomd = "";
_row = 0;
_elex = 0;
_p = "";
_az = "";
_alt = "";
_ret = new Object();
mostCurrent._imgn.setVisible(Common.False);
mostCurrent._imgbm.setVisible(Common.False);
mostCurrent._imge.setVisible(Common.False);
mostCurrent._imgap.setVisible(Common.False);
mostCurrent._pnlnegro.setVisible(Common.False);
_edt = Common.False;
mostCurrent._pnlexcel.setVisible(Common.False);
_cc.Initialize("CC");
_cc.Show(processBA,"*/*","Choose File");
// Returns for now; resume is called again with the cc_result arguments and carries on at state 9.
Common.WaitFor("cc_result", processBA, this, (Object)(null));
this.state = 9;
return;
case 9:
//C
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
;
// Each state sets the next one and then breaks out of the switch, so the while loop dispatches
// that next state.
if (true) break;

case 1:
//if
this.state = 8;
// A failed or cancelled choice skips the copy and the import and goes straight to state 8.
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_nuri = _filename;
// The chosen name is kept as the content URI in _nuri, and only the last path segment of its
// display name is used as the cache file name.
_nfichero = fileNameOnly(_getfileinfobyindex("_display_name",_nuri));
_npath = _dir;
File.Copy(_npath,_nuri,File.getDirInternalCache(),_nfichero);
 if (true) break;

case 4:
//C
this.state = 5;
_workbook1.Initialize(File.getDirInternalCache(),_nfichero);
_hojadatos = _workbook1.GetSheet((int) (0));
_elex = _hojadatos.getRowsCount();
 if (true) break;

case 5:
//for
this.state = 8;
step16 = 1;
limit16 = (int) (_elex-1);
// Row 0 is the header row that the export writes, so reading starts at row 1.
_row = (int) (1) ;
this.state = 10;
if (true) break;

case 7:
//C
this.state = 11;
_p = _hojadatos.GetCellValue((int) (0),_row);
_az = _hojadatos.GetCellValue((int) (1),_row);
_alt = _hojadatos.GetCellValue((int) (2),_row);
// Cell texts are listed as they are; point text that is not a number makes _creaelementolista
// throw when it parses the tag.
mostCurrent._clvlista._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_creaelementolista(_p,_az,_alt,mostCurrent._clvlista._asview().getWidth(),(int) (Common.DipToCurrent((int) (25))),_colorp,(int) (_row+1))).getObject())),(int) (_row+1));
 if (true) break;

case 8:
//C
this.state = -1;
mostCurrent._imgn.setVisible(Common.True);
mostCurrent._imgbm.setVisible(Common.True);
mostCurrent._imge.setVisible(Common.True);
 if (true) break;

case 10:
//C
this.state = 8;
// With step 1 the loop goes on while _row is at most _elex-1, so a sheet with only a header row
// goes straight to state 8.
if ((step16 > 0 && _row <= limit16) || (step16 < 0 && _row >= limit16)) this.state = 7;
if (true) break;

case 11:
//C
this.state = 10;
_row = _row + step16;
if (true) break;
            }
        }
    }
}
/**
 * Strips any directory part with java.io.File.getName; null is returned unchanged.
 */
private static String fileNameOnly(String name) {
if (name == null) {
return name;
}
return new java.io.File(name).getName();
}
/**
 * Closes this screen.
 */
public static String _imgflecha_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts a new list: leaves edit mode, hides the icons and the dark panel, sets the point numpad
 * to 1 and hides confirm and cancel. Point 1 then needs elevation 0 to pass _btnentrar_click.
 */
public static String _imgn_click() throws Exception{
mostCurrent._imge.setVisible(Common.False);
mostCurrent._imgn.setVisible(Common.False);
mostCurrent._imgap.setVisible(Common.False);
mostCurrent._imgbm.setVisible(Common.False);
mostCurrent._imgexc.setVisible(Common.False);
mostCurrent._pnlnegro.setVisible(Common.False);
_edt = Common.False;
mostCurrent._npdpunto._settext(BA.NumberToString(1));
mostCurrent._btncanent.setVisible(Common.False);
mostCurrent._btnokent.setVisible(Common.False);
return "";
}
/**
 * Opens a gap at point number _pt and puts the new values there, moving every row from that
 * position on up by one place and one number. It relies on row index k showing point k+1.
 */
public static String _insertar(String _pt,String _az,String _alt) throws Exception{
int _jd = 0;
_jd = mostCurrent._clvlista._getsize();
int _jdp = (int)(Double.parseDouble(_pt));
{
// Walks from the current list size down to the target point number. On each pass row j-1 is built
// again one place and one number higher. The first pass appends, and later passes replace position
// p1s-1.
for (int _j = _jd; _j >= _jdp; _j--) {
String _p1s = BA.NumberToString(Double.parseDouble(mostCurrent._clvlista._getpanel(_j-1).GetView(0).getText())+1);
String _z1s = mostCurrent._clvlista._getpanel(_j-1).GetView(1).getText();
String _al1s = mostCurrent._clvlista._getpanel(_j-1).GetView(2).getText();
if (_j==_jd) { 
mostCurrent._clvlista._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_creaelementolista(_p1s,_z1s,_al1s,mostCurrent._clvlista._asview().getWidth(),(int) (Common.DipToCurrent((int) (25))),_colorp,(int) (Double.parseDouble(_p1s)))).getObject())),_p1s);
 }else {
mostCurrent._clvlista._removeat((int)(Double.parseDouble(_p1s)-1));
mostCurrent._clvlista._insertat((int)(Double.parseDouble(_p1s)-1),(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_creaelementolista(_p1s,_z1s,_al1s,mostCurrent._clvlista._asview().getWidth(),(int) (Common.DipToCurrent((int) (25))),_colorp,(int) (Double.parseDouble(_p1s)))).getObject())),Double.parseDouble(_p1s)-1);
 };
 }
};
// Example: with rows 1, 2, 3 and _pt 2, pass j=3 appends row 4 copied from row 3, and pass j=2
// rebuilds index 2 as point 3 from row 2. This step then replaces index 1 with the new point 2.
mostCurrent._clvlista._removeat((int)(Double.parseDouble(_pt)-1));
mostCurrent._clvlista._insertat((int)(Double.parseDouble(_pt)-1),(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_creaelementolista(_pt,_az,_alt,mostCurrent._clvlista._asview().getWidth(),(int) (Common.DipToCurrent((int) (25))),_colorp,(int) (Double.parseDouble(_pt)-1))).getObject())),Double.parseDouble(_pt)-1);
return "";
}
/**
 * Calls setPadding on the given view through reflection with 2 dip for left, top, right and
 * bottom; the type names make RunMethod4 pass primitive ints.
 */
public static String _padding(Object _view) throws Exception{
Reflection _r = new Reflection();
_r.Target = _view;
Object[] _params4 = new Object[(int) (4)];
{
final int step3 = 1;
final int limit3 = (int) (_params4.length-1);
for (int _i = (int) (0); _i <= limit3 ; _i = _i + step3 ) {
_params4[_i] = (Object)(new Object());
 }
};
String[] _types2 = new String[(int) (4)];
Arrays.fill(_types2,"");
_params4[(int) (0)] = (Object)(Common.DipToCurrent((int) (2)));
_params4[(int) (1)] = (Object)(Common.DipToCurrent((int) (2)));
_params4[(int) (2)] = (Object)(Common.DipToCurrent((int) (2)));
_params4[(int) (3)] = (Object)(Common.DipToCurrent((int) (2)));
_types2[(int) (0)] = "java.lang.int";
_types2[(int) (1)] = "java.lang.int";
_types2[(int) (2)] = "java.lang.int";
_types2[(int) (3)] = "java.lang.int";
_r.RunMethod4("setPadding",_params4,_types2);
return "";
}
/**
 * Handles a tap on a list row. It records the row index in _psel, copies its point, azimuth and
 * elevation texts into the numpads and shows confirm and cancel, so the next confirm rebuilds this
 * row.
 */
public static String  _panelf_click() throws Exception{
B4XViewWrapper _horiz = new B4XViewWrapper();
B4XViewWrapper _ptxt = new B4XViewWrapper();
B4XViewWrapper _atxt = new B4XViewWrapper();
B4XViewWrapper _etxt = new B4XViewWrapper();
_psel = mostCurrent._clvlista._getitemfromview((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(Common.Sender(mostCurrent.activityBA)))));
_horiz = mostCurrent._clvlista._getpanel(_psel);
_ptxt = _horiz.GetView((int) (0));
_atxt = _horiz.GetView((int) (1));
_etxt = _horiz.GetView((int) (2));
Common.LogImpl("225755665",BA.NumberToString(_psel),0);
mostCurrent._npdpunto._settext(_ptxt.getText());
mostCurrent._npdaz._settext(_atxt.getText());
mostCurrent._npdelev._settext(_etxt.getText());
mostCurrent._btncanent.setVisible(Common.True);
mostCurrent._btnokent.setVisible(Common.True);
return "";
}
public static String  _pnlnegro_click() throws Exception{
if (mostCurrent._pnlnegro.getVisible()) { 
 };
return "";
}
/**
 * Resets the ten _ttm texts to empty and creates a new content chooser and intent holder.
 */
public static String  _process_globals() throws Exception{
_ttm01 = "";
_ttm02 = "";
_ttm03 = "";
_ttm04 = "";
_ttm05 = "";
_ttm06 = "";
_ttm07 = "";
_ttm08 = "";
_ttm09 = "";
_ttm10 = "";
_cc = new Phone.ContentChooser();
_oldintent = new IntentWrapper();
return "";
}
/**
 * Shows _imgn, _imgbm, _imge, _imgexc and _pnlnegro again and hides _imgap; it is called after an
 * .xls name is refused.
 */
public static String _resetpan() throws Exception{
mostCurrent._imgn.setVisible(Common.True);
mostCurrent._imgbm.setVisible(Common.True);
mostCurrent._imge.setVisible(Common.True);
mostCurrent._imgap.setVisible(Common.False);
mostCurrent._imgexc.setVisible(Common.True);
mostCurrent._pnlnegro.setVisible(Common.True);
return "";
}
/**
 * Its parameters (success, folder and file name) are the three values the import coroutine reads
 * from result[0], result[1] and result[2] when its wait on cc_result resumes.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
}
