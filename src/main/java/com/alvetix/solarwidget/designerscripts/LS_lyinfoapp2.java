/*
 * Lays out a screen with a full-width header strip pnlinfo, pnltabla filling the space beneath it
 * and clvinfo covering pnltabla, plus a centred box pnlinfoapp holding a title bar, a web view and
 * a bottom button. LS_general first sets the scale rate to 0.3 and passes r to scaleAll, then
 * overrides positions and sizes. Later statements read back values written by earlier ones, so the
 * statements must keep their order.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lyinfoapp2 {

public static void LS_general(BA ba, View activity, LayoutValues lv, Map parameters,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r , int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(r);
r.get("pnlinfo").vw.setTop((int)(0));
r.get("pnlinfo").vw.setLeft((int)(0));
r.get("pnlinfo").vw.setWidth((int)((100d / 100 * width)));
r.get("pnlinfo").vw.setHeight((int)(56d*scale));
// Reads the top and height of pnlinfo set just above, so with scale 2 the table starts at 0 + 112
// = 112 pixels.
r.get("pnltabla").vw.setTop((int)(r.get("pnlinfo").vw.getTop()+r.get("pnlinfo").vw.getHeight()));
r.get("pnltabla").vw.setLeft((int)(0));
r.get("pnltabla").vw.setWidth((int)((100d / 100 * width)));
// Fills the rest of the screen below the header
r.get("pnltabla").vw.setHeight((int)((100d / 100 * height)-56d*scale));
r.get("clvinfo").vw.setTop((int)(0));
r.get("clvinfo").vw.setLeft((int)(0));
r.get("clvinfo").vw.setWidth((int)(r.get("pnltabla").vw.getWidth()));
r.get("clvinfo").vw.setHeight((int)(r.get("pnltabla").vw.getHeight()));
// A 10% margin on each side plus 80% size keeps pnlinfoapp centred on the screen both horizontally
// and vertically.
r.get("pnlinfoapp").vw.setTop((int)((10d / 100 * height)));
r.get("pnlinfoapp").vw.setLeft((int)((10d / 100 * width)));
r.get("pnlinfoapp").vw.setHeight((int)((80d / 100 * height)));
r.get("pnlinfoapp").vw.setWidth((int)((80d / 100 * width)));
r.get("pnltitulo").vw.setTop((int)(0d*scale));
r.get("pnltitulo").vw.setLeft((int)(0d*scale));
r.get("pnltitulo").vw.setWidth((int)(r.get("pnlinfoapp").vw.getWidth()));
r.get("pnltitulo").vw.setHeight((int)(48d*scale));
r.get("lbltitulonews").vw.setHeight((int)(48d*scale));
r.get("lbltitulonews").vw.setWidth((int)(200d*scale));
// Center the title label inside the title panel
r.get("lbltitulonews").vw.setLeft((int)(r.get("pnltitulo").vw.getLeft()+r.get("pnltitulo").vw.getWidth()/2-r.get("lbltitulonews").vw.getWidth()/2));
// The halves use integer division, so an odd width such as 801 halves to 400 before subtraction;
// with panel width 800 and label width 400 at scale 2 the left is 0 + 400 - 200 = 200.
r.get("lbltitulonews").vw.setTop((int)(r.get("pnltitulo").vw.getTop()+r.get("pnltitulo").vw.getHeight()/2-r.get("lbltitulonews").vw.getHeight()/2));
r.get("btnok").vw.setWidth((int)(r.get("pnlinfoapp").vw.getWidth()));
// Uses the height of pnlinfoapp rather than its top, so the button sits flush with the bottom of
// pnlinfoapp only when its coordinates start at the top edge of pnlinfoapp.
r.get("btnok").vw.setTop((int)(r.get("pnlinfoapp").vw.getHeight()-48d*scale));
r.get("btnok").vw.setLeft((int)(0d*scale));
r.get("btnok").vw.setHeight((int)(48d*scale));
// The web view starts just under the 48-unit title bar, and its height below subtracts 96, which
// is that 48 plus the 48-unit button.
r.get("wevinfo").vw.setTop((int)(48d*scale));
r.get("wevinfo").vw.setLeft((int)(0d*scale));
r.get("wevinfo").vw.setWidth((int)(r.get("pnlinfoapp").vw.getWidth()));
// Space between the title panel and the button
r.get("wevinfo").vw.setHeight((int)(r.get("pnlinfoapp").vw.getHeight()-scale*96d));
}
}
