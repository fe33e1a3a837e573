/* Stand-in for the B4A runtime's B4AMenuItem: an options-menu entry read by the activities' onCreateOptionsMenu. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public String title;
    public Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
