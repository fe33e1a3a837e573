/*
 * An information screen with four rows: rate the app, send a support mail, show news and open the
 * online help. _activity_create loads the layout, adds a title label to the top panel and fills
 * the custom list with one CellInf row per text from _tt36 to _tt39, each stored with its index.
 * _clvinfo_itemclick acts on that index: two rows start outside activities through intents, one
 * shows a clspaneltexto panel, and one loads a bundled help page into a WebView panel that
 * _btnok_click hides. The remaining code routes the Android lifecycle, menu and keys to the event
 * subs through the shared processBA.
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

public class act_info2 extends Activity implements B4AActivity{
    /**
     * The live instance. The static subs below reach their views through it, and onPause sets it
     * to null unless dontPause is set.
     */
    public static act_info2 mostCurrent;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * One dispatcher per process. The first onCreate makes it and every later instance reuses it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak link to an instance that paused without finishing. The next onCreate finishes it and
     * onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * The four row texts, all blank after _process_globals. Row 3's text also titles the help panel.
 */
public static String _tt36 = "";
public static String _tt37 = "";
public static String _tt38 = "";
public static String _tt39 = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulo = null;
public b4a.example3.customlistview _clvinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfoapp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitulonews = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wevinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public clspaneltexto _pnltexto = null;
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
                // Loads main by name through reflection so the process globals come from one
                // place. A failure aborts creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                throw new RuntimeException(e);
             }
    
       }
public static Class<?> getObject() {
   return act_info2.class;
}
@Override
		public void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA. A later one instead finishes a
        // stale paused instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_info2");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_info2).");
				p.finish();
			}
		}
        // The instance counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Resetting the flag lets this instance's WaitForLayout run afterFirstLayout once.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the root width is 0, then fixes the layout params to the
	 * measured size. It stops early if it already ran or the instance has paused.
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
        // Another instance may have become current while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_info2");
        
        // Publishes the activity BA through a weak reference so the shared process BA does not
        // keep a finished instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_info2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals are set up before activity_create, which uses the wrappers that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_info2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first activity_create, isFirst stays false for the rest of the process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_info2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the framework to rebuild the options menu now that the create sub may have added
        // items.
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
        // A hook that answers true owns the menu, and the stored items are ignored.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items, false is returned and no menu is shown.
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
			// Each item raises "<lower-case name>_click" through its own listener.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The id tested here raises activity_actionbarhomeclick. Every other item is left to the
    // framework.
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
                // With an activity_keypress sub, Back on API 18 and above is consumed at once and
                // handled later on the main handler.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or True consumes the key. False on Back finishes the activity, and False on
			// other keys passes them to the framework.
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
                // Only an explicit False from activity_keyup lets the framework see the key.
                Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            }
            return super.onKeyUp(keyCode, event);
		}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// BA receives the data intent as well, while the hook receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// One event per permission. A grant result of 0 is reported as true.
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
}
    
    public void onPause() {
		super.onPause();
        // A pause before the first layout has nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_info2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_info2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With mostCurrent null, any pending WaitForLayout or ResumeMessage for this instance does
        // nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next creation can end it.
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
        	// Posted so that activity_resume runs after onResume returns, and only if this
        	// instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was posted for is still mostCurrent. It is
     * held weakly so the message does not pin a destroyed activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_info2 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_info2) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

/**
 * True until the first activity_create of the process.
 */
static boolean  isFirst = true;
    
    /**
     * Set once per instance by WaitForLayout after the first layout pass.
     */
    static boolean afterFirstLayout;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
