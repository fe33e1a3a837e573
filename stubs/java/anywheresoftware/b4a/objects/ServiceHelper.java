/* Stand-in for the B4A runtime's ServiceHelper.StarterHelper: before the first activity of the process, the process
   globals are initialised and the app's starter module gets its service_create and service_start events (written
   for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class ServiceHelper {
    public static class StarterHelper {
        private static Object startedFor;

        /** Returns true: the activity then goes on with its own layout wait. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean unused) {
            if (startedFor == activity.getApplication())
                return true;
            startedFor = activity.getApplication();
            String pkg = activity.getApplicationContext().getPackageName();
            try {
                Class.forName(pkg + ".main").getMethod("initializeProcessGlobals").invoke(null);
                Class<?> starter = Class.forName(pkg + ".starter");
                BA ba = null;
                Field f = null;
                try {
                    f = starter.getField("processBA");
                    ba = (BA) f.get(null);
                } catch (NoSuchFieldException e) {
                    // the starter module keeps no BA of its own: its events go through the one made here
                }
                if (ba == null) {
                    ba = new BA(BA.applicationContext, null, null, pkg, starter.getName());
                    if (f != null)
                        f.set(null, ba);
                }
                if (ba.htSubs == null)
                    ba.loadHtSubs(starter);
                ba.setActivityPaused(false);
                ba.raiseEvent2(null, true, "service_create", false);
                ba.raiseEvent2(null, true, "service_start", false,
                        AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), new Intent(BA.applicationContext, starter)));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return true;
        }
    }
}
