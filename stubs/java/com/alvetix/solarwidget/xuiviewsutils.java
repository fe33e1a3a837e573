/* Stand-in for the B4X library code module xuiviewsutils that B4A compiles into the app's package: the app only
   declares it and runs its process globals; the dialog classes here need none of its helpers (written for this
   project from the app's calls). */
package com.alvetix.solarwidget;

public class xuiviewsutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
