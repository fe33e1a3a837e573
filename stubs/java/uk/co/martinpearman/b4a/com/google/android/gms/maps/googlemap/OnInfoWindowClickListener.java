/* Stand-in for the GoogleMapsExtras OnInfoWindowClickListener: a tap on an info window raises
   <event>_click(Marker) (written for this project from the app's calls). */
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

import java.util.Locale;

public class OnInfoWindowClickListener extends AbsObjectWrapper<OnInfoWindowClickListener> {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(Locale.ROOT);
        setObject(this);
    }

    public void click(MapFragmentWrapper.MarkerWrapper marker) {
        ba.raiseEvent(this, eventName + "_click", marker);
    }
}
