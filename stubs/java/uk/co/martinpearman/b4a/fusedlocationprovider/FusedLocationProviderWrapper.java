/* Stand-in for the FusedLocationProvider library's FusedLocationProviderWrapper, over Android's LocationManager:
   updates come from every enabled provider (GPS, network, fused); events <prefix>_connectionsuccess,
   _connectionfailed(int), _locationchanged(LocationWrapper), _locationsettingschecked(LocationSettingsResult)
   (written for this project from the app's calls). */
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

public class FusedLocationProviderWrapper extends AbsObjectWrapper<LocationManager> {
    /** connectionfailed code when the device has no location provider. */
    private static final int NO_PROVIDER = 1;
    private BA ba;
    private String prefix;
    private boolean connected;
    private long lastFix = Long.MIN_VALUE;
    private final List<LocationListener> listeners = new ArrayList<>();

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        prefix = eventName.toLowerCase(Locale.ROOT);
        setObject(BA.applicationContext.getSystemService(LocationManager.class));
    }

    private List<String> providers(boolean enabledOnly) {
        List<String> l = new ArrayList<>(enabledOnly ? getObject().getProviders(true) : getObject().getAllProviders());
        l.remove(LocationManager.PASSIVE_PROVIDER);
        return l;
    }

    public void Connect() {
        connected = !providers(false).isEmpty();
        if (connected)
            ba.raiseEventFromUI(this, prefix + "_connectionsuccess");
        else
            ba.raiseEventFromUI(this, prefix + "_connectionfailed", NO_PROVIDER);
    }

    public void Disconnect() {
        RemoveLocationUpdates();
        connected = false;
    }

    public boolean IsConnected() {
        return connected;
    }

    /** request: LocationRequest.getObject(). The last known fix, if any, comes first (posted). */
    public void RequestLocationUpdates(Object request) {
        RemoveLocationUpdates();
        Location last = null;
        for (String p : providers(true)) {
            LocationListener l = this::deliver;
            listeners.add(l);
            getObject().requestLocationUpdates(p, (android.location.LocationRequest) request, BA.handler::post, l);
            Location k = getObject().getLastKnownLocation(p);
            if (k != null && (last == null || k.getTime() > last.getTime()))
                last = k;
        }
        if (last != null) {
            final Location fix = last;
            final List<LocationListener> now = new ArrayList<>(listeners);
            // A fix this client already had comes again only after the request's interval, as the next one would.
            BA.handler.postDelayed(() -> {
                if (listeners.equals(now))
                    deliver(fix);
            }, fix.getTime() > lastFix ? 0 : ((android.location.LocationRequest) request).getIntervalMillis());
        }
    }

    private void deliver(Location l) {
        lastFix = l.getTime();
        ba.raiseEvent(this, prefix + "_locationchanged", AbsObjectWrapper.ConvertToWrapper(new LocationWrapper(), l));
    }

    public void RemoveLocationUpdates() {
        for (LocationListener l : listeners)
            getObject().removeUpdates(l);
        listeners.clear();
    }

    /** Raises <prefix>_locationsettingschecked (posted): SUCCESS when location is on, else RESOLUTION_REQUIRED. */
    public void CheckLocationSettings(Object settingsRequest) {
        LocationSettingsResult r = new LocationSettingsResult(new LocationSettingsStatus(LocationSettingsStatus.locationEnabled()
                ? LocationSettingsStatus.StatusCodes.SUCCESS : LocationSettingsStatus.StatusCodes.RESOLUTION_REQUIRED));
        ba.raiseEventFromUI(this, prefix + "_locationsettingschecked", r);
    }
}
