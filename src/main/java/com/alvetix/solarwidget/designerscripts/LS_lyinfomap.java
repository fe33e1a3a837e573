/*
 * Lays out two rows of label pairs plus a third label beneath them, placing each view by chaining
 * off the top, left, width or height of an earlier one. All four methods have identical bodies, so
 * whichever variant is called gives the same arrangement. They move views only and keep each size
 * that scaleAll leaves after the rate is set to 0.3. The statements must stay in this order, since
 * label4, lbllat, lbllong and lbltznombre each read coordinates written a few lines earlier.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyinfomap {

/**
 * Example: if label3 ends up 100 wide and 30 high and label4 is 30 high, then label4 lands at top
 * 30, lbllat at left 100 and top 0, lbllong at left 100 and top 30, and lbltznombre at top 60.
 */
public static void LS_320x480_1(BA ba, View activity, LayoutValues lv, Map parameters,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r , int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(r);
// 0*scale is 0 for any scale, so label3 is anchored at the origin.
r.get("label3").vw.setLeft((int)(0*scale));
r.get("label3").vw.setTop((int)(0*scale));
r.get("label4").vw.setTop((int)(r.get("label3").vw.getTop()+r.get("label3").vw.getHeight()));
r.get("label4").vw.setLeft((int)(r.get("label3").vw.getLeft()));
// lbllat sits directly right of label3 on the same row, forming the first pair; lbllong then
// copies its left so the second row lines up in the same column.
r.get("lbllat").vw.setLeft((int)(r.get("label3").vw.getLeft()+r.get("label3").vw.getWidth()));
r.get("lbllat").vw.setTop((int)(r.get("label3").vw.getTop()));
r.get("lbllong").vw.setLeft((int)(r.get("lbllat").vw.getLeft()));
r.get("lbllong").vw.setTop((int)(r.get("label4").vw.getTop()));
// lbltznombre reads the top and height of label4, so it must come after label4 has been placed
// below label3.
r.get("lbltznombre").vw.setLeft((int)(r.get("label4").vw.getLeft()));
r.get("lbltznombre").vw.setTop((int)(r.get("label4").vw.getTop()+r.get("label4").vw.getHeight()));
}
/**
 * Same body as LS_320x480_1, so a change made to one variant is not picked up by the others and
 * has to be repeated in each.
 */
public static void LS_1280x800_1(BA ba, View activity, LayoutValues lv, Map parameters,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r , int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(r);
r.get("label3").vw.setLeft((int)(0*scale));
r.get("label3").vw.setTop((int)(0*scale));
r.get("label4").vw.setTop((int)(r.get("label3").vw.getTop()+r.get("label3").vw.getHeight()));
r.get("label4").vw.setLeft((int)(r.get("label3").vw.getLeft()));
r.get("lbllat").vw.setLeft((int)(r.get("label3").vw.getLeft()+r.get("label3").vw.getWidth()));
r.get("lbllat").vw.setTop((int)(r.get("label3").vw.getTop()));
r.get("lbllong").vw.setLeft((int)(r.get("lbllat").vw.getLeft()));
r.get("lbllong").vw.setTop((int)(r.get("label4").vw.getTop()));
r.get("lbltznombre").vw.setLeft((int)(r.get("label4").vw.getLeft()));
r.get("lbltznombre").vw.setTop((int)(r.get("label4").vw.getTop()+r.get("label4").vw.getHeight()));
}
/**
 * Again the same statements and the same 0.3 rate as the other variants.
 */
public static void LS_480x320_1(BA ba, View activity, LayoutValues lv, Map parameters,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r , int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(r);
r.get("label3").vw.setLeft((int)(0*scale));
r.get("label3").vw.setTop((int)(0*scale));
r.get("label4").vw.setTop((int)(r.get("label3").vw.getTop()+r.get("label3").vw.getHeight()));
r.get("label4").vw.setLeft((int)(r.get("label3").vw.getLeft()));
r.get("lbllat").vw.setLeft((int)(r.get("label3").vw.getLeft()+r.get("label3").vw.getWidth()));
r.get("lbllat").vw.setTop((int)(r.get("label3").vw.getTop()));
r.get("lbllong").vw.setLeft((int)(r.get("lbllat").vw.getLeft()));
r.get("lbllong").vw.setTop((int)(r.get("label4").vw.getTop()));
r.get("lbltznombre").vw.setLeft((int)(r.get("label4").vw.getLeft()));
r.get("lbltznombre").vw.setTop((int)(r.get("label4").vw.getTop()+r.get("label4").vw.getHeight()));
}
/**
 * Identical to the three variants above it.
 */
public static void LS_800x1280_1(BA ba, View activity, LayoutValues lv, Map parameters,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r , int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(r);
r.get("label3").vw.setLeft((int)(0*scale));
r.get("label3").vw.setTop((int)(0*scale));
r.get("label4").vw.setTop((int)(r.get("label3").vw.getTop()+r.get("label3").vw.getHeight()));
r.get("label4").vw.setLeft((int)(r.get("label3").vw.getLeft()));
r.get("lbllat").vw.setLeft((int)(r.get("label3").vw.getLeft()+r.get("label3").vw.getWidth()));
r.get("lbllat").vw.setTop((int)(r.get("label3").vw.getTop()));
r.get("lbllong").vw.setLeft((int)(r.get("lbllat").vw.getLeft()));
r.get("lbllong").vw.setTop((int)(r.get("label4").vw.getTop()));
r.get("lbltznombre").vw.setLeft((int)(r.get("label4").vw.getLeft()));
r.get("lbltznombre").vw.setTop((int)(r.get("label4").vw.getTop()+r.get("label4").vw.getHeight()));
}
}
