/*
 * Holds two variants. LS_320x480_1 places the chk view in one inset row, and LS_general only
 * scales all views without placing any.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_celltp {
public static void LS_320x480_1 (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);


TargetViews.get("chk").vw.setTop((int)(1d*scale));
TargetViews.get("chk").vw.setLeft((int)(10d*scale));
// chk starts 10 scaled units in, and its width subtracts that inset: at width 320 and scale 2, it
// is 300 wide and 40 high.
TargetViews.get("chk").vw.setWidth((int)(width*1d - 10d*scale));
TargetViews.get("chk").vw.setHeight((int)(20d*scale));

//End Of Generated Code
}
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


//End Of Generated Code

}
}
