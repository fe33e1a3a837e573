/*
 * Covers the ephemeris list screen and the table it opens. table() opens drawer row 2, ticks list
 * rows 0 and 21, moves the start and end with the picker's step button, sets a 1 h increment,
 * calculates and returns the act_tabla that comes to the front. cell finds a table cell by the row
 * and column kept in each view's tag. The tests check the header, the number of cells and the date
 * and time columns, that the values equal calc_astro_m computed with the zone's offset at each
 * instant, and that the Excel file is written only on the positive button.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.File;
import java.util.TimeZone;

import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The ephemeris list, drawer row 2, and the table it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EphemerisTableTest {
    private static void tap(anywheresoftware.b4a.AbsObjectWrapper<? extends View> w, Host host) {
        w.getObject().performClick();
        host.run(300);
    }

    /** Drawer row 2; ElevSol and the Julian day chosen; start today 01:00, end tomorrow 03:00 by the picker, 1 h. */
    private static act_tabla table(Host host) throws Exception {
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        host.run(1500);
        ((View) ((View) ((act_inicial2) host.front())._clvdrawer._getpanel(1).getObject()).getParent()).performClick();
        host.run(1000);
        act_listaefem a = (act_listaefem) host.front();
        // The list offers 32 parameters.
        assertEquals(32, a._clv1._getsize());
        // The first child of each row panel is its CheckBox; row 0 is the elevation and row 21 the
        // Julian day.
        for (int i : new int[] {0, 21}) {
            CheckBox c = (CheckBox) ((ViewGroup) a._clv1._getpanel(i).getObject()).getChildAt(0);
            assertEquals(i == 0 ? act_efemerides._tt72 : act_efemerides._tt58, c.getText());
            c.performClick();
        }
        // Today's start value, read before the picker changes it.
        long today = act_listaefem._dtinicio;
        tap(a._btninicio, host);
        // One step moves the start forward 1 h.
        tap(a._selector._btns, host);
        tap(a._selector._btnok, host);
        tap(a._btnfin, host);
        // Three steps leave the end 27 h after today's start, as the label check confirms.
        for (int i = 0; i < 3; i++)
            tap(a._selector._btns, host);
        tap(a._selector._btnok, host);
        assertEquals(today + 3600000, act_listaefem._dtinicio);
        assertEquals(DateTime.Time(today + 27 * 3600000L), a._lblhoraf.getText());
        a._edtincr.setText("1");
        // The increment unit is hours.
        assertEquals("h", a._spnincrt.getSelectedItem());
        tap(a._btncalc, host);
        return (act_tabla) host.front();
    }

    private static String cell(act_tabla t, int row, int col) {
        // Each cell's tag is a table._celda with its Row and Col; null means no such cell.
        ViewGroup p = t._tblefem._pnlfilas.getObject();
        for (int i = 0; i < p.getChildCount(); i++) {
            table._celda c = (table._celda) p.getChildAt(i).getTag();
            if (c.Row == row && c.Col == col)
                return ((TextView) p.getChildAt(i)).getText().toString();
        }
        return null;
    }

    @Test
    public void twoParametersAnIntervalAndAStepOfAnHourGiveOneRowPerStep() throws Exception {
        act_tabla t = table(new Host());
        ViewGroup head = t._tblefem._pnlcab.getObject();
        String[] h = {act_listaefem._tt90, act_listaefem._tt91, act_efemerides._tt72, act_efemerides._tt58};
        assertEquals(h.length, head.getChildCount());
        for (int i = 0; i < h.length; i++)
            assertEquals(h[i], ((TextView) head.getChildAt(i)).getText());
        // From start + 0 h to start + 26 h in 1 h steps gives 27 rows of 4 cells each.
        assertEquals(27 * 4, t._tblefem._pnlfilas.getNumberOfViews());
        long t0 = act_listaefem._dtinicio;
        assertEquals(DateTime.Date(t0), cell(t, 0, 0));
        assertEquals(DateTime.Time(t0), cell(t, 0, 1));
        // The last row is 26 h after the start; its date is checked too, because it can fall on
        // the next day.
        assertEquals(DateTime.Time(t0 + 26 * 3600000L), cell(t, 26, 1));
        assertEquals(DateTime.Date(t0 + 26 * 3600000L), cell(t, 26, 0));
    }

    private static void answer(String name, int button) {
        // The runnable is queued so that it runs once the tap has opened the name dialog.
        BA.handler.post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(d).getView()).setText(name);
            d.getButton(button).performClick();
        });
    }

    @Test
    public void tableValuesAreTheSunsAtThePlaceAndExcelWritesThemOnlyOnOk() throws Exception {
        Host host = new Host();
        act_tabla t = table(host);
        // Checks the first, middle and last rows, using each instant's own zone offset, so a clock
        // change inside the range is also covered.
        for (int r : new int[] {0, 13, 26}) {
            long at = act_listaefem._dtinicio + r * 3600000L;
            // The offset in hours is subtracted to turn local ticks into the UT ticks calc_astro_m
            // takes.
            double tz = TimeZone.getTimeZone(starter._tzid).getOffset(at) / 3600000.0;
            Map m = calc_astro_m._efemerides_sol(null, (long) (at - tz * 3600000), starter._longitud, starter._latitud, tz);
            // The tolerances follow the rounding of the cell text: 0.0005° for elevation and
            // 0.00005 day for the Julian day.
            assertEquals(BA.ObjectToNumber(m.Get("ElevSol")), Double.parseDouble(cell(t, r, 2)), 0.0005);
            assertEquals(BA.ObjectToNumber(m.Get("DiaJuliano")), Double.parseDouble(cell(t, r, 3)), 0.00005);
        }
        File dir = new File(Host.app().getExternalFilesDir(null), "Directorio");
        answer("Sol", AlertDialog.BUTTON_NEUTRAL);
        tap(t._btnexcel, host);
        // The neutral button writes no file.
        assertFalse(new File(dir, "Sol.xls").exists());

        answer("Sol", AlertDialog.BUTTON_POSITIVE);
        tap(t._btnexcel, host);
        File f = new File(dir, "Sol.xls");
        // A toast reports the written file's absolute path.
        assertEquals(f.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        Sheet s = Workbook.getWorkbook(f).getSheet(0);
        // 28 rows: one header row plus the 27 data rows.
        assertEquals(28, s.getRows());
        // jxl's getCell takes the column first, then the row.
        assertEquals(act_efemerides._tt58, s.getCell(3, 0).getContents());
        assertEquals(DateTime.Date(act_listaefem._dtinicio), s.getCell(0, 1).getContents());
        // The time cell is the table's time text cut to HH:mm.
        assertEquals(cell(t, 0, 1).substring(0, 5), s.getCell(1, 1).getContents());
        // Elevation is stored as a number cell, while the Julian day is compared as text.
        assertEquals(Double.parseDouble(cell(t, 5, 2)), ((NumberCell) s.getCell(2, 6)).getValue(), 1e-9);
        assertEquals(cell(t, 5, 3), s.getCell(3, 6).getContents());
    }
}
