/*
 * Lays out a header strip above a full-width table by overriding the designer's scaled layout.
 * Each method first applies scaleAll to every view in Views. It then sets the position and size of
 * named views, using fixed distances in dips multiplied by scale and spans taken from the width
 * and height arguments. The two size-named methods have identical bodies: they use a 42-dip header
 * and also place four labels and a button within that band. LS_general places only the header and
 * the table, with a 30-dip header. Every name looked up must exist in Views, since each result is
 * dereferenced through vw.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lytabla {

	public static void LS_480x320_1(BA ba, View V, LayoutValues LV, Map Parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
		// Scaling runs before the explicit settings so that they replace whatever scaleAll
		// computed for these views; any view not named afterwards keeps its scaled values.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		Views.get("tblefem").vw.setTop((int)((42d)*(scale)));
		Views.get("tblefem").vw.setLeft((int)((0d)*(scale)));
		Views.get("tblefem").vw.setWidth((int)((width)*(1.0d)));
		// The table starts exactly where the header ends and takes the rest of the height: with
		// height 320 and scale 1.5, the top is 63 and the height is 320 - 63 = 257.
		Views.get("tblefem").vw.setHeight((int)((height)*(1.0d) - (42d)*(scale)));
		Views.get("pnlencab").vw.setTop((int)((0d)*(scale)));
		Views.get("pnlencab").vw.setLeft((int)((0d)*(scale)));
		Views.get("pnlencab").vw.setHeight((int)((42d)*(scale)));
		Views.get("pnlencab").vw.setWidth((int)((width)*(1.0d)));
		Views.get("lbllatt").vw.setTop((int)((2d)*(scale)));
		Views.get("lbllatt").vw.setLeft((int)((30d)*(scale)));
		Views.get("lbllatt").vw.setHeight((int)((16d)*(scale)));
		Views.get("lbllatt").vw.setWidth((int)((50d)*(scale)));
		// Reads lbllatt's top only after it has been set, so the value label shares the caption's
		// row; moving this above the lbllatt settings would copy a stale top.
		Views.get("lbllatv").vw.setTop((int)(Views.get("lbllatt").vw.getTop()));
		Views.get("lbllatv").vw.setLeft((int)((80d)*(scale)));
		Views.get("lbllatv").vw.setHeight((int)((16d)*(scale)));
		Views.get("lbllatv").vw.setWidth((int)((100d)*(scale)));
		// Stacks the second row 2 dips under the first: at scale 1.5, lbllatt's top 3 plus its
		// height 24 plus 3 gives 30. The int cast truncates the sum, so fractional results round
		// down.
		Views.get("lbllongt").vw.setTop((int)((Views.get("lbllatt").vw.getTop()+Views.get("lbllatt").vw.getHeight())+((2d))*(scale)));
		Views.get("lbllongt").vw.setLeft((int)((30d)*(scale)));
		Views.get("lbllongt").vw.setHeight((int)((18d)*(scale)));
		Views.get("lbllongt").vw.setWidth((int)((50d)*(scale)));
		Views.get("lbllongv").vw.setTop((int)(Views.get("lbllongt").vw.getTop()));
		Views.get("lbllongv").vw.setLeft((int)((80d)*(scale)));
		Views.get("lbllongv").vw.setHeight((int)((18d)*(scale)));
		Views.get("lbllongv").vw.setWidth((int)((100d)*(scale)));
		Views.get("btnexcel").vw.setTop((int)((0d)*(scale)));
		// Right-aligns the square button with a 6-dip margin, which is 46 minus its 40-dip width:
		// width 480 at scale 1 gives left 434 and right edge 474.
		Views.get("btnexcel").vw.setLeft((int)((width)*(1.0d)-(46d)*(scale)));
		Views.get("btnexcel").vw.setHeight((int)((40d)*(scale)));
		Views.get("btnexcel").vw.setWidth((int)((40d)*(scale)));
	}
public static void LS_1280x800_1(BA ba, View V, LayoutValues LV, Map Parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		Views.get("tblefem").vw.setTop((int)((42d)*(scale)));
		Views.get("tblefem").vw.setLeft((int)((0d)*(scale)));
		Views.get("tblefem").vw.setWidth((int)((width)*(1.0d)));
		Views.get("tblefem").vw.setHeight((int)((height)*(1.0d) - (42d)*(scale)));
		Views.get("pnlencab").vw.setTop((int)((0d)*(scale)));
		Views.get("pnlencab").vw.setLeft((int)((0d)*(scale)));
		Views.get("pnlencab").vw.setHeight((int)((42d)*(scale)));
		Views.get("pnlencab").vw.setWidth((int)((width)*(1.0d)));
		Views.get("lbllatt").vw.setTop((int)((2d)*(scale)));
		Views.get("lbllatt").vw.setLeft((int)((30d)*(scale)));
		Views.get("lbllatt").vw.setHeight((int)((16d)*(scale)));
		Views.get("lbllatt").vw.setWidth((int)((50d)*(scale)));
		Views.get("lbllatv").vw.setTop((int)(Views.get("lbllatt").vw.getTop()));
		Views.get("lbllatv").vw.setLeft((int)((80d)*(scale)));
		Views.get("lbllatv").vw.setHeight((int)((16d)*(scale)));
		Views.get("lbllatv").vw.setWidth((int)((100d)*(scale)));
		Views.get("lbllongt").vw.setTop((int)((Views.get("lbllatt").vw.getTop()+Views.get("lbllatt").vw.getHeight())+((2d))*(scale)));
		Views.get("lbllongt").vw.setLeft((int)((30d)*(scale)));
		Views.get("lbllongt").vw.setHeight((int)((18d)*(scale)));
		Views.get("lbllongt").vw.setWidth((int)((50d)*(scale)));
		Views.get("lbllongv").vw.setTop((int)(Views.get("lbllongt").vw.getTop()));
		Views.get("lbllongv").vw.setLeft((int)((80d)*(scale)));
		Views.get("lbllongv").vw.setHeight((int)((18d)*(scale)));
		Views.get("lbllongv").vw.setWidth((int)((100d)*(scale)));
		Views.get("btnexcel").vw.setTop((int)((0d)*(scale)));
		Views.get("btnexcel").vw.setLeft((int)((width)*(1.0d)-(46d)*(scale)));
		Views.get("btnexcel").vw.setHeight((int)((40d)*(scale)));
		Views.get("btnexcel").vw.setWidth((int)((40d)*(scale)));
	}
public static void LS_general(BA ba, View V, LayoutValues LV, Map Parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
		// Same table and header placement with a 30-dip band instead of 42; labels and the button
		// are not touched here and stay as scaleAll left them.
		Views.get("tblefem").vw.setTop((int)((30d)*(scale)));
		Views.get("tblefem").vw.setLeft((int)((0d)*(scale)));
		Views.get("tblefem").vw.setWidth((int)((width)*(1.0d)));
		Views.get("tblefem").vw.setHeight((int)((height)*(1.0d) - (30d)*(scale)));
		Views.get("pnlencab").vw.setTop((int)((0d)*(scale)));
		Views.get("pnlencab").vw.setLeft((int)((0d)*(scale)));
		Views.get("pnlencab").vw.setHeight((int)((30d)*(scale)));
		Views.get("pnlencab").vw.setWidth((int)((width)*(1.0d)));
	}
}
