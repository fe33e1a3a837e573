/*
 * Only sets the scale rate and scales every target view, with no explicit positions, so all views
 * keep their scaled designer geometry.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_datetimelayout {
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


//End Of Generated Code

}
}
