/*
 * Shows a scrollable table of solar ephemeris rows for the place held in starter (latitude,
 * longitude, name and time zone id) at a chosen moment. The user can step that moment by minute,
 * hour, day, week or month, jump back to now, pick a date, open a help page or share the table as
 * a one-page PDF. The Android lifecycle methods at the top pass each stage to the B4A runtime,
 * which raises the underscore-named handlers. Each change of moment runs the same chain: update
 * _eahora and the two zone offsets, _ponerhora for the header, _calculosastro to fill the
 * e-prefixed statics, then _presentar to rebuild the list.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs2.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import de.amberhome.locale.AHTimezone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class act_efemerides extends Activity implements B4AActivity{
	public static String _ahs = "";
	public static String _ahs2 = "";
	public static String _azs = "";
	public static String _azs2 = "";
	public static String _azsom = "";
	public static String _azsom2 = "";
	/**
	 * Year of the ticks last given to _calculosastro, which uses it to look up that year's
	 * equinoxes and solstices.
	 */
	public static int _año;
	/**
	 * True while the step menu is shown or sliding in. _btntipo_click decides between the show and
	 * hide animations from it, and _esconde_animationend sets it back to false.
	 */
	public static boolean _bmenu;
	public static String _cam = "";
	public static String _cam2 = "";
	public static String _can = "";
	public static String _can2 = "";
	public static String _ccm = "";
	public static String _ccm2 = "";
	public static String _ccn = "";
	public static String _ccn2 = "";
	public static String _cnm = "";
	public static String _cnm2 = "";
	public static String _cnn = "";
	public static String _cnn2 = "";
	public static int _coleqsol;
	public static int _colgris;
	public static int _colgrislinea;
	public static int _colorlinea;
	public static int _colposicion;
	public static int _coltiempos;
	public static String _cpl = "";
	public static String _cpl2 = "";
	public static String _ddias = "";
	public static String _ddias2 = "";
	public static String _decls = "";
	public static String _decls2 = "";
	public static double _diciembresols;
	public static String _djuliano = "";
	public static String _djuliano2 = "";
	public static double _eacimsol;
	/**
	 * The moment on display, held as ticks shifted by (place offset − device offset). Formatting
	 * it in the device's zone therefore reads as the place's wall clock. Example: device at UTC+1,
	 * place at UTC−5 and 12:00 UTC: the device clock shows 13:00, _eahora = now − 6 h and renders
	 * as 07:00, the place time. Calculations receive _eahora − _etzolocalizacion hours, which is
	 * now − 1 h and renders as 12:00, the UTC time.
	 */
	public static long _eahora;
	public static boolean _eamanece;
	public static double _eanghorsoldec;
	public static String _eanghsol = "";
	public static boolean _eastro;
	public static double _eazsom;
	public static double _ebabil;
	public static double _ec_astro_m;
	public static double _ec_astro_n;
	public static double _ec_civil_m;
	public static double _ec_civil_n;
	public static double _ec_nautico_m;
	public static double _ec_nautico_n;
	public static boolean _ecivil;
	public static double _edecl;
	public static double _ediajuliano;
	public static String _edt = "";
	public static String _edt2 = "";
	public static String _edtaux = "";
	public static double _eedt;
	public static double _eelevsol;
	public static double _eelevsolap;
	public static String _efecha = "";
	public static double _egmst;
	public static double _ehorasolard;
	public static double _ehsl;
	public static String _ehsloc = "";
	public static double _ehutc_horas;
	public static long _ehutc_ticks;
	public static double _eitali;
	public static double _elatitud;
	public static double _elongapsol;
	public static double _elongitud;
	public static double _elst;
	public static double _emedref;
	public static boolean _enautico;
	public static double _eocaso;
	public static double _eorto;
	public static double _era;
	public static double _ers;
	public static String _es = "";
	public static String _es2 = "";
	public static String _esa = "";
	public static String _esa2 = "";
	public static double _esemiah;
	public static double _esemiaz;
	public static String _etempo = "";
	public static double _etiempoact;
	public static double _etransito;
	/**
	 * Device zone offset in hours, from DateTime.GetTimeZoneOffsetAt. It is recomputed for the
	 * displayed moment on every step, so the shift stays right across daylight-saving changes.
	 */
	public static double _etzo;
	/**
	 * Place zone offset in hours. _etz.GetOffset returns milliseconds here, so every assignment
	 * divides by 3600000. Example: 7200000 gives 2.
	 */
	public static double _etzolocalizacion;
	public static String _fechaf = "";
	public static String _gmsid = "";
	public static String _gmsid2 = "";
	public static String _horatfinal = "";
	public static String _hs = "";
	public static String _hs2 = "";
	public static String _hsm = "";
	public static String _hsm2 = "";
	public static double _hsm2n;
	public static double _juniosols;
	public static String _lst = "";
	public static String _lst2 = "";
	public static double _marzoequi;
	public static String _mreft = "";
	public static String _mreft2 = "";
	public static String _ocasog = "";
	public static String _ocasog2 = "";
	public static String _ocasos = "";
	public static String _ocasos2 = "";
	public static String _ortog = "";
	public static String _ortog2 = "";
	public static String _ortos = "";
	public static String _ortos2 = "";
	public static String _perih1 = "";
	public static String _perih2 = "";
	/**
	 * Step unit for the back and forward buttons: 0 minute, 1 hour, 2 day, 3 week, 4 month. Any
	 * other value falls through both switches and leaves _eahora unchanged.
	 */
	public static int _pt;
	public static String _ras = "";
	public static String _ras2 = "";
	public static String _rla = "";
	public static String _rla2 = "";
	public static String _rs = "";
	public static String _rs2 = "";
	/**
	 * Multiplier for row text size (15) and row height (25 dip). _presentar sets it to 1 on each
	 * rebuild.
	 */
	public static double _scale;
	public static double _septiembreequi;
	public static String _sp = "";
	public static String _sp2 = "";
	public static String _trans = "";
	public static String _trans2 = "";
	public static String _tt40 = "";
	public static String _tt41 = "";
	public static String _tt42 = "";
	public static String _tt43 = "";
	public static String _tt44 = "";
	public static String _tt45 = "";
	public static String _tt46 = "";
	public static String _tt47 = "";
	public static String _tt48 = "";
	public static String _tt49 = "";
	public static String _tt50 = "";
	public static String _tt51 = "";
	public static String _tt52 = "";
	public static String _tt53 = "";
	public static String _tt54 = "";
	public static String _tt55 = "";
	public static String _tt56 = "";
	public static String _tt57 = "";
	public static String _tt58 = "";
	public static String _tt59 = "";
	public static String _tt60 = "";
	public static String _tt61 = "";
	public static String _tt62 = "";
	public static String _tt63 = "";
	public static String _tt64 = "";
	public static String _tt65 = "";
	public static String _tt66 = "";
	public static String _tt67 = "";
	public static String _tt68 = "";
	public static String _tt69 = "";
	public static String _tt70 = "";
	public static String _tt71 = "";
	public static String _tt72 = "";
	public static String _tt73 = "";
	public static String _tt74 = "";
	public static String _tt75 = "";
	public static String _tt76 = "";
	public static String _tt77 = "";
	public static String _tt78 = "";
	public static String _tt79 = "";
	public static String _tzot = "";
	public static String _tzot2 = "";
	/**
	 * First visible list row, saved before a rebuild and restored by _scroll2pos. It is reset to 0
	 * on create and when the coordinates screen is opened.
	 */
	public static int _ultpos;
	public static String _utc = "";
	public static String _utc2 = "";
	/**
	 * Set by WaitForLayout once the layout has a real width. Its guard lets the create sequence
	 * run only once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * When true, onPause still raises activity_pause but leaves the activity marked running and
	 * keeps mostCurrent.
	 */
	public static boolean dontPause;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	static boolean isFirst = true;
	/**
	 * The instance that all the static handlers act on. It is set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set.
	 */
	public static act_efemerides mostCurrent;
	/**
	 * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
	 * so two copies of this screen never stay alive together.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by later instances.
	 * Event raising and hooks go through it.
	 */
	public static BA processBA;
	private static boolean processGlobalsRun;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Cached answer to whether an activity_keypress handler exists; it stays null until the first
	 * key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public Map _medt = null;
	public Map _mconver = null;
	public Map _mequsols = null;
	public Map _mgregoriano = null;
	public AHTimezone _etz = null;
	public PanelWrapper _pnltabla = null;
	public ImageViewWrapper _imgflecha = null;
	public LabelWrapper _lblnombre = null;
	public LabelWrapper _lblhora = null;
	public LabelWrapper _lbllat = null;
	public LabelWrapper _lbllong = null;
	public B4XViewWrapper _pnltitulo = null;
	public clsselectorfh _selector = null;
	public ButtonWrapper _btnok = null;
	public LabelWrapper _lbltitulonews = null;
	public PanelWrapper _pnlhelp = null;
	public PanelWrapper _pnlinfoapp = null;
	public WebViewWrapper _wevinfo = null;
	public RichStringBuilder _rsbedt = null;
	public RichStringBuilder.RichString _rst = null;
	public AnimationWrapper _ane = null;
	public AnimationWrapper _ans = null;
	public PanelWrapper _pnlmenuan = null;
	public PanelWrapper _pnlgm0 = null;
	public PanelWrapper _pnlgm1 = null;
	public PanelWrapper _pnlgm2 = null;
	public PanelWrapper _pnlgm3 = null;
	public PanelWrapper _pnlgm4 = null;
	public PanelWrapper _pnlmtm = null;
	public PanelWrapper _pnlhm = null;
	public PanelWrapper _pnldm = null;
	public PanelWrapper _pnlwm = null;
	public PanelWrapper _pnlmm = null;
	public ButtonWrapper _btnmtm = null;
	public ButtonWrapper _btnhm = null;
	public ButtonWrapper _btndm = null;
	public ButtonWrapper _btnwm = null;
	public ButtonWrapper _btnmm = null;
	public labelautot _lblfecha = null;
	public labelautot _lbltitulo = null;
	public customlistview _clv1 = null;
	public LabelWrapper _lbl1 = null;
	public LabelWrapper _lbl2 = null;
	public PanelWrapper _pnle = null;
	public PdfDocumentWrapper _pdf = null;
	public ButtonWrapper _btnayuda = null;
	public ButtonWrapper _btnfh = null;
	public ButtonWrapper _btncoor = null;
	public ButtonWrapper _btnatras = null;
	public ButtonWrapper _btnahora = null;
	public ButtonWrapper _btnadelante = null;
	public ButtonWrapper _btnpdf = null;
	public ButtonWrapper _btntipo = null;
	public PanelWrapper _pnltiempo = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public solarw4x2 _solarw4x2 = null;
	public solarw _solarw = null;
	public act_inicial2 _act_inicial2 = null;
	public calc_efemluna _calc_efemluna = null;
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
	public configuracion _configuracion = null;
	public dbutils _dbutils = null;
	public gnomtools _gnomtools = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;
	public b4xcollections _b4xcollections = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The static mostCurrent is set before anything else so handlers raised during creation
		// act on this instance.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds the shared BA and scans this class for
		// handlers. Later creations reuse it and instead finish any earlier instance left behind
		// by onPause.
		if (processBA == null) {
			(processBA = new BA(getApplicationContext(), null, null, "com.alvetix.solarwidget",
					"com.alvetix.solarwidget.act_efemerides")).loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else {
			WeakReference<Activity> previousRef = act_efemerides.previousOne;
			if (previousRef != null) {
				Activity previousActivity = previousRef.get();
				if (previousActivity != null && previousActivity != this) {
					BA.LogInfo("Killing previous instance (act_efemerides).");
					previousActivity.finish();
				}
			}
		}
		// The activity counts as paused until afterFirstLayout has run activity_create, so events
		// are not delivered to a screen that is half built.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// No title bar and full screen, matching the fullScreen and includeTitle constants.
		// requestFeature has to come before setContentView below.
		getWindow().requestFeature(1);
		getWindow().setFlags(1024, 1024);
		// The old per-activity BA is dropped here; afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		setContentView(this.layout = new BALayout(this));
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// The same WaitForLayout runnable is handed to the starter helper. When the call returns
		// true, polling starts here after 5 ms; in both cases that runnable is what ends up
		// calling afterFirstLayout.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
			BA.handler.postDelayed(waitForLayout, 5L);
		}
	}

	private void afterFirstLayout() {
		// A layout pass can finish after a newer instance has taken over mostCurrent; the stale
		// one then does nothing.
		if (this != mostCurrent) {
			return;
		}
		activityBA = new BA(this, layout, processBA, "com.alvetix.solarwidget",
				"com.alvetix.solarwidget.act_efemerides");
		// Shared holders get only a weak reference, so they do not keep this activity alive.
		processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Extra events for the runtime's shell mode only; in a normal run this block is skipped.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alvetix.solarwidget.act_efemerides", processBA,
					activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Order matters: process globals (through main), then this activity's _globals, which
		// creates the view wrappers, and only then activity_create, which uses them.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo(new StringBuilder("** Activity (act_efemerides) Create ").append(isFirst ? "(first time)" : "")
				.append(" **").toString());
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity. If this one is no longer current, resume is
		// skipped.
		if (this != mostCurrent) {
			return;
		}
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (act_efemerides) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is called by reflection so the class also loads on API levels
		// below 11, where the method does not exist.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item; while it stays null, onCreateOptionsMenu
		// reports that there is no menu.
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when an activity_actionbarhomeclick handler exists.
			// It is reached by reflection for the same API-level reason as above.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
			return true;
		}
		if (menuItems == null) {
			return false;
		}
		for (B4AMenuItem item : menuItems) {
			MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null) {
				menuItem.setIcon(item.drawable);
			}
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (item.addToBar) {
						// Asks for the item to be shown in the action bar when there is room.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased because handler lookup uses lower-case names.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged")) {
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
	}

	public static Class<?> getObject() {
		return act_efemerides.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
			return true;
		}
		if (onKeySubExist == null) {
			// The lookup is done once and then cached for later key presses.
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			// The back key is handled on the next loop so the event runs outside this callback
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = keyCode;
				BA.handler.post(delayed);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode)) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
			return true;
		}
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		if (onKeyUpSubExist) {
			// A null result (no value returned) or true consumes the key; only an explicit false
			// lets the system handle it.
			Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (result == null || result) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[]{intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// A pause that arrives before afterFirstLayout has built _activity has nothing to report.
		if (_activity == null) {
			return;
		}
		if (this != mostCurrent) {
			return;
		}
		Msgbox.dismiss(true);
		if (!dontPause) {
			BA.LogInfo("** Activity (act_efemerides) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (act_efemerides) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		// Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
		// later handler calls see no current instance until onResume.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// An activity that is only being hidden is remembered, so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<>(this);
		}
		Msgbox.isDismissing = false;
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
		// mostCurrent is set again because onPause may have cleared it.
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// The resume event is posted, not raised at once. It is only needed when activityBA
		// exists; on a fresh start afterFirstLayout raises resume itself.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises this activity's _globals, which resets its state and recreates the view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// One event per permission; a grant result of 0 means granted.
			Object[] eventArgs = {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
		}
	}

	public static void initializeProcessGlobals() {
		try {
			// Process globals are set up by main's initializeProcessGlobals, found by reflection
			// from the package name. Any failure there is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
					.invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Builds the title bar, the header labels and the hidden step menu, then sets _eahora to the
 * current moment in the place's clock. Nothing here depends on _firsttime.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
new Phone();
// LoadLayout must run first: it binds the layout's views (pnltitulo, btnpdf, clv1, the buttons) to
// the fields used below.
mostCurrent._activity.LoadLayout("lyEfemerides2",mostCurrent.activityBA);
starter._actcall = "Efemerides";
// PDF export needs API 19
if (Phone.getSdkVersion()<19) { 
mostCurrent._btnpdf.setEnabled(false);
mostCurrent._btnpdf.setVisible(false);
 };
mostCurrent._pnltitulo.setColor(_colgris);
// The back arrow gets the event prefix imgFlecha, so a tap reaches _imgflecha_click.
mostCurrent._imgflecha.Initialize(mostCurrent.activityBA,"imgFlecha");
mostCurrent._imgflecha.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"ic_action_back.png").getObject()));
mostCurrent._imgflecha.setGravity(Gravity.FILL);
mostCurrent._lblhora.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbllat.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbllong.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblnombre.Initialize(mostCurrent.activityBA,"");
// Both labels sit at y 30 dip and are anchored to the right edge: latitude from 100%x − 180 dip,
// 80 dip wide; longitude from 100%x − 90 dip, 90 dip wide. On a 360 dip wide screen they start at
// 180 and 270 dip.
mostCurrent._pnltitulo.AddView((android.view.View)(mostCurrent._lbllat.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(180)),Common.DipToCurrent(30),Common.DipToCurrent(80),Common.DipToCurrent(18));
mostCurrent._pnltitulo.AddView((android.view.View)(mostCurrent._lbllong.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(90)),Common.DipToCurrent(30),Common.DipToCurrent(90),Common.DipToCurrent(18));
mostCurrent._lbltitulo._settext(_tt40);
mostCurrent._pnltitulo.AddView((android.view.View)(mostCurrent._imgflecha.getObject()),Common.DipToCurrent(8),Common.DipToCurrent(8),Common.DipToCurrent(32),Common.DipToCurrent(32));
mostCurrent._pnltitulo.AddView((android.view.View)(mostCurrent._lblnombre.getObject()),Common.DipToCurrent(50),Common.DipToCurrent(30),Common.DipToCurrent(160),Common.DipToCurrent(18));
// Step-selection menu, parked off-screen to the right until shown
mostCurrent._pnlmenuan.Initialize(mostCurrent.activityBA,"pnlMenuAn");
mostCurrent._pnlmenuan.setColor(_colgris);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmenuan.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(60)),Common.DipToCurrent(155),Common.DipToCurrent(30));
mostCurrent._pnlmenuan.setVisible(false);
_bmenu = false;
// Each menu cell is a 31 dip light-grey panel that holds a 30 dip dark panel at x 0 with the
// button inside. The light 1 dip strip left on the right of each cell acts as a divider.
mostCurrent._pnlgm0.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgm0.setColor(_colgrislinea);
mostCurrent._pnlgm1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgm1.setColor(_colgrislinea);
mostCurrent._pnlgm2.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgm2.setColor(_colgrislinea);
mostCurrent._pnlgm3.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgm3.setColor(_colgrislinea);
mostCurrent._pnlgm3.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgm3.setColor(_colgrislinea);
mostCurrent._pnlgm4.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgm4.setColor(_colgrislinea);
mostCurrent._pnlmtm.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmtm.setColor(_colgris);
mostCurrent._pnlhm.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlhm.setColor(_colgris);
mostCurrent._pnldm.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnldm.setColor(_colgris);
mostCurrent._pnlwm.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlwm.setColor(_colgris);
mostCurrent._pnlmm.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmm.setColor(_colgris);
// The event prefixes given here tie each button to its handler: _btnmtm_click, _btnhm_click,
// _btndm_click, _btnwm_click and _btnmm_click.
mostCurrent._btnmtm.Initialize(mostCurrent.activityBA,"btnmtm");
mostCurrent._btnmtm.setColor(_colgris);
mostCurrent._btnmtm.setTextColor(Colors.White);
mostCurrent._btnmtm.setTextSize((float) (20));
mostCurrent._btnmtm.setText(BA.ObjectToCharSequence("m"));
mostCurrent._btnmtm.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_padding((java.lang.Object)(mostCurrent._btnmtm.getObject()));
mostCurrent._btnhm.Initialize(mostCurrent.activityBA,"btnHm");
mostCurrent._btnhm.setColor(_colgris);
mostCurrent._btnhm.setTextColor(Colors.White);
mostCurrent._btnhm.setTextSize((float) (20));
mostCurrent._btnhm.setText(BA.ObjectToCharSequence("H"));
mostCurrent._btnhm.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_padding((java.lang.Object)(mostCurrent._btnhm.getObject()));
mostCurrent._btndm.Initialize(mostCurrent.activityBA,"btnDm");
mostCurrent._btndm.setColor(_colgris);
mostCurrent._btndm.setTextColor(Colors.White);
mostCurrent._btndm.setTextSize((float) (20));
mostCurrent._btndm.setText(BA.ObjectToCharSequence("D"));
mostCurrent._btndm.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_padding((java.lang.Object)(mostCurrent._btndm.getObject()));
mostCurrent._btnwm.Initialize(mostCurrent.activityBA,"btnWm");
mostCurrent._btnwm.setColor(_colgris);
mostCurrent._btnwm.setTextColor(Colors.White);
mostCurrent._btnwm.setTextSize((float) (20));
mostCurrent._btnwm.setText(BA.ObjectToCharSequence(_tt67));
mostCurrent._btnwm.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_padding((java.lang.Object)(mostCurrent._btnwm.getObject()));
mostCurrent._btnmm.Initialize(mostCurrent.activityBA,"btnMm");
mostCurrent._btnmm.setColor(_colgris);
mostCurrent._btnmm.setTextColor(Colors.White);
mostCurrent._btnmm.setTextSize((float) (20));
mostCurrent._btnmm.setText(BA.ObjectToCharSequence("M"));
mostCurrent._btnmm.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_padding((java.lang.Object)(mostCurrent._btnmm.getObject()));
// Five cells at x 0, 31, 62, 93 and 124 dip fill the 155 dip menu width exactly.
mostCurrent._pnlmenuan.AddView((android.view.View)(mostCurrent._pnlgm0.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (31)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlgm0.AddView((android.view.View)(mostCurrent._pnlmtm.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlmtm.AddView((android.view.View)(mostCurrent._btnmtm.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlmenuan.AddView((android.view.View)(mostCurrent._pnlgm1.getObject()),Common.DipToCurrent((int) (31)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (31)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlgm1.AddView((android.view.View)(mostCurrent._pnlhm.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlhm.AddView((android.view.View)(mostCurrent._btnhm.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlmenuan.AddView((android.view.View)(mostCurrent._pnlgm2.getObject()),Common.DipToCurrent((int) (62)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (31)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlgm2.AddView((android.view.View)(mostCurrent._pnldm.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnldm.AddView((android.view.View)(mostCurrent._btndm.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlmenuan.AddView((android.view.View)(mostCurrent._pnlgm3.getObject()),Common.DipToCurrent((int) (93)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (31)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlgm3.AddView((android.view.View)(mostCurrent._pnlwm.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlwm.AddView((android.view.View)(mostCurrent._btnwm.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlmenuan.AddView((android.view.View)(mostCurrent._pnlgm4.getObject()),Common.DipToCurrent((int) (124)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (31)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlgm4.AddView((android.view.View)(mostCurrent._pnlmm.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._pnlmm.AddView((android.view.View)(mostCurrent._btnmm.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
// Sale moves the parked menu 155 dip left onto the screen, and Esconde moves it 155 dip right, off
// the screen, in 100 ms each. A translate animation moves only the drawing, so the two
// AnimationEnd handlers re-add the panel at the end position.
mostCurrent._ans.InitializeTranslate(mostCurrent.activityBA,"Sale",Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),-Common.DipToCurrent((int) (155)),Common.DipToCurrent((int) (0)));
mostCurrent._ans.setDuration((long) (100));
mostCurrent._ane.InitializeTranslate(mostCurrent.activityBA,"Esconde",Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (155)),Common.DipToCurrent((int) (0)));
mostCurrent._ane.setDuration((long) (100));
// _presentar reads the year as characters 6 to 10 of DateTime.Date, so it depends on this
// dd/MM/yyyy format.
DateTime.setDateFormat("dd/MM/yyyy");
_eahora = DateTime.getNow();
_efecha = DateTime.Date(_eahora);
// The device offset is taken at the current instant, the same instant used for _eahora above.
_etiempoact = DateTime.getNow();
// This is the device offset at the current instant. It shifts the device's clock to the place's.
_etzo = (double) (DateTime.GetTimeZoneOffsetAt((long) (_etiempoact)));
// _etz is bound to the place's zone id from starter, so GetOffset gives the place's offset in
// milliseconds.
mostCurrent._etz.Initialize2(mostCurrent._starter._tzid);
// Example: place UTC+2, device UTC+1: _eahora = now + 7200000 − 3600000, so the date and time
// shown are one hour ahead of the device clock.
_eahora = (long) (_eahora+mostCurrent._etz.GetOffset(_eahora)-_etzo*3600000);
// A new screen starts at the top of the list.
_ultpos = (int) (0);
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, including the return from the coordinates screen. It re-reads latitude,
 * longitude, name and zone from starter, recomputes, and rebuilds the table.
 */
public static String _activity_resume() throws Exception{
int _m = 0;
mostCurrent._etz.Initialize2(mostCurrent._starter._tzid);
// The place offset is taken at the displayed moment, not at now, so a moment in the other
// daylight-saving season gets its own offset.
_etzolocalizacion = (double) (mostCurrent._etz.GetOffset(_eahora)/(double)3600000);
_elatitud = mostCurrent._starter._latitud;
_elongitud = mostCurrent._starter._longitud;
mostCurrent._lbllat.setText(BA.ObjectToCharSequence("Lat: "+Common.NumberFormat2(mostCurrent._starter._latitud,(int) (2),(int) (2),(int) (2),false)));
mostCurrent._lbllat.setTextSize((float) (12));
mostCurrent._lbllat.setTextColor(Colors.White);
mostCurrent._lbllong.setText(BA.ObjectToCharSequence("Long: "+Common.NumberFormat2(mostCurrent._starter._longitud,(int) (2),(int) (2),(int) (2),false)));
mostCurrent._lbllong.setTextSize((float) (12));
mostCurrent._lbllong.setTextColor(Colors.White);
mostCurrent._lblnombre.setText(BA.ObjectToCharSequence(mostCurrent._starter._nombre));
mostCurrent._lblnombre.setTextSize((float) (12));
mostCurrent._lblnombre.setTextColor(Colors.White);
// Red when the shown hour is not the current one at the place
if (DateTime.GetHour(_eahora)!=DateTime.GetHour((long) (DateTime.getNow()+(_etzolocalizacion-_etzo)*3600000))) { 
_m = Colors.Red;}
else {
_m = Colors.White;};
// Both calls get _eahora minus the place offset, the ticks that read as UTC in the device zone.
_calculosastro((long) (_eahora-(_etzolocalizacion*3600000)));
_ponerhora((long) (_eahora-_etzolocalizacion*3600000),_m);
// The table is cleared before _presentar loads a fresh list into it.
mostCurrent._pnltabla.RemoveAllViews();
_presentar();
return "";
}
/**
 * Moves the displayed moment one step forward in the unit chosen by _pt. Minutes and hours are
 * added as fixed milliseconds; days, weeks and months go through DateTime.Add.
 */
public static String _btnadelante_click() throws Exception{
switch (_pt) {
case 0: {
_eahora = (long) (_eahora+60000);
 break; }
case 1: {
_eahora = (long) (_eahora+(60*60*1000));
 break; }
case 2: {
_eahora = DateTime.Add(_eahora,(int) (0),(int) (0),(int) (1));
 break; }
case 3: {
_eahora = DateTime.Add(_eahora,(int) (0),(int) (0),(int) (7));
 break; }
case 4: {
_eahora = DateTime.Add(_eahora,(int) (0),(int) (1),(int) (0));
 break; }
}
;
// Only the offsets are recomputed for the new moment; _eahora is not shifted again. This keeps the
// place's wall clock moving by exactly one step.
_etzo = (double) (DateTime.GetTimeZoneOffsetAt(_eahora));
mostCurrent._etz.Initialize2(mostCurrent._starter._tzid);
_etzolocalizacion = (double) (mostCurrent._etz.GetOffset(_eahora)/(double)3600000);
// A red header marks a moment chosen by the user rather than the present.
_ponerhora((long) (_eahora-(_etzolocalizacion*3600000)),Colors.Red);
_calculosastro((long) (_eahora-(_etzolocalizacion*3600000)));
// The first visible row is read before the table is cleared, because _presentar builds a new list.
_ultpos = mostCurrent._clv1._getfirstvisibleindex();
mostCurrent._pnltabla.RemoveAllViews();
_presentar();
// CallSubDelayed runs Scroll2Pos after this handler returns, once the rebuilt list is in place, so
// the user stays on the same rows.
Common.CallSubDelayed(processBA,act_efemerides.getObject(),"Scroll2Pos");
return "";
}
/**
 * Resets the moment to now with the same shift as _activity_create, shows the header in white, and
 * keeps the current scroll position.
 */
public static String _btnahora_click() throws Exception{
DateTime.setDateFormat("dd/MM/yyyy");
_eahora = DateTime.getNow();
_efecha = DateTime.Date(_eahora);
_etzo = (double) (DateTime.GetTimeZoneOffsetAt(_eahora));
mostCurrent._etz.Initialize2(mostCurrent._starter._tzid);
_etzolocalizacion = (double) (mostCurrent._etz.GetOffset(_eahora)/(double)3600000);
_eahora = (long) (_eahora+(_etzolocalizacion-_etzo)*3600000);
_ponerhora((long) (_eahora-(_etzolocalizacion*3600000)),Colors.White);
_calculosastro((long) (_eahora-(_etzolocalizacion*3600000)));
_ultpos = mostCurrent._clv1._getfirstvisibleindex();
mostCurrent._pnltabla.RemoveAllViews();
_presentar();
Common.CallSubDelayed(processBA,act_efemerides.getObject(),"Scroll2Pos");
return "";
}
/**
 * Mirror of _btnadelante_click: steps the moment back by the unit in _pt, then runs the same
 * refresh and scroll restore.
 */
public static String _btnatras_click() throws Exception{
switch (_pt) {
case 0: {
_eahora = (long) (_eahora-60000);
 break; }
case 1: {
_eahora = (long) (_eahora-(60*60*1000));
 break; }
case 2: {
_eahora = DateTime.Add(_eahora,(int) (0),(int) (0),(int) (-1));
 break; }
case 3: {
_eahora = DateTime.Add(_eahora,(int) (0),(int) (0),(int) (-7));
 break; }
case 4: {
_eahora = DateTime.Add(_eahora,(int) (0),(int) (-1),(int) (0));
 break; }
}
;
_etzo = (double) (DateTime.GetTimeZoneOffsetAt(_eahora));
mostCurrent._etz.Initialize2(mostCurrent._starter._tzid);
_etzolocalizacion = (double) (mostCurrent._etz.GetOffset(_eahora)/(double)3600000);
_ponerhora((long) (_eahora-(_etzolocalizacion*3600000)),Colors.Red);
_calculosastro((long) (_eahora-(_etzolocalizacion*3600000)));
_ultpos = mostCurrent._clv1._getfirstvisibleindex();
mostCurrent._pnltabla.RemoveAllViews();
_presentar();
Common.CallSubDelayed(processBA,act_efemerides.getObject(),"Scroll2Pos");
return "";
}
/**
 * Shows the bundled efemerides.html in the help web view. Wide viewport with overview mode fits
 * the page to the view width. The panel is brought above the table, and _btnok_click hides it
 * again.
 */
public static String _btnayuda_click() throws Exception{
WebViewSettings _webviewset = null;
_webviewset = new WebViewSettings();
_webviewset.setUseWideViewPort(mostCurrent._wevinfo.getObject(),true);
_webviewset.setLoadWithOverviewMode(mostCurrent._wevinfo.getObject(),true);
mostCurrent._wevinfo.LoadUrl("file:///android_asset/efemerides.html");
mostCurrent._pnlhelp.setVisible(true);
mostCurrent._pnlhelp.BringToFront();
return "";
}
public static String _btncoor_click() throws Exception{
// _ultpos is reset so that the next scroll restore starts at the top; the activity_resume raised
// on return rebuilds the table with the new coordinates.
Common.StartActivity(processBA,(Object)(mostCurrent._act_coordenadas.getObject()));
_ultpos = (int) (0);
return "";
}
/**
 * Selects days as the step unit, shows its letter on the type button and slides the menu out. The
 * other menu buttons follow the same pattern with their own _pt value.
 */
public static String _btndm_click() throws Exception{
_pt = (int) (2);
_gestionboton(_pt);
mostCurrent._ane.Start((android.view.View)(mostCurrent._pnlmenuan.getObject()));
return "";
}
public static String _btnfh_click() throws Exception{
long _f = 0L;
_f = _eahora;
// The selector gets this activity as its callback target and starts from the displayed moment.
// _selector_ver below accepts a ticks value in the same shifted form as _eahora.
mostCurrent._selector._initialize(mostCurrent.activityBA,act_efemerides.getObject(),mostCurrent._activity.getObject());
mostCurrent._selector._mostrar("Selector",_f);
return "";
}
public static String _btnhm_click() throws Exception{
_pt = (int) (1);
_gestionboton(_pt);
mostCurrent._ane.Start((android.view.View)(mostCurrent._pnlmenuan.getObject()));
return "";
}
public static String _btnmm_click() throws Exception{
_pt = (int) (4);
_gestionboton(_pt);
mostCurrent._ane.Start((android.view.View)(mostCurrent._pnlmenuan.getObject()));
return "";
}
public static String _btnmtm_click() throws Exception{
_pt = (int) (0);
_gestionboton(_pt);
mostCurrent._ane.Start((android.view.View)(mostCurrent._pnlmenuan.getObject()));
return "";
}
public static String _btnok_click() throws Exception{
mostCurrent._pnlhelp.setVisible(false);
return "";
}
/**
 * Exports the table as a shareable PDF: snapshot of the list, ask for a file name, draw one page,
 * write it to the cache, copy it to the provider's shared folder and send it through a chooser. If
 * the dialog is not confirmed, no file is written.
 */
public static String _btnpdf_click() throws Exception{
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
CanvasWrapper.RectWrapper _r = null;
InputDialog _inputdialog1 = null;
String _datatext = "";
String _u = "";
File.OutputStreamWrapper _stream = null;
IntentWrapper _in = null;
_r = new CanvasWrapper.RectWrapper();
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
// Snapshot of the whole list content
_bmp = mostCurrent._clv1._sv.getScrollViewInnerPanel().Snapshot();
_inputdialog1 = new InputDialog();
// One line with the default name from act_inicial2, the coordinates and the displayed date and
// time; it is printed under the title on the page.
_datatext = Common.SmartStringFormatter("",act_inicial2._tt5)+"  Lat: "+Common.SmartStringFormatter("",_elatitud)+" Long: "+Common.SmartStringFormatter("",_elongitud)+"  "+Common.SmartStringFormatter("",_fechaf)+"  "+Common.SmartStringFormatter("",_horatfinal);
Common.LogImpl("211010064",_datatext,0);
_inputdialog1.setInput(act_inicial2._tt5);
_inputdialog1.setInputType(1);
_inputdialog1.Show("PDF file name","","OK","Cancel","",mostCurrent.activityBA,(Bitmap) Common.Null);
// The dialog is modal, so the response can be read right after Show returns.
if (_inputdialog1.getResponse()==DialogResponse.POSITIVE) { 
_u = _inputdialog1.getInput()+".pdf";
_datatext.length();
mostCurrent._pdf.Initialize();
// A4 page
mostCurrent._pdf.StartPage((int) (595),(int) (842));
Common.LogImpl("211010096",BA.NumberToString(0.0F),0);
// Text sizes are divided by the device layout scale; on a device with scale 2 the title's 12
// becomes 6.
mostCurrent._pdf.getCanvas().DrawText(mostCurrent.activityBA,"Solar Info",(float) (96),(float) (38),TypefaceWrapper.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
mostCurrent._pdf.getCanvas().DrawText(mostCurrent.activityBA,_datatext,(float) (96),(float) (58),TypefaceWrapper.DEFAULT,(float) (10/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// Target box from (96, 72) to (515, 814), 419 by 742 points. A null source rect takes the whole
// snapshot and stretches it into the box.
_r.Initialize((int) (96),(int) (72),(int) (515),(int) (814));
mostCurrent._pdf.getCanvas().DrawBitmap((Bitmap)(_bmp.getObject()),(Rect)(Common.Null),(Rect)(_r.getObject()));
mostCurrent._pdf.FinishPage();
_stream = new File.OutputStreamWrapper();
// The finally block closes the stream only if OpenOutput succeeded, and always closes the
// document. An exception still propagates, so the copy and share steps are skipped.
try {
_stream = File.OpenOutput(File.getDirInternalCache(),_u,false);
mostCurrent._pdf.WriteToStream((java.io.OutputStream)(_stream.getObject()));
} finally {
if (_stream.IsInitialized()) {
_stream.Close();
}
mostCurrent._pdf.Close();
}
// The share goes through the provider's shared folder and the uri from _getfileuri, not through
// the cache path.
File.Copy(File.getDirInternalCache(),_u,mostCurrent._starter._provider._sharedfolder,_u);
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.PutExtra("android.intent.extra.STREAM",(Object)(mostCurrent._starter._provider._getfileuri(_u)));
_in.SetType("*/*");
_in.WrapAsIntentChooser("Share Via");
// Grant read permission on the shared uri
_in.setFlags(Bit.Or(_in.getFlags(),(int) (1)));
Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
return "";
}
/**
 * Toggles the step menu: it is made visible and slid in, or slid out. _bmenu records the state the
 * menu is moving to.
 */
public static String _btntipo_click() throws Exception{
if (_bmenu==false) { 
mostCurrent._pnlmenuan.setVisible(true);
mostCurrent._ans.Start((android.view.View)(mostCurrent._pnlmenuan.getObject()));
_bmenu = true;
 }else {
mostCurrent._ane.Start((android.view.View)(mostCurrent._pnlmenuan.getObject()));
_bmenu = false;
 };
return "";
}
public static String _btnwm_click() throws Exception{
_pt = (int) (3);
_gestionboton(_pt);
mostCurrent._ane.Start((android.view.View)(mostCurrent._pnlmenuan.getObject()));
return "";
}
/**
 * Fills the e-prefixed statics from calc_astro_m for the ticks _h, which read as UTC in the device
 * zone, and the place's latitude, longitude and offset. It also derives the year's equinox and
 * solstice Julian days, two angles from the solar hour, and the temporal-hour text.
 */
public static String _calculosastro(long _h) throws Exception{
Map _m = null;
Map _mhora = null;
_m = new Map();
_m.Initialize();
_m = mostCurrent._calc_astro_m._efemerides_sol(mostCurrent.activityBA,_h,_elongitud,_elatitud,_etzolocalizacion);
_ediajuliano = (double) (BA.ObjectToNumber(_m.Get((Object)("DiaJuliano"))));
// The sign of the equation of time depends on starter._cedt. _presentar picks the units text and
// the mean solar time formula from the same flag, so the two must stay in step.
if (mostCurrent._starter._cedt) { 
_eedt = (double) (BA.ObjectToNumber(_m.Get((Object)("EdT"))));
 }else {
_eedt = -(double) (BA.ObjectToNumber(_m.Get((Object)("EdT"))));
 };
_eelevsol = (double) (BA.ObjectToNumber(_m.Get((Object)("ElevSol"))));
_eelevsolap = (double) (BA.ObjectToNumber(_m.Get((Object)("ElevSolAp"))));
_eacimsol = (double) (BA.ObjectToNumber(_m.Get((Object)("AcimSol"))));
_era = (double) (BA.ObjectToNumber(_m.Get((Object)("RA"))));
_edecl = (double) (BA.ObjectToNumber(_m.Get((Object)("Decl"))));
_eorto = (double) (BA.ObjectToNumber(_m.Get((Object)("Orto"))));
_eocaso = (double) (BA.ObjectToNumber(_m.Get((Object)("Ocaso"))));
_ec_civil_m = (double) (BA.ObjectToNumber(_m.Get((Object)("C_Civil_M"))));
_ec_civil_n = (double) (BA.ObjectToNumber(_m.Get((Object)("C_Civil_N"))));
_ec_nautico_m = (double) (BA.ObjectToNumber(_m.Get((Object)("C_Nautico_M"))));
_ec_nautico_n = (double) (BA.ObjectToNumber(_m.Get((Object)("C_Nautico_N"))));
_ec_astro_m = (double) (BA.ObjectToNumber(_m.Get((Object)("C_Astro_M"))));
_ec_astro_n = (double) (BA.ObjectToNumber(_m.Get((Object)("C_Astro_N"))));
_etransito = (double) (BA.ObjectToNumber(_m.Get((Object)("HmedioDia"))));
_elst = (double) (BA.ObjectToNumber(_m.Get((Object)("LST"))));
// Distance in AU converted to km
_ers = (double) (BA.ObjectToNumber(_m.Get((Object)("RSol")))*1.4959787E08);
_egmst = (double) (BA.ObjectToNumber(_m.Get((Object)("GMST"))));
_esemiaz = (double) (BA.ObjectToNumber(_m.Get((Object)("SemiAzOO"))));
_esemiah = (double) (BA.ObjectToNumber(_m.Get((Object)("SemiAHOO"))));
_ehutc_ticks = BA.ObjectToLongNumber(_m.Get((Object)("HoraUTC")));
_eamanece = BA.ObjectToBoolean(_m.Get((Object)("Amanece")));
_ecivil = BA.ObjectToBoolean(_m.Get((Object)("Civil")));
_enautico = BA.ObjectToBoolean(_m.Get((Object)("Nautico")));
_eastro = BA.ObjectToBoolean(_m.Get((Object)("Astro")));
// Decimal UTC hour read from the clock fields of the UTC ticks. Example: 14:30:36 gives 14 + 0.5 +
// 0.01 = 14.51.
_ehutc_horas = (double) (DateTime.GetHour(_ehutc_ticks)+DateTime.GetMinute(_ehutc_ticks)/(double)60+DateTime.GetSecond(_ehutc_ticks)/(double)3600);
_ehsloc = BA.ObjectToString(_m.Get((Object)("HoraSol")));
_eanghsol = BA.ObjectToString(_m.Get((Object)("AngHSol")));
_eanghorsoldec = (double) (BA.ObjectToNumber(_m.Get((Object)("AngHSolDec"))));
_ehorasolard = (double) (BA.ObjectToNumber(_m.Get((Object)("HoraSolar2D"))));
_elongapsol = (double) (BA.ObjectToNumber(_m.Get((Object)("LongApSol"))));
_año = (int) (DateTime.GetYear(_h));
// Equinoxes and solstices are looked up for the year of _h, so stepping across a new year updates
// them.
mostCurrent._mequsols = mostCurrent._calc_astro_m._calc_equisols(mostCurrent.activityBA,_año);
_marzoequi = (double) (BA.ObjectToNumber(mostCurrent._mequsols.Get((Object)("MarzoEqui"))));
_juniosols = (double) (BA.ObjectToNumber(mostCurrent._mequsols.Get((Object)("JunioSols"))));
_septiembreequi = (double) (BA.ObjectToNumber(mostCurrent._mequsols.Get((Object)("SeptiembreEqui"))));
_diciembresols = (double) (BA.ObjectToNumber(mostCurrent._mequsols.Get((Object)("DiciembreSols"))));
// The solar hour is turned into degrees (×15) and the SemiAHOO value is used as degrees as well.
// Example: 10 h gives 150°, and with 90 the test 150 ≥ 90 holds, so _ebabil = 150 − 180 + 90 =
// 60°, which _presentar shows as 4 h. When the test fails, 180 is added instead of subtracted, so
// the result stays below 360.
if ((_ehorasolard*15)>=(180-_esemiah)) { 
_ebabil = _ehorasolard*15-180+_esemiah;
 }else {
_ebabil = _ehorasolard*15+(360-180)+_esemiah;
 };
// Example with the same inputs: 150 + 180 − 90 = 240°, shown as 16 h. Only one wrap is applied,
// for values above 360.
_eitali = _ehorasolard*15+180-_esemiah;
if (_eitali>360) { 
_eitali = _eitali-360;};
// Temporal hour from latitude, declination and the decimal solar hour angle. Only its text is
// kept.
_mhora = mostCurrent._calc_astro_m._hortemp(mostCurrent.activityBA,_elatitud,_edecl,_eanghorsoldec);
_etempo = BA.ObjectToString(_mhora.Get((Object)("HTTexto")));
return "";
}
/**
 * Builds one list row: a panel of the given size and colour loaded from CellEf, with the label
 * text in lbl1 and the value in lbl2, both white at 15 × _scale.
 */
public static PanelWrapper  _creaelementolista(String _xtexto,String _xtexto2,int _xancho,int _xalto,int _xcolor,int _xpos,RichStringBuilder _xrstring) throws Exception{
PanelWrapper _newlang = null;
_newlang = new PanelWrapper();
_newlang.Initialize(mostCurrent.activityBA,"");
_newlang.SetLayout((int) (0),(int) (0),_xancho,_xalto);
// LoadLayout rebinds lbl1 and lbl2 to this new cell's labels, so the setters below change only
// this row. It must stay before them.
_newlang.LoadLayout("CellEf",mostCurrent.activityBA);
_newlang.setColor(_xcolor);
mostCurrent._lbl1.getWidth();
mostCurrent._lbl2.getWidth();
// Equinox and solstice rows get a wider value column
if (_xpos==33 || _xpos==34 || _xpos==35 || _xpos==36) { 
mostCurrent._lbl1.setWidth((int) (_xancho*0.40));
mostCurrent._lbl2.setLeft((int) (_xancho*0.40));
mostCurrent._lbl2.setWidth((int) (_xancho*0.60));
 };
mostCurrent._lbl1.setColor(_xcolor);
mostCurrent._lbl2.setColor(_xcolor);
mostCurrent._lbl1.setText(BA.ObjectToCharSequence(_xtexto));
mostCurrent._lbl1.setTextSize((float) (15*_scale));
mostCurrent._lbl1.setTextColor(Colors.White);
// Row 24 shows the styled equation-of-time string with its two text sizes instead of plain text.
if (_xpos==24) { 
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(_xrstring.getObject()));
 }else {
mostCurrent._lbl2.setText(BA.ObjectToCharSequence(_xtexto2));
 };
mostCurrent._lbl2.setTextSize((float) (15*_scale));
mostCurrent._lbl2.setTextColor(Colors.White);
return _newlang;
}
/**
 * Runs when the slide-out ends. The panel is re-added at its parked position off the right edge
 * and hidden, since the translate did not move the real view.
 */
public static String _esconde_animationend() throws Exception{
AnimationWrapper.Stop((android.view.View)(mostCurrent._pnlmenuan.getObject()));
// The panel is taken out of the activity first, because a view that still has a parent cannot be
// added again.
_removeview((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlmenuan.getObject()))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmenuan.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(70)),Common.DipToCurrent(155),Common.DipToCurrent(30));
mostCurrent._pnlmenuan.setVisible(false);
_bmenu = false;
return "";
}
/**
 * Shows the letter of the chosen step unit on the type button, using the same labels as the menu
 * buttons. Values outside 0–4 leave the text unchanged.
 */
public static String _gestionboton(int _tipo) throws Exception{
switch (_tipo) {
case 0: {
mostCurrent._btntipo.setText(BA.ObjectToCharSequence("m"));
 break; }
case 1: {
mostCurrent._btntipo.setText(BA.ObjectToCharSequence("H"));
 break; }
case 2: {
mostCurrent._btntipo.setText(BA.ObjectToCharSequence("D"));
 break; }
case 3: {
mostCurrent._btntipo.setText(BA.ObjectToCharSequence(_tt67));
 break; }
case 4: {
mostCurrent._btntipo.setText(BA.ObjectToCharSequence("M"));
 break; }
}
;
return "";
}
/**
 * Resets this activity's state and creates new, uninitialised view wrappers. It runs through
 * initializeGlobals before activity_create, which relies on these wrappers and colours.
 */
public static String _globals() throws Exception{
_eahora = 0L;
_efecha = "";
_etzo = 0;
_etzolocalizacion = 0;
mostCurrent._medt = new Map();
mostCurrent._mconver = new Map();
mostCurrent._mequsols = new Map();
mostCurrent._mgregoriano = new Map();
_ehsl = 0;
_eelevsolap = 0;
_eacimsol = 0;
_era = 0;
_edecl = 0;
_eorto = 0;
_eocaso = 0;
_ec_civil_m = 0;
_ec_civil_n = 0;
_etransito = 0;
_elst = 0;
_esemiaz = 0;
_ers = 0;
_egmst = 0;
_eelevsol = 0;
_ec_nautico_m = 0;
_ec_nautico_n = 0;
_ec_astro_m = 0;
_ec_astro_n = 0;
_emedref = 0;
_esemiah = 0;
_elongapsol = 0;
_eazsom = 0;
_ehutc_horas = 0;
_ebabil = 0;
_eitali = 0;
_eanghorsoldec = 0;
_ehorasolard = 0;
_hsm2n = 0;
_eedt = 0;
_ediajuliano = 0;
_ehutc_ticks = 0L;
_ehsloc = "";
_eanghsol = "";
_etempo = "";
_etiempoact = 0;
_eamanece = false;
_ecivil = false;
_enautico = false;
_eastro = false;
mostCurrent._etz = new AHTimezone();
_fechaf = "";
_horatfinal = "";
_es = "";
_esa = "";
_azs = "";
_ras = "";
_decls = "";
_ortos = "";
_trans = "";
_ocasos = "";
_ortog = "";
_ocasog = "";
_djuliano = "";
_edt = "";
_lst = "";
_ddias = "";
_utc = "";
_hs = "";
_hsm = "";
_cpl = "";
_rs = "";
_gmsid = "";
_es2 = "";
_esa2 = "";
_azs2 = "";
_ras2 = "";
_decls2 = "";
_ortos2 = "";
_trans2 = "";
_ocasos2 = "";
_ortog2 = "";
_ocasog2 = "";
_djuliano2 = "";
_edt2 = "";
_edtaux = "";
_lst2 = "";
_ddias2 = "";
_utc2 = "";
_hs2 = "";
_hsm2 = "";
_cpl2 = "";
_rs2 = "";
_gmsid2 = "";
_azsom = "";
_azsom2 = "";
_cam = "";
_can = "";
_cnm = "";
_cnn = "";
_ccm = "";
_ccn = "";
_sp = "";
_ahs = "";
_ahs2 = "";
_tzot = "";
_tzot2 = "";
_mreft = "";
_mreft2 = "";
_rla = "";
_rla2 = "";
_perih1 = "";
_perih2 = "";
_cam2 = "";
_can2 = "";
_cnm2 = "";
_cnn2 = "";
_ccm2 = "";
_ccn2 = "";
_sp2 = "";
_scale = 0;
mostCurrent._pnltabla = new PanelWrapper();
mostCurrent._imgflecha = new ImageViewWrapper();
mostCurrent._lblnombre = new LabelWrapper();
mostCurrent._lblhora = new LabelWrapper();
mostCurrent._lbllat = new LabelWrapper();
mostCurrent._lbllong = new LabelWrapper();
mostCurrent._pnltitulo = new B4XViewWrapper();
_pt = 0;
_año = 0;
_marzoequi = 0;
_juniosols = 0;
_septiembreequi = 0;
_diciembresols = 0;
mostCurrent._selector = new clsselectorfh();
// Fixed row and bar colours: line blue, position, times, equinox/solstice green, the dark grey of
// the bars and the light grey of the menu dividers.
_colorlinea = 0;
_colorlinea = Colors.RGB((int) (51),(int) (181),(int) (229));
_colposicion = 0;
_colposicion = Colors.RGB((int) (4),(int) (110),(int) (155));
_coltiempos = 0;
_coltiempos = Colors.RGB((int) (209),(int) (3),(int) (141));
_coleqsol = 0;
_coleqsol = Colors.RGB((int) (7),(int) (135),(int) (2));
_colgris = 0;
_colgris = Colors.RGB((int) (40),(int) (40),(int) (40));
_colgrislinea = 0;
_colgrislinea = Colors.RGB((int) (222),(int) (222),(int) (222));
mostCurrent._btnok = new ButtonWrapper();
mostCurrent._lbltitulonews = new LabelWrapper();
mostCurrent._pnlhelp = new PanelWrapper();
mostCurrent._pnlinfoapp = new PanelWrapper();
mostCurrent._wevinfo = new WebViewWrapper();
mostCurrent._rsbedt = new RichStringBuilder();
mostCurrent._rst = new RichStringBuilder.RichString();
mostCurrent._ane = new AnimationWrapper();
mostCurrent._ans = new AnimationWrapper();
mostCurrent._pnlmenuan = new PanelWrapper();
mostCurrent._pnlgm0 = new PanelWrapper();
mostCurrent._pnlgm1 = new PanelWrapper();
mostCurrent._pnlgm2 = new PanelWrapper();
mostCurrent._pnlgm3 = new PanelWrapper();
mostCurrent._pnlgm4 = new PanelWrapper();
mostCurrent._pnlmtm = new PanelWrapper();
mostCurrent._pnlhm = new PanelWrapper();
mostCurrent._pnldm = new PanelWrapper();
mostCurrent._pnlwm = new PanelWrapper();
mostCurrent._pnlmm = new PanelWrapper();
mostCurrent._btnmtm = new ButtonWrapper();
mostCurrent._btnhm = new ButtonWrapper();
mostCurrent._btndm = new ButtonWrapper();
mostCurrent._btnwm = new ButtonWrapper();
mostCurrent._btnmm = new ButtonWrapper();
_bmenu = false;
mostCurrent._lblfecha = new labelautot();
mostCurrent._lbltitulo = new labelautot();
mostCurrent._clv1 = new customlistview();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._lbl2 = new LabelWrapper();
mostCurrent._pnle = new PanelWrapper();
mostCurrent._pdf = new PdfDocumentWrapper();
mostCurrent._btnayuda = new ButtonWrapper();
mostCurrent._btnfh = new ButtonWrapper();
mostCurrent._btncoor = new ButtonWrapper();
mostCurrent._btnatras = new ButtonWrapper();
mostCurrent._btnahora = new ButtonWrapper();
mostCurrent._btnadelante = new ButtonWrapper();
mostCurrent._btnpdf = new ButtonWrapper();
mostCurrent._btntipo = new ButtonWrapper();
mostCurrent._pnltiempo = new PanelWrapper();
return "";
}
public static String _imgflecha_click() throws Exception{
// The back arrow closes this screen.
mostCurrent._activity.Finish();
return "";
}
/**
 * Calls setPadding on the wrapped Android view through reflection, 2 dip on each side, so the
 * single letters fit the 30 dip menu buttons.
 */
public static String _padding(Object _tarea) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _tarea;
_r.RunMethod4("setPadding",new Object[]{(Object)(Common.DipToCurrent((int) (2))),(Object)(Common.DipToCurrent((int) (2))),(Object)(Common.DipToCurrent((int) (2))),(Object)(Common.DipToCurrent((int) (2)))},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
public static String _pnlhelp_click() throws Exception{
return "";
}
public static String _pnlmenuan_click() throws Exception{
// Tapping the menu strip outside a button also slides it away.
mostCurrent._ane.Start((android.view.View)(mostCurrent._pnlmenuan.getObject()));
return "";
}
/**
 * Shows the date and time of ticks _x, given in UTC-reading form, in the header. It adds the place
 * offset back to _x, which gives _eahora again, and formats that in the device zone, so the header
 * shows the place's wall clock.
 */
public static String _ponerhora(long _x,int _colorletra) throws Exception{
float _xmt = 0f;
_fechaf = DateTime.Date((long) (_x+(_etzolocalizacion*3600000)));
_horatfinal = DateTime.Time((long) (_x+(_etzolocalizacion*3600000)));
mostCurrent._lblfecha._settext(_fechaf);
mostCurrent._lblfecha._settextcolor(_colorletra);
mostCurrent._lblhora.setTextSize((float) (14));
mostCurrent._lblhora.setTextColor(_colorletra);
mostCurrent._lblhora.setText(BA.ObjectToCharSequence(_horatfinal));
// The time label is removed and added again on each call, since AddView would fail while it still
// sits in pnltitulo.
mostCurrent._lblhora.RemoveView();
// Match the time label size to the date label
_xmt = mostCurrent._lblfecha._getsize();
mostCurrent._lblhora.setTextSize(_xmt);
// The time sits at y 6 dip, 90 dip from the right edge, above the longitude label.
mostCurrent._pnltitulo.AddView((android.view.View)(mostCurrent._lblhora.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(90)),Common.DipToCurrent(6),Common.DipToCurrent(70),Common.DipToCurrent(18));
return "";
}
/**
 * Turns the values from _calculosastro into label and value strings and adds one row per value to
 * a freshly loaded list. Rise, set and twilight values are replaced by dashes when the matching
 * flag says the event does not happen. Must run after _calculosastro and after the table was
 * cleared.
 */
public static String _presentar() throws Exception{
RichStringBuilder _rstring = null;
Map _mrevdate = null;
Map _mzsg = null;
int _xzs = 0;
int _xzg = 0;
String _rlatexto = "";
double _ortogapra = 0;
double _ocasogapra = 0;
double _brc = 0;
String _brctexto = "";
double _ocasogaltiempo = 0;
String _edtauxs = "";
int _euxh = 0;
int _euxm = 0;
String _udes = "";
String _anio = "";
double _slocal23dic = 0;
double _stz23dic = 0;
double _slocal23jun = 0;
double _stz23jun = 0;
double _xkmef = 0;
double _xdifhoraria = 0;
double _cplb = 0;
String _cpls = "";
double _s = 0;
String _equilguales = "";
String _equilguales2 = "";
String _jsols = "";
String _jsols2 = "";
String _sequil = "";
String _sequil2 = "";
String _dsols = "";
String _dsols2 = "";
String _ebabila = "";
String _ebabilt = "";
String _eitalia = "";
String _eitalit = "";
String _htt = "";
String _htti = "";
int _xcolor = 0;
_rstring = new RichStringBuilder();
_mrevdate = new Map();
mostCurrent._pnltabla.getWidth();
// Loading lyClv1 into the cleared table creates the list that the rows below are added to.
mostCurrent._pnltabla.LoadLayout("lyClv1",mostCurrent.activityBA);
mostCurrent._medt.Initialize();
mostCurrent._mequsols.Initialize();
_mrevdate.Initialize();
Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
Common.DipToCurrent((int) (320));
Common.DipToCurrent((int) (430));
_scale = 1;
_rs = _tt68;
// Sun distance in km with grouping and no decimals.
_rs2 = Common.NumberFormat2(_ers,(int) (3),(int) (0),(int) (0),true)+" km";
// GMST in decimal hours, converted to hh:mm:ss text.
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_egmst);
_gmsid = "GMST: ";
_gmsid2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
_esa = _tt72;
_esa2 = Common.NumberFormat2(_eelevsol,(int) (2),(int) (3),(int) (3),false)+"º";
_es = _tt43;
// The apparent elevation is printed only when the sun is at or above the horizon; below it the
// value shows as (---º).
if (_eelevsolap>=0) { 
_es2 = Common.NumberFormat2(_eelevsolap,(int) (2),(int) (3),(int) (3),false)+"º";
 }else if(_eelevsolap<0) { 
_es2 = "(---º)";
 };
_azs = _tt44+" (N)";
_azs2 = Common.NumberFormat2(_eacimsol,(int) (2),(int) (3),(int) (3),false)+"º";
// Right ascension is held in degrees and divided by 15 to give hours. Example: 90° gives 06:00:00.
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_era/(double)15);
_ras = _tt45;
_ras2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
// Zodiac sign symbol and angle within the sign
_mzsg = _sigzod(_elongapsol);
// The angle within the sign is cut to an integer for display. Example: 15.4 shows as 15.
_xzs = (int) (BA.ObjectToNumber(_mzsg.Get((Object)("Signo"))));
_xzg = (int) (BA.ObjectToNumber(_mzsg.Get((Object)("AngZod"))));
_decls = _tt46;
_decls2 = Common.SmartStringFormatter("",Common.NumberFormat2(_edecl,(int) (2),(int) (3),(int) (3),false))+"º";
_ahs = _tt41;
// The hour angle appears twice: as text and in degrees. Example: a decimal value of −1.5 h shows
// as −22.50º.
_ahs2 = _eanghsol+"  ("+Common.NumberFormat2(_eanghorsoldec*15,(int) (2),(int) (2),(int) (2),false)+"º)";
mostCurrent._mconver = mostCurrent._calc_astro_m._convddadms(mostCurrent.activityBA,_elongapsol);
_rlatexto = BA.ObjectToString(mostCurrent._mconver.Get((Object)("TextoA")));
_rla = _tt73;
// The value shows the longitude text followed by the sign character built from the code point and
// the whole-degree angle within the sign.
_rla2 = Common.SmartStringFormatter("",_rlatexto)+"    ("+Common.SmartStringFormatter("",Common.Chr(_xzs))+" "+Common.SmartStringFormatter("",_xzg)+"º)";
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_eorto);
// The rise azimuth is 180 minus the SemiAzOO value and the set azimuth is 180 plus it. Example:
// 120 gives 60º and 300º.
_ortogapra = 180-_esemiaz;
// Without a sunrise on this day, rise and set times show --:--:--.
if (_eamanece) { 
_ortos2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_ortos2 = "--:--:--";
 };
_ortos = _tt53+" (Ap)";
// Sun elevation at the meridian transit
_brc = 90-_elatitud+_edecl;
// Example: latitude 40, declination 20 gives 70º. Latitude −10, declination 20 gives 120, folded
// to 180 − 120 = 60º.
_brctexto = " ("+Common.SmartStringFormatter("",Common.NumberFormat2(_brc>90 ? 180-_brc : _brc,(int) (2),(int) (1),(int) (1),false))+"º)";
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_etransito);
_trans = _tt54;
_trans2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")))+_brctexto;
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_eocaso);
_ocasogapra = _esemiaz+180;
if (_eamanece) { 
_ocasos2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_ocasos2 = "--:--:--";
 };
_ocasos = _tt55+" (Ap)";
// The geometric rise and set are placed symmetrically around the transit. Example: transit 12.2 h
// and 90 give 12.2 ± 6, that is 06:12:00 and 18:12:00.
_ocasogaltiempo = _etransito+_esemiah/(double)15;
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_etransito-_esemiah/(double)15);
if (_eamanece) { 
_ortog2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")))+" ("+Common.NumberFormat2(_ortogapra,(int) (2),(int) (1),(int) (1),false)+"º)";
 }else {
_ortog2 = "--:--:--(---º)";
 };
_ortog = _tt53+" (G)";
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ocasogaltiempo);
if (_eamanece) { 
_ocasog2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")))+" ("+Common.NumberFormat2(_ocasogapra,(int) (2),(int) (1),(int) (1),false)+"º)";
 }else {
_ocasog2 = "--:--:--(---º)";
 };
_ocasog = _tt55+" (G)";
// Each twilight pair (astronomical, nautical, civil) has its own flag; when the flag is false,
// both morning and evening times show dashes.
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ec_astro_m);
_cam = _tt47;
if (_eastro) { 
_cam2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_cam2 = "--:--:--";
 };
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ec_astro_n);
_can = _tt48;
if (_eastro) { 
_can2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_can2 = "--:--:--";
 };
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ec_nautico_m);
_cnm = _tt49;
if (_enautico) { 
_cnm2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_cnm2 = "--:--:--";
 };
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ec_nautico_n);
_cnn = _tt50;
if (_enautico) { 
_cnn2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_cnn2 = "--:--:--";
 };
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ec_civil_m);
_ccm = _tt51;
if (_ecivil) { 
_ccm2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_ccm2 = "--:--:--";
 };
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ec_civil_n);
_ccn = _tt52;
if (_ecivil) { 
_ccn2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_ccn2 = "--:--:--";
 };
// Day length is set minus rise. Without a sunrise the text Circumpolar replaces it.
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_eocaso-_eorto);
_ddias = _tt56;
if (_eamanece) { 
_ddias2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
 }else {
_ddias2 = "Circumpolar";
 };
_djuliano = _tt58;
// Julian day with six decimals.
_djuliano2 = Common.NumberFormat2(_ediajuliano,(int) (2),(int) (6),(int) (6),false);
// The equation of time goes through the same h/m/s conversion, and its Hora and Minuto fields are
// shown as minutes and seconds. Example: sign "-", 3 and −25 give -3m 25s; Abs removes the second
// minus sign.
mostCurrent._medt = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_eedt);
mostCurrent._rsbedt.Initialize();
_edtauxs = BA.ObjectToString(mostCurrent._medt.Get((Object)("Sig")));
_euxh = (int) (BA.ObjectToNumber(mostCurrent._medt.Get((Object)("Hora"))));
_euxm = (int) (Common.Abs(BA.ObjectToNumber(mostCurrent._medt.Get((Object)("Minuto")))));
// Mean solar time = solar hour ± equation of time in minutes, with the sign chosen by the same
// _cedt flag used in _calculosastro. Example: solar time 11.5 h, +6 min with _cedt false gives
// (690 + 6)/60 = 11.6 h. A negative result has 24 added.
if (mostCurrent._starter._cedt==false) { 
_udes = "   "+act_inicial2._tt31;
_hsm2n = (_ehorasolard*60+_eedt)/(double)60;
if (_hsm2n<0) { 
_hsm2n = _hsm2n+24;};
 }else {
_udes = "   "+act_inicial2._tt26;
_hsm2n = (_ehorasolard*60-_eedt)/(double)60;
if (_hsm2n<0) { 
_hsm2n = _hsm2n+24;};
 };
_edt = _tt57;
_edtaux = _edtauxs+BA.NumberToString(_euxh)+"m "+BA.NumberToString(_euxm)+"s";
// Tags mark the spans that get colour and relative size
mostCurrent._rst.Initialize(BA.ObjectToCharSequence("{TxtColor1}{TxtSizeGrande}"+_edtaux+"{TxtSizeGrande}{TxtColor1}{TxtColor2}{TxtSizepeque\u00f1o}"+_udes+"{TxtSizepeque\u00f1o}{TxtColor2}"));
mostCurrent._rst.Color2(Colors.White,"{TxtColor1}");
mostCurrent._rst.Color2(Colors.White,"{TxtColor2}");
mostCurrent._rst.RelativeSize2((float) (1),"{TxtSizeGrande}");
mostCurrent._rst.RelativeSize2((float) (0.6),"{TxtSizepeque\u00f1o}");
mostCurrent._rsbedt.Append(BA.ObjectToCharSequence(mostCurrent._rst.getObject()));
_tzot = _tt77;
// A positive offset gets an explicit plus sign; a negative one carries its own minus, and zero
// shows as UTC 0.
if (_etzolocalizacion>0) { 
_tzot2 = "UTC +"+BA.NumberToString(_etzolocalizacion);
 }else {
_tzot2 = "UTC "+BA.NumberToString(_etzolocalizacion);
 };
// Standard (non-DST) offset: the smaller of the December and June offsets
_anio = DateTime.Date(_eahora).substring((int) (6),(int) (10));
_slocal23dic = DateTime.DateTimeParse("23/12/"+_anio,"12:00:00");
_stz23dic = mostCurrent._etz.GetOffset((long) (_slocal23dic))/(double)3600000;
_slocal23jun = DateTime.DateTimeParse("23/06/"+_anio,"12:00:00");
_stz23jun = mostCurrent._etz.GetOffset((long) (_slocal23jun))/(double)3600000;
if (_stz23dic<=_stz23jun) { 
_xkmef = _stz23dic;}
else {
_xkmef = _stz23jun;};
_xdifhoraria = _etzolocalizacion-_xkmef;
// Reference meridian in degrees: 15 per hour of standard offset. Example: +1 gives 15º.
_emedref = _xkmef*15;
_mreft = _tt69;
// E or W follows the sign of the current place offset; with zero the text reads 0º (W).
if (_etzolocalizacion>0) { 
_mreft2 = "+"+BA.NumberToString(_emedref)+"º (E)";
 }else {
_mreft2 = BA.NumberToString(_emedref)+"º (W)";
 };
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_elst);
_lst = _tt59;
_lst2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
// Example: reference meridian 15, longitude 5, difference 0: (15 − 5)/15 = 0.667 h, shown as
// 00:40:00. A negative result is converted from its absolute value and gets a leading minus.
_cplb = (_emedref-(1*mostCurrent._starter._longitud))/(double)15+_xdifhoraria;
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,Common.Abs(_cplb));
_cpls = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
if (_cplb<0) { 
_cpls = "-"+_cpls;};
_cpl = _tt60;
_cpl2 = _cpls;
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ehutc_horas);
_utc = "UTC: ";
_utc2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
_hs = _tt74;
_hs2 = _ehsloc;
_hsm = _tt75;
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_hsm2n);
_hsm2 = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
// Shadow length of a unit-height gnomon
_s = (1/(double)Common.TanD(_eelevsolap));
// A sun below the horizon gives a negative tangent; that shadow is shown as 0.
if (_s<0) { 
_s = 0;};
_sp = _tt61+"(h=1)";
_sp2 = Common.NumberFormat2(_s,(int) (2),(int) (3),(int) (3),false);
// The shadow points opposite the sun: azimuth 120 gives 300, azimuth 250 gives 70. When there is
// no shadow, the azimuth is shown as 0.
if (_eacimsol<=180) { 
_eazsom = _eacimsol+180;
 }else if(_eacimsol>180) { 
_eazsom = _eacimsol-180;
 };
if (_s==0) { 
_eazsom = 0;};
_azsom = _tt76;
_azsom2 = Common.NumberFormat2(_eazsom,(int) (2),(int) (3),(int) (3),false)+"º";
// Julian days are shifted to local standard or summer time by adding the offset in days. March and
// December use the December offset, June and September the June offset. Example: offset 1 adds
// 1/24 day.
mostCurrent._mgregoriano = mostCurrent._calc_astro_m._juliano_gregoriano(mostCurrent.activityBA,_marzoequi+(_stz23dic/(double)24));
_equilguales = _tt62;
_equilguales2 = BA.ObjectToString(mostCurrent._mgregoriano.Get((Object)("texto")));
mostCurrent._mgregoriano = mostCurrent._calc_astro_m._juliano_gregoriano(mostCurrent.activityBA,_juniosols+(_stz23jun/(double)24));
_jsols = _tt63;
_jsols2 = BA.ObjectToString(mostCurrent._mgregoriano.Get((Object)("texto")));
mostCurrent._mgregoriano = mostCurrent._calc_astro_m._juliano_gregoriano(mostCurrent.activityBA,_septiembreequi+(_stz23jun/(double)24));
_sequil = _tt64;
_sequil2 = BA.ObjectToString(mostCurrent._mgregoriano.Get((Object)("texto")));
mostCurrent._mgregoriano = mostCurrent._calc_astro_m._juliano_gregoriano(mostCurrent.activityBA,_diciembresols+(_stz23dic/(double)24));
_dsols = _tt65;
_dsols2 = BA.ObjectToString(mostCurrent._mgregoriano.Get((Object)("texto")));
// The two angles from _calculosastro are divided by 15 back into hours.
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_ebabil/(double)15);
_ebabila = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
_ebabilt = _tt70;
mostCurrent._mconver = mostCurrent._calc_astro_m._convhdahms(mostCurrent.activityBA,_eitali/(double)15);
_eitalia = BA.ObjectToString(mostCurrent._mconver.Get((Object)("Texto")));
_eitalit = _tt71;
_htt = _tt78;
// The temporal hour is shown only when the sun rises on this day.
_htti = "--:--:--";
if (_eamanece) { 
_htti = _etempo;};
// Rows keep the previous row colour when a case sets none
for (int _i = 0; _i <= 39; _i++) {
String _xtexto;
String _xtexto2;
int _xpos;
// Rows 0–7 are position values, 8–18 the twilights, rises, transit and sets from morning to
// evening, 19–32 time values, 33–36 the equinoxes and solstices, and 37–38 the shadow. Row 39
// stays empty.
switch (_i) {
case 0: {
_xtexto = _esa;
_xtexto2 = _esa2;
_xcolor = _colposicion;
_xpos = 0;
 break; }
case 1: {
_xtexto = _es;
_xtexto2 = _es2;
_xcolor = _colposicion;
_xpos = 1;
 break; }
case 2: {
_xtexto = _azs;
_xtexto2 = _azs2;
_xcolor = _colposicion;
_xpos = 2;
 break; }
case 3: {
_xtexto = _ras;
_xtexto2 = _ras2;
_xcolor = _colposicion;
_xpos = 3;
 break; }
case 4: {
_xtexto = _decls;
_xtexto2 = _decls2;
_xcolor = _colposicion;
_xpos = 4;
 break; }
case 5: {
_xtexto = _ahs;
_xtexto2 = _ahs2;
_xcolor = _colposicion;
_xpos = 5;
 break; }
case 6: {
_xtexto = _rla;
_xtexto2 = _rla2;
_xcolor = _colposicion;
_xpos = 5;
 break; }
case 7: {
_xtexto = _rs;
_xtexto2 = _rs2;
_xcolor = _colposicion;
_xpos = 7;
 break; }
case 8: {
_xtexto = _cam;
_xtexto2 = _cam2;
_xcolor = Colors.RGB(0,0,80);
_xpos = 8;
 break; }
case 9: {
_xtexto = _cnm;
_xtexto2 = _cnm2;
_xcolor = Colors.RGB(0,0,128);
_xpos = 9;
 break; }
case 10: {
_xtexto = _ccm;
_xtexto2 = _ccm2;
_xcolor = Colors.RGB(0,0,200);
_xpos = 10;
 break; }
case 11: {
_xtexto = _ortos;
_xtexto2 = _ortos2;
_xcolor = Colors.RGB(255,140,0);
_xpos = 11;
 break; }
case 12: {
_xtexto = _ortog;
_xtexto2 = _ortog2;
_xcolor = Colors.RGB(255,140,0);
_xpos = 12;
 break; }
case 13: {
_xtexto = _trans;
_xtexto2 = _trans2;
_xcolor = Colors.RGB(0,51,255);
_xpos = 13;
 break; }
case 14: {
_xtexto = _ocasog;
_xtexto2 = _ocasog2;
_xcolor = Colors.RGB(255,140,0);
_xpos = 14;
 break; }
case 15: {
_xtexto = _ocasos;
_xtexto2 = _ocasos2;
_xcolor = Colors.RGB(255,140,0);
_xpos = 15;
 break; }
case 16: {
_xtexto = _ccn;
_xtexto2 = _ccn2;
_xcolor = Colors.RGB(0,0,200);
_xpos = 16;
 break; }
case 17: {
_xtexto = _cnn;
_xtexto2 = _cnn2;
_xcolor = Colors.RGB(0,0,128);
_xpos = 17;
 break; }
case 18: {
_xtexto = _can;
_xtexto2 = _can2;
_xcolor = Colors.RGB(0,0,80);
_xpos = 18;
 break; }
case 19: {
_xtexto = _ddias;
_xtexto2 = _ddias2;
_xcolor = _coltiempos;
_xpos = 19;
 break; }
case 20: {
_xtexto = _djuliano;
_xtexto2 = _djuliano2;
_xcolor = _coltiempos;
_xpos = 20;
 break; }
case 21: {
_xtexto = _tzot;
_xtexto2 = _tzot2;
_xcolor = _coltiempos;
_xpos = 21;
 break; }
case 22: {
_xtexto = _mreft;
_xtexto2 = _mreft2;
_xcolor = _coltiempos;
_xpos = 22;
 break; }
case 23: {
_xtexto = _utc;
_xtexto2 = _utc2;
_xcolor = _coltiempos;
_xpos = 23;
 break; }
case 24: {
_xtexto = _edt;
_xtexto2 = _edt2;
_rstring = mostCurrent._rsbedt;
_xcolor = _coltiempos;
_xpos = 24;
 break; }
case 25: {
_xtexto = _cpl;
_xtexto2 = _cpl2;
_xcolor = _coltiempos;
_xpos = 25;
 break; }
case 26: {
_xtexto = _hs;
_xtexto2 = _hs2;
_xcolor = _coltiempos;
_xpos = 26;
 break; }
case 27: {
_xtexto = _hsm;
_xtexto2 = _hsm2;
_xcolor = _coltiempos;
_xpos = 27;
 break; }
case 28: {
_xtexto = _lst;
_xtexto2 = _lst2;
_xcolor = _coltiempos;
_xpos = 28;
 break; }
case 29: {
_xtexto = _gmsid;
_xtexto2 = _gmsid2;
_xcolor = _coltiempos;
_xpos = 29;
 break; }
case 30: {
_xcolor = _coltiempos;
_xtexto2 = _ebabila;
_xtexto = _ebabilt;
_xpos = 30;
 break; }
case 31: {
_xcolor = _coltiempos;
_xtexto2 = _eitalia;
_xtexto = _eitalit;
_xpos = 31;
 break; }
case 32: {
_xcolor = _coltiempos;
_xtexto2 = _htti;
_xtexto = _htt;
_xpos = 32;
 break; }
case 33: {
_xcolor = _coleqsol;
_xtexto2 = _equilguales2;
_xtexto = _equilguales;
_xpos = 33;
 break; }
case 34: {
_xcolor = _coleqsol;
_xtexto = _jsols;
_xtexto2 = _jsols2;
_xpos = 34;
 break; }
case 35: {
_xcolor = _coleqsol;
_xtexto = _sequil;
_xtexto2 = _sequil2;
_xpos = 35;
 break; }
case 36: {
_xcolor = _coleqsol;
_xtexto = _dsols;
_xtexto2 = _dsols2;
_xpos = 36;
 break; }
case 37: {
_xtexto = _sp;
_xtexto2 = _sp2;
_xcolor = Colors.Black;
_xpos = 37;
 break; }
case 38: {
_xtexto = _azsom;
_xtexto2 = _azsom2;
_xpos = 38;
 break; }
default: {
_xtexto = "";
_xtexto2 = "";
_xpos = 39;
 break; }
}
;
// Each row spans the list width and is 25 dip × _scale high. Its value in the list is the text
// Item # followed by the loop index.
mostCurrent._clv1._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_creaelementolista(_xtexto,_xtexto2,mostCurrent._clv1._asview().getWidth(),(int) (Common.DipToCurrent((int) (25))*_scale),_xcolor,_xpos,_rstring).getObject()))),"Item #"+Common.SmartStringFormatter("",_i));
 };
return "";
}
/**
 * Process-wide defaults: the tt strings start empty and the coordinates start at 0 until other
 * code sets them.
 */
public static String _process_globals() throws Exception{
_tt40 = "";
_tt41 = "";
_tt42 = "";
_tt43 = "";
_tt44 = "";
_tt45 = "";
_tt46 = "";
_tt47 = "";
_tt48 = "";
_tt49 = "";
_tt50 = "";
_tt51 = "";
_tt52 = "";
_tt53 = "";
_tt54 = "";
_tt55 = "";
_tt56 = "";
_tt57 = "";
_tt58 = "";
_tt59 = "";
_tt60 = "";
_tt61 = "";
_tt62 = "";
_tt63 = "";
_tt64 = "";
_tt65 = "";
_tt66 = "";
_tt67 = "";
_tt68 = "";
_tt69 = "";
_tt70 = "";
_tt71 = "";
_tt72 = "";
_tt73 = "";
_tt74 = "";
_tt75 = "";
_tt76 = "";
_tt77 = "";
_tt78 = "";
_tt79 = "";
_elongitud = 0;
_elatitud = 0;
_ultpos = 0;
return "";
}
/**
 * Removes the first direct child of the activity equal to the given view, then stops. If no child
 * matches, nothing changes.
 */
public static String _removeview(ConcreteViewWrapper _cv) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if ((mostCurrent._activity.GetView(_i)).equals(_cv)) { 
mostCurrent._activity.RemoveViewAt(_i);
break;
 };
 }
};
return "";
}
/**
 * Runs when the slide-in ends: the panel is re-added at 100%x − 155 dip, where the animation left
 * it, so it can receive taps there.
 */
public static String _sale_animationend() throws Exception{
AnimationWrapper.Stop((android.view.View)(mostCurrent._pnlmenuan.getObject()));
_removeview((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlmenuan.getObject()))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmenuan.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (155))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (70))),Common.DipToCurrent((int) (155)),Common.DipToCurrent((int) (30)));
return "";
}
public static String _scroll2pos() throws Exception{
// Restores the row saved in _ultpos on the list built by the last _presentar.
mostCurrent._clv1._jumptoitem(_ultpos);
return "";
}
/**
 * Receives the moment chosen in the date selector as shifted ticks like _eahora. It then runs the
 * same refresh as the step buttons, with a red header and the scroll position kept.
 */
