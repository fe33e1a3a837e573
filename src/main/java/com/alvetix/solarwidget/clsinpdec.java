/*
 * Shows a numeric-entry dialog over a caller's activity and sends the typed number back to the
 * calling module. A caller first calls _initialize. It sets up the BA context, resets every field
 * through _class_globals, loads the lyInpDec layout into the activity and fills the title and
 * comment labels. The caller then calls _mostrar, which records the view the result belongs to and
 * stores the starting value. The OK handler reads the numpad text and, if the module has a sub
 * named after that view plus "_Ver", calls it with the number; OK and Cancel both hide and remove
 * the screen panel.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class clsinpdec extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by all instances: filled by reflection when the first instance initializes, then
	 * passed to every later BA.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public ActivityWrapper _act = null;
	public PanelWrapper _pnlpantalla = null;
	public PanelWrapper _pnlfondo = null;
	public PanelWrapper _pnltitulo = null;
	public PanelWrapper _pnlinf = null;
	public PanelWrapper _pnldatos = null;
	public PanelWrapper _pnlmandos = null;
	public PanelWrapper _pnllineas = null;
	public PanelWrapper _pnllineai = null;
	public PanelWrapper _pnldiv1 = null;
	public PanelWrapper _pnlh = null;
	public PanelWrapper _pnlmi = null;
	public PanelWrapper _pnld = null;
	public PanelWrapper _pnlm = null;
	public PanelWrapper _pnla = null;
	public PanelWrapper _pnlcoment = null;
	public LabelWrapper _lblh = null;
	public LabelWrapper _lblmi = null;
	public LabelWrapper _lbld = null;
	public LabelWrapper _lblm = null;
	public LabelWrapper _lbla = null;
	public LabelWrapper _lbls1 = null;
	public LabelWrapper _lbls2 = null;
	public LabelWrapper _lbls3 = null;
	public LabelWrapper _lbltitulo = null;
	public LabelWrapper _lblcoment = null;
	public int _wpantalla = 0;
	public int _hpantalla = 0;
	public int _wfondo = 0;
	public int _hfondo = 0;
	public Object _vistaretorno = null;
	public ButtonWrapper _btncancel = null;
	public ButtonWrapper _btnok = null;
	public ButtonWrapper _btntipo = null;
	public ButtonWrapper _btns = null;
	public ButtonWrapper _btnb = null;
	public ButtonWrapper _btnayuda = null;
	public Object _modulo = null;
	public boolean _eventenabled = false;
	public int _pt = 0;
	public int _vh = 0;
	public int _vmi = 0;
	public int _vd = 0;
	public int _vm = 0;
	public double _va = 0.0;
	public int _colgris = 0;
	public int _colscreen = 0;
	public int _colazul = 0;
	public int _tamtexto = 0;
	public int _hpaz = 0;
	public numpad _npdvalor = null;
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
	 * The BA is created only once per instance. class_globals then runs either by a direct
	 * reflective call in shell mode or as a raised event.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.alvetix.solarwidget.clsinpdec");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", clsinpdec.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Closes the dialog without calling the module, so whatever was typed is discarded.
	 */
	public String _btncancel_click() throws Exception {
		_pnlpantalla.setVisible(false);
		_pnlpantalla.RemoveView();
		return "";
	}

	/**
	 * Double.parseDouble throws NumberFormatException for non-numeric text; in that case no
	 * callback and no close happen. Example: with _vistaretorno "txtLat" and numpad text "12.5",
	 * txtLat_Ver(12.5) is called on _modulo; empty text calls it with 0.0.
	 */
	public String _btnok_click() throws Exception {
		// An empty numpad entry counts as zero
		double valor = _npdvalor._gettext().equals("") ? 0.0 : Double.parseDouble(_npdvalor._gettext());
		// Hand the value back to the calling module's "<view>_Ver" sub, if it has one
		if (Common.SubExists(ba, _modulo, BA.ObjectToString(_vistaretorno) + "_Ver")) {
			Common.CallSubNew2(ba, _modulo, BA.ObjectToString(_vistaretorno) + "_Ver", valor);
		}
		// The panel is removed only after the callback returns, so the module's _Ver sub runs
		// while the dialog is still shown.
		_pnlpantalla.setVisible(false);
		_pnlpantalla.RemoveView();
		return "";
	}

	/**
	 * Runs from innerInitialize, before _initialize calls LoadLayout, so the wrappers created here
	 * are the fields the layout's views are then assigned to.
	 */
	public String _class_globals() throws Exception {
		_act = new ActivityWrapper();
		_pnlpantalla = new PanelWrapper();
		_pnlfondo = new PanelWrapper();
		_pnltitulo = new PanelWrapper();
		_pnlinf = new PanelWrapper();
		_pnldatos = new PanelWrapper();
		_pnlmandos = new PanelWrapper();
		_pnllineas = new PanelWrapper();
		_pnllineai = new PanelWrapper();
		_pnldiv1 = new PanelWrapper();
		_pnlh = new PanelWrapper();
		_pnlmi = new PanelWrapper();
		_pnld = new PanelWrapper();
		_pnlm = new PanelWrapper();
		_pnla = new PanelWrapper();
		_pnlcoment = new PanelWrapper();
		_lblh = new LabelWrapper();
		_lblmi = new LabelWrapper();
		_lbld = new LabelWrapper();
		_lblm = new LabelWrapper();
		_lbla = new LabelWrapper();
		_lbls1 = new LabelWrapper();
		_lbls2 = new LabelWrapper();
		_lbls3 = new LabelWrapper();
		_lbltitulo = new LabelWrapper();
		_lblcoment = new LabelWrapper();
		_wpantalla = 0;
		_hpantalla = 0;
		_wfondo = 0;
		_hfondo = 0;
		// _vistaretorno and _modulo are plain placeholders until _mostrar and _initialize set
		// them.
		_vistaretorno = new Object();
		_btncancel = new ButtonWrapper();
		_btnok = new ButtonWrapper();
		_btntipo = new ButtonWrapper();
		_btns = new ButtonWrapper();
		_btnb = new ButtonWrapper();
		_btnayuda = new ButtonWrapper();
		_modulo = new Object();
		_eventenabled = false;
		_pt = 0;
		_vh = 0;
		_vmi = 0;
		_vd = 0;
		_vm = 0;
		_va = 0.0;
		_colgris = Colors.RGB(40, 40, 40);
		// Black with alpha 196 out of 255, a partly transparent backdrop.
		_colscreen = Colors.ARGB(196, 0, 0, 0);
		_colazul = Colors.RGB(51, 181, 229);
		_tamtexto = 22;
		_hpaz = 30;
		_npdvalor = new numpad();
		return "";
	}

	/**
	 * Must be called before _mostrar. actividad must implement BALayout, or the cast below throws
	 * ClassCastException.
	 */
	public String _initialize(BA ba, Object modulo, Object actividad, String titulo, String comentario) throws Exception {
		innerInitialize(ba);
		new ColorDrawable();
		new ColorDrawable();
		_modulo = modulo;
		_act = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) actividad);
		// Loaded with this instance's BA, so the layout's click events such as btnok_click reach
		// this object rather than the activity.
		_act.LoadLayout("lyInpDec", this.ba);
		_lbltitulo.setText(BA.ObjectToCharSequence(titulo));
		// OR-ing the two gravity flags centers the text both vertically and horizontally.
		_lbltitulo.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
		_lblcoment.setText(BA.ObjectToCharSequence(comentario));
		_lblcoment.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL));
		return "";
	}

	/**
	 * Only stores state: the view name used to build the OK callback, the event flag and the
	 * value.
	 */
	public String _mostrar(Object vistaretorno, double valor) throws Exception {
		_vistaretorno = vistaretorno;
		_eventenabled = true;
		_variables(valor);
		return "";
	}

	// Calls the view's setPadding(int, int, int, int) through reflection with 2dip on every side
	public String _padding(Object vista) throws Exception {
		// Reflection is used so any view type that has setPadding(int, int, int, int) can be
		// passed in.
		Reflection reflection = new Reflection();
		reflection.Target = vista;
		Object[] args = new Object[4];
		// Every slot is overwritten below, so these placeholder objects are never passed to
		// setPadding.
		for (int i = 0; i < 4; i++) {
			args[i] = new Object();
		}
		String[] tipos = new String[4];
		Arrays.fill(tipos, "");
		// DipToCurrent scales 2 dip by the screen density; for example, it gives 4 pixels at
		// density 2.
		args[0] = Common.DipToCurrent(2);
		args[1] = Common.DipToCurrent(2);
		args[2] = Common.DipToCurrent(2);
		args[3] = Common.DipToCurrent(2);
		tipos[0] = "java.lang.int";
		tipos[1] = "java.lang.int";
		tipos[2] = "java.lang.int";
		tipos[3] = "java.lang.int";
		// RunMethod4 looks up setPadding on Target by the four type names and calls it with args
		// in order: left, top, right, bottom.
		reflection.RunMethod4("setPadding", args, tipos);
		return "";
	}

	/**
	 * Stores the value without any range check; _mostrar is its only shown caller.
	 */
	public String _variables(double valor) throws Exception {
		_va = valor;
		return "";
	}

	/**
	 * Returns the value last stored by _mostrar, converted with BA.NumberToString.
	 */
	public String _variablesfecha() throws Exception {
		return BA.NumberToString(_va);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender for Sender lookups, then returns SubNotFound for every name, so BA
		// resolves each sub through its own sub table.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
