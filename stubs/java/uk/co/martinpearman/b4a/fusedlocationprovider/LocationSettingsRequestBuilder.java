/* Stand-in for the FusedLocationProvider library's LocationSettingsRequestBuilder: the location requests whose
   settings are to be checked (written for this project from the app's calls). */
package uk.co.martinpearman.b4a.fusedlocationprovider;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequestBuilder {
    private List<Object> requests;

    public void Initialize() {
        requests = new ArrayList<>();
    }

    public LocationSettingsRequestBuilder AddLocationRequest(Object request) {
        requests.add(request);
        return this;
    }

    /** The settings request passed to FusedLocationProviderWrapper.CheckLocationSettings. */
    public Object Build() {
        return List.copyOf(requests);
    }
}
