/* Stand-in for the FusedLocationProvider library's LocationRequest: interval, priority (100 high accuracy, 102
   balanced), smallest displacement and duration of location updates, as an android.location.LocationRequest
   (written for this project from the app's calls). */
package uk.co.martinpearman.b4a.fusedlocationprovider;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationRequest extends AbsObjectWrapper<android.location.LocationRequest> {
    private long interval, duration;
    private int priority;
    private float displacement;

    public void Initialize() {
        interval = 3600000;
        priority = android.location.LocationRequest.QUALITY_BALANCED_POWER_ACCURACY;
        displacement = 0;
        duration = Long.MAX_VALUE;
        build();
    }

    private LocationRequest build() {
        setObject(new android.location.LocationRequest.Builder(interval).setQuality(priority)
                .setMinUpdateDistanceMeters(displacement).setDurationMillis(duration).build());
        return this;
    }

    public LocationRequest SetInterval(long ms) {
        interval = ms;
        return build();
    }

    /** 100 = high accuracy, 102 = balanced, 104 = low power (the same values as android.location's qualities). */
    public LocationRequest SetPriority(int p) {
        priority = p;
        return build();
    }

    public LocationRequest SetSmallestDisplacement(float meters) {
        displacement = meters;
        return build();
    }

    public LocationRequest SetExpirationDuration(long ms) {
        duration = ms;
        return build();
    }
}
