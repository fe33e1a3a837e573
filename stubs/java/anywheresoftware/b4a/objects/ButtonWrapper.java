/* Stand-in for the B4A runtime's ButtonWrapper: a Button with the extra events <event>_down and <event>_up
   (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.widget.Button;
import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(BA ba) {
        Button b = new Button(ba.context);
        b.setAllCaps(false);
        return b;
    }

    @Override
    protected void hookEvents(Button v) {
        super.hookEvents(v);
        if (has("down") || has("up"))
            v.setOnTouchListener((x, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN)
                    raise(x, "down");
                else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
                    raise(x, "up");
                return false;
            });
    }
}
