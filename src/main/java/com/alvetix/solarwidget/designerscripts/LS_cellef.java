/*
 * Places a full-width strip 30 scaled units high, with two labels of half the width each side by
 * side over it at the strip's height, after scaling every view.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellef {
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


TargetViews.get("pnle").vw.setTop(0);
TargetViews.get("pnle").vw.setLeft(0);
TargetViews.get("pnle").vw.setWidth((int)(1d*width));
TargetViews.get("pnle").vw.setHeight((int)(30d*scale));

TargetViews.get("lbl1").vw.setTop(0);
TargetViews.get("lbl1").vw.setLeft(0);
// Each half is truncated on its own, so an odd width leaves one pixel unused: for width 301, both
// labels are 150 wide and lbl2 starts at 150.
TargetViews.get("lbl1").vw.setWidth((int)(1d*width*0.5d));
TargetViews.get("lbl1").vw.setHeight(TargetViews.get("pnle").vw.getHeight());

TargetViews.get("lbl2").vw.setTop(0);
TargetViews.get("lbl2").vw.setLeft((int)(TargetViews.get("lbl1").vw.getLeft() + TargetViews.get("lbl1").vw.getWidth()));
TargetViews.get("lbl2").vw.setWidth((int)(1d*width*0.5d));
TargetViews.get("lbl2").vw.setHeight(TargetViews.get("lbl1").vw.getHeight());
//End Of Generated Code

}
}
