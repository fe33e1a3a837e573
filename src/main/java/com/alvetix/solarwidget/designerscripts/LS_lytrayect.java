/*
 * Lays out a full-screen panel holding an inset panel that contains a title bar with a centred
 * label, a web view body and a bottom button. Both methods have identical bodies. After scaleAll,
 * pnlhelp covers the whole width and height, and pnlinfoapp is inset by 5% on each side. The
 * remaining views take their sizes from pnlinfoapp's width and height after those are set, so the
 * order of statements matters: moving a dependent line earlier would read pre-override values.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytrayect {

	public static void LS_480x320_1(BA ba, View V, LayoutValues LV, Map Parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		Views.get("pnlhelp").vw.setTop((int)((0d)*(scale)));
		Views.get("pnlhelp").vw.setLeft((int)((0d)*(scale)));
		Views.get("pnlhelp").vw.setWidth((int)((width)*(1.0d)));
		Views.get("pnlhelp").vw.setHeight((int)((height)*(1.0d)));
		// With width 480 and height 320, this panel gets left 24, top 16, width 432 and height
		// 288.
		Views.get("pnlinfoapp").vw.setTop((int)((height)*(0.05d)));
		Views.get("pnlinfoapp").vw.setLeft((int)((width)*(0.05d)));
		Views.get("pnlinfoapp").vw.setHeight((int)((height)*(0.90d)));
		Views.get("pnlinfoapp").vw.setWidth((int)((width)*(0.90d)));
		Views.get("pnltitulo").vw.setTop((int)((0d)*(scale)));
		Views.get("pnltitulo").vw.setLeft((int)((0d)*(scale)));
		// Copies pnlinfoapp's width, which is valid only because pnlinfoapp was sized above.
		Views.get("pnltitulo").vw.setWidth((int)(Views.get("pnlinfoapp").vw.getWidth()));
		Views.get("pnltitulo").vw.setHeight((int)((30d)*(scale)));
		Views.get("lbltitulonews").vw.setHeight((int)((30d)*(scale)));
		Views.get("lbltitulonews").vw.setWidth((int)((200d)*(scale)));
		// Centres the label horizontally in pnltitulo using integer halves: a width of 432 and a
		// label width of 200 at scale 1 give 0 + 216 - 100 = 116. The label's width and height are
		// set first because this line and the next read them.
		Views.get("lbltitulonews").vw.setLeft((int)((Views.get("pnltitulo").vw.getLeft()+Views.get("pnltitulo").vw.getWidth()/2)-Views.get("lbltitulonews").vw.getWidth()/2));
		// Both heights are 30 dips times scale, so the centred top resolves to pnltitulo's own
		// top.
		Views.get("lbltitulonews").vw.setTop((int)((Views.get("pnltitulo").vw.getTop()+Views.get("pnltitulo").vw.getHeight()/2)-Views.get("lbltitulonews").vw.getHeight()/2));
		// Anchored to pnlinfoapp's height rather than the screen height, so the button follows the
		// 90% sizing.
		Views.get("btnok").vw.setTop((int)((Views.get("pnlinfoapp").vw.getHeight()-(30d)*(scale))));
		Views.get("btnok").vw.setLeft((int)((0d)*(scale)));
		Views.get("btnok").vw.setWidth((int)(Views.get("pnlinfoapp").vw.getWidth()));
		Views.get("btnok").vw.setHeight((int)((40d)*(scale)));
		Views.get("webinfo").vw.setTop((int)((30d)*(scale)));
		Views.get("webinfo").vw.setLeft((int)((0d)*(scale)));
		Views.get("webinfo").vw.setWidth((int)(Views.get("pnlinfoapp").vw.getWidth()));
		// The body fills the space between the 30-dip title and a 30-dip strip at the bottom: with
		// pnlinfoapp's height at 288 and scale 1, it spans 30 to 258, which is where btnok's top
		// also lies.
		Views.get("webinfo").vw.setHeight((int)(Views.get("pnlinfoapp").vw.getHeight()-(60d)*(scale)));
	}
public static void LS_1280x800_1(BA ba, View V, LayoutValues LV, Map Parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		Views.get("pnlhelp").vw.setTop((int)((0d)*(scale)));
		Views.get("pnlhelp").vw.setLeft((int)((0d)*(scale)));
		Views.get("pnlhelp").vw.setWidth((int)((width)*(1.0d)));
		Views.get("pnlhelp").vw.setHeight((int)((height)*(1.0d)));
		Views.get("pnlinfoapp").vw.setTop((int)((height)*(0.05d)));
		Views.get("pnlinfoapp").vw.setLeft((int)((width)*(0.05d)));
		Views.get("pnlinfoapp").vw.setHeight((int)((height)*(0.90d)));
		Views.get("pnlinfoapp").vw.setWidth((int)((width)*(0.90d)));
		Views.get("pnltitulo").vw.setTop((int)((0d)*(scale)));
		Views.get("pnltitulo").vw.setLeft((int)((0d)*(scale)));
		Views.get("pnltitulo").vw.setWidth((int)(Views.get("pnlinfoapp").vw.getWidth()));
		Views.get("pnltitulo").vw.setHeight((int)((30d)*(scale)));
		Views.get("lbltitulonews").vw.setHeight((int)((30d)*(scale)));
		Views.get("lbltitulonews").vw.setWidth((int)((200d)*(scale)));
		Views.get("lbltitulonews").vw.setLeft((int)((Views.get("pnltitulo").vw.getLeft()+Views.get("pnltitulo").vw.getWidth()/2)-Views.get("lbltitulonews").vw.getWidth()/2));
		Views.get("lbltitulonews").vw.setTop((int)((Views.get("pnltitulo").vw.getTop()+Views.get("pnltitulo").vw.getHeight()/2)-Views.get("lbltitulonews").vw.getHeight()/2));
		Views.get("btnok").vw.setTop((int)((Views.get("pnlinfoapp").vw.getHeight()-(30d)*(scale))));
		Views.get("btnok").vw.setLeft((int)((0d)*(scale)));
		Views.get("btnok").vw.setWidth((int)(Views.get("pnlinfoapp").vw.getWidth()));
		Views.get("btnok").vw.setHeight((int)((40d)*(scale)));
		Views.get("webinfo").vw.setTop((int)((30d)*(scale)));
		Views.get("webinfo").vw.setLeft((int)((0d)*(scale)));
		Views.get("webinfo").vw.setWidth((int)(Views.get("pnlinfoapp").vw.getWidth()));
		Views.get("webinfo").vw.setHeight((int)(Views.get("pnlinfoapp").vw.getHeight()-(60d)*(scale)));
	}
}
