/* Stand-in for the FusedLocationProvider library's LocationSettingsStatus: whether location is on (SUCCESS) or the
   user must turn it on (RESOLUTION_REQUIRED), and the settings screen that does it (written for this project from the
   app's calls). */
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class LocationSettingsStatus {
    private final int code;

    LocationSettingsStatus(int code) {
        this.code = code;
    }

    public int GetStatusCode() {
        return code;
    }

    /** Opens the location settings; on return raises <eventName>_resolutiondialogdismissed(location now on). */
    public void StartResolutionDialog(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(java.util.Locale.ROOT) + "_resolutiondialogdismissed";
        ba.startActivityForResult((resultCode, data) -> ba.raiseEvent(this, event, locationEnabled()),
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    static boolean locationEnabled() {
        return BA.applicationContext.getSystemService(LocationManager.class).isLocationEnabled();
    }

    public static class StatusCodes {
        static final int SUCCESS = 0, RESOLUTION_REQUIRED = 6;
    }
}
