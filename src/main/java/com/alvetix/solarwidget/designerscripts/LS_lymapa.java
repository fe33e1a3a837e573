/*
 * Lays out a map panel to fill the mw by mh area passed in, after first scaling every view in
 * r_views at a 0.3 rate. The map fragment covers the panel except for a bottom strip 56*sr tall.
 * That strip holds a control panel split into two side-by-side panels of about half width, each
 * with a button sized to match it. Most values are read back from views placed a few lines
 * earlier, so the statements must keep their order. The four methods have identical bodies, so a
 * change to one must be repeated in the others to keep them alike.
 */
package com.alvetix.solarwidget.designerscripts;

public class LS_lymapa {

	/**
	 * Only r_views, mw, mh and sr affect the result; ba, parent, LV and gvm are not read. Every
	 * view name used here must be a key in r_views, since a missing key makes get return null and
	 * the following .vw access throws a NullPointerException.
	 */
	public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map gvm, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> r_views, int mw, int mh, float sr) throws Exception {
		// The rate is set before scaleAll so the automatic scaling uses 0.3; the explicit values
		// below then overwrite what scaleAll gave these particular views.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(r_views);
		r_views.get("pnlmapa").vw.setLeft((int)(0d*sr));
		r_views.get("pnlmapa").vw.setTop((int)(0d*sr));
		// mh and mw are used as given, not multiplied by sr, so the panel always matches the area
		// passed in.
		r_views.get("pnlmapa").vw.setHeight((int)((mh*1d)));
		r_views.get("pnlmapa").vw.setWidth((int)((mw*1d)));
		r_views.get("mfragment").vw.setTop((int)((0d)));
		r_views.get("mfragment").vw.setLeft((int)((0d)));
		r_views.get("mfragment").vw.setWidth((int)((mw*1d)));
		// This reads the pnlmapa height set just above: with mh = 1000 and sr = 2, the fragment is
		// 1000 - 112 = 888 tall, leaving exactly the 112 units the control strip takes.
		r_views.get("mfragment").vw.setHeight((int)((r_views.get("pnlmapa").vw.getHeight()) - 56d*sr));
		r_views.get("pnlmapacontrol").vw.setHeight((int)((56d*sr)));
		r_views.get("pnlmapacontrol").vw.setWidth((int)((r_views.get("pnlmapa").vw.getWidth())));
		// The strip sits flush with the bottom of pnlmapa, which needs pnlmapa's height and the
		// strip's own height set first. For example, 0 + 1000 - 112 = 888, the same value as the
		// fragment's bottom edge.
		r_views.get("pnlmapacontrol").vw.setTop((int)((r_views.get("pnlmapa").vw.getTop()) + (r_views.get("pnlmapa").vw.getHeight()) - (r_views.get("pnlmapacontrol").vw.getHeight())));
		// A top of 1*sr plus a height of 55*sr adds up to the 56*sr strip height.
		r_views.get("pnlmapasel").vw.setTop((int)((1d*sr)));
		r_views.get("pnlmapasel").vw.setLeft((int)((0d)));
		r_views.get("pnlmapasel").vw.setHeight((int)((55d*sr)));
		// The width is half the strip width less 1*sr. With mw = 720 and sr = 2 this gives 360 - 2
		// = 358. If pnlmapacontrol's left is 0, that leaves a 2-unit gap before pnlmapafav, which
		// starts at 360.
		r_views.get("pnlmapasel").vw.setWidth((int)((r_views.get("pnlmapacontrol").vw.getWidth())/2d - (1d*sr)));
		// The button copies pnlmapasel's size and position, so these four lines must come after
		// the panel's lines or they would copy stale values.
		r_views.get("btnmapasel").vw.setWidth((int)((r_views.get("pnlmapasel").vw.getWidth())));
		r_views.get("btnmapasel").vw.setHeight((int)((r_views.get("pnlmapasel").vw.getHeight())));
		r_views.get("btnmapasel").vw.setTop((int)((r_views.get("pnlmapasel").vw.getTop())));
		r_views.get("btnmapasel").vw.setLeft((int)((r_views.get("pnlmapasel").vw.getLeft())));
		r_views.get("pnlmapafav").vw.setTop((int)((1d*sr)));
		// pnlmapacontrol's left is not set in this method, so it keeps what scaleAll gave it. The
		// integer division here truncates: for a width of 721, 721/2 gives 360, and the width line
		// below gives (int)360.5 = 360, so the panel spans 360 to 720.
		r_views.get("pnlmapafav").vw.setLeft((int)((r_views.get("pnlmapacontrol").vw.getLeft()) + (r_views.get("pnlmapacontrol").vw.getWidth())/2));
		r_views.get("pnlmapafav").vw.setHeight((int)((55d*sr)));
		r_views.get("pnlmapafav").vw.setWidth((int)((r_views.get("pnlmapacontrol").vw.getWidth())/2d));
		r_views.get("btnmapafav").vw.setWidth((int)((r_views.get("pnlmapafav").vw.getWidth())));
		r_views.get("btnmapafav").vw.setHeight((int)((r_views.get("pnlmapafav").vw.getHeight())));
		r_views.get("btnmapafav").vw.setTop((int)((r_views.get("pnlmapafav").vw.getTop())));
		// The left is a fixed 0 rather than a value taken from pnlmapafav. For btnmapasel the
		// copied left is also 0, because pnlmapasel's left is 0.
		r_views.get("btnmapafav").vw.setLeft((int)((0d)));
	}
