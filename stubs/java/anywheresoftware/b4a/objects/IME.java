/* Stand-in for the B4A runtime's IME (soft keyboard) object: hides the keyboard (written for this project from the
   app's calls). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;

public class IME {
    // The event prefix of the keyboard events; the app handles none, so none is raised.
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
    }

    public void HideKeyboard(BA ba) {
        View focus = ba.activity.getCurrentFocus();
        View v = focus != null ? focus : ba.activity.getWindow().getDecorView();
        ((InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
