/*
 * Robolectric tests that drive the options screen and the About screen through the home screen's
 * drawer. `open()` launches `main` at a fixed Madrid location on its first call in a test, caches
 * the resulting `act_inicial2` in `home`, and on every call taps the menu button and one drawer
 * row, returning whatever activity is then in front. The options test changes settings, leaves
 * through `leave()` (which answers the exit prompt), and checks the home labels. It then writes a
 * favourites store and repeats the round trip. The About tests tap rows of the info list and check
 * the intents sent out, the help web view and the news text panel.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.Spinner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Options (configuracion), About (act_info2) and its news panel (clspaneltexto). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionsAboutTest {
    private Host host;
    private act_inicial2 home;

    /** Starts main at Madrid once, then opens drawer row `row` (from 0). */
    private Activity open(int row) throws Exception {
        // JUnit builds a new instance for each test method, so `home` is null only on the first
        // call in a test. Later calls reuse the same home screen instead of relaunching.
        if (home == null) {
            Host.setLocation(40.4168, -3.7038);
            host.launch(main.class);
            // 1500 ms lets `main` hand over to `act_inicial2` before `front()` is cast to it.
            host.run(1500);
            home = (act_inicial2) host.front();
        }
        home._btnmenu.getObject().performClick();
        host.run(500);
        // The click goes to the parent of the row's panel, which is the list's item view, not to
        // the panel itself.
        click((View) ((View) home._clvdrawer._getpanel(row).getObject()).getParent());
        return host.front();
    }

    private void click(View v) {
        v.performClick();
        host.run(1000);
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Back on the options screen and the answer to "Salir y guardar?". */
    private void leave(int button) {
        host.back();
        // Asserting the prompt's text before clicking makes an unexpected dialog fail here rather
        // than at the button.
        assertEquals(act_inicial2._tt20, shadowOf(dialog()).getMessage());
        click(dialog().getButton(button));
    }

    @Test
    public void optionsChangeWhatTheHomeScreenShows() throws Exception {
        host = new Host();
        configuracion c = (configuracion) open(8);
        // Tapping the location box with no favourites stored raises the `_tt27` dialog and leaves
        // the box unchecked.
        click(c._chklocb.getObject());
        assertEquals(act_inicial2._tt27, shadowOf(dialog()).getMessage());
        assertFalse(c._chklocb.getChecked());
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        ((Spinner) c._spnhs.getObject()).setSelection(1);
        // Even after the negative answer, `HS_AH` reads true and the home type label shows
        // `_tt66`, so the spinner choice has taken effect before the prompt.
        leave(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(home, host.front());
        assertTrue(configuracion._manager.GetBoolean("HS_AH"));
        assertEquals(act_efemerides._tt66, Host.text(home, "lbltipodato"));
        String eot = Host.text(home, "lblieqt");

        // The store holds 51 entries whose `ID` equals their index. Only entry 0 gets a place
        // (Lima, with its time-zone id).
        act_coordenadas._emplazamiento[] f = new act_coordenadas._emplazamiento[51];
        for (int i = 0; i < 51; i++) {
            f[i] = new act_coordenadas._emplazamiento();
            f[i].Initialize();
            f[i].ID = i;
        }
        f[0].Nombre = "Lima";
        f[0].Lt = -12.0464;
        f[0].Lg = -77.0428;
        f[0].TzID = "America/Lima";
        File dir = new File(Host.app().getExternalFilesDir(null), "favoritos");
        dir.mkdirs();
        // The store lives in the external files dir, in a `favoritos` folder, under the key
        // `favoritos`; the options screen reads it when opened again.
        android.database.sqlite.SQLiteDatabase db = keyvaluestore.open(dir.getPath(), "favoritos");
        keyvaluestore.write(db, "favoritos", f);
        db.close();
        c = (configuracion) open(8);
        ((Spinner) c._spnhs.getObject()).setSelection(1);
        ((Spinner) c._spnedt.getObject()).setSelection(1);
        // With a favourite stored, checking the location box selects Lima in `_spnfav` and raises
        // no dialog that the test has to answer.
        click(c._chklocb.getObject());
        assertEquals("Lima", c._spnfav.getSelectedItem());
        leave(DialogInterface.BUTTON_POSITIVE);
        assertEquals(act_efemerides._tt41, Host.text(home, "lbltipodato"));
        assertTrue(Host.text(home, "lblieqttexto").contains(act_inicial2._tt31));
        // The first character of `lblieqt` must differ from the one read before the `_spnedt` and
        // favourite changes.
        assertNotEquals(eot.charAt(0), Host.text(home, "lblieqt").charAt(0));
        assertEquals("Lima", Host.text(home, "lblnombre"));
        // Lima's latitude of -12.0464, rounded to two decimals, is shown as "-12.05".
        assertEquals("Lat: -12.05", Host.text(home, "lbllat"));
        c = (configuracion) open(8); // reopened: the saved favourite can be changed
        assertTrue(c._chklocb.getChecked());
        assertTrue(c._spnfav.getObject().isEnabled());
    }

    @Test
    public void aboutRowsRateWriteAndShowTheHelp() throws Exception {
        host = new Host();
        act_info2 a = (act_info2) open(9);
        // Rows 0 and 1 send external intents, which `host.external` records in order, so index 0
        // belongs to row 0 and index 1 to row 1. Row 3 opens the in-app help panel.
        for (int i : new int[] {0, 1, 3})
            click((View) ((View) a._clvinfo._getpanel(i).getObject()).getParent());
        assertEquals("market://details?id=com.alvetix.solarwidget", host.external.get(0).getDataString());
        assertEquals(Intent.ACTION_SENDTO, host.external.get(1).getAction());
        assertEquals("Solar Info", host.external.get(1).getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(a._pnlinfoapp.getObject().isShown());
        assertEquals("file:///android_asset/ini1.html", shadowOf((WebView) a._wevinfo.getObject()).getLastLoadedUrl());
        click(a._btnok.getObject());
        assertFalse(a._pnlinfoapp.getObject().isShown());
    }

    @Test
    public void newsPanelShowsHelpTxtAndOkRemovesIt() throws Exception {
        host = new Host();
        act_info2 a = (act_info2) open(9);
        // Row 2 opens the news panel (`clspaneltexto`) instead of an external intent.
        click((View) ((View) a._clvinfo._getpanel(2).getObject()).getParent());
        clspaneltexto p = a._pnltexto;
        assertTrue(p._lbltexto.getObject().isShown());
        assertTrue(p._lbltexto.getText().startsWith("Novedades") && p._lbltexto.getText().contains("Efemérides"));
        // The label's grandparent must be a `ScrollView`, so a long news text can scroll.
        assertTrue(p._lbltexto.getObject().getParent().getParent() instanceof ScrollView);
        click(p._btnok.getObject());
        // OK detaches the panel's background from the view tree, so its parent becomes null.
        assertNull(p._pnlfondoactualizacion.getObject().getParent());
    }
}
