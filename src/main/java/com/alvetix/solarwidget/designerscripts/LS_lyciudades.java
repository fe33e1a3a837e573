/*
 * Lays out a full-screen container holding a bar pinned to its top, a list below that bar, a panel
 * of three stacked labels, and a bottom bar split into two halves, each holding a button. All
 * positions and sizes are in pixels, built from the given width, height and scale. Four static
 * methods have identical bodies. Each runs the auto-scale step at rate 0.3, then overwrites
 * positions and sizes explicitly. Later steps read sizes set by earlier ones, so line order inside
 * each method matters, and a change meant for every variant must be repeated in all four.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lyciudades {
/**
 * Each lookup assumes its key is present in the map: Map.get returns null for a missing name, and
 * the following .vw access then throws NullPointerException. The numbers in the comments below are
 * traced with width 720, height 1280 and scale 2.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues entireScreenValues, 
		java.util.Map designerProperties, java.util.Map <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Auto-scaling runs first at rate 0.3, so each explicit setter after it decides the final value of
// the property it sets.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder. scaleAll(views);
views.get("pnlcitylista").vw.setLeft((int)(0d*scale));
views.get("pnlcitylista").vw.setTop((int)(0d*scale));
// The container fills the whole given area. Most later widths and vertical positions are read back
// from it, so its four setters must stay ahead of everything else.
views.get("pnlcitylista").vw.setHeight((int)((height)*1d));
views.get("pnlcitylista").vw.setWidth((int)((width)*1d));
// The bottom bar's height is set this early because the step that pins the bar to the bottom
// subtracts it.
views.get("pnlcitycontrol").vw.setHeight((int)(56d*scale));
views.get("pnlcitybusca").vw.setHeight((int)(40d*scale));
// The list starts 40*scale down, equal to the top bar's height: 80 at scale 2.
views.get("lvwcity").vw.setTop((int)(40d*scale));
views.get("lvwcity").vw.setLeft((int)(0d*scale));
views.get("lvwcity").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
// List height is the container height minus 142*scale: 1280 - 284 = 996 at scale 2, so from top 80
// the list reaches y = 1076.
views.get("lvwcity").vw.setHeight((int)((views.get("pnlcitylista").vw.getHeight()-(142d*scale))));
views.get("pnlcityseleccion").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("pnlcityseleccion").vw.setHeight((int)(60d*scale));
views.get("pnlcityseleccion").vw.setLeft((int)(0d*scale));
// The selection panel is placed directly above a 56*scale strip and needs its own height from the
// line above: 1280 - 112 - 120 = 1048. Its bottom edge at 1168 therefore meets the bottom bar's
// top.
views.get("pnlcityseleccion").vw.setTop((int)((views.get("pnlcitylista").vw.getHeight())-56d*scale-views.get("pnlcityseleccion").vw.getHeight()));
// Each label is 10*scale narrower than the panel, which with left set to 5*scale leaves 5*scale on
// both sides: 720 - 20 = 700 at scale 2.
views.get("lblsel1").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel2").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel3").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
// The panel height less a 6*scale margin is split in three and truncated by the int cast: (120 -
// 12) / 3 = 36 at scale 2. The other two labels copy this value, so all three stay equal even when
// the division is inexact.
views.get("lblsel1").vw.setHeight((int)((views.get("pnlcityseleccion").vw.getHeight()-(6d*scale))/3d));
views.get("lblsel2").vw.setHeight((int)((views.get("lblsel1").vw.getHeight())));
views.get("lblsel3").vw.setHeight((int)((views.get("lblsel1").vw.getHeight())));
views.get("lblsel1").vw.setLeft((int)(5d*scale));
views.get("lblsel2").vw.setLeft((int)(5d*scale));
views.get("lblsel3").vw.setLeft((int)(5d*scale));
// The labels stack from 3*scale down, each top being the previous top plus its height: 6, 42, 78
// at scale 2. The last ends at 114, inside the 120-high panel. These three steps only work in this
// order.
views.get("lblsel1").vw.setTop((int)(3d*scale));
views.get("lblsel2").vw.setTop((int)((views.get("lblsel1").vw.getTop())+(views.get("lblsel1").vw.getHeight())));
views.get("lblsel3").vw.setTop((int)((views.get("lblsel2").vw.getTop())+(views.get("lblsel2").vw.getHeight())));
views.get("pnlcitycontrol").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
// The bottom bar's top is container top + container height - bar height: 0 + 1280 - 112 = 1168.
// This pins the bar to the bottom edge.
views.get("pnlcitycontrol").vw.setTop((int)((views.get("pnlcitylista").vw.getTop())+(views.get("pnlcitylista").vw.getHeight())-(views.get("pnlcitycontrol").vw.getHeight())));
// The top bar is pinned to the container's top and spans its width; its height was set earlier.
views.get("pnlcitybusca").vw.setTop((int)(views.get("pnlcitylista").vw.getTop()));
views.get("pnlcitybusca").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("edtcity").vw.setTop((int)(views.get("pnlcitybusca").vw.getTop()));
views.get("edtcity").vw.setLeft((int)(0d*scale));
// The text field takes the bar width less 36*scale, room for the 30*scale icon and a 3*scale gap:
// 720 - 72 = 648 at scale 2.
views.get("edtcity").vw.setWidth((int)((views.get("pnlcitybusca").vw.getWidth())-(36d*scale)));
// The height matches the top bar. The text size set next goes through a cast that throws
// ClassCastException unless this view implements LayoutBuilder.DesignerTextSizeMethod.
views.get("edtcity").vw.setHeight((int)(views.get("pnlcitybusca").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edtcity").vw).setTextSize(14f);
views.get("imgbusca").vw.setHeight((int)(30d*scale));
views.get("imgbusca").vw.setWidth((int)(30d*scale));
views.get("imgbusca").vw.setTop((int)(3d*scale));
// The icon starts 3*scale past the field's right edge: 0 + 648 + 6 = 654. At 60 wide it ends at
// 714. The field's left and width must already be set when this runs.
views.get("imgbusca").vw.setLeft((int)((views.get("edtcity").vw.getLeft())+(views.get("edtcity").vw.getWidth())+(3d*scale)));
views.get("pnlcitysel").vw.setTop((int)(1d*scale));
views.get("pnlcitysel").vw.setLeft((int)(0d*scale));
views.get("pnlcitysel").vw.setHeight((int)(55d*scale));
// The left half takes half the bottom bar's width less 1*scale, so the bar's width must be set
// before this: 720 / 2 - 2 = 358.
views.get("pnlcitysel").vw.setWidth((int)((views.get("pnlcitycontrol").vw.getWidth())/2d-1d*scale));
views.get("btncitysel").vw.setWidth((int)((views.get("pnlcitysel").vw.getWidth())));
views.get("btncitysel").vw.setHeight((int)((views.get("pnlcitysel").vw.getHeight())));
// The button copies the left half's top and left as well as its size, so both share one rectangle.
views.get("btncitysel").vw.setTop((int)((views.get("pnlcitysel").vw.getTop())));
views.get("btncitysel").vw.setLeft((int)((views.get("pnlcitysel").vw.getLeft())));
views.get("pnlcityfav").vw.setTop((int)(1d*scale));
// The right half starts at the bar's midpoint. Here getWidth() / 2 is int division, so an odd
// width of 721 gives 360, while the width set below is 360.5 truncated to 360.
views.get("pnlcityfav").vw.setLeft((int)((views.get("pnlcitycontrol").vw.getLeft())+(views.get("pnlcitycontrol").vw.getWidth())/2));
views.get("pnlcityfav").vw.setHeight((int)(55d*scale));
views.get("pnlcityfav").vw.setWidth((int)((views.get("pnlcitycontrol").vw.getWidth())/2d));
views.get("btncityfav").vw.setWidth((int)((views.get("pnlcityfav").vw.getWidth())));
views.get("btncityfav").vw.setHeight((int)((views.get("pnlcityfav").vw.getHeight())));
views.get("btncityfav").vw.setTop((int)((views.get("pnlcityfav").vw.getTop())));
views.get("btncityfav").vw.setLeft((int)(0d*scale));

}
/**
 * The steps are the same as in the first method. The comments below trace them with width 1280,
 * height 720 and scale 2.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues entireScreenValues, 
		java.util.Map designerProperties, java.util.Map <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder. scaleAll(views);
views.get("pnlcitylista").vw.setLeft((int)(0d*scale));
views.get("pnlcitylista").vw.setTop((int)(0d*scale));
views.get("pnlcitylista").vw.setHeight((int)((height)*1d));
views.get("pnlcitylista").vw.setWidth((int)((width)*1d));
views.get("pnlcitycontrol").vw.setHeight((int)(56d*scale));
views.get("pnlcitybusca").vw.setHeight((int)(40d*scale));
views.get("lvwcity").vw.setTop((int)(40d*scale));
views.get("lvwcity").vw.setLeft((int)(0d*scale));
views.get("lvwcity").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
// List height is 720 - 284 = 436, starting from top 80.
views.get("lvwcity").vw.setHeight((int)((views.get("pnlcitylista").vw.getHeight()-(142d*scale))));
views.get("pnlcityseleccion").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("pnlcityseleccion").vw.setHeight((int)(60d*scale));
views.get("pnlcityseleccion").vw.setLeft((int)(0d*scale));
// The selection panel's top is 720 - 112 - 120 = 488, so it ends at 608, where the bottom bar's
// top lands.
views.get("pnlcityseleccion").vw.setTop((int)((views.get("pnlcitylista").vw.getHeight())-56d*scale-views.get("pnlcityseleccion").vw.getHeight()));
views.get("lblsel1").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel2").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel3").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel1").vw.setHeight((int)((views.get("pnlcityseleccion").vw.getHeight()-(6d*scale))/3d));
views.get("lblsel2").vw.setHeight((int)((views.get("lblsel1").vw.getHeight())));
views.get("lblsel3").vw.setHeight((int)((views.get("lblsel1").vw.getHeight())));
views.get("lblsel1").vw.setLeft((int)(5d*scale));
views.get("lblsel2").vw.setLeft((int)(5d*scale));
views.get("lblsel3").vw.setLeft((int)(5d*scale));
views.get("lblsel1").vw.setTop((int)(3d*scale));
// With the panel 120 high, the label tops again come out as 6, 42, 78; they do not depend on the
// container size.
views.get("lblsel2").vw.setTop((int)((views.get("lblsel1").vw.getTop())+(views.get("lblsel1").vw.getHeight())));
views.get("lblsel3").vw.setTop((int)((views.get("lblsel2").vw.getTop())+(views.get("lblsel2").vw.getHeight())));
views.get("pnlcitycontrol").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("pnlcitycontrol").vw.setTop((int)((views.get("pnlcitylista").vw.getTop())+(views.get("pnlcitylista").vw.getHeight())-(views.get("pnlcitycontrol").vw.getHeight())));
views.get("pnlcitybusca").vw.setTop((int)(views.get("pnlcitylista").vw.getTop()));
views.get("pnlcitybusca").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("edtcity").vw.setTop((int)(views.get("pnlcitybusca").vw.getTop()));
views.get("edtcity").vw.setLeft((int)(0d*scale));
// The text field is 1280 - 72 = 1208 wide, so the icon placed after it spans 1214 to 1274.
views.get("edtcity").vw.setWidth((int)((views.get("pnlcitybusca").vw.getWidth())-(36d*scale)));
views.get("edtcity").vw.setHeight((int)(views.get("pnlcitybusca").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edtcity").vw).setTextSize(14f);
views.get("imgbusca").vw.setHeight((int)(30d*scale));
views.get("imgbusca").vw.setWidth((int)(30d*scale));
views.get("imgbusca").vw.setTop((int)(3d*scale));
views.get("imgbusca").vw.setLeft((int)((views.get("edtcity").vw.getLeft())+(views.get("edtcity").vw.getWidth())+(3d*scale)));
views.get("pnlcitysel").vw.setTop((int)(1d*scale));
views.get("pnlcitysel").vw.setLeft((int)(0d*scale));
views.get("pnlcitysel").vw.setHeight((int)(55d*scale));
// The left half is 1280 / 2 - 2 = 638 wide. The right half starts at 640 and is 640 wide, leaving
// a 2-pixel gap.
views.get("pnlcitysel").vw.setWidth((int)((views.get("pnlcitycontrol").vw.getWidth())/2d-1d*scale));
views.get("btncitysel").vw.setWidth((int)((views.get("pnlcitysel").vw.getWidth())));
views.get("btncitysel").vw.setHeight((int)((views.get("pnlcitysel").vw.getHeight())));
views.get("btncitysel").vw.setTop((int)((views.get("pnlcitysel").vw.getTop())));
views.get("btncitysel").vw.setLeft((int)((views.get("pnlcitysel").vw.getLeft())));
views.get("pnlcityfav").vw.setTop((int)(1d*scale));
views.get("pnlcityfav").vw.setLeft((int)((views.get("pnlcitycontrol").vw.getLeft())+(views.get("pnlcitycontrol").vw.getWidth())/2));
views.get("pnlcityfav").vw.setHeight((int)(55d*scale));
views.get("pnlcityfav").vw.setWidth((int)((views.get("pnlcitycontrol").vw.getWidth())/2d));
views.get("btncityfav").vw.setWidth((int)((views.get("pnlcityfav").vw.getWidth())));
views.get("btncityfav").vw.setHeight((int)((views.get("pnlcityfav").vw.getHeight())));
views.get("btncityfav").vw.setTop((int)((views.get("pnlcityfav").vw.getTop())));
views.get("btncityfav").vw.setLeft((int)(0d*scale));

}
/**
 * This body is the same again, so any change to the layout arithmetic of one variant has to be
 * copied here to keep them equal. The comments below use width 800, height 1280 and scale 1.5 to
 * show truncation.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues entireScreenValues, 
		java.util.Map designerProperties, java.util.Map <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder. scaleAll(views);
views.get("pnlcitylista").vw.setLeft((int)(0d*scale));
views.get("pnlcitylista").vw.setTop((int)(0d*scale));
views.get("pnlcitylista").vw.setHeight((int)((height)*1d));
views.get("pnlcitylista").vw.setWidth((int)((width)*1d));
// 56 * 1.5 = 84 exactly, so the bar occupies the bottom 84 pixels.
views.get("pnlcitycontrol").vw.setHeight((int)(56d*scale));
views.get("pnlcitybusca").vw.setHeight((int)(40d*scale));
views.get("lvwcity").vw.setTop((int)(40d*scale));
views.get("lvwcity").vw.setLeft((int)(0d*scale));
views.get("lvwcity").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("lvwcity").vw.setHeight((int)((views.get("pnlcitylista").vw.getHeight()-(142d*scale))));
views.get("pnlcityseleccion").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("pnlcityseleccion").vw.setHeight((int)(60d*scale));
views.get("pnlcityseleccion").vw.setLeft((int)(0d*scale));
views.get("pnlcityseleccion").vw.setTop((int)((views.get("pnlcitylista").vw.getHeight())-56d*scale-views.get("pnlcityseleccion").vw.getHeight()));
views.get("lblsel1").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel2").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel3").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
// The label height is (90 - 9) / 3 = 27. The first top is 3 * 1.5 = 4.5, truncated to 4, so the
// tops run 4, 31, 58 and the last ends at 85 inside the 90-high panel.
views.get("lblsel1").vw.setHeight((int)((views.get("pnlcityseleccion").vw.getHeight()-(6d*scale))/3d));
views.get("lblsel2").vw.setHeight((int)((views.get("lblsel1").vw.getHeight())));
views.get("lblsel3").vw.setHeight((int)((views.get("lblsel1").vw.getHeight())));
views.get("lblsel1").vw.setLeft((int)(5d*scale));
views.get("lblsel2").vw.setLeft((int)(5d*scale));
views.get("lblsel3").vw.setLeft((int)(5d*scale));
views.get("lblsel1").vw.setTop((int)(3d*scale));
views.get("lblsel2").vw.setTop((int)((views.get("lblsel1").vw.getTop())+(views.get("lblsel1").vw.getHeight())));
views.get("lblsel3").vw.setTop((int)((views.get("lblsel2").vw.getTop())+(views.get("lblsel2").vw.getHeight())));
views.get("pnlcitycontrol").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("pnlcitycontrol").vw.setTop((int)((views.get("pnlcitylista").vw.getTop())+(views.get("pnlcitylista").vw.getHeight())-(views.get("pnlcitycontrol").vw.getHeight())));
views.get("pnlcitybusca").vw.setTop((int)(views.get("pnlcitylista").vw.getTop()));
views.get("pnlcitybusca").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("edtcity").vw.setTop((int)(views.get("pnlcitybusca").vw.getTop()));
views.get("edtcity").vw.setLeft((int)(0d*scale));
// The field is 800 - 54 = 816 - 70 = 746 wide, and the icon's left is (int)(746 + 4.5) = 750, so
// it ends at 795.
views.get("edtcity").vw.setWidth((int)((views.get("pnlcitybusca").vw.getWidth())-(36d*scale)));
views.get("edtcity").vw.setHeight((int)(views.get("pnlcitybusca").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edtcity").vw).setTextSize(14f);
views.get("imgbusca").vw.setHeight((int)(30d*scale));
views.get("imgbusca").vw.setWidth((int)(30d*scale));
views.get("imgbusca").vw.setTop((int)(3d*scale));
views.get("imgbusca").vw.setLeft((int)((views.get("edtcity").vw.getLeft())+(views.get("edtcity").vw.getWidth())+(3d*scale)));
views.get("pnlcitysel").vw.setTop((int)(1d*scale));
views.get("pnlcitysel").vw.setLeft((int)(0d*scale));
views.get("pnlcitysel").vw.setHeight((int)(55d*scale));
// The left half is (int)(400 - 1.5) = 398 wide. The right half starts at 400 and is 400 wide.
views.get("pnlcitysel").vw.setWidth((int)((views.get("pnlcitycontrol").vw.getWidth())/2d-1d*scale));
views.get("btncitysel").vw.setWidth((int)((views.get("pnlcitysel").vw.getWidth())));
views.get("btncitysel").vw.setHeight((int)((views.get("pnlcitysel").vw.getHeight())));
views.get("btncitysel").vw.setTop((int)((views.get("pnlcitysel").vw.getTop())));
views.get("btncitysel").vw.setLeft((int)((views.get("pnlcitysel").vw.getLeft())));
views.get("pnlcityfav").vw.setTop((int)(1d*scale));
views.get("pnlcityfav").vw.setLeft((int)((views.get("pnlcitycontrol").vw.getLeft())+(views.get("pnlcitycontrol").vw.getWidth())/2));
views.get("pnlcityfav").vw.setHeight((int)(55d*scale));
views.get("pnlcityfav").vw.setWidth((int)((views.get("pnlcitycontrol").vw.getWidth())/2d));
views.get("btncityfav").vw.setWidth((int)((views.get("pnlcityfav").vw.getWidth())));
views.get("btncityfav").vw.setHeight((int)((views.get("pnlcityfav").vw.getHeight())));
views.get("btncityfav").vw.setTop((int)((views.get("pnlcityfav").vw.getTop())));
views.get("btncityfav").vw.setLeft((int)(0d*scale));

}
/**
 * The body is identical to the other three. The comments below trace it with width 1280, height
 * 800 and scale 1.5.
 */
