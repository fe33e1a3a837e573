/*
 * Positions the views of one designer layout in pixels, using the parent's width and height and
 * the density factor scale. Two static entry points receive the same map of named views. One only
 * runs the library's automatic scaling. The other sets each view's bounds in turn, from the top
 * band (pnltitulo) down through the lblfecha row, three label-and-button blocks, chkoffset and the
 * pnlavisotexto group. Most views are placed from bounds set just before them, so the statements
 * in that method must keep their order.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

public class LS_lyevent
{

/**
 * Sets the library scale rate to 0.3 and scales the named views with it; no view gets an explicit
 * position here.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map designerPerFilePanelwraperAndOrientation, 
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> namedesignerViews,
		int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(namedesignerViews);
}
/**
 * Each view is fetched from namedesignerViews by name, so every name used below must be a key in
 * the map, or the .vw access throws a NullPointerException.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map designerPerFilePanelwraperAndOrientation, 
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> namedesignerViews,
		int width, int height, float scale) throws Exception
{
// The rate is set but no automatic scaling runs in this method; each property set below comes
// straight from width, height and scale.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// pnltitulo spans the full width from the top edge and is 56*scale high; its bottom edge anchors
// the lblfecha and lblaz rows below.
namedesignerViews.get("pnltitulo").vw.setTop((int)(0));
namedesignerViews.get("pnltitulo").vw.setLeft((int)(0));
namedesignerViews.get("pnltitulo").vw.setWidth((int)(1*width));
namedesignerViews.get("pnltitulo").vw.setHeight((int)(56.0*scale));
namedesignerViews.get("imgflecha").vw.setLeft((int)(8.0*scale));
namedesignerViews.get("imgflecha").vw.setTop((int)(12.0*scale));
namedesignerViews.get("imgflecha").vw.setWidth((int)(32.0*scale));
namedesignerViews.get("imgflecha").vw.setHeight((int)(32.0*scale));
// Reads imgflecha's bounds set just above, so lbltitulo starts 6*scale right of it; at scale 2
// that is 16 + 64 + 12 = 92.
namedesignerViews.get("lbltitulo").vw.setLeft((int)(namedesignerViews.get("imgflecha").vw.getLeft()+namedesignerViews.get("imgflecha").vw.getWidth()+6.0*scale));
namedesignerViews.get("lbltitulo").vw.setTop((int)(15.0*scale));
namedesignerViews.get("lbltitulo").vw.setWidth((int)(100.0*scale));
namedesignerViews.get("lbltitulo").vw.setHeight((int)(26.0*scale));
// Reads lbllat's width before it is set below, so the left edge depends on the earlier width; with
// scale 1 and an earlier width of 90 the left is 10 - 90 = -80.
namedesignerViews.get("lbllat").vw.setLeft((int)(10.0*scale-namedesignerViews.get("lbllat").vw.getWidth()));
namedesignerViews.get("lbllat").vw.setTop((int)(8.0*scale));
namedesignerViews.get("lbllat").vw.setWidth((int)(90.0*scale));
namedesignerViews.get("lbllat").vw.setHeight((int)(18.0*scale));
// Same pattern as lbllat, 22*scale lower.
namedesignerViews.get("lbllong").vw.setLeft((int)(10.0*scale-namedesignerViews.get("lbllong").vw.getWidth()));
namedesignerViews.get("lbllong").vw.setTop((int)(30.0*scale));
namedesignerViews.get("lbllong").vw.setWidth((int)(90.0*scale));
namedesignerViews.get("lbllong").vw.setHeight((int)(18.0*scale));
// Shared row height and button width, kept as text and parsed where used
String heightText = BA.NumberToString(40.0*scale);
// At scale 1.5 these hold 60 and 165; the (int) casts where they are parsed drop any fraction the
// value keeps.
String widthText = BA.NumberToString(110.0*scale);
// The band starts at 0 and is 56*scale high, so lblfecha's top is 66*scale.
namedesignerViews.get("lblfecha").vw.setTop((int)(namedesignerViews.get("pnltitulo").vw.getTop()+namedesignerViews.get("pnltitulo").vw.getHeight()+10.0*scale));
// Centres lblfecha using the width it already has, which this method never sets; getWidth()/2 is
// integer division, so with width 480 and a 201-pixel label the left is 240 - 100 = 140.
namedesignerViews.get("lblfecha").vw.setLeft((int)(0.5*width-namedesignerViews.get("lblfecha").vw.getWidth()/2));
// btncalendario sits 5*scale above lblfecha and against its right edge, so it must follow
// lblfecha's placement.
namedesignerViews.get("btncalendario").vw.setTop((int)(namedesignerViews.get("lblfecha").vw.getTop()-5.0*scale));
namedesignerViews.get("btncalendario").vw.setLeft((int)(namedesignerViews.get("lblfecha").vw.getLeft()+namedesignerViews.get("lblfecha").vw.getWidth()));
namedesignerViews.get("lblaz").vw.setLeft((int)(30.0*scale));
// 80*scale below the band puts lblaz at 136*scale; it is a square whose side is heightText.
namedesignerViews.get("lblaz").vw.setTop((int)(namedesignerViews.get("pnltitulo").vw.getTop()+namedesignerViews.get("pnltitulo").vw.getHeight()+80.0*scale));
namedesignerViews.get("lblaz").vw.setWidth((int)(Double.parseDouble(heightText)));
namedesignerViews.get("lblaz").vw.setHeight((int)(Double.parseDouble(heightText)));
// btnaz1 starts 20*scale right of lblaz and 20*scale higher, with btnaz2 stacked under it; at
// scale 1 lblaz spans 116 to 176... that is, lblaz spans 136 to 176 and the buttons 116 to 196, so
// the pair is centred on the square.
namedesignerViews.get("btnaz1").vw.setLeft((int)(namedesignerViews.get("lblaz").vw.getLeft()+namedesignerViews.get("lblaz").vw.getWidth()+20.0*scale));
namedesignerViews.get("btnaz1").vw.setTop((int)(namedesignerViews.get("lblaz").vw.getTop()-20.0*scale));
namedesignerViews.get("btnaz1").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("btnaz1").vw.setHeight((int)(Double.parseDouble(heightText)));
namedesignerViews.get("btnaz2").vw.setTop((int)(namedesignerViews.get("btnaz1").vw.getTop()+namedesignerViews.get("btnaz1").vw.getHeight()));
namedesignerViews.get("btnaz2").vw.setLeft((int)(namedesignerViews.get("btnaz1").vw.getLeft()));
namedesignerViews.get("btnaz2").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("btnaz2").vw.setHeight((int)(Double.parseDouble(heightText)));
// lblaz1 and lblaz2 mirror the button pair one widthText further right; at scale 1 with lblaz at
// left 30, the buttons start at 90 and these labels at 200.
namedesignerViews.get("lblaz1").vw.setTop((int)(namedesignerViews.get("btnaz1").vw.getTop()));
namedesignerViews.get("lblaz1").vw.setLeft((int)(namedesignerViews.get("btnaz1").vw.getLeft()+namedesignerViews.get("btnaz1").vw.getWidth()));
namedesignerViews.get("lblaz1").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("lblaz1").vw.setHeight((int)(Double.parseDouble(heightText)));
namedesignerViews.get("lblaz2").vw.setTop((int)(namedesignerViews.get("lblaz1").vw.getTop()+namedesignerViews.get("lblaz1").vw.getHeight()));
namedesignerViews.get("lblaz2").vw.setLeft((int)(namedesignerViews.get("lblaz1").vw.getLeft()));
namedesignerViews.get("lblaz2").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("lblaz2").vw.setHeight((int)(Double.parseDouble(heightText)));
namedesignerViews.get("lblht").vw.setLeft((int)(namedesignerViews.get("lblaz").vw.getLeft()));
// Each block starts 60*scale below the previous square: at scale 1 lblht is at 236 and lbltsv at
// 336.
namedesignerViews.get("lblht").vw.setTop((int)(namedesignerViews.get("lblaz").vw.getTop()+namedesignerViews.get("lblaz").vw.getHeight()+60.0*scale));
namedesignerViews.get("lblht").vw.setWidth((int)(Double.parseDouble(heightText)));
namedesignerViews.get("lblht").vw.setHeight((int)(Double.parseDouble(heightText)));
// btnht takes the column of the button pair above and lblht's top, as a single row.
namedesignerViews.get("btnht").vw.setLeft((int)(namedesignerViews.get("btnaz2").vw.getLeft()));
namedesignerViews.get("btnht").vw.setTop((int)(namedesignerViews.get("lblht").vw.getTop()));
namedesignerViews.get("btnht").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("btnht").vw.setHeight((int)(Double.parseDouble(heightText)));
// lblhmax is 30*scale high and starts 30*scale above btnht, so its bottom meets btnht's top.
namedesignerViews.get("lblhmax").vw.setTop((int)(namedesignerViews.get("btnht").vw.getTop()-30.0*scale));
namedesignerViews.get("lblhmax").vw.setLeft((int)(namedesignerViews.get("btnht").vw.getLeft()));
namedesignerViews.get("lblhmax").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("lblhmax").vw.setHeight((int)(30.0*scale));
// lblht1 and lblht2 are 40*scale rows starting 20*scale above btnht, so at scale 1 the pair spans
// 216 to 296 around btnht's 236 to 276.
namedesignerViews.get("lblht1").vw.setTop((int)(namedesignerViews.get("btnht").vw.getTop()-20.0*scale));
namedesignerViews.get("lblht1").vw.setLeft((int)(namedesignerViews.get("btnht").vw.getLeft()+namedesignerViews.get("btnht").vw.getWidth()));
namedesignerViews.get("lblht1").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("lblht1").vw.setHeight((int)(40.0*scale));
namedesignerViews.get("lblht2").vw.setTop((int)(namedesignerViews.get("lblht1").vw.getTop()+namedesignerViews.get("lblht1").vw.getHeight()));
namedesignerViews.get("lblht2").vw.setLeft((int)(namedesignerViews.get("lblht1").vw.getLeft()));
namedesignerViews.get("lblht2").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("lblht2").vw.setHeight((int)(40.0*scale));
namedesignerViews.get("lbltsv").vw.setTop((int)(namedesignerViews.get("lblht").vw.getTop()+namedesignerViews.get("lblht").vw.getHeight()+60.0*scale));
namedesignerViews.get("lbltsv").vw.setLeft((int)(namedesignerViews.get("lblht").vw.getLeft()));
namedesignerViews.get("lbltsv").vw.setWidth((int)(Double.parseDouble(heightText)));
namedesignerViews.get("lbltsv").vw.setHeight((int)(Double.parseDouble(heightText)));
// Same centred pair as in the first block, in btnht's column.
namedesignerViews.get("btntsv1").vw.setTop((int)(namedesignerViews.get("lbltsv").vw.getTop()-20.0*scale));
namedesignerViews.get("btntsv1").vw.setLeft((int)(namedesignerViews.get("btnht").vw.getLeft()));
namedesignerViews.get("btntsv1").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("btntsv1").vw.setHeight((int)(Double.parseDouble(heightText)));
namedesignerViews.get("btntsv2").vw.setLeft((int)(namedesignerViews.get("btntsv1").vw.getLeft()));
namedesignerViews.get("btntsv2").vw.setTop((int)(namedesignerViews.get("btntsv1").vw.getTop()+namedesignerViews.get("btntsv1").vw.getHeight()));
namedesignerViews.get("btntsv2").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("btntsv2").vw.setHeight((int)(Double.parseDouble(heightText)));
namedesignerViews.get("lbltsv1").vw.setTop((int)(namedesignerViews.get("btntsv1").vw.getTop()));
namedesignerViews.get("lbltsv1").vw.setLeft((int)(namedesignerViews.get("btntsv1").vw.getLeft()+namedesignerViews.get("btntsv1").vw.getWidth()));
namedesignerViews.get("lbltsv1").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("lbltsv1").vw.setHeight((int)(Double.parseDouble(heightText)));
namedesignerViews.get("lbltsv2").vw.setTop((int)(namedesignerViews.get("lbltsv1").vw.getTop()+namedesignerViews.get("lbltsv1").vw.getHeight()));
namedesignerViews.get("lbltsv2").vw.setLeft((int)(namedesignerViews.get("lbltsv1").vw.getLeft()));
namedesignerViews.get("lbltsv2").vw.setWidth((int)(Double.parseDouble(widthText)));
namedesignerViews.get("lbltsv2").vw.setHeight((int)(Double.parseDouble(heightText)));
// 30*scale below btntsv2's bottom, 426 at scale 1; centring uses chkoffset's existing width, which
// is not set here.
namedesignerViews.get("chkoffset").vw.setTop((int)(namedesignerViews.get("btntsv2").vw.getTop()+namedesignerViews.get("btntsv2").vw.getHeight()+30.0*scale));
namedesignerViews.get("chkoffset").vw.setLeft((int)(0.5*width-namedesignerViews.get("chkoffset").vw.getWidth()/2));
// lblavisotexto gets only a top and a height; chkrep then goes 5*scale below it, at 135*scale.
namedesignerViews.get("lblavisotexto").vw.setTop((int)(10.0*scale));
namedesignerViews.get("lblavisotexto").vw.setHeight((int)(120.0*scale));
namedesignerViews.get("chkrep").vw.setTop((int)(namedesignerViews.get("lblavisotexto").vw.getTop()+namedesignerViews.get("lblavisotexto").vw.getHeight()+5.0*scale));
// Aligns chkrep's midpoint with pnlaviso's midpoint taken from pnlaviso's current left and width;
// pnlaviso is not positioned in this method.
namedesignerViews.get("chkrep").vw.setLeft((int)(namedesignerViews.get("pnlaviso").vw.getLeft()+namedesignerViews.get("pnlaviso").vw.getWidth()/2-namedesignerViews.get("chkrep").vw.getWidth()/2));
namedesignerViews.get("chkrep").vw.setHeight((int)(20.0*scale));
// The top is pnlavisotexto's bottom minus btnokavt's height as read before that height is set to
// 40*scale below.
namedesignerViews.get("btnokavt").vw.setTop((int)(namedesignerViews.get("pnlavisotexto").vw.getTop()+namedesignerViews.get("pnlavisotexto").vw.getHeight()-namedesignerViews.get("btnokavt").vw.getHeight()));
namedesignerViews.get("btnokavt").vw.setLeft((int)(0));
// Spans pnlavisotexto's width from left 0.
namedesignerViews.get("btnokavt").vw.setWidth((int)(namedesignerViews.get("pnlavisotexto").vw.getWidth()));
namedesignerViews.get("btnokavt").vw.setHeight((int)(40.0*scale));
}
}
