/*
 * Stacks a title bar, a data panel of labels, a square ziv1 view as wide as the screen, a
 * date-time picker and a checkbox down the screen. The data panel gets the height left after the
 * other blocks are reserved, and the labels inside it are sized as a grid from that panel. Most
 * positions are read back from views set just before, so each view must be sized before anything
 * that refers to it. Every name looked up must be present in the views map, or get returns null
 * and the vw access throws.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_lydial {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootpanel,
LayoutValues refWidth, java.util.Map refRtls,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling all views runs before the setters below, so each property set here replaces the scaled
// value. Properties left unset, such as btnlocal's width and height, keep what they had after
// scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double LeftM, HeightM, WidthM;
LeftM = 50d*scale; HeightM = 4d*scale; WidthM = 10d*scale;
views.get("pnltitulo").vw.setTop((int)(0));
views.get("pnltitulo").vw.setHeight((int)(40d*scale));
views.get("imgflecha").vw.setTop((int)(4d*scale));
views.get("lbltitulo").vw.setLeft((int)(50d*scale));
views.get("lbltitulo").vw.setTop((int)(7d*scale));
views.get("lbltitulo").vw.setWidth((int)(250d*scale));
views.get("lbltitulo").vw.setHeight((int)(26d*scale));
views.get("pnldatos").vw.setLeft((int)(0));
views.get("pnldatos").vw.setTop((int)(views.get("pnltitulo").vw.getTop() + views.get("pnltitulo").vw.getHeight()));
views.get("pnldatos").vw.setWidth((int)(width * 1));
// Reserves the full width for the square ziv1 plus 242*scale. At 1080 by 1920 and scale 3 this
// leaves 1920 - (558 + 1080 + 168) = 114.
views.get("pnldatos").vw.setHeight((int)(height * 1 - (186d*scale + width * 1 + 56d*scale)));
// data panel is split into four rows and two columns
double delta = views.get("pnldatos").vw.getHeight() / 4.0;
// Sizes below are read back by parsing these strings rather than taken from the doubles. With the
// 114 panel, each row is 28.5 and each column 540.
String sdelta = BA.NumberToString(delta);
double deltax = views.get("pnldatos").vw.getWidth() / 2.0;
String sdeltax = BA.NumberToString(deltax);
views.get("lblnomlocal").vw.setTop((int)(0));
views.get("lblnomlocal").vw.setLeft((int)(6d*scale));
// The first three left-column labels are a column minus LeftM wide, and btnlocal is placed right
// after lblnomlocal. lblcolon takes the full column width.
views.get("lblnomlocal").vw.setWidth((int)(Double.parseDouble(sdeltax) - LeftM));
views.get("lblnomlocal").vw.setHeight((int)(Double.parseDouble(sdelta)));
views.get("lbllat").vw.setTop((int)(views.get("lblnomlocal").vw.getTop() + views.get("lblnomlocal").vw.getHeight()));
views.get("lbllat").vw.setLeft((int)(6d*scale));
views.get("lbllat").vw.setWidth((int)(Double.parseDouble(sdeltax) - LeftM));
views.get("lbllat").vw.setHeight((int)(Double.parseDouble(sdelta)));
views.get("lbllong").vw.setTop((int)(views.get("lbllat").vw.getTop() + views.get("lbllat").vw.getHeight()));
views.get("lbllong").vw.setLeft((int)(6d*scale));
views.get("lbllong").vw.setWidth((int)(Double.parseDouble(sdeltax) - LeftM));
views.get("lbllong").vw.setHeight((int)(Double.parseDouble(sdelta)));
views.get("lblcolon").vw.setTop((int)(views.get("lbllong").vw.getTop() + views.get("lbllong").vw.getHeight()));
views.get("lblcolon").vw.setLeft((int)(6d*scale));
views.get("lblcolon").vw.setWidth((int)(Double.parseDouble(sdeltax)));
views.get("lblcolon").vw.setHeight((int)(Double.parseDouble(sdelta)));
views.get("btnlocal").vw.setTop((int)(views.get("lblnomlocal").vw.getTop() + HeightM));
views.get("btnlocal").vw.setLeft((int)(views.get("lblnomlocal").vw.getLeft() + views.get("lblnomlocal").vw.getWidth()));
views.get("lbltzo").vw.setTop((int)(views.get("lblnomlocal").vw.getTop()));
// Right-column labels start where lblcolon ends, 18 + 540 = 558 at scale 3. lbledt shares lbllat's
// row.
views.get("lbltzo").vw.setLeft((int)(views.get("lblcolon").vw.getLeft() + views.get("lblcolon").vw.getWidth()));
views.get("lbltzo").vw.setWidth((int)(Double.parseDouble(sdeltax)));
views.get("lbltzo").vw.setHeight((int)(Double.parseDouble(sdelta)));
views.get("lbledt").vw.setTop((int)(views.get("lbllat").vw.getTop()));
views.get("lbledt").vw.setLeft((int)(views.get("lbltzo").vw.getLeft()));
views.get("lbledt").vw.setWidth((int)(Double.parseDouble(sdeltax)));
views.get("lbledt").vw.setHeight((int)(Double.parseDouble(sdelta)));
views.get("ziv1").vw.setLeft((int)(0));
views.get("ziv1").vw.setWidth((int)(width * 1));
views.get("ziv1").vw.setHeight((int)(views.get("ziv1").vw.getWidth()));
views.get("ziv1").vw.setTop((int)(views.get("pnldatos").vw.getTop() + views.get("pnldatos").vw.getHeight()));
views.get("datetimepicker1").vw.setTop((int)(views.get("ziv1").vw.getTop() + views.get("ziv1").vw.getHeight()));
views.get("datetimepicker1").vw.setHeight((int)(150d*scale));
// Insets imginfo by 40*scale on every side of ziv1. At scale 3 that is 120, giving 960 by 960
// inside a 1080 square.
views.get("imginfo").vw.setTop((int)(views.get("ziv1").vw.getTop() + 40d*scale));
views.get("imginfo").vw.setLeft((int)(views.get("ziv1").vw.getLeft() + 40d*scale));
views.get("imginfo").vw.setWidth((int)(views.get("ziv1").vw.getWidth() - 40d*2*scale));
views.get("imginfo").vw.setHeight((int)(views.get("ziv1").vw.getHeight() - 40d*2*scale));
views.get("chkrep").vw.setTop((int)(views.get("ziv1").vw.getTop() + views.get("ziv1").vw.getHeight() + WidthM));
views.get("chkrep").vw.setHeight((int)(40d*scale));
}
}
