/* Stand-in for the GoogleMapsExtras InfoWindowAdapter: the contents of a marker's info window come from the sub
   <event>_getinfocontents(Marker), which returns a view wrapper (written for this project from the app's
   calls). */
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

import java.util.Locale;

public class InfoWindowAdapter extends AbsObjectWrapper<InfoWindowAdapter> {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(Locale.ROOT);
        setObject(this);
    }

    /** The view the sub returns, or null when it returns none. */
    public View getInfoContents(MapFragmentWrapper.MarkerWrapper marker) {
        Object r = ba.raiseEvent(this, eventName + "_getinfocontents", marker);
        return r instanceof AbsObjectWrapper<?> w ? (View) w.getObjectOrNull() : (View) r;
    }
}
