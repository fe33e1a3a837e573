/* Stand-in for the GoogleMapsExtras library: adds markers and sets the info-window adapter and click listener of
   the stand-in map (MapFragmentWrapper.MapView) (written for this project from the app's calls). */
package uk.co.martinpearman.b4a.googlemapsextras;

import anywheresoftware.b4a.objects.MapFragmentWrapper;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMapsExtras {
    public MapFragmentWrapper.MarkerWrapper AddMarker(Object googleMap, Object markerOptions) {
        MapFragmentWrapper.MapView map = (MapFragmentWrapper.MapView) googleMap;
        MarkerOptions o = (MarkerOptions) markerOptions;
        MapFragmentWrapper.Marker m = new MapFragmentWrapper.Marker(map, new MapFragmentWrapper.LatLng(o.latitude, o.longitude),
                o.title, o.snippet, o.visible);
        map.markers.add(m);
        map.invalidate();
        return MapFragmentWrapper.MarkerWrapper.of(m);
    }

    public void SetInfoWindowAdapter(Object googleMap, Object adapter) {
        ((MapFragmentWrapper.MapView) googleMap).infoWindowAdapter = (InfoWindowAdapter) adapter;
    }

    public void SetOnInfoWindowClickListener(Object googleMap, Object listener) {
        ((MapFragmentWrapper.MapView) googleMap).infoWindowClickListener = (OnInfoWindowClickListener) listener;
    }
}
