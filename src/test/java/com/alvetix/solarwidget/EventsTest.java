/*
 * Exercises the event notification screen act_event2 and the alarm receiver rec_alarmaeventos
 * under Robolectric, with the default time zone set to Europe/Madrid for each test and restored
 * afterwards. Each test launches main at a position, opens drawer row 7 through the menu, fills
 * the swift-button inputs through the shared input dialog, and switches the screen's tabs: tab 2
 * stores the events and schedules an alarm, and tab 0 stops and resets. Checks read the clock-time
 * labels, the latest alert dialog's message, the AlarmManager and NotificationManager shadows, and
 * the files and key-value stores the screen writes. The alarm tests fire the scheduled
 * PendingIntent and inspect the posted notification and the alarm set after it.
 */
package com.alvetix.solarwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/** Event notifications: drawer row 7 (act_event2) and the alarm receiver rec_alarmaeventos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own Host.
     */
    private final Host host = new Host();
    private final TimeZone zone = TimeZone.getDefault();
    private act_event2 a;

    @Before
    public void madrid() {
        // A fixed zone makes the expected clock times, such as the CET noon further down,
        // independent of the machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void zoneBack() {
        TimeZone.setDefault(zone);
    }

    /** Starts the app at Madrid, or the given place, and opens drawer row 7. */
    private act_event2 open() throws Exception {
        return open(40.4168, -3.7038);
    }

    private act_event2 open(double lat, double lon) throws Exception {
        Host.setLocation(lat, lon);
        host.launch(main.class);
        host.run(1500);
        return row7();
    }

    /**
     * Opens the menu, then clicks drawer panel 6 (row 7, counted from 1) through its parent view.
     * It also stores the screen in a, which enter, tab, pick and the assertions read, so it must
     * run before them.
     */
    private act_event2 row7() throws Exception {
        act_inicial2 home = (act_inicial2) host.front();
        home._btnmenu.getObject().performClick();
        host.run(500);
        ((View) ((View) home._clvdrawer._getpanel(6).getObject()).getParent()).performClick();
        host.run(1000);
        return a = (act_event2) host.front();
    }

    /** Taps a swift button, types the text and presses OK. */
    private void enter(swiftbutton b, String text) {
        ((View) b._mbase.getObject()).performClick();
        // The click opens the shared input dialog. The text goes into its template's field and the
        // dialog's yes button accepts it, in that order.
        host.run(100);
        ((EditText) a._inputtemplate._textfield1.getObject()).setText(text);
        ((View) a._dialog._btnyes.getObject()).performClick();
        host.run(100);
    }

    private void tab(int i) {
        // Tab 0 stops and resets, and tab 2 arms the notification; its label reads "Activ." while
        // events are armed.
        a._tabmenu._tabs.get(i).performClick();
        host.run(300);
    }

    private static int secs(TextView t) {
        // The labels hold times LocalTime can parse, such as "13:16:37".
        return LocalTime.parse(t.getText()).toSecondOfDay();
    }

    /** The next moment the clock shows the label's time. */
    private static long next(TextView t) {
        // If the label's time has already passed today, tomorrow's is used. For example, at 15:00
        // a label of 14:30 gives 14:30 tomorrow.
        LocalDateTime d = LocalDate.now().atTime(LocalTime.parse(t.getText()));
        return (d.isAfter(LocalDateTime.now()) ? d : d.plusDays(1)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf(Host.app().getSystemService(AlarmManager.class));
    }

    private static NotificationManager notifications() {
        return Host.app().getSystemService(NotificationManager.class);
    }

    private static View find(View v, String text) {
        // Depth-first search for the first Button whose text matches exactly; it returns null if
        // there is none. It is used to reach the dialog's CANCEL button.
        if (v instanceof Button && ((Button) v).getText().toString().equals(text))
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null)
                return f;
        }
        return null;
    }

    @Test
    public void eventsShowTheirClockTimesAndTheDatePickerChangesDeclinationAndEoT() throws Exception {
        open();
        assertEquals("Lat:  40.42", a._lbllat.getText());
        // ticking the repeat box stores it
        ((View) a._chkrep.getObject()).performClick();
        // The repeat box's state is saved at once under "chkEvent" in _kvschk.
        assertEquals(true, a._kvschk._get("chkEvent"));
        enter(a._btnaz1, "180");
        enter(a._btntsv1, "12:00");
        enter(a._btnht, "10");
        // the sun is due south at true solar noon, and reaches an altitude as long before noon as after it
        int noon = secs(a._lbltsv1.getObject());
        assertEquals(noon, secs(a._lblaz1.getObject()), 1);
        assertEquals(noon, (secs(a._lblht1.getObject()) + secs(a._lblht2.getObject())) / 2, 1);
        // At 10° the morning time lies more than an hour before noon.
        assertTrue(secs(a._lblht1.getObject()) < noon - 3600);

        pick(2026, 6, 21);
        assertEquals("21/06/2026", a._lblfecha.getText());
        // 21 June: declination 23.44°, so at latitude 40.42° the sun culminates at 73° and dips to -26°;
        // the equation of time is -1 min 48 s: noon is at 12:00 UT + 14 min 49 s (3.70° W) + 1 min 48 s
        assertEquals("73º / -26º", a._lblhmax.getText());
        // 12:00 UT + 14 min 49 s + 1 min 48 s = 12:16:37 UT, plus one hour of standard offset,
        // gives 13:16:37. Another hour is added when the zone is in daylight time at the moment
        // the test runs. 30 s of slack is allowed.
        int cet = 13 * 3600 + 16 * 60 + 37 + (TimeZone.getDefault().inDaylightTime(new java.util.Date()) ? 3600 : 0);
        assertEquals(cet, secs(a._lbltsv1.getObject()), 30);
    }

    private void pick(int year, int month, int day) {
        a._btncalendario.getObject().performClick();
        host.run(100);
        ((DatePicker) a._datetemplate._mbase.getObject()).updateDate(year, month - 1, day);
        host.run(300);
    }

    /** The day's highest and lowest sun altitude at the place on 21 June or 21 December 2026. */
    private String range(double lat, double lon, int month) throws Exception {
        // Returns the "max / min" altitude label text for the 21st of the given month at that
        // place.
        open(lat, lon);
        pick(2026, month, 21);
        return a._lblhmax.getText().toString();
    }

    // Near the equator the lowest altitude is the midnight one, below the horizon opposite the noon sun:
    // Quito, June: 90 - 0.18 - 23.44 = 66° at noon, -(90 + 0.18 - 23.44) = -67° at midnight
    @Test
    public void southOfTheEquatorInJuneTheLowestAltitudeIsBelowTheHorizon() throws Exception {
        assertEquals("66º / -67º", range(-0.18, -78.47, 6));
    }

    // Singapore, December: 90 - 1.35 - 23.44 = 65° at noon, -(90 + 1.35 - 23.44) = -68° at midnight
    @Test
    public void northOfTheEquatorInDecemberTheLowestAltitudeIsBelowTheHorizon() throws Exception {
        assertEquals("65º / -68º", range(1.35, 103.82, 12));
    }

    @Test
    public void anAltitudeTheSunDoesNotReachTodayIsRefused() throws Exception {
        open();
        // At latitude 40.42° the sun never exceeds 90 - 40.42 + 23.44 ≈ 73°, so 80° is out of
        // range on any day.
        enter(a._btnht, "80");
        tab(2);
        assertEquals("Altura Sol fuera de rango", message());
        assertNull(alarms().peekNextScheduledAlarm());
        // Stop/Reset forgets the refused altitude: a true solar time alone is then scheduled
        tab(0);
        // Allowing exact alarms up front keeps the screen from sending the user to the exact-alarm
        // settings page.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        enter(a._btntsv1, "14:00");
        tab(2);
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void aValueTheDialogsPatternRefusesIsNotTaken() throws Exception {
        open();
        ((View) a._btnaz2._mbase.getObject()).performClick();
        host.run(100);
        EditText t = (EditText) a._inputtemplate._textfield1.getObject();
        View ok = (View) a._dialog._btnyes.getObject();
        t.setText("359.5");
        // The dialog's pattern admits 359.5 but not 360, and the OK button's enabled state follows
        // it.
        assertTrue(ok.isEnabled());
        t.setText("360");
        assertFalse(ok.isEnabled());
        find((View) a._dialog._base.getObject(), "CANCEL").performClick();
        host.run(100);
        // After cancelling, the button keeps its "xxx.x" placeholder and the clock label stays
        // empty.
        assertEquals("xxx.x", a._btnaz2._xlbl.getText());
        assertEquals("", a._lblaz2.getText());
    }

    /** Sets TSV 1 to the true solar time whose clock time comes the given seconds from now. */
    private void tsvIn(int seconds) {
        enter(a._btntsv1, "12:00");
        // Entering 12:00 first reveals the clock time of true solar noon, so the clock offset is
        // that label minus 43200 s. The true solar time wanted is now + seconds - offset, wrapped
        // into a day and cut to minutes. For example, with noon at 13:16:37 the offset is 4597 s;
        // at 10:00:00 with 120 s, 36120 - 4597 = 31523 s gives 525 min, so "08:45".
        int tsv = Math.floorMod(LocalTime.now().toSecondOfDay() + seconds - (secs(a._lbltsv1.getObject()) - 43200), 86400) / 60;
        enter(a._btntsv1, String.format("%02d:%02d", tsv / 60, tsv % 60));
    }

    @Test
    public void notificationStoresTheEventsAsksAndSchedulesTheNextOneFiveMinutesEarly() throws Exception {
        open();
        // With notifications disabled, arming asks for POST_NOTIFICATIONS first.
        shadowOf(notifications()).setNotificationsEnabled(false);
        enter(a._btntsv1, "12:00");
        enter(a._btnht, "10");
        // The offset box makes the alarm fire 300000 ms (5 min) ahead of the event.
        a._chkoffset.getObject().performClick();
        tab(2);
        ShadowActivity.PermissionsRequest p = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, p.requestedPermissions[0]);
        shadowOf(Host.app()).grantPermissions(p.requestedPermissions);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED.
        a.onRequestPermissionsResult(p.requestCode, p.requestedPermissions, new int[] {0});
        host.run(300);
        // exact alarms not yet allowed: the system page for the app opens, and its answer lets the alarm be set
        Intent page = host.external.get(host.external.size() - 1);
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", page.getAction());
        assertEquals("package:com.alvetix.solarwidget", page.getDataString());
        shadowOf(a).receiveResult(page, Activity.RESULT_OK, null);
        host.run(300);

        // the soonest of the three events (a later day's time uses that day's equation of time)
        long first = Math.min(next(a._lbltsv1.getObject()), Math.min(next(a._lblht1.getObject()), next(a._lblht2.getObject())));
        ShadowAlarmManager.ScheduledAlarm al = alarms().peekNextScheduledAlarm();
        // One minute of slack allows for next() ignoring a later day's different equation of time.
        assertEquals(first - 300000.0, al.triggerAtTime, 60000.0);
        // "horanot" stores the event's own time, which is the trigger plus the 5 min offset.
        assertEquals(al.triggerAtTime + 300000, a._kvsvn._get("horanot"));
        assertTrue(al.allowWhileIdle);
        assertEquals(rec_alarmaeventos.class.getName(), shadowOf(al.operation).getSavedIntent().getComponent().getClassName());
        // Arming writes the events to the "datos" file; with no events it is never written.
        assertTrue(new File(Host.app().getFilesDir(), "datos").exists());
        assertEquals("Activ.", a._tabmenu._tabs.get(2).getText());
    }

    @Test
    public void withNoEventSetThereIsNothingToNotify() throws Exception {
        open();
        tab(2);
        assertEquals("No hay eventos", message());
        assertNull(alarms().peekNextScheduledAlarm());
        assertFalse(new File(Host.app().getFilesDir(), "datos").exists());
    }

    private ShadowAlarmManager.ScheduledAlarm schedule(int seconds, boolean offset) throws Exception {
        // Exact alarms are allowed first, so arming schedules at once without the settings page.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        open();
        tsvIn(seconds);
        if (offset)
            a._chkoffset.getObject().performClick();
        tab(2);
        return alarms().peekNextScheduledAlarm();
    }

    @Test
    public void stopResetClearsTheInputsAndTheStoresAndTheAlarmThenDoesNothing() throws Exception {
        // 120 s ahead with the 5 min offset. After the reset, firing the old PendingIntent posts
        // nothing, and the shadow still lists a single alarm.
        ShadowAlarmManager.ScheduledAlarm al = schedule(120, true);
        tab(0);
        assertEquals("HH:MM", a._btntsv1._xlbl.getText());
        assertEquals("", a._lbltsv1.getText());
        assertFalse(a._chkoffset.getChecked());
        assertFalse(new File(Host.app().getFilesDir(), "datos").exists());
        assertFalse(new File(Host.app().getFilesDir(), "datosnf1").exists());
        assertEquals("Notificaci\u00f3n", a._tabmenu._tabs.get(2).getText());
        al.operation.send();
        host.run(300);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void reopeningTheScreenRestoresTheSavedInputsAndTheActiveState() throws Exception {
        // The event is 3 h ahead. The arrow leaves the screen, and row7 reopens it from the home
        // drawer.
        schedule(3 * 3600, true);
        String tsv = a._btntsv1._xlbl.getText();
        a._imgflecha.getObject().performClick();
        host.run(300);
        row7();
        assertEquals(tsv, a._btntsv1._xlbl.getText());
        assertEquals("xxx.x", a._btnaz1._xlbl.getText());
        // The red latitude and the "Activ." tab show that the armed state was restored along with
        // the saved inputs.
        assertEquals(Color.RED, a._lbllat.getTextColor());
        assertEquals("Activ.", a._tabmenu._tabs.get(2).getText());
        assertTrue(a._chkoffset.getChecked());
    }

    @Test
    public void theAlarmPostsTheNotificationAndSchedulesTheEventAgain() throws Exception {
        // The event is 150 s ahead with no offset, so firing is close enough to the event to post
        // the notification.
        ShadowAlarmManager.ScheduledAlarm al = schedule(150, false);
        String tsv = a._btntsv1._xlbl.getText();
        al.operation.send();
        host.run(300);
        Notification n = shadowOf(notifications()).getNotification(1);
        assertEquals("Solar Info", n.extras.getString(Notification.EXTRA_TITLE));
        String text = n.extras.getString(Notification.EXTRA_TEXT);
        // The text shows the true solar time with ":" replaced by a degree sign, followed by "' at
        // " and the clock time.
        assertTrue(text, text.startsWith("TSV: " + tsv.replace(":", "\u00b0") + "' at "));
        assertEquals(R.drawable.sol, n.getSmallIcon().getResId());
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // the event is due again tomorrow at about the same time
        ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
        assertEquals(1, alarms().getScheduledAlarms().size());
        // The next alarm is a day later within a minute, since the equation of time shifts the
        // clock time slightly from day to day.
        assertEquals(86400000.0, next.triggerAtTime - al.triggerAtTime, 60000.0);
        // Without the offset, the receiver's stored "horanot" equals the new trigger time.
        assertEquals(next.triggerAtTime, rec_alarmaeventos._kvsev._get("horanot"));
    }

    @Test
    public void anAlarmMoreThanSevenMinutesEarlyOnlySchedulesItAgain() throws Exception {
        // 3 h ahead with the offset, firing comes about 2 h 55 min early. It posts nothing and
        // sets the same trigger time again.
        ShadowAlarmManager.ScheduledAlarm al = schedule(3 * 3600, true);
        al.operation.send();
        host.run(300);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(al.triggerAtTime, alarms().peekNextScheduledAlarm().triggerAtTime);
    }
}
