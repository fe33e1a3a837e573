/*
 * Positions and sizes the views of one screen in code, using two methods that run the same
 * sequence of statements for two layout variants. Each method first applies the framework's
 * automatic scaling to every view, then overwrites the top, left, width and height of named views.
 * Those values come from the parent's width and height and the scale factor. Many views are placed
 * from the edges of others, read back through getters, so the statements must stay in order: a
 * view has to be placed before another reads its bounds. The sequence runs from a title bar with a
 * right-aligned icon row, through a row of four side-by-side controls, a list and a bottom entry
 * panel, to a full-size panel with a centered inner panel and a small panel hanging under one
 * icon.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.Map;

/**
 * Holds only static layout methods and keeps no state between calls; every value comes from the
 * parameters and the views' current bounds.
 */
public class LS_lymascara {

/**
 * Lays out this screen from the parent's width and height and the scale factor. Every name looked
 * up must be a key in views, because a missing key makes get return null and the following .vw
 * access throws. Sizes written as n*scale follow the scale factor, while sizes written as a
 * fraction of width or height follow the parent's size.
 */
public static void LS_480x320_1 (BA ba, View rootPanel, LayoutValues LV, Map additionalData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Sets the rate used by the scaling call on the next line. Each explicit set below then overrides
// the scaled value of that edge, so only edges never set here keep the scaled result.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The title bar's bottom edge (top plus height, 46*scale) is the reference that the dark panel,
// the control row and pnlexcel are placed from.
views.get("pnltitulo").vw.setTop((int) (0d*scale));
views.get("pnltitulo").vw.setLeft((int) (0d*scale));
views.get("pnltitulo").vw.setWidth((int) (1d*width));
views.get("pnltitulo").vw.setHeight((int) (46d*scale));
views.get("imgflecha").vw.setTop((int) (8d*scale));
views.get("imgflecha").vw.setLeft((int) (8d*scale));
views.get("imgflecha").vw.setWidth((int) (32d*scale));
views.get("imgflecha").vw.setHeight((int) (32d*scale));
views.get("imgayuda").vw.setTop((int) (8d*scale));
// Right-aligns the help icon inside the title bar; with a bar 480 wide and scale 1, its left is
// 440 and 8 remains after its 32 width.
views.get("imgayuda").vw.setLeft((int) (views.get("pnltitulo").vw.getWidth()-40d*scale));
views.get("imgayuda").vw.setWidth((int) (32d*scale));
views.get("imgayuda").vw.setHeight((int) (32d*scale));
views.get("imgn").vw.setTop((int) (8d*scale));
// Reads imgn's width before the next line assigns 32*scale, so the offset uses the width left by
// the scaling step; moving the width assignment above this line would change the position whenever
// the two widths differ.
views.get("imgn").vw.setLeft((int) (views.get("imgayuda").vw.getLeft()-1d*scale-views.get("imgn").vw.getWidth()));
views.get("imgn").vw.setWidth((int) (32d*scale));
views.get("imgn").vw.setHeight((int) (32d*scale));
views.get("imge").vw.setTop((int) (8d*scale));
// Each further icon goes left of its neighbour with a 1*scale gap: at scale 1 with 32-wide icons,
// imgn sits at 407, imge at 374, imgbm at 341 and imgexc at 308.
views.get("imge").vw.setLeft((int) (views.get("imgn").vw.getLeft()-1d*scale-views.get("imge").vw.getWidth()));
views.get("imge").vw.setWidth((int) (32d*scale));
views.get("imge").vw.setHeight((int) (32d*scale));
views.get("imgbm").vw.setTop((int) (8d*scale));
views.get("imgbm").vw.setLeft((int) (views.get("imge").vw.getLeft()-1d*scale-views.get("imgbm").vw.getWidth()));
views.get("imgbm").vw.setWidth((int) (32d*scale));
views.get("imgbm").vw.setHeight((int) (32d*scale));
views.get("imgexc").vw.setTop((int) (8d*scale));
views.get("imgexc").vw.setLeft((int) (views.get("imgbm").vw.getLeft()-1d*scale-views.get("imgexc").vw.getWidth()));
views.get("imgexc").vw.setWidth((int) (32d*scale));
views.get("imgexc").vw.setHeight((int) (32d*scale));
views.get("imgap").vw.setTop(views.get("imgn").vw.getTop());
// Right-aligns imgap with imgn using imgap's width from before the next line resizes it, so imgap
// exactly covers imgn only when the two widths already matched.
views.get("imgap").vw.setLeft(views.get("imgn").vw.getLeft()+views.get("imgn").vw.getWidth()-views.get("imgap").vw.getWidth());
views.get("imgap").vw.setWidth(views.get("imgn").vw.getWidth());
views.get("imgap").vw.setHeight(views.get("imgn").vw.getHeight());
((TextViewWrapper<?>) views.get("lbltitulo").vw).setText(BA.NumberToString(2d*scale));
// lbltitulo receives its text from the number 2*scale on the line above, and here only its left,
// width and height; its top stays at the value from the scaling step.
views.get("lbltitulo").vw.setLeft((int) (50d*scale));
views.get("lbltitulo").vw.setWidth((int) (80d*scale));
views.get("lbltitulo").vw.setHeight((int) (30d*scale));
views.get("pnlnegro").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("pnlnegro").vw.setLeft((int) (0d*scale));
views.get("pnlnegro").vw.setWidth((int) (1d*width));
// With height 320 and scale 1, the top is 47 and the height is 320 - 46 + 1 = 275, so the panel
// reaches 322.
views.get("pnlnegro").vw.setHeight((int) (1d*height-(views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
// Four controls share one row just below the title bar, taking 0.2, 0.3, 0.3 and 0.2 of the width
// from left to right.
views.get("npdpunto").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("npdpunto").vw.setLeft((int) (0d*scale));
views.get("npdpunto").vw.setHeight((int) (69d*scale));
views.get("npdpunto").vw.setWidth((int) (0.2d*width));
views.get("npdaz").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
// Each control starts at the previous one's right edge: at width 480, npdpunto is 96 wide, npdaz
// starts at 96 and is 144 wide, and npdelev starts at 240.
views.get("npdaz").vw.setLeft(views.get("npdpunto").vw.getLeft()+views.get("npdpunto").vw.getWidth());
views.get("npdaz").vw.setHeight(views.get("npdpunto").vw.getHeight());
views.get("npdaz").vw.setWidth((int) (0.3d*width));
views.get("npdelev").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("npdelev").vw.setLeft(views.get("npdaz").vw.getLeft()+views.get("npdaz").vw.getWidth());
views.get("npdelev").vw.setHeight(views.get("npdpunto").vw.getHeight());
views.get("npdelev").vw.setWidth((int) (0.3d*width));
views.get("btnentrar").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("btnentrar").vw.setLeft((int) ((views.get("npdelev").vw.getLeft()+views.get("npdelev").vw.getWidth())+1d*scale));
// 70*scale minus 1*scale equals 69*scale, the same height as npdpunto.
views.get("btnentrar").vw.setHeight((int) (70d*scale-1d*scale));
views.get("btnentrar").vw.setWidth((int) (0.2d*width-1d*scale));
views.get("btnokent").vw.setTop(views.get("btnentrar").vw.getTop());
views.get("btnokent").vw.setLeft(views.get("btnentrar").vw.getLeft());
views.get("btnokent").vw.setWidth(views.get("btnentrar").vw.getWidth());
// Splits btnentrar into two stacked halves; the int cast truncates, so a height of 69 gives halves
// of 34 and leaves one unused row at the bottom.
views.get("btnokent").vw.setHeight((int) (views.get("btnentrar").vw.getHeight()/2d));
views.get("btncanent").vw.setTop(views.get("btnokent").vw.getTop()+views.get("btnokent").vw.getHeight());
views.get("btncanent").vw.setLeft(views.get("btnentrar").vw.getLeft());
views.get("btncanent").vw.setWidth(views.get("btnentrar").vw.getWidth());
views.get("btncanent").vw.setHeight((int) (views.get("btnentrar").vw.getHeight()/2d));
// Starts one 1*scale gap below the control row; at scale 1 the top is 47 + 69 + 1 = 117, and with
// height 320 the list panel is 130 tall.
views.get("pnllista").vw.setTop((int) ((views.get("npdpunto").vw.getTop()+views.get("npdpunto").vw.getHeight())+1d*scale));
views.get("pnllista").vw.setLeft(0);
views.get("pnllista").vw.setWidth((int) (1d*width));
views.get("pnllista").vw.setHeight((int) (1d*height-190d*scale));
views.get("clvlista").vw.setTop(0);
views.get("clvlista").vw.setLeft(0);
views.get("clvlista").vw.setWidth((int) (1d*width));
views.get("clvlista").vw.setHeight(views.get("pnllista").vw.getHeight());
// pnlok sits directly under the list panel; at scale 1 and height 320 it spans 247 to 321.
views.get("pnlok").vw.setTop(views.get("pnllista").vw.getTop()+views.get("pnllista").vw.getHeight());
views.get("pnlok").vw.setLeft(0);
views.get("pnlok").vw.setWidth((int) (1d*width));
views.get("pnlok").vw.setHeight((int) (74d*scale));
// Inside the 74*scale pnlok, the 44*scale line at 1*scale ends at 45*scale, where btnok starts,
// and btnok's 29*scale height ends exactly at 74*scale.
views.get("pnllinea3").vw.setTop((int) (1d*scale));
views.get("pnllinea3").vw.setLeft(0);
views.get("pnllinea3").vw.setWidth((int) (1d*width));
views.get("pnllinea3").vw.setHeight((int) (44d*scale));
views.get("lblnombre").vw.setTop(0);
views.get("lblnombre").vw.setLeft(0);
views.get("lblnombre").vw.setHeight((int) (44d*scale));
// lblnombre and edtnombre each take half the width, and edtnombre starts at the label's right
// edge.
views.get("lblnombre").vw.setWidth((int) (0.5d*width));
views.get("edtnombre").vw.setTop(0);
views.get("edtnombre").vw.setLeft(views.get("lblnombre").vw.getLeft()+views.get("lblnombre").vw.getWidth());
views.get("edtnombre").vw.setHeight((int) (44d*scale));
views.get("edtnombre").vw.setWidth((int) (0.5d*width));
views.get("btnok").vw.setTop((int) (45d*scale));
views.get("btnok").vw.setLeft(0);
views.get("btnok").vw.setHeight((int) (29d*scale));
views.get("btnok").vw.setWidth((int) (1d*width));
views.get("pnlhelp").vw.setTop((int) (0d*scale));
views.get("pnlhelp").vw.setLeft((int) (0d*scale));
views.get("pnlhelp").vw.setWidth((int) (1d*width));
// pnlhelp spans the whole parent, and the inner panel below is placed from the same width and
// height.
views.get("pnlhelp").vw.setHeight((int) (1d*height));
// The 5 percent offsets and 90 percent sizes center the inner panel; at 480 by 320 it is 432 wide
// from left 24 and 288 tall from top 16.
views.get("pnlinfoapp").vw.setTop((int) (height*0.05d));
views.get("pnlinfoapp").vw.setLeft((int) (0.05d*width));
views.get("pnlinfoapp").vw.setHeight((int) (height*0.9d));
views.get("pnlinfoapp").vw.setWidth((int) (0.9d*width));
views.get("pnl2").vw.setTop((int) (0d*scale));
views.get("pnl2").vw.setLeft((int) (0d*scale));
views.get("pnl2").vw.setWidth(views.get("pnlinfoapp").vw.getWidth());
views.get("pnl2").vw.setHeight((int) (30d*scale));
views.get("lbltitulonews").vw.setTop((int) (0d*scale));
views.get("lbltitulonews").vw.setLeft((int) (0d*scale));
views.get("lbltitulonews").vw.setHeight((int) (30d*scale));
views.get("lbltitulonews").vw.setWidth(views.get("pnl2").vw.getWidth());
// Placed 30*scale above the inner panel's bottom but 40*scale tall; with a panel height of 288 at
// scale 1 it spans 258 to 298.
views.get("btnok2").vw.setTop((int) (views.get("pnlinfoapp").vw.getHeight()-30d*scale));
views.get("btnok2").vw.setLeft((int) (0d*scale));
views.get("btnok2").vw.setWidth(views.get("pnlinfoapp").vw.getWidth());
views.get("btnok2").vw.setHeight((int) (40d*scale));
views.get("webinfo").vw.setTop((int) (30d*scale));
views.get("webinfo").vw.setLeft((int) (0d*scale));
views.get("webinfo").vw.setWidth(views.get("pnlinfoapp").vw.getWidth());
// Subtracts 60*scale, so at scale 1 webinfo runs from 30 to 258 and ends where btnok2 begins.
views.get("webinfo").vw.setHeight((int) (views.get("pnlinfoapp").vw.getHeight()-60d*scale));
views.get("pnlexcel").vw.setWidth((int) (80d*scale));
views.get("pnlexcel").vw.setHeight((int) (60d*scale));
views.get("pnlexcel").vw.setTop(views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight());
// Aligns pnlexcel's right edge with imgexc's; at scale 1, imgexc spans 308 to 340, so the 80-wide
// panel starts at 260 just below the title bar.
views.get("pnlexcel").vw.setLeft(views.get("imgexc").vw.getLeft()+views.get("imgexc").vw.getWidth()-views.get("pnlexcel").vw.getWidth());
views.get("imgeximp").vw.setTop(0);
views.get("imgeximp").vw.setLeft(0);
views.get("imgeximp").vw.setWidth(views.get("pnlexcel").vw.getWidth());
views.get("imgeximp").vw.setHeight((int) (views.get("pnlexcel").vw.getHeight()/2d));
// Stacks imgexexp under imgeximp, each half of pnlexcel's height: 30 and 30 for a 60 tall panel.
views.get("imgexexp").vw.setTop((int) (views.get("pnlexcel").vw.getHeight()/2d));
views.get("imgexexp").vw.setLeft(0);
views.get("imgexexp").vw.setWidth(views.get("pnlexcel").vw.getWidth());
views.get("imgexexp").vw.setHeight((int) (views.get("pnlexcel").vw.getHeight()/2d));
}

/**
 * Repeats the previous method statement for statement, so any change to one variant has to be
 * copied here to keep both layouts alike.
 */
public static void LS_1280x800_1 (BA ba, View rootPanel, LayoutValues LV, Map additionalData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The scale rate is 0.3, as in the first variant.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnltitulo").vw.setTop((int) (0d*scale));
views.get("pnltitulo").vw.setLeft((int) (0d*scale));
views.get("pnltitulo").vw.setWidth((int) (1d*width));
views.get("pnltitulo").vw.setHeight((int) (46d*scale));
views.get("imgflecha").vw.setTop((int) (8d*scale));
views.get("imgflecha").vw.setLeft((int) (8d*scale));
views.get("imgflecha").vw.setWidth((int) (32d*scale));
views.get("imgflecha").vw.setHeight((int) (32d*scale));
views.get("imgayuda").vw.setTop((int) (8d*scale));
views.get("imgayuda").vw.setLeft((int) (views.get("pnltitulo").vw.getWidth()-40d*scale));
views.get("imgayuda").vw.setWidth((int) (32d*scale));
views.get("imgayuda").vw.setHeight((int) (32d*scale));
views.get("imgn").vw.setTop((int) (8d*scale));
views.get("imgn").vw.setLeft((int) (views.get("imgayuda").vw.getLeft()-1d*scale-views.get("imgn").vw.getWidth()));
views.get("imgn").vw.setWidth((int) (32d*scale));
views.get("imgn").vw.setHeight((int) (32d*scale));
views.get("imge").vw.setTop((int) (8d*scale));
views.get("imge").vw.setLeft((int) (views.get("imgn").vw.getLeft()-1d*scale-views.get("imge").vw.getWidth()));
views.get("imge").vw.setWidth((int) (32d*scale));
views.get("imge").vw.setHeight((int) (32d*scale));
views.get("imgbm").vw.setTop((int) (8d*scale));
views.get("imgbm").vw.setLeft((int) (views.get("imge").vw.getLeft()-1d*scale-views.get("imgbm").vw.getWidth()));
views.get("imgbm").vw.setWidth((int) (32d*scale));
views.get("imgbm").vw.setHeight((int) (32d*scale));
views.get("imgexc").vw.setTop((int) (8d*scale));
views.get("imgexc").vw.setLeft((int) (views.get("imgbm").vw.getLeft()-1d*scale-views.get("imgexc").vw.getWidth()));
views.get("imgexc").vw.setWidth((int) (32d*scale));
views.get("imgexc").vw.setHeight((int) (32d*scale));
views.get("imgap").vw.setTop(views.get("imgn").vw.getTop());
views.get("imgap").vw.setLeft(views.get("imgn").vw.getLeft()+views.get("imgn").vw.getWidth()-views.get("imgap").vw.getWidth());
views.get("imgap").vw.setWidth(views.get("imgn").vw.getWidth());
views.get("imgap").vw.setHeight(views.get("imgn").vw.getHeight());
((TextViewWrapper<?>) views.get("lbltitulo").vw).setText(BA.NumberToString(2d*scale));
views.get("lbltitulo").vw.setLeft((int) (50d*scale));
views.get("lbltitulo").vw.setWidth((int) (80d*scale));
views.get("lbltitulo").vw.setHeight((int) (30d*scale));
views.get("pnlnegro").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("pnlnegro").vw.setLeft((int) (0d*scale));
views.get("pnlnegro").vw.setWidth((int) (1d*width));
views.get("pnlnegro").vw.setHeight((int) (1d*height-(views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("npdpunto").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("npdpunto").vw.setLeft((int) (0d*scale));
views.get("npdpunto").vw.setHeight((int) (69d*scale));
// At width 1280, the row splits into 256, 384 and 384, and btnentrar starts at 1025 with scale 1.
views.get("npdpunto").vw.setWidth((int) (0.2d*width));
views.get("npdaz").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("npdaz").vw.setLeft(views.get("npdpunto").vw.getLeft()+views.get("npdpunto").vw.getWidth());
views.get("npdaz").vw.setHeight(views.get("npdpunto").vw.getHeight());
views.get("npdaz").vw.setWidth((int) (0.3d*width));
views.get("npdelev").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("npdelev").vw.setLeft(views.get("npdaz").vw.getLeft()+views.get("npdaz").vw.getWidth());
views.get("npdelev").vw.setHeight(views.get("npdpunto").vw.getHeight());
views.get("npdelev").vw.setWidth((int) (0.3d*width));
views.get("btnentrar").vw.setTop((int) ((views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight())+1d*scale));
views.get("btnentrar").vw.setLeft((int) ((views.get("npdelev").vw.getLeft()+views.get("npdelev").vw.getWidth())+1d*scale));
views.get("btnentrar").vw.setHeight((int) (70d*scale-1d*scale));
// At width 1280 and scale 1, this gives 255, ending at 1280.
views.get("btnentrar").vw.setWidth((int) (0.2d*width-1d*scale));
views.get("btnokent").vw.setTop(views.get("btnentrar").vw.getTop());
views.get("btnokent").vw.setLeft(views.get("btnentrar").vw.getLeft());
views.get("btnokent").vw.setWidth(views.get("btnentrar").vw.getWidth());
views.get("btnokent").vw.setHeight((int) (views.get("btnentrar").vw.getHeight()/2d));
views.get("btncanent").vw.setTop(views.get("btnokent").vw.getTop()+views.get("btnokent").vw.getHeight());
views.get("btncanent").vw.setLeft(views.get("btnentrar").vw.getLeft());
views.get("btncanent").vw.setWidth(views.get("btnentrar").vw.getWidth());
views.get("btncanent").vw.setHeight((int) (views.get("btnentrar").vw.getHeight()/2d));
views.get("pnllista").vw.setTop((int) ((views.get("npdpunto").vw.getTop()+views.get("npdpunto").vw.getHeight())+1d*scale));
views.get("pnllista").vw.setLeft(0);
views.get("pnllista").vw.setWidth((int) (1d*width));
// Only the 190*scale reserve is fixed, so at height 800 and scale 1 the list panel grows to 610
// tall.
views.get("pnllista").vw.setHeight((int) (1d*height-190d*scale));
views.get("clvlista").vw.setTop(0);
views.get("clvlista").vw.setLeft(0);
views.get("clvlista").vw.setWidth((int) (1d*width));
views.get("clvlista").vw.setHeight(views.get("pnllista").vw.getHeight());
views.get("pnlok").vw.setTop(views.get("pnllista").vw.getTop()+views.get("pnllista").vw.getHeight());
views.get("pnlok").vw.setLeft(0);
views.get("pnlok").vw.setWidth((int) (1d*width));
views.get("pnlok").vw.setHeight((int) (74d*scale));
views.get("pnllinea3").vw.setTop((int) (1d*scale));
views.get("pnllinea3").vw.setLeft(0);
views.get("pnllinea3").vw.setWidth((int) (1d*width));
views.get("pnllinea3").vw.setHeight((int) (44d*scale));
views.get("lblnombre").vw.setTop(0);
views.get("lblnombre").vw.setLeft(0);
views.get("lblnombre").vw.setHeight((int) (44d*scale));
views.get("lblnombre").vw.setWidth((int) (0.5d*width));
views.get("edtnombre").vw.setTop(0);
views.get("edtnombre").vw.setLeft(views.get("lblnombre").vw.getLeft()+views.get("lblnombre").vw.getWidth());
views.get("edtnombre").vw.setHeight((int) (44d*scale));
views.get("edtnombre").vw.setWidth((int) (0.5d*width));
views.get("btnok").vw.setTop((int) (45d*scale));
views.get("btnok").vw.setLeft(0);
views.get("btnok").vw.setHeight((int) (29d*scale));
views.get("btnok").vw.setWidth((int) (1d*width));
views.get("pnlhelp").vw.setTop((int) (0d*scale));
views.get("pnlhelp").vw.setLeft((int) (0d*scale));
views.get("pnlhelp").vw.setWidth((int) (1d*width));
views.get("pnlhelp").vw.setHeight((int) (1d*height));
// At 1280 by 800, the inner panel is 1152 wide from left 64 and 720 tall from top 40.
views.get("pnlinfoapp").vw.setTop((int) (height*0.05d));
views.get("pnlinfoapp").vw.setLeft((int) (0.05d*width));
views.get("pnlinfoapp").vw.setHeight((int) (height*0.9d));
views.get("pnlinfoapp").vw.setWidth((int) (0.9d*width));
views.get("pnl2").vw.setTop((int) (0d*scale));
views.get("pnl2").vw.setLeft((int) (0d*scale));
views.get("pnl2").vw.setWidth(views.get("pnlinfoapp").vw.getWidth());
views.get("pnl2").vw.setHeight((int) (30d*scale));
views.get("lbltitulonews").vw.setTop((int) (0d*scale));
views.get("lbltitulonews").vw.setLeft((int) (0d*scale));
views.get("lbltitulonews").vw.setHeight((int) (30d*scale));
views.get("lbltitulonews").vw.setWidth(views.get("pnl2").vw.getWidth());
views.get("btnok2").vw.setTop((int) (views.get("pnlinfoapp").vw.getHeight()-30d*scale));
views.get("btnok2").vw.setLeft((int) (0d*scale));
views.get("btnok2").vw.setWidth(views.get("pnlinfoapp").vw.getWidth());
views.get("btnok2").vw.setHeight((int) (40d*scale));
views.get("webinfo").vw.setTop((int) (30d*scale));
views.get("webinfo").vw.setLeft((int) (0d*scale));
views.get("webinfo").vw.setWidth(views.get("pnlinfoapp").vw.getWidth());
views.get("webinfo").vw.setHeight((int) (views.get("pnlinfoapp").vw.getHeight()-60d*scale));
views.get("pnlexcel").vw.setWidth((int) (80d*scale));
views.get("pnlexcel").vw.setHeight((int) (60d*scale));
views.get("pnlexcel").vw.setTop(views.get("pnltitulo").vw.getTop()+views.get("pnltitulo").vw.getHeight());
views.get("pnlexcel").vw.setLeft(views.get("imgexc").vw.getLeft()+views.get("imgexc").vw.getWidth()-views.get("pnlexcel").vw.getWidth());
views.get("imgeximp").vw.setTop(0);
views.get("imgeximp").vw.setLeft(0);
views.get("imgeximp").vw.setWidth(views.get("pnlexcel").vw.getWidth());
views.get("imgeximp").vw.setHeight((int) (views.get("pnlexcel").vw.getHeight()/2d));
views.get("imgexexp").vw.setTop((int) (views.get("pnlexcel").vw.getHeight()/2d));
views.get("imgexexp").vw.setLeft(0);
views.get("imgexexp").vw.setWidth(views.get("pnlexcel").vw.getWidth());
views.get("imgexexp").vw.setHeight((int) (views.get("pnlexcel").vw.getHeight()/2d));
}
}
