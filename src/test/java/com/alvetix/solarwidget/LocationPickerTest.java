/*
 * Drives the location picker act_coordenadas through its five tabs: favourites, GPS, map, manual
 * entry and city search. Each test builds a Host and may seed the favourites store before the
 * start. It then reaches the picker through the home screen's drawer and acts by clicks, each
 * followed by host.run so posted work and activity changes settle. Alerts are answered by a
 * runnable posted to B4A's handler before the tap that opens them; it keeps re-posting itself
 * until a dialog shows. The map tests reach a local time zone server, or a port where nothing
 * listens.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import com.alvetix.solarwidget.servers.TimeZoneServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The location picker (act_coordenadas): favourites, GPS, map, manual entry, city search, hand-off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationPickerTest {
    /**
     * Both fields are set by each test. home is kept so a test can check that the picker hands
     * back to that same home instance.
     */
    private Host host;
    private act_inicial2 home;

    /** Starts main at Madrid, opens the drawer and its row 6. */
    private act_coordenadas picker() {
        // The position is set before the launch so the GPS tab later reads these same coordinates.
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        host.run(1500);
        home = (act_inicial2) host.front();
        return fromDrawer();
    }

    private act_coordenadas fromDrawer() {
        home._btnmenu.getObject().performClick();
        host.run(500);
        // The click goes to the parent of the sixth row's panel rather than to the panel itself.
        // The checked exception from _getpanel is rethrown unchecked.
        try {
            ((View) ((View) home._clvdrawer._getpanel(5).getObject()).getParent()).performClick();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        host.run(1000);
        return (act_coordenadas) host.front();
    }

    /** Favourites stored before the start: name, lat, long, zone, ... */
    private static void store(Object... f) throws Exception {
        // Exactly 51 records are always written, with IDs 0 to 50. Record i takes four arguments,
        // so it is filled only when 4*i < f.length. For example, two favourites (8 arguments) fill
        // records 0 and 1 and leave 2 to 50 initialized but unnamed. Latitudes and longitudes must
        // be Double, because an int literal would fail the cast.
        act_coordenadas._emplazamiento[] a = new act_coordenadas._emplazamiento[51];
        for (int i = 0; i < 51; i++) {
            a[i] = new act_coordenadas._emplazamiento();
            a[i].Initialize();
            a[i].ID = i;
            if (4 * i < f.length) {
                a[i].Nombre = (String) f[4 * i];
                a[i].Lt = (Double) f[4 * i + 1];
                a[i].Lg = (Double) f[4 * i + 2];
                a[i].TzID = (String) f[4 * i + 3];
            }
        }
        // The records are written to the favoritos store under the external files directory before
        // main starts, so the picker reads them when it opens.
        File dir = new File(Host.app().getExternalFilesDir(null), "favoritos");
        dir.mkdirs();
        android.database.sqlite.SQLiteDatabase db = keyvaluestore.open(dir.getPath(), "favoritos");
        keyvaluestore.write(db, "favoritos", a);
        db.close();
    }

    /**
     * The tab strip's first child holds the tab headers. Clicking child i selects tab i, where 0
     * is favourites, 1 GPS, 2 map, 3 manual and 4 city.
     */
    private void tab(act_coordenadas a, int i) {
        ((ViewGroup) ((ViewGroup) a._ts1.getObject()).getChildAt(0)).getChildAt(i).performClick();
        host.run(500);
    }

    private void click(View v) {
        v.performClick();
        host.run(500);
    }

    /** Presses `button` of the next alert (modal or not) once it shows, typing `input` first; posted before the tap
     *  that opens it. Returns the messages seen. */
    private static List<String> answer(int button, String input) {
        List<String> seen = new ArrayList<>();
        // The counter is a one-element array so the anonymous runnable can increment it.
        int[] n = {0};
        Runnable r = new Runnable() {
            public void run() {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                // The runnable skips a missing, hidden or progress dialog and re-posts itself up
                // to 500 more times. After that it gives up silently, so a test that needs the
                // alert should assert on the returned list.
                if (d == null || !d.isShowing() || d instanceof ProgressDialog) {
                    if (n[0]++ < 500)
                        BA.handler.post(this);
                    return;
                }
                // The message is recorded before the press. The returned list stays empty until
                // the looper has run the runnable.
                seen.add(String.valueOf(shadowOf(d).getMessage()));
                // The input goes into the first EditText found depth-first in the dialog's window.
                if (input != null)
                    edit(d.getWindow().getDecorView()).setText(input);
                d.getButton(button).performClick();
            }
        };
        // Because the runnable is posted before the tap, it runs during the next host.run, after
        // the tap has had its chance to show the dialog.
        BA.handler.post(r);
        return seen;
    }

    /**
     * Returns the first EditText in a depth-first walk, or null when there is none.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText)
            return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (edit(((ViewGroup) v).getChildAt(i)) != null)
                return edit(((ViewGroup) v).getChildAt(i));
        return null;
    }

    private static String texts(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Joined texts of the i-th row of the favourites list. Row 0 is the Widget row, and stored
     * favourites follow it.
     */
    private static String row(act_coordenadas a, int i) throws Exception {
        return texts((View) a._clv1._getpanel(i).getObject());
    }

    /** Types into the open B4XDialog input and tells whether its OK button takes it. */
    private boolean typed(act_coordenadas a, String s) {
        ((EditText) a._inputtemplate._textfield1.getObject()).setText(s);
        // The enabled state of the dialog's yes button is its validation result. For example, the
        // manual test expects 90 to be refused and 37.0194 to be accepted for latitude.
        return ((View) a._dialog._btnyes.getObject()).isEnabled();
    }

    @Test
    public void favouritesListEditAndDelete() throws Exception {
        host = new Host();
        store("Casa", 40.4168, -3.7038, "Europe/Madrid", "Lima", -12.0464, -77.0428, "America/Lima");
        act_coordenadas a = picker();
        // Two stored favourites plus the leading Widget row make three rows.
        assertEquals(3, a._clv1._getsize());
        assertTrue(row(a, 0).startsWith("Widget"));
        // In the pattern, " +" means one or more spaces between "UTC -5" and the zone name.
        assertTrue(row(a, 2), row(a, 2).matches("(?s)Lima\nLat: \n-12.0464\nLong: \n-77.0428\nUTC -5 +America/Lima\n"));
        // The edit, select and delete buttons stay disabled until a row is chosen.
        assertFalse(a._btnfaveditar.getEnabled() || a._btnfavselect.getEnabled() || a._btnfavborrar.getEnabled());
        click((View) a._clv1._getpanel(2).getObject());
        assertTrue(a._btnfaveditar.getEnabled() && a._btnfavselect.getEnabled() && a._btnfavborrar.getEnabled());
        click(a._btnfaveditar.getObject());
        assertEquals("Lima", a._edtmannombret.getText());
        // Editing fills the manual tab, where the latitude label shows two decimals: -12.0464
        // becomes -12.05.
        assertEquals("-12.05", a._swblatdec._xlbl.getText());
        assertEquals("America/Lima", a._spnmantzn.getSelectedItem());
        assertFalse(a._btnmanselect.getEnabled());

        tab(a, 0);
        click((View) a._clv1._getpanel(1).getObject());
        a._btnfavborrar.getObject().performClick();
        // The answer is posted after the delete click and before the run, so it finds the
        // confirmation once the looper turns.
        List<String> seen = answer(DialogInterface.BUTTON_POSITIVE, null);
        host.run(500);
        assertEquals("[Borrar Casa?]", seen.toString());
        assertEquals(2, a._clv1._getsize());
        assertTrue(row(a, 1).startsWith("Lima"));
        // The info panel is hidden while stored favourites remain, and shows again once only the
        // Widget row is left.
        assertFalse(a._pnlcoorinfo.getVisible());
        click((View) a._clv1._getpanel(1).getObject());
        a._btnfavborrar.getObject().performClick();
        answer(DialogInterface.BUTTON_POSITIVE, null);
        host.run(500);
        assertEquals(1, a._clv1._getsize());
        assertTrue(a._pnlcoorinfo.getVisible());
    }

    @Test
    public void gpsTabTakesOneFixSavesItAndSelectsIt() throws Exception {
        host = new Host();
        act_coordenadas a = picker();
        tab(a, 1);
        assertEquals("40.4168", a._lblgpslatn.getText());
        assertEquals("-3.7038", a._lblgpslongn.getText());
        // The suggested name is Fav0 before any save and Fav1 after one save.
        assertEquals("Fav0", a._edtgpsnombret.getText());
        click(a._btngpsfav.getObject());
        assertTrue(row(a, 1).startsWith("Fav0\n"));
        tab(a, 1);
        assertEquals("Fav1", a._edtgpsnombret.getText());
        a._edtgpsnombret.setText("Aquí");
        click(a._btngpsselect.getObject());
        assertEquals(home, host.front());
        assertEquals("Aquí", Host.text(home, "lblnombre"));
        // Home shows the latitude with two decimals: 40.4168 becomes 40.42.
        assertEquals("Lat: 40.42", Host.text(home, "lbllat"));
    }

    @Test
    public void withLocationOffTheHomeOpensThePickerWhoseGpsTabSaysSo() throws Exception {
        host = new Host();
        shadowOf(Host.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With permissions granted but location disabled, the start hands an intent to another
        // app, which Host records in external.
        shadowOf(Host.app().getSystemService(LocationManager.class)).setLocationEnabled(false);
        host.launch(main.class);
        host.run(1500);
        home = (act_inicial2) host.front();
        // Returning RESULT_CANCELED for that intent leads home to open the picker, whose GPS tab
        // then shows the _tt15 alert.
        shadowOf(home).receiveResult(host.external.get(0), Activity.RESULT_CANCELED, null);
        host.run(1000);
        act_coordenadas a = (act_coordenadas) host.front();
        List<String> seen = answer(DialogInterface.BUTTON_POSITIVE, null);
        tab(a, 1);
        assertEquals("[" + act_inicial2._tt15 + "]", seen.toString());
        assertFalse(a._btngpsfav.getEnabled());
    }

    private void tapMap(act_coordenadas a, double lat, double lon) throws Exception {
        View m = a._mfragment.getObject();
        // Latitude and longitude map linearly onto the view. For a 1000 by 1000 px view, (48.85,
        // 2.35) gives x of about 506.5 and y of about 228.6.
        float x = (float) ((lon + 180) / 360 * m.getWidth()), y = (float) ((90 - lat) / 180 * m.getHeight());
        long t = SystemClock.uptimeMillis(), toasts = ShadowToast.shownToastCount();
        m.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        m.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The loop runs up to 600 rounds of 50 ms real sleep plus 50 ms device time, about 30 s in
        // each. It stops once the marker exists or a new toast appears. Real sleep is needed
        // because the time zone lookup goes through a socket, outside the looper.
        for (int i = 0; i < 600 && !a._marcador1.IsInitialized() && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(50);
            host.run(50);
        }
    }

    @Test
    public void aMapTapAsksTheTimeZoneServiceShowsTheMarkerAndSavesIt() throws Exception {
        host = new Host();
        TimeZoneServer.start();
        act_coordenadas a = picker();
        tab(a, 2);
        tapMap(a, 48.85, 2.35);
        assertEquals("Europe/Paris", a._lbltznombre.getText());
        // The decimal comma is replaced so parsing works in any locale. The tolerances absorb the
        // rounding of the tap to a pixel.
        assertEquals(48.85, Double.parseDouble(a._lbllat.getText().replace(',', '.')), 0.1);
        assertEquals(2.35, Double.parseDouble(a._lbllong.getText().replace(',', '.')), 0.4);
        assertTrue(a._lbltznombre.getObject().isShown());
        // Cancelling the name prompt must leave the picker in front. Answering "Mapa" on the next
        // prompt saves the place as a favourite.
        answer(DialogInterface.BUTTON_NEGATIVE, null);
        click(a._btnmapasel.getObject());
        assertEquals(a, host.front()); // a cancelled name keeps the picker open
        answer(DialogInterface.BUTTON_POSITIVE, "Mapa");
        click(a._btnmapafav.getObject());
        assertTrue(row(a, 1), row(a, 1).matches("(?s)Mapa\n.*Europe/Paris\n"));
    }

    @Test
    public void withTheTimeZoneServiceUnreachableAMapTapToastsTheError() throws Exception {
        host = new Host();
        String before = System.getProperty(TimeZoneServer.PROPERTY);
        // Port 0 gets a free loopback port, which is closed right after its number is stored, so
        // the lookup meets a refused connection.
        java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        System.setProperty(TimeZoneServer.PROPERTY, "http://127.0.0.1:" + s.getLocalPort());
        s.close();
        try {
            act_coordenadas a = picker();
            tab(a, 2);
            tapMap(a, 48.85, 2.35);
            assertEquals("Error: No data conexion", ShadowToast.getTextOfLatestToast());
            assertFalse(a._marcador1.IsInitialized());
        } finally {
            // The previous property value is restored, or cleared if there was none, so later
            // tests in the same JVM see the setting they started with.
            if (before == null)
                System.clearProperty(TimeZoneServer.PROPERTY);
            else
                System.setProperty(TimeZoneServer.PROPERTY, before);
        }
    }

    @Test
    public void manualEntryTakesDecimalAndDmsAndSaves() throws Exception {
        host = new Host();
        act_coordenadas a = picker();
        tab(a, 3);
        int zones = a._spnmantzn.getObject().getCount();
        List<String> seen = answer(DialogInterface.BUTTON_POSITIVE, null);
        click(a._btnmanfav.getObject());
        // Saving with an empty name shows the _tt81 alert and stores nothing, so only the Widget
        // row remains.
        assertEquals("[" + act_coordenadas._tt81 + "]", seen.toString());
        assertEquals(1, a._clv1._getsize());

        a._edtmannombret.setText("Faro");
        click((View) a._swblatdec._mbase.getObject());
        assertFalse(typed(a, "90"));
        assertTrue(typed(a, "37.0194"));
        click((View) a._dialog._btnyes.getObject());
        assertEquals("37.0194", a._swblatdec._xlbl.getText());
        // 37.0194 in degrees, minutes and seconds: 0.0194 times 60 is 1.164 minutes, and 0.164
        // times 60 is 9.84 seconds, which rounds to 10.
        assertEquals("37\u00b001'10\"", a._swblatseg._xlbl.getText());
        click((View) a._swblongseg._mbase.getObject());
        assertTrue(typed(a, "-7\u00b055'49\""));
        click((View) a._dialog._btnyes.getObject());
        // -7°55'49" is -(7 + 55/60 + 49/3600), about -7.9303. The label pads the degrees to three
        // digits as -007.93, while the saved row shows -7.93.
        assertEquals("-007.93", a._swblongdec._xlbl.getText());
        a._spnmantzn.getObject().setSelection(a._spnmantzn.IndexOf("Europe/Lisbon"));
        host.run(300);
        click(a._btnmanfav.getObject());
        assertTrue(row(a, 1), row(a, 1).matches("(?s)Faro\nLat: \n37.0194\nLong: \n-7.93\n.*Europe/Lisbon\n"));
        tab(a, 3);
        // Reopening the manual tab must not fill the zone spinner a second time.
        assertEquals(zones, a._spnmantzn.getObject().getCount());
    }

    @Test
    public void citySearchListsMatchesFillsTheSelectionSavesAndSelects() throws Exception {
        host = new Host();
        act_coordenadas a = picker();
        tab(a, 4);
        a._edtcity.setText("spain");
        host.run(300);
        // Typing filters the city list after a 300 ms run: "spain" gives five matches and "sev"
        // gives one.
        assertEquals(5, a._lvwcity.getSize());
        a._edtcity.setText("sev");
        host.run(300);
        assertEquals(1, a._lvwcity.getSize());
        a._lvwcity.getObject().performItemClick(null, 0, 0);
        host.run(300);
        assertEquals("Sevilla", a._lblsel1.getText());
        assertEquals("Lat: 37.3891      Long: -5.9845", a._lblsel2.getText());
        assertEquals("Europe/Madrid", a._lblsel3.getText());
        click(a._btncityfav.getObject());
        assertTrue(row(a, 1), row(a, 1).matches("(?s)Sevilla\nLat: \n37.3891\nLong: \n-5.9845\n.*Europe/Madrid\n"));
        tab(a, 4);
        a._edtcity.setText("sevil");
        a._lvwcity.getObject().performItemClick(null, 0, 0);
        click(a._btncitysel.getObject());
        assertEquals(home, host.front());
        assertEquals("Sevilla", Host.text(home, "lblnombre"));
    }

    @Test
    public void selectShowsThePlaceInRedAtHomeAndTheMenuButtonJustCloses() throws Exception {
        host = new Host();
        store("Lima", -12.0464, -77.0428, "America/Lima");
        act_coordenadas a = picker();
        click((View) a._clv1._getpanel(1).getObject());
        click(a._btnfavselect.getObject());
        assertEquals(home, host.front());
        assertEquals("Lima", Host.text(home, "lblnombre"));
        assertEquals("Lat: -12.05", Host.text(home, "lbllat"));
        // 0xFFFF0000 is opaque red, the colour home uses for a place chosen in the picker.
        assertEquals(0xFFFF0000, home._lblnombre.getTextColor());
        assertTrue(home._btnactcor.getObject().isShown());

        a = fromDrawer();
        // The picker's menu button returns to the same home instance and leaves the chosen place
        // unchanged.
        click(a._btnmenu.getObject());
        assertEquals(home, host.front());
        assertEquals("Lima", Host.text(home, "lblnombre"));
    }
}
