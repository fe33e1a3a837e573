/*
 * Lays out a full-area list with a three-part bar of buttons along its bottom edge, plus a centred
 * box holding a tall view above a full-width button. Each method first lets LayoutBuilder scale
 * every view, then looks views up by name in Views and sets left, top, width and height one at a
 * time. Later steps read sizes that earlier steps wrote, and each such read comes after the
 * matching write, so statement order is part of the layout. All five methods run the same
 * statements and differ only in name.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * The class declares no fields, so each call recomputes every position and size from width, height
 * and scale alone.
 */
public class LS_lyfavoritos {

	/**
	 * Width and height are used as pixel sizes, and scale turns dip amounts into pixels: at scale
	 * 2.0 the 56 dip bar becomes 112 px and the 40 dip button 80 px. Every name used below must be
	 * a key in Views, because Map.get returns null for a missing key and the following .vw access
	 * then throws a NullPointerException.
	 */
	public static void LS_320x480_1 (BA ba, View rootView, LayoutValues LV, Map nameTags, 
							Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
	// Scaling runs first on purpose: any left, top, width or height it gives these views is
	// overwritten by the setters that follow.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(Views);
	// Every dip amount below is this factor times a constant, truncated by an int cast, so at
	// scale 1.5 the bar is exactly 84 px, while at 1.33 it is 74.48, cut to 74.
	double dip = scale;
	// This is 0 for any finite scale, the same value as the literal 0 used for clv1 a few lines
	// down.
	int zero = (int) (0.0 * dip);
	Views.get("pnllistafav").vw.setLeft(zero);
	Views.get("pnllistafav").vw.setTop(zero);
	// The outer container fills the whole given area; multiplying by 1.0 only widens the int to a
	// double before the cast brings it back.
	Views.get("pnllistafav").vw.setHeight((int) (height * 1.0));
	Views.get("pnllistafav").vw.setWidth((int) (width * 1.0));
	Views.get("clv1").vw.setLeft(0);
	Views.get("clv1").vw.setTop(0);
	Views.get("clv1").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	// the list leaves room for the 56dip control bar at the bottom
	double controlHeight = 56.0 * dip;
	// With scale 2.0 and height 1000, the list is 1000 - 112 = 888 px tall, ending where the bar
	// will start.
	Views.get("clv1").vw.setHeight((int) (Views.get("pnllistafav").vw.getHeight() - controlHeight));
	Views.get("pnlfavcontrol").vw.setHeight((int) controlHeight);
	// The box is sized from the width and height parameters, not from the container: at 720 x 1280
	// it gets top 256, left 72, width 576 and height 768, leaving 10% at each side and 20% above
	// and below.
	Views.get("pnlcoorinfo").vw.setTop((int) (0.2 * height));
	Views.get("pnlcoorinfo").vw.setLeft((int) (0.1 * width));
	Views.get("pnlcoorinfo").vw.setWidth((int) (width * 0.8));
	Views.get("pnlcoorinfo").vw.setHeight((int) (height * 0.6));
	Views.get("wevcoorinfo").vw.setTop(zero);
	Views.get("wevcoorinfo").vw.setLeft(zero);
	Views.get("wevcoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	double buttonHeight = 40.0 * dip;
	// The inner view takes the box height minus one button height, and the button starts at that
	// same offset: a 768 px box at scale 2.0 gives a 688 px view and a button from 688 to 768. At
	// scale 1.33 the separate truncations give a 714 px view and a 53 px button ending at 767.
	Views.get("wevcoorinfo").vw.setHeight((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setTop((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setLeft(zero);
	Views.get("btncoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	Views.get("btncoorinfo").vw.setHeight((int) buttonHeight);
	// The bar spans the container's full width, which the three sections below then divide.
	Views.get("pnlfavcontrol").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	// The top is the container's top plus its height minus the bar height, so with 1000 and 112
	// the bar sits at 888, directly under the 888 px list. At scale 1.33 the list is cut to 925
	// while the bar starts at 1000 - 74 = 926, one pixel lower.
	Views.get("pnlfavcontrol").vw.setTop(Views.get("pnllistafav").vw.getTop() + Views.get("pnllistafav").vw.getHeight() - Views.get("pnlfavcontrol").vw.getHeight());
	// One dip serves two uses: the horizontal space between sections and, truncated to gapPx, the
	// sections' top offset, which is 0 at any scale below 1.
	double gap = dip * 1.0;
	// On a 720 px bar at scale 2.0, the three sections split it as 0 to 238, 240 to 480 and 482 to
	// 720, leaving 2 px between neighbours with the outer two flush to the bar's ends.
	Views.get("pnlfavsel").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavsel").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	int gapPx = (int) gap;
	Views.get("pnlfavsel").vw.setTop(gapPx);
	Views.get("pnlfavsel").vw.setLeft(zero);
	// Each button fills its section; it reads the width and height just written above, so it must
	// follow them.
	Views.get("btnfavselect").vw.setWidth(Views.get("pnlfavsel").vw.getWidth());
	Views.get("btnfavselect").vw.setHeight(Views.get("pnlfavsel").vw.getHeight());
	Views.get("btnfavselect").vw.setTop(zero);
	Views.get("btnfavselect").vw.setLeft(zero);
	// The middle section takes a full third with no gap subtracted and starts at that same third,
	// so with a 721 px bar it gets width 240 at left 240.
	Views.get("pnlfaveditar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("pnlfaveditar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfaveditar").vw.setTop(gapPx);
	Views.get("pnlfaveditar").vw.setLeft((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("btnfaveditar").vw.setWidth(Views.get("pnlfaveditar").vw.getWidth());
	Views.get("btnfaveditar").vw.setHeight(Views.get("pnlfaveditar").vw.getHeight());
	Views.get("btnfaveditar").vw.setTop(zero);
	Views.get("btnfaveditar").vw.setLeft(zero);
	Views.get("pnlfavborrar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavborrar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfavborrar").vw.setTop(gapPx);
	Views.get("pnlfavborrar").vw.setLeft(Views.get("pnlfavcontrol").vw.getWidth() - Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setWidth(Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setHeight(Views.get("pnlfavborrar").vw.getHeight());
	// Unlike the other two buttons, this top is copied from the section's top, which is gapPx
	// rather than zero.
	Views.get("btnfavborrar").vw.setTop(Views.get("pnlfavborrar").vw.getTop());
	// The first half is a double and the second uses integer division, so their difference is 0
	// for an even width and 0.5 for an odd one, and the cast gives 0 either way: a width of 237
	// gives 118.5 - 118 = 0.5, which becomes 0.
	Views.get("btnfavborrar").vw.setLeft((int) (Views.get("pnlfavborrar").vw.getWidth() / 2.0 - Views.get("btnfavborrar").vw.getWidth() / 2));
	}

/**
 * Runs the same statements as LS_320x480_1; a layout change made in one method affects only that
 * method, so an edit to these shared steps must be made in all five to keep them alike.
 */
public static void LS_480x320_1 (BA ba, View rootView, LayoutValues LV, Map nameTags, 
							Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(Views);
	double dip = scale;
	int zero = (int) (0.0 * dip);
	Views.get("pnllistafav").vw.setLeft(zero);
	Views.get("pnllistafav").vw.setTop(zero);
	Views.get("pnllistafav").vw.setHeight((int) (height * 1.0));
	Views.get("pnllistafav").vw.setWidth((int) (width * 1.0));
	Views.get("clv1").vw.setLeft(0);
	Views.get("clv1").vw.setTop(0);
	Views.get("clv1").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	// the list leaves room for the 56dip control bar at the bottom
	double controlHeight = 56.0 * dip;
	// With width 480 and height 320 at scale 1.0, the list is 320 - 56 = 264 px tall and the bar
	// starts at 264.
	Views.get("clv1").vw.setHeight((int) (Views.get("pnllistafav").vw.getHeight() - controlHeight));
	Views.get("pnlfavcontrol").vw.setHeight((int) controlHeight);
	// The same 480 x 320 area gives a box at left 48 and top 64, 384 px wide and 192 px tall, with
	// a 152 px view over a 40 px button.
	Views.get("pnlcoorinfo").vw.setTop((int) (0.2 * height));
	Views.get("pnlcoorinfo").vw.setLeft((int) (0.1 * width));
	Views.get("pnlcoorinfo").vw.setWidth((int) (width * 0.8));
	Views.get("pnlcoorinfo").vw.setHeight((int) (height * 0.6));
	Views.get("wevcoorinfo").vw.setTop(zero);
	Views.get("wevcoorinfo").vw.setLeft(zero);
	Views.get("wevcoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	double buttonHeight = 40.0 * dip;
	Views.get("wevcoorinfo").vw.setHeight((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setTop((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setLeft(zero);
	Views.get("btncoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	Views.get("btncoorinfo").vw.setHeight((int) buttonHeight);
	Views.get("pnlfavcontrol").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	Views.get("pnlfavcontrol").vw.setTop(Views.get("pnllistafav").vw.getTop() + Views.get("pnllistafav").vw.getHeight() - Views.get("pnlfavcontrol").vw.getHeight());
	double gap = dip * 1.0;
	// At width 480 and scale 1.0 the sections become 159, 160 and 159 px wide, at left 0, 160 and
	// 321.
	Views.get("pnlfavsel").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavsel").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	int gapPx = (int) gap;
	Views.get("pnlfavsel").vw.setTop(gapPx);
	Views.get("pnlfavsel").vw.setLeft(zero);
	Views.get("btnfavselect").vw.setWidth(Views.get("pnlfavsel").vw.getWidth());
	Views.get("btnfavselect").vw.setHeight(Views.get("pnlfavsel").vw.getHeight());
	Views.get("btnfavselect").vw.setTop(zero);
	Views.get("btnfavselect").vw.setLeft(zero);
	Views.get("pnlfaveditar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("pnlfaveditar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfaveditar").vw.setTop(gapPx);
	Views.get("pnlfaveditar").vw.setLeft((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("btnfaveditar").vw.setWidth(Views.get("pnlfaveditar").vw.getWidth());
	Views.get("btnfaveditar").vw.setHeight(Views.get("pnlfaveditar").vw.getHeight());
	Views.get("btnfaveditar").vw.setTop(zero);
	Views.get("btnfaveditar").vw.setLeft(zero);
	Views.get("pnlfavborrar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavborrar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfavborrar").vw.setTop(gapPx);
	Views.get("pnlfavborrar").vw.setLeft(Views.get("pnlfavcontrol").vw.getWidth() - Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setWidth(Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setHeight(Views.get("pnlfavborrar").vw.getHeight());
	Views.get("btnfavborrar").vw.setTop(Views.get("pnlfavborrar").vw.getTop());
	Views.get("btnfavborrar").vw.setLeft((int) (Views.get("pnlfavborrar").vw.getWidth() / 2.0 - Views.get("btnfavborrar").vw.getWidth() / 2));
	}

/**
 * Same steps again; the size in the method name does not enter the arithmetic, which uses only the
 * width, height and scale passed in.
 */
public static void LS_800x1280_1 (BA ba, View rootView, LayoutValues LV, Map nameTags, 
							Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(Views);
	double dip = scale;
	int zero = (int) (0.0 * dip);
	Views.get("pnllistafav").vw.setLeft(zero);
	Views.get("pnllistafav").vw.setTop(zero);
	Views.get("pnllistafav").vw.setHeight((int) (height * 1.0));
	Views.get("pnllistafav").vw.setWidth((int) (width * 1.0));
	Views.get("clv1").vw.setLeft(0);
	Views.get("clv1").vw.setTop(0);
	Views.get("clv1").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	// the list leaves room for the 56dip control bar at the bottom
	double controlHeight = 56.0 * dip;
	Views.get("clv1").vw.setHeight((int) (Views.get("pnllistafav").vw.getHeight() - controlHeight));
	Views.get("pnlfavcontrol").vw.setHeight((int) controlHeight);
	Views.get("pnlcoorinfo").vw.setTop((int) (0.2 * height));
	Views.get("pnlcoorinfo").vw.setLeft((int) (0.1 * width));
	// At 800 x 1280 the box spans 640 by 768 px, starting at left 80 and top 256.
	Views.get("pnlcoorinfo").vw.setWidth((int) (width * 0.8));
	Views.get("pnlcoorinfo").vw.setHeight((int) (height * 0.6));
	Views.get("wevcoorinfo").vw.setTop(zero);
	Views.get("wevcoorinfo").vw.setLeft(zero);
	Views.get("wevcoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	double buttonHeight = 40.0 * dip;
	Views.get("wevcoorinfo").vw.setHeight((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setTop((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setLeft(zero);
	Views.get("btncoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	Views.get("btncoorinfo").vw.setHeight((int) buttonHeight);
	Views.get("pnlfavcontrol").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	Views.get("pnlfavcontrol").vw.setTop(Views.get("pnllistafav").vw.getTop() + Views.get("pnllistafav").vw.getHeight() - Views.get("pnlfavcontrol").vw.getHeight());
	double gap = dip * 1.0;
	Views.get("pnlfavsel").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavsel").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	int gapPx = (int) gap;
	Views.get("pnlfavsel").vw.setTop(gapPx);
	Views.get("pnlfavsel").vw.setLeft(zero);
	Views.get("btnfavselect").vw.setWidth(Views.get("pnlfavsel").vw.getWidth());
	Views.get("btnfavselect").vw.setHeight(Views.get("pnlfavsel").vw.getHeight());
	Views.get("btnfavselect").vw.setTop(zero);
	Views.get("btnfavselect").vw.setLeft(zero);
	// A bar 800 px wide splits into thirds of 266.67: the middle section becomes 266 px wide at
	// left 266, and with scale 2.0 the outer two become 264 px each.
	Views.get("pnlfaveditar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("pnlfaveditar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfaveditar").vw.setTop(gapPx);
	Views.get("pnlfaveditar").vw.setLeft((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("btnfaveditar").vw.setWidth(Views.get("pnlfaveditar").vw.getWidth());
	Views.get("btnfaveditar").vw.setHeight(Views.get("pnlfaveditar").vw.getHeight());
	Views.get("btnfaveditar").vw.setTop(zero);
	Views.get("btnfaveditar").vw.setLeft(zero);
	Views.get("pnlfavborrar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavborrar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfavborrar").vw.setTop(gapPx);
	Views.get("pnlfavborrar").vw.setLeft(Views.get("pnlfavcontrol").vw.getWidth() - Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setWidth(Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setHeight(Views.get("pnlfavborrar").vw.getHeight());
	Views.get("btnfavborrar").vw.setTop(Views.get("pnlfavborrar").vw.getTop());
	Views.get("btnfavborrar").vw.setLeft((int) (Views.get("pnlfavborrar").vw.getWidth() / 2.0 - Views.get("btnfavborrar").vw.getWidth() / 2));
	}

/**
 * Same steps as the other four methods; only the values passed in change the result.
 */
public static void LS_1280x800_1 (BA ba, View rootView, LayoutValues LV, Map nameTags, 
							Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(Views);
	double dip = scale;
	int zero = (int) (0.0 * dip);
	Views.get("pnllistafav").vw.setLeft(zero);
	Views.get("pnllistafav").vw.setTop(zero);
	Views.get("pnllistafav").vw.setHeight((int) (height * 1.0));
	Views.get("pnllistafav").vw.setWidth((int) (width * 1.0));
	Views.get("clv1").vw.setLeft(0);
	Views.get("clv1").vw.setTop(0);
	Views.get("clv1").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	// the list leaves room for the 56dip control bar at the bottom
	double controlHeight = 56.0 * dip;
	Views.get("clv1").vw.setHeight((int) (Views.get("pnllistafav").vw.getHeight() - controlHeight));
	Views.get("pnlfavcontrol").vw.setHeight((int) controlHeight);
	Views.get("pnlcoorinfo").vw.setTop((int) (0.2 * height));
	Views.get("pnlcoorinfo").vw.setLeft((int) (0.1 * width));
	Views.get("pnlcoorinfo").vw.setWidth((int) (width * 0.8));
	Views.get("pnlcoorinfo").vw.setHeight((int) (height * 0.6));
	Views.get("wevcoorinfo").vw.setTop(zero);
	Views.get("wevcoorinfo").vw.setLeft(zero);
	Views.get("wevcoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	double buttonHeight = 40.0 * dip;
	Views.get("wevcoorinfo").vw.setHeight((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setTop((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setLeft(zero);
	Views.get("btncoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	Views.get("btncoorinfo").vw.setHeight((int) buttonHeight);
	Views.get("pnlfavcontrol").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	Views.get("pnlfavcontrol").vw.setTop(Views.get("pnllistafav").vw.getTop() + Views.get("pnllistafav").vw.getHeight() - Views.get("pnlfavcontrol").vw.getHeight());
	double gap = dip * 1.0;
	Views.get("pnlfavsel").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavsel").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	int gapPx = (int) gap;
	Views.get("pnlfavsel").vw.setTop(gapPx);
	Views.get("pnlfavsel").vw.setLeft(zero);
	Views.get("btnfavselect").vw.setWidth(Views.get("pnlfavsel").vw.getWidth());
	Views.get("btnfavselect").vw.setHeight(Views.get("pnlfavsel").vw.getHeight());
	Views.get("btnfavselect").vw.setTop(zero);
	Views.get("btnfavselect").vw.setLeft(zero);
	Views.get("pnlfaveditar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("pnlfaveditar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfaveditar").vw.setTop(gapPx);
	Views.get("pnlfaveditar").vw.setLeft((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("btnfaveditar").vw.setWidth(Views.get("pnlfaveditar").vw.getWidth());
	Views.get("btnfaveditar").vw.setHeight(Views.get("pnlfaveditar").vw.getHeight());
	Views.get("btnfaveditar").vw.setTop(zero);
	Views.get("btnfaveditar").vw.setLeft(zero);
	Views.get("pnlfavborrar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavborrar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfavborrar").vw.setTop(gapPx);
	// With a 1280 px bar at scale 2.0 the right section is (int)(426.67 - 2) = 424 px wide and
	// starts at 856.
	Views.get("pnlfavborrar").vw.setLeft(Views.get("pnlfavcontrol").vw.getWidth() - Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setWidth(Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setHeight(Views.get("pnlfavborrar").vw.getHeight());
	Views.get("btnfavborrar").vw.setTop(Views.get("pnlfavborrar").vw.getTop());
	Views.get("btnfavborrar").vw.setLeft((int) (Views.get("pnlfavborrar").vw.getWidth() / 2.0 - Views.get("btnfavborrar").vw.getWidth() / 2));
	}

/**
 * Same steps once more; a very tall height still gives the bar only its fixed dip height, and the
 * list absorbs the rest.
 */
public static void LS_1440x2960_1 (BA ba, View rootView, LayoutValues LV, Map nameTags, 
							Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(Views);
	double dip = scale;
	int zero = (int) (0.0 * dip);
	Views.get("pnllistafav").vw.setLeft(zero);
	Views.get("pnllistafav").vw.setTop(zero);
	Views.get("pnllistafav").vw.setHeight((int) (height * 1.0));
	Views.get("pnllistafav").vw.setWidth((int) (width * 1.0));
	Views.get("clv1").vw.setLeft(0);
	Views.get("clv1").vw.setTop(0);
	Views.get("clv1").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	// the list leaves room for the 56dip control bar at the bottom
	double controlHeight = 56.0 * dip;
	// At height 2960 and scale 3.5 the bar is 196 px, so the list is 2764 px tall.
	Views.get("clv1").vw.setHeight((int) (Views.get("pnllistafav").vw.getHeight() - controlHeight));
	Views.get("pnlfavcontrol").vw.setHeight((int) controlHeight);
	Views.get("pnlcoorinfo").vw.setTop((int) (0.2 * height));
	Views.get("pnlcoorinfo").vw.setLeft((int) (0.1 * width));
	Views.get("pnlcoorinfo").vw.setWidth((int) (width * 0.8));
	Views.get("pnlcoorinfo").vw.setHeight((int) (height * 0.6));
	Views.get("wevcoorinfo").vw.setTop(zero);
	Views.get("wevcoorinfo").vw.setLeft(zero);
	Views.get("wevcoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	double buttonHeight = 40.0 * dip;
	Views.get("wevcoorinfo").vw.setHeight((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setTop((int) (Views.get("pnlcoorinfo").vw.getHeight() - buttonHeight));
	Views.get("btncoorinfo").vw.setLeft(zero);
	Views.get("btncoorinfo").vw.setWidth(Views.get("pnlcoorinfo").vw.getWidth());
	Views.get("btncoorinfo").vw.setHeight((int) buttonHeight);
	Views.get("pnlfavcontrol").vw.setWidth(Views.get("pnllistafav").vw.getWidth());
	Views.get("pnlfavcontrol").vw.setTop(Views.get("pnllistafav").vw.getTop() + Views.get("pnllistafav").vw.getHeight() - Views.get("pnlfavcontrol").vw.getHeight());
	double gap = dip * 1.0;
	Views.get("pnlfavsel").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavsel").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	int gapPx = (int) gap;
	Views.get("pnlfavsel").vw.setTop(gapPx);
	Views.get("pnlfavsel").vw.setLeft(zero);
	Views.get("btnfavselect").vw.setWidth(Views.get("pnlfavsel").vw.getWidth());
	Views.get("btnfavselect").vw.setHeight(Views.get("pnlfavsel").vw.getHeight());
	Views.get("btnfavselect").vw.setTop(zero);
	Views.get("btnfavselect").vw.setLeft(zero);
	Views.get("pnlfaveditar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("pnlfaveditar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfaveditar").vw.setTop(gapPx);
	Views.get("pnlfaveditar").vw.setLeft((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0));
	Views.get("btnfaveditar").vw.setWidth(Views.get("pnlfaveditar").vw.getWidth());
	Views.get("btnfaveditar").vw.setHeight(Views.get("pnlfaveditar").vw.getHeight());
	Views.get("btnfaveditar").vw.setTop(zero);
	Views.get("btnfaveditar").vw.setLeft(zero);
	Views.get("pnlfavborrar").vw.setWidth((int) (Views.get("pnlfavcontrol").vw.getWidth() / 3.0 - gap));
	Views.get("pnlfavborrar").vw.setHeight(Views.get("pnlfavcontrol").vw.getHeight());
	Views.get("pnlfavborrar").vw.setTop(gapPx);
	Views.get("pnlfavborrar").vw.setLeft(Views.get("pnlfavcontrol").vw.getWidth() - Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setWidth(Views.get("pnlfavborrar").vw.getWidth());
	Views.get("btnfavborrar").vw.setHeight(Views.get("pnlfavborrar").vw.getHeight());
	Views.get("btnfavborrar").vw.setTop(Views.get("pnlfavborrar").vw.getTop());
	// Evaluates to 0 for any non-negative width, as in the first method, so this button is never
	// offset sideways within its section.
	Views.get("btnfavborrar").vw.setLeft((int) (Views.get("pnlfavborrar").vw.getWidth() / 2.0 - Views.get("btnfavborrar").vw.getWidth() / 2));
	}

}
