/* Stand-in for the GoogleMapsExtras MarkerOptions: the position, title, snippet and visibility of a marker to add,
   set fluently (written for this project from the app's calls). */
package uk.co.martinpearman.b4a.com.google.android.gms.maps.model;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MarkerOptions extends AbsObjectWrapper<MarkerOptions> {
    public double latitude, longitude;
    public String title = "", snippet = "";
    public boolean visible = true;

    public void Initialize() {
        setObject(this);
    }

    public MarkerOptions Position2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }

    public MarkerOptions Title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions Snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions Visible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