public static String _selector_ver(long _f) throws Exception{
_eahora = _f;
_efecha = DateTime.Date(_eahora);
_etzo = (double) (DateTime.GetTimeZoneOffsetAt(_eahora));
mostCurrent._etz.Initialize2(mostCurrent._starter._tzid);
_etzolocalizacion = (double) (mostCurrent._etz.GetOffset(_eahora)/(double)3600000);
_ponerhora((long) (_eahora-(_etzolocalizacion*3600000)),Colors.Red);
_calculosastro((long) (_eahora-(_etzolocalizacion*3600000)));
_ultpos = mostCurrent._clv1._getfirstvisibleindex();
mostCurrent._pnltabla.RemoveAllViews();
_presentar();
Common.CallSubDelayed(processBA,act_efemerides.getObject(),"Scroll2Pos");
return "";
}
/**
 * Returns Signo, a code point, and AngZod, the angle within the 30° sector rounded to one decimal,
 * for an ecliptic longitude in degrees.
 */
public static Map  _sigzod(double _lon) throws Exception{
Map _m = null;
int _sig = 0;
double _gda = 0;
_m = new Map();
_m.Initialize();
// Only one wrap is applied. A value below 0, or 360 and above after the wrap, matches no branch,
// so Signo and AngZod stay 0. Example: exactly 360 is not reduced.
if (_lon>360) { 
_lon = _lon-360;};
_sig = (int) (0);
_gda = 0;
// Zodiac symbol code point (one per 30 degrees) and the angle within the sign
if (_lon>=0 && _lon<30) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*0),(int) (2),(int) (1))));
_sig = (int) (9800);
 }else if(_lon>=30 && _lon<60) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*1),(int) (2),(int) (1))));
