/*
 * Runs only the layout scaling: LS_general sets the rate to 0.3, passes the whole map r to
 * scaleAll and sets no position or size of its own.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lylbl {

public static void LS_general(BA ba, View activity, LayoutValues lv, Map parameters,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r , int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(r);
}
}
