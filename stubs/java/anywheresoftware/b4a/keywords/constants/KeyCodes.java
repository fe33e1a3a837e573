/* Stand-in for the B4A runtime's KeyCodes keyword: Android key codes (written for this project from the app's
   calls). */
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
    public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
