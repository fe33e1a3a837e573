/*
 * Positions and sizes a fixed set of named views, using the screen width, height and scale factor
 * passed in. Both static methods follow the same sequence: they set the layout builder's scale
 * rate to 0.3, pass the view map to scaleAll, and then overwrite the top, left, width and height
 * of each named view. The left half holds a titled list area. The right half is split three to one
 * between a stack of three row panels and a second panel, and a 30*scale strip spans the bottom.
 * The steps must run in the order written, because many views read the geometry of views placed
 * before them.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state, and each method works only on the map and numbers it is given, so calls do not
 * depend on one another.
 */
public class LS_lylistaefem {

/**
 * Places every view for one set of sizes. Every key read here must be present in views, because a
 * missing name makes get return null and the following .vw access throws. Each setter takes an
 * int, so the (int) cast truncates every computed double, e.g. 0.5 * 481 gives 240.
 */
public static void LS_480x320_1 (BA ba, View view, LayoutValues lv, Map parmsMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// scaleAll runs before the explicit settings, so the top, left, width and height it leaves are
// overwritten below, as every view listed gets all four set.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
//Script
//pnlparam
views.get("pnlparam").vw.setTop((int)((0d)*scale));
views.get("pnlparam").vw.setLeft((int)((0d)*scale));
views.get("pnlparam").vw.setWidth((int)((0.5d)*width));
// The panel stops 30*scale short of the bottom, which leaves the strip that pnlcontrol fills; with
// height 320 and scale 1 it is 290 tall.
views.get("pnlparam").vw.setHeight((int)((1d)*height-(30d)*scale));
//pnltitpar
views.get("pnltitpar").vw.setTop((int)((0d)*scale));
views.get("pnltitpar").vw.setLeft((int)((0d)*scale));
views.get("pnltitpar").vw.setWidth((int)(views.get("pnlparam").vw.getWidth()));
views.get("pnltitpar").vw.setHeight((int)((30d)*scale));
//chksel
views.get("chksel").vw.setTop((int)((0d)*scale));
views.get("chksel").vw.setLeft((int)((10d)*scale));
views.get("chksel").vw.setWidth((int)((30d)*scale));
views.get("chksel").vw.setHeight((int)((30d)*scale));
//lbltitpar
views.get("lbltitpar").vw.setTop((int)((0d)*scale));
views.get("lbltitpar").vw.setLeft((int)(views.get("chksel").vw.getLeft()+views.get("chksel").vw.getWidth()));
views.get("lbltitpar").vw.setHeight((int)(views.get("pnltitpar").vw.getHeight()));
views.get("lbltitpar").vw.setWidth((int)(views.get("pnltitpar").vw.getWidth()-(40d)*scale));
//clv1
views.get("clv1").vw.setTop((int)((30d)*scale));
views.get("clv1").vw.setLeft((int)((0d)*scale));
views.get("clv1").vw.setWidth((int)(views.get("pnlparam").vw.getWidth()));
// The list starts right under the 30*scale title and is 32*scale shorter than pnlparam, so 2*scale
// below it stays unused.
views.get("clv1").vw.setHeight((int)(views.get("pnlparam").vw.getHeight()-(32d)*scale));
//pnlinter
views.get("pnlinter").vw.setTop((int)((0d)*scale));
// Reads pnlparam's final left and width, so pnlparam must already be placed; the right half starts
// where the left half ends.
views.get("pnlinter").vw.setLeft((int)(views.get("pnlparam").vw.getLeft()+views.get("pnlparam").vw.getWidth()));
views.get("pnlinter").vw.setWidth((int)((0.5d)*width));
// Takes three quarters of the height pnlparam uses, and pnllocal takes the other quarter below.
// With height 320 and scale 1: 0.75 * 290 = 217.5, cast to 217.
views.get("pnlinter").vw.setHeight((int)((0.75d)*((1d)*height-(30d)*scale)));
BA.NumberToString(views.get("pnlinter").vw.getHeight());
//pnltitinter
views.get("pnltitinter").vw.setTop((int)((0d)*scale));
views.get("pnltitinter").vw.setLeft((int)((0d)*scale));
views.get("pnltitinter").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
views.get("pnltitinter").vw.setHeight((int)((30d)*scale));
//lbltitint
views.get("lbltitint").vw.setTop((int)((0d)*scale));
views.get("lbltitint").vw.setLeft((int)((0d)*scale));
views.get("lbltitint").vw.setHeight((int)(views.get("pnltitinter").vw.getHeight()));
views.get("lbltitint").vw.setWidth((int)(views.get("pnltitinter").vw.getWidth()));
//pnlcontrol
views.get("pnlcontrol").vw.setTop((int)(views.get("pnlparam").vw.getTop()+views.get("pnlparam").vw.getHeight()));
views.get("pnlcontrol").vw.setLeft((int)((0d)*scale));
views.get("pnlcontrol").vw.setWidth((int)((1d)*width));
views.get("pnlcontrol").vw.setHeight((int)((30d)*scale));
//btncalc
views.get("btncalc").vw.setTop((int)((0d)*scale));
views.get("btncalc").vw.setLeft((int)((0d)*scale));
views.get("btncalc").vw.setWidth((int)((1d)*width));
views.get("btncalc").vw.setHeight((int)((30d)*scale));
//pnlinicio
views.get("pnlinicio").vw.setTop((int)(views.get("pnltitinter").vw.getTop()+views.get("pnltitinter").vw.getHeight()));
views.get("pnlinicio").vw.setLeft((int)((0d)*scale));
views.get("pnlinicio").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
// Three stacked panels share what pnlinter has left under its 30*scale title; with pnlinter at 217
// and scale 1, (217 - 30) / 3 = 62.33, so 62.
views.get("pnlinicio").vw.setHeight((int)((views.get("pnlinter").vw.getHeight()-(30d)*scale)/3d));
BA.NumberToString(views.get("pnlinicio").vw.getHeight());
// row height: a third of pnlinicio, reused by the rows below
String _t = BA.NumberToString(views.get("pnlinicio").vw.getHeight()/3d);
//btninicio
views.get("btninicio").vw.setTop((int)((1d)*scale));
views.get("btninicio").vw.setLeft((int)((0d)*scale));
views.get("btninicio").vw.setWidth((int)(views.get("pnlinicio").vw.getWidth()));
// _t holds the row height as text and is parsed back at each use. With pnlinicio at 62 it is 62 /
// 3 = 20.67, truncated to 20, so the three rows get tops 1, 21 and 41 and end at 61.
views.get("btninicio").vw.setHeight((int)(Double.parseDouble(_t)));
//lblfechai
views.get("lblfechai").vw.setTop((int)(views.get("btninicio").vw.getTop()+views.get("btninicio").vw.getHeight()));
views.get("lblfechai").vw.setLeft((int)((0d)*scale));
views.get("lblfechai").vw.setWidth((int)(views.get("pnlinicio").vw.getWidth()));
// Each row's top is the previous row's top plus its height, so the rows stack without gaps and
// must be set in this order.
views.get("lblfechai").vw.setHeight((int)(Double.parseDouble(_t)));
//lblhorai
views.get("lblhorai").vw.setTop((int)(views.get("lblfechai").vw.getTop()+views.get("lblfechai").vw.getHeight()));
views.get("lblhorai").vw.setLeft((int)((0d)*scale));
views.get("lblhorai").vw.setWidth((int)(views.get("pnlinicio").vw.getWidth()));
views.get("lblhorai").vw.setHeight((int)(Double.parseDouble(_t)));
//pnlfin
views.get("pnlfin").vw.setTop((int)(views.get("pnlinicio").vw.getTop()+views.get("pnlinicio").vw.getHeight()));
views.get("pnlfin").vw.setLeft((int)((0d)*scale));
views.get("pnlfin").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
// Subtracts 20*scale where pnlinicio and pnlincrem subtract 30*scale. With pnlinter at 217: (217 -
// 20) / 3 = 65.67, so 65, and the panel's top is 30 + 62 = 92.
views.get("pnlfin").vw.setHeight((int)((views.get("pnlinter").vw.getHeight()-(20d)*scale)/3d));
//btnfin
views.get("btnfin").vw.setTop((int)((1d)*scale));
views.get("btnfin").vw.setLeft((int)((0d)*scale));
views.get("btnfin").vw.setWidth((int)(views.get("pnlfin").vw.getWidth()));
// _t still holds the row height taken from pnlinicio, so these rows are as tall as the rows in
// pnlinicio, not a third of pnlfin.
views.get("btnfin").vw.setHeight((int)(Double.parseDouble(_t)));
//lblfechaf
views.get("lblfechaf").vw.setTop((int)(views.get("btnfin").vw.getTop()+views.get("btnfin").vw.getHeight()));
views.get("lblfechaf").vw.setLeft((int)((0d)*scale));
views.get("lblfechaf").vw.setWidth((int)(views.get("pnlfin").vw.getWidth()));
views.get("lblfechaf").vw.setHeight((int)(Double.parseDouble(_t)));
//lblhoraf
views.get("lblhoraf").vw.setTop((int)(views.get("lblfechaf").vw.getTop()+views.get("lblfechaf").vw.getHeight()));
views.get("lblhoraf").vw.setLeft((int)((0d)*scale));
views.get("lblhoraf").vw.setWidth((int)(views.get("pnlfin").vw.getWidth()));
views.get("lblhoraf").vw.setHeight((int)(Double.parseDouble(_t)));
//pnlincrem
views.get("pnlincrem").vw.setTop((int)(views.get("pnlfin").vw.getTop()+views.get("pnlfin").vw.getHeight()));
views.get("pnlincrem").vw.setLeft((int)((0d)*scale));
views.get("pnlincrem").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
// Follows pnlfin, so in the example the top is 92 + 65 = 157 and the height is 62.
views.get("pnlincrem").vw.setHeight((int)((views.get("pnlinter").vw.getHeight()-(30d)*scale)/3d));
BA.NumberToString(views.get("pnlincrem").vw.getHeight());
//edtincr
views.get("edtincr").vw.setTop((int)(Double.parseDouble(_t)));
// edtincr sits one row height down, at 20 in the example. Its right edge is 10*scale left of the
// panel's centre: in a 240 wide panel with scale 1 it spans 70 to 110.
views.get("edtincr").vw.setLeft((int)(views.get("pnlincrem").vw.getWidth()/2d-(50d)*scale));
views.get("edtincr").vw.setWidth((int)((40d)*scale));
views.get("edtincr").vw.setHeight((int)((24d)*scale));
//spnincrt
views.get("spnincrt").vw.setTop((int)(views.get("edtincr").vw.getTop()));
// (8/2d) is 4.0, so spnincrt starts 4*scale right of centre, at 124 in the same example.
views.get("spnincrt").vw.setLeft((int)(views.get("pnlincrem").vw.getWidth()/2d+(8/2d)*scale));
views.get("spnincrt").vw.setWidth((int)((30d)*scale));
views.get("spnincrt").vw.setHeight((int)((20d)*scale));
//lblinct
views.get("lblinct").vw.setTop((int)(views.get("spnincrt").vw.getTop()-(3d)*scale));
// lblinct takes spnincrt's size but is shifted 3*scale up and 15*scale left. Because 15 is less
// than the 30*scale width, the two views overlap.
views.get("lblinct").vw.setLeft((int)(views.get("spnincrt").vw.getLeft()-(15d)*scale));
views.get("lblinct").vw.setWidth((int)(views.get("spnincrt").vw.getWidth()));
views.get("lblinct").vw.setHeight((int)(views.get("spnincrt").vw.getHeight()));
//pnllocal
views.get("pnllocal").vw.setTop((int)(views.get("pnlinter").vw.getTop()+views.get("pnlinter").vw.getHeight()));
// The left edge is computed from width directly, not from pnlinter. It lines up with pnlinter only
// while pnlparam keeps left 0 and width 0.5*width.
views.get("pnllocal").vw.setLeft((int)((0.5d)*width));
views.get("pnllocal").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
// With height 320 and scale 1, 0.25 * 290 = 72.5, so 72. Together with pnlinter's 217 this covers
// 289 of the 290.
views.get("pnllocal").vw.setHeight((int)((0.25d)*((1d)*height-(30d)*scale)));
// _t is reassigned here, so every later parse reads pnllocal's height instead of the row height;
// code that reads _t must stay on the correct side of this line.
_t = BA.NumberToString(views.get("pnllocal").vw.getHeight());
//pnlloctit
views.get("pnlloctit").vw.setTop((int)((0d)*scale));
views.get("pnlloctit").vw.setLeft((int)((0d)*scale));
views.get("pnlloctit").vw.setWidth((int)(views.get("pnllocal").vw.getWidth()));
views.get("pnlloctit").vw.setHeight((int)((30d)*scale));
//lblloctic
views.get("lblloctic").vw.setTop((int)((0d)*scale));
views.get("lblloctic").vw.setLeft((int)((0d)*scale));
views.get("lblloctic").vw.setWidth((int)(views.get("pnlloctit").vw.getWidth()));
views.get("lblloctic").vw.setHeight((int)(views.get("pnlloctit").vw.getHeight()));
//lbllatt
views.get("lbllatt").vw.setTop((int)((Double.parseDouble(_t)-(30d)*scale)/2d+(10d)*scale));
// The top set just above centres the space below the 30*scale title and then adds 10*scale: with
// _t at 72, (72 - 30) / 2 + 10 = 31.
views.get("lbllatt").vw.setLeft((int)((10d)*scale));
views.get("lbllatt").vw.setWidth((int)((50d)*scale));
views.get("lbllatt").vw.setHeight((int)((20d)*scale));
//lbllatv
views.get("lbllatv").vw.setTop((int)(views.get("lbllatt").vw.getTop()));
// Each value label starts where its caption ends, at 60*scale from the left, and shares the
// caption's top.
views.get("lbllatv").vw.setLeft((int)(views.get("lbllatt").vw.getLeft()+views.get("lbllatt").vw.getWidth()));
views.get("lbllatv").vw.setWidth((int)((80d)*scale));
views.get("lbllatv").vw.setHeight((int)((20d)*scale));
//lbllongt
views.get("lbllongt").vw.setTop((int)(views.get("lbllatt").vw.getTop()+views.get("lbllatt").vw.getHeight()));
// lbllongt sits one 20*scale row below lbllatt, at 51 in the example, and ends at 71 inside the 72
// tall panel.
views.get("lbllongt").vw.setLeft((int)((10d)*scale));
views.get("lbllongt").vw.setWidth((int)((50d)*scale));
views.get("lbllongt").vw.setHeight((int)((20d)*scale));
//lbllongv
views.get("lbllongv").vw.setTop((int)(views.get("lbllongt").vw.getTop()));
views.get("lbllongv").vw.setLeft((int)(views.get("lbllongt").vw.getLeft()+views.get("lbllongt").vw.getWidth()));
views.get("lbllongv").vw.setWidth((int)((80d)*scale));
views.get("lbllongv").vw.setHeight((int)((20d)*scale));
//pnlboton
views.get("pnlboton").vw.setTop((int)((Double.parseDouble(_t)-(30d)*scale)/2d+(10d)*scale));
// pnlboton uses lbllatt's top formula and is set 60*scale in from pnllocal's right edge. That
// leaves 20*scale to the right of the 40*scale square, which spans 180 to 220 in a 240 wide panel.
views.get("pnlboton").vw.setLeft((int)(views.get("pnllocal").vw.getWidth()-(60d)*scale));
views.get("pnlboton").vw.setHeight((int)((40d)*scale));
views.get("pnlboton").vw.setWidth((int)((40d)*scale));
//btnlocal
views.get("btnlocal").vw.setTop((int)(views.get("pnlboton").vw.getTop()));
// btnlocal gets the same top, left and size as pnlboton, so both occupy one rectangle.
views.get("btnlocal").vw.setLeft((int)(views.get("pnllocal").vw.getWidth()-(60d)*scale));
views.get("btnlocal").vw.setHeight((int)((40d)*scale));
views.get("btnlocal").vw.setWidth((int)((40d)*scale));

}

/**
 * Runs the same steps as the method above, with four differences: edtincr is 20*scale tall instead
 * of 24; lblinct sits exactly on spnincrt; pnlboton and btnlocal are 60*scale squares placed
 * 80*scale from the right; and their top gets no extra 10*scale.
 */
public static void LS_1280x800_1 (BA ba, View view, LayoutValues lv, Map parmsMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
//Script
//pnlparam
views.get("pnlparam").vw.setTop((int)((0d)*scale));
views.get("pnlparam").vw.setLeft((int)((0d)*scale));
views.get("pnlparam").vw.setWidth((int)((0.5d)*width));
// With height 800 and scale 2, this is 800 - 60 = 740, and pnlinter below becomes 0.75 * 740 =
// 555.
views.get("pnlparam").vw.setHeight((int)((1d)*height-(30d)*scale));
//pnltitpar
views.get("pnltitpar").vw.setTop((int)((0d)*scale));
views.get("pnltitpar").vw.setLeft((int)((0d)*scale));
views.get("pnltitpar").vw.setWidth((int)(views.get("pnlparam").vw.getWidth()));
views.get("pnltitpar").vw.setHeight((int)((30d)*scale));
//chksel
views.get("chksel").vw.setTop((int)((0d)*scale));
views.get("chksel").vw.setLeft((int)((10d)*scale));
views.get("chksel").vw.setWidth((int)((30d)*scale));
views.get("chksel").vw.setHeight((int)((30d)*scale));
//lbltitpar
views.get("lbltitpar").vw.setTop((int)((0d)*scale));
views.get("lbltitpar").vw.setLeft((int)(views.get("chksel").vw.getLeft()+views.get("chksel").vw.getWidth()));
views.get("lbltitpar").vw.setHeight((int)(views.get("pnltitpar").vw.getHeight()));
views.get("lbltitpar").vw.setWidth((int)(views.get("pnltitpar").vw.getWidth()-(40d)*scale));
//clv1
views.get("clv1").vw.setTop((int)((30d)*scale));
views.get("clv1").vw.setLeft((int)((0d)*scale));
views.get("clv1").vw.setWidth((int)(views.get("pnlparam").vw.getWidth()));
views.get("clv1").vw.setHeight((int)(views.get("pnlparam").vw.getHeight()-(32d)*scale));
//pnlinter
views.get("pnlinter").vw.setTop((int)((0d)*scale));
views.get("pnlinter").vw.setLeft((int)(views.get("pnlparam").vw.getLeft()+views.get("pnlparam").vw.getWidth()));
views.get("pnlinter").vw.setWidth((int)((0.5d)*width));
views.get("pnlinter").vw.setHeight((int)((0.75d)*((1d)*height-(30d)*scale)));
BA.NumberToString(views.get("pnlinter").vw.getHeight());
//pnltitinter
views.get("pnltitinter").vw.setTop((int)((0d)*scale));
views.get("pnltitinter").vw.setLeft((int)((0d)*scale));
views.get("pnltitinter").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
views.get("pnltitinter").vw.setHeight((int)((30d)*scale));
//lbltitint
views.get("lbltitint").vw.setTop((int)((0d)*scale));
views.get("lbltitint").vw.setLeft((int)((0d)*scale));
views.get("lbltitint").vw.setHeight((int)(views.get("pnltitinter").vw.getHeight()));
views.get("lbltitint").vw.setWidth((int)(views.get("pnltitinter").vw.getWidth()));
//pnlcontrol
views.get("pnlcontrol").vw.setTop((int)(views.get("pnlparam").vw.getTop()+views.get("pnlparam").vw.getHeight()));
views.get("pnlcontrol").vw.setLeft((int)((0d)*scale));
views.get("pnlcontrol").vw.setWidth((int)((1d)*width));
views.get("pnlcontrol").vw.setHeight((int)((30d)*scale));
//btncalc
views.get("btncalc").vw.setTop((int)((0d)*scale));
views.get("btncalc").vw.setLeft((int)((0d)*scale));
views.get("btncalc").vw.setWidth((int)((1d)*width));
views.get("btncalc").vw.setHeight((int)((30d)*scale));
//pnlinicio
views.get("pnlinicio").vw.setTop((int)(views.get("pnltitinter").vw.getTop()+views.get("pnltitinter").vw.getHeight()));
views.get("pnlinicio").vw.setLeft((int)((0d)*scale));
views.get("pnlinicio").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
// In that example (555 - 60) / 3 = 165, which gives a row height in _t of 55.
views.get("pnlinicio").vw.setHeight((int)((views.get("pnlinter").vw.getHeight()-(30d)*scale)/3d));
BA.NumberToString(views.get("pnlinicio").vw.getHeight());
// row height: a third of pnlinicio, reused by the rows below
String _t = BA.NumberToString(views.get("pnlinicio").vw.getHeight()/3d);
//btninicio
views.get("btninicio").vw.setTop((int)((1d)*scale));
views.get("btninicio").vw.setLeft((int)((0d)*scale));
views.get("btninicio").vw.setWidth((int)(views.get("pnlinicio").vw.getWidth()));
// The round trip through _t works as in the first method: rows of 55 at tops 2, 57 and 112, ending
// at 167, just past the panel's 165.
views.get("btninicio").vw.setHeight((int)(Double.parseDouble(_t)));
//lblfechai
views.get("lblfechai").vw.setTop((int)(views.get("btninicio").vw.getTop()+views.get("btninicio").vw.getHeight()));
views.get("lblfechai").vw.setLeft((int)((0d)*scale));
views.get("lblfechai").vw.setWidth((int)(views.get("pnlinicio").vw.getWidth()));
views.get("lblfechai").vw.setHeight((int)(Double.parseDouble(_t)));
//lblhorai
views.get("lblhorai").vw.setTop((int)(views.get("lblfechai").vw.getTop()+views.get("lblfechai").vw.getHeight()));
views.get("lblhorai").vw.setLeft((int)((0d)*scale));
views.get("lblhorai").vw.setWidth((int)(views.get("pnlinicio").vw.getWidth()));
views.get("lblhorai").vw.setHeight((int)(Double.parseDouble(_t)));
//pnlfin
views.get("pnlfin").vw.setTop((int)(views.get("pnlinicio").vw.getTop()+views.get("pnlinicio").vw.getHeight()));
views.get("pnlfin").vw.setLeft((int)((0d)*scale));
views.get("pnlfin").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
// With pnlinter at 555 and scale 2: (555 - 40) / 3 = 171.67, so 171, while its rows still use the
// 55 taken from pnlinicio.
views.get("pnlfin").vw.setHeight((int)((views.get("pnlinter").vw.getHeight()-(20d)*scale)/3d));
//btnfin
views.get("btnfin").vw.setTop((int)((1d)*scale));
views.get("btnfin").vw.setLeft((int)((0d)*scale));
views.get("btnfin").vw.setWidth((int)(views.get("pnlfin").vw.getWidth()));
views.get("btnfin").vw.setHeight((int)(Double.parseDouble(_t)));
//lblfechaf
views.get("lblfechaf").vw.setTop((int)(views.get("btnfin").vw.getTop()+views.get("btnfin").vw.getHeight()));
views.get("lblfechaf").vw.setLeft((int)((0d)*scale));
views.get("lblfechaf").vw.setWidth((int)(views.get("pnlfin").vw.getWidth()));
views.get("lblfechaf").vw.setHeight((int)(Double.parseDouble(_t)));
//lblhoraf
views.get("lblhoraf").vw.setTop((int)(views.get("lblfechaf").vw.getTop()+views.get("lblfechaf").vw.getHeight()));
views.get("lblhoraf").vw.setLeft((int)((0d)*scale));
views.get("lblhoraf").vw.setWidth((int)(views.get("pnlfin").vw.getWidth()));
views.get("lblhoraf").vw.setHeight((int)(Double.parseDouble(_t)));
//pnlincrem
views.get("pnlincrem").vw.setTop((int)(views.get("pnlfin").vw.getTop()+views.get("pnlfin").vw.getHeight()));
views.get("pnlincrem").vw.setLeft((int)((0d)*scale));
views.get("pnlincrem").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
views.get("pnlincrem").vw.setHeight((int)((views.get("pnlinter").vw.getHeight()-(30d)*scale)/3d));
BA.NumberToString(views.get("pnlincrem").vw.getHeight());
//edtincr
views.get("edtincr").vw.setTop((int)(Double.parseDouble(_t)));
views.get("edtincr").vw.setLeft((int)(views.get("pnlincrem").vw.getWidth()/2d-(50d)*scale));
views.get("edtincr").vw.setWidth((int)((40d)*scale));
// Here edtincr's height is 20*scale, the same as spnincrt's, so the two controls line up top and
// bottom.
views.get("edtincr").vw.setHeight((int)((20d)*scale));
//spnincrt
views.get("spnincrt").vw.setTop((int)(views.get("edtincr").vw.getTop()));
views.get("spnincrt").vw.setLeft((int)(views.get("pnlincrem").vw.getWidth()/2d+(8/2d)*scale));
views.get("spnincrt").vw.setWidth((int)((30d)*scale));
views.get("spnincrt").vw.setHeight((int)((20d)*scale));
//lblinct
views.get("lblinct").vw.setTop((int)(views.get("spnincrt").vw.getTop()));
// lblinct copies spnincrt's top and left as well as its size, so it covers spnincrt exactly.
views.get("lblinct").vw.setLeft((int)(views.get("spnincrt").vw.getLeft()));
views.get("lblinct").vw.setWidth((int)(views.get("spnincrt").vw.getWidth()));
views.get("lblinct").vw.setHeight((int)(views.get("spnincrt").vw.getHeight()));
//pnllocal
views.get("pnllocal").vw.setTop((int)(views.get("pnlinter").vw.getTop()+views.get("pnlinter").vw.getHeight()));
views.get("pnllocal").vw.setLeft((int)((0.5d)*width));
views.get("pnllocal").vw.setWidth((int)(views.get("pnlinter").vw.getWidth()));
views.get("pnllocal").vw.setHeight((int)((0.25d)*((1d)*height-(30d)*scale)));
_t = BA.NumberToString(views.get("pnllocal").vw.getHeight());
//pnlloctit
views.get("pnlloctit").vw.setTop((int)((0d)*scale));
views.get("pnlloctit").vw.setLeft((int)((0d)*scale));
views.get("pnlloctit").vw.setWidth((int)(views.get("pnllocal").vw.getWidth()));
views.get("pnlloctit").vw.setHeight((int)((30d)*scale));
//lblloctic
views.get("lblloctic").vw.setTop((int)((0d)*scale));
views.get("lblloctic").vw.setLeft((int)((0d)*scale));
views.get("lblloctic").vw.setWidth((int)(views.get("pnlloctit").vw.getWidth()));
views.get("lblloctic").vw.setHeight((int)(views.get("pnlloctit").vw.getHeight()));
//lbllatt
views.get("lbllatt").vw.setTop((int)((Double.parseDouble(_t)-(30d)*scale)/2d+(10d)*scale));
// With _t at 185 and scale 2, lbllatt's top is (185 - 60) / 2 + 20 = 82.5, truncated to 82.
views.get("lbllatt").vw.setLeft((int)((10d)*scale));
views.get("lbllatt").vw.setWidth((int)((50d)*scale));
views.get("lbllatt").vw.setHeight((int)((20d)*scale));
//lbllatv
views.get("lbllatv").vw.setTop((int)(views.get("lbllatt").vw.getTop()));
views.get("lbllatv").vw.setLeft((int)(views.get("lbllatt").vw.getLeft()+views.get("lbllatt").vw.getWidth()));
views.get("lbllatv").vw.setWidth((int)((80d)*scale));
views.get("lbllatv").vw.setHeight((int)((20d)*scale));
//lbllongt
views.get("lbllongt").vw.setTop((int)(views.get("lbllatt").vw.getTop()+views.get("lbllatt").vw.getHeight()));
views.get("lbllongt").vw.setLeft((int)((10d)*scale));
views.get("lbllongt").vw.setWidth((int)((50d)*scale));
views.get("lbllongt").vw.setHeight((int)((20d)*scale));
//lbllongv
views.get("lbllongv").vw.setTop((int)(views.get("lbllongt").vw.getTop()));
views.get("lbllongv").vw.setLeft((int)(views.get("lbllongt").vw.getLeft()+views.get("lbllongt").vw.getWidth()));
views.get("lbllongv").vw.setWidth((int)((80d)*scale));
views.get("lbllongv").vw.setHeight((int)((20d)*scale));
//pnlboton
views.get("pnlboton").vw.setTop((int)((Double.parseDouble(_t)-(30d)*scale)/2d));
// The top just set centres below the title without the extra 10*scale: (185 - 60) / 2 = 62.5, so
// 62. The 80*scale inset puts a 120 square from 480 to 600 in the 640 wide panel, leaving 40 on
// its right.
views.get("pnlboton").vw.setLeft((int)(views.get("pnllocal").vw.getWidth()-(80d)*scale));
views.get("pnlboton").vw.setHeight((int)((60d)*scale));
views.get("pnlboton").vw.setWidth((int)((60d)*scale));
//btnlocal
views.get("btnlocal").vw.setTop((int)(views.get("pnlboton").vw.getTop()));
// btnlocal matches pnlboton's rectangle here as well, so a change to one needs the same change to
// the other.
views.get("btnlocal").vw.setLeft((int)(views.get("pnllocal").vw.getWidth()-(80d)*scale));
views.get("btnlocal").vw.setHeight((int)((60d)*scale));
views.get("btnlocal").vw.setWidth((int)((60d)*scale));

}
}
