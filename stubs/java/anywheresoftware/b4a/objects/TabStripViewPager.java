/* Stand-in for the B4A TabStripViewPager view: a strip of tab titles over pages, one page (a Panel with a loaded
   layout) shown at a time; raises <event>_pageselected(index) when the current page changes (written for this
   project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.ArrayList;
import java.util.Map;

public class TabStripViewPager extends ViewWrapper<BALayout> {
    private final ArrayList<BALayout> pages = new ArrayList<>();
    private LinearLayout tabs;
    private int current, tabHeight, textColor = Color.WHITE, indicatorColor = 0xFF33B5E5, indicatorHeight,
            underlineColor = Color.TRANSPARENT, underlineHeight;
    private float textSize = 14;

    @Override
    protected BALayout createView(BA ba) {
        BALayout host = new BALayout(ba.context);
        float d = ba.context.getResources().getDisplayMetrics().density;
        tabHeight = Math.round(48 * d);
        indicatorHeight = Math.round(3 * d);
        tabs = new LinearLayout(ba.context);
        host.addView(tabs, new BALayout.LayoutParams(0, 0, -1, tabHeight));
        return host;
    }

    /** The layout's custom properties: TabHeight and the heights in dip, colours, TabTextSize in sp. */
    public void setDesignerProperties(Map<String, Object> props) {
        float d = density(getObject());
        if (props.get("TabHeight") instanceof Number n) tabHeight = Math.round(n.floatValue() * d);
        if (props.get("TabTextColor") instanceof Number n) textColor = n.intValue();
        if (props.get("TabTextSize") instanceof Number n) textSize = n.floatValue();
        if (props.get("IndicatorColor") instanceof Number n) indicatorColor = n.intValue();
        if (props.get("IndicatorHeight") instanceof Number n) indicatorHeight = Math.round(n.floatValue() * d);
        if (props.get("UnderlineColor") instanceof Number n) underlineColor = n.intValue();
        if (props.get("UnderlineHeight") instanceof Number n) underlineHeight = Math.round(n.floatValue() * d);
        tabs.getLayoutParams().height = tabHeight;
        tabs.setBackground(bottomLine(underlineColor, underlineHeight));
        tabs.requestLayout();
    }

    private Drawable bottomLine(int color, int height) {
        LayerDrawable l = new LayerDrawable(new Drawable[]{new ColorDrawable(color)});
        l.setLayerInset(0, 0, tabHeight - height, 0, 0);
        return l;
    }

    /** Adds a page of the host's size below the tabs, loads the layout into it and adds its tab. */
    public void LoadLayout(String layout, CharSequence title) throws Exception {
        BALayout page = new BALayout(getObject().getContext());
        getObject().addView(page, new BALayout.LayoutParams(0, tabHeight, getWidth(), getHeight() - tabHeight));
        page.setVisibility(pages.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        int index = pages.size();
        pages.add(page);
        TextView tab = new TextView(page.getContext());
        tab.setText(title);
        tab.setTextColor(textColor);
        tab.setTextSize(textSize);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> ScrollTo(index, true));
        tabs.addView(tab, new LinearLayout.LayoutParams(0, -1, 1));
        showTab();
        LayoutBuilder.loadLayout(layout, ba, page);
    }

    private void showTab() {
        for (int i = 0; i < tabs.getChildCount(); i++)
            tabs.getChildAt(i).setBackground(i == current ? bottomLine(indicatorColor, indicatorHeight) : null);
    }

    /** Shows the page; a change of page raises pageselected. */
    public void ScrollTo(int index, boolean smooth) {
        if (index == current)
            return;
        pages.get(current).setVisibility(View.INVISIBLE);
        pages.get(index).setVisibility(View.VISIBLE);
        current = index;
        showTab();
        raise(getObject(), "pageselected", index);
    }
}
