/* Stand-in for the B4X library code module dateutils (package b4a.example) that B4A compiles into the app:
   date building in the device zone and the period Type (written for this project from the app's calls). */
package b4a.example;

import anywheresoftware.b4a.BA;

import java.util.Calendar;

public class dateutils {
    public static class _period {
        public boolean IsInitialized;
        public int Years, Months, Days, Hours, Minutes, Seconds;

        public void Initialize() {
            IsInitialized = true;
            Years = Months = Days = Hours = Minutes = Seconds = 0;
        }

        @Override
        public String toString() { return BA.TypeToString(this, false); }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /** Ticks of the given local date and time (month 1-12) in the device zone. */
    public static long _setdateandtime(BA _ba, int _year, int _month, int _day, int _hour, int _minute, int _second) throws Exception {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(_year, _month - 1, _day, _hour, _minute, _second);
        return c.getTimeInMillis();
    }
}
