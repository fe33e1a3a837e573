/* Stand-in for the B4A library's RemoteViewsWrapper: a home-screen widget's views, built on the receiver's
   res/layout/<receiver>_layout.xml whose ids are <receiver>_<view name in lower case> (written for this project from
   the app's calls). */
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

import anywheresoftware.b4a.BA;

/**
 * Builds a widget's RemoteViews from a layout resource, scanning its XML for ids named
 * <receiver>_<view> whose <view>_click sub exists and attaching to each a broadcast to the
 * receiver that carries the view name, which HandleWidgetEvents turns back into the click event;
 * SetText and SetImage find ids by the same naming and only change the held views until
 * UpdateWidget pushes them to every placed widget of the receiver.
 */
public class RemoteViewsWrapper {
    private static final String EXTRA_VIEW = "widget_clicked_view";
    private RemoteViews rv;
    private String eventPrefix;

    /** Views whose <name>_click sub exists get a click broadcast to the receiver, naming the view. */
    public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String designerName, String eventName)
            throws Exception {
        Context c = BA.applicationContext;
        RemoteViewsWrapper w = new RemoteViewsWrapper();
        w.rv = new RemoteViews(c.getPackageName(), layoutId);
        w.eventPrefix = eventName.toLowerCase(Locale.ROOT);
        String prefix = simpleName(ba) + "_";
        try (XmlResourceParser p = c.getResources().getLayout(layoutId)) {
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                int id = e == XmlPullParser.START_TAG
                        ? p.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) : 0;
                if (id == 0)
                    continue;
                String entry = c.getResources().getResourceEntryName(id);
                if (!entry.startsWith(prefix))
                    continue;
                String view = entry.substring(prefix.length());
                if (!ba.subExists(view + "_click"))
                    continue;
                Intent i = new Intent().setClassName(c, ba.className).putExtra(EXTRA_VIEW, view);
                w.rv.setOnClickPendingIntent(id, PendingIntent.getBroadcast(c, id, i,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        }
        return w;
    }

    private static String simpleName(BA ba) {
        return ba.className.substring(ba.className.lastIndexOf('.') + 1);
    }

    private int id(BA ba, String view) {
        Context c = BA.applicationContext;
        String name = simpleName(ba) + "_" + view.toLowerCase(Locale.ROOT);
        int id = c.getResources().getIdentifier(name, "id", c.getPackageName());
        if (id == 0)
            throw new RuntimeException("Widget view not found: " + name);
        return id;
    }

    public void SetText(BA ba, String view, CharSequence text) {
        rv.setTextViewText(id(ba, view), text);
    }

    public void SetImage(BA ba, String view, Object bitmap) {
        rv.setImageViewBitmap(id(ba, view), (Bitmap) bitmap);
    }

    /** Pushes the views to every placed instance of the receiver's widget. */
    public void UpdateWidget(BA ba) {
        AppWidgetManager m = AppWidgetManager.getInstance(BA.applicationContext);
        m.updateAppWidget(m.getAppWidgetIds(new ComponentName(BA.applicationContext, ba.className)), rv);
    }

    /** Raises <prefix>_requestupdate, <prefix>_disabled or <view>_click for the broadcast; false if none fits. */
    public boolean HandleWidgetEvents(BA ba, Intent intent) {
        String view = intent.getStringExtra(EXTRA_VIEW);
        if (view != null)
            ba.raiseEvent(this, view + "_click");
        else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
            ba.raiseEvent(this, eventPrefix + "_requestupdate");
        else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction()))
            ba.raiseEvent(this, eventPrefix + "_disabled");
        else
            return false;
        return true;
    }
}
