/* Stand-in for the B4A library's RuntimePermissions: asking for dangerous permissions, and the app's folder on the
   external storage (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** Ends in activity_permissionresult(permission, granted): posted at once when granted, else after the
        system's request through the activity, whose onRequestPermissionsResult raises it. */
    public void CheckAndRequest(BA ba, String permission) {
        if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
                    new Object[]{permission, true});
            return;
        }
        Activity a = ba.findActivity();
        if (a == null)
            throw new RuntimeException("No activity to ask for " + permission + ".");
        a.requestPermissions(new String[]{permission}, 1);
    }

    /** The app's own folder on the external storage, with the given sub-folder created. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File dir = new java.io.File(BA.applicationContext.getExternalFilesDir(null), subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
