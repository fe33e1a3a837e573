/*
 * Scales every target view, then stretches clv1 to fill the whole parent from its top-left corner,
 * with width and height taken straight from the passed dimensions.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyclv1 {
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


TargetViews.get("clv1").vw.setTop(0);
TargetViews.get("clv1").vw.setLeft(0);
TargetViews.get("clv1").vw.setWidth((int)(1d*width));
TargetViews.get("clv1").vw.setHeight((int)(1d*height));
//End Of Generated Code

}
}
