/*
 * Drives the equation-of-time chart (act_eqt) and the analemma (act_analema_a) through
 * Robolectric, with the position fixed at Madrid, and checks what they show against
 * calc_astro_m._efemerides_sol sampled at noon. open launches main, waits, clicks a drawer row and
 * returns whatever activity is then in front. x turns a day index into a touch position from
 * act_eqt's static margin, grid width and day count, so it only works once the screen has laid out
 * and set those statics. sun gives the reference EoT and declination, minutes parses the screen's
 * "±Nm Ns" labels, and date formats a day index the way the labels do. The tests cover the cursor,
 * the components panel, the year picker and its wrap, the Edt preference, the Excel share, and the
 * analemma ring and day stepping.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.io.File;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Equation of time (drawer row 3) and analemma (drawer row 4). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EquationOfTimeTest {
    /**
     * Read once when the class loads; the screens are expected to open on this year, and every day
     * index below is taken in it.
     */
    private static final int YEAR = LocalDate.now().getYear();

    /**
     * row is zero-based: 2 opens act_eqt and 3 opens act_analema_a. The click goes to the panel's
     * parent view, the list item, rather than the panel itself. The 1500 ms and 1000 ms of
     * scheduler time let the launch and the screen change finish before the front activity is
     * read.
     */
    private static Object open(Host host, int row) throws Exception {
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        host.run(1500);
        ((View) ((View) ((act_inicial2) host.front())._clvdrawer._getpanel(row).getObject()).getParent()).performClick();
        host.run(1000);
        return host.front();
    }

    private static void tap(View v, Host host, boolean longPress) {
        // The 100 ms run lets the work the click posts take effect before the caller asserts.
        if (longPress) v.performLongClick(); else v.performClick();
        host.run(100);
    }

    private static void touch(View v, int action, double x) {
        // Only x matters to the cursor panel; y is fixed at 100 and the down and event times are
        // 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (float) x, 100, 0));
    }

    /** x on the cursor panel of day index d of the year shown. */
    private static double x(int d) {
        // Puts the touch at the centre of day d's column. For example, with a margin of 40, a grid
        // width of 1040 and 365 days, each day is 1000/365 ≈ 2.74 px wide, so day 41 maps to 40 +
        // 41.5 × 2.74 ≈ 153.7.
        return act_eqt._margenx + (d + 0.5) * (act_eqt._gridw - act_eqt._margenx) / act_eqt._dias;
    }

    private static int day(int month, int dom) {
        // Zero-based, matching the screens: 1 January gives 0 and 11 February gives 41.
        return LocalDate.of(YEAR, month, dom).getDayOfYear() - 1;
    }

    /** EdT (minutes, TSV-TSM) and declination of calc_astro_m at noon of day index d, as the screens sample it. */
    private static double[] sun(int d) throws Exception {
        // B4A's DateTime.Add(ticks, years, months, days) adds d days to 12:00 on 1 January.
        // Longitude is passed before latitude, taken from starter's statics.
        anywheresoftware.b4a.objects.collections.Map m = calc_astro_m._efemerides_sol(null,
                DateTime.Add(DateTime.DateTimeParse("01/01/" + YEAR, "12:00:00"), 0, 0, d), starter._longitud, starter._latitud, 0);
        return new double[] {BA.ObjectToNumber(m.Get("EdT")), BA.ObjectToNumber(m.Get("Decl"))};
    }

    /** "±Nm Ns" in minutes. */
    private static double minutes(String s) {
        // A sign is required, and it applies to the whole value: "-14m 12s" gives -(14 + 12/60) =
        // -14.2, and "+4m 25s" gives 4.4167.
        Matcher m = Pattern.compile("([+-])(\\d+)m (\\d+)s").matcher(s);
        assertTrue(s, m.matches());
        return (m.group(1).equals("-") ? -1 : 1) * (Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(3)) / 60.0);
    }

    private static String date(int d) {
        // d + 1 because LocalDate.ofYearDay counts from 1.
        return LocalDate.ofYearDay(YEAR, d + 1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    @Test
    public void eotChartCursorComponentsYearAndHelp() throws Exception {
        Host host = new Host();
        act_eqt a = (act_eqt) open(host, 2);
        // On opening, the date label shows today.
        assertEquals(date(LocalDate.now().getDayOfYear() - 1), a._lblvalue0.getText());
        // The curve: 11 February (about -14 min) is drawn in the winter colour below the zero line, on its day.
        Bitmap g = ((BitmapDrawable) a._pnlgrafico.getObject().getBackground()).getBitmap();
        int feb = day(2, 11), nov = day(11, 3);
        // The zero line is at half the grid height, and ±20 min spans half the height, with y
        // growing downward. EdT = -14 min gives gridh/2 × 1.7 = 0.85 gridh, which is below the
        // middle.
        double yFeb = act_eqt._gridh / 2 * (1 - sun(feb)[0] / 20);
        // Here x is the start of the day's column, not its centre as in x(d). OR-ing with
        // 0xFF000000 forces full alpha, so only the RGB is compared.
        assertEquals(Color.BLUE, g.getPixel((int) (act_eqt._margenx + feb * (act_eqt._gridw - act_eqt._margenx) / act_eqt._dias), (int) yFeb) | 0xFF000000);

        View cursor = a._pnlcursor.getObject();
        touch(cursor, MotionEvent.ACTION_DOWN, x(feb));
        assertEquals(date(feb), a._lblvalue0.getText());
        double v = minutes(a._lblvalue1.getText());
        // The label shows whole seconds, so 1.5/60 min (1.5 s) of slack against the reference is
        // allowed.
        assertEquals(sun(feb)[0], v, 1.5 / 60);
        assertEquals(-14.2, v, 0.15);
        touch(cursor, MotionEvent.ACTION_MOVE, x(nov));
        // A move 2 px left of the grid, between the November move and the release, must not leave
        // a different day showing after the release.
        touch(cursor, MotionEvent.ACTION_MOVE, act_eqt._margenx - 2);
        touch(cursor, MotionEvent.ACTION_UP, x(nov));
        assertEquals(date(nov), a._lblvalue0.getText());
        v = minutes(a._lblvalue1.getText());
        assertEquals(sun(nov)[0], v, 1.5 / 60);
        assertEquals(16.4, v, 0.15);
        assertTrue(act_eqt._xv > act_eqt._ws2);

        tap(a._chkcomponentes.getObject(), host, false);
        assertTrue(a._pnlcomponentes.getVisible());
        tap(a._chkcomponentes.getObject(), host, false);
        assertFalse(a._pnlcomponentes.getVisible());

        tap(a._btnf.getObject(), host, false);
        // The selector opens on the year shown. One tap of _btns raises it by one, and OK closes
        // the selector and redraws for that year.
        assertEquals(String.valueOf(YEAR), a._selector._lbla.getText());
        tap(a._selector._btns.getObject(), host, false);
        tap(a._selector._btnok.getObject(), host, false);
        assertFalse(a._selector._pnlpantalla.getVisible());
        assertEquals(YEAR + 1, act_eqt._año);
        assertTrue(a._lblvalue0.getText().endsWith("/" + (YEAR + 1)));

        tap(a._btnayuda.getObject(), host, false);
        assertTrue(a._pnlhelp.getVisible());
        // With the default Edt preference the help page is eqt1; with Edt off it is eqt2(m_v), as
        // the test further down checks.
        assertEquals("file:///android_asset/eqt1.html", shadowOf((WebView) a._webinfo.getObject()).getLastLoadedUrl());
        tap(a._btnok.getObject(), host, false);
        assertFalse(a._pnlhelp.getVisible());
    }

    @Test
    public void yearPickerWrapsBetween1900And2100() throws Exception {
        Host host = new Host();
        act_eqt a = (act_eqt) open(host, 2);
        tap(a._btnf.getObject(), host, false);
        clsselec1param s = a._selector;
        tap(s._btns.getObject(), host, true);
        // Long-pressing _btns repeats +10 every 500 ms. (2100 - YEAR)/10 + 1 ticks take it just
        // past 2100 once. For example, from 2025: 7 ticks reach 2095 and the 8th wraps to 1900.
        // That is 4000 ms, plus 150 ms of margin.
        host.run(((2100 - YEAR) / 10 + 1) * 500 + 150); // ticks of +10 every 500 ms until past 2100
        // The ACTION_UP ends the repeat so the value stops changing.
        s._btns.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        host.run(1000);
        assertEquals("1900", s._lbla.getText());
        tap(s._btnb.getObject(), host, false);
        assertEquals("2100", s._lbla.getText());
        tap(s._btnok.getObject(), host, false);
        // From 1900, _btnb wraps down to 2100. That year has 365 days because it is divisible by
        // 100 but not by 400.
        assertEquals(365, act_eqt._dias);
    }

    @Test
    public void edtOffShowsMeanMinusTrueAndItsHelpPage() throws Exception {
        // Written before launch so the screen starts with Edt off. The label then shows mean minus
        // true, the negation of the reference EdT.
        PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putBoolean("Edt", false).commit();
        Host host = new Host();
        act_eqt a = (act_eqt) open(host, 2);
        touch(a._pnlcursor.getObject(), MotionEvent.ACTION_DOWN, x(day(11, 3)));
        assertEquals(-sun(day(11, 3))[0], minutes(a._lblvalue1.getText()), 1.5 / 60);
        tap(a._btnayuda.getObject(), host, false);
        assertEquals("file:///android_asset/eqt2(m_v).html", shadowOf((WebView) a._webinfo.getObject()).getLastLoadedUrl());
    }

    @Test
    public void excelExportIsSharedAndReadsBack() throws Exception {
        Host host = new Host();
        act_eqt a = (act_eqt) open(host, 2);
        tap(a._btnexcel.getObject(), host, false);
        // host.external records intents sent outside the app; the last one is the share chooser.
        Intent chooser = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString(), uri.toString().endsWith("/EdT_" + YEAR + ".xls"));
        // Read as the share target reads it (closing the descriptor needs a JVM opening Robolectric lacks here).
        Sheet s = Workbook.getWorkbook(Host.app().getContentResolver().openInputStream(uri)).getSheet(0);
        assertEquals("EdT", s.getName());
        // One header row plus one row per day, so day d is on row d + 1. Column 0 holds the date,
        // 1 holds EdT and 2 holds the declination.
        assertEquals(act_eqt._dias + 1, s.getRows());
        assertEquals("Date", s.getCell(0, 0).getContents());
        int nov = day(11, 3);
        assertEquals(date(nov), s.getCell(0, nov + 1).getContents());
        assertEquals(sun(nov)[0], ((jxl.NumberCell) s.getCell(1, nov + 1)).getValue(), 0.0006);
        assertEquals(sun(nov)[1], ((jxl.NumberCell) s.getCell(2, nov + 1)).getValue(), 0.0006);
        // The exported file is also left in the app's cache directory under the same name.
        assertTrue(new File(Host.app().getCacheDir(), "EdT_" + YEAR + ".xls").exists());
    }

    @Test
    public void analemmaCursorOnTodayStepsAndComponents() throws Exception {
        Host host = new Host();
        act_analema_a a = (act_analema_a) open(host, 3);
        int today = LocalDate.now().getDayOfYear() - 1, n = act_analema_a._dias;
        assertEquals(today, (int) act_analema_a._diahoy);
        // The ring sits where today's EoT (degrees) and declination plot.
        double[] s = sun(today);
        Bitmap c = ((BitmapDrawable) a._pnlcursor.getObject().getBackground()).getBitmap();
        // EoT minutes / 4 gives degrees (4 min of time per degree), at gridxm2/5 px per degree
        // from the centre at margenx + gridxm2. For example, +16.4 min is 4.1°, which sits 0.82
        // gridxm2 right of centre. The declination runs upward from gridym2 at divy/5 px per
        // degree.
        int cx = (int) Math.round(s[0] / 4 * act_analema_a._gridxm2 / 5 + act_analema_a._gridxm2 + act_analema_a._margenx);
        int cy = (int) Math.round(act_analema_a._gridym2 - s[1] * act_analema_a._divy / 5);
        // The mark is a ring: red 12 px right of its centre and transparent at the centre.
        assertEquals(Color.RED, c.getPixel(cx + 12, cy));
        assertEquals(Color.TRANSPARENT, c.getPixel(cx, cy));

        View back = a._btnatras.getObject(), fwd = a._btnadelante.getObject();
        // A long press steps 30 days. The direction is chosen so the step stays inside the year:
        // forward before day 180, back otherwise. The ring then leaves today's spot, and _btnahora
        // brings it back.
        tap(today < 180 ? fwd : back, host, true);
        assertEquals(today < 180 ? today + 30 : today - 30, (int) act_analema_a._diahoy);
        assertEquals(Color.TRANSPARENT, c.getPixel(cx + 12, cy));
        tap(a._btnahora.getObject(), host, false);
        assertEquals(today, (int) act_analema_a._diahoy);
        assertEquals(Color.RED, c.getPixel(cx + 12, cy));

        tap(a._chkcomponentes.getObject(), host, false);
        assertTrue(a._pnlcomponentes.getVisible());
        tap(a._chkcomponentes.getObject(), host, false);
        assertFalse(a._pnlcomponentes.getVisible());
        // Back returns to the home screen.
        host.back();
        assertTrue(host.front() instanceof act_inicial2);
    }

    @Test
    public void analemmaDayWrapsAtTheYearsEnds() throws Exception {
        Host host = new Host();
        act_analema_a a = (act_analema_a) open(host, 3);
        View back = a._btnatras.getObject(), fwd = a._btnadelante.getObject();
        int n = act_analema_a._dias, d = (int) act_analema_a._diahoy;
        // -30 below day 0 goes to the last day; +1 and +30 past the last day go to day 0.
        while (d != n - 1) {
            tap(back, host, true);
            d = d - 30 < 0 ? n - 1 : d - 30;
            assertEquals(d, (int) act_analema_a._diahoy);
        }
        // From the last day, a single forward step wraps to 0, and a single back step from 0 wraps
        // to n - 1.
        tap(fwd, host, false);
        assertEquals(0, (int) act_analema_a._diahoy);
        tap(back, host, false);
        assertEquals(n - 1, (int) act_analema_a._diahoy);
        // +30 from the last day gives 0, not day 29 of the next cycle.
        tap(fwd, host, true);
        assertEquals(0, (int) act_analema_a._diahoy);
    }
}
