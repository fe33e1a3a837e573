/*
 * Lets the user pick an observer location (a name, latitude, longitude and time zone ID) and
 * either save it into a 51-slot favourites table or hand it to the starter module and close. The
 * Java class is a thin Activity: it creates the process-wide BA once, waits for the first real
 * layout, and then raises named events ("globals", "activity_create", "activity_resume") that the
 * runtime dispatches to the static underscore methods further down. A five-page tab strip drives
 * the work: a favourites list, a GPS fix, a map tap resolved through a time zone web request,
 * manual entry, and a city search over a bundled SQLite database. Each page's setup method scans
 * _fav for the first free slot, and every save writes the whole array back through _kvsfav. When a
 * selection is made, the chosen values go into the starter fields and _cambiocoor is set, and
 * _activity_pause later copies them into act_inicial2.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Each Android callback either runs a named runtime hook or raises an event, so behaviour lives in
 * the static handlers and not in overrides.
 */
public class act_coordenadas extends Activity implements B4AActivity{
	/**
	 * The instance whose views and BA the static handlers use. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set.
	 */
	public static act_coordenadas mostCurrent;
	/**
	 * Static, so a new instance must reset it to false before WaitForLayout runs, or the first
	 * layout would be skipped.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It becomes false after the first create in this
	 * process, which is why _activity_create only seeds the favourites file on real first runs or
	 * after the file is gone.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances and created only once, in onCreate. The static handlers and
	 * resumable subs raise and wait for events through it.
	 */
	public static BA processBA;
	/**
	 * Created only in afterFirstLayout, so it stays null during create. onResume uses that null to
	 * skip posting a ResumeMessage, because afterFirstLayout raises activity_resume itself.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing. The next onCreate finishes that older
     * instance so that only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and does not mark the process
     * BA paused.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null means subExists has not been asked yet. After the first key press the
     * lookup is never repeated.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * One favourite slot. A slot counts as empty when Nombre is "", and the page setup loops stop
	 * at the first empty slot. ID holds the slot index: Initialize resets it to 0 and callers then
	 * set it.
	 */
	public static class _emplazamiento{
		public boolean IsInitialized;
		public int ID;
		public String Nombre;
		public double Lt;
		public double Lg;
		public String TzID;
		/**
		 * Resets every field to its empty value and marks the record initialised. A record built
		 * with new and never initialised keeps a null Nombre.
		 */
		public void Initialize() {
			IsInitialized = true;
			ID = 0;
			Nombre = "";
			Lt = 0;
			Lg = 0;
			TzID = "";
		}
		@Override
		public String toString() {
			// Delegates to the runtime's reflective formatter, so new fields appear in logs
			// without changes here.
			return BA.TypeToString(this, false);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static handle to the city database. _pagciudades opens it and the city search and item click
 * query it, so the search page must have been shown first.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static int _pagactual = 0;
/**
 * Always 51 entries (indices 0 to 50) once _globals has run. _inifavoritos replaces it with the
 * array read back from _kvsfav.
 */
public _emplazamiento[] _fav = null;
/**
 * Key-value store holding the whole _fav array under the key "favoritos". Every add, edit or
 * delete rewrites the full array.
 */
public keyvaluestore0 _kvsfav = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public static int _tamtexto = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnllistafav = null;
public static int _coltabla = 0;
public static int _coltablasel = 0;
public static int _cityfav = 0;
public static int _colgris = 0;
public static int _colazul = 0;
/**
 * Set true only by the "select" buttons just before Finish. _activity_pause copies the starter
 * values into act_inicial2 only when it is true.
 */
public static boolean _cambiocoor = false;
public b4a.example.dateutils _dateutils = null;
public uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper _flpcoor = null;
public anywheresoftware.b4a.gps.LocationWrapper _posicioncoor = null;
public de.amberhome.locale.AHTimezone _tz = null;
/**
 * Fix from the last GPS update. _presentargps fills it and the GPS buttons read it.
 */
public static double _gpslat = 0;
public static double _gpslong = 0;
public static double _gpstzo = 0;
/**
 * First free slot found by _paggps. The GPS "save" button writes into this slot.
 */
public static int _gpsifav = 0;
public static String _gpstzid = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btngpsfav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngpsselect = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgpsfav = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgpssel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgpslat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgpslatn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgpslong = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgpslongn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgpstz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgpstzn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgpsnombre = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgpscontrol = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtgpsnombret = null;
/**
 * Number of leading non-empty slots, counted by _inifavoritos. The delete routine uses it as the
 * upper bound of its shift loop.
 */
public static int _numfav = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfavborrar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfaveditar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfavselect = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfavcontrol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsel = null;
/**
 * Slot index of the row the user tapped, taken from the row panel's tag. Edit, select and delete
 * all act on this slot.
 */
public static int _favsel = 0;
/**
 * Carries the slot being edited to the manual page. _btnfaveditar_click fills it, and
 * _ts1_pageselected reads it when _editar is true.
 */
public anywheresoftware.b4a.objects.collections.Map _editmap = null;
public static boolean _editar = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblcabwid = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoorwid = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmapa = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmapacontrol = null;
/**
 * First free slot found by _pagmapa. The map "save" button stores the tapped point here.
 */
public static int _mapifav = 0;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mfragment = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper _gmap = null;
public anywheresoftware.b4a.objects.PanelWrapper _infowindowpanel = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marcador1 = null;
public uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions _mopciones1 = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _puntomarcador = null;
/**
 * Centre of the first camera move in _mfragment_ready. _pagmapa copies it from the starter's
 * current coordinates.
 */
public static double _latitudmap = 0;
public static double _longitudmap = 0;
public uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras _gmextras = null;
/**
 * Fields of the last time zone reply, set in _jobdone. _tzerror holds the reply's status string,
 * and _ponermarcador compares it with "OK".
 */
public static String _mapatzid = "";
public static String _dst = "";
public static String _tztiempo = "";
public static String _tzerror = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbltznombre = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllong = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmapafav = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmapasel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmapasel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmapafav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncityfav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncitysel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcitybusca = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcitycontrol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcityfav = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcitylista = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcitysel = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvwcity = null;
public anywheresoftware.b4a.objects.collections.Map _citymap = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcityseleccion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmannombre = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmanfav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmanselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmannombret = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnmantzn = null;
/**
 * Working values of the manual page. The save and select buttons re-read latitude and longitude
 * from the decimal labels and overwrite these before use.
 */
public static String _mannom = "";
public static String _mantz = "";
public static double _manlat = 0;
public static double _manlong = 0;
public de.amberhome.locale.AHTimezone _tzm = null;
/**
 * 0 when the manual page opens for a new entry, 1 when it opens to edit an existing slot.
 */
public static int _manorg = 0;
/**
 * Target slot for the manual "save" button: the first free slot for a new entry, or the edited
 * slot's ID.
 */
public static int _manfav = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btncoorinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcoorinfo = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wevcoorinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.TabStripViewPager _ts1 = null;
public labelautot _lbltitulo = null;
public b4a.example3.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
/**
 * Text resources reset to "" in _process_globals and used as dialog titles, prompts and labels in
 * this activity.
 */
public static String _tt80 = "";
public static String _tt81 = "";
public static String _tt82 = "";
public static String _tt83 = "";
public static String _tt84 = "";
public static String _tt85 = "";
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
public B4XViewWrapper _base = null;
public B4XViewWrapper.XUI _xui = null;
public b4xdialog _dialog = null;
public b4xinputtemplate _inputtemplate = null;
public swiftbutton _swblatdec = null;
public swiftbutton _swblongdec = null;
public swiftbutton _swblatseg = null;
public swiftbutton _swblongseg = null;
/**
 * Appended as the key parameter of the time zone request. _zonahoraria assigns it before every
 * request.
 */
public static String _keyapi = "";
  @Override
 public void onCreate(Bundle savedInstanceState) {
		
		// Sets mostCurrent before anything else, so that WaitForLayout and afterFirstLayout can
		// tell whether this instance is still the current one.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The process BA is built only once per process, and the device density is recorded at the
        // same time. A recreated activity reuses it and finishes the instance left behind by the
        // last pause.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_coordenadas");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_coordenadas).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so the no-title and full-screen
        // flags come first.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Clears the shared weak reference so that nothing reaches a stale activity BA until
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset because the flag is static and may still be true from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true. Otherwise the
        // helper is given wl to run once the starter service is ready.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its current size into
	 * the layout params and continues creation. It gives up silently if the activity has gone away
	 * or creation already ran.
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
			// Freezes the measured size so that later layout passes keep the size the designer
			// layouts were loaded against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run only once the root view has real dimensions. It raises globals
	 * and activity_create, then activity_resume, and stops if another instance became current in
	 * the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget", "com.alvetix.solarwidget.act_coordenadas");
        
        // Weak reference, so that the process-wide BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity, and the wrapper is rebuilt for
        // it, before any user event runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_coordenadas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialised before activity globals, because the activity globals
        // and activity_create read process-level modules such as main and starter.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_coordenadas) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish the activity or start another one. If this instance is no
		// longer current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_coordenadas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so menu items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
       }
    }
	/**
	 * Collects menu items declared during create. onCreateOptionsMenu turns them into real menu
	 * entries later.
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
            // The action bar home button is enabled only when a handler for it exists. Reflection
            // keeps this working on API levels where ActionBar is absent.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Argument 1 asks for the item to be shown in the action bar when there is
				        // room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This id is routed to the activity_actionbarhomeclick event and reported as handled.
        // Every other id gets the platform's default handling.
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
 * The focus change event is raised only when a matching handler exists.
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
		
        // The item title is passed as the event sender, so one handler can tell items apart.
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return act_coordenadas.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	/**
	 * Raises activity_keypress and reads its Boolean result. null or true consumes the key. false
	 * on Back finishes the activity. false on any other key falls through to the platform.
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
		// The new intent replaces the stored one, so later getIntent calls see it.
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
            BA.LogInfo("** Activity (act_coordenadas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_coordenadas) Pause event (activity is not paused). **");
        // UserClosed reports whether the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity that is not finishing is remembered, so the next onCreate can finish it if
        // the system builds a new instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed activity is never handed to finish by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create activityBA is still null, and afterFirstLayout raises resume
        // itself. Later resumes are posted, so that activity_resume runs after the platform's
        // resume has finished.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted resume. It does nothing if another instance became current before the message ran,
      * so activity_resume is never raised for a stale activity.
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
		        BA.LogInfo("** Activity (act_coordenadas) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the event bound to _globals, which recreates every activity-level field.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per permission. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED, so the Boolean is true only for granted permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Delegates to the main module's process globals through reflection. Any failure becomes an
 * unchecked exception and stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Loads the root layout, then the five page layouts into the tab strip in order 0 FAV, 1 GPS, 2
 * MAP, 3 MAN, 4 SEARCH. _ts1_pageselected relies on those same indices. It then prepares the
 * dialog objects and builds the favourites list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("lyCoordenadas2",mostCurrent.activityBA);
mostCurrent._ts1.LoadLayout("lyfavoritos",BA.ObjectToCharSequence("FAV"));
mostCurrent._ts1.LoadLayout("lygps",BA.ObjectToCharSequence("GPS"));
mostCurrent._ts1.LoadLayout("lymapa",BA.ObjectToCharSequence("MAP"));
mostCurrent._ts1.LoadLayout("lymanual",BA.ObjectToCharSequence("MAN"));
mostCurrent._ts1.LoadLayout("lyciudades",BA.ObjectToCharSequence("SEARCH"));
mostCurrent._ime.Initialize("IME");
// Reset on every create, so an earlier selection is not copied again by a later pause.
_cambiocoor = anywheresoftware.b4a.keywords.Common.False;
// The activity's view is wrapped as a cross-platform view, because the dialog draws itself over
// it.
mostCurrent._base = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject());
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._dialog._title = _tt80;
mostCurrent._inputtemplate._initialize(mostCurrent.activityBA);
mostCurrent._lbltitulo._settext(_tt80);
// First run, or the favourites file has been removed: all 51 slots (0 to 50 inclusive) are
// initialised with ID equal to their index and saved, so that the read in _inifavoritos finds a
// full array.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp1),"favoritos")==anywheresoftware.b4a.keywords.Common.False) { 
{
final double step143 = 1;
final double limit143 = 50;
for (_i = (int) (0) ; (step143 > 0 && _i <= limit143) || (step143 < 0 && _i >= limit143); _i += step143) {
mostCurrent._fav[_i].Initialize();
mostCurrent._fav[_i].ID = _i;
 }
};
mostCurrent._kvsfav._initialize(processBA,mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp1),"favoritos");
mostCurrent._kvsfav._putobject("favoritos",(Object)(mostCurrent._fav));
 };
// Runs on every create. It reads the saved array back, even when it was just written.
_inifavoritos();
return "";
}
/**
 * Completion handler for the job created in _zonahoraria. On success it reads timeZoneId,
 * dstOffset, rawOffset and status from the JSON reply and places the marker. A failed request only
 * logs and shows a toast. The job is released in both cases.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapresult = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
_mapresult = new anywheresoftware.b4a.objects.collections.Map();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
_parser.Initialize(_job._getstring());
_mapresult = _parser.NextObject();
mostCurrent._mapatzid = BA.ObjectToString(_mapresult.Get((Object)("timeZoneId")));
mostCurrent._dst = BA.ObjectToString(_mapresult.Get((Object)("dstOffset")));
mostCurrent._tztiempo = BA.ObjectToString(_mapresult.Get((Object)("rawOffset")));
mostCurrent._tzerror = BA.ObjectToString(_mapresult.Get((Object)("status")));
anywheresoftware.b4a.keywords.Common.LogImpl("216908301","TZTiempo: "+mostCurrent._tztiempo,0);
_ponermarcador();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("216908304","Error: "+_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: No data conexion"),anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
return "";
}
/**
 * Builds the top row of the favourites list. The labels whose text is set here are the ones
 * LoadLayout just bound for this row, so the text has to be set after the load.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _addheader(String _texto1,String _texto2,double _wtot,double _totilalt) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"pnlWidget");
_p.SetLayout((int) (0),(int) (0),(int) (_wtot),(int) (_totilalt));
_p.LoadLayout("CellCow",mostCurrent.activityBA);
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._lblcabwid.setText(BA.ObjectToCharSequence(_texto1));
mostCurrent._lblcoorwid.setText(BA.ObjectToCharSequence(_texto2));
return _p;
}
/**
 * Hands a confirmed selection back to act_inicial2 and sets its _locman flag. Leaving through the
 * menu button, or with no choice made, copies nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_cambiocoor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._act_inicial2._ilat = mostCurrent._starter._latitud;
mostCurrent._act_inicial2._ilong = mostCurrent._starter._longitud;
mostCurrent._act_inicial2._itzid = mostCurrent._starter._tzid;
mostCurrent._act_inicial2._inombre = mostCurrent._starter._nombre;
mostCurrent._act_inicial2._locman = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Writes the chosen city into the first free slot found by _pagciudades. The map keys are the
 * lower-case column names returned by the item-click query. Saving returns to the favourites tab,
 * whose setup redraws the list.
 */
public static String  _btncityfav_click() throws Exception{
mostCurrent._fav[_cityfav].ID = _cityfav;
mostCurrent._fav[_cityfav].Nombre = BA.ObjectToString(mostCurrent._citymap.Get((Object)("nom1")));
mostCurrent._fav[_cityfav].Lt = BA.ObjectToNumber(mostCurrent._citymap.Get((Object)("lat")));
mostCurrent._fav[_cityfav].Lg = BA.ObjectToNumber(mostCurrent._citymap.Get((Object)("long")));
mostCurrent._fav[_cityfav].TzID = BA.ObjectToString(mostCurrent._citymap.Get((Object)("tzid")));
mostCurrent._kvsfav._putobject("favoritos",(Object)(mostCurrent._fav));
mostCurrent._ts1.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Makes the chosen city the current location and closes the activity. _activity_pause then passes
 * it on.
 */
public static String  _btncitysel_click() throws Exception{
mostCurrent._starter._latitud = BA.ObjectToNumber(mostCurrent._citymap.Get((Object)("lat")));
mostCurrent._starter._longitud = BA.ObjectToNumber(mostCurrent._citymap.Get((Object)("long")));
mostCurrent._starter._tzid = BA.ObjectToString(mostCurrent._citymap.Get((Object)("tzid")));
mostCurrent._starter._nombre = BA.ObjectToString(mostCurrent._citymap.Get((Object)("nom1")));
_cambiocoor = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Closes the help panel that _inifavoritos shows when there are no favourites.
 */
public static String  _btncoorinfo_click() throws Exception{
mostCurrent._pnlcoorinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the delete flow as a resumable sub, because it must wait for the confirmation dialog.
 */
public static void  _btnfavborrar_click() throws Exception{
ResumableSub_btnFavBorrar_Click rsub = new ResumableSub_btnFavBorrar_Click(null);
rsub.resume(processBA, null);
}
/**
 * Delete flow. It asks for confirmation, then removes the list row, shifts the later slots down by
 * one and saves. parent is null here, but parent.mostCurrent still works because mostCurrent is
 * static.
 */
public static class ResumableSub_btnFavBorrar_Click extends BA.ResumableSub {
public ResumableSub_btnFavBorrar_Click(act_coordenadas parent) {
this.parent = parent;
}
act_coordenadas parent;
int _i = 0;
int _iresult = 0;
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = (int) (0);
// ask for confirmation before deleting the selected favourite
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_tt82+mostCurrent._fav[_favsel].Nombre+"?"),BA.ObjectToCharSequence(mostCurrent._main._tt2),"Ok","Cancel","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends until the msgbox_result event delivers the button pressed. Execution resumes in state
// 11 with the result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_iresult = (Integer) result[0];
if (true) break;

case 1:
this.state = 10;
// Cancel, or closing the dialog, goes through state 9 straight to the end with nothing changed.
if (_iresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else { 
this.state = 9;
}
if (true) break;

case 3:
this.state = 4;
// The list index is the slot plus one, because row 0 is the widget header added by _inifavoritos.
parent.mostCurrent._clv1._removeat(_favsel+1);
anywheresoftware.b4a.keywords.Common.LogImpl("216711688",BA.NumberToString(_favsel),0);
 if (true) break;

case 4:
this.state = 7;
 if (true) break;

// Shift loop from the deleted slot to _numfav-1. Example: _numfav=3 (slots 0 to 2 used) and
// _favsel=1. At i=1 slot 2 moves to slot 1, at i=2 the empty slot 3 moves to slot 2, which leaves
// slots 0 and 1 used. ID is not copied, so each slot keeps its own index as ID.
case 7:
this.state = 12;
step1 = 1;
limit1 = (int) (_numfav-1);
_i = _favsel ;
this.state = 13;
if (true) break;

case 13:
this.state = 12;
// Stops when _i passes limit1 and goes on to state 12. When _favsel is already above _numfav-1,
// the body never runs.
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 6;
if (true) break;

case 14:
this.state = 13;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 6:
// shift the following favourites one position back
this.state = 14;
parent.mostCurrent._fav[_i].Nombre = parent.mostCurrent._fav[(int) (_i+1)].Nombre;
parent.mostCurrent._fav[_i].Lt = parent.mostCurrent._fav[(int) (_i+1)].Lt;
parent.mostCurrent._fav[_i].Lg = parent.mostCurrent._fav[(int) (_i+1)].Lg;
parent.mostCurrent._fav[_i].TzID = parent.mostCurrent._fav[(int) (_i+1)].TzID;
 if (true) break;

case 12:
this.state = 10;
// Clears the slot just past the last used one, then saves. _inifavoritos rebuilds the list and
// recounts _numfav.
parent.mostCurrent._fav[_numfav].Nombre = "";
parent.mostCurrent._fav[_numfav].Lt = 0;
parent.mostCurrent._fav[_numfav].Lg = 0;
parent.mostCurrent._fav[_numfav].TzID = "";
parent.mostCurrent._kvsfav._putobject("favoritos",(Object)(parent.mostCurrent._fav));
_inifavoritos();
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Copies the selected slot into _editmap and sets _editar before moving to the manual page,
 * because _ts1_pageselected reads both while it handles that page change.
 */
public static String  _btnfaveditar_click() throws Exception{
_editar = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._editmap.Initialize();
mostCurrent._editmap.Put((Object)("ID"),(Object)(_favsel));
mostCurrent._editmap.Put((Object)("Nom"),(Object)(mostCurrent._fav[_favsel].Nombre));
mostCurrent._editmap.Put((Object)("Lat"),(Object)(mostCurrent._fav[_favsel].Lt));
mostCurrent._editmap.Put((Object)("Long"),(Object)(mostCurrent._fav[_favsel].Lg));
mostCurrent._editmap.Put((Object)("TZ"),(Object)(mostCurrent._fav[_favsel].TzID));
mostCurrent._ts1.ScrollTo((int) (3),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Makes the selected favourite the current location. _activity_pause passes it on after Finish.
 */
public static String  _btnfavselect_click() throws Exception{
mostCurrent._starter._latitud = mostCurrent._fav[_favsel].Lt;
mostCurrent._starter._longitud = mostCurrent._fav[_favsel].Lg;
mostCurrent._starter._tzid = mostCurrent._fav[_favsel].TzID;
mostCurrent._starter._nombre = mostCurrent._fav[_favsel].Nombre;
_cambiocoor = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Saves the GPS fix into the first free slot found by _paggps, under the name in the edit box, and
 * returns to the favourites tab.
 */
public static String  _btngpsfav_click() throws Exception{
mostCurrent._fav[_gpsifav].ID = _gpsifav;
mostCurrent._fav[_gpsifav].Nombre = mostCurrent._edtgpsnombret.getText();
mostCurrent._fav[_gpsifav].Lg = _gpslong;
mostCurrent._fav[_gpsifav].Lt = _gpslat;
mostCurrent._fav[_gpsifav].TzID = _gpstzid;
mostCurrent._kvsfav._putobject("favoritos",(Object)(mostCurrent._fav));
mostCurrent._ts1.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Uses the GPS fix, the device time zone ID and the typed name as the current location.
 */
public static String  _btngpsselect_click() throws Exception{
mostCurrent._starter._latitud = _gpslat;
mostCurrent._starter._longitud = _gpslong;
mostCurrent._starter._tzid = _gpstzid;
mostCurrent._starter._nombre = mostCurrent._edtgpsnombret.getText();
_cambiocoor = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Latitude and longitude are parsed from the decimal button labels, which the dialogs keep in
 * plain NumberFormat2 text without grouping. An empty name shows a prompt and returns focus to the
 * name box, and nothing is saved.
 */
public static String  _btnmanfav_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("218153474","para favorito"+BA.NumberToString(_manfav),0);
mostCurrent._mannom = mostCurrent._edtmannombret.getText();
mostCurrent._manlat = (double)(Double.parseDouble(mostCurrent._swblatdec._xlbl.getText()));
mostCurrent._manlong = (double)(Double.parseDouble(mostCurrent._swblongdec._xlbl.getText()));
if (mostCurrent._mannom.equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_tt81),BA.ObjectToCharSequence(mostCurrent._main._tt2),mostCurrent.activityBA);
mostCurrent._edtmannombret.RequestFocus();
 }else {
// In edit mode _manfav is the edited slot, so the record is overwritten in place. For a new entry
// it is the first free slot. _mantz comes from the spinner and stays "" until an item is picked
// there.
mostCurrent._fav[_manfav].ID = _manfav;
mostCurrent._fav[_manfav].Nombre = mostCurrent._mannom;
mostCurrent._fav[_manfav].Lt = (double)(_manlat);
mostCurrent._fav[_manfav].Lg = (double)(_manlong);
mostCurrent._fav[_manfav].TzID = _mantz;
mostCurrent._kvsfav._putobject("favoritos",(Object)(mostCurrent._fav));
mostCurrent._ts1.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Selects the manual values without asking for a name, so an empty name is accepted here.
 */
public static String  _btnmanselect_click() throws Exception{
mostCurrent._mannom = mostCurrent._edtmannombret.getText();
mostCurrent._manlat = (double)(Double.parseDouble(mostCurrent._swblatdec._xlbl.getText()));
mostCurrent._manlong = (double)(Double.parseDouble(mostCurrent._swblongdec._xlbl.getText()));
mostCurrent._starter._nombre = mostCurrent._mannom;
mostCurrent._starter._latitud = _manlat;
mostCurrent._starter._longitud = _manlong;
mostCurrent._starter._tzid = _mantz;
_cambiocoor = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * The dialog is modal: Show returns the button only after the user closes it. The stored point is
 * the last tapped map point, and the time zone is whatever the last reply held.
 */
public static String  _btnmapafav_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs2.InputDialog _mapafent = null;
int _iresp = 0;
_mapafent = new anywheresoftware.b4a.agraham.dialogs2.InputDialog();
_iresp = _mapafent.Show(_tt81,"","Ok","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common.Null));
if (_iresp==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._fav[_mapifav].ID = _mapifav;
mostCurrent._fav[_mapifav].Nombre = _mapafent.getInput();
mostCurrent._fav[_mapifav].Lt = mostCurrent._puntomarcador.getLatitude();
mostCurrent._fav[_mapifav].Lg = mostCurrent._puntomarcador.getLongitude();
mostCurrent._fav[_mapifav].TzID = _mapatzid;
mostCurrent._kvsfav._putobject("favoritos",(Object)(mostCurrent._fav));
mostCurrent._ts1.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same name prompt as saving, but the tapped point becomes the current location and the activity
 * closes. Cancel leaves everything unchanged.
 */
public static String  _btnmapasel_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs2.InputDialog _mapafent = null;
int _iresp = 0;
_mapafent = new anywheresoftware.b4a.agraham.dialogs2.InputDialog();
_iresp = _mapafent.Show(_tt81,"","Ok","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common.Null));
if (_iresp==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._starter._latitud = mostCurrent._puntomarcador.getLatitude();
mostCurrent._starter._longitud = mostCurrent._puntomarcador.getLongitude();
mostCurrent._starter._tzid = _mapatzid;
mostCurrent._starter._nombre = _mapafent.getInput();
_cambiocoor = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Closes the activity without setting _cambiocoor, so _activity_pause copies nothing.
 */
public static String  _btnmenu_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds one favourites row. The tag holds the slot index, which _panelf_click reads back. The
 * labels are the ones bound by the CellCo layout just loaded into this panel.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _creaelementolista(int _numero,String _texto1,String _texto2,String _texto3,String _texto4,int _wtot,int _totilalt,int _col) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"panelF");
_p.SetLayout((int) (0),(int) (0),_wtot,_totilalt);
_p.LoadLayout("CellCo",mostCurrent.activityBA);
_p.setColor(_col);
_p.setTag((Object)(_numero));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_texto1));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence("Lat: "));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence(_texto2));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence("Long: "));
mostCurrent._lbl5.setText(BA.ObjectToCharSequence(_texto3));
mostCurrent._lbl6.setText(BA.ObjectToCharSequence(_texto4));
return _p;
}
/**
 * Runs on each keystroke and lists cities whose full name contains the typed text anywhere.
 * Doubling single quotes keeps a name such as L'Aquila inside the string literal.
 */
public static String  _edtcity_textchanged(String _old,String _new) throws Exception{
String _qry = "";
// quotes are doubled so the typed text stays inside the SQL literal
_qry = "SELECT Nom1, Pais, TZiD,ID FROM ciudades WHERE NomComp LIKE '%"+mostCurrent._edtcity.getText().replace("'", "''")+"%'";
mostCurrent._dbutils._executelistview(mostCurrent.activityBA,_sql,_qry,(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),mostCurrent._lvwcity,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Called once the location client connects. It asks for updates every 1000 ms with no minimum
 * distance, and the request expires after 60000 ms (one minute). The settings check is sent before
 * updates are requested, and its result arrives through _flpcoor_locationsettingschecked.
 */
public static String  _flpcoor_connectionsuccess() throws Exception{
uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest _lr = null;
uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsRequestBuilder _lsr = null;
_lr = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
_lr.Initialize();
_lr.SetInterval((long) (1000));
// 100: high accuracy
_lr.SetPriority(100);
_lr.SetSmallestDisplacement(0);
_lr.SetExpirationDuration((long) (60000));
_lsr = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsRequestBuilder();
_lsr.Initialize();
_lsr.AddLocationRequest(_lr.getObject());
mostCurrent._flpcoor.CheckLocationSettings(_lsr.Build());
mostCurrent._flpcoor.RequestLocationUpdates(_lr.getObject());
return "";
}
/**
 * Each fix replaces the stored location and closes the wait dialog opened by _paggps.
 */
public static String  _flpcoor_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location) throws Exception{
mostCurrent._posicioncoor = _location;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_presentargps();
return "";
}
/**
 * Only status code 6 is handled: switchObjectToInt maps a match to case 0, which shows a message,
 * hides the wait dialog and disconnects. Any other status is only logged.
 */
public static String  _flpcoor_locationsettingschecked(uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsResult _locationsettingsresult) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("216056321","FusedLocationProvider1_LocationSettingsChecked",0);
// 6: resolution required
switch (BA.switchObjectToInt(_locationsettingsresult.GetLocationSettingsStatus().GetStatusCode(),Integer.valueOf(6))) {
case 0:
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._act_inicial2._tt15),BA.ObjectToCharSequence(mostCurrent._main._tt2),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._flpcoor.Disconnect();
 break;
}
;
return "";
}
/**
 * Recreates every activity-level object on each create. The 51 favourite records are built empty:
 * Initialize is not called on them, so Nombre stays null until the array is seeded in
 * _activity_create or replaced in _inifavoritos.
 */
public static String  _globals() throws Exception{
mostCurrent._fav = new act_coordenadas._emplazamiento[(int) (51)];
{
int d0 = mostCurrent._fav.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._fav[i0] = new act_coordenadas._emplazamiento();
}
}
;
mostCurrent._kvsfav = new keyvaluestore0();
// Row background grey (40,40,40). The selected-row colour (3,155,229) is set a few lines below.
_colgris = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
_colazul = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (181),(int) (229));
_tamtexto = (int) (18);
_coltabla = _colgris;
_coltablasel = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (3),(int) (155),(int) (229));
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._pnllistafav = new anywheresoftware.b4a.objects.PanelWrapper();
_cambiocoor = false;
mostCurrent._flpcoor = new uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper();
mostCurrent._posicioncoor = new anywheresoftware.b4a.gps.LocationWrapper();
_gpslat = 0;
_gpslong = 0;
mostCurrent._tz = new de.amberhome.locale.AHTimezone();
_gpstzo = 0;
_gpsifav = 0;
mostCurrent._gpstzid = "";
mostCurrent._btngpsfav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngpsselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlgpsfav = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgpssel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblgpslat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgpslatn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgpslong = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgpslongn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgpstz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgpstzn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgpsnombre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlgpscontrol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtgpsnombret = new anywheresoftware.b4a.objects.EditTextWrapper();
_numfav = 0;
mostCurrent._btnfavborrar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfaveditar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfavselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlfavcontrol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsel = new anywheresoftware.b4a.objects.PanelWrapper();
_favsel = 0;
mostCurrent._editmap = new anywheresoftware.b4a.objects.collections.Map();
_editar = false;
mostCurrent._lblcabwid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcoorwid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmapa = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmapacontrol = new anywheresoftware.b4a.objects.PanelWrapper();
_mapifav = 0;
mostCurrent._mfragment = new anywheresoftware.b4a.objects.MapFragmentWrapper();
mostCurrent._gmap = new anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._infowindowpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._marcador1 = new anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper();
mostCurrent._mopciones1 = new uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions();
mostCurrent._puntomarcador = new anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper();
_latitudmap = 0;
_longitudmap = 0;
mostCurrent._gmextras = new uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras();
mostCurrent._mapatzid = "";
mostCurrent._dst = "";
mostCurrent._tztiempo = "";
mostCurrent._tzerror = "";
mostCurrent._lbltznombre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlfondo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbllat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllong = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmapafav = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmapasel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnmapasel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmapafav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncityfav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncitysel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcity = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlcitybusca = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcitycontrol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcityfav = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcitylista = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcitysel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lvwcity = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._citymap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnlcityseleccion = new anywheresoftware.b4a.objects.PanelWrapper();
_cityfav = 0;
mostCurrent._lblsel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmannombre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnmanfav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmanselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtmannombret = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnmantzn = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._mannom = "";
mostCurrent._mantz = "";
mostCurrent._manlat = 0;
mostCurrent._manlong = 0;
mostCurrent._tzm = new de.amberhome.locale.AHTimezone();
_manorg = 0;
_manfav = 0;
mostCurrent._btncoorinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlcoorinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wevcoorinfo = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._btnmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ts1 = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._lbltitulo = new labelautot();
mostCurrent._clv1 = new b4a.example3.customlistview();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._dialog = new b4xdialog();
mostCurrent._inputtemplate = new b4xinputtemplate();
mostCurrent._swblatdec = new swiftbutton();
mostCurrent._swblongdec = new swiftbutton();
mostCurrent._swblatseg = new swiftbutton();
mostCurrent._swblongseg = new swiftbutton();
return "";
}
/**
 * Custom info window content: the same detached panel prepared in _mfragment_ready is returned for
 * every marker.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _infowindowadapter1_getinfocontents(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marcador) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("217039365","InfoWindowAdapter1_GetInfoContents",0);
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._infowindowpanel.getObject()));
}
/**
 * Reloads the favourites from the store and redraws the list as one header row plus one row per
 * non-empty slot. Counts _numfav, shows the help page when no slot is used, and disables the row
 * buttons until a row is tapped.
 */
public static String  _inifavoritos() throws Exception{
de.amberhome.locale.AHTimezone _timezone = null;
int _i = 0;
String _n = "";
String _lat = "";
String _lng = "";
String _tz = "";
String _utc = "";
String _coords = "";
double _tmsutc = 0;
String _url = "";
_timezone = new de.amberhome.locale.AHTimezone();
mostCurrent._pnlsel.Initialize(mostCurrent.activityBA,"");
mostCurrent._kvsfav._initialize(processBA,mostCurrent._main._rp.GetSafeDirDefaultExternal(mostCurrent._starter._mp1),"favoritos");
mostCurrent._fav = (act_coordenadas._emplazamiento[])(mostCurrent._kvsfav._getobject("favoritos"));
_numfav = (int) (0);
// Counts only the leading run of named slots, and stops at the first empty name. With slots 0 and
// 1 named and slot 2 empty, _numfav is 2.
while (mostCurrent._fav[_numfav].Nombre.equals("") == false) {
_numfav = (int) (_numfav+1);
}
;
_url = "file:///android_asset/infocoorin.html";
// The Spanish help page is used when main reports "es". Every other language gets the default
// page.
switch (BA.switchObjectToInt(mostCurrent._main._idiomap,"es")) {
case 0:
_url = "file:///android_asset/infocoores.html";
 break;
}
;
if (_numfav==0) { 
mostCurrent._wevcoorinfo.LoadUrl(_url);
mostCurrent._pnlcoorinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The header shows the coordinates held in the solarw4x2 module, each formatted with two integer
// and two fraction digits.
_coords = "Lat: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._solarw4x2._latitud42,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+"         Long: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._solarw4x2._longitud42,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clv1._clear();
mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _addheader("Widget",_coords,mostCurrent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))).getObject()),"");
{
final double step135 = 1;
final double limit135 = 50;
// Covers all 51 slots, so any named slot gets a row. The row value passed to the list is the slot
// index.
for (_i = (int) (0) ; (step135 > 0 && _i <= limit135) || (step135 < 0 && _i >= limit135); _i += step135) {
if (mostCurrent._fav[_i].Nombre.equals("") == false) { 
_n = mostCurrent._fav[_i].Nombre;
_lat = BA.NumberToString(mostCurrent._fav[_i].Lt);
_lng = BA.NumberToString(mostCurrent._fav[_i].Lg);
_tz = mostCurrent._fav[_i].TzID;
_timezone.Initialize2(_tz);
// GetOffset returns milliseconds for the current instant, so daylight saving is included. Example:
// 7200000 ms / 3600000 = 2, which shows as "UTC +2" followed by the zone ID.
_tmsutc = _timezone.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// offset in hours
_utc = BA.NumberToString(_tmsutc/(double)3600000);
// Only positive offsets get an explicit "+". Negative offsets already carry their "-", and 0 stays
// bare.
if ((double)(Double.parseDouble(_utc))>0) { 
_utc = "+"+_utc;};
_utc = "UTC "+_utc+"   "+_tz;
mostCurrent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _creaelementolista(_i,_n,_lat,_lng,_utc,mostCurrent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),_coltabla).getObject()),_i);
 };
 }
};
// No row is selected after a redraw, so the buttons that act on _favsel stay disabled until
// _panelf_click runs.
mostCurrent._btnfaveditar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnfavselect.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnfavborrar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Looks up the tapped city by the ID held as the list item's value, shows its name, coordinates
 * and zone, and enables the save and select buttons. _sql must already have been opened by
 * _pagciudades.
 */
