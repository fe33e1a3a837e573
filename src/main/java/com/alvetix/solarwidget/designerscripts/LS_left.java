/*
 * Builds a panel with a header strip that holds a square icon and two labels, and a list view that
 * fills the height below the header. Each view is placed from the geometry of views already set,
 * so the order of the blocks matters.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_left {
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


TargetViews.get("pnlsuperior").vw.setTop(0);
TargetViews.get("pnlsuperior").vw.setLeft(0);
TargetViews.get("pnlsuperior").vw.setWidth((int)(1d*width));
TargetViews.get("pnlsuperior").vw.setHeight((int)(90d*scale));

TargetViews.get("pnlicono").vw.setTop((int)(12d*scale));
TargetViews.get("pnlicono").vw.setLeft((int)(10d*scale));
// The icon's height leaves 14 scaled units of the header, and its width is then read back from
// that height to make it square, so the height must be set first.
TargetViews.get("pnlicono").vw.setHeight((int)(TargetViews.get("pnlsuperior").vw.getHeight() - 14d*scale));
TargetViews.get("pnlicono").vw.setWidth(TargetViews.get("pnlicono").vw.getHeight());

TargetViews.get("lblsi").vw.setTop((int)(4d*scale));
// lblsi starts 10 units right of the icon, and its width leaves a right margin of 2 units: at
// scale 2 and width 300, the icon is 152, so lblsi starts at 192 and is 104 wide.
TargetViews.get("lblsi").vw.setLeft((int)(TargetViews.get("pnlicono").vw.getLeft() + TargetViews.get("pnlicono").vw.getWidth() + 10d*scale));
TargetViews.get("lblsi").vw.setWidth((int)(TargetViews.get("pnlsuperior").vw.getWidth() - (TargetViews.get("pnlicono").vw.getWidth() + 22d*scale)));

// lblsi's height is never set here, so this top uses its scaled designer height plus 2 units.
TargetViews.get("lbltimeoff").vw.setTop((int)(TargetViews.get("lblsi").vw.getTop() + TargetViews.get("lblsi").vw.getHeight() + 2d*scale));
TargetViews.get("lbltimeoff").vw.setLeft(TargetViews.get("lblsi").vw.getLeft());
TargetViews.get("lbltimeoff").vw.setWidth((int)(100d*scale));

TargetViews.get("clvdrawer").vw.setTop((int)(TargetViews.get("pnlsuperior").vw.getTop() + TargetViews.get("pnlsuperior").vw.getHeight()));
TargetViews.get("clvdrawer").vw.setLeft(0);
TargetViews.get("clvdrawer").vw.setWidth(TargetViews.get("pnlsuperior").vw.getWidth());
// The list starts at the header's bottom and takes the remaining parent height: at scale 2 and
// height 800, it starts at 180 and is 620 high.
TargetViews.get("clvdrawer").vw.setHeight((int)(height - TargetViews.get("pnlsuperior").vw.getHeight()));

//End Of Generated Code

}
}
