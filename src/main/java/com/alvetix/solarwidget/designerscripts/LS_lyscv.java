/*
 * Sets the scale rate to 0.3 and then scales every view in r_views by it, with no view positioned
 * or sized individually afterward.
 */
package com.alvetix.solarwidget.designerscripts;

public class LS_lyscv {

	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map gvm, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> r_views, int mw, int mh, float sr) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(r_views);
	}
}
