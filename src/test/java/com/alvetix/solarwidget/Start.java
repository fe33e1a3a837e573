/*
 * Runs one app component named by system properties, as a manual start-up check rather than an
 * assertion test. It starts `TimeZoneServer` and may set a fixed location, then resolves the name
 * inside the app's package. A `BroadcastReceiver` is added as a home-screen widget, and its
 * visible views are printed recursively and screenshot. Any other class is launched as an
 * activity; after 4 s the front screen's views from `Host.views` are printed with their texts, and
 * the decor view is screenshot.
 */
package com.alvetix.solarwidget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: `mvn -q test -Dtest=Start -Dstart=main -Dlocation=40.4168,-3.7038`. Starts the given activity
 *  as the launcher would, runs it for a few seconds, prints the shown views of the screen in front and writes
 *  target/start/<name>.png. A widget receiver (-Dstart=solarw) is added to the home screen and its views printed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The defaults are the `main` activity and no location, which leaves the host's location
        // unchanged.
        String name = prop("start", "main"), location = prop("location", "");
        com.alvetix.solarwidget.servers.TimeZoneServer.start();
        if (!location.isEmpty()) {
            // The expected form is "lat,lon"; for example, "40.4168,-3.7038" gives 40.4168 and
            // -3.7038. A value with no comma throws on `p[1]`.
            String[] p = location.split(",");
            Host.setLocation(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()));
        }
        Host host = new Host();
        // The name is relative to the package: "main" resolves to `com.alvetix.solarwidget.main`.
        Class<?> cls = Class.forName("com.alvetix.solarwidget." + name);
        // Any receiver is taken as a widget provider. A class that is neither a receiver nor an
        // activity makes `asSubclass` throw `ClassCastException`.
        if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            int id = host.addWidget(cls);
            host.run(4000);
            System.out.println("== widget " + name);
            View w = Host.widget(id);
            print(w);
            Host.screenshot(w, name);
            return;
        }
        host.launch(cls.asSubclass(Activity.class));
        host.run(4000);
        Activity front = host.front();
        System.out.println("== " + front.getClass().getSimpleName());
        // Each entry pairs a label with its view; text is appended only when the view is a
        // `TextView`.
        for (Object[] v : Host.views(front))
            System.out.println(v[0] + (v[1] instanceof TextView ? ": " + ((TextView) v[1]).getText() : ""));
        Host.screenshot(front.getWindow().getDecorView(), front.getClass().getSimpleName());
    }

    private static void print(View v) {
        // A hidden or gone view skips its whole subtree, since its children are never visited.
        if (v.getVisibility() != View.VISIBLE)
            return;
        // A view without an id (`View.NO_ID` is -1) prints no line, but its children are still
        // walked.
        if (v.getId() > 0)
            System.out.println(v.getResources().getResourceEntryName(v.getId()) + (v instanceof TextView ? ": " + ((TextView) v).getText() : ""));
        // The type check sits in the loop condition, so a plain view runs zero iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            print(((ViewGroup) v).getChildAt(i));
    }

    private static String prop(String key, String def) {
        String v = System.getProperty(key);
        // A value still in "${...}" form, as a build tool leaves an unset placeholder, counts as
        // absent, just like null or empty.
        return v == null || v.isEmpty() || v.startsWith("${") ? def : v;
    }
}
