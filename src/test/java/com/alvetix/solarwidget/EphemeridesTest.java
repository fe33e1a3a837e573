/*
 * Exercises the ephemerides sheet under Robolectric. open() sets Madrid as the location, launches
 * main and opens drawer row 1, and sheetShowsTheCalculation recomputes the shown instant with
 * calc_astro_m and compares selected rows of the list with the result. The tests cover stepping
 * the instant by a minute and by a month, going back to now, and the year picker; the Edt
 * preference reversing the sign of the equation of time; the PDF name dialog, the written page and
 * the share intent; and the help panel, choosing a city in act_coordenadas and going back home.
 * answer queues a handler callback that fills in the dialog opened by the next tap and presses one
 * of its buttons.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The ephemerides screen, drawer row 1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EphemeridesTest {
    private act_efemerides open(Host host) throws Exception {
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        host.run(1500);
        ((View) ((View) ((act_inicial2) host.front())._clvdrawer._getpanel(0).getObject()).getParent()).performClick();
        host.run(1000);
        // Stops here if the drawer row opened a different screen.
        assertTrue(host.front() instanceof act_efemerides);
        return (act_efemerides) host.front();
    }

    /**
     * After each click the host runs for 300 ms before the next assertion.
     */
    private static void tap(anywheresoftware.b4a.AbsObjectWrapper<? extends View> w, Host host) {
        w.getObject().performClick();
        host.run(300);
    }

    private static String row(act_efemerides a, int i) throws Exception {
        // A row's value text is the last child of its panel.
        ViewGroup p = (ViewGroup) a._clv1._getpanel(i).getObject();
        return ((TextView) p.getChildAt(p.getChildCount() - 1)).getText().toString();
    }

    private static double num(Map m, String k) {
        return BA.ObjectToNumber(m.Get(k));
    }

    private static double hours(String hms) {
        // Only the first 8 characters, HH:MM:SS, are read; "13:02:30" gives 13 + 2/60 + 30/3600 =
        // 13.0417 h.
        String[] p = hms.substring(0, 8).split(":");
        return Integer.parseInt(p[0]) + Integer.parseInt(p[1]) / 60.0 + Integer.parseInt(p[2]) / 3600.0;
    }

    /** Place and instant in the header; one row of each kind (angle, clock time, number, EoT with the sign of the
     *  Edt setting, date) is what calc_astro_m gives for the shown instant. */
    private static void sheetShowsTheCalculation(act_efemerides a) throws Exception {
        assertEquals(40, a._clv1._getsize());
        // Locale.ROOT keeps a dot as the decimal separator, as in "Lat: 40.42".
        assertEquals("Lat: " + String.format(java.util.Locale.ROOT, "%.2f", starter._latitud), a._lbllat.getText());
        assertEquals(DateTime.Time(act_efemerides._eahora), a._lblhora.getText());
        assertEquals(DateTime.Date(act_efemerides._eahora), a._lblfecha._mlbl.getText());
        // _eahora holds local wall-clock ticks; subtracting the offset in hours turns them into UT
        // ticks, so an offset of 2 moves 14:00 to 12:00.
        double tzo = act_efemerides._etzolocalizacion;
        Map m = calc_astro_m._efemerides_sol(null, (long) (act_efemerides._eahora - tzo * 3600000), starter._longitud, starter._latitud, tzo);
        // Row 0 holds the elevation; the degree sign is stripped and 0.001° of error is allowed.
        assertEquals(num(m, "ElevSol"), Double.parseDouble(row(a, 0).replace("º", "")), 0.001);
        // Row 13 is the transit time, checked to within 1 s; row 20 is the Julian day.
        assertEquals(num(m, "HmedioDia"), hours(row(a, 13)), 1 / 3600.0);
        assertEquals(num(m, "DiaJuliano"), Double.parseDouble(row(a, 20)), 1e-6);
        // A text such as "+16m 29s" splits on m, s and spaces into "+16" and "29"; substring(1)
        // drops the sign character, giving 16 + 29/60 = 16.483 min, and the sign is applied
        // afterwards.
        String[] e = row(a, 24).trim().split("[ms ]+");
        double edt = (Integer.parseInt(e[0].substring(1)) + Integer.parseInt(e[1]) / 60.0) * (e[0].startsWith("-") ? -1 : 1);
        // With _cedt false the sheet shows the equation of time negated.
        assertEquals(num(m, "EdT") * (starter._cedt ? 1 : -1), edt, 1 / 60.0);
        int year = DateTime.GetYear(act_efemerides._eahora);
        // Row 33 is parsed as a UTC wall clock; milliseconds / 86400000 + 2440587.5 turns it into
        // a Julian day, since the Unix epoch is JD 2440587.5.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        double jd = f.parse(row(a, 33)).getTime() / 86400000.0 + 2440587.5;
        // The zone offset is taken on a December day (month index 11) and divided by 24 to give
        // days; added to the March equinox it must match row 33 to within a minute.
        double dec = TimeZone.getTimeZone(starter._tzid).getOffset(new GregorianCalendar(year, 11, 23).getTimeInMillis()) / 3600000.0;
        assertEquals(num(calc_astro_m._calc_equisols(null, year), "MarzoEqui") + dec / 24, jd, 1 / 1440.0);
    }

    @Test
    public void sheetForNowStepsAndThePicker() throws Exception {
        Host host = new Host();
        act_efemerides a = open(host);
        sheetShowsTheCalculation(a);
        // White time text marks the instant as now, and red marks a stepped instant.
        assertEquals(Color.WHITE, a._lblhora.getTextColor());
        long t0 = act_efemerides._eahora;
        tap(a._btnadelante, host);
        // By default one step is one minute.
        assertEquals(t0 + 60000, act_efemerides._eahora);
        assertEquals(Color.RED, a._lblhora.getTextColor());
        sheetShowsTheCalculation(a);
        // These two taps change the step unit, and the button then reads "M".
        tap(a._btntipo, host);
        tap(a._btnmm, host);
        assertEquals("M", a._btntipo.getText());
        tap(a._btnadelante, host);
        // Calendar.add moves one month, clamping the day at the end of a shorter month, just as
        // the sheet must.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t0 + 60000);
        c.add(Calendar.MONTH, 1);
        assertEquals(c.getTimeInMillis(), act_efemerides._eahora);
        assertEquals(DateTime.Date(c.getTimeInMillis()), a._lblfecha._mlbl.getText());
        tap(a._btnahora, host);
        assertEquals(Color.WHITE, a._lblhora.getTextColor());
        // "Now" resets the instant to within 5 s of the device clock.
        assertTrue(Math.abs(act_efemerides._eahora - System.currentTimeMillis()) < 5000);
        // The picker: year field, +1, OK.
        tap(a._btnfh, host);
        assertTrue(a._selector._pnlpantalla.getVisible());
        tap(a._selector._pnla, host);
        tap(a._selector._btns, host);
        tap(a._selector._btnok, host);
        assertFalse(a._selector._pnlpantalla.getVisible());
        c.setTimeInMillis(act_efemerides._eahora);
        // After the picker steps from now, the year is the current year + 1.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, c.get(Calendar.YEAR));
        assertEquals(Color.RED, a._lblhora.getTextColor());
        sheetShowsTheCalculation(a);
    }

    @Test
    public void theOtherEdtSignFlipsTheEquationOfTime() throws Exception {
        // The preferences are committed before launch so that starter reads Edt as false.
        android.preference.PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putBoolean("HS_AH", true)
                .putBoolean("Edt", false).putBoolean("LocB", false).putString("LocN", "0").commit();
        act_efemerides a = open(new Host());
        // Confirms that starter took the setting.
        assertFalse(starter._cedt);
        sheetShowsTheCalculation(a);
    }

    private static void answer(String name, int button) {
        // The runnable is posted rather than run at once, because the dialog exists only after the
        // following tap; a null name leaves the text field as it is.
        BA.handler.post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (name != null)
                ((EditText) shadowOf(d).getView()).setText(name);
            d.getButton(button).performClick();
        });
    }

    @Test
    public void pdfAsksANameWritesThePageAndSharesIt() throws Exception {
        Host host = new Host();
        act_efemerides a = open(host);
        // The neutral button must write no file and send no intent.
        answer(null, AlertDialog.BUTTON_NEUTRAL);
        tap(a._btnpdf, host);
        assertTrue(host.external.isEmpty());
        assertEquals(0, new File(starter._provider._sharedfolder).list().length);

        answer("Sheet1", AlertDialog.BUTTON_POSITIVE);
        tap(a._btnpdf, host);
        assertTrue(new File(Host.app().getCacheDir(), "Sheet1.pdf").exists());
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent chooser = host.external.get(0), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a content URI under the app provider's authority, followed by the file
        // name.
        assertEquals(Uri.parse("content://com.alvetix.solarwidget.provider/Sheet1.pdf"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        try (PDDocument pdf = Loader.loadPDF(new File(starter._provider._sharedfolder, "Sheet1.pdf"))) {
            assertEquals(1, pdf.getNumberOfPages());
            PDPage p = pdf.getPage(0);
            // 595 × 842 pt is A4.
            assertEquals(595, p.getMediaBox().getWidth(), 0.1);
            assertEquals(842, p.getMediaBox().getHeight(), 0.1);
            // The page is checked through its first image XObject.
            COSName n = p.getResources().getXObjectNames().iterator().next();
            BufferedImage img = ((PDImageXObject) p.getResources().getXObject(n)).getImage();
            // k is the image's integer pixels per point, so 1190 px across gives k = 2; box
            // coordinates in points are multiplied by k.
            int k = img.getWidth() / 595;
            assertTrue("title", dark(img, 96 * k, 28 * k, 160 * k, 40 * k));
            assertTrue("place and date", dark(img, 96 * k, 50 * k, 500 * k, 60 * k));
            // The band from 62 to 70 pt must hold no dark pixel, leaving a gap between the header
            // and the sheet.
            assertFalse(dark(img, 96 * k, 62 * k, 500 * k, 70 * k));
            // The sheet: its first row's colour in the box from (96, 72) pt.
            assertEquals(Color.rgb(4, 110, 155) & 0xFFFFFF, img.getRGB(280 * k, 80 * k) & 0xFFFFFF);
        }
    }

    private static boolean dark(BufferedImage img, int x0, int y0, int x1, int y1) {
        // Scans the box [x0, x1) × [y0, y1) and treats a pixel as dark when its low byte, the blue
        // channel, is under 100; it returns at the first such pixel.
        for (int y = y0; y < y1; y++)
            for (int x = x0; x < x1; x++)
                if ((img.getRGB(x, y) & 0xFF) < 100)
                    return true;
        return false;
    }

    @Test
    public void helpPlaceAndBack() throws Exception {
        Host host = new Host();
        act_efemerides a = open(host);
        tap(a._btnayuda, host);
        assertTrue(a._pnlhelp.getVisible());
        // The help panel loads efemerides.html from the app's assets.
        assertEquals("file:///android_asset/efemerides.html", shadowOf((android.webkit.WebView) a._wevinfo.getObject()).getLastLoadedUrl());
        tap(a._btnok, host);
        assertFalse(a._pnlhelp.getVisible());
        // The view count is saved so that a change of place can be shown not to add views to the
        // table.
        int views = ((ViewGroup) a._pnltabla.getObject()).getChildCount();

        tap(a._btncoor, host);
        act_coordenadas c = (act_coordenadas) host.front();
        // Moves _ts1 to page 4 without animation before typing the city.
        c._ts1.ScrollTo(4, false);
        host.run(300);
        c._edtcity.setText("Buenos Aires");
        host.run(300);
        // Picks the first city in the search results.
        c._lvwcity.getObject().performItemClick(null, 0, 0);
        tap(c._btncitysel, host);
        assertEquals(a, host.front());
        assertEquals("Buenos Aires", a._lblnombre.getText());
        assertEquals("Long: -58.38", a._lbllong.getText());
        assertEquals(views, ((ViewGroup) a._pnltabla.getObject()).getChildCount());
        sheetShowsTheCalculation(a);
        // "now" is the place's clock
        tap(a._btnahora, host);
        // The shown time minus the time in Buenos Aires is folded into [-43200, 43200) s, so a
        // wrap at midnight counts as small: 23:59:58 against 00:00:02 gives -4 s, inside the 5 s
        // tolerance.
        int shown = java.time.LocalTime.parse(a._lblhora.getText()).toSecondOfDay();
        int there = java.time.LocalTime.now(java.time.ZoneId.of("America/Argentina/Buenos_Aires")).toSecondOfDay();
        assertEquals(0, Math.floorMod(shown - there + 43200, 86400) - 43200, 5);
        sheetShowsTheCalculation(a);

        // The arrow goes back to the home screen.
        tap(a._imgflecha, host);
        assertTrue(host.front() instanceof act_inicial2);
    }
}
