/* Stand-in for the B4A runtime's Msgbox state: the modal dialog open now, closed when its activity pauses. */
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog current;

    public static void dismiss(boolean onPause) {
        Dialog d = current;
        if (d != null) {
            isDismissing = true;
            current = null;
            d.dismiss();
        }
    }
}
