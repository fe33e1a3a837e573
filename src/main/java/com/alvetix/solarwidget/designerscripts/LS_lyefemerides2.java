/*
 * Lays out a title bar, a table panel and a bottom toolbar of buttons, plus a full-screen help
 * panel containing a centred information box with its own title, web view and OK button. The table
 * panel is sized to fill exactly the space between the 56*scale title bar and the 40*scale
 * toolbar. Toolbar buttons sit on a grid of eleven equal slots. The information box's children are
 * sized from its width and height, so that box must be set before them.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_lyefemerides2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootpanel,
LayoutValues refWidth, java.util.Map refRtls,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
double LeftM, TopM;
// Both margins are zero, so every view positioned with them sits flush at the top or left edge.
LeftM = 0d*scale; TopM = 0;
views.get("pnltitulo").vw.setTop((int)(TopM));
views.get("pnltitulo").vw.setLeft((int)(TopM));
views.get("pnltitulo").vw.setWidth((int)(width * 1));
views.get("pnltitulo").vw.setHeight((int)(56d*scale));
views.get("lbltitulo").vw.setLeft((int)(50d*scale));
views.get("lbltitulo").vw.setTop((int)(2d*scale));
views.get("lbltitulo").vw.setWidth((int)(100d*scale));
views.get("lbltitulo").vw.setHeight((int)(26d*scale));
// Anchors the date label 180*scale from the right edge: 1080 - 540 = 540 at scale 3.
views.get("lblfecha").vw.setLeft((int)(width * 1 - 180d*scale));
views.get("lblfecha").vw.setTop((int)(6d*scale));
views.get("lblfecha").vw.setWidth((int)(80d*scale));
views.get("lblfecha").vw.setHeight((int)(18d*scale));
views.get("pnltabla").vw.setLeft((int)(TopM));
views.get("pnltabla").vw.setTop((int)(56d*scale));
views.get("pnltabla").vw.setWidth((int)(width * 1));
// Subtracts the 56*scale title and 40*scale toolbar. At height 1920 and scale 3 that is 1920 - 288
// = 1632.
views.get("pnltabla").vw.setHeight((int)(height * 1 - 96d*scale));
views.get("pnltiempo").vw.setTop((int)(height * 1 - 40d*scale));
views.get("pnltiempo").vw.setLeft((int)(TopM));
views.get("pnltiempo").vw.setWidth((int)(width * 1));
views.get("pnltiempo").vw.setHeight((int)(40d*scale));
// bottom toolbar is split into 11 equal slots
double delta = views.get("pnltiempo").vw.getWidth() / 11.0;
// Positions are multiples of the slot read back from sdelta. At width 1080 a slot is about 98.18:
// btnfh covers slots 1 and 2, btnpdf slot 7, and btntipo slots 9 and 10 starting at 883. Slot 8
// gets no button.
String sdelta = BA.NumberToString(delta);
views.get("btnayuda").vw.setTop((int)(5d*scale));
views.get("btnayuda").vw.setLeft((int)(TopM));
views.get("btnayuda").vw.setWidth((int)(Double.parseDouble(sdelta)));
views.get("btnayuda").vw.setHeight((int)(30d*scale));
views.get("btnfh").vw.setTop((int)(5d*scale));
views.get("btnfh").vw.setLeft((int)(Double.parseDouble(sdelta) * 1));
views.get("btnfh").vw.setWidth((int)(2 * Double.parseDouble(sdelta)));
views.get("btnfh").vw.setHeight((int)(30d*scale));
views.get("btncoor").vw.setTop((int)(5d*scale));
views.get("btncoor").vw.setLeft((int)(3 * Double.parseDouble(sdelta)));
views.get("btncoor").vw.setWidth((int)(Double.parseDouble(sdelta)));
views.get("btncoor").vw.setHeight((int)(30d*scale));
views.get("btnatras").vw.setTop((int)(5d*scale));
views.get("btnatras").vw.setLeft((int)(4 * Double.parseDouble(sdelta)));
views.get("btnatras").vw.setWidth((int)(Double.parseDouble(sdelta)));
views.get("btnatras").vw.setHeight((int)(30d*scale));
views.get("btnahora").vw.setTop((int)(5d*scale));
views.get("btnahora").vw.setLeft((int)(5 * Double.parseDouble(sdelta)));
views.get("btnahora").vw.setWidth((int)(Double.parseDouble(sdelta)));
views.get("btnahora").vw.setHeight((int)(30d*scale));
views.get("btnadelante").vw.setTop((int)(5d*scale));
views.get("btnadelante").vw.setLeft((int)(6 * Double.parseDouble(sdelta)));
views.get("btnadelante").vw.setWidth((int)(Double.parseDouble(sdelta)));
views.get("btnadelante").vw.setHeight((int)(30d*scale));
views.get("btnpdf").vw.setTop((int)(5d*scale));
views.get("btnpdf").vw.setLeft((int)(7 * Double.parseDouble(sdelta)));
views.get("btnpdf").vw.setWidth((int)(Double.parseDouble(sdelta)));
views.get("btnpdf").vw.setHeight((int)(30d*scale));
views.get("btntipo").vw.setTop((int)(5d*scale));
views.get("btntipo").vw.setLeft((int)(Double.parseDouble(sdelta) * 9));
views.get("btntipo").vw.setWidth((int)(Double.parseDouble(sdelta) * 2));
views.get("btntipo").vw.setHeight((int)(30d*scale));
views.get("pnlhelp").vw.setTop((int)(LeftM));
views.get("pnlhelp").vw.setLeft((int)(LeftM));
views.get("pnlhelp").vw.setWidth((int)(width * 1));
views.get("pnlhelp").vw.setHeight((int)(height * 1));
// Insets the information box by 5 percent on each side. At 1080 by 1920 it is 972 by 1728, placed
// at 54, 96.
views.get("pnlinfoapp").vw.setTop((int)(height * 0.05));
views.get("pnlinfoapp").vw.setLeft((int)(width * 0.05));
views.get("pnlinfoapp").vw.setHeight((int)(height * 0.90));
views.get("pnlinfoapp").vw.setWidth((int)(width * 0.90));
views.get("pnltituloh").vw.setTop((int)(LeftM));
views.get("pnltituloh").vw.setLeft((int)(LeftM));
views.get("pnltituloh").vw.setWidth((int)(views.get("pnlinfoapp").vw.getWidth()));
views.get("pnltituloh").vw.setHeight((int)(48d*scale));
views.get("lbltitulonews").vw.setHeight((int)(48d*scale));
views.get("lbltitulonews").vw.setWidth((int)(200d*scale));
// Centres the label on pnltituloh using integer halves, so its width and height must be set first.
// At width 1080 and scale 3: left 486 - 300 = 186, top 72 - 72 = 0.
views.get("lbltitulonews").vw.setLeft((int)(views.get("pnltituloh").vw.getLeft() + views.get("pnltituloh").vw.getWidth() / 2 - views.get("lbltitulonews").vw.getWidth() / 2));
views.get("lbltitulonews").vw.setTop((int)(views.get("pnltituloh").vw.getTop() + views.get("pnltituloh").vw.getHeight() / 2 - views.get("lbltitulonews").vw.getHeight() / 2));
views.get("btnok").vw.setWidth((int)(views.get("pnlinfoapp").vw.getWidth()));
// The title bar, btnok and wevinfo are placed from zero using the box's size rather than its
// offset. At scale 3 btnok sits at 1728 - 144 = 1584.
views.get("btnok").vw.setTop((int)(views.get("pnlinfoapp").vw.getHeight() - 48d*scale));
views.get("btnok").vw.setLeft((int)(LeftM));
views.get("btnok").vw.setHeight((int)(48d*scale));
views.get("wevinfo").vw.setTop((int)(48d*scale));
views.get("wevinfo").vw.setLeft((int)(LeftM));
views.get("wevinfo").vw.setWidth((int)(views.get("pnlinfoapp").vw.getWidth()));
// Leaves a 48*scale band above for the title and one below for btnok: 1728 - 288 = 1440 at scale
// 3.
views.get("wevinfo").vw.setHeight((int)(views.get("pnlinfoapp").vw.getHeight() - 96d*scale));
}
}