public static String  _lvwcity_itemclick(int _position,Object _value) throws Exception{
String _qry = "";
// The keyboard is hidden so it no longer covers the selection panel and its buttons.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._citymap.Initialize();
_qry = "SELECT Nom1,Lat,Long, TZiD FROM ciudades WHERE ID="+BA.NumberToString((int) (BA.ObjectToNumber(mostCurrent._lvwcity.GetItem(_position))));
mostCurrent._citymap = mostCurrent._dbutils._executemap(mostCurrent.activityBA,_sql,_qry,(String[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlcityseleccion.setColor(_coltablasel);
mostCurrent._lblsel1.setText(BA.ObjectToCharSequence(mostCurrent._citymap.Get((Object)("nom1"))));
mostCurrent._lblsel2.setText(BA.ObjectToCharSequence("Lat: "+BA.ObjectToString(mostCurrent._citymap.Get((Object)("lat")))+"      Long: "+BA.ObjectToString(mostCurrent._citymap.Get((Object)("long")))));
mostCurrent._lblsel3.setText(BA.ObjectToCharSequence(mostCurrent._citymap.Get((Object)("tzid"))));
mostCurrent._btncityfav.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncitysel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _mfragment_camerachange(anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _position) throws Exception{
return "";
}
/**
 * Remembers the tapped point, removes the previous marker and centres the camera there at the
 * current zoom. The new marker is not placed here: _zonahoraria starts a web request, and _jobdone
 * adds the marker when the reply arrives.
 */
public static String  _mfragment_click(anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _point2) throws Exception{
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _cp = null;
double _lat = 0;
double _lng = 0;
_cp = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
mostCurrent._puntomarcador = _point2;
_lat = _point2.getLatitude();
_lng = _point2.getLongitude();
if (mostCurrent._marcador1.IsInitialized()) { 
mostCurrent._marcador1.Remove();
 };
_cp.Initialize(_lat,_lng,mostCurrent._gmap.getCameraPosition().getZoom());
mostCurrent._gmap.AnimateCamera(_cp.getObject());
_zonahoraria(_point2);
mostCurrent._btnmapasel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmapafav.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _mfragment_longclick(anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _point2) throws Exception{
return "";
}
/**
 * Runs once the map is available. It installs the custom info window adapter and click listener,
 * then moves the camera to the starter's coordinates at zoom 4. If no map is returned, only a
 * toast is shown.
 */
public static String  _mfragment_ready() throws Exception{
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _cp = null;
uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter _infowindowadapterobj = null;
uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener _oninfowindowclicklistener1 = null;
_cp = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("217301507","map ready",0);
mostCurrent._gmap = mostCurrent._mfragment.GetMap();
if (mostCurrent._gmap.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error initializing map."),anywheresoftware.b4a.keywords.Common.True);
 }else {
_infowindowadapterobj = new uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter();
_infowindowadapterobj.Initialize(processBA,"InfoWindowAdapter1");
mostCurrent._gmextras.SetInfoWindowAdapter(mostCurrent._gmap.getObject(),_infowindowadapterobj.getObject());
mostCurrent._infowindowpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._infowindowpanel.LoadLayout("lyInfoMap",mostCurrent.activityBA);
// The panel is added at 170x85 dip and then detached. The adapter therefore gets a view sized by
// its own layout params with no parent, which it must not have when it is shown inside an info
// window.
mostCurrent._pnlmapa.AddView((android.view.View)(mostCurrent._infowindowpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
mostCurrent._infowindowpanel.RemoveView();
_oninfowindowclicklistener1 = new uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener();
_oninfowindowclicklistener1.Initialize(mostCurrent.activityBA,"OnInfoWindowClickListener1");
if (_oninfowindowclicklistener1.IsInitialized()) { 
mostCurrent._gmextras.SetOnInfoWindowClickListener(mostCurrent._gmap.getObject(),_oninfowindowclicklistener1.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("217301537","OnInfoWindowClickListener1 is not initialized - check that the Activity contains a Click callback Sub",0);
 };
// The options object is prepared here, but markers are only added in _ponermarcador, which sets a
// new position, title and snippet each time.
mostCurrent._mopciones1.Initialize();
mostCurrent._mopciones1.Position2(_latitudmap,_longitudmap).Snippet(BA.NumberToString(_latitudmap)+BA.NumberToString(_longitudmap)).Title("Coordenadas").Visible(anywheresoftware.b4a.keywords.Common.True);
// 1: normal map type
mostCurrent._gmap.setMapType(1);
_cp.Initialize(_latitudmap,_longitudmap,(float) (4));
mostCurrent._gmap.AnimateCamera(_cp.getObject());
 };
return "";
}
/**
 * Tapping the info window removes the current marker.
 */
public static String  _oninfowindowclicklistener1_click(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marcador) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("217104897","OnInfoWindowClickListener1_Click",0);
mostCurrent._marcador1.Remove();
return "";
}
/**
 * Sets 2 dip padding on all four sides of any view, through reflection, so it works for any view
 * type passed as Object.
 */
public static String  _padding(Object _obj) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _obj;
_ref.RunMethod4("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
/**
 * Prepares the search page. It finds the first free slot, clears the previous search, and reopens
 * the city database copied from the app assets.
 */
public static String  _pagciudades() throws Exception{
int _i = 0;
String _path = "";
_i = (int) (0);
// _cityfav becomes one more than the ID of the last leading named slot. With slots 0 and 1 named
// it becomes 2. If slot 0 is empty the loop body never runs and _cityfav keeps its previous value.
while (mostCurrent._fav[_i].Nombre.equals("") == false) {
_cityfav = (int) (mostCurrent._fav[_i].ID+1);
_i = (int) (_i+1);
 }
;
mostCurrent._btncityfav.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncitysel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcityseleccion.setColor(_colgris);
mostCurrent._lvwcity.Clear();
mostCurrent._lblsel1.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblsel2.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblsel3.setText(BA.ObjectToCharSequence(""));
mostCurrent._lvwcity.getTwoLinesLayout().Label.setTextSize((float) (12));
mostCurrent._lvwcity.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
mostCurrent._lvwcity.getTwoLinesLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_path = mostCurrent._dbutils._copydbfromassets(mostCurrent.activityBA,"ciudadesok.db");
// An already open connection is closed first, so that revisiting the tab reopens the database
// cleanly.
if (_sql.IsInitialized()) { 
_sql.Close();};
_sql.Initialize(_path,"ciudadesok.db",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Prepares the GPS page. It finds the first free slot, proposes the name "Fav<slot>", shows a wait
 * dialog and connects the location client. The fix then arrives through _flpcoor_connectionsuccess
 * and _flpcoor_locationchanged.
 */
public static String  _paggps() throws Exception{
int _i = 0;
mostCurrent._lblgpsnombre.setText(BA.ObjectToCharSequence(_tt81));
mostCurrent._btngpsfav.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btngpsselect.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Initialised without an ID, so the time zone reported later by _presentargps is the one this
// object starts with.
mostCurrent._tz.Initialize();
_i = (int) (0);
while (mostCurrent._fav[_i].Nombre.equals("") == false) {
_gpsifav = (int) (mostCurrent._fav[_i].ID+1);
anywheresoftware.b4a.keywords.Common.LogImpl("215859729",BA.NumberToString(_i),0);
_i = (int) (_i+1);
 }
;
mostCurrent._edtgpsnombret.setText(BA.ObjectToCharSequence("Fav"+BA.NumberToString(_gpsifav)));
anywheresoftware.b4a.keywords.Common.LogImpl("215859734",BA.NumberToString(_gpsifav),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Obteniendo coordenadas"));
// The client is initialised only the first time, but Connect runs on every visit to the page.
if (mostCurrent._flpcoor.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._flpcoor.Initialize(processBA,"FLPCoor");};
mostCurrent._flpcoor.Connect();
return "";
}
/**
 * Fills the manual page either for a new entry (_origen 0, first free slot, zeroed coordinates) or
 * for editing a slot (_origen 1, values passed in). It loads every available zone ID into the
 * spinner and shows the coordinates in both decimal and degrees-minutes-seconds form.
 */
public static String  _pagmanual(int _origen,int _iid,String _nom,double _lati,double _longi,String _tz) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mtz = null;
anywheresoftware.b4a.objects.collections.Map _mconv = null;
int _i = 0;
int _spnind = 0;
String _spniid = "";
_mtz = new anywheresoftware.b4a.objects.collections.Map();
_mtz.Initialize();
mostCurrent._lblmannombre.setText(BA.ObjectToCharSequence(_tt81));
mostCurrent._btnmanfav.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmanselect.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_manorg = _origen;
mostCurrent._spnmantzn.Clear();
if (_origen==0) { 
_i = (int) (0);
while (mostCurrent._fav[_i].Nombre.equals("") == false) {
_manfav = (int) (mostCurrent._fav[_i].ID+1);
_i = (int) (_i+1);
 }
;
mostCurrent._mannom = "";
mostCurrent._mantz = "";
_manlat = 0;
_manlong = 0;
mostCurrent._tzm.Initialize();
// In new mode the spinner starts on the ID reported by the freshly initialised _tzm, but _mantz
// stays "" until the user picks an item.
mostCurrent._spnmantzn.AddAll(mostCurrent._tzm.getAvailableIds());
_spniid = mostCurrent._tzm.getID();
_spnind = mostCurrent._spnmantzn.IndexOf(_spniid);
mostCurrent._spnmantzn.setSelectedIndex(_spnind);
 }else {
// When editing, the select button is disabled so the page can only save back into the edited slot.
mostCurrent._btnmanselect.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_manfav = _iid;
mostCurrent._mannom = _nom;
mostCurrent._mantz = _tz;
_manlat = _lati;
_manlong = _longi;
mostCurrent._tzm.Initialize();
mostCurrent._spnmantzn.AddAll(mostCurrent._tzm.getAvailableIds());
_spniid = _tz;
_spnind = mostCurrent._spnmantzn.IndexOf(_spniid);
mostCurrent._spnmantzn.setSelectedIndex(_spnind);
 };
mostCurrent._edtmannombret.setText(BA.ObjectToCharSequence(_mannom));
// The decimal labels use NumberFormat2 without grouping, so the save and select buttons can parse
// them back with Double.parseDouble.
mostCurrent._swblatdec._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_manlat,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._swblongdec._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_manlong,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
// The "TextoA" entry of the returned map is the degrees-minutes-seconds text shown on the second
// pair of buttons.
_mconv = calc_astro_m._convddadms(mostCurrent.activityBA,_manlat);
mostCurrent._swblatseg._xlbl.setText(BA.ObjectToCharSequence(_mconv.Get((Object)("TextoA"))));
_mconv = calc_astro_m._convddadms(mostCurrent.activityBA,_manlong);
mostCurrent._swblongseg._xlbl.setText(BA.ObjectToCharSequence(_mconv.Get((Object)("TextoA"))));
return "";
}
/**
 * Prepares the map page. It finds the first free slot, disables saving until a point is tapped,
 * removes any old marker and records the starter's coordinates as the first camera centre for
 * _mfragment_ready.
 */
public static String  _pagmapa() throws Exception{
int _i = 0;
_i = (int) (0);
while (mostCurrent._fav[_i].Nombre.equals("") == false) {
_mapifav = (int) (mostCurrent._fav[_i].ID+1);
_i = (int) (_i+1);
 }
;
mostCurrent._btnmapasel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnmapafav.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._marcador1.IsInitialized()) { 
mostCurrent._marcador1.Remove();
 };
if (mostCurrent._mfragment.IsGooglePlayServicesAvailable(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Google Play services not available."),anywheresoftware.b4a.keywords.Common.True);
 };
_latitudmap = mostCurrent._starter._latitud;
_longitudmap = mostCurrent._starter._longitud;
return "";
}
/**
 * Handles a tap on a favourites row. It restores the colour of the previously selected panel,
 * highlights the tapped one, and stores its tag as _favsel. The local _numfav hides the static
 * counter, so the counter is not changed.
 */
public static String  _panelf_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelf = null;
int _numfav = 0;
_editar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlsel.setColor(_coltabla);
_panelf = new anywheresoftware.b4a.objects.PanelWrapper();
_panelf = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_numfav = (int) (BA.ObjectToNumber(_panelf.getTag()));
_panelf.setColor(_coltablasel);
_favsel = _numfav;
// The tapped panel is remembered, so the next tap can restore its colour.
mostCurrent._pnlsel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._btnfaveditar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnfavselect.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnfavborrar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _pnlwidget_click() throws Exception{
return "";
}
/**
 * Shows the reply for the tapped point on the labels and adds a marker with its info window open.
 */
public static String  _ponermarcador() throws Exception{
double _latitudmarcador = 0;
double _longitudmarcador = 0;
_latitudmarcador = mostCurrent._puntomarcador.getLatitude();
_longitudmarcador = mostCurrent._puntomarcador.getLongitude();
// Any status other than OK takes the second branch, which shows the point with the "SIN
// RESULTADOS" snippet.
if ((mostCurrent._tzerror).equals("OK")) { 
BA.NumberToString(Double.parseDouble(_tztiempo)/(double)3600);
mostCurrent._lbltznombre.setText(BA.ObjectToCharSequence(mostCurrent._mapatzid));
// NumberFormat with at least 2 integer digits and at most 4 fraction digits for latitude.
// Longitude uses 3 integer digits.
mostCurrent._lbllat.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._puntomarcador.getLatitude(),(int) (2),(int) (4))));
mostCurrent._lbllong.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._puntomarcador.getLongitude(),(int) (3),(int) (4))));
mostCurrent._mopciones1.Position2(_latitudmarcador,_longitudmarcador).Snippet("").Title("").Visible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._marcador1 = mostCurrent._gmextras.AddMarker(mostCurrent._gmap.getObject(),mostCurrent._mopciones1.getObject());
mostCurrent._marcador1.setInfoWindowShown(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lbltznombre.setText(BA.ObjectToCharSequence("Null"));
mostCurrent._lbllat.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._puntomarcador.getLatitude(),(int) (2),(int) (4))));
mostCurrent._lbllong.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._puntomarcador.getLongitude(),(int) (3),(int) (4))));
mostCurrent._mopciones1.Position2(_latitudmarcador,_longitudmarcador).Snippet("SIN RESULTADOS").Title("Time Zone").Visible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._marcador1 = mostCurrent._gmextras.AddMarker(mostCurrent._gmap.getObject(),mostCurrent._mopciones1.getObject());
mostCurrent._marcador1.setInfoWindowShown(anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("216973855",mostCurrent._tzerror,0);
anywheresoftware.b4a.keywords.Common.LogImpl("216973857","Pulsado",0);
return "";
}
/**
 * Shows the first GPS fix together with the device time zone, enables the save and select buttons,
 * and disconnects the client, so only one fix is taken per visit to the page.
 */
public static String  _presentargps() throws Exception{
mostCurrent._btngpsfav.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btngpsfav.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btngpsselect.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_gpslat = mostCurrent._posicioncoor.getLatitude();
_gpslong = mostCurrent._posicioncoor.getLongitude();
mostCurrent._lblgpslatn.setText(BA.ObjectToCharSequence(_gpslat));
mostCurrent._lblgpslongn.setText(BA.ObjectToCharSequence(_gpslong));
// This first write uses the offset left from the previous fix. The label is overwritten with the
// zone ID at the end of this method.
if (_gpstzo>0) { 
mostCurrent._lblgpstzn.setText(BA.ObjectToCharSequence("+"+BA.NumberToString(_gpstzo)));
 }else {
mostCurrent._lblgpstzn.setText(BA.ObjectToCharSequence(_gpstzo));
 };
mostCurrent._flpcoor.Disconnect();
// Milliseconds converted to hours. Example: 3600000 gives 1, shown as "UTC+1". A negative offset
// such as -18000000 gives -5, shown as "UTC -5".
_gpstzo = (double)((mostCurrent._tz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))/(double)3600000);
mostCurrent._gpstzid = mostCurrent._tz.getID();
if (_gpstzo>0) { 
mostCurrent._lblgpstz.setText(BA.ObjectToCharSequence("UTC+"+BA.NumberToString(_gpstzo)));
 }else {
mostCurrent._lblgpstz.setText(BA.ObjectToCharSequence("UTC "+BA.NumberToString(_gpstzo)));
 };
mostCurrent._lblgpstzn.setText(BA.ObjectToCharSequence(mostCurrent._gpstzid));
return "";
}
/**
 * Process-level fields: the city database handle and the text strings. They are reset only when
 * the process globals run.
 */
