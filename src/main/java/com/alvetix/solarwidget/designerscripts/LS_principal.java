/*
 * Sets LayoutBuilder's scale rate to 0.3 and then scales every view in the design map; the rate is
 * set first so that scaleAll uses it.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_principal {
    public static void LS_general(BA ba, View parentObject, LayoutValues LV, Map jsonNotUsed, Map<String, LayoutBuilder.ViewWrapperAndAnchor> design, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(design);
    }
}