/**
 * The body matches LS_320x480_1 line for line, so the same results and ordering rules apply for
 * the same mw, mh and sr.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map gvm, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> r_views, int mw, int mh, float sr) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(r_views);
		r_views.get("pnlmapa").vw.setLeft((int)(0d*sr));
		r_views.get("pnlmapa").vw.setTop((int)(0d*sr));
		r_views.get("pnlmapa").vw.setHeight((int)((mh*1d)));
		r_views.get("pnlmapa").vw.setWidth((int)((mw*1d)));
		r_views.get("mfragment").vw.setTop((int)((0d)));
		r_views.get("mfragment").vw.setLeft((int)((0d)));
		r_views.get("mfragment").vw.setWidth((int)((mw*1d)));
		r_views.get("mfragment").vw.setHeight((int)((r_views.get("pnlmapa").vw.getHeight()) - 56d*sr));
		r_views.get("pnlmapacontrol").vw.setHeight((int)((56d*sr)));
		r_views.get("pnlmapacontrol").vw.setWidth((int)((r_views.get("pnlmapa").vw.getWidth())));
		r_views.get("pnlmapacontrol").vw.setTop((int)((r_views.get("pnlmapa").vw.getTop()) + (r_views.get("pnlmapa").vw.getHeight()) - (r_views.get("pnlmapacontrol").vw.getHeight())));
		r_views.get("pnlmapasel").vw.setTop((int)((1d*sr)));
		r_views.get("pnlmapasel").vw.setLeft((int)((0d)));
		r_views.get("pnlmapasel").vw.setHeight((int)((55d*sr)));
		r_views.get("pnlmapasel").vw.setWidth((int)((r_views.get("pnlmapacontrol").vw.getWidth())/2d - (1d*sr)));
		r_views.get("btnmapasel").vw.setWidth((int)((r_views.get("pnlmapasel").vw.getWidth())));
		r_views.get("btnmapasel").vw.setHeight((int)((r_views.get("pnlmapasel").vw.getHeight())));
		r_views.get("btnmapasel").vw.setTop((int)((r_views.get("pnlmapasel").vw.getTop())));
		r_views.get("btnmapasel").vw.setLeft((int)((r_views.get("pnlmapasel").vw.getLeft())));
		r_views.get("pnlmapafav").vw.setTop((int)((1d*sr)));
		r_views.get("pnlmapafav").vw.setLeft((int)((r_views.get("pnlmapacontrol").vw.getLeft()) + (r_views.get("pnlmapacontrol").vw.getWidth())/2));
		r_views.get("pnlmapafav").vw.setHeight((int)((55d*sr)));
		r_views.get("pnlmapafav").vw.setWidth((int)((r_views.get("pnlmapacontrol").vw.getWidth())/2d));
		r_views.get("btnmapafav").vw.setWidth((int)((r_views.get("pnlmapafav").vw.getWidth())));
		r_views.get("btnmapafav").vw.setHeight((int)((r_views.get("pnlmapafav").vw.getHeight())));
		r_views.get("btnmapafav").vw.setTop((int)((r_views.get("pnlmapafav").vw.getTop())));
		r_views.get("btnmapafav").vw.setLeft((int)((0d)));
	}
/**
 * The body matches LS_320x480_1 line for line, with the same dependence on statement order.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map gvm, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> r_views, int mw, int mh, float sr) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(r_views);
		r_views.get("pnlmapa").vw.setLeft((int)(0d*sr));
		r_views.get("pnlmapa").vw.setTop((int)(0d*sr));
		r_views.get("pnlmapa").vw.setHeight((int)((mh*1d)));
		r_views.get("pnlmapa").vw.setWidth((int)((mw*1d)));
		r_views.get("mfragment").vw.setTop((int)((0d)));
		r_views.get("mfragment").vw.setLeft((int)((0d)));
		r_views.get("mfragment").vw.setWidth((int)((mw*1d)));
		r_views.get("mfragment").vw.setHeight((int)((r_views.get("pnlmapa").vw.getHeight()) - 56d*sr));
		r_views.get("pnlmapacontrol").vw.setHeight((int)((56d*sr)));
		r_views.get("pnlmapacontrol").vw.setWidth((int)((r_views.get("pnlmapa").vw.getWidth())));
		r_views.get("pnlmapacontrol").vw.setTop((int)((r_views.get("pnlmapa").vw.getTop()) + (r_views.get("pnlmapa").vw.getHeight()) - (r_views.get("pnlmapacontrol").vw.getHeight())));
		r_views.get("pnlmapasel").vw.setTop((int)((1d*sr)));
		r_views.get("pnlmapasel").vw.setLeft((int)((0d)));
		r_views.get("pnlmapasel").vw.setHeight((int)((55d*sr)));
		r_views.get("pnlmapasel").vw.setWidth((int)((r_views.get("pnlmapacontrol").vw.getWidth())/2d - (1d*sr)));
		r_views.get("btnmapasel").vw.setWidth((int)((r_views.get("pnlmapasel").vw.getWidth())));
		r_views.get("btnmapasel").vw.setHeight((int)((r_views.get("pnlmapasel").vw.getHeight())));
		r_views.get("btnmapasel").vw.setTop((int)((r_views.get("pnlmapasel").vw.getTop())));
		r_views.get("btnmapasel").vw.setLeft((int)((r_views.get("pnlmapasel").vw.getLeft())));
		r_views.get("pnlmapafav").vw.setTop((int)((1d*sr)));
		r_views.get("pnlmapafav").vw.setLeft((int)((r_views.get("pnlmapacontrol").vw.getLeft()) + (r_views.get("pnlmapacontrol").vw.getWidth())/2));
		r_views.get("pnlmapafav").vw.setHeight((int)((55d*sr)));
		r_views.get("pnlmapafav").vw.setWidth((int)((r_views.get("pnlmapacontrol").vw.getWidth())/2d));
		r_views.get("btnmapafav").vw.setWidth((int)((r_views.get("pnlmapafav").vw.getWidth())));
		r_views.get("btnmapafav").vw.setHeight((int)((r_views.get("pnlmapafav").vw.getHeight())));
		r_views.get("btnmapafav").vw.setTop((int)((r_views.get("pnlmapafav").vw.getTop())));
		r_views.get("btnmapafav").vw.setLeft((int)((0d)));
	}
/**
 * The body matches LS_320x480_1 line for line, with the same dependence on statement order.
 */
