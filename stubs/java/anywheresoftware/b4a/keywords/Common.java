/* Stand-in for the B4A runtime's Common keywords: maths, conversions and formatting, resumable subs (Sleep, WaitFor,
   ReturnFromResumableSub), calls between modules, starting activities, alarms to receivers, dialogs (the modal ones
   run a nested loop over the main looper's messages) and screen sizes (written for this project from the app's
   calls). */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;
import java.util.function.BooleanSupplier;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final B4AApplication Application = new B4AApplication();
    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final File File = new File();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    private static final Random random = new Random();
    private static ProgressDialog progress;

    /** What a resumable sub hands to its caller, who waits for its "complete" event with it as sender filter. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---------------------------------------------------------------- maths

    public static double Abs(double x) {
        return Math.abs(x);
    }

    public static double Ceil(double x) {
        return Math.ceil(x);
    }

    public static double Floor(double x) {
        return Math.floor(x);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double SinD(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    public static double CosD(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    public static double TanD(double degrees) {
        return Math.tan(Math.toRadians(degrees));
    }

    public static double ACosD(double x) {
        return Math.toDegrees(Math.acos(x));
    }

    public static double ATanD(double x) {
        return Math.toDegrees(Math.atan(x));
    }

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static List ArrayToList(Object[] array) {
        return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<>(Arrays.asList(array)));
    }

    // ---------------------------------------------------------------- formatting and logging

    public static String NumberFormat(double number, int minIntegers, int maxFractions) {
        return NumberFormat2(number, minIntegers, maxFractions, 0, true);
    }

    /** Always with '.' as decimal separator (and ',' for groups), rounding halves up. */
    public static String NumberFormat2(double number, int minIntegers, int maxFractions, int minFractions,
            boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(minIntegers);
        f.setMaximumFractionDigits(maxFractions);
        f.setMinimumFractionDigits(minFractions);
        f.setGroupingUsed(groupingUsed);
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(number);
    }

    /** Formats of smart strings: "" (plain text), "date", "time", or "m.n" (at least m integer digits, at most n
        fraction digits). */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.isEmpty())
            return BA.ObjectToString(value);
        if (format.equals("date"))
            return anywheresoftware.b4a.keywords.DateTime.Date(BA.ObjectToLongNumber(value));
        if (format.equals("time"))
            return anywheresoftware.b4a.keywords.DateTime.Time(BA.ObjectToLongNumber(value));
        int dot = format.indexOf('.');
        if (dot < 0)
            throw new IllegalArgumentException("Unknown smart string format: " + format);
        return NumberFormat2(BA.ObjectToNumber(value), Integer.parseInt(format.substring(0, dot)),
                Integer.parseInt(format.substring(dot + 1)), 0, false);
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    // ---------------------------------------------------------------- screen

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * metrics().density);
    }

    /** Percent of the module's root layout width (of the screen without one), in px. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * (ba.vg != null ? ba.vg.getWidth() : metrics().widthPixels));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * (ba.vg != null ? ba.vg.getHeight() : metrics().heightPixels));
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    // ---------------------------------------------------------------- resumable subs and events

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        BA.postResume(ba, rs, null, milliseconds);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.registerWaitFor(event, ba, rs, senderFilter);
    }

    /** Posts the "complete" event of rs with {value}; whoever waits for it with rs as sender filter gets it, on any
        BA. It is raised through a BA of its own, which has no subs: unawaited, it goes nowhere. */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> new BA(BA.applicationContext, null, null, (String) null, Common.class.getName())
                .raiseEvent2(rs, true, "complete", false, value));
    }

    // ---------------------------------------------------------------- other modules

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return BA.callSubByName(BA.resolve(component), sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
        return BA.callSubByName(BA.resolve(component), sub, argument);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object argument1, Object argument2) {
        return BA.callSubByName(BA.resolve(component), sub, argument1, argument2);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        BA.handler.post(() -> CallSubNew(ba, component, sub));
    }

    /** Raises sub with argument on the next loop as an event of the component, so a Wait For on it resumes. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        BA.resolve(component).raiseEventFromUI(null, sub, argument);
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = BA.resolve(component);
        return target != null && target.subExists(sub);
    }

    /** A module given as its Class, or by name (case ignored; "" = the calling module). */
    private static Class<?> moduleClass(BA ba, Object target) {
        if (target instanceof Class)
            return (Class<?>) target;
        String name = (String) target;
        try {
            return Class.forName(name.isEmpty() ? ba.className
                    : BA.applicationContext.getPackageName() + "." + name.toLowerCase(Locale.ROOT));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Module not found: " + name, e);
        }
    }

    /** Target: a module Class or an Intent. Without an activity to start it from, it opens a new task. */
    public static void StartActivity(BA ba, Object target) {
        Activity a = ba.findActivity();
        Context c = a != null ? a : BA.applicationContext;
        Intent i = target instanceof Intent ? (Intent) target : new Intent(c, moduleClass(ba, target));
        if (a == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    private static AlarmManager alarms() {
        return (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
    }

    /** The explicit broadcast to a receiver module that its alarms deliver. */
    private static PendingIntent alarmIntent(BA ba, Object target) {
        Context c = BA.applicationContext;
        return PendingIntent.getBroadcast(c, 1, new Intent(c, moduleClass(ba, target)),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void StartReceiverAt(BA ba, Object target, long time, boolean wakeUp) {
        alarms().set(wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, alarmIntent(ba, target));
    }

    public static void StartServiceAtExact(BA ba, Object target, long time, boolean wakeUp) {
        alarms().setExactAndAllowWhileIdle(wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time,
                alarmIntent(ba, target));
    }

    public static void CancelScheduledService(BA ba, Object target) {
        alarms().cancel(alarmIntent(ba, target));
    }

    /** Stops a service module; a receiver module has nothing running to stop. */
    public static void StopService(BA ba, Object target) {
        Class<?> c = moduleClass(ba, target);
        if (Service.class.isAssignableFrom(c))
            BA.applicationContext.stopService(new Intent(BA.applicationContext, c));
    }

    // ---------------------------------------------------------------- dialogs

    private static Context dialogContext(BA ba) {
        Activity a = ba.findActivity();
        return a != null ? a : ba.context;
    }

    /** Runs the main looper's messages until done (the nested loop of the modal dialogs). Under Robolectric, whose
        clock stands still meanwhile, a message that closes the dialog must already be due. */
    public static void modalLoop(BooleanSupplier done) {
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            next.setAccessible(true);
            recycle.setAccessible(true);
            while (!done.getAsBoolean()) {
                if (queue.isIdle() && "robolectric".equals(Build.FINGERPRINT))
                    throw new IllegalStateException("A modal dialog is open and no message is due that could close it.");
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    return;
                m.getTarget().dispatchMessage(m);
                recycle.invoke(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Modal: returns when the dialog is closed. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        boolean[] closed = {false};
        AlertDialog d = new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create();
        d.setOnDismissListener(x -> closed[0] = true);
        anywheresoftware.b4a.Msgbox.current = d;
        d.show();
        modalLoop(() -> closed[0]);
        if (anywheresoftware.b4a.Msgbox.current == d)
            anywheresoftware.b4a.Msgbox.current = null;
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Returns at once; on closing raises msgbox_result(DialogResponse of the button; CANCEL when dismissed) with
        the returned dialog as sender. Empty texts leave their buttons out. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        Context c = dialogContext(ba);
        int[] result = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        DialogInterface.OnClickListener l = (d, which) -> result[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (!positive.isEmpty())
            b.setPositiveButton(positive, l);
        if (!cancel.isEmpty())
            b.setNeutralButton(cancel, l);
        if (!negative.isEmpty())
            b.setNegativeButton(negative, l);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new BitmapDrawable(c.getResources(), icon.getObject()));
        AlertDialog d = b.create();
        d.setOnDismissListener(x -> ba.raiseEvent2(x, true, "msgbox_result", false, result[0]));
        d.show();
        return d;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progress = ProgressDialog.show(dialogContext(ba), "", text, true, true);
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