public static String  _process_globals() throws Exception{
_pagactual = 0;
_sql = new anywheresoftware.b4a.sql.SQL();
_tt80 = "";
_tt81 = "";
_tt82 = "";
_tt83 = "";
_tt84 = "";
_tt85 = "";
_keyapi = "";
return "";
}
/**
 * The only place the manual time zone is set. The value is the spinner's selected zone ID.
 */
public static String  _spnmantzn_itemclick(int _position,Object _value) throws Exception{
mostCurrent._mantz = mostCurrent._spnmantzn.getSelectedItem();
return "";
}
/**
 * Starts the latitude (decimal) input dialog as a resumable sub, so the method can wait for the
 * dialog to close.
 */
public static void  _swblatdec_click() throws Exception{
ResumableSub_swbLatDec_Click rsub = new ResumableSub_swbLatDec_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for a decimal latitude. The template starts from _manlat, and the pattern accepts 0 to 89
 * whole degrees with an optional fraction. On OK the decimal label is set and the
 * degrees-minutes-seconds label is recomputed from it. _manlat itself is not changed.
 */
public static class ResumableSub_swbLatDec_Click extends BA.ResumableSub {
public ResumableSub_swbLatDec_Click(act_coordenadas parent) {
this.parent = parent;
}
act_coordenadas parent;
anywheresoftware.b4a.objects.collections.Map _mconv = null;
double _co = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mconv = new anywheresoftware.b4a.objects.collections.Map();
_co = 0;
_mconv.Initialize();
parent.mostCurrent._inputtemplate._initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Latitude (+/-00.00)"));
parent.mostCurrent._inputtemplate._configurefornumbers(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._inputtemplate._text = anywheresoftware.b4a.keywords.Common.NumberFormat2(_manlat,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._inputtemplate._regexpattern = "^([-+])*()([0-8][0-9]|0[0-9]|[0-9])(\\.[0-9]*[0-9])?$";
// Waits for the dialog's "complete" event. Execution resumes in state 5 with the response code in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(parent.mostCurrent._inputtemplate,"OK","","CANCEL"));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Any response other than positive (cancel or closing the dialog) ends the sub with both labels
// unchanged.
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._swblatdec._xlbl.setText(BA.ObjectToCharSequence(parent.mostCurrent._inputtemplate._text));
_co = (double)(Double.parseDouble(parent.mostCurrent._inputtemplate._text));
_mconv = calc_astro_m._convddadms(parent.mostCurrent.activityBA,_co);
parent.mostCurrent._swblatseg._xlbl.setText(BA.ObjectToCharSequence(_mconv.Get((Object)("TextoA"))));
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _swblatseg_click() throws Exception{
ResumableSub_swbLatSeg_Click rsub = new ResumableSub_swbLatSeg_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for latitude as degrees, minutes and seconds, starting from the converted _manlat. It
 * writes the text to its own label and the computed decimal value to the decimal label, which the
 * save and select buttons read.
 */
public static class ResumableSub_swbLatSeg_Click extends BA.ResumableSub {
public ResumableSub_swbLatSeg_Click(act_coordenadas parent) {
this.parent = parent;
}
act_coordenadas parent;
int _h0 = 0;
int _m0 = 0;
int _s0 = 0;
int _ih = 0;
int _im = 0;
int _ins = 0;
double _dec = 0;
anywheresoftware.b4a.objects.collections.Map _mconv = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_h0 = (int) (0);
_m0 = (int) (0);
_s0 = (int) (0);
_ih = (int) (0);
_im = (int) (0);
_ins = (int) (0);
_dec = 0;
_mconv = new anywheresoftware.b4a.objects.collections.Map();
_mconv.Initialize();
parent.mostCurrent._inputtemplate._initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Latitude (+/-00\u00ba00'00"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+")"));
_mconv = calc_astro_m._convddadms(parent.mostCurrent.activityBA,parent._manlat);
parent.mostCurrent._inputtemplate._text = BA.ObjectToString(_mconv.Get((Object)("TextoA")));
// Minutes and seconds are each two digits from 00 to 59, and degrees run from 0 to 89.
parent.mostCurrent._inputtemplate._regexpattern = "^([-+])*()([0-8][0-9]|0[0-9]|[0-9])\\xb0[0-5][0-9]\\x27[0-5][0-9]\\x22$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(parent.mostCurrent._inputtemplate,"OK","","CANCEL"));
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 10;
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._swblatseg._xlbl.setText(BA.ObjectToCharSequence(parent.mostCurrent._inputtemplate._text));
 if (true) break;

case 4:
this.state = 9;
// A leading "-" selects the southern branch. Any other text, including "+", is parsed from
// position 0.
if (parent.mostCurrent._inputtemplate._text.startsWith("-")) { 
this.state = 6;
}else { 
this.state = 8;
}
if (true) break;

case 6:
this.state = 9;
// position of the degree sign
_ih = parent.mostCurrent._inputtemplate._text.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176))));
// Fixed offsets from the degree sign: minutes occupy the two characters after it, and seconds the
// two after the apostrophe. Example: for "-12°30'36\"", _ih=3, minutes are text[4..6) = 30,
// seconds are text[7..9) = 36, and _dec = -(12 + 30/60 + 36/3600) = -12.51.
_im = (int) (_ih+3);
_ins = (int) (_ih+6);
// The "-" at index 0 is skipped and the degrees are negated. Abs below then rebuilds the sign for
// the whole value, so minutes and seconds are subtracted too.
_h0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (1),_ih))*-1);
_m0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (_ih+1),_im)));
_s0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (_im+1),_ins)));
_dec = -(anywheresoftware.b4a.keywords.Common.Abs(_h0)+_m0/(double)60+_s0/(double)3600);
parent.mostCurrent._swblatdec._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_dec,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 if (true) break;