public static void LS_1280x800_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues entireScreenValues, 
		java.util.Map designerProperties, java.util.Map <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder. scaleAll(views);
views.get("pnlcitylista").vw.setLeft((int)(0d*scale));
views.get("pnlcitylista").vw.setTop((int)(0d*scale));
views.get("pnlcitylista").vw.setHeight((int)((height)*1d));
views.get("pnlcitylista").vw.setWidth((int)((width)*1d));
views.get("pnlcitycontrol").vw.setHeight((int)(56d*scale));
views.get("pnlcitybusca").vw.setHeight((int)(40d*scale));
views.get("lvwcity").vw.setTop((int)(40d*scale));
views.get("lvwcity").vw.setLeft((int)(0d*scale));
views.get("lvwcity").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
// List height is 800 - 213 = 587, starting from top 60.
views.get("lvwcity").vw.setHeight((int)((views.get("pnlcitylista").vw.getHeight()-(142d*scale))));
views.get("pnlcityseleccion").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("pnlcityseleccion").vw.setHeight((int)(60d*scale));
views.get("pnlcityseleccion").vw.setLeft((int)(0d*scale));
// The panel's top is 800 - 84 - 90 = 626, so it ends at 716.
views.get("pnlcityseleccion").vw.setTop((int)((views.get("pnlcitylista").vw.getHeight())-56d*scale-views.get("pnlcityseleccion").vw.getHeight()));
views.get("lblsel1").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel2").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel3").vw.setWidth((int)((views.get("pnlcityseleccion").vw.getWidth())-(10d*scale)));
views.get("lblsel1").vw.setHeight((int)((views.get("pnlcityseleccion").vw.getHeight()-(6d*scale))/3d));
views.get("lblsel2").vw.setHeight((int)((views.get("lblsel1").vw.getHeight())));
views.get("lblsel3").vw.setHeight((int)((views.get("lblsel1").vw.getHeight())));
views.get("lblsel1").vw.setLeft((int)(5d*scale));
views.get("lblsel2").vw.setLeft((int)(5d*scale));
views.get("lblsel3").vw.setLeft((int)(5d*scale));
views.get("lblsel1").vw.setTop((int)(3d*scale));
views.get("lblsel2").vw.setTop((int)((views.get("lblsel1").vw.getTop())+(views.get("lblsel1").vw.getHeight())));
views.get("lblsel3").vw.setTop((int)((views.get("lblsel2").vw.getTop())+(views.get("lblsel2").vw.getHeight())));
views.get("pnlcitycontrol").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
// The bar's top is 0 + 800 - 84 = 716, matching where the selection panel ends.
views.get("pnlcitycontrol").vw.setTop((int)((views.get("pnlcitylista").vw.getTop())+(views.get("pnlcitylista").vw.getHeight())-(views.get("pnlcitycontrol").vw.getHeight())));
views.get("pnlcitybusca").vw.setTop((int)(views.get("pnlcitylista").vw.getTop()));
views.get("pnlcitybusca").vw.setWidth((int)((views.get("pnlcitylista").vw.getWidth())));
views.get("edtcity").vw.setTop((int)(views.get("pnlcitybusca").vw.getTop()));
views.get("edtcity").vw.setLeft((int)(0d*scale));
// The field is 1280 - 54 = 1226 wide. The icon's left is then (int)(1226 + 4.5) = 1230, so it ends
// at 1275.
views.get("edtcity").vw.setWidth((int)((views.get("pnlcitybusca").vw.getWidth())-(36d*scale)));
views.get("edtcity").vw.setHeight((int)(views.get("pnlcitybusca").vw.getHeight()));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edtcity").vw).setTextSize(14f);
views.get("imgbusca").vw.setHeight((int)(30d*scale));
views.get("imgbusca").vw.setWidth((int)(30d*scale));
views.get("imgbusca").vw.setTop((int)(3d*scale));
views.get("imgbusca").vw.setLeft((int)((views.get("edtcity").vw.getLeft())+(views.get("edtcity").vw.getWidth())+(3d*scale)));
views.get("pnlcitysel").vw.setTop((int)(1d*scale));
views.get("pnlcitysel").vw.setLeft((int)(0d*scale));
views.get("pnlcitysel").vw.setHeight((int)(55d*scale));
// The left half is (int)(640 - 1.5) = 638 wide.
views.get("pnlcitysel").vw.setWidth((int)((views.get("pnlcitycontrol").vw.getWidth())/2d-1d*scale));
views.get("btncitysel").vw.setWidth((int)((views.get("pnlcitysel").vw.getWidth())));
views.get("btncitysel").vw.setHeight((int)((views.get("pnlcitysel").vw.getHeight())));
views.get("btncitysel").vw.setTop((int)((views.get("pnlcitysel").vw.getTop())));
views.get("btncitysel").vw.setLeft((int)((views.get("pnlcitysel").vw.getLeft())));
views.get("pnlcityfav").vw.setTop((int)(1d*scale));
// The right half's left is 0 + 1280 / 2 = 640, and its width below is also 640.
views.get("pnlcityfav").vw.setLeft((int)((views.get("pnlcitycontrol").vw.getLeft())+(views.get("pnlcitycontrol").vw.getWidth())/2));
views.get("pnlcityfav").vw.setHeight((int)(55d*scale));
views.get("pnlcityfav").vw.setWidth((int)((views.get("pnlcitycontrol").vw.getWidth())/2d));
// As in the other methods, the right button copies the right half's width, height and top, so it
// must follow the half's setters.
views.get("btncityfav").vw.setWidth((int)((views.get("pnlcityfav").vw.getWidth())));
views.get("btncityfav").vw.setHeight((int)((views.get("pnlcityfav").vw.getHeight())));
views.get("btncityfav").vw.setTop((int)((views.get("pnlcityfav").vw.getTop())));
views.get("btncityfav").vw.setLeft((int)(0d*scale));

}
}
