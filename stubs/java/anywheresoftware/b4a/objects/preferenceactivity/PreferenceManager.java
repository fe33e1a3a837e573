/* Stand-in for the B4A library's PreferenceManager: the app's default shared preferences (written for this project
   from the app's calls). */
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashMap;

public class PreferenceManager {
    private static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
    }

    public Map GetAll() {
        return AbsObjectWrapper.ConvertToWrapper(new Map(), new LinkedHashMap<Object, Object>(prefs().getAll()));
    }

    public boolean GetBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public String GetString(String key) {
        return prefs().getString(key, "");
    }

    public void SetBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
