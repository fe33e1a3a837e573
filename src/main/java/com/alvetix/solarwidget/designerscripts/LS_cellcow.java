/*
 * Stacks two full-width labels after scaling every view: a taller one at text size 18 on top and a
 * smaller one at size 12 below it.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellcow {
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


// The first label spans 2 to 28 scaled units and the second starts at 30, which leaves a gap of 2
// units; at scale 2 that is top 4 with height 52, then top 60 with height 40.
TargetViews.get("lblcabwid").vw.setTop((int)(2d*scale));
TargetViews.get("lblcabwid").vw.setLeft((int)(10d*scale));
TargetViews.get("lblcabwid").vw.setWidth((int)(1d*width));
TargetViews.get("lblcabwid").vw.setHeight((int)(26d*scale));
((LayoutBuilder.DesignerTextSizeMethod)TargetViews.get("lblcabwid").vw).setTextSize(18);

TargetViews.get("lblcoorwid").vw.setTop((int)(30d*scale));
TargetViews.get("lblcoorwid").vw.setLeft((int)(10d*scale));
TargetViews.get("lblcoorwid").vw.setWidth((int)(1d*width));
TargetViews.get("lblcoorwid").vw.setHeight((int)(20d*scale));
((LayoutBuilder.DesignerTextSizeMethod)TargetViews.get("lblcoorwid").vw).setTextSize(12);
//End Of Generated Code

}
}
