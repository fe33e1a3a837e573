/*
 * Checks the home screen act_inicial2 reached by launching main under Robolectric, mostly with the
 * device position set to Madrid through Host.setLocation. home launches the app and waits until
 * act_inicial2 is in front, and madrid sets the position first. The tests compare labels with
 * calc_astro_m and with a hand-computed solar time, and read pixels from the sun strip and the
 * dial bitmap. They also drive the location-settings, permission and favourite-location paths, the
 * drawer's NTP update and its failure, the help pages, and the HS_AH, Edt and LocB preferences.
 * Preferences and the favourites store are written before launch so the screen starts with them.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/** The home screen act_inicial2, started from `main` with Madrid as the device's position. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    private static act_inicial2 home(Host host) {
        host.launch(main.class);
        // 1500 ms of scheduler time lets main hand over to act_inicial2.
        host.run(1500);
        assertTrue(host.front() instanceof act_inicial2);
        return (act_inicial2) host.front();
    }

    private static act_inicial2 madrid(Host host) {
        Host.setLocation(40.4168, -3.7038);
        return home(host);
    }

    private static int secs(String hms) {
        String[] p = hms.split(":");
        // "HH:MM:SS" to seconds, for example "13:16:37" gives 47797.
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
    }

    @Test
    public void solarTimeIsUtcPlusLongitudePlusEquationOfTimeAndTicks() throws Exception {
        Host host = new Host();
        act_inicial2 a = madrid(host);
        assertEquals("MyLocation", Host.text(a, "lblnombre"));
        assertEquals("Lat: 40.42", Host.text(a, "lbllat"));
        String utc = Host.text(a, "lbliutc");
        String[] e = Host.text(a, "lblieqt").split("[ms ]+"); // "+4m 25s"
        // The split on runs of m, s and spaces turns "+4m 25s" into ["+4", "25"]. The seconds take
        // the sign of the minutes: "+4m 25s" gives 265 and "-4m 25s" gives -240 - 25 = -265.
        int eqt = Integer.parseInt(e[0].replace("+", "")) * 60 + (e[0].startsWith("-") ? -1 : 1) * Integer.parseInt(e[1]);
        // Madrid is 3.7038° west, so it lags UTC by 3.7038/15 h ≈ 888.9 s, rounded to 889 s (14
        // min 49 s).
        int solar = secs(utc) - (int) Math.round(3.7038 / 15 * 3600) + eqt;
        // The difference is wrapped into ±12 h so a pass through midnight doesn't fail, with 2 s
        // of slack.
        assertEquals(0, Math.floorMod(secs(Host.text(a, "lblihsolar")) - solar + 43200, 86400) - 43200, 2);
        java.util.Map<Object, Object> m = calc_astro_m._efemerides_sol(null, act_inicial2._iahorautc, -3.7038, 40.4168, 0).getObject();
        assertEquals((double) m.get("AcimSol"), Double.parseDouble(Host.text(a, "lbliazsol").replace("º", "")), 0.001);
        double el = (double) m.get("ElevSol");
        // Below the horizon the label shows ElevSol; otherwise it shows ElevSolAp.
        assertEquals(el < 0 ? el : (double) m.get("ElevSolAp"), Double.parseDouble(Host.text(a, "lblialtsol").replace("º", "")), 0.001);
        // The true sun sits EdT/20 of the half strip off the mean sun in the middle.
        View v = a._pnlsolv.getObject();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        long sum = 0, n = 0;
        // The true sun's x is the mean x of the non-transparent pixels on the strip's middle row.
        // Expected is w/2 × (1 + EdT/20); for example, EdT = +4 min gives 0.6 w. 3 px of slack is
        // allowed.
        for (int x = 0; x < b.getWidth(); x++)
            if (Color.alpha(b.getPixel(x, b.getHeight() / 2)) > 0) { sum += x; n++; }
        assertEquals(v.getWidth() / 2.0 * (1 + act_inicial2._aedt / 20), sum / (double) n, 3);
        // A real sleep, because the clock label follows wall time; the scheduler run then lets the
        // next tick update it.
        Thread.sleep(1100);
        host.run(1000);
        assertNotEquals(utc, Host.text(a, "lbliutc"));
    }

    @Test
    public void theFirstTickShowsTheDevicesClock() throws Exception {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Madrid")); // put back by Robolectric
        Host host = new Host();
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        // Polls up to 100 × 50 ms of scheduler time until the first tick sets _iahora.
        for (int i = 0; i < 100 && act_inicial2._iahora == 0; i++) // until the first one-second tick
            host.run(50);
        assertEquals(new java.text.SimpleDateFormat("HH:mm:ss").format(act_inicial2._iahora), Host.text(host.front(), "lblhora"));
    }

    @Test
    public void theDialShowsTheSunTheMoonAndTheZodiac() throws Exception {
        act_inicial2 a = madrid(new Host());
        Bitmap d = ((BitmapDrawable) ((ImageView) a._zmvi1._iv.getObject()).getDrawable()).getBitmap();
        assertEquals(1200, d.getWidth()); // 400 dip
        // Every distinct pixel colour of the dial is collected, so each icon can be found by its
        // centre pixel.
        int[] px = new int[d.getWidth() * d.getHeight()];
        d.getPixels(px, 0, d.getWidth(), 0, 0, d.getWidth(), d.getHeight());
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int c : px)
            colours.add(c);
        assertEquals(28, starter._lstluna.getSize());
        assertEquals(12, starter._lzod.getSize());
        // Each of the 12 zodiac icons must appear by its centre colour.
        for (int i = 0; i < 12; i++)
            assertTrue("zodiac " + i, colours.contains(centre((Bitmap) starter._lzod.Get(i))));
        assertTrue("sun", colours.contains(Color.rgb(255, 215, 0)));
        // The moon counts as drawn if the centre colour of icon 0 or icon 14 of the 28 appears.
        assertTrue("moon", colours.contains(centre((Bitmap) starter._lstluna.Get(0))) || colours.contains(centre((Bitmap) starter._lstluna.Get(14))));
    }

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Favourite slot 0 of the `favoritos` store, as the location picker keeps it. */
    private static void favourite(String name, double lat, double lon, String tz) throws Exception {
        // 51 slots, each with ID equal to its index; only slot 0 gets a place. They are written as
        // a whole to the "favoritos" store under the app's external files directory.
        act_coordenadas._emplazamiento[] f = new act_coordenadas._emplazamiento[51];
        for (int i = 0; i < f.length; i++) {
            f[i] = new act_coordenadas._emplazamiento();
            f[i].Initialize();
            f[i].ID = i;
        }
        f[0].Nombre = name;
        f[0].Lt = lat;
        f[0].Lg = lon;
        f[0].TzID = tz;
        java.io.File dir = new java.io.File(Host.app().getExternalFilesDir(null), "favoritos");
        dir.mkdirs();
        android.database.sqlite.SQLiteDatabase db = keyvaluestore.open(dir.getPath(), "favoritos");
        keyvaluestore.write(db, "favoritos", f);
        db.close();
    }

    @Test
    public void locationOffAsksForTheSettingsThenOpensThePicker() throws Exception {
        Host host = new Host();
        Host.setLocation(40.4168, -3.7038);
        // With location turned off, the first intent sent out is the location-settings page, and
        // cancelling it opens the picker act_coordenadas.
        shadowOf(Host.app().getSystemService(LocationManager.class)).setLocationEnabled(false);
        act_inicial2 a = home(host);
        Intent settings = host.external.get(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null);
        host.run(500);
        assertTrue(host.front() instanceof act_coordenadas);
    }

    @Test
    public void aRefusedPermissionLeavesThePlaceUnset() throws Exception {
        Host host = new Host();
        act_inicial2 a = home(host); // no position given: the app asks for it
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, r.requestedPermissions[0]);
        // After a denial the home screen stays in front with latitude 00.00.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        host.run(500);
        assertEquals(a, host.front());
        assertEquals("Lat: 00.00", Host.text(a, "lbllat"));
    }

    @Test
    public void withLocBTheFavouriteIsThePlace() throws Exception {
        Host host = new Host();
        // LocB with LocN "0" makes favourite slot 0 the place. HS_AH and Edt are set on, unlike
        // the last test in this class.
        PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putBoolean("HS_AH", true).putBoolean("Edt", true)
                .putBoolean("LocB", true).putString("LocN", "0").commit();
        favourite("Sevilla", 37.3891, -5.9845, "Asia/Tokyo");
        act_inicial2 a = madrid(host);
        assertEquals("Sevilla", Host.text(a, "lblnombre"));
        assertEquals("Lat: 37.39", Host.text(a, "lbllat"));
        assertEquals("Long: -05.98", Host.text(a, "lbllong"));
        // The offset comes from the favourite's zone, Asia/Tokyo, not from the device's position.
        assertEquals("UTC +9", Host.text(a, "lbltzo"));
    }

    @Test
    public void aPickedPlaceTurnsTheNameRedUntilTheLocationIsRefreshed() throws Exception {
        Host host = new Host();
        favourite("Sevilla", 37.3891, -5.9845, "Europe/Madrid");
        act_inicial2 a = madrid(host);
        row(a._clvdrawer, 5).performClick();
        host.run(1000);
        act_coordenadas c = (act_coordenadas) host.front();
        // The wake lock is released while the picker is in front and held again once home returns.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld()); // the screen may sleep while home is left
        // Row 1 of the picker's list is selected, then _btnfavselect confirms it.
        row(c._clv1, 1).performClick();
        c._btnfavselect.getObject().performClick();
        host.run(500);
        assertEquals(a, host.front());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals("Sevilla", Host.text(a, "lblnombre"));
        // A picked place shows its name in red along with the refresh button. Refreshing and then
        // giving a new device position returns to "MyLocation" in white and hides the button.
        assertEquals(Color.RED, a._lblnombre.getTextColor());
        assertTrue(a._btnactcor.getObject().isShown());
        a._btnactcor.getObject().performClick();
        host.run(600);
        Host.setLocation(40.4168, -3.7038);
        host.run(500);
        assertFalse(a._btnactcor.getObject().isShown());
        assertEquals("MyLocation", Host.text(a, "lblnombre"));
        assertEquals(Color.WHITE, a._lblnombre.getTextColor());
    }

    private static View row(b4a.example3.customlistview l, int i) throws Exception {
        // The click target is the list item, which is the panel's parent view.
        return (View) ((View) l._getpanel(i).getObject()).getParent();
    }

    @Test
    public void theDrawersNtpLabelShowsTheOffsetFromTheServer() throws Exception {
        Host host = new Host();
        act_inicial2 a = madrid(host);
        a._btnmenu.getObject().performClick();
        host.run(300);
        a._lbltimeoff.getObject().performClick();
        // Up to 200 polls of 10 ms real time, each followed by a scheduler run, until
        // starter._ticks becomes non-zero after the update.
        for (int i = 0; i < 200 && starter._ticks == 0; i++) {
            Thread.sleep(10);
            host.run(0);
        }
        assertEquals("Update TimeOff", ShadowToast.getTextOfLatestToast());
        assertTrue(Math.abs(starter._timeoffset) < 100); // the server answers with this machine's clock
        // For example "NTP-Dev. = -0.03 s": the offset stays under a second.
        assertTrue(Host.text(a, "lbltimeoff").matches("NTP-Dev\\. = -?0\\.\\d\\d s"));
    }

    @Test
    public void anNtpUpdateWhoseReplyIsLostEndsAsFailed() throws Exception {
        Host host = new Host();
        madrid(host);
        // The client is initialised on the home screen's process BA before _updateoffsets starts
        // the resumable sub.
        starter._sntpclient._initialize(act_inicial2.processBA);
        Common.ResumableSubWrapper w = starter._sntpclient._updateoffsets();
        ((sntp.ResumableSub_UpdateOffsets) w.getObject())._us.Close(); // the reply is lost
        Object[] got = {null};
        // Waits for the sub's "complete" event and keeps its first result.
        Common.WaitFor("complete", act_inicial2.processBA, new BA.ResumableSub() {
            public void resume(BA ba, Object[] r) {
                got[0] = r[0];
            }
        }, w);
        // 6000 ms of scheduler time passes with no reply; the sub then completes with false.
        host.run(6000);
        assertEquals(false, got[0]);
    }

    @Test
    public void theSunStripAndTheDialIconOpenTheirHelp() throws Exception {
        Host host = new Host();
        act_inicial2 a = madrid(host);
        WebView w = (WebView) a._webinfo.getObject();
        a._pnlsolv.getObject().performClick();
        host.run(100);
        assertTrue(a._pnlayuda.getObject().isShown());
        assertEquals("ini1.html", page(w));
        a._btnokh.getObject().performClick();
        assertFalse(a._pnlayuda.getObject().isShown());
        a._pnldialh.getObject().performClick();
        assertTrue(a._pnlayuda.getObject().isShown());
        assertEquals("dial.html", page(w));
    }

    /** The asset page the help view shows (it exists). */
    private static String page(WebView w) throws Exception {
        // The asset prefix is stripped, and opening the asset throws if the page does not exist.
        String p = shadowOf(w).getLastLoadedUrl().replace("file:///android_asset/", "");
        Host.app().getAssets().open(p).close();
        return p;
    }

    @Test
    public void theMarchPanelShowsOnlyOn20MarchAndOkHidesIt() throws Exception {
        act_inicial2 a = madrid(new Host());
        // The panel should be showing only when today's date is 20 March.
        boolean march20 = new java.text.SimpleDateFormat("dd/MM").format(new java.util.Date()).equals("20/03");
        assertEquals(march20, a._pnlwsd.getObject().isShown());
        // Forced visible so that the OK button can be checked on any day.
        a._pnlwsd.setVisible(true); // as on 20 March
        a._btnokwsd.getObject().performClick();
        assertFalse(a._pnlwsd.getObject().isShown());
    }

    @Test
    public void withoutHsAhAndEdtTheHourAngleAndTheOtherSignShow() throws Exception {
        Host host = new Host();
        PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putBoolean("HS_AH", false).putBoolean("Edt", false)
                .putBoolean("LocB", false).putString("LocN", "0").commit();
        act_inicial2 a = madrid(host);
        assertEquals(act_efemerides._tt41, Host.text(a, "lbltipodato"));
        String ah = Host.text(a, "lblihsolar");
        // Without HS_AH the solar label holds a signed value such as "+01:23:45".
        assertTrue(ah, ah.matches("[-+]\\d\\d:\\d\\d:\\d\\d"));
        // With Edt off, the sign is the opposite of _aedt's.
        assertEquals(act_inicial2._aedt < 0 ? "+" : "-", Host.text(a, "lblieqt").substring(0, 1));
        a._pnlsolv.getObject().performClick();
        assertEquals("ini2(m_v).html", page((WebView) a._webinfo.getObject()));
    }
}
