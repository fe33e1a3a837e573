package com.alvetix.solarwidget;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The phone's part in tests and in the start: launches activities as Android would, keeps their stack, runs the
 *  main looper and gives the device a position. */
@SuppressWarnings("unchecked")
public class Host {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static java.util.Map<Field, Object> initial;

    /** A new process: the app's static state (B4A keeps a module's globals in statics) is put back as it was when
     *  the classes were first loaded; Robolectric gives each test new files and preferences. The replacement SNTP
     *  server is started with the first. */
    public Host() {
        try {
            com.alvetix.solarwidget.servers.SntpServer.start();
            if (initial == null) {
                initial = new java.util.HashMap<>();
                for (Class<?> c : appClasses())
                    for (Field f : c.getDeclaredFields())
                        if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                            f.setAccessible(true);
                            Object v = f.get(null);
                            initial.put(f, v instanceof java.util.Collection ? new ArrayList<>((java.util.Collection<?>) v)
                                    : v instanceof java.util.Map ? new java.util.HashMap<>((java.util.Map<?, ?>) v) : v);
                        }
            } else
                for (java.util.Map.Entry<Field, Object> e : initial.entrySet()) {
                    Field f = e.getKey();
                    Object v = e.getValue(), now = f.get(null);
                    if (now instanceof java.util.Collection && v instanceof java.util.Collection && now != v) {
                        ((java.util.Collection<Object>) now).clear();
                        ((java.util.Collection<Object>) now).addAll((java.util.Collection<?>) v);
                    } else if (now instanceof java.util.Map && v instanceof java.util.Map && now != v) {
                        ((java.util.Map<Object, Object>) now).clear();
                        ((java.util.Map<Object, Object>) now).putAll((java.util.Map<?, ?>) v);
                    } else if (!java.lang.reflect.Modifier.isFinal(f.getModifiers()))
                        f.set(null, v);
                }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static List<Class<?>> appClasses() throws Exception {
        List<Class<?>> r = new ArrayList<>();
        java.nio.file.Path root = java.nio.file.Paths.get("target/classes");
        try (java.util.stream.Stream<java.nio.file.Path> s = java.nio.file.Files.walk(root)) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) s::iterator) {
                String n = root.relativize(p).toString();
                if (n.endsWith(".class") && !n.contains("designerscripts") && !n.matches(".*/R(\\$.*)?\\.class"))
                    r.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), true, Host.class.getClassLoader()));
            }
        }
        return r;
    }
    /** Intents for other apps (share choosers, settings, store, mail), as started. */
    public final List<Intent> external = new ArrayList<>();

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void setLocation(double lat, double lon) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(p, true);
            Location l = new Location(p);
            l.setLatitude(lat);
            l.setLongitude(lon);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
    }

    public Activity launch(Class<? extends Activity> cls) {
        return start(new Intent(app(), cls));
    }

    private Activity start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        if (!stack.isEmpty())
            top().pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        return c.get();
    }

    public ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    public Activity front() {
        return stack.isEmpty() ? null : top().get();
    }

    /** Runs the main looper for ms of device time, starting and finishing activities as they ask. */
    public void run(long ms) {
        long step = 50;
        for (long t = 0; t <= ms; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t == 0 ? 0 : step));
            settle();
        }
    }

    private void settle() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName()))
                    start(next);
                else
                    external.add(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty())
                        top().restart().resume();
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Back key on the front activity. */
    public void back() {
        // Down then up through the window, as a phone delivers it: Activity's own handling goes back on the up.
        for (int a : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP})
            front().dispatchKeyEvent(new android.view.KeyEvent(a, android.view.KeyEvent.KEYCODE_BACK));
        run(300);
    }

    /** Adds a widget of the receiver to the home screen as a launcher does: binds a new id to the receiver with the
     *  provider info of res/xml/<receiver>_info.xml and delivers its APPWIDGET_UPDATE. Returns the widget id. */
    public int addWidget(Class<?> receiver) {
        Context c = app();
        ComponentName cn = new ComponentName(c, receiver);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = cn;
        try (android.content.res.XmlResourceParser p = c.getResources().getXml(c.getResources().getIdentifier(
                receiver.getSimpleName() + "_info", "xml", c.getPackageName()))) {
            while (p.next() != org.xmlpull.v1.XmlPullParser.START_TAG) ;
            android.content.res.TypedArray a = c.getResources().obtainAttributes(android.util.Xml.asAttributeSet(p),
                    new int[] {android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout});
            info.minWidth = a.getDimensionPixelSize(0, 0);
            info.minHeight = a.getDimensionPixelSize(1, 0);
            info.initialLayout = a.getResourceId(2, 0);
            a.recycle();
            ShadowAppWidgetManager m = shadowOf(AppWidgetManager.getInstance(c));
            m.addInstalledProvider(info);
            m.bindAppWidgetId(++widgets, cn);
            // Delivered to the receiver itself: Robolectric hands an explicit broadcast with an action to every
            // receiver whose filter has that action.
            ((android.content.BroadcastReceiver) receiver.getDeclaredConstructor().newInstance()).onReceive(c,
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(cn)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgets}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        run(0);
        return widgets;
    }

    private static int widgets;

    /** The widget's views as the home screen shows them (its RemoteViews applied), laid out at its minimum size. */
    public static View widget(int id) {
        AppWidgetManager m = AppWidgetManager.getInstance(app());
        AppWidgetProviderInfo info = m.getAppWidgetInfo(id);
        View v = shadowOf(m).getViewFor(id);
        v.measure(View.MeasureSpec.makeMeasureSpec(info.minWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(info.minHeight, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, info.minWidth, info.minHeight);
        return v;
    }

    /** The designer-named views of a module object that are shown: field name without '_' and the view. */
    public static List<Object[]> views(Object module) {
        List<Object[]> r = new ArrayList<>();
        for (Field f : module.getClass().getFields()) {
            try {
                Object w = f.get(module);
                Object v = w instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) w).getObjectOrNull() : null;
                if (v instanceof View && ((View) v).isShown())
                    r.add(new Object[] {f.getName().substring(1), v});
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return r;
    }

    /** Text of the shown view bound to field `_name` of the module (lower-case name). */
    public static String text(Object module, String name) {
        for (Object[] v : views(module))
            if (v[0].equals(name) && v[1] instanceof TextView)
                return ((TextView) v[1]).getText().toString();
        return null;
    }

    public static void screenshot(View root, String name) {
        try {
            Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File dir = new File("target/start");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
