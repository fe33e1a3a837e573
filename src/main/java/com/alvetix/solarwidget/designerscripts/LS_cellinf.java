/*
 * Stacks a tall label and a short label of equal width, both inset 10 scaled units from the left,
 * after scaling every view.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellinf {
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


TargetViews.get("lbl1").vw.setLeft((int)(10d*scale));
TargetViews.get("lbl1").vw.setTop((int)(2d*scale));
TargetViews.get("lbl1").vw.setWidth((int)(1d*(width)-10d*scale));
TargetViews.get("lbl1").vw.setHeight((int)(55d*scale));

TargetViews.get("lbl2").vw.setLeft((int)(10d*scale));
// lbl2 starts where lbl1 ends and copies its width: at scale 1.5 and width 320, lbl1 is top 3,
// height 82 and width 305, so lbl2 sits at top 85 with height 24.
TargetViews.get("lbl2").vw.setTop((int)(TargetViews.get("lbl1").vw.getTop() + TargetViews.get("lbl1").vw.getHeight()));
TargetViews.get("lbl2").vw.setWidth(TargetViews.get("lbl1").vw.getWidth());
TargetViews.get("lbl2").vw.setHeight((int)(16d*scale));
//End Of Generated Code

}
}
