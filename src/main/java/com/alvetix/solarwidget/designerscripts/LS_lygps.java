/*
 * Lays out the views of one GPS screen, with one static method per screen variant whose name
 * carries that variant's dimensions. Each method gets the named views, the available width and
 * height in pixels, and a scale factor. It auto-scales every view, fills the area with pnlgps, and
 * builds a column of labels up and down from a computed anchor, with lblgpslongn, lblgpslatn and
 * lblgpstzn to the right of lblgpslong, lblgpslat and lblgpstz. It then docks pnlgpscontrol at the
 * bottom, split into two halves holding btngpsselect and btngpsfav. The views are the only shared
 * state: later placements read the sizes and positions written by earlier ones, so the order of
 * statements matters.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state of its own; every method works only on the views map it is given.
 */
public class LS_lygps {

	/**
	 * Works in pixels: designer units become pixels by multiplying by scale, so 56 units at scale
	 * 1.5 become (int)84.0 = 84. If a name is missing from views, get returns null and the
	 * following .vw access throws NullPointerException.
	 */
	public static void LS_320x480_1(BA ba, View rootPanel, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
					throws Exception {
		double left;
		double top;
		// Rate 0.3 and scaleAll run before any explicit setting, so each size or position set
		// below replaces what scaleAll produced. Sizes never set here, such as lblgpslong's
		// height, keep their scaled value and feed the arithmetic that follows.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// pnlgps covers the whole area: 0 * scale is always 0, and 1 * height and 1 * width keep
		// the given size, so 320x480 stays 320x480.
		views.get("pnlgps").vw.setLeft((int)(0 * scale));
		views.get("pnlgps").vw.setTop((int)(0 * scale));
		views.get("pnlgps").vw.setHeight((int)(1 * (double)(float)(height)));
		views.get("pnlgps").vw.setWidth((int)(1 * (double)(float)(width)));
		// The control bar height must be set before the anchor computation below reads it.
		views.get("pnlgpscontrol").vw.setHeight((int)(56 * (double)(float)(scale)));
		views.get("lblgpslong").vw.setWidth((int)(80 * (double)(float)(scale)));
		// lblgpslat, lblgpstz and lblgpsnombre copy lblgpslong's width, so they must come after it
		// is assigned; at scale 1.5 all four become (int)120.0 = 120.
		views.get("lblgpslat").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		views.get("lblgpstz").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		views.get("lblgpstzn").vw.setWidth((int)(200 * (double)(float)(scale)));
		views.get("lblgpsnombre").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		// Anchor row for the label column: half the panel height, minus half of lblgpslong's
		// height, minus the control bar height. With height 480, scale 1 and a label height of 30,
		// top = 240 - 15 - 56 = 169. A short panel can make this negative, and the int cast
		// truncates toward zero, so -21.5 becomes -21.
		top = views.get("pnlgps").vw.getHeight()/(double)2 - (views.get("lblgpslong").vw.getHeight()/(double)2) - (views.get("pnlgpscontrol").vw.getHeight());
		// The left edge sits 100 scaled units left of centre: width 320 at scale 1 gives 160 - 100
		// = 60, so the 80-wide lblgpslong spans 60 to 140.
		left = views.get("pnlgps").vw.getWidth()/(double)2 - (100 * (double)(float)(scale));
		views.get("lblgpslong").vw.setTop((int)top);
		views.get("lblgpslong").vw.setLeft((int)(left));
		views.get("lblgpslongn").vw.setTop(views.get("lblgpslong").vw.getTop());
		// lblgpslongn starts where lblgpslong ends, so with left 60 and width 80 its left is 140.
		views.get("lblgpslongn").vw.setLeft(views.get("lblgpslong").vw.getLeft() + views.get("lblgpslong").vw.getWidth());
		// Rows above the anchor are stacked by subtracting each view's own height from the top of
		// the row beneath. lblgpslat sits directly on top of lblgpslong, and lblgpsnombre on top
		// of lblgpslat.
		views.get("lblgpslat").vw.setTop(views.get("lblgpslong").vw.getTop() - views.get("lblgpslat").vw.getHeight());
		views.get("lblgpslat").vw.setLeft(views.get("lblgpslong").vw.getLeft());
		views.get("lblgpsnombre").vw.setTop(views.get("lblgpslat").vw.getTop() - views.get("lblgpsnombre").vw.getHeight());
		views.get("lblgpsnombre").vw.setLeft(views.get("lblgpslat").vw.getLeft());
		// lblgpstzn gets a fixed height of 60 scaled units; its position is set later from
		// lblgpstz.
		views.get("lblgpstzn").vw.setHeight((int)(60 * (double)(float)(scale)));
		// lblgpstz goes directly below lblgpslong, at lblgpslong's top plus its height.
		views.get("lblgpstz").vw.setTop(views.get("lblgpslong").vw.getTop() + views.get("lblgpslong").vw.getHeight());
		views.get("lblgpstz").vw.setLeft(views.get("lblgpslong").vw.getLeft());
		views.get("lblgpslatn").vw.setTop(views.get("lblgpslat").vw.getTop());
		views.get("lblgpslatn").vw.setLeft(views.get("lblgpslat").vw.getLeft() + views.get("lblgpslat").vw.getWidth());
		// edtgpsnombret is placed using its current height, so its bottom edge meets lblgpslatn's
		// top, in the column that starts at lblgpslatn's left.
		views.get("edtgpsnombret").vw.setTop(views.get("lblgpslatn").vw.getTop() - views.get("edtgpsnombret").vw.getHeight());
		views.get("edtgpsnombret").vw.setLeft(views.get("lblgpslatn").vw.getLeft());
		views.get("lblgpstzn").vw.setTop(views.get("lblgpstz").vw.getTop());
		views.get("lblgpstzn").vw.setLeft(views.get("lblgpstz").vw.getLeft() + views.get("lblgpstz").vw.getWidth());
		// The bar takes the full panel width, and that width must be set before the halves below
		// divide it. Its top puts its bottom on pnlgps's bottom: with top 0, height 480 and bar
		// height 56, the top is 424.
		views.get("pnlgpscontrol").vw.setWidth(views.get("pnlgps").vw.getWidth());
		views.get("pnlgpscontrol").vw.setTop(views.get("pnlgps").vw.getTop() + views.get("pnlgps").vw.getHeight() - views.get("pnlgpscontrol").vw.getHeight());
		// Left half: one scaled unit down, full bar height, and half the bar width less one scaled
		// unit. Width 320 at scale 1 gives 160 - 1 = 159, leaving a one-unit gap before the right
		// half, which starts at 160.
		views.get("pnlgpssel").vw.setTop((int)(1 * (double)(float)(scale)));
		views.get("pnlgpssel").vw.setLeft((int)(0 * scale));
		views.get("pnlgpssel").vw.setHeight(views.get("pnlgpscontrol").vw.getHeight());
		views.get("pnlgpssel").vw.setWidth((int)((views.get("pnlgpscontrol").vw.getWidth()/(double)2 - ((1) * (double)(float)(scale)))));
		// btngpsselect takes pnlgpssel's size at offset 0,0, so it must follow the sizing of
		// pnlgpssel.
		views.get("btngpsselect").vw.setTop((int)(0 * scale));
		views.get("btngpsselect").vw.setLeft((int)(0 * scale));
		views.get("btngpsselect").vw.setHeight(views.get("pnlgpssel").vw.getHeight());
		views.get("btngpsselect").vw.setWidth(views.get("pnlgpssel").vw.getWidth());
		// The right half starts at half the bar width and is half as wide; odd widths truncate, so
		// 321 gives left 160 and width 160.
		views.get("pnlgpsfav").vw.setTop((int)(1 * (double)(float)(scale)));
		views.get("pnlgpsfav").vw.setLeft((int)(views.get("pnlgpscontrol").vw.getWidth()/(double)2));
		views.get("pnlgpsfav").vw.setHeight(views.get("pnlgpscontrol").vw.getHeight());
		views.get("pnlgpsfav").vw.setWidth((int)(views.get("pnlgpscontrol").vw.getWidth()/(double)2));
		// btngpsfav mirrors pnlgpsfav's size at offset 0,0, just as btngpsselect does for the left
		// half.
		views.get("btngpsfav").vw.setTop((int)(0 * scale));
		views.get("btngpsfav").vw.setLeft((int)(0 * scale));
		views.get("btngpsfav").vw.setHeight(views.get("pnlgpsfav").vw.getHeight());
		views.get("btngpsfav").vw.setWidth(views.get("pnlgpsfav").vw.getWidth());
		
	}
	/**
	 * Repeats the 320x480 steps, except that the anchor adds half of lblgpslong's height instead
	 * of subtracting it.
	 */
	public static void LS_480x320_1(BA ba, View rootPanel, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
					throws Exception {
		double left;
		double top;
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("pnlgps").vw.setLeft((int)(0 * scale));
		views.get("pnlgps").vw.setTop((int)(0 * scale));
		views.get("pnlgps").vw.setHeight((int)(1 * (double)(float)(height)));
		views.get("pnlgps").vw.setWidth((int)(1 * (double)(float)(width)));
		views.get("pnlgpscontrol").vw.setHeight((int)(56 * (double)(float)(scale)));
		views.get("lblgpslong").vw.setWidth((int)(80 * (double)(float)(scale)));
		views.get("lblgpslat").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		views.get("lblgpstz").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		views.get("lblgpstzn").vw.setWidth((int)(200 * (double)(float)(scale)));
		views.get("lblgpsnombre").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		// The plus sign moves the column down by one full label height compared with the 320x480
		// variant. With height 320, scale 1 and label height 30: 160 + 15 - 56 = 119, against 89
		// with a minus.
		top = views.get("pnlgps").vw.getHeight()/(double)2 + (views.get("lblgpslong").vw.getHeight()/(double)2) - (views.get("pnlgpscontrol").vw.getHeight());
		// Width 480 at scale 1 gives 240 - 100 = 140 as the shared left edge of the caption
		// column.
		left = views.get("pnlgps").vw.getWidth()/(double)2 - (100 * (double)(float)(scale));
		views.get("lblgpslong").vw.setTop((int)top);
		views.get("lblgpslong").vw.setLeft((int)(left));
		views.get("lblgpslongn").vw.setTop(views.get("lblgpslong").vw.getTop());
		views.get("lblgpslongn").vw.setLeft(views.get("lblgpslong").vw.getLeft() + views.get("lblgpslong").vw.getWidth());
		views.get("lblgpslat").vw.setTop(views.get("lblgpslong").vw.getTop() - views.get("lblgpslat").vw.getHeight());
		views.get("lblgpslat").vw.setLeft(views.get("lblgpslong").vw.getLeft());
		views.get("lblgpsnombre").vw.setTop(views.get("lblgpslat").vw.getTop() - views.get("lblgpsnombre").vw.getHeight());
		views.get("lblgpsnombre").vw.setLeft(views.get("lblgpslat").vw.getLeft());
		views.get("lblgpstzn").vw.setHeight((int)(60 * (double)(float)(scale)));
		views.get("lblgpstz").vw.setTop(views.get("lblgpslong").vw.getTop() + views.get("lblgpslong").vw.getHeight());
		views.get("lblgpstz").vw.setLeft(views.get("lblgpslong").vw.getLeft());
		views.get("lblgpslatn").vw.setTop(views.get("lblgpslat").vw.getTop());
		views.get("lblgpslatn").vw.setLeft(views.get("lblgpslat").vw.getLeft() + views.get("lblgpslat").vw.getWidth());
		views.get("edtgpsnombret").vw.setTop(views.get("lblgpslatn").vw.getTop() - views.get("edtgpsnombret").vw.getHeight());
		views.get("edtgpsnombret").vw.setLeft(views.get("lblgpslatn").vw.getLeft());
		views.get("lblgpstzn").vw.setTop(views.get("lblgpstz").vw.getTop());
		views.get("lblgpstzn").vw.setLeft(views.get("lblgpstz").vw.getLeft() + views.get("lblgpstz").vw.getWidth());
		views.get("pnlgpscontrol").vw.setWidth(views.get("pnlgps").vw.getWidth());
		// With pnlgps at top 0 and height 320, and a 56-pixel bar at scale 1, the bar's top lands
		// at 264.
		views.get("pnlgpscontrol").vw.setTop(views.get("pnlgps").vw.getTop() + views.get("pnlgps").vw.getHeight() - views.get("pnlgpscontrol").vw.getHeight());
		views.get("pnlgpssel").vw.setTop((int)(1 * (double)(float)(scale)));
		views.get("pnlgpssel").vw.setLeft((int)(0 * scale));
		views.get("pnlgpssel").vw.setHeight(views.get("pnlgpscontrol").vw.getHeight());
		// Width 480 at scale 1 gives 240 - 1 = 239 for the left half; the right half then starts
		// at 240 and is 240 wide.
		views.get("pnlgpssel").vw.setWidth((int)((views.get("pnlgpscontrol").vw.getWidth()/(double)2 - ((1) * (double)(float)(scale)))));
		views.get("btngpsselect").vw.setTop((int)(0 * scale));
		views.get("btngpsselect").vw.setLeft((int)(0 * scale));
		views.get("btngpsselect").vw.setHeight(views.get("pnlgpssel").vw.getHeight());
		views.get("btngpsselect").vw.setWidth(views.get("pnlgpssel").vw.getWidth());
		views.get("pnlgpsfav").vw.setTop((int)(1 * (double)(float)(scale)));
		views.get("pnlgpsfav").vw.setLeft((int)(views.get("pnlgpscontrol").vw.getWidth()/(double)2));
		views.get("pnlgpsfav").vw.setHeight(views.get("pnlgpscontrol").vw.getHeight());
		views.get("pnlgpsfav").vw.setWidth((int)(views.get("pnlgpscontrol").vw.getWidth()/(double)2));
		views.get("btngpsfav").vw.setTop((int)(0 * scale));
		views.get("btngpsfav").vw.setLeft((int)(0 * scale));
		views.get("btngpsfav").vw.setHeight(views.get("pnlgpsfav").vw.getHeight());
		views.get("btngpsfav").vw.setWidth(views.get("pnlgpsfav").vw.getWidth());
		
	}
	/**
	 * Repeats the 320x480 steps, including its minus sign in the anchor, and adds one step that
	 * gives edtgpsnombret a fixed height.
	 */
	public static void LS_800x1280_1(BA ba, View rootPanel, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
					throws Exception {
		double left;
		double top;
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("pnlgps").vw.setLeft((int)(0 * scale));
		views.get("pnlgps").vw.setTop((int)(0 * scale));
		views.get("pnlgps").vw.setHeight((int)(1 * (double)(float)(height)));
		views.get("pnlgps").vw.setWidth((int)(1 * (double)(float)(width)));
		views.get("pnlgpscontrol").vw.setHeight((int)(56 * (double)(float)(scale)));
		views.get("lblgpslong").vw.setWidth((int)(80 * (double)(float)(scale)));
		views.get("lblgpslat").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		views.get("lblgpstz").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		views.get("lblgpstzn").vw.setWidth((int)(200 * (double)(float)(scale)));
		views.get("lblgpsnombre").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		// With height 1280, scale 2 and a label height of 60: top = 640 - 30 - 112 = 498.
		top = views.get("pnlgps").vw.getHeight()/(double)2 - (views.get("lblgpslong").vw.getHeight()/(double)2) - (views.get("pnlgpscontrol").vw.getHeight());
		// Width 800 at scale 2 gives 400 - 200 = 200, and the 160-wide lblgpslong then spans 200
		// to 360.
		left = views.get("pnlgps").vw.getWidth()/(double)2 - (100 * (double)(float)(scale));
		views.get("lblgpslong").vw.setTop((int)top);
		views.get("lblgpslong").vw.setLeft((int)(left));
		views.get("lblgpslongn").vw.setTop(views.get("lblgpslong").vw.getTop());
		views.get("lblgpslongn").vw.setLeft(views.get("lblgpslong").vw.getLeft() + views.get("lblgpslong").vw.getWidth());
		views.get("lblgpslat").vw.setTop(views.get("lblgpslong").vw.getTop() - views.get("lblgpslat").vw.getHeight());
		views.get("lblgpslat").vw.setLeft(views.get("lblgpslong").vw.getLeft());
		views.get("lblgpsnombre").vw.setTop(views.get("lblgpslat").vw.getTop() - views.get("lblgpsnombre").vw.getHeight());
		views.get("lblgpsnombre").vw.setLeft(views.get("lblgpslat").vw.getLeft());
		views.get("lblgpstzn").vw.setHeight((int)(60 * (double)(float)(scale)));
		views.get("lblgpstz").vw.setTop(views.get("lblgpslong").vw.getTop() + views.get("lblgpslong").vw.getHeight());
		views.get("lblgpstz").vw.setLeft(views.get("lblgpslong").vw.getLeft());
		views.get("lblgpslatn").vw.setTop(views.get("lblgpslat").vw.getTop());
		views.get("lblgpslatn").vw.setLeft(views.get("lblgpslat").vw.getLeft() + views.get("lblgpslat").vw.getWidth());
		views.get("edtgpsnombret").vw.setTop(views.get("lblgpslatn").vw.getTop() - views.get("edtgpsnombret").vw.getHeight());
		views.get("edtgpsnombret").vw.setLeft(views.get("lblgpslatn").vw.getLeft());
		// Runs after edtgpsnombret's top was derived, so that top came from the height scaleAll
		// left. The new height is 30 scaled units, which is 60 at scale 2.
		views.get("edtgpsnombret").vw.setHeight((int)(30 * (double)(float)(scale)));
		views.get("lblgpstzn").vw.setTop(views.get("lblgpstz").vw.getTop());
		views.get("lblgpstzn").vw.setLeft(views.get("lblgpstz").vw.getLeft() + views.get("lblgpstz").vw.getWidth());
		views.get("pnlgpscontrol").vw.setWidth(views.get("pnlgps").vw.getWidth());
		// Height 1280 and a bar of 112 at scale 2 put the bar's top at 1168.
		views.get("pnlgpscontrol").vw.setTop(views.get("pnlgps").vw.getTop() + views.get("pnlgps").vw.getHeight() - views.get("pnlgpscontrol").vw.getHeight());
		views.get("pnlgpssel").vw.setTop((int)(1 * (double)(float)(scale)));
		views.get("pnlgpssel").vw.setLeft((int)(0 * scale));
		views.get("pnlgpssel").vw.setHeight(views.get("pnlgpscontrol").vw.getHeight());
		// Width 800 at scale 2 gives 400 - 2 = 398 for the left half, a two-pixel gap before the
		// right half at 400.
		views.get("pnlgpssel").vw.setWidth((int)((views.get("pnlgpscontrol").vw.getWidth()/(double)2 - ((1) * (double)(float)(scale)))));
		views.get("btngpsselect").vw.setTop((int)(0 * scale));
		views.get("btngpsselect").vw.setLeft((int)(0 * scale));
		views.get("btngpsselect").vw.setHeight(views.get("pnlgpssel").vw.getHeight());
		views.get("btngpsselect").vw.setWidth(views.get("pnlgpssel").vw.getWidth());
		views.get("pnlgpsfav").vw.setTop((int)(1 * (double)(float)(scale)));
		views.get("pnlgpsfav").vw.setLeft((int)(views.get("pnlgpscontrol").vw.getWidth()/(double)2));
		views.get("pnlgpsfav").vw.setHeight(views.get("pnlgpscontrol").vw.getHeight());
		views.get("pnlgpsfav").vw.setWidth((int)(views.get("pnlgpscontrol").vw.getWidth()/(double)2));
		views.get("btngpsfav").vw.setTop((int)(0 * scale));
		views.get("btngpsfav").vw.setLeft((int)(0 * scale));
		views.get("btngpsfav").vw.setHeight(views.get("pnlgpsfav").vw.getHeight());
		views.get("btngpsfav").vw.setWidth(views.get("pnlgpsfav").vw.getWidth());
		
	}
	/**
	 * Repeats the 480x320 steps, with the same plus sign in the anchor and no fixed height for
	 * edtgpsnombret.
	 */
	public static void LS_1280x800_1(BA ba, View rootPanel, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
					throws Exception {
		double left;
		double top;
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("pnlgps").vw.setLeft((int)(0 * scale));
		views.get("pnlgps").vw.setTop((int)(0 * scale));
		views.get("pnlgps").vw.setHeight((int)(1 * (double)(float)(height)));
		views.get("pnlgps").vw.setWidth((int)(1 * (double)(float)(width)));
		views.get("pnlgpscontrol").vw.setHeight((int)(56 * (double)(float)(scale)));
		views.get("lblgpslong").vw.setWidth((int)(80 * (double)(float)(scale)));
		views.get("lblgpslat").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		views.get("lblgpstz").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		views.get("lblgpstzn").vw.setWidth((int)(200 * (double)(float)(scale)));
		views.get("lblgpsnombre").vw.setWidth(views.get("lblgpslong").vw.getWidth());
		// With height 800, scale 2 and a label height of 60: top = 400 + 30 - 112 = 318.
		top = views.get("pnlgps").vw.getHeight()/(double)2 + (views.get("lblgpslong").vw.getHeight()/(double)2) - (views.get("pnlgpscontrol").vw.getHeight());
		// Width 1280 at scale 2 gives 640 - 200 = 440 as the caption column's left edge.
		left = views.get("pnlgps").vw.getWidth()/(double)2 - (100 * (double)(float)(scale));
		views.get("lblgpslong").vw.setTop((int)top);
		views.get("lblgpslong").vw.setLeft((int)(left));
		views.get("lblgpslongn").vw.setTop(views.get("lblgpslong").vw.getTop());
		views.get("lblgpslongn").vw.setLeft(views.get("lblgpslong").vw.getLeft() + views.get("lblgpslong").vw.getWidth());
		views.get("lblgpslat").vw.setTop(views.get("lblgpslong").vw.getTop() - views.get("lblgpslat").vw.getHeight());
		views.get("lblgpslat").vw.setLeft(views.get("lblgpslong").vw.getLeft());
		views.get("lblgpsnombre").vw.setTop(views.get("lblgpslat").vw.getTop() - views.get("lblgpsnombre").vw.getHeight());
		views.get("lblgpsnombre").vw.setLeft(views.get("lblgpslat").vw.getLeft());
		views.get("lblgpstzn").vw.setHeight((int)(60 * (double)(float)(scale)));
		views.get("lblgpstz").vw.setTop(views.get("lblgpslong").vw.getTop() + views.get("lblgpslong").vw.getHeight());
		views.get("lblgpstz").vw.setLeft(views.get("lblgpslong").vw.getLeft());
		views.get("lblgpslatn").vw.setTop(views.get("lblgpslat").vw.getTop());
		views.get("lblgpslatn").vw.setLeft(views.get("lblgpslat").vw.getLeft() + views.get("lblgpslat").vw.getWidth());
		views.get("edtgpsnombret").vw.setTop(views.get("lblgpslatn").vw.getTop() - views.get("edtgpsnombret").vw.getHeight());
		views.get("edtgpsnombret").vw.setLeft(views.get("lblgpslatn").vw.getLeft());
		views.get("lblgpstzn").vw.setTop(views.get("lblgpstz").vw.getTop());
		views.get("lblgpstzn").vw.setLeft(views.get("lblgpstz").vw.getLeft() + views.get("lblgpstz").vw.getWidth());
		views.get("pnlgpscontrol").vw.setWidth(views.get("pnlgps").vw.getWidth());
		// Height 800 and a 112-pixel bar at scale 2 place the bar's top at 688.
		views.get("pnlgpscontrol").vw.setTop(views.get("pnlgps").vw.getTop() + views.get("pnlgps").vw.getHeight() - views.get("pnlgpscontrol").vw.getHeight());
		views.get("pnlgpssel").vw.setTop((int)(1 * (double)(float)(scale)));
		views.get("pnlgpssel").vw.setLeft((int)(0 * scale));
		views.get("pnlgpssel").vw.setHeight(views.get("pnlgpscontrol").vw.getHeight());
		// Width 1280 at scale 2 gives 640 - 2 = 638 for the left half.
		views.get("pnlgpssel").vw.setWidth((int)((views.get("pnlgpscontrol").vw.getWidth()/(double)2 - ((1) * (double)(float)(scale)))));
		views.get("btngpsselect").vw.setTop((int)(0 * scale));
		views.get("btngpsselect").vw.setLeft((int)(0 * scale));
		views.get("btngpsselect").vw.setHeight(views.get("pnlgpssel").vw.getHeight());
		views.get("btngpsselect").vw.setWidth(views.get("pnlgpssel").vw.getWidth());
		views.get("pnlgpsfav").vw.setTop((int)(1 * (double)(float)(scale)));
		// The right half begins at 1280 / 2 = 640 and is 640 wide, so it reaches the bar's right
		// edge.
		views.get("pnlgpsfav").vw.setLeft((int)(views.get("pnlgpscontrol").vw.getWidth()/(double)2));
		views.get("pnlgpsfav").vw.setHeight(views.get("pnlgpscontrol").vw.getHeight());
		views.get("pnlgpsfav").vw.setWidth((int)(views.get("pnlgpscontrol").vw.getWidth()/(double)2));
		views.get("btngpsfav").vw.setTop((int)(0 * scale));
		views.get("btngpsfav").vw.setLeft((int)(0 * scale));
		views.get("btngpsfav").vw.setHeight(views.get("pnlgpsfav").vw.getHeight());
		views.get("btngpsfav").vw.setWidth(views.get("pnlgpsfav").vw.getWidth());
		
	}
}