case 8:
this.state = 9;
_ih = parent.mostCurrent._inputtemplate._text.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176))));
_im = (int) (_ih+3);
_ins = (int) (_ih+6);
_h0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (0),_ih)));
_m0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (_ih+1),_im)));
_s0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (_im+1),_ins)));
// Northern branch: degrees are read from index 0. Example: "45°15'00\"" gives 45 + 15/60 = 45.25.
_dec = _h0+_m0/(double)60+_s0/(double)3600;
parent.mostCurrent._swblatdec._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_dec,(int) (2),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("218350117",BA.NumberToString(_h0)+" "+BA.NumberToString(_m0)+" "+BA.NumberToString(_s0),0);
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the longitude (decimal) input dialog as a resumable sub.
 */
public static void  _swblongdec_click() throws Exception{
ResumableSub_swbLongDec_Click rsub = new ResumableSub_swbLongDec_Click(null);
rsub.resume(processBA, null);
}
/**
 * Decimal longitude counterpart of the latitude dialog. The text is formatted with three integer
 * digits, and the pattern accepts 0 to 179 whole degrees with an optional fraction.
 */
public static class ResumableSub_swbLongDec_Click extends BA.ResumableSub {
public ResumableSub_swbLongDec_Click(act_coordenadas parent) {
this.parent = parent;
}
act_coordenadas parent;
anywheresoftware.b4a.objects.collections.Map _mconv = null;
double _co = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mconv = new anywheresoftware.b4a.objects.collections.Map();
_co = 0;
_mconv.Initialize();
parent.mostCurrent._inputtemplate._initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Longitude (+/-000.00)"));
parent.mostCurrent._inputtemplate._configurefornumbers(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._inputtemplate._text = anywheresoftware.b4a.keywords.Common.NumberFormat2(_manlong,(int) (3),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._inputtemplate._regexpattern = "^([-+])*()(1[0-7][0-9]|0[0-9][0-9]|[0-9][0-9]|0[0-9]|[0-9])(\\.[0-9]*[0-9])?$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(parent.mostCurrent._inputtemplate,"OK","","CANCEL"));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._swblongdec._xlbl.setText(BA.ObjectToCharSequence(parent.mostCurrent._inputtemplate._text));
_co = (double)(Double.parseDouble(parent.mostCurrent._inputtemplate._text));
_mconv = calc_astro_m._convddadms(parent.mostCurrent.activityBA,_co);
parent.mostCurrent._swblongseg._xlbl.setText(BA.ObjectToCharSequence(_mconv.Get((Object)("TextoA"))));
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _swblongseg_click() throws Exception{
ResumableSub_swbLongSeg_Click rsub = new ResumableSub_swbLongSeg_Click(null);
rsub.resume(processBA, null);
}
/**
 * Degrees-minutes-seconds longitude dialog. The same parsing as for latitude applies, but the
 * degrees range up to 180, and the decimal label is formatted with three integer digits.
 */
public static class ResumableSub_swbLongSeg_Click extends BA.ResumableSub {
public ResumableSub_swbLongSeg_Click(act_coordenadas parent) {
this.parent = parent;
}
act_coordenadas parent;
int _h0 = 0;
int _m0 = 0;
int _s0 = 0;
int _ih = 0;
int _im = 0;
int _ins = 0;
double _dec = 0;
anywheresoftware.b4a.objects.collections.Map _mconv = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_h0 = (int) (0);
_m0 = (int) (0);
_s0 = (int) (0);
_ih = (int) (0);
_im = (int) (0);
_ins = (int) (0);
_dec = 0;
_mconv = new anywheresoftware.b4a.objects.collections.Map();
_mconv.Initialize();
parent.mostCurrent._inputtemplate._initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Longitude (+/-000\u00ba00'00"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+")"));
_mconv = calc_astro_m._convddadms(parent.mostCurrent.activityBA,parent._manlong);
parent.mostCurrent._inputtemplate._text = BA.ObjectToString(_mconv.Get((Object)("TextoA")));
parent.mostCurrent._inputtemplate._regexpattern = "^([-+])*()(180|1[0-7][0-9]|0[0-9][0-9]|[0-9][0-9]|0[0-9]|[0-9])\\xb0[0-5][0-9]\\x27[0-5][0-9]\\x22$";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(parent.mostCurrent._inputtemplate,"OK","","CANCEL"));
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 10;
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._swblongseg._xlbl.setText(BA.ObjectToCharSequence(parent.mostCurrent._inputtemplate._text));
 if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._inputtemplate._text.startsWith("-")) { 
this.state = 6;
}else { 
this.state = 8;
}
if (true) break;

case 6:
this.state = 9;
// position of the degree sign
_ih = parent.mostCurrent._inputtemplate._text.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176))));
_im = (int) (_ih+3);
_ins = (int) (_ih+6);
// Example: "-003°42'00\"" gives _ih=4, degrees 3 (negated to -3), minutes 42, seconds 0, and _dec
// = -(3 + 0.7) = -3.7, shown as "-003.70".
_h0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (1),_ih))*-1);
_m0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (_ih+1),_im)));
_s0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (_im+1),_ins)));
_dec = -(anywheresoftware.b4a.keywords.Common.Abs(_h0)+_m0/(double)60+_s0/(double)3600);
parent.mostCurrent._swblongdec._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_dec,(int) (3),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 if (true) break;

