/* Stand-in for the AHLocale library's AHTimezone: a time zone (java.util.TimeZone) (written for this project from
   the app's calls). */
package de.amberhome.locale;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class AHTimezone {
    private TimeZone tz;

    /** The device's zone. */
    public void Initialize() {
        tz = TimeZone.getDefault();
    }

    /** Zone by ID, e.g. "Europe/Madrid". */
    public void Initialize2(String id) {
        tz = TimeZone.getTimeZone(id);
    }

    public String getID() {
        return tz.getID();
    }

    /** Offset from UTC in ms at the given time, daylight saving included. */
    public int GetOffset(long ticks) {
        return tz.getOffset(ticks);
    }

    public List getAvailableIds() {
        return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(Arrays.asList(TimeZone.getAvailableIDs())));
    }
}
