/* Stand-in for the B4A runtime's CompoundButtonWrapper and its CheckBoxWrapper: a checkable button raising
   <event>_checkedchange(checked) (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import anywheresoftware.b4a.BA;

public abstract class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    protected void hookEvents(T v) {
        super.hookEvents(v);
        if (has("checkedchange"))
            v.setOnCheckedChangeListener((x, checked) -> raise(x, "checkedchange", checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(BA ba) {
            return new CheckBox(ba.context);
        }
    }
}