case 8:
this.state = 9;
_ih = parent.mostCurrent._inputtemplate._text.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (176))));
_im = (int) (_ih+3);
_ins = (int) (_ih+6);
_h0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (0),_ih)));
_m0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (_ih+1),_im)));
_s0 = (int) (Double.parseDouble(parent.mostCurrent._inputtemplate._text.substring((int) (_im+1),_ins)));
_dec = _h0+_m0/(double)60+_s0/(double)3600;
parent.mostCurrent._swblongdec._xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_dec,(int) (3),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("218415653",BA.NumberToString(_h0)+" "+BA.NumberToString(_m0)+" "+BA.NumberToString(_s0),0);
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Page setup runs on every tab change, using the order of the layouts loaded in _activity_create.
 * Returning to page 0 hides the help panel and rebuilds the list. Page 3 opens in edit mode only
 * when _btnfaveditar_click has set _editar, and the flag is cleared at once so that later visits
 * start a new entry.
 */
public static String  _ts1_pageselected(int _position) throws Exception{
switch (_position) {
case 0:
if (mostCurrent._pnlcoorinfo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlcoorinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);};
_inifavoritos();
 break;
case 1:
_paggps();
 break;
case 2:
_pagmapa();
 break;
case 3:
if (_editar==anywheresoftware.b4a.keywords.Common.True) { 
_editar = anywheresoftware.b4a.keywords.Common.False;
_pagmanual((int) (1),(int) (BA.ObjectToNumber(mostCurrent._editmap.Get((Object)("ID")))),BA.ObjectToString(mostCurrent._editmap.Get((Object)("Nom"))),BA.ObjectToNumber(mostCurrent._editmap.Get((Object)("Lat"))),BA.ObjectToNumber(mostCurrent._editmap.Get((Object)("Long"))),BA.ObjectToString(mostCurrent._editmap.Get((Object)("TZ"))));
 }else {
_pagmanual((int) (0),(int) (0),"",0,0,"");
 };
 break;
case 4:
_pagciudades();
 break;
}
;
return "";
}
/**
 * Sends the tapped point to the Google Maps Time Zone web service. The reply is delivered to
 * _jobdone because the job is created with this activity as its target.
 */
