/* Stand-in for the B4X library code module b4xcollections that B4A compiles into the app's package: the app only
   declares it and runs its process globals (written for this project from the app's calls). */
package com.alvetix.solarwidget;

public class b4xcollections {
    public static String _process_globals() throws Exception {
        return "";
    }
}
