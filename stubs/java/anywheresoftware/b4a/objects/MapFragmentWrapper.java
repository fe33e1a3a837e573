/* Stand-in for the B4A Google Maps MapFragmentWrapper and its GoogleMap, CameraPosition, LatLng and Marker
   wrappers. The map is a plain solid view with a linear map of the world (x -> longitude -180..180,
   y -> latitude 90..-90): a tap raises <event>_click(LatLng) (or _markerclick(Marker) on a marker, then its info
   window), a long press _longclick(LatLng); _ready once laid out; _camerachange after AnimateCamera. Markers are
   kept in a list and drawn as dots (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener;

import java.util.ArrayList;

public class MapFragmentWrapper extends ViewWrapper<MapFragmentWrapper.MapView> {
    public static class LatLng {
        public final double latitude, longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static class CameraPosition {
        public final LatLng target;
        public final float zoom;

        public CameraPosition(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }

    public static class Marker {
        public final LatLng position;
        public final String title, snippet;
        public final boolean visible;
        final MapView map;
        BALayout window;

        public Marker(MapView map, LatLng position, String title, String snippet, boolean visible) {
            this.map = map;
            this.position = position;
            this.title = title;
            this.snippet = snippet;
            this.visible = visible;
        }
    }

    public static class MapView extends BALayout {
        public final ArrayList<Marker> markers = new ArrayList<>();
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
        public InfoWindowAdapter infoWindowAdapter;
        public OnInfoWindowClickListener infoWindowClickListener;
        private BA ba;
        private String eventName;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;

        MapView(Context c) {
            super(c);
            density = c.getResources().getDisplayMetrics().density;
            setMapType(1);
            setWillNotDraw(false);
            paint.setColor(Color.RED);
        }

        /** 1 normal, 2 satellite, 3 terrain, 4 hybrid: only the colour of the plain map differs. */
        void setMapType(int type) {
            setBackgroundColor(type == 2 || type == 4 ? 0xFF2E4B2E : type == 3 ? 0xFFD8D3B0 : 0xFFAAD3DF);
        }

        public LatLng toLatLng(float x, float y) {
            // Latitude maps linearly to y here, whereas Google Maps draws the world in the
            // Mercator projection, so points away from the equator land elsewhere than on a real
            // map.
            return new LatLng(90 - 180.0 * y / getHeight(), -180 + 360.0 * x / getWidth());
        }

        public float x(LatLng p) {
            return (float) ((p.longitude + 180) / 360 * getWidth());
        }

        public float y(LatLng p) {
            return (float) ((90 - p.latitude) / 180 * getHeight());
        }

        Object raise(String event, Object... args) {
            return ba.raiseEvent(this, eventName + "_" + event, args);
        }

        /**
         * A visible marker whose dot lies within 20 dp of the tap takes it. If markerclick does
         * not return True, the stub only shows the info window, while Google Maps by default also
         * moves the camera to the marker.
         */
        void tap(float px, float py) {
            for (Marker m : markers)
                if (m.visible && Math.hypot(x(m.position) - px, y(m.position) - py) <= 20 * density) {
                    if (!Boolean.TRUE.equals(raise("markerclick", MarkerWrapper.of(m))))
                        showInfoWindow(m, true);
                    return;
                }
            raise("click", LatLngWrapper.of(toLatLng(px, py)));
        }

        /** One info window at a time, above its marker: the adapter's contents, else the title and snippet. */
        void showInfoWindow(Marker m, boolean show) {
            if (m.window != null) {
                m.window.removeAllViews();
                removeView(m.window);
                m.window = null;
            }
            if (!show)
                return;
            for (Marker o : markers)
                if (o.window != null)
                    showInfoWindow(o, false);
            View content = infoWindowAdapter != null ? infoWindowAdapter.getInfoContents(MarkerWrapper.of(m)) : null;
            if (content == null) {
                if (m.title.isEmpty())
                    return;
                TextView t = new TextView(getContext());
                t.setTextColor(Color.BLACK);
                t.setText(m.snippet.isEmpty() ? m.title : m.title + "\n" + m.snippet);
                content = t;
            }
            int w = ViewWrapper.width(content), h = ViewWrapper.height(content), pad = Math.round(4 * density);
            if (w <= 0 || h <= 0) {
                content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                w = content.getMeasuredWidth();
                h = content.getMeasuredHeight();
            }
            BALayout frame = new BALayout(getContext());
            frame.setBackgroundColor(Color.WHITE);
            frame.addView(content, new BALayout.LayoutParams(pad, pad, w, h));
            if (infoWindowClickListener != null)
                frame.setOnClickListener(v -> infoWindowClickListener.click(MarkerWrapper.of(m)));
            addView(frame, new BALayout.LayoutParams(Math.round(x(m.position)) - w / 2 - pad,
                    Math.round(y(m.position) - h - 2 * pad - 10 * density), w + 2 * pad, h + 2 * pad));
            m.window = frame;
        }

        @Override
        protected void onDraw(Canvas c) {
            super.onDraw(c);
            for (Marker m : markers)
                if (m.visible)
                    c.drawCircle(x(m.position), y(m.position), 6 * density, paint);
        }
    }

    @Override
    protected MapView createView(BA ba) {
        return new MapView(ba.context);
    }

    @Override
    protected void hookEvents(MapView v) {
        if (eventName.isEmpty())
            return;
        v.ba = ba;
        v.eventName = eventName;
        GestureDetector gd = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                v.tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                v.raise("longclick", LatLngWrapper.of(v.toLatLng(e.getX(), e.getY())));
            }
        });
        v.setOnTouchListener((x, e) -> gd.onTouchEvent(e));
        v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View x, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (r == l)
                    return;
                x.removeOnLayoutChangeListener(this);
                BA.handler.post(() -> v.raise("ready"));
            }
        });
    }

    public GoogleMapWrapper GetMap() {
        return AbsObjectWrapper.ConvertToWrapper(new GoogleMapWrapper(), getObject());
    }

    /** The stand-in map needs no Play services, so it is always available. */
    public boolean IsGooglePlayServicesAvailable(BA ba) {
        return true;
    }

    public static class GoogleMapWrapper extends AbsObjectWrapper<MapView> {
        public CameraPositionWrapper getCameraPosition() {
            return AbsObjectWrapper.ConvertToWrapper(new CameraPositionWrapper(), getObject().camera);
        }

        /** Takes a CameraPositionWrapper's object; camerachange follows. */
        public void AnimateCamera(Object cameraPosition) {
            MapView m = getObject();
            // The camera is only stored and reported back. Drawing, taps and toLatLng all ignore
            // it, so the view never pans or zooms, unlike Google Maps, which moves to the new
            // position.
            m.camera = (CameraPosition) cameraPosition;
            BA.handler.post(() -> m.raise("camerachange", AbsObjectWrapper.ConvertToWrapper(new CameraPositionWrapper(), cameraPosition)));
        }

        public void setMapType(int type) {
            getObject().setMapType(type);
        }
    }

    public static class CameraPositionWrapper extends AbsObjectWrapper<CameraPosition> {
        public void Initialize(double latitude, double longitude, float zoom) {
            setObject(new CameraPosition(new LatLng(latitude, longitude), zoom));
        }

        public float getZoom() {
            return getObject().zoom;
        }
    }

    public static class LatLngWrapper extends AbsObjectWrapper<LatLng> {
        static LatLngWrapper of(LatLng p) {
            return AbsObjectWrapper.ConvertToWrapper(new LatLngWrapper(), p);
        }

        public void Initialize(double latitude, double longitude) {
            setObject(new LatLng(latitude, longitude));
        }

        public double getLatitude() {
            return getObject().latitude;
        }

        public double getLongitude() {
            return getObject().longitude;
        }
    }

    public static class MarkerWrapper extends AbsObjectWrapper<Marker> {
        public static MarkerWrapper of(Marker m) {
            return AbsObjectWrapper.ConvertToWrapper(new MarkerWrapper(), m);
        }

        public void Remove() {
            Marker m = getObject();
            m.map.showInfoWindow(m, false);
            m.map.markers.remove(m);
            m.map.invalidate();
        }

        public void setInfoWindowShown(boolean shown) {
            getObject().map.showInfoWindow(getObject(), shown);
        }
    }
}