public static String  _zonahoraria(anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _punto) throws Exception{
httpjob _job = null;
long _timestamp = 0L;
String _llat = "";
String _llong = "";
_job = new httpjob();
// Parsing the formatted date drops the time of day, so the timestamp is today's midnight. Dividing
// by 1000 turns milliseconds into the seconds the service expects, for example 1700000000000 ms
// becomes 1700000000.
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// seconds since the epoch
_timestamp = (long) (_timestamp/(double)1000);
_llat = BA.NumberToString(_punto.getLatitude());
_llong = BA.NumberToString(_punto.getLongitude());
_keyapi = "YOUR_GOOGLE_MAPS_API_KEY";
_job._initialize(processBA,"TZjob",act_coordenadas.getObject());
// Sent as a POST with an empty body. All parameters travel in the query string.
_job._poststring("https://maps.googleapis.com/maps/api/timezone/json?location="+_llat+","+_llong+"&timestamp="+BA.NumberToString(_timestamp)+"&key="+_keyapi,"");
return "";
}
/**
 * Name of the event that the dialog handlers wait for. The resumable sub receives the result, so
 * this body has nothing to do.
 */
public static void  _complete(int _result) throws Exception{
}
/**
 * Returning true marks the marker click as handled, so the map runs none of its default
 * marker-click behaviour.
 */
public static boolean  _mfragment_markerclick(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Name of the event that the delete confirmation waits for. The waiting resumable sub receives the
 * button code.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