_sig = (int) (9801);
 }else if(_lon>=60 && _lon<90) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*2),(int) (2),(int) (1))));
_sig = (int) (9802);
 }else if(_lon>=90 && _lon<120) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*3),(int) (2),(int) (1))));
_sig = (int) (9803);
 }else if(_lon>=120 && _lon<150) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*4),(int) (2),(int) (1))));
_sig = (int) (9804);
 }else if(_lon>=150 && _lon<180) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*5),(int) (2),(int) (1))));
_sig = (int) (9805);
 }else if(_lon>=180 && _lon<210) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*6),(int) (2),(int) (1))));
_sig = (int) (9806);
 }else if(_lon>=210 && _lon<240) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*7),(int) (2),(int) (1))));
_sig = (int) (9807);
 }else if(_lon>=240 && _lon<270) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*8),(int) (2),(int) (1))));
_sig = (int) (9808);
 }else if(_lon>=270 && _lon<300) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*9),(int) (2),(int) (1))));
_sig = (int) (9809);
 }else if(_lon>=300 && _lon<330) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*10),(int) (2),(int) (1))));
_sig = (int) (9810);
 }else if(_lon>=330 && _lon<360) { 
_gda = (double)(Double.parseDouble(Common.NumberFormat(_lon-(30*11),(int) (2),(int) (1))));
_sig = (int) (9811);
 };
