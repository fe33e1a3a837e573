/* Stand-in for the FusedLocationProvider library's LocationSettingsResult: the outcome of CheckLocationSettings
   (written for this project from the app's calls). */
package uk.co.martinpearman.b4a.fusedlocationprovider;

public class LocationSettingsResult {
    private final LocationSettingsStatus status;

    LocationSettingsResult(LocationSettingsStatus status) {
        this.status = status;
    }

    public LocationSettingsStatus GetLocationSettingsStatus() {
        return status;
    }
}