String _t = "";
// The layout is loaded first, because the panels and list used below are attached to the wrappers
// only by loading it.
mostCurrent._activity.LoadLayout("lyInfoApp2",mostCurrent.activityBA);
// The title label is initialised in code with no event name. It sits 16 dip in from the left and
// is panel width minus 32 dip wide, leaving 16 dip on each side at full panel height.
mostCurrent._lbltitulo.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitulo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
mostCurrent._lbltitulo.setTextSize((float) (20));
mostCurrent._lbltitulo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltitulo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._pnlinfo.AddView((android.view.View)(mostCurrent._lbltitulo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (mostCurrent._pnlinfo.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),mostCurrent._pnlinfo.getHeight());
// Rows in the order _clvinfo_itemclick expects: rate, support, news, online help.
for (_i = 0; _i <= 3; _i++) {
// Maps the loop index to its row text. For example, _i = 2 picks _tt38.
switch (_i) {
case 0: {
_t = _tt36;
 break; }
case 1: {
_t = _tt37;
 break; }
case 2: {
_t = _tt38;
 break; }
case 3: {
_t = _tt39;
 break; }
}
;
// Each row is a CellInf panel as wide as the list and 75 dip high, stored with _i as its value.
mostCurrent._clvinfo._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _crearfila(_t,mostCurrent._clvinfo._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))).getObject())),(Object)(_i));
 }
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnok_click() throws Exception{
// Closes the panel that row 3 opens.
mostCurrent._pnlinfoapp.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _index is the row position. An index outside 0 to 3 does nothing.
 */
public static String  _clvinfo_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
// A fresh intent wrapper is made for each click, and only rows 0 and 1 initialise and start it.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
switch (_index) {
case 0: {
// The app's page in the store.
_in.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 break; }
case 1: {
// A mail with the app's name as subject.
_in.Initialize("android.intent.action.SENDTO","mailto:");
// The mail subject is the app's label. No recipient is set.
_in.PutExtra("android.intent.extra.SUBJECT",(Object)(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 break; }
case 2: {
// The text panel is initialised again on every click and added on top of the activity.
mostCurrent._pnltexto._initialize(mostCurrent.activityBA);
mostCurrent._pnltexto._addpanel(mostCurrent._activity);
 break; }
case 3: {
// A wide viewport with overview mode lets the WebView show the page zoomed out to its width.
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings.setUseWideViewPort(mostCurrent._wevinfo.getObject(),anywheresoftware.b4a.keywords.Common.True);
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings.setLoadWithOverviewMode(mostCurrent._wevinfo.getObject(),anywheresoftware.b4a.keywords.Common.True);
// The help page follows the sign setting for the equation of time, as on the home screen.
if (mostCurrent._starter._cedt) { 
mostCurrent._wevinfo.LoadUrl("file:///android_asset/ini1.html");
 }else {
mostCurrent._wevinfo.LoadUrl("file:///android_asset/ini2(m_v).html");
 };
// The panel title reuses the help row's own text.
mostCurrent._lbltitulonews.setText(BA.ObjectToCharSequence(_tt39));
// The panel is shown and brought to the front so it covers the list until _btnok_click hides it.
mostCurrent._pnlinfoapp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlinfoapp.BringToFront();
 break; }
}
;
return "";
}
/**
 * A CellInf row of the given size with the text in lbl1.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _crearfila(String _texto,int _w,int _h) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// An empty event name means this panel raises no events of its own.
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayout((int) (0),(int) (0),_w,_h);
// Loading CellInf attaches mostCurrent._lbl1 to this row's label, so the text is set only after
// this line. Earlier rows keep their own text.
_p.LoadLayout("CellInf",mostCurrent.activityBA);
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_texto));
return _p;
}
public static String  _globals() throws Exception{
// Fresh wrappers are made for each instance, and LoadLayout attaches the layout's views to them by
// name.
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvinfo = new b4a.example3.customlistview();
mostCurrent._pnlinfoapp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitulonews = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._wevinfo = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
// A class instance, not a view. _clvinfo_itemclick initialises it when row 2 is clicked.
mostCurrent._pnltexto = new clspaneltexto();
return "";
}
public static String  _process_globals() throws Exception{
// The row texts start blank here and are shown in the list as they stand when _activity_create
// runs.
_tt36 = "";
_tt37 = "";
_tt38 = "";
_tt39 = "";
return "";
}
}
