/*
 * Robolectric tests for the sun-path screen (`act_trayect`), the horizon-mask editor
 * (`act_mascara`), the editor's Excel export and import, and the decimal numpad input. `trayect()`
 * starts the app at Madrid and opens the sun path from the drawer; `editor()` moves on to the mask
 * editor. `tap()` and `type()` imitate touches, `drawn()` samples the chart bitmap for a colour,
 * and `saveMask()` writes mask files directly so tests can start from a known mask. `answer()`
 * must be called before the tap that opens a modal dialog. It queues a task that answers that
 * dialog and appends any message to `said`, which keeps the order in which dialogs appeared.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The sun path, the horizon-mask editor, its Excel export and import, the decimal input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SunPathTest {
    private Host host;
    private final List<String> said = new ArrayList<>();

    /** Home screen at Madrid, drawer row 5 ("Tray. Sol"). */
    private act_trayect trayect() throws Exception {
        host = new Host();
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        host.run(1500);
        act_inicial2 a = (act_inicial2) host.front();
        tap(a._btnmenu);
        // Drawer index 4 is the fifth row.
        tap(((View) a._clvdrawer._getpanel(4).getObject()).getParent());
        host.run(500);
        return (act_trayect) host.front();
    }

    private act_mascara editor(act_trayect t) throws Exception {
        tap(t._lbleditar);
        host.run(500);
        return (act_mascara) host.front();
    }

    private void tap(Object v) {
        ((View) (v instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) v).getObject() : v)).performClick();
        // Each tap is followed by 50 ms of host time, so its posted work runs before the next
        // step.
        host.run(50);
    }

    /** Types on a numpad as a person does: the field, the keys ('D' = DEL), OK. */
    private void type(numpad n, String keys) {
        // The value field is tapped first. Each character then maps to a key label: '-' becomes
        // "+/-" and 'D' becomes "DEL". For example, "-7.5" presses +/-, 7, ., 5 and then OK.
        tap(n._lblvalor);
        for (char c : keys.toCharArray())
            tap(key(n, c == '-' ? "+/-" : c == 'D' ? "DEL" : String.valueOf(c)));
        tap(key(n, "OK"));
    }

    private static View key(numpad n, String text) {
        // Keys are found by their label among the children of `_pnlteclas`. Every child must be a
        // `TextView`, and a label that matches no key fails with an `AssertionError` naming it.
        ViewGroup g = n._pnlteclas.getObject();
        for (int i = 0; i < g.getChildCount(); i++)
            if (((TextView) g.getChildAt(i)).getText().toString().equals(text))
                return g.getChildAt(i);
        throw new AssertionError(text);
    }

    /** Answers the modal dialog the next tap opens: picks the file named pick, or notes the message; then OK. */
    private void answer(String pick) {
        // The task is posted to `BA.handler` before the tap, so it runs once the tap has shown the
        // modal dialog held in `Msgbox.current`. A null `pick` records the message; otherwise the
        // list item equal to `pick` is clicked. Either way, the positive button closes the dialog.
        BA.handler.post(() -> {
            AlertDialog d = (AlertDialog) Msgbox.current;
            ListView l = d.getListView();
            if (pick == null)
                said.add(String.valueOf(shadowOf(d).getMessage()));
            else
                for (int i = 0; i < l.getCount(); i++)
                    if (l.getItemAtPosition(i).equals(pick))
                        l.performItemClick(null, i, i);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
    }

    private static String row(act_mascara m, int i) throws Exception {
        // A row is read as its first three child labels joined by spaces, for example "2 120 25"
        // (point, azimuth, elevation).
        AbsObjectWrapper<?> p = m._clvlista._getpanel(i);
        ViewGroup g = (ViewGroup) p.getObject();
        return ((TextView) g.getChildAt(0)).getText() + " " + ((TextView) g.getChildAt(1)).getText() + " "
                + ((TextView) g.getChildAt(2)).getText();
    }

    /** True when a pixel of the colour lies within 8 px above or below the chart point (azimuth, altitude). */
    private static boolean drawn(act_trayect t, double az, double alt, int colour) throws Exception {
        Bitmap b = t._cvsgraph.getBitmap().getObject();
        // Chart coordinates come from the screen's own `_xaz` and `_yalt`. The scan covers a
        // 17-pixel vertical column, from y-8 to y+8, and needs an exact colour match.
        int x = (int) act_trayect._xaz(az), y = (int) act_trayect._yalt(alt);
        for (int dy = -8; dy <= 8; dy++)
            if (b.getPixel(x, y + dy) == colour)
                return true;
        return false;
    }

    private static void saveMask(String name, double[][] points) throws Exception {
        // The array has 101 entries, and the points start at index 1, numbered from 1. For
        // example, {60, 0} becomes `m[1]` with `Punto` 1, `Az` 60, `Alt` 0. Index 0 and the unused
        // entries stay initialized only.
        act_trayect._perfil[] m = new act_trayect._perfil[101];
        for (int i = 0; i < m.length; i++) {
            m[i] = new act_trayect._perfil();
            m[i].Initialize();
        }
        for (int i = 0; i < points.length; i++) {
            m[i + 1].Punto = i + 1;
            m[i + 1].Az = points[i][0];
            m[i + 1].Alt = points[i][1];
        }
        keyvaluestore0 k = new keyvaluestore0();
        // The file name and the stored key are both `name`; it is saved in the directory the
        // editor lists and deletes from.
        k._initialize(act_trayect.processBA, main._rp.GetSafeDirDefaultExternal(starter._mp2), name);
        k._putobject(name, m);
    }

    @Test
    public void sunPathOfThePlaceWithAChosenMaskAndTheWallsLimits() throws Exception {
        act_trayect t = trayect();
        // Noon altitudes at Madrid (40.42 N): 90 - 40.42 + 23.44 in June, - 23.44 in December, 49.6 at the equinoxes.
        assertTrue(drawn(t, 180, 73.0, Color.rgb(230, 140, 0)));
        assertTrue(drawn(t, 180, 26.1, Color.BLUE));
        assertTrue(drawn(t, 180, 49.6, Color.MAGENTA));
        // Today's noon point moves with the date, so the red curve is searched between 26 and 74
        // degrees in 0.5-degree steps.
        boolean today = false;
        for (double alt = 26; alt <= 74; alt += 0.5)
            today |= drawn(t, 180, alt, Color.RED);
        assertTrue(today);

        saveMask("monte", new double[][] {{60, 0}, {120, 30}, {240, 30}, {300, 0}});
        // The mask "monte" rises to 30 degrees between azimuths 120 and 240. At azimuth 180,
        // altitude 15 lies under it, so the pixel is not transparent, while altitude 40 lies above
        // it, so the pixel is fully transparent.
        answer("monte");
        tap(t._lblmascara);
        assertEquals("Máscara de horizonte: monte", t._lblmascara.getText());
        Bitmap b = t._cvsgraph.getBitmap().getObject();
        assertTrue(Color.alpha(b.getPixel((int) act_trayect._xaz(180), (int) act_trayect._yalt(15))) > 0);
        assertEquals(0, Color.alpha(b.getPixel((int) act_trayect._xaz(180), (int) act_trayect._yalt(40))));

        // A wall of declination 20 (facing azimuth 200) is lit by a sun between azimuths 110 and 290.
        tap(t._lbldecl);
        type(t._inpdec._npdvalor, "20");
        tap(t._inpdec._btnok);
        assertEquals("Declinación gnomónica: 20°", t._lbldecl.getText());
        assertTrue(drawn(t, 110, 85, Color.rgb(0, 150, 136)));
        assertTrue(drawn(t, 290, 85, Color.rgb(0, 150, 136)));
        // Only the two limits are drawn; the wall's own azimuth of 200 has no line at 85 degrees.
        assertFalse(drawn(t, 200, 85, Color.rgb(0, 150, 136)));
    }

    @Test
    public void theDecimalInputGivesZeroWhenLeftEmptyAndNothingOnCancel() throws Exception {
        act_trayect t = trayect();
        tap(t._lbldecl);
        assertEquals("Declinación gnomónica", Host.text(t._inpdec, "lbltitulo"));
        // OK with nothing typed sets the declination to 0.
        tap(t._inpdec._btnok);
        assertEquals("Declinación gnomónica: 0°", t._lbldecl.getText());
        // Closing the input detaches its screen panel.
        assertNull(t._inpdec._pnlpantalla.getObject().getParent());
        tap(t._lbldecl);
        type(t._inpdec._npdvalor, "-7.5");
        assertEquals("-7.5", t._inpdec._npdvalor._gettext());
        // Cancel discards the typed -7.5, so the label keeps 0.
        tap(t._inpdec._btncancel);
        assertEquals("Declinación gnomónica: 0°", t._lbldecl.getText());
    }

    @Test
    public void aNewMaskIsEnteredCheckedSavedOpenedEditedAndDeleted() throws Exception {
        act_mascara m = editor(trayect());
        // `_imgn` starts a new mask with the point counter at 1.
        tap(m._imgn);
        assertEquals("1", m._npdpunto._gettext());
        // Entering with both fields empty gives the first noted message, "Hay un valor nulo".
        answer(null);
        tap(m._btnentrar);
        type(m._npdaz, "60");
        type(m._npdelev, "5");
        // A first point with elevation 5 is rejected with the second message; after the elevation
        // is changed to 0 the point is accepted. Three accepted points leave the counter at 4.
        answer(null);
        tap(m._btnentrar);
        type(m._npdelev, "0");
        tap(m._btnentrar);
        type(m._npdaz, "120");
        type(m._npdelev, "30");
        tap(m._btnentrar);
        type(m._npdaz, "300");
        type(m._npdelev, "0");
        tap(m._btnentrar);
        assertEquals(List.of("Hay un valor nulo", "La elevación del primer punto debe ser 0"), said);
        assertEquals("4", m._npdpunto._gettext());
        // Point 2 replaced: tapped, elevation changed.
        tap(m._clvlista._getpanel(1));
        assertEquals("120", m._npdaz._gettext());
        type(m._npdelev, "25");
        tap(m._btnokent);
        assertEquals("2 120 25", row(m, 1));
        answer(null);
        // Saving without a name gives the third message in `said`; once a name is set, the save
        // writes the file "patio".
        tap(m._btnok);
        assertEquals("Introduzca un nombre para la máscara", said.get(2));
        m._edtnombre.setText("patio");
        tap(m._btnok);

        // Listed again by "open" (after leaving the editor), then a point inserted as number 2.
        tap(m._imgflecha);
        host.run(500);
        m = editor((act_trayect) host.front());
        answer("patio");
        tap(m._imge);
        assertEquals(3, m._clvlista._getsize());
        assertEquals("patio", m._edtnombre.getText());
        // `_imgap` inserts the new point as number 2 and renumbers the later ones, so 120 becomes
        // point 3 and 300 becomes point 4.
        tap(m._imgap);
        type(m._npdpunto, "2");
        type(m._npdaz, "90");
        type(m._npdelev, "10");
        tap(m._btnokent);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < m._clvlista._getsize(); i++)
            rows.add(row(m, i));
        assertEquals(List.of("1 60 0", "2 90 10", "3 120 25", "4 300 0"), rows);

        File dir = new File(main._rp.GetSafeDirDefaultExternal(starter._mp2));
        assertTrue(new File(dir, "patio").exists());
        answer("patio");
        // `_imgbm` with "patio" picked deletes the mask file.
        tap(m._imgbm);
        assertFalse(new File(dir, "patio").exists());
    }

    @Test
    public void aMaskIsExportedToExcelAndSharedThenImported() throws Exception {
        act_trayect t = trayect();
        saveMask("patio", new double[][] {{90, 0}, {135.5, 12}, {270, 0}});
        act_mascara m = editor(t);
        tap(m._imgexc);
        answer("patio");
        tap(m._imgexexp);
        // The last external intent is a chooser that wraps the share intent, whose stream URI
        // names "patio.xls".
        Intent chooser = host.external.get(host.external.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().endsWith("/patio.xls"));
        Workbook w = Workbook.getWorkbook(Host.app().getContentResolver().openInputStream(uri));
        Sheet s = w.getSheet(0);
        assertEquals("Pt Az Elev", s.getCell(0, 0).getContents() + " " + s.getCell(1, 0).getContents() + " " + s.getCell(2, 0).getContents());
        assertEquals("2 135.5 12", s.getCell(0, 2).getContents() + " " + s.getCell(1, 2).getContents() + " " + s.getCell(2, 2).getContents());
        // The sheet has 4 rows, a header plus the three points, and 135.5 is kept with its
        // decimal.
        assertEquals(4, s.getRows());

        tap(m._imgexc);
        tap(m._imgeximp);
        Intent pick = host.external.get(host.external.size() - 1);
        // The exported URI is handed back as the picker's result, so the import reads the same
        // file and restores 3 points.
        shadowOf(m).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        host.run(300);
        assertEquals(3, m._clvlista._getsize());
        assertEquals("2 135.5 12", row(m, 1));
        // A cancelled choice imports nothing.
        tap(m._imgexc);
        tap(m._imgeximp);
        // A cancelled pick with null data changes nothing: the list still holds 3 points and the
        // new-mask button stays visible.
        shadowOf(m).receiveResult(host.external.get(host.external.size() - 1), Activity.RESULT_CANCELED, null);
        host.run(300);
        assertEquals(3, m._clvlista._getsize());
        assertTrue(m._imgn.getVisible());
    }
}