public static void LS_1280x800_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map gvm, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> r_views, int mw, int mh, float sr) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(r_views);
		r_views.get("pnlmapa").vw.setLeft((int)(0d*sr));
		r_views.get("pnlmapa").vw.setTop((int)(0d*sr));
		r_views.get("pnlmapa").vw.setHeight((int)((mh*1d)));
		r_views.get("pnlmapa").vw.setWidth((int)((mw*1d)));
		r_views.get("mfragment").vw.setTop((int)((0d)));
		r_views.get("mfragment").vw.setLeft((int)((0d)));
		r_views.get("mfragment").vw.setWidth((int)((mw*1d)));
		r_views.get("mfragment").vw.setHeight((int)((r_views.get("pnlmapa").vw.getHeight()) - 56d*sr));
		r_views.get("pnlmapacontrol").vw.setHeight((int)((56d*sr)));
		r_views.get("pnlmapacontrol").vw.setWidth((int)((r_views.get("pnlmapa").vw.getWidth())));
		r_views.get("pnlmapacontrol").vw.setTop((int)((r_views.get("pnlmapa").vw.getTop()) + (r_views.get("pnlmapa").vw.getHeight()) - (r_views.get("pnlmapacontrol").vw.getHeight())));
		r_views.get("pnlmapasel").vw.setTop((int)((1d*sr)));
		r_views.get("pnlmapasel").vw.setLeft((int)((0d)));
		r_views.get("pnlmapasel").vw.setHeight((int)((55d*sr)));
		r_views.get("pnlmapasel").vw.setWidth((int)((r_views.get("pnlmapacontrol").vw.getWidth())/2d - (1d*sr)));
		r_views.get("btnmapasel").vw.setWidth((int)((r_views.get("pnlmapasel").vw.getWidth())));
		r_views.get("btnmapasel").vw.setHeight((int)((r_views.get("pnlmapasel").vw.getHeight())));
		r_views.get("btnmapasel").vw.setTop((int)((r_views.get("pnlmapasel").vw.getTop())));
		r_views.get("btnmapasel").vw.setLeft((int)((r_views.get("pnlmapasel").vw.getLeft())));
		r_views.get("pnlmapafav").vw.setTop((int)((1d*sr)));
		r_views.get("pnlmapafav").vw.setLeft((int)((r_views.get("pnlmapacontrol").vw.getLeft()) + (r_views.get("pnlmapacontrol").vw.getWidth())/2));
		r_views.get("pnlmapafav").vw.setHeight((int)((55d*sr)));
		r_views.get("pnlmapafav").vw.setWidth((int)((r_views.get("pnlmapacontrol").vw.getWidth())/2d));
		r_views.get("btnmapafav").vw.setWidth((int)((r_views.get("pnlmapafav").vw.getWidth())));
		r_views.get("btnmapafav").vw.setHeight((int)((r_views.get("pnlmapafav").vw.getHeight())));
		r_views.get("btnmapafav").vw.setTop((int)((r_views.get("pnlmapafav").vw.getTop())));
		// Last step of the trace with mw = 720 and sr = 2: btnmapafav ends up 360 wide and 110
		// tall, with top 2 and left 0.
		r_views.get("btnmapafav").vw.setLeft((int)((0d)));
	}
}