// Example: 75.36 falls in 60–90, giving 9802 and 15.4.
_m.Put((Object)("Signo"),(Object)(_sig));
_m.Put((Object)("AngZod"),(Object)(_gda));
return _m;
}

	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
	 * the measured size and runs afterFirstLayout once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout) {
				return;
			}
			if (mostCurrent == null) {
				return;
			}
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Fixing the size to the first measurement keeps later layout changes from resizing
			// the content that activity_create places.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Forwards a tap on an options menu item to the handler named after the item's event name plus
	 * _click, passing the item title.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Raises activity_keypress for a key code, either posted through run for the back key or
	 * called at once for other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			Boolean result = (Boolean) processBA.raiseEvent2(act_efemerides.this._activity, false,
					"activity_keypress", false, keyCode);
			// An explicit false from the handler passes the key on. For the back key this finishes
			// the activity; for any other key it returns false so onKeyDown lets the system handle
			// it. A null or true result consumes the key.
			if (result != null && !result) {
				if (keyCode == 4) {
					act_efemerides.this.finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}

	/**
	 * Posted from onResume. It raises activity_resume only if the activity it was made for is
	 * still the current one when it runs; the weak reference lets a closed activity be collected.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			act_efemerides current = mostCurrent;
			if (current != null && current == activity.get()) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (act_efemerides) Resume **");
				// Checked again after the log call, so a resume is never raised for an instance
				// that is no longer current.
				if (current != mostCurrent) {
					return;
				}
				processBA.raiseEvent(current._activity, "activity_resume", null);
			}
		}
	}
}
