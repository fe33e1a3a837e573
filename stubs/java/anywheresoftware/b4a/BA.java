/* Stand-in for the B4A runtime's BA: one per module (process, activity, receiver, service) and per class-module
   instance. It finds the module's subs by name and raises events to them, resumes the subs that wait for an event,
   and holds the helpers that the generated code calls for conversions (written for this project from the app's
   calls). */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Locale cul = Locale.getDefault();
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public final Context context;
    public Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    private final BA pauseOwner;
    private boolean paused;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;

        public enum ModuleType { ACTIVITY, CLASS, SERVICE, RECEIVER }
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public static abstract class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        this.pauseOwner = processBA != null ? processBA : this;
    }

    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this(context, vg, processBA, (String) null, className);
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = null;
        this.eventsTarget = eventsTarget;
        this.className = className;
        this.htSubs = htSubs;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.pauseOwner = parent.pauseOwner;
    }

    /** The BA whose sub table serves this one (an activity BA uses its process BA's). */
    public BA sharedTarget() {
        return processBA != null ? processBA : this;
    }

    /** The activity this module shows now, if any. */
    public Activity findActivity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods())
            if (m.getName().startsWith("_") && m.getDeclaringClass() == c)
                htSubs.put(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
    }

    public boolean subExists(String sub) {
        HashMap<String, Method> h = sharedTarget().htSubs;
        return h != null && h.containsKey(sub.toLowerCase(Locale.ROOT));
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public boolean isActivityPaused() {
        return pauseOwner.paused;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Always false here, so generated code that asks this always takes its normal path. In the B4A
     * runtime this check is true when the app runs in rapid-debug shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String s) {
        android.util.Log.i("B4A", s);
    }

    // ---------------------------------------------------------------- events

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        event = event.toLowerCase(Locale.ROOT);
        if (resumeWaiter(this, sender, event, params))
            return null;
        if (!allowDuringPause && isActivityPaused())
            return null;
        Method m = sharedTarget().htSubs == null ? null : sharedTarget().htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        senderHolder.set(sender);
        return invoke(m, eventsTarget, params);
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, false, params));
    }

    static Object invoke(Method m, Object target, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = convert(params != null && i < params.length ? params[i] : null, types[i]);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Converts an argument to a sub's parameter type: numbers between kinds, objects into and out of wrappers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object convert(Object o, Class<?> t) {
        if (t.isPrimitive()) {
            if (t == boolean.class)
                return o == null ? false : ObjectToBoolean(o);
            if (o == null)
                o = 0;
            if (t == char.class)
                return o instanceof Character ? o : (char) ObjectToNumber(o);
            double d = o instanceof Character ? (Character) o : ObjectToNumber(o);
            if (t == int.class) return (int) (o instanceof Number && !(o instanceof Double || o instanceof Float) ? ((Number) o).longValue() : (long) d);
            if (t == long.class) return o instanceof Long ? o : (long) d;
            if (t == double.class) return d;
            if (t == float.class) return (float) d;
            if (t == short.class) return (short) d;
            if (t == byte.class) return (byte) d;
        }
        if (o == null || t.isInstance(o))
            return o;
        if (AbsObjectWrapper.class.isAssignableFrom(t)) {
            try {
                AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
                w.setObject(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper) o).getObjectOrNull() : o);
                return w;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        if (o instanceof AbsObjectWrapper && t.isInstance(((AbsObjectWrapper) o).getObjectOrNull()))
            return ((AbsObjectWrapper) o).getObjectOrNull();
        if (t == String.class)
            return ObjectToString(o);
        if (t == CharSequence.class)
            return ObjectToCharSequence(o);
        if (Number.class.isAssignableFrom(t) || t == Boolean.class)
            return convert(o, t == Integer.class ? int.class : t == Long.class ? long.class : t == Float.class
                    ? float.class : t == Boolean.class ? boolean.class : double.class);
        return o;
    }

    // ---------------------------------------------------------------- calling other modules

    /** The BA that serves a module Class, a class-module instance or a BA; null when the module isn't running. */
    public static BA resolve(Object component) {
        if (component instanceof BA)
            return (BA) component;
        try {
            if (component instanceof Class) {
                Field f = ((Class<?>) component).getField("processBA");
                return (BA) f.get(null);
            }
            if (component instanceof B4AClass.ImplB4AClass)
                return ((B4AClass.ImplB4AClass) component).ba;
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return null;
    }

    /** Calls a sub by name at once; a class module's callSub is asked first. */
    public static Object callSubByName(BA target, String sub, Object... args) {
        if (target == null)
            return null;
        if (target.eventsTarget instanceof SubDelegator) {
            try {
                Object r = ((SubDelegator) target.eventsTarget).callSub(sub.toUpperCase(Locale.ROOT), null, args);
                if (r != SubDelegator.SubNotFound)
                    return r;
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }
        Method m = target.sharedTarget().htSubs == null ? null
                : target.sharedTarget().htSubs.get(sub.toLowerCase(Locale.ROOT));
        if (m == null)
            return null;
        return invoke(m, target.eventsTarget, args);
    }

    // ---------------------------------------------------------------- resumable subs

    private static final class Waiter {
        final String event;
        final BA ba;
        final ResumableSub rs;
        final Object senderFilter;

        Waiter(String event, BA ba, ResumableSub rs, Object senderFilter) {
            this.event = event;
            this.ba = ba;
            this.rs = rs;
            this.senderFilter = senderFilter;
        }
    }

    private static final ArrayList<Waiter> waiters = new ArrayList<>();

    public static void registerWaitFor(String event, BA ba, ResumableSub rs, Object senderFilter) {
        waiters.add(new Waiter(event.toLowerCase(Locale.ROOT), ba, rs, senderFilter));
    }

    public static void postResume(final BA ba, final ResumableSub rs, final Object[] result, long delayMs) {
        handler.postDelayed(() -> resumeNow(ba, rs, result), Math.max(0, delayMs));
    }

    static void resumeNow(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Object identity() {
        return eventsTarget != null ? eventsTarget : sharedTarget();
    }

    private static boolean resumeWaiter(BA raiser, Object sender, String event, Object[] params) {
        for (Iterator<Waiter> it = waiters.iterator(); it.hasNext();) {
            Waiter w = it.next();
            if (!w.event.equals(event))
                continue;
            Object f = w.senderFilter instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) w.senderFilter).getObjectOrNull()
                    : w.senderFilter;
            if (f != null ? f == sender : w.ba.identity() == raiser.identity()) {
                it.remove();
                postResume(w.ba, w.rs, params, 0);
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- activity results

    private static final HashMap<Integer, IOnActivityResult> pendingResults = new HashMap<>();
    private static int nextRequestCode = 1;

    public void startActivityForResult(IOnActivityResult ion, Intent intent) {
        Activity a = findActivity();
        if (a == null)
            throw new RuntimeException("No activity to start " + intent + " from.");
        int code = nextRequestCode++;
        pendingResults.put(code, ion);
        a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult ion = pendingResults.remove(requestCode);
        if (ion != null)
            ion.ResultArrived(resultCode, intent);
    }

    // ---------------------------------------------------------------- conversions

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        if (Double.isNaN(d) || Double.isInfinite(d))
            return Double.toString(d);
        return new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(float f) {
        if (f == Math.rint(f) && Math.abs(f) < 1e7)
            return Long.toString((long) f);
        return new BigDecimal(Float.toString(f)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String NumberToString(Number n) {
        if (n instanceof Double)
            return NumberToString(n.doubleValue());
        if (n instanceof Float)
            return NumberToString(n.floatValue());
        return Long.toString(n.longValue());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Number)
            return NumberToString((Number) o);
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    /** Text of a B4A Type object: its public fields. */
    public static String TypeToString(Object o, boolean isB4X) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (sb.length() > 1)
                sb.append(", ");
            try {
                Object v = f.get(o);
                sb.append(f.getName()).append('=').append(v != null && v.getClass().isArray()
                        ? "array(" + Array.getLength(v) + ")" : ObjectToString(v));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equals(s2);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v))
                return i;
        }
        return -1;
    }
}
