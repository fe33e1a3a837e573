/* Stand-in for the B4A runtime's DialogResponse keyword: the button codes dialogs return (the values of
   android.content.DialogInterface.BUTTON_*) (written for this project from the app's calls). */
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
            CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
