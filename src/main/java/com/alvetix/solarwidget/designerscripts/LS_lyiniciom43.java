/*
 * Sizes and places a fixed set of named views for one screen layout, given the panel width and
 * height in pixels and a scale factor pSc. Each of the three static methods first runs
 * LayoutBuilder's automatic scaling over every entry of vavs. It then overwrites the top, left,
 * width and height of each named view, and sets text sizes on some labels. Placements are chained:
 * many views read back the getLeft, getTop, getWidth or getHeight of a view placed earlier, so
 * statement order is a dependency order. The panel is split into a title bar 80*pSc tall, a data
 * panel 30% of the panel height tall, and a square view that fills the rest, with a full-size help
 * overlay laid out on top.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has only static layout methods and no fields, so nothing is kept between calls except the state
 * of the views reached through vavs.
 */
public class LS_lyiniciom43 {

/**
 * Every key read here must be present in vavs, because Map.get returns null for a missing name and
 * the following .vw access then throws. Each label given a text size must implement
 * LayoutBuilder.DesignerTextSizeMethod, or the cast throws ClassCastException. Constants are
 * multiplied by pSc, and every (int) cast truncates toward zero. The parameters ba, vt, lv and ssc
 * are not read in this body.
 */
public static void LS_320x480_1 (BA ba, View vt,LayoutValues lv, Map ssc, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vavs, int pPanelWidth, int pPanelHeight, float pSc) throws Exception{

	// Scaling runs before any explicit placement, so each setter below overrides the scaled value
	// for that property.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(vavs);
	String sPanelWidth,sPanelHeight,sDatosini,sDatosiniWidth,sAlturaLy2 ;
	// Intermediate sizes are kept as strings from BA.NumberToString and parsed back with
	// Double.parseDouble wherever they are used. sPanelHeight is 30% of the panel height and
	// becomes the data panel's height, e.g. 480 * 0.3 = 144.
	sPanelWidth = BA.NumberToString((pPanelWidth*1.0));
	sPanelHeight = BA.NumberToString((pPanelHeight * 0.3));
	// sAlturaLy2 is the height left after the 80*pSc title bar and the 30% data panel. With
	// pPanelHeight 480 and pSc 1.5 that is 480 - 120 - 144 = 216. It becomes the side of the
	// square zmvi1, and it is negative whenever 80*pSc exceeds 70% of the panel height.
	sAlturaLy2 = BA.NumberToString(pPanelHeight-80.0 * pSc-Double.parseDouble(sPanelHeight)); 
	//panel y datos iniciales
	
	vavs.get("pnltitulo").vw.setTop(0);
	// The title bar spans the full width from the top-left corner. Its 80*pSc height is the same
	// figure subtracted in sAlturaLy2, so changing one without the other breaks the fit of the
	// square view below.
	vavs.get("pnltitulo").vw.setLeft(0);
	vavs.get("pnltitulo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("pnltitulo").vw.setHeight((int)(80.0 * pSc));
	// The menu button is a fixed 30*pSc square inset 10*pSc from the left and 6*pSc from the top,
	// independent of panel size.
	vavs.get("btnmenu").vw.setTop((int)(6.0 * pSc));
	vavs.get("btnmenu").vw.setLeft((int)(10.0*pSc));
	vavs.get("btnmenu").vw.setWidth((int)(30.0 * pSc));
	vavs.get("btnmenu").vw.setHeight((int)(30.0 * pSc));
	// The name line sits at 40*pSc from the top, just under the menu button, which ends at 36*pSc.
	vavs.get("lblnombre").vw.setLeft((int)(12.0* pSc));
	vavs.get("lblnombre").vw.setTop((int)(40.0 * pSc));
	vavs.get("lblnombre").vw.setWidth((int)(120.0 * pSc));
	vavs.get("lblnombre").vw.setHeight((int)(16.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblnombre").vw).setTextSize(11f);
	vavs.get("lbltzo").vw.setLeft(vavs.get("lblnombre").vw.getLeft());
	// lbltzo sits 2*pSc below the bottom of lblnombre and shares its left, so it must come after
	// lblnombre is placed. With pSc 1.5 its top is 60 + 24 + 3 = 87.
	vavs.get("lbltzo").vw.setTop((int)(vavs.get("lblnombre").vw.getTop() + vavs.get("lblnombre").vw.getHeight()+(2.0 * pSc)));
	vavs.get("lbltzo").vw.setWidth((int)(120.0 * pSc));
	vavs.get("lbltzo").vw.setHeight((int)(16.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbltzo").vw).setTextSize(11f);
	// The right-hand block is anchored to the right edge: lblfecha starts 190*pSc before it.
	// lblfecha (90), an 8 gap and lblhora (80) cover 178*pSc, leaving about 12*pSc of margin. With
	// width 320 and pSc 1, lblfecha's left is 130 and lblhora spans 228 to 308.
	vavs.get("lblfecha").vw.setLeft((int)(Double.parseDouble(sPanelWidth)-(190.0 * pSc)));
	vavs.get("lblfecha").vw.setTop((int)(8.0 * pSc));
	vavs.get("lblfecha").vw.setWidth((int)(90.0 * pSc));
	vavs.get("lblfecha").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblfecha").vw).setTextSize(13f);
	// lblhora's left is derived from lblfecha's just-set left and width, so it moves with any
	// change to lblfecha.
	vavs.get("lblhora").vw.setLeft((int)(vavs.get("lblfecha").vw.getLeft() + vavs.get("lblfecha").vw.getWidth() + (8.0 * pSc)));
	vavs.get("lblhora").vw.setTop(vavs.get("lblfecha").vw.getTop());
	vavs.get("lblhora").vw.setWidth((int)(80.0 * pSc));
	vavs.get("lblhora").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblhora").vw).setTextSize(13f);
	vavs.get("lbllat").vw.setLeft(vavs.get("lblfecha").vw.getLeft());
	// The second right-hand row starts 8*pSc below lblhora, i.e. at (8 + 18 + 8) * pSc = 34*pSc
	// from the top. lbllat takes lblfecha's column.
	vavs.get("lbllat").vw.setTop((int)(vavs.get("lblhora").vw.getTop() + vavs.get("lblhora").vw.getHeight() + (8.0 * pSc)));
	vavs.get("lbllat").vw.setWidth((int)(80.0 * pSc));
	vavs.get("lbllat").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbllat").vw).setTextSize(13f);
	// lbllong copies lbllat's top and lblhora's left, so it must follow both.
	vavs.get("lbllong").vw.setTop(vavs.get("lbllat").vw.getTop());
	vavs.get("lbllong").vw.setLeft(vavs.get("lblhora").vw.getLeft());
	vavs.get("lbllong").vw.setWidth((int)(90.0 * pSc));
	vavs.get("lbllong").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbllong").vw).setTextSize(13f);
	// lblcl shares lbltzo's row and, through lbllat's left, lblfecha's column. Its width of
	// 180*pSc is about the span of both right-hand columns.
	vavs.get("lblcl").vw.setTop(vavs.get("lbltzo").vw.getTop());
	vavs.get("lblcl").vw.setLeft(vavs.get("lbllat").vw.getLeft());
	vavs.get("lblcl").vw.setWidth((int)(180.0 * pSc));
	vavs.get("lblcl").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblcl").vw).setTextSize(13f);
	// The data panel starts directly under the title bar, is full width, and is the truncated int
	// of 30% of the panel height tall.
	vavs.get("pnldatosini").vw.setLeft(0);
	vavs.get("pnldatosini").vw.setTop((int)(vavs.get("pnltitulo").vw.getTop() + vavs.get("pnltitulo").vw.getHeight()));
	vavs.get("pnldatosini").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("pnldatosini").vw.setHeight((int)Double.parseDouble(sPanelHeight));
	// sDatosini and sDatosiniWidth are read back from the view after setting, so they hold the
	// integer pixels actually applied. Every row below is a fraction of these values.
	sDatosini = BA.NumberToString((vavs.get("pnldatosini").vw.getHeight()));
	sDatosiniWidth = BA.NumberToString((vavs.get("pnldatosini").vw.getWidth()));
	
	// The top is 15% of the data panel height plus pSc, measured from 0 rather than from
	// pnldatosini's top, and the height is 55%. With a 144-pixel data panel and pSc 1 this gives
	// top 22 (from 22.6) and height 79 (from 79.2).
	vavs.get("lblihsolar").vw.setTop((int)(Double.parseDouble(sDatosini)*0.15+(1.0*pSc)));
	vavs.get("lblihsolar").vw.setLeft(0);
	vavs.get("lblihsolar").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("lblihsolar").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.55));
	
	// The top row of four labels each takes 15% of the data panel height, the band above
	// lblihsolar. They run left to right, each left read from the previous label's left plus
	// width.
	vavs.get("lbliazsoltexto").vw.setTop(0);
	vavs.get("lbliazsoltexto").vw.setLeft(0);
	vavs.get("lbliazsoltexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25));
	vavs.get("lbliazsoltexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lbliazsol").vw.setTop(0);
	vavs.get("lbliazsol").vw.setLeft((int)(vavs.get("lbliazsoltexto").vw.getLeft() + vavs.get("lbliazsoltexto").vw.getWidth()));
	vavs.get("lbliazsol").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25));
	vavs.get("lbliazsol").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lblialtsoltexto").vw.setTop(0);
	// The third label starts pSc after the second and is 10*pSc wider, while the fourth is 10*pSc
	// narrower, so the four widths still total the data panel width. With width 320 and pSc 1 the
	// lefts are 0, 80, 161 and 251, and the widths are 80, 80, 90 and 70.
	vavs.get("lblialtsoltexto").vw.setLeft((int)(vavs.get("lbliazsol").vw.getLeft() + vavs.get("lbliazsol").vw.getWidth() + (1.0 *pSc)));
	vavs.get("lblialtsoltexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25+(10.0 *pSc)));
	vavs.get("lblialtsoltexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lblialtsol").vw.setTop(0);
	vavs.get("lblialtsol").vw.setLeft((int)(vavs.get("lblialtsoltexto").vw.getLeft() + vavs.get("lblialtsoltexto").vw.getWidth()));
	vavs.get("lblialtsol").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25-(10.0 *pSc)));
	vavs.get("lblialtsol").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	// pnlisoles and pnlsolv get identical bounds: the middle 40% of the width starting at 30%, pSc
	// below lblihsolar, and 30% of the data panel tall. With the 144-pixel panel, width 320 and
	// pSc 1: left 96, width 128, top 22 + 79 + 1 = 102, height 43.
	vavs.get("pnlisoles").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("pnlisoles").vw.setLeft((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("pnlisoles").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.4));
	vavs.get("pnlisoles").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.3));
	vavs.get("pnlsolv").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("pnlsolv").vw.setLeft((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("pnlsolv").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.4));
	vavs.get("pnlsolv").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.3));
	
	// The left column stacks a text label and a value label beside the middle panels. Each is 15%
	// of the data panel tall and 30% of the width minus pSc, so the column ends pSc before the
	// middle panels begin.
	vavs.get("lblieqttexto").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("lblieqttexto").vw.setLeft(0);
	vavs.get("lblieqttexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3-(1.0*pSc)));
	vavs.get("lblieqttexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	// lblieqt's top comes from lblieqttexto's just-set top and height, so it stacks directly under
	// it with no gap.
	vavs.get("lblieqt").vw.setTop((int)(vavs.get("lblieqttexto").vw.getTop() + vavs.get("lblieqttexto").vw.getHeight()));
	vavs.get("lblieqt").vw.setLeft(0);
	vavs.get("lblieqt").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3-(1.0*pSc)));
	vavs.get("lblieqt").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	vavs.get("lbliutctexto").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	// The right column starts pSc after pnlisoles' right edge, so pnlisoles must be placed first.
	// With width 320 and pSc 1 that is 96 + 128 + 1 = 225, and the width is 96.
	vavs.get("lbliutctexto").vw.setLeft((int)(vavs.get("pnlisoles").vw.getLeft() + vavs.get("pnlisoles").vw.getWidth()+(1.0*pSc)));
	vavs.get("lbliutctexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("lbliutctexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	vavs.get("lbliutc").vw.setTop((int)(vavs.get("lbliutctexto").vw.getTop() + vavs.get("lbliutctexto").vw.getHeight()));
	vavs.get("lbliutc").vw.setLeft((int)(vavs.get("pnlisoles").vw.getLeft() + vavs.get("pnlisoles").vw.getWidth()+(1.0*pSc)));
	vavs.get("lbliutc").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("lbliutc").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	// lbltipodato overlays the top-left of lblihsolar, indented 4*pSc, with a fifth of its height;
	// with lblihsolar 79 tall that is 15.
	vavs.get("lbltipodato").vw.setTop(vavs.get("lblihsolar").vw.getTop());
	vavs.get("lbltipodato").vw.setLeft((int)(vavs.get("lblihsolar").vw.getLeft()+(4.0 *pSc)));
	vavs.get("lbltipodato").vw.setHeight((int)(vavs.get("lblihsolar").vw.getHeight()*0.2));
	vavs.get("lbltipodato").vw.setWidth((int)(200.0 *pSc));
	// The width is set before the left, because the left subtracts it to pin the icon into the
	// top-right corner of pnlsolv. With pnlsolv at 96, width 128 and pSc 1, the icon spans 204 to
	// 224.
	vavs.get("imgayuda").vw.setWidth((int)(20.0 * pSc));
	vavs.get("imgayuda").vw.setHeight((int)(20.0 * pSc));
	vavs.get("imgayuda").vw.setTop(vavs.get("pnlsolv").vw.getTop());
	vavs.get("imgayuda").vw.setLeft((int)(vavs.get("pnlsolv").vw.getLeft()  + vavs.get("pnlsolv").vw.getWidth() - vavs.get("imgayuda").vw.getWidth()));
	
	// square view centred horizontally, filling the space below the data panel
	vavs.get("zmvi1").vw.setLeft((int)(Double.parseDouble(BA.NumberToString((Double.parseDouble(sPanelWidth)-(Double.parseDouble(sAlturaLy2)))/2))));
	// The height comes from sAlturaLy2 and the width is then copied from it, so the view stays
	// square. The left set just before centres that side in the panel width, and it goes negative
	// when the side exceeds the width. The top puts the bottom on the panel's bottom edge, which
	// also lands the top where the data panel ends. For a 320x480 panel at pSc 1: side 256, left
	// 32, top 224 = 80 + 144.
	vavs.get("zmvi1").vw.setHeight((int)(Double.parseDouble(sAlturaLy2)));
	vavs.get("zmvi1").vw.setWidth(vavs.get("zmvi1").vw.getHeight());
	vavs.get("zmvi1").vw.setTop((int)(pPanelHeight - vavs.get("zmvi1").vw.getHeight()));
	
	// pnldialh is a 30*pSc square flush with the panel's right edge, 25*pSc below zmvi1's top, so
	// it follows zmvi1 whatever its size.
	vavs.get("pnldialh").vw.setTop((int)(vavs.get("zmvi1").vw.getTop() + (25.0 *pSc)));
	vavs.get("pnldialh").vw.setLeft((int)(Double.parseDouble(sPanelWidth)-30.0*pSc));
	vavs.get("pnldialh").vw.setHeight((int)(30.0 *pSc));
	vavs.get("pnldialh").vw.setWidth((int)(30.0 *pSc));
	
	// pnlayuda covers the whole panel from 0,0. The views after it are sized from the panel
	// dimensions, not read from pnlayuda.
	vavs.get("pnlayuda").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("pnlayuda").vw.setHeight((int)(pPanelHeight));
	vavs.get("pnlayuda").vw.setLeft(0);
	vavs.get("pnlayuda").vw.setTop(0);
	// pnlinfo keeps a 10*pSc margin on each side and 5% of the panel height above and below (0.05
	// + 0.9 + 0.05).
	vavs.get("pnlinfo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)-(20.0 * pSc)));
	vavs.get("pnlinfo").vw.setHeight((int)(pPanelHeight*0.9));
	vavs.get("pnlinfo").vw.setTop((int)(pPanelHeight*0.05));
	vavs.get("pnlinfo").vw.setLeft((int)(10.0 * pSc));
	// lbltituloh copies pnlinfo's width, so pnlinfo must be sized first.
	vavs.get("lbltituloh").vw.setTop(0);
	vavs.get("lbltituloh").vw.setLeft(0);
	vavs.get("lbltituloh").vw.setWidth(vavs.get("pnlinfo").vw.getWidth());
	vavs.get("lbltituloh").vw.setHeight((int)(30.0 * pSc));							//30dip
	vavs.get("btnokh").vw.setWidth(vavs.get("pnlinfo").vw.getWidth());
	vavs.get("btnokh").vw.setHeight((int)(40.0 * pSc));							//40dip
	vavs.get("btnokh").vw.setLeft(0);
	// btnokh's top is pnlinfo's height minus its own 40*pSc, measured from 0, making it the bottom
	// strip of a box as tall as pnlinfo.
	vavs.get("btnokh").vw.setTop((int)(vavs.get("pnlinfo").vw.getHeight()-(40.0 * pSc)));			//-40dip
	vavs.get("webinfo").vw.setLeft(0);
	vavs.get("webinfo").vw.setTop((int)(30.0 * pSc));
	// webinfo fills the space between the 30*pSc title and the 40*pSc button, hence 70 subtracted
	// from the height. With a 480 panel and pSc 1, pnlinfo is 432 tall, webinfo runs from 30 to
	// 392, and btnokh starts at 392. Its width repeats pnlinfo's formula instead of reading
	// pnlinfo.
	vavs.get("webinfo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)-(20.0 * pSc)));
	vavs.get("webinfo").vw.setHeight((int)(vavs.get("pnlinfo").vw.getHeight()-(70.0 * pSc)));

}

/**
 * Runs the same placements as the method above, statement for statement, with the same
 * preconditions on vavs keys and text-size casts. A layout change has to be made in all three
 * methods to keep them matching.
 */
public static void LS_800x1280_1 (BA ba, View vt,LayoutValues lv, Map ssc, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vavs, int pPanelWidth, int pPanelHeight, float pSc) throws Exception{

	// The automatic scale at rate 0.3 again comes first, so the explicit bounds below win over it.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(vavs);
	String sPanelWidth,sPanelHeight,sDatosini,sDatosiniWidth,sAlturaLy2 ;
	sPanelWidth = BA.NumberToString((pPanelWidth*1.0));
	sPanelHeight = BA.NumberToString((pPanelHeight * 0.3));
	// For an 800x1280 panel at pSc 2, sPanelHeight is 384 and sAlturaLy2 is 1280 - 160 - 384 =
	// 736.
	sAlturaLy2 = BA.NumberToString(pPanelHeight-80.0 * pSc-Double.parseDouble(sPanelHeight)); 
	//panel y datos iniciales
	
	vavs.get("pnltitulo").vw.setTop(0);
	vavs.get("pnltitulo").vw.setLeft(0);
	vavs.get("pnltitulo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	// At pSc 2 the title bar is 160 pixels tall, the same amount subtracted in sAlturaLy2.
	vavs.get("pnltitulo").vw.setHeight((int)(80.0 * pSc));
	vavs.get("btnmenu").vw.setTop((int)(6.0 * pSc));
	vavs.get("btnmenu").vw.setLeft((int)(10.0*pSc));
	vavs.get("btnmenu").vw.setWidth((int)(30.0 * pSc));
	vavs.get("btnmenu").vw.setHeight((int)(30.0 * pSc));
	vavs.get("lblnombre").vw.setLeft((int)(12.0* pSc));
	vavs.get("lblnombre").vw.setTop((int)(40.0 * pSc));
	vavs.get("lblnombre").vw.setWidth((int)(120.0 * pSc));
	vavs.get("lblnombre").vw.setHeight((int)(16.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblnombre").vw).setTextSize(11f);
	vavs.get("lbltzo").vw.setLeft(vavs.get("lblnombre").vw.getLeft());
	// At pSc 2 lbltzo's top is 80 + 32 + 4 = 116.
	vavs.get("lbltzo").vw.setTop((int)(vavs.get("lblnombre").vw.getTop() + vavs.get("lblnombre").vw.getHeight()+(2.0 * pSc)));
	vavs.get("lbltzo").vw.setWidth((int)(120.0 * pSc));
	vavs.get("lbltzo").vw.setHeight((int)(16.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbltzo").vw).setTextSize(11f);
	// At width 800 and pSc 2 lblfecha starts at 800 - 380 = 420 and is 180 wide. lblhora then runs
	// from 420 + 180 + 16 = 616 to 776.
	vavs.get("lblfecha").vw.setLeft((int)(Double.parseDouble(sPanelWidth)-(190.0 * pSc)));
	vavs.get("lblfecha").vw.setTop((int)(8.0 * pSc));
	vavs.get("lblfecha").vw.setWidth((int)(90.0 * pSc));
	vavs.get("lblfecha").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblfecha").vw).setTextSize(13f);
	vavs.get("lblhora").vw.setLeft((int)(vavs.get("lblfecha").vw.getLeft() + vavs.get("lblfecha").vw.getWidth() + (8.0 * pSc)));
	vavs.get("lblhora").vw.setTop(vavs.get("lblfecha").vw.getTop());
	vavs.get("lblhora").vw.setWidth((int)(80.0 * pSc));
	vavs.get("lblhora").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblhora").vw).setTextSize(13f);
	vavs.get("lbllat").vw.setLeft(vavs.get("lblfecha").vw.getLeft());
	// At pSc 2 this row's top is 16 + 36 + 16 = 68.
	vavs.get("lbllat").vw.setTop((int)(vavs.get("lblhora").vw.getTop() + vavs.get("lblhora").vw.getHeight() + (8.0 * pSc)));
	vavs.get("lbllat").vw.setWidth((int)(80.0 * pSc));
	vavs.get("lbllat").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbllat").vw).setTextSize(13f);
	vavs.get("lbllong").vw.setTop(vavs.get("lbllat").vw.getTop());
	vavs.get("lbllong").vw.setLeft(vavs.get("lblhora").vw.getLeft());
	vavs.get("lbllong").vw.setWidth((int)(90.0 * pSc));
	vavs.get("lbllong").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbllong").vw).setTextSize(13f);
	vavs.get("lblcl").vw.setTop(vavs.get("lbltzo").vw.getTop());
	vavs.get("lblcl").vw.setLeft(vavs.get("lbllat").vw.getLeft());
	vavs.get("lblcl").vw.setWidth((int)(180.0 * pSc));
	vavs.get("lblcl").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblcl").vw).setTextSize(13f);
	vavs.get("pnldatosini").vw.setLeft(0);
	vavs.get("pnldatosini").vw.setTop((int)(vavs.get("pnltitulo").vw.getTop() + vavs.get("pnltitulo").vw.getHeight()));
	vavs.get("pnldatosini").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	// At this size the data panel has top 160 and height 384.
	vavs.get("pnldatosini").vw.setHeight((int)Double.parseDouble(sPanelHeight));
	sDatosini = BA.NumberToString((vavs.get("pnldatosini").vw.getHeight()));
	sDatosiniWidth = BA.NumberToString((vavs.get("pnldatosini").vw.getWidth()));
	
	// With a 384-pixel data panel and pSc 2 the top is 59 (57.6 + 2 truncated) and the height is
	// 211.
	vavs.get("lblihsolar").vw.setTop((int)(Double.parseDouble(sDatosini)*0.15+(1.0*pSc)));
	vavs.get("lblihsolar").vw.setLeft(0);
	vavs.get("lblihsolar").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("lblihsolar").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.55));
	
	vavs.get("lbliazsoltexto").vw.setTop(0);
	vavs.get("lbliazsoltexto").vw.setLeft(0);
	vavs.get("lbliazsoltexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25));
	vavs.get("lbliazsoltexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lbliazsol").vw.setTop(0);
	vavs.get("lbliazsol").vw.setLeft((int)(vavs.get("lbliazsoltexto").vw.getLeft() + vavs.get("lbliazsoltexto").vw.getWidth()));
	vavs.get("lbliazsol").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25));
	vavs.get("lbliazsol").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lblialtsoltexto").vw.setTop(0);
	// At width 800 and pSc 2 the first two labels are 200 wide, the third starts at 402 and is 220
	// wide, and the fourth starts at 622 and is 180 wide.
	vavs.get("lblialtsoltexto").vw.setLeft((int)(vavs.get("lbliazsol").vw.getLeft() + vavs.get("lbliazsol").vw.getWidth() + (1.0 *pSc)));
	vavs.get("lblialtsoltexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25+(10.0 *pSc)));
	vavs.get("lblialtsoltexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lblialtsol").vw.setTop(0);
	vavs.get("lblialtsol").vw.setLeft((int)(vavs.get("lblialtsoltexto").vw.getLeft() + vavs.get("lblialtsoltexto").vw.getWidth()));
	vavs.get("lblialtsol").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25-(10.0 *pSc)));
	vavs.get("lblialtsol").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	// At this size both middle panels get top 59 + 211 + 2 = 272, left 240, width 320 and height
	// 115.
	vavs.get("pnlisoles").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("pnlisoles").vw.setLeft((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("pnlisoles").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.4));
	vavs.get("pnlisoles").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.3));
	vavs.get("pnlsolv").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("pnlsolv").vw.setLeft((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("pnlsolv").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.4));
	vavs.get("pnlsolv").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.3));
	
	vavs.get("lblieqttexto").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("lblieqttexto").vw.setLeft(0);
	vavs.get("lblieqttexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3-(1.0*pSc)));
	vavs.get("lblieqttexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	// At this size lblieqttexto is 238 wide and 57 tall, so lblieqt starts at 272 + 57 = 329.
	vavs.get("lblieqt").vw.setTop((int)(vavs.get("lblieqttexto").vw.getTop() + vavs.get("lblieqttexto").vw.getHeight()));
	vavs.get("lblieqt").vw.setLeft(0);
	vavs.get("lblieqt").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3-(1.0*pSc)));
	vavs.get("lblieqt").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	vavs.get("lbliutctexto").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	// The right column starts at 240 + 320 + 2 = 562 and is 240 wide.
	vavs.get("lbliutctexto").vw.setLeft((int)(vavs.get("pnlisoles").vw.getLeft() + vavs.get("pnlisoles").vw.getWidth()+(1.0*pSc)));
	vavs.get("lbliutctexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("lbliutctexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	vavs.get("lbliutc").vw.setTop((int)(vavs.get("lbliutctexto").vw.getTop() + vavs.get("lbliutctexto").vw.getHeight()));
	vavs.get("lbliutc").vw.setLeft((int)(vavs.get("pnlisoles").vw.getLeft() + vavs.get("pnlisoles").vw.getWidth()+(1.0*pSc)));
	vavs.get("lbliutc").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("lbliutc").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lbltipodato").vw.setTop(vavs.get("lblihsolar").vw.getTop());
	vavs.get("lbltipodato").vw.setLeft((int)(vavs.get("lblihsolar").vw.getLeft()+(4.0 *pSc)));
	vavs.get("lbltipodato").vw.setHeight((int)(vavs.get("lblihsolar").vw.getHeight()*0.2));
	vavs.get("lbltipodato").vw.setWidth((int)(200.0 *pSc));
	vavs.get("imgayuda").vw.setWidth((int)(20.0 * pSc));
	vavs.get("imgayuda").vw.setHeight((int)(20.0 * pSc));
	vavs.get("imgayuda").vw.setTop(vavs.get("pnlsolv").vw.getTop());
	// The 40-pixel icon starts at 240 + 320 - 40 = 520 and shares pnlsolv's top of 272.
	vavs.get("imgayuda").vw.setLeft((int)(vavs.get("pnlsolv").vw.getLeft()  + vavs.get("pnlsolv").vw.getWidth() - vavs.get("imgayuda").vw.getWidth()));
	
	// square view centred horizontally, filling the space below the data panel
	vavs.get("zmvi1").vw.setLeft((int)(Double.parseDouble(BA.NumberToString((Double.parseDouble(sPanelWidth)-(Double.parseDouble(sAlturaLy2)))/2))));
	// At this size the square side is 736, its left is (800 - 736) / 2 = 32, and its top is 1280 -
	// 736 = 544, which is 160 + 384.
	vavs.get("zmvi1").vw.setHeight((int)(Double.parseDouble(sAlturaLy2)));
	vavs.get("zmvi1").vw.setWidth(vavs.get("zmvi1").vw.getHeight());
	vavs.get("zmvi1").vw.setTop((int)(pPanelHeight - vavs.get("zmvi1").vw.getHeight()));
	
	// pnldialh is 60 pixels square at left 800 - 60 = 740 and top 544 + 50 = 594.
	vavs.get("pnldialh").vw.setTop((int)(vavs.get("zmvi1").vw.getTop() + (25.0 *pSc)));
	vavs.get("pnldialh").vw.setLeft((int)(Double.parseDouble(sPanelWidth)-30.0*pSc));
	vavs.get("pnldialh").vw.setHeight((int)(30.0 *pSc));
	vavs.get("pnldialh").vw.setWidth((int)(30.0 *pSc));
	
	vavs.get("pnlayuda").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("pnlayuda").vw.setHeight((int)(pPanelHeight));
	vavs.get("pnlayuda").vw.setLeft(0);
	vavs.get("pnlayuda").vw.setTop(0);
	// pnlinfo is 760 wide and 1152 tall, at top 64 and left 20.
	vavs.get("pnlinfo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)-(20.0 * pSc)));
	vavs.get("pnlinfo").vw.setHeight((int)(pPanelHeight*0.9));
	vavs.get("pnlinfo").vw.setTop((int)(pPanelHeight*0.05));
	vavs.get("pnlinfo").vw.setLeft((int)(10.0 * pSc));
	vavs.get("lbltituloh").vw.setTop(0);
	vavs.get("lbltituloh").vw.setLeft(0);
	vavs.get("lbltituloh").vw.setWidth(vavs.get("pnlinfo").vw.getWidth());
	vavs.get("lbltituloh").vw.setHeight((int)(30.0 * pSc));							//30dip
	vavs.get("btnokh").vw.setWidth(vavs.get("pnlinfo").vw.getWidth());
	vavs.get("btnokh").vw.setHeight((int)(40.0 * pSc));							//40dip
	vavs.get("btnokh").vw.setLeft(0);
	vavs.get("btnokh").vw.setTop((int)(vavs.get("pnlinfo").vw.getHeight()-(40.0 * pSc)));			//-40dip
	vavs.get("webinfo").vw.setLeft(0);
	vavs.get("webinfo").vw.setTop((int)(30.0 * pSc));
	vavs.get("webinfo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)-(20.0 * pSc)));
	// webinfo starts at 60 and is 1152 - 140 = 1012 tall, ending at 1072, which is exactly
	// btnokh's top of 1152 - 80.
	vavs.get("webinfo").vw.setHeight((int)(vavs.get("pnlinfo").vw.getHeight()-(70.0 * pSc)));

}

/**
 * A third copy of the same placements; nothing keeps it in step with the other two except editing
 * all three together.
 */
public static void LS_general (BA ba, View vt,LayoutValues lv, Map ssc, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vavs, int pPanelWidth, int pPanelHeight, float pSc) throws Exception{

	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(vavs);
	String sPanelWidth,sPanelHeight,sDatosini,sDatosiniWidth,sAlturaLy2 ;
	sPanelWidth = BA.NumberToString((pPanelWidth*1.0));
	sPanelHeight = BA.NumberToString((pPanelHeight * 0.3));
	// For a 480x800 panel at pSc 1.5, sPanelHeight is 240 and sAlturaLy2 is 800 - 120 - 240 = 440.
	sAlturaLy2 = BA.NumberToString(pPanelHeight-80.0 * pSc-Double.parseDouble(sPanelHeight)); 
	//panel y datos iniciales
	
	vavs.get("pnltitulo").vw.setTop(0);
	vavs.get("pnltitulo").vw.setLeft(0);
	vavs.get("pnltitulo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("pnltitulo").vw.setHeight((int)(80.0 * pSc));
	vavs.get("btnmenu").vw.setTop((int)(6.0 * pSc));
	vavs.get("btnmenu").vw.setLeft((int)(10.0*pSc));
	vavs.get("btnmenu").vw.setWidth((int)(30.0 * pSc));
	vavs.get("btnmenu").vw.setHeight((int)(30.0 * pSc));
	vavs.get("lblnombre").vw.setLeft((int)(12.0* pSc));
	vavs.get("lblnombre").vw.setTop((int)(40.0 * pSc));
	vavs.get("lblnombre").vw.setWidth((int)(120.0 * pSc));
	vavs.get("lblnombre").vw.setHeight((int)(16.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblnombre").vw).setTextSize(11f);
	vavs.get("lbltzo").vw.setLeft(vavs.get("lblnombre").vw.getLeft());
	vavs.get("lbltzo").vw.setTop((int)(vavs.get("lblnombre").vw.getTop() + vavs.get("lblnombre").vw.getHeight()+(2.0 * pSc)));
	vavs.get("lbltzo").vw.setWidth((int)(120.0 * pSc));
	vavs.get("lbltzo").vw.setHeight((int)(16.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbltzo").vw).setTextSize(11f);
	// At width 480 and pSc 1.5, lblfecha starts at 480 - 285 = 195 and is 135 wide. lblhora runs
	// from 195 + 135 + 12 = 342 to 462.
	vavs.get("lblfecha").vw.setLeft((int)(Double.parseDouble(sPanelWidth)-(190.0 * pSc)));
	vavs.get("lblfecha").vw.setTop((int)(8.0 * pSc));
	vavs.get("lblfecha").vw.setWidth((int)(90.0 * pSc));
	vavs.get("lblfecha").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblfecha").vw).setTextSize(13f);
	vavs.get("lblhora").vw.setLeft((int)(vavs.get("lblfecha").vw.getLeft() + vavs.get("lblfecha").vw.getWidth() + (8.0 * pSc)));
	vavs.get("lblhora").vw.setTop(vavs.get("lblfecha").vw.getTop());
	vavs.get("lblhora").vw.setWidth((int)(80.0 * pSc));
	vavs.get("lblhora").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblhora").vw).setTextSize(13f);
	vavs.get("lbllat").vw.setLeft(vavs.get("lblfecha").vw.getLeft());
	vavs.get("lbllat").vw.setTop((int)(vavs.get("lblhora").vw.getTop() + vavs.get("lblhora").vw.getHeight() + (8.0 * pSc)));
	vavs.get("lbllat").vw.setWidth((int)(80.0 * pSc));
	vavs.get("lbllat").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbllat").vw).setTextSize(13f);
	vavs.get("lbllong").vw.setTop(vavs.get("lbllat").vw.getTop());
	vavs.get("lbllong").vw.setLeft(vavs.get("lblhora").vw.getLeft());
	vavs.get("lbllong").vw.setWidth((int)(90.0 * pSc));
	vavs.get("lbllong").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lbllong").vw).setTextSize(13f);
	vavs.get("lblcl").vw.setTop(vavs.get("lbltzo").vw.getTop());
	vavs.get("lblcl").vw.setLeft(vavs.get("lbllat").vw.getLeft());
	vavs.get("lblcl").vw.setWidth((int)(180.0 * pSc));
	vavs.get("lblcl").vw.setHeight((int)(18.0 * pSc));
	((LayoutBuilder.DesignerTextSizeMethod)vavs.get("lblcl").vw).setTextSize(13f);
	vavs.get("pnldatosini").vw.setLeft(0);
	// At this size the data panel has top 120 and height 240.
	vavs.get("pnldatosini").vw.setTop((int)(vavs.get("pnltitulo").vw.getTop() + vavs.get("pnltitulo").vw.getHeight()));
	vavs.get("pnldatosini").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("pnldatosini").vw.setHeight((int)Double.parseDouble(sPanelHeight));
	sDatosini = BA.NumberToString((vavs.get("pnldatosini").vw.getHeight()));
	sDatosiniWidth = BA.NumberToString((vavs.get("pnldatosini").vw.getWidth()));
	
	// With a 240-pixel data panel and pSc 1.5, the top is 37 (36 + 1.5 truncated) and the height
	// is 132.
	vavs.get("lblihsolar").vw.setTop((int)(Double.parseDouble(sDatosini)*0.15+(1.0*pSc)));
	vavs.get("lblihsolar").vw.setLeft(0);
	vavs.get("lblihsolar").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("lblihsolar").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.55));
	
	vavs.get("lbliazsoltexto").vw.setTop(0);
	vavs.get("lbliazsoltexto").vw.setLeft(0);
	vavs.get("lbliazsoltexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25));
	vavs.get("lbliazsoltexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lbliazsol").vw.setTop(0);
	vavs.get("lbliazsol").vw.setLeft((int)(vavs.get("lbliazsoltexto").vw.getLeft() + vavs.get("lbliazsoltexto").vw.getWidth()));
	vavs.get("lbliazsol").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25));
	vavs.get("lbliazsol").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lblialtsoltexto").vw.setTop(0);
	// The third label's left truncates 120 + 120 + 1.5 to 241, and it is 135 wide. The fourth then
	// starts at 376 and is 105 wide.
	vavs.get("lblialtsoltexto").vw.setLeft((int)(vavs.get("lbliazsol").vw.getLeft() + vavs.get("lbliazsol").vw.getWidth() + (1.0 *pSc)));
	vavs.get("lblialtsoltexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25+(10.0 *pSc)));
	vavs.get("lblialtsoltexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lblialtsol").vw.setTop(0);
	vavs.get("lblialtsol").vw.setLeft((int)(vavs.get("lblialtsoltexto").vw.getLeft() + vavs.get("lblialtsoltexto").vw.getWidth()));
	vavs.get("lblialtsol").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.25-(10.0 *pSc)));
	vavs.get("lblialtsol").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	// The middle panels get top 37 + 132 + 1.5, truncated to 170, left 144, width 192 and height
	// 72.
	vavs.get("pnlisoles").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("pnlisoles").vw.setLeft((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("pnlisoles").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.4));
	vavs.get("pnlisoles").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.3));
	vavs.get("pnlsolv").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("pnlsolv").vw.setLeft((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("pnlsolv").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.4));
	vavs.get("pnlsolv").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.3));
	
	vavs.get("lblieqttexto").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	vavs.get("lblieqttexto").vw.setLeft(0);
	vavs.get("lblieqttexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3-(1.0*pSc)));
	vavs.get("lblieqttexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	vavs.get("lblieqt").vw.setTop((int)(vavs.get("lblieqttexto").vw.getTop() + vavs.get("lblieqttexto").vw.getHeight()));
	vavs.get("lblieqt").vw.setLeft(0);
	vavs.get("lblieqt").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3-(1.0*pSc)));
	vavs.get("lblieqt").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	vavs.get("lbliutctexto").vw.setTop((int)(vavs.get("lblihsolar").vw.getTop() + vavs.get("lblihsolar").vw.getHeight() + (1.0 *pSc)));
	// The right column's left is 144 + 192 + 1.5, truncated to 337, and it is 144 wide.
	vavs.get("lbliutctexto").vw.setLeft((int)(vavs.get("pnlisoles").vw.getLeft() + vavs.get("pnlisoles").vw.getWidth()+(1.0*pSc)));
	vavs.get("lbliutctexto").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("lbliutctexto").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	
	vavs.get("lbliutc").vw.setTop((int)(vavs.get("lbliutctexto").vw.getTop() + vavs.get("lbliutctexto").vw.getHeight()));
	vavs.get("lbliutc").vw.setLeft((int)(vavs.get("pnlisoles").vw.getLeft() + vavs.get("pnlisoles").vw.getWidth()+(1.0*pSc)));
	vavs.get("lbliutc").vw.setWidth((int)(Double.parseDouble(sDatosiniWidth)*0.3));
	vavs.get("lbliutc").vw.setHeight((int)(Double.parseDouble(sDatosini)*0.15));
	vavs.get("lbltipodato").vw.setTop(vavs.get("lblihsolar").vw.getTop());
	vavs.get("lbltipodato").vw.setLeft((int)(vavs.get("lblihsolar").vw.getLeft()+(4.0 *pSc)));
	// With lblihsolar 132 tall, lbltipodato is 26 tall (26.4 truncated) and indented 6.
	vavs.get("lbltipodato").vw.setHeight((int)(vavs.get("lblihsolar").vw.getHeight()*0.2));
	vavs.get("lbltipodato").vw.setWidth((int)(200.0 *pSc));
	vavs.get("imgayuda").vw.setWidth((int)(20.0 * pSc));
	vavs.get("imgayuda").vw.setHeight((int)(20.0 * pSc));
	vavs.get("imgayuda").vw.setTop(vavs.get("pnlsolv").vw.getTop());
	vavs.get("imgayuda").vw.setLeft((int)(vavs.get("pnlsolv").vw.getLeft()  + vavs.get("pnlsolv").vw.getWidth() - vavs.get("imgayuda").vw.getWidth()));
	
	// square view centred horizontally, filling the space below the data panel
	vavs.get("zmvi1").vw.setLeft((int)(Double.parseDouble(BA.NumberToString((Double.parseDouble(sPanelWidth)-(Double.parseDouble(sAlturaLy2)))/2))));
	// At this size the square side is 440, its left is (480 - 440) / 2 = 20, and its top is 800 -
	// 440 = 360, which is 120 + 240.
	vavs.get("zmvi1").vw.setHeight((int)(Double.parseDouble(sAlturaLy2)));
	vavs.get("zmvi1").vw.setWidth(vavs.get("zmvi1").vw.getHeight());
	vavs.get("zmvi1").vw.setTop((int)(pPanelHeight - vavs.get("zmvi1").vw.getHeight()));
	
	vavs.get("pnldialh").vw.setTop((int)(vavs.get("zmvi1").vw.getTop() + (25.0 *pSc)));
	// pnldialh is 45 pixels square at left 435, and its top is 360 + 37.5, truncated to 397.
	vavs.get("pnldialh").vw.setLeft((int)(Double.parseDouble(sPanelWidth)-30.0*pSc));
	vavs.get("pnldialh").vw.setHeight((int)(30.0 *pSc));
	vavs.get("pnldialh").vw.setWidth((int)(30.0 *pSc));
	
	vavs.get("pnlayuda").vw.setWidth((int)(Double.parseDouble(sPanelWidth)));
	vavs.get("pnlayuda").vw.setHeight((int)(pPanelHeight));
	vavs.get("pnlayuda").vw.setLeft(0);
	vavs.get("pnlayuda").vw.setTop(0);
	vavs.get("pnlinfo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)-(20.0 * pSc)));
	// pnlinfo is 450 wide and 720 tall, at top 40 and left 15.
	vavs.get("pnlinfo").vw.setHeight((int)(pPanelHeight*0.9));
	vavs.get("pnlinfo").vw.setTop((int)(pPanelHeight*0.05));
	vavs.get("pnlinfo").vw.setLeft((int)(10.0 * pSc));
	vavs.get("lbltituloh").vw.setTop(0);
	vavs.get("lbltituloh").vw.setLeft(0);
	vavs.get("lbltituloh").vw.setWidth(vavs.get("pnlinfo").vw.getWidth());
	vavs.get("lbltituloh").vw.setHeight((int)(30.0 * pSc));							//30dip
	vavs.get("btnokh").vw.setWidth(vavs.get("pnlinfo").vw.getWidth());
	vavs.get("btnokh").vw.setHeight((int)(40.0 * pSc));							//40dip
	vavs.get("btnokh").vw.setLeft(0);
	vavs.get("btnokh").vw.setTop((int)(vavs.get("pnlinfo").vw.getHeight()-(40.0 * pSc)));			//-40dip
	vavs.get("webinfo").vw.setLeft(0);
	vavs.get("webinfo").vw.setTop((int)(30.0 * pSc));
	vavs.get("webinfo").vw.setWidth((int)(Double.parseDouble(sPanelWidth)-(20.0 * pSc)));
	// webinfo starts at 45 and is 720 - 105 = 615 tall, ending at 660, which is btnokh's top of
	// 720 - 60.
	vavs.get("webinfo").vw.setHeight((int)(vavs.get("pnlinfo").vw.getHeight()-(70.0 * pSc)));

}
}
