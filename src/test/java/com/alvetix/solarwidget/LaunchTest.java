/*
 * Tests the app's start under Robolectric. Each test builds a fresh Host, which puts the app's
 * statics back as in a new process, and places the device at fixed coordinates. It then launches
 * main and runs the main looper until act_inicial2 is in front. From there it checks the home
 * screen's texts and the layout chosen by screen qualifiers. It also checks the defaults written
 * on a first run and kept on later starts, and that the side drawer opens from the menu button and
 * closes on back.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The launcher, the first run's settings and the side drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    /**
     * The location must be set before the launch so the start finds permissions, enabled providers
     * and a fix. The 1500 ms of device time lets main hand over to act_inicial2, which must then
     * be in front.
     */
    private act_inicial2 home(Host host) throws Exception {
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        host.run(1500);
        assertTrue(host.front() instanceof act_inicial2);
        return (act_inicial2) host.front();
    }

    @Test
    public void mainOpensTheHomeScreenWithItsTexts() throws Exception {
        Host host = new Host();
        act_inicial2 a = home(host);
        // A stack of one means main finished itself, since Host's settling removes every finishing
        // activity.
        assertEquals(1, host.stack.size());
        assertEquals("Az. Sol=", Host.text(a, "lbliazsoltexto"));
        assertTrue(Host.text(a, "lblialtsoltexto").startsWith("Alt. Sol"));
        assertEquals("EdT", act_inicial2._tt4);
    }

    @Test
    @Config(qualifiers = "w600dp-h800dp-mdpi")
    public void aSquarerScreenLoadsTheOtherLayout() throws Exception {
        // The method's @Config replaces the class's qualifiers for this test only.
        act_inicial2 a = home(new Host());
        assertNotNull(Host.text(a, "lbliazsoltexto"));
        assertTrue(a._pnlwsd.IsInitialized() && a._btnactcor.IsInitialized());
    }

    @Test
    public void firstRunWritesDefaultsAndLaterStartsKeepThem() throws Exception {
        home(new Host());
        assertTrue(configuracion._manager.GetBoolean("HS_AH"));
        assertTrue(configuracion._manager.GetBoolean("Edt"));
        assertFalse(configuracion._manager.GetBoolean("LocB"));
        assertEquals("0", configuracion._manager.GetString("LocN"));
        Context c = Host.app();
        assertTrue(new File(c.getFilesDir(), "datoschk").exists());
        assertTrue(new File(c.getFilesDir(), "datosboot").exists());

        // Within one test Robolectric keeps preferences and files, while a new Host resets only
        // statics. The second start therefore must read the stored false for Edt instead of
        // writing the defaults again.
        PreferenceManager.getDefaultSharedPreferences(c).edit().putBoolean("Edt", false).commit();
        home(new Host());
        assertFalse(starter._cedt);
        assertFalse(configuracion._manager.GetBoolean("Edt"));
        assertTrue(starter._chs_ah);
    }

    @Test
    public void menuOpensTheDrawerWithItsTenRowsAndBackClosesIt() throws Exception {
        Host host = new Host();
        act_inicial2 a = home(host);
        a._btnmenu.getObject().performClick();
        host.run(500);
        assertTrue(a._solard._getleftopen());
        // The drawer reports ten rows, but only the first eight are checked against titles, in
        // order.
        assertEquals(10, a._clvdrawer._getsize());
        String[] titles = {act_inicial2._tt5, act_inicial2._tt33, act_inicial2._tt4, act_inicial2._tt12,
                act_inicial2._tt13, act_inicial2._tt6, act_inicial2._tt34, act_dial._ttd1};
        // Passing the title as the message makes a failure name the row that lacked it.
        for (int i = 0; i < titles.length; i++)
            assertTrue(titles[i], texts(a._clvdrawer._getpanel(i).getObject()).contains(titles[i]));
        // back sends key down and up and runs 300 ms. The drawer must consume it, so the home
        // activity stays in front.
        host.back();
        assertFalse(a._solard._getleftopen());
        assertEquals(a, host.front());
    }

    /**
     * Depth-first join of every TextView's text, each followed by a newline. Views that are
     * neither TextView nor ViewGroup add nothing, so contains() finds a title in any nested label.
     */
    private static String texts(Object v) {
        if (v instanceof TextView)
            return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
