/*
 * Builds a fixed-size dialog box centred horizontally on a full-screen backing panel. The dialog
 * has a title bar, a thin line, a comment strip, a number picker, another line and a bottom bar
 * holding two buttons split by a one-unit divider. LS_480x320_1 places every view in units
 * multiplied by scale after scaleAll at rate 0.3. LS_general only runs the scaling and sets no
 * positions.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyinpdec {

public static void LS_480x320_1(BA ba, View activity, LayoutValues lv, Map parameters,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r , int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(r);
r.get("pnlpantalla").vw.setTop((int)(0));
r.get("pnlpantalla").vw.setLeft((int)(0));
r.get("pnlpantalla").vw.setWidth((int)((100d / 100 * width)));
r.get("pnlpantalla").vw.setHeight((int)((100d / 100 * height)));
r.get("pnlfondo").vw.setTop((int)(0));
// Center the dialog horizontally on the screen
r.get("pnlfondo").vw.setLeft((int)(r.get("pnlpantalla").vw.getWidth()/2d-140d*scale));
// Example: width 480 and scale 1 give left 240 - 140 = 100, so the 280-wide box spans 100 to 380.
r.get("pnlfondo").vw.setWidth((int)(280d*scale));
r.get("pnlfondo").vw.setHeight((int)(250d*scale));
r.get("pnltitulo").vw.setTop((int)(0));
r.get("pnltitulo").vw.setLeft((int)(0));
r.get("pnltitulo").vw.setWidth((int)(r.get("pnlfondo").vw.getWidth()));
r.get("pnltitulo").vw.setHeight((int)(39d*scale));
r.get("lbltitulo").vw.setTop((int)(10d*scale));
r.get("lbltitulo").vw.setLeft((int)(0d*scale));
r.get("lbltitulo").vw.setWidth((int)(r.get("pnltitulo").vw.getWidth()));
r.get("lbltitulo").vw.setHeight((int)(20d*scale));
r.get("pnllineas").vw.setTop((int)(39d*scale));
r.get("pnllineas").vw.setLeft((int)(0));
r.get("pnllineas").vw.setWidth((int)(r.get("pnlfondo").vw.getWidth()));
r.get("pnllineas").vw.setHeight((int)(1d*scale));
r.get("pnlcoment").vw.setTop((int)(40d*scale));
r.get("pnlcoment").vw.setLeft((int)(0));
r.get("pnlcoment").vw.setWidth((int)(r.get("pnlfondo").vw.getWidth()));
r.get("pnlcoment").vw.setHeight((int)(30d*scale));
r.get("lblcoment").vw.setTop((int)(5d*scale));
r.get("lblcoment").vw.setLeft((int)(0));
r.get("lblcoment").vw.setWidth((int)(r.get("pnlcoment").vw.getWidth()));
r.get("lblcoment").vw.setHeight((int)(30d*scale));
r.get("npdvalor").vw.setTop((int)(70d*scale));
// Center the number picker horizontally on the screen
r.get("npdvalor").vw.setLeft((int)(r.get("pnlpantalla").vw.getWidth()/2d-30d*scale));
// The picker is centred against the width of pnlpantalla, just like pnlfondo, so both share one
// centre line; with width 480 and scale 1 it spans 210 to 270.
r.get("npdvalor").vw.setWidth((int)(60d*scale));
r.get("npdvalor").vw.setHeight((int)(60d*scale));
r.get("pnllineai").vw.setTop((int)(200d*scale));
r.get("pnllineai").vw.setLeft((int)(0));
r.get("pnllineai").vw.setWidth((int)(r.get("pnlfondo").vw.getWidth()));
r.get("pnllineai").vw.setHeight((int)(1d*scale));
r.get("pnlinf").vw.setTop((int)(201d*scale));
r.get("pnlinf").vw.setLeft((int)(0));
r.get("pnlinf").vw.setWidth((int)(r.get("pnlfondo").vw.getWidth()));
r.get("pnlinf").vw.setHeight((int)(49d*scale));
// Across the bottom bar, cancel takes 0 to 139, the divider 139 to 140 and ok 140 to 280, which
// fills the 280 width of pnlfondo.
r.get("btncancel").vw.setTop((int)(0));
r.get("btncancel").vw.setLeft((int)(0));
r.get("btncancel").vw.setWidth((int)(139d*scale));
r.get("btncancel").vw.setHeight((int)(49d*scale));
r.get("btnok").vw.setTop((int)(0));
r.get("btnok").vw.setLeft((int)(140d*scale));
r.get("btnok").vw.setWidth((int)(140d*scale));
r.get("btnok").vw.setHeight((int)(49d*scale));
r.get("pnldiv1").vw.setTop((int)(0));
// Divider sits right after the cancel button
r.get("pnldiv1").vw.setLeft((int)(139d*scale));
r.get("pnldiv1").vw.setWidth((int)(1d*scale));
r.get("pnldiv1").vw.setHeight((int)(49d*scale));
}
/**
 * Applies only the 0.3 scaling and leaves every view where scaleAll puts it.
 */
public static void LS_general(BA ba, View activity, LayoutValues lv, Map parameters,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r , int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(r);
}
}
