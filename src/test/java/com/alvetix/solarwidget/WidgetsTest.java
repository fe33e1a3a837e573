/*
 * Robolectric tests for the four home-screen widget receivers. `add()` and `Host.addWidget` add a
 * receiver to the home screen at a set location; its views are then read by resource id for texts
 * and bitmaps. Helpers turn "H:MM[:SS]" texts into seconds and compare times of day across
 * midnight. They also find a receiver's scheduled self-update alarm and imitate removal by sending
 * `ACTION_APPWIDGET_DISABLED` straight to a new receiver instance. `tokyoFavourite()` writes
 * settings and a favourites store, so the widgets show that favourite instead of the device's
 * place.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/** The four home-screen widgets, in geolocation and in favourite mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private final Host host = new Host();

    /** The device's time zone; Robolectric puts back after each test the zone its alarm shadow first saw. */
    private static void zone(String id) {
        ShadowAlarmManager.reset();
        TimeZone.setDefault(TimeZone.getTimeZone(id));
    }

    private View add(Class<?> receiver, double lat, double lon) {
        Host.setLocation(lat, lon);
        // `addWidget` returns the widget id, and `Host.widget` gives its inflated view.
        return Host.widget(host.addWidget(receiver));
    }

    private static String text(View w, int id) {
        return ((TextView) w.findViewById(id)).getText().toString();
    }

    private static Bitmap image(View w, int id) {
        BitmapDrawable d = (BitmapDrawable) ((ImageView) w.findViewById(id)).getDrawable();
        // Returns null when the image has no drawable; a drawable that is not a `BitmapDrawable`
        // throws `ClassCastException`.
        return d == null ? null : d.getBitmap();
    }

    /** A tap on a view of the widget, as the home screen delivers it. */
    private static void tap(View w, int id) {
        w.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the views are updated before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int secs(String hms) {
        // Accepts "H:MM" or "H:MM:SS": "13:05:20" gives 47120 and "7:30" gives 27000.
        String[] p = hms.trim().split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + (p.length > 2 ? Integer.parseInt(p[2]) : 0);
    }

    /** Difference of two times of day in seconds, in -12 h..12 h. */
    private static int diff(int a, int b) {
        // For example, `diff(100, 86300)`, 100 s past midnight against 23:58:20, is
        // `floorMod(-43000, 86400) - 43200` = 43400 - 43200 = 200.
        return Math.floorMod(a - b + 43200, 86400) - 43200;
    }

    private static int clock() {
        // Reads the default time zone, so a call to `zone()` changes what `clock()` returns.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }

    /** The receiver's pending self-update, or null. */
    private static ShadowAlarmManager.ScheduledAlarm alarm(Class<?> receiver) {
        // Alarms are matched by the component class of each pending intent's saved intent; the
        // first match is returned.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(Host.app().getSystemService(AlarmManager.class)).getScheduledAlarms())
            if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName()))
                return a;
        return null;
    }

    /** The widget removed from the home screen. */
    private void remove(Class<?> receiver) throws Exception {
        ((android.content.BroadcastReceiver) receiver.getDeclaredConstructor().newInstance()).onReceive(Host.app(),
                new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(Host.app(), receiver));
        // 100 ms lets the work started by the disabled broadcast finish before files and alarms
        // are checked.
        host.run(100);
    }

    private static String started() {
        // Takes the next started activity off the queue; when none was started, the call on null
        // throws.
        return shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void solarwShowsSolarTimeTransitSunriseSunsetAndTheSkyAndUpdatesEveryMinute() throws Exception {
        long t0 = System.currentTimeMillis();
        View w = add(solarw.class, 40.4168, -3.7038);
        int now = clock();
        assertEquals("Hora Solar", text(w, R.id.solarw_lbltitulo));
        int solar = secs(text(w, R.id.solarw_lblhsolar)), transit = secs(text(w, R.id.solarw_lbltransito));
        // Solar time is the clock shifted by 12 h - transit; sunrise and sunset lie evenly about transit.
        assertEquals(0, diff(solar + transit - 43200, now), 60);
        int rise = secs(text(w, R.id.solarw_lblorto));
        // The midpoint of sunrise and sunset is `rise + ((set - rise) mod 86400) / 2`. For
        // example, 07:00 and 20:00 give 25200 + 23400 = 48600 (13:30), which must lie within 120 s
        // of transit.
        assertEquals(0, diff(rise + Math.floorMod(secs(text(w, R.id.solarw_lblocaso)) - rise, 86400) / 2, transit), 120);
        // The sky image is 144 dp wide, and xxhdpi's density factor of 3 makes it 432 px.
        assertEquals(144 * 3, image(w, R.id.solarw_imgsol).getWidth());
        // The self-update is due about 60 s after the start, with 10 s of tolerance.
        assertEquals(t0 + 60000, alarm(solarw.class).triggerAtTime, 10000);

        ((TextView) w.findViewById(R.id.solarw_lblhsolar)).setText("");
        tap(w, R.id.solarw_lblhsolar);
        assertFalse(text(w, R.id.solarw_lblhsolar).isEmpty());
        tap(w, R.id.solarw_imgmenu);
        assertEquals(act_inicial2.class.getName(), started());
    }

    @Test
    public void solarwGpsIconSavesAPreciseFixAndRemovingTheWidgetDeletesItsSettings() throws Exception {
        View w = add(solarw.class, 40.4168, -3.7038);
        Host.setLocation(48.8566, 2.3522);
        // The device is moved to Paris before the GPS icon is tapped, so the saved `Lat42` must be
        // Paris's latitude, 48.8566.
        tap(w, R.id.solarw_imglocal);
        host.run(100);
        File f = new File(Host.app().getFilesDir(), "SW21Inicio");
        assertEquals(48.8566, Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadMap(f.getParent(), f.getName()).Get("Lat42").toString()), 1e-6);

        // Disabling must delete the `SW21Inicio` settings file and cancel the alarm.
        remove(solarw.class);
        assertFalse(f.exists());
        assertNull(alarm(solarw.class));
    }

    @Test
    public void solarw4x2AddsCompassAzimuthAltitudeLstEotAndTheNightsTwilightTimes() throws Exception {
        long t0 = System.currentTimeMillis();
        // With UTC hour h, `off = floorMod(13 - h, 24) - 12`. For example, h = 15 gives
        // floorMod(-2, 24) - 12 = 10, and 15 + 10 = 25 is 1 a.m. The longitude `off * 15` keeps
        // the place in step with its zone.
        int off = Math.floorMod(1 - (int) (t0 / 3600000 % 24) + 12, 24) - 12; // a zone where it is 1 a.m.
        // The offset has a sign and two digits: 10 gives "GMT+10:00" and -5 gives "GMT-05:00".
        zone(String.format("GMT%+03d:00", off));
        View w = add(solarw4x2.class, 30, off * 15);
        assertEquals("Hora Solar", text(w, R.id.solarw4x2_lbltitulo42));
        assertEquals("E S W", text(w, R.id.solarw4x2_lbleste42) + " " + text(w, R.id.solarw4x2_lblsur42) + " " + text(w, R.id.solarw4x2_lbloeste42));
        // Local sidereal time = Greenwich mean sidereal time + longitude.
        double lst = 18.697374558 + 24.06570982441908 * (t0 - 946728000000L) / 86400000.0 + off;
        // The longitude is `off * 15` degrees, so `off` hours is added directly. `substring(4)`
        // drops the label's four-character prefix before the time.
        assertEquals(0, diff(secs(text(w, R.id.solarw4x2_lbletq342).substring(4)), (int) (lst % 24 * 3600)), 60);
        assertTrue(text(w, R.id.solarw4x2_lbletq142).startsWith("Az. Sol="));
        assertTrue(text(w, R.id.solarw4x2_lbletq242).startsWith("Alt. Sol"));
        assertTrue(text(w, R.id.solarw4x2_lbletq442).startsWith("EdT="));
        // At night: the morning's astronomical, nautical and civil twilights, in that order; no evening ones.
        String cam = text(w, R.id.solarw4x2_lblcam), cnm = text(w, R.id.solarw4x2_lblcnm), ccm = text(w, R.id.solarw4x2_lblccm);
        assertTrue(cam + cnm + ccm, cam.startsWith("CAM") && cnm.startsWith("CNM") && ccm.startsWith("CCM"));
        // At 1 a.m. all three morning twilights come later the same day, so none wraps past
        // midnight and plain seconds compare correctly.
        assertTrue(secs(cam.substring(4)) < secs(cnm.substring(4)) && secs(cnm.substring(4)) < secs(ccm.substring(4)));
        assertEquals("", text(w, R.id.solarw4x2_lblccv) + text(w, R.id.solarw4x2_lblcnv) + text(w, R.id.solarw4x2_lblcav));
        // The sky image is 250 dp, so 750 px at xxhdpi.
        assertEquals(250 * 3, image(w, R.id.solarw4x2_imgsol42).getWidth());
        assertEquals(t0 + 60000, alarm(solarw4x2.class).triggerAtTime, 10000);
        tap(w, R.id.solarw4x2_imgmenu42);
        // This widget's menu icon opens `main`, whereas `solarw`'s opens `act_inicial2`.
        assertEquals(main.class.getName(), started());
        remove(solarw4x2.class);
        assertNull(alarm(solarw4x2.class));
    }

    @Test
    public void sdialwShowsTheDialATapRedrawsItAndADoubleTapOpensMain() throws Exception {
        long t0 = System.currentTimeMillis();
        View w = add(sdialw.class, 40.4168, -3.7038);
        Bitmap dial = image(w, R.id.sdialw_imgdial);
        assertEquals(1200, dial.getWidth());
        assertEquals(1200, dial.getHeight());
        // The dial refreshes about every 30 s instead of every minute.
        assertEquals(t0 + 30000, alarm(sdialw.class).triggerAtTime, 10000);
        host.run(3000);
        assertFalse(sdialw._flpwdp.IsConnected()); // one precise fix, not one a second
        ((ImageView) w.findViewById(R.id.sdialw_imgdial)).setImageBitmap(null);
        tap(w, R.id.sdialw_pnlfw);
        assertEquals(1200, image(w, R.id.sdialw_imgdial).getWidth());
        sdialw._lastclick = System.currentTimeMillis(); // the first tap of a double tap (a redraw here outlasts 300 ms)
        tap(w, R.id.sdialw_pnlfw);
        assertEquals(main.class.getName(), started());
        remove(sdialw.class);
        assertNull(alarm(sdialw.class));
        // Removal also deletes the dial's `WDInicio` settings file.
        assertFalse(new File(Host.app().getFilesDir(), "WDInicio").exists());
    }

    @Test
    public void snwListsTheNextStoredEventsAndADoubleTapOpensMain() throws Exception {
        View w = Host.widget(host.addWidget(snw.class));
        // No events are stored yet, so the widget shows "NO EVENT".
        assertEquals("NO EVENT", text(w, R.id.snw_lblntxt));

        long t = System.currentTimeMillis() + 3600000;
        java.util.List<act_event2._vnotif> l = new java.util.ArrayList<>();
        // Three events are spaced one hour apart, starting an hour from now: azimuth 123.4, height
        // 30, and type "ah" with 15.5.
        for (Object[] e : new Object[][] {{"az", 123.4}, {"ht", 30.0}, {"ah", 15.5}}) {
            act_event2._vnotif n = new act_event2._vnotif();
            n.Initialize();
            n.TipoNotif = (String) e[0];
            n.valor = (Double) e[1];
            n.Hticks = t + l.size() * 3600000L;
            l.add(n);
        }
        // The store `datosnf1` in the files dir holds the event list plus the next event's time,
        // type and value.
        try (android.database.sqlite.SQLiteDatabase db = keyvaluestore.open(Host.app().getFilesDir().getPath(), "datosnf1")) {
            keyvaluestore.write(db, "lnotif", l);
            keyvaluestore.write(db, "horanot", t);
            keyvaluestore.write(db, "tiponot", "az");
            keyvaluestore.write(db, "valnot", 123.4);
        }
        // This first tap reloads from the store. The later tap at the end follows it closely
        // enough to count as a double tap and open `main`.
        tap(w, R.id.snw_pnlwidget);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("HH:mm:ss");
        assertEquals("NEXT", text(w, R.id.snw_lblntxt));
        assertEquals("Az  123.4º", text(w, R.id.snw_lblnval));
        assertEquals(f.format(t), text(w, R.id.snw_lblnext2));
        assertEquals("Az   123.4º " + f.format(t), text(w, R.id.snw_lbl0));
        assertEquals("Ht    30º " + f.format(t + 3600000), text(w, R.id.snw_lbl1));
        // The "ah" value of 15.5 is shown as hours and minutes, "15:30".
        assertEquals("TSV  15:30    " + f.format(t + 7200000), text(w, R.id.snw_lbl2));
        // The fourth row stays empty because only three events exist.
        assertEquals("", text(w, R.id.snw_lbl3));
        for (int id : new int[] {R.id.snw_lbl0, R.id.snw_lbl1, R.id.snw_lbl2}) // whole rows at the widget's minimum size
            assertEquals(0, ((TextView) w.findViewById(id)).getLayout().getEllipsisCount(0));
        tap(w, R.id.snw_pnlwidget);
        assertEquals(main.class.getName(), started());
    }

    /** Settings in favourite mode with favourite 1 = Tokyo (+9 h, no summer time). */
    private static void tokyoFavourite() throws Exception {
        // The settings turn on `HS_AH`, `Edt` and `LocB`, and `LocN` "1" selects favourite index
        // 1.
        android.preference.PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putBoolean("HS_AH", true)
                .putBoolean("Edt", true).putBoolean("LocB", true).putString("LocN", "1").commit();
        act_coordenadas._emplazamiento[] fav = new act_coordenadas._emplazamiento[51];
        for (int i = 0; i < fav.length; i++) {
            fav[i] = new act_coordenadas._emplazamiento();
            fav[i].Initialize();
            fav[i].ID = i;
        }
        fav[1].Nombre = "Tokio";
        fav[1].Lt = 35.6762;
        fav[1].Lg = 139.6503;
        fav[1].TzID = "Asia/Tokyo";
        File dir = new File(Host.app().getExternalFilesDir(null), "favoritos");
        dir.mkdirs();
        try (android.database.sqlite.SQLiteDatabase db = keyvaluestore.open(dir.getPath(), "favoritos")) {
            keyvaluestore.write(db, "favoritos", fav);
        }
    }

    @Test
    public void widgetsInFavouriteModeShowTheFavouriteChosenInTheSettingsNotTheDevicesPlace() throws Exception {
        tokyoFavourite();
        Host.setLocation(14.6928, -17.4467); // the device in Dakar
        long t0 = System.currentTimeMillis();
        int sw = host.addWidget(solarw.class), sw42 = host.addWidget(solarw4x2.class);
        host.addWidget(sdialw.class);
        host.run(100);
        // Tokyo's transit in Tokyo time: 12:00 - (139.65 - 135) * 4 min, within the equation of time.
        assertEquals(0, diff(secs(text(Host.widget(sw), R.id.solarw_lbltransito)), 12 * 3600 - 1116), 17 * 60);
        // The settings map stores the favourite's latitude as the text "35.6762", not the Dakar
        // fix.
        assertEquals("35.6762", anywheresoftware.b4a.keywords.Common.File.ReadMap(Host.app().getFilesDir().getPath(), "SW21Inicio").Get("Lat42"));
        double lst = 18.697374558 + 24.06570982441908 * (t0 - 946728000000L) / 86400000.0 + 139.6503 / 15;
        assertEquals(0, diff(secs(text(Host.widget(sw42), R.id.solarw4x2_lbletq342).substring(4)), (int) (lst % 24 * 3600)), 60);
        // The dial's static `_wlong` holds Tokyo's longitude, not the device's.
        assertEquals(139.6503, sdialw._wlong, 1e-6);
    }

    @Test
    public void sdialwDrawsAFavouriteInAnotherZoneWithItsTime() throws Exception {
        zone("UTC");
        tokyoFavourite();
        View w = Host.widget(host.addWidget(sdialw.class));
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        // The hand angle is 270 minus 15 degrees per Tokyo hour. For example, 12:00 gives 90
        // degrees, straight up, and 00:00 gives -90, straight down.
        double a = Math.toRadians(270 - (c.get(Calendar.HOUR_OF_DAY) + c.get(Calendar.MINUTE) / 60.0) * 15);
        Bitmap dial = image(w, R.id.sdialw_imgdial);
        // The clock hand is a white line between the 0.36 and 0.55 rings of the 1200 px dial.
        for (int r = 240; r <= 290; r += 25) {
            int x = (int) Math.round(600 + r * Math.cos(a)), y = (int) Math.round(600 - r * Math.sin(a)), white = 0;
            for (int i = -1; i <= 1; i++)
                for (int j = -1; j <= 1; j++)
                    white += dial.getPixel(x + i, y + j) == 0xFFFFFFFF ? 1 : 0;
            assertTrue("r=" + r, white > 0);
        }
    }
}
