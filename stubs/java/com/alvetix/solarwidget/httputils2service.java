/* Stand-in for the B4X library code module httputils2service that B4A compiles into the app's package: the app only
   declares it and runs its process globals; httpjob here sends its own requests (written for this project from the
   app's calls). */
package com.alvetix.solarwidget;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}
