/*
 * Lays out a full-width title bar holding a menu button and a title label, with a ts1 view filling
 * the rest of the height below it. All views are scaled as a group first and then given explicit
 * bounds. Later views read bounds set earlier, so the statement order matters.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_lycoordenadas2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootpanel,
LayoutValues refWidth, java.util.Map refRtls,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
int NewWidth, NewHeight;
double ReasonHV, LeftM, WidthM;
ReasonHV = 1; LeftM = 8d*scale; WidthM = 6d*scale;
// ReasonHV is 1, so NewWidth is the full width. NewHeight is the bar height, 144 at scale 3, and
// is reused as btnmenu's width.
NewWidth = (int)(width*ReasonHV); NewHeight = (int)(48d*scale);
views.get("pnltitulo").vw.setTop((int)(0));
views.get("pnltitulo").vw.setLeft((int)(0));
views.get("pnltitulo").vw.setWidth((int)(NewWidth));
views.get("pnltitulo").vw.setHeight((int)(NewHeight));
views.get("btnmenu").vw.setTop((int)(0d*scale));
views.get("btnmenu").vw.setLeft((int)(LeftM));
views.get("btnmenu").vw.setWidth((int)(NewHeight));
views.get("btnmenu").vw.setHeight((int)(44d*scale));
views.get("lbltitulo").vw.setTop((int)(4d*scale));
// The title starts right of btnmenu plus a WidthM gap: at scale 3, 24 + 144 + 18 = 186.
views.get("lbltitulo").vw.setLeft((int)(views.get("btnmenu").vw.getLeft() + views.get("btnmenu").vw.getWidth() + WidthM));
views.get("lbltitulo").vw.setWidth((int)(120d*scale));
views.get("lbltitulo").vw.setHeight((int)(40d*scale));
views.get("ts1").vw.setTop((int)(views.get("pnltitulo").vw.getTop() + views.get("pnltitulo").vw.getHeight()));
views.get("ts1").vw.setLeft((int)(0));
views.get("ts1").vw.setWidth((int)(views.get("pnltitulo").vw.getWidth()));
views.get("ts1").vw.setHeight((int)(height * ReasonHV - views.get("pnltitulo").vw.getHeight()));
}
}
