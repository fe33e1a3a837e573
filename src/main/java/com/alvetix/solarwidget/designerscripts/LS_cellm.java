/*
 * Holds two layout variants. LS_320x480_1 places three labels in one row, while LS_general only
 * sets the scale rate and scales all target views, with no explicit positions.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellm {
/**
 * This variant sets the scale rate but does not call scaleAll itself. The row's width after a
 * 10-unit left inset is split 20/40/40 among lbl1, lbl2 and lbl3.
 */
public static void LS_320x480_1 (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);


TargetViews.get("lbl1").vw.setTop((int)(2d*scale));
TargetViews.get("lbl1").vw.setLeft((int)(10d*scale));
TargetViews.get("lbl1").vw.setHeight((int)(21d*scale));
TargetViews.get("lbl1").vw.setWidth((int)((width*1d - 10d*scale) * 0.2));

TargetViews.get("lbl2").vw.setTop(TargetViews.get("lbl1").vw.getTop());
// Each label starts at the right edge of the one before it: at width 320 and scale 1, the widths
// 62, 124 and 124 start at 10, 72 and 196, ending at 320.
TargetViews.get("lbl2").vw.setLeft((int)(TargetViews.get("lbl1").vw.getLeft() + TargetViews.get("lbl1").vw.getWidth()));
TargetViews.get("lbl2").vw.setHeight((int)(21d*scale));
TargetViews.get("lbl2").vw.setWidth((int)((width*1d - 10d*scale) * 0.4));

TargetViews.get("lbl3").vw.setTop(TargetViews.get("lbl1").vw.getTop());
TargetViews.get("lbl3").vw.setLeft((int)(TargetViews.get("lbl2").vw.getLeft() + TargetViews.get("lbl2").vw.getWidth()));
TargetViews.get("lbl3").vw.setHeight((int)(21d*scale));
TargetViews.get("lbl3").vw.setWidth((int)((width*1d - 10d*scale) * 0.4));
}
/**
 * LS_general scales every view and sets no positions, so views keep their scaled designer
 * geometry.
 */
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


//End Of Generated Code

}
}
