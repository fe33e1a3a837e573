/*
 * Drives the astronomical clock screen, act_dial, under Robolectric on a fixed phone-sized
 * configuration with native graphics, so the dial bitmap is really drawn. dial() stores a
 * favourites array and the device location, launches main and opens the clock from the drawer;
 * open() repeats only the drawer step on the same Host, so dial() must run first. The tests check
 * that the dial redraws when the date-time wheels move, that it takes a favourite chosen in
 * act_coordenadas, that it draws the moon near the end of its cycle, that the wheels snap to whole
 * rows, that a start value keeps its day, and that the help image stays hidden after "not again"
 * is ticked.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import b4a.example3.customlistview;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The astronomical clock (act_dial) and its date-time wheels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialTest {
    /**
     * Kept in a field so that open() can reach the Host created by dial().
     */
    private Host host;

    /** Starts main at Madrid, with a favourite place Lima, and opens drawer row 8. */
    private act_dial dial() throws Exception {
        host = new Host();
        // Writes 51 initialized entries with IDs 0 to 50; only entry 0 is filled in, with its
        // coordinates and zone id.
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
        // The store is written before launch, under the app's external files directory; mkdirs
        // creates the "favoritos" directory if it is missing.
        File dir = new File(Host.app().getExternalFilesDir(null), "favoritos");
        dir.mkdirs();
        android.database.sqlite.SQLiteDatabase db = keyvaluestore.open(dir.getPath(), "favoritos");
        keyvaluestore.write(db, "favoritos", f);
        db.close();
        // Latitude is passed first, then longitude; the screen later shows it as "Lat: 40.42".
        Host.setLocation(40.4168, -3.7038);
        host.launch(main.class);
        host.run(1500);
        return open();
    }

    private act_dial open() throws Exception {
        // The cast fails if the front activity is not the home screen.
        act_inicial2 home = (act_inicial2) host.front();
        home._btnmenu.getObject().performClick();
        host.run(500);
        ((View) ((View) home._clvdrawer._getpanel(7).getObject()).getParent()).performClick();
        // The click is sent to the parent view of panel 7, not to the panel itself.
        host.run(1500);
        return (act_dial) host.front();
    }

    private static Bitmap shown(act_dial a) {
        // The assertNotSame checks compare this Bitmap by identity, so a redraw has to install a
        // new Bitmap object.
        return ((BitmapDrawable) ((ImageView) a._ziv1._iv.getObject()).getDrawable()).getBitmap();
    }

    /** A finger moves the wheel by rows (30dip each) plus px. */
    private static void spin(customlistview c, int rows, int px) throws Exception {
        ScrollView s = (ScrollView) c._sv.getObject();
        // The offset is rows × the first item's height in pixels, plus px, which can leave the
        // wheel between two rows.
        s.scrollTo(0, s.getScrollY() + rows * c._getrawlistitem(0).Size + px);
    }

    @Test
    public void opensFromTheDrawerWithTheDialForNowRedrawsForThePickedInstantAndTakesANewPlace() throws Exception {
        act_dial a = dial();
        assertEquals("Reloj astronómico", a._lbltitulo._gettext());
        assertEquals("Lat: 40.42", Host.text(a, "lbllat"));
        // The clock opens within a minute of the device time.
        assertTrue(Math.abs(act_dial._dahora - System.currentTimeMillis()) < 60000);
        Bitmap before = shown(a);
        datetimepicker p = a._datetimepicker1;
        // The expected instant is 40 days later, with the hour +2 and the minute +5; % 24 and % 60
        // wrap each field without carrying, as separate wheels do, so 23:58 becomes 01:03 on the
        // shifted day.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(act_dial._dahora);
        c.add(Calendar.DAY_OF_MONTH, 40);
        c.set(Calendar.HOUR_OF_DAY, (c.get(Calendar.HOUR_OF_DAY) + 2) % 24);
        c.set(Calendar.MINUTE, (c.get(Calendar.MINUTE) + 5) % 60);
        // The day wheel clv1, the hour wheel clv2 and the minute wheel clv3 are each moved by
        // whole rows.
        spin(p._clv1, 40, 0);
        spin(p._clv2, 2, 0);
        spin(p._clv3, 5, 0);
        host.run(1000);
        // The comparison is in whole seconds, so milliseconds are ignored.
        assertEquals(c.getTimeInMillis() / 1000, act_dial._dahora / 1000);
        assertNotSame(before, shown(a));

        // Picks the second row of act_coordenadas' list and confirms it as a favourite; control
        // comes back to the same dial.
        a._btnlocal.getObject().performClick();
        host.run(1500);
        act_coordenadas k = (act_coordenadas) host.front();
        ((View) k._clv1._getpanel(1).getObject()).performClick();
        host.run(500);
        k._btnfavselect.getObject().performClick();
        host.run(1000);
        assertEquals(a, host.front());
        assertEquals("Lima", Host.text(a, "lblnomlocal"));
        // UTC -5 puts the zone meridian at -75°, so Lima lies 2.0428° east of it: 2.0428 × 4 min =
        // 8.17 min, shown as 00:08:10.
        assertEquals("UTC -5", Host.text(a, "lbltzo"));
        // (-75 + 77.0428) / 15 h
        assertEquals("Corr. Long.: 00:08:10", Host.text(a, "lblcolon"));
    }

    @Test
    public void theDialDrawsTheMoonOnTheLastDayOfItsCycle() throws Exception {
        act_dial a = dial();
        int days = 0;
        // Steps whole days from _dahora until calc_efemluna gives an MEdad of at least 28.5.
        while (BA.ObjectToNumber(calc_efemluna._efemluna(null, act_dial._dahora + days * 86400000L).Get("MEdad")) < 28.5)
            days++;
        Bitmap before = shown(a);
        // Moves the day wheel by that many days so the moon drawn is the one at the end of its
        // cycle.
        spin(a._datetimepicker1._clv1, days, 0);
        host.run(1000);
        assertNotSame(before, shown(a));
    }

    @Test
    public void wheelsSnapToWholeRowsAndTheTitleShrinksALongText() throws Exception {
        act_dial a = dial();
        datetimepicker p = a._datetimepicker1;
        Calendar c = Calendar.getInstance();
        // The expected value is the picker's current one with the hour +2 and the second +3, each
        // wrapping on its own.
        c.setTimeInMillis(p._getselected());
        c.set(Calendar.HOUR_OF_DAY, (c.get(Calendar.HOUR_OF_DAY) + 2) % 24);
        c.set(Calendar.SECOND, (c.get(Calendar.SECOND) + 3) % 60);
        int row = p._clv4._getrawlistitem(0).Size;
        // One row plus 2/3 of a row snaps up to 2 rows (hour +2); 3 rows plus 1/3 of a row snaps
        // down to 3 rows (second +3).
        spin(p._clv2, 1, row * 2 / 3);
        spin(p._clv4, 3, row / 3);
        // While a wheel rests between rows, _getselected reports -1.
        assertEquals(-1, p._getselected());
        host.run(1000);
        // After running, each offset is an exact multiple of the row height.
        assertEquals(0, ((ScrollView) p._clv2._sv.getObject()).getScrollY() % row);
        assertEquals(0, ((ScrollView) p._clv4._sv.getObject()).getScrollY() % row);
        assertEquals(c.getTimeInMillis(), p._getselected());

        // The title label reduces its text size so that the long text fits inside its width.
        float size = a._lbltitulo._getsize();
        a._lbltitulo._settext("Reloj astronómico: hora solar, Sol, Luna y zodiaco");
        TextView t = (TextView) a._lbltitulo._mlbl.getObject();
        assertTrue(a._lbltitulo._getsize() < size);
        assertTrue(t.getPaint().measureText(t.getText().toString()) <= t.getWidth());
    }

    @Test
    public void aStartValueEarlierInTheDayThanTheDayRowsKeepsItsDay() throws Exception {
        act_dial a = dial();
        // A second picker is made by hand with act_dial as its owner and "dtp" as its event name,
        // on a BALayout 450 px high.
        datetimepicker p = new datetimepicker();
        p._initialize(a.activityBA, act_dial.class, "dtp");
        BALayout b = new BALayout(a);
        a.layout.addView(b, new BALayout.LayoutParams(0, 0, a.layout.getWidth(), 450));
        host.run(100);
        p._designercreateview(b, null, null);
        Calendar c = Calendar.getInstance();
        // Calendar.set leaves milliseconds as they were, so they are zeroed to make the comparison
        // exact.
        c.set(Calendar.MILLISECOND, 0);
        c.set(2025, Calendar.MARCH, 10, 23, 0, 0);
        // The range is 20 days ending at 23:00; the selected 10:00 falls earlier in the day than
        // that end time, yet the picker must keep the fifth as its day.
        p._setmaxdate(c.getTimeInMillis());
        p._setmindate(c.getTimeInMillis() - 20 * 86400000L);
        c.set(2025, Calendar.MARCH, 5, 10, 0, 0);
        p._setselectedvalue(c.getTimeInMillis());
        p._show();
        host.run(1000);
        assertEquals(c.getTimeInMillis(), p._getselected());
    }

    @Test
    public void tickedNotAgainHidesTheHelpImageOnTheNextVisit() throws Exception {
        act_dial a = dial();
        // The help image shows on the first visit.
        assertTrue(a._imginfo.getObject().isShown());
        // Ticks "not again", then leaves through the arrow; the next open() goes back in on the
        // same Host.
        a._chkrep.getObject().performClick();
        a._imgflecha.getObject().performClick();
        host.run(500);
        a = open();
        assertFalse(a._imginfo.getObject().isShown());
        assertFalse(a._chkrep.getObject().isShown());
    }
}
