package com.alvetix.solarwidget;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibSmokeTmpTest {
    static void find(View v, Class<?> c, ArrayList<View> out) {
        if (c.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), c, out);
    }

    @Test
    public void inicial() throws Exception {
        Host host = new Host();
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        host.run(2000);
        act_inicial2 a = (act_inicial2) host.front();
        System.out.println("clvdrawer size " + a._clvdrawer._getsize() + " first " + a._clvdrawer._getfirstvisibleindex());
        View left = (View) a._solard._getleftpanel().getObject();
        System.out.println("left tx " + left.getTranslationX() + " w " + left.getWidth());
        a._solard._setleftopen(true);
        host.run(500);
        System.out.println("left tx after open " + left.getTranslationX() + " open " + a._solard._getleftopen());
        View item = (View) a._clvdrawer._getpanel(0).getObject();
        System.out.println("item0 " + item.getWidth() + "x" + item.getHeight() + " shown " + item.isShown() + " cell top " + ((View) item.getParent()).getTop()
                + " item1 top " + ((View) ((View) a._clvdrawer._getpanel(1).getObject()).getParent()).getTop());
        Host.screenshot(a.getWindow().getDecorView(), "tmp_lib_drawer");
        // KVS round trips
        keyvaluestore k = new keyvaluestore();
        k._initialize(act_inicial2.processBA, File.getDirInternal(), "tmpkvs");
        java.util.ArrayList<Object> l = new java.util.ArrayList<>();
        act_event2._vnotif v = new act_event2._vnotif(); v.Initialize(); v.valor = 1.5; v.Hticks = 123456789012L; v.TipoNotif = "az";
        l.add(v); l.add(3); l.add("x");
        k._put("l", l); k._put("d", 2.5);
        keyvaluestore k2 = new keyvaluestore();
        k2._initialize(act_inicial2.processBA, File.getDirInternal(), "tmpkvs");
        java.util.List<?> r = (java.util.List<?>) k2._get("l");
        act_event2._vnotif v2 = (act_event2._vnotif) r.get(0);
        assertEquals(123456789012L, v2.Hticks); assertEquals("az", v2.TipoNotif); assertEquals(1.5, v2.valor, 0); assertTrue(v2.IsInitialized);
        assertEquals(3, r.get(1)); assertTrue(k2._containskey("d")); assertFalse(k2._containskey("zz")); assertNull(k2._get("zz"));
        keyvaluestore0 k0 = new keyvaluestore0();
        k0._initialize(act_inicial2.processBA, File.getDirInternal(), "tmpkvs0");
        act_coordenadas._emplazamiento[] e = new act_coordenadas._emplazamiento[3];
        for (int i = 0; i < 3; i++) { e[i] = new act_coordenadas._emplazamiento(); e[i].Initialize(); e[i].Nombre = "n" + i; e[i].Lt = i; }
        k0._putobject("favoritos", e);
        act_coordenadas._emplazamiento[] e2 = (act_coordenadas._emplazamiento[]) k0._getobject("favoritos");
        assertEquals("n2", e2[2].Nombre);
        System.out.println("loc " + starter._loc.IsInitialized() + " " + starter._loc._localize("EdT") + " lang " + starter._loc._getlanguage());
        System.out.println("provider " + starter._provider._sharedfolder + " " + starter._provider._getfileuri("a b.xls"));
        // drawer row click
        ((View) item.getParent()).performClick();
        host.run(1000);
        System.out.println("front after item 0: " + host.front().getClass().getSimpleName());
    }

    @Test
    public void event() throws Exception {
        Host host = new Host();
        Host.setLocation(40.4168, -3.7038);
        host.launch(act_event2.class);
        host.run(1500);
        act_event2 a = (act_event2) host.front();
        System.out.println("tabs " + a._tabmenu._tabs.size() + " btnaz1 '" + a._btnaz1._xlbl.getText() + "'");
        ((View) a._btnaz1._mbase.getObject()).performClick();
        host.run(500);
        ArrayList<View> ets = new ArrayList<>();
        find(a.getWindow().getDecorView(), EditText.class, ets);
        EditText et = (EditText) ets.get(ets.size() - 1);
        ArrayList<View> bs = new ArrayList<>();
        find((View) a._dialog._base.getObject(), Button.class, bs);
        View ok = (View) a._dialog._btnyes.getObject();
        et.setText("360");
        System.out.println("360 ok enabled " + ok.isEnabled() + " buttons " + bs.size());
        et.setText("359.5");
        System.out.println("359.5 ok enabled " + ok.isEnabled());
        Host.screenshot(a.getWindow().getDecorView(), "tmp_lib_dialog");
        ok.performClick();
        host.run(500);
        System.out.println("btnaz1 now '" + a._btnaz1._xlbl.getText() + "' lblaz1 '" + a._lblaz1.getText() + "'");
        // tab click
        ((View) a._tabmenu._tabs.get(1)).performClick();
        host.run(300);
        Host.screenshot(a.getWindow().getDecorView(), "tmp_lib_event");
        // date template
        a._lblfecha.getText();
        java.lang.reflect.Method m = null;
        for (java.lang.reflect.Method mm : act_event2.class.getMethods()) if (mm.getName().equals("_btncalendario_click")) m = mm;
        System.out.println("lblfecha click sub " + (m != null));
        if (m != null) {
            m.invoke(null);
            host.run(500);
            android.widget.DatePicker dp = (android.widget.DatePicker) a._datetemplate._mbase.getObject();
            Host.screenshot(a.getWindow().getDecorView(), "tmp_lib_date");
            dp.updateDate(2026, 0, 15);
            host.run(500);
            System.out.println("lblfecha now " + a._lblfecha.getText());
        }
    }
}
