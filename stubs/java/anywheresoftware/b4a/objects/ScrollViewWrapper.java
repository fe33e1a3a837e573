/* Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one inner Panel whose height
   (when set) is the scrolled content height (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel: as tall as its height when one is set, else as its children need. */
    static class Inner extends BALayout {
        Inner(android.content.Context c) {
            super(c);
        }

        @Override
        protected void onMeasure(int w, int h) {
            ViewGroup.LayoutParams p = getLayoutParams();
            super.onMeasure(w, p != null && p.height >= 0 ? MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY) : h);
        }
    }

    @Override
    protected ScrollView createView(BA ba) {
        ScrollView s = new ScrollView(ba.context);
        s.addView(new Inner(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return s;
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }
}
