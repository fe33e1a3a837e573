/*
 * Lays out a three-row cell of six labels, each row one third of a height of 55 scaled units and
 * each label at text size 12. The first row holds lbl1 at half the width. The second row chains
 * lbl2 to lbl5 left to right, each placed from the one before it. The third row holds lbl6 across
 * the width. Every name must be a key in TargetViews, or the .vw access throws
 * NullPointerException.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellco {
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
// The scale rate is set and scaleAll runs over every target view first, so the explicit setters
// below override the scaled values for the properties they touch.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);

// designer variables are kept as strings and parsed back where used
String w = BA.NumberToString(width*1d);
// h is the scaled cell height, and each row is h/3, truncated by the int cast: with scale 2, h is
// 110, so each row is 36 and the third row starts at (int)(220/3) = 73.
String h = BA.NumberToString(55d*scale);

TargetViews.get("lbl1").vw.setTop(0);
TargetViews.get("lbl1").vw.setLeft((int)(10d*scale));
TargetViews.get("lbl1").vw.setWidth((int)(Double.parseDouble(w)/2d));
TargetViews.get("lbl1").vw.setHeight((int)(Double.parseDouble(h)/3d));
((LayoutBuilder.DesignerTextSizeMethod)TargetViews.get("lbl1").vw).setTextSize(12);

// lbl2 must be placed before lbl3, because lbl3 and the labels after it copy lbl2's top and add up
// left plus width from the label before them.
TargetViews.get("lbl2").vw.setTop((int)(Double.parseDouble(h)/3d));
TargetViews.get("lbl2").vw.setLeft((int)(10d*scale));
TargetViews.get("lbl2").vw.setWidth((int)(40d*scale));
TargetViews.get("lbl2").vw.setHeight((int)(Double.parseDouble(h)/3d));
((LayoutBuilder.DesignerTextSizeMethod)TargetViews.get("lbl2").vw).setTextSize(12);

TargetViews.get("lbl3").vw.setTop(TargetViews.get("lbl2").vw.getTop());
// With scale 2, lbl2 sits at left 20 with width 80, so lbl3 starts at 100, lbl4 at 180 and lbl5 at
// 260.
TargetViews.get("lbl3").vw.setLeft(TargetViews.get("lbl2").vw.getLeft() + TargetViews.get("lbl2").vw.getWidth());
TargetViews.get("lbl3").vw.setWidth((int)(40d*scale));
TargetViews.get("lbl3").vw.setHeight((int)(Double.parseDouble(h)/3d));
((LayoutBuilder.DesignerTextSizeMethod)TargetViews.get("lbl3").vw).setTextSize(12);

TargetViews.get("lbl4").vw.setTop(TargetViews.get("lbl2").vw.getTop());
TargetViews.get("lbl4").vw.setLeft(TargetViews.get("lbl3").vw.getLeft() + TargetViews.get("lbl3").vw.getWidth());
TargetViews.get("lbl4").vw.setWidth((int)(40d*scale));
TargetViews.get("lbl4").vw.setHeight((int)(Double.parseDouble(h)/3d));
((LayoutBuilder.DesignerTextSizeMethod)TargetViews.get("lbl4").vw).setTextSize(12);

TargetViews.get("lbl5").vw.setTop(TargetViews.get("lbl2").vw.getTop());
TargetViews.get("lbl5").vw.setLeft(TargetViews.get("lbl4").vw.getLeft() + TargetViews.get("lbl4").vw.getWidth());
TargetViews.get("lbl5").vw.setWidth((int)(40d*scale));
TargetViews.get("lbl5").vw.setHeight((int)(Double.parseDouble(h)/3d));
((LayoutBuilder.DesignerTextSizeMethod)TargetViews.get("lbl5").vw).setTextSize(12);

TargetViews.get("lbl6").vw.setTop((int)(Double.parseDouble(h)*2d/3d));
TargetViews.get("lbl6").vw.setLeft((int)(10d*scale));
// lbl6 starts 10 scaled units in, and its width is the full width minus that inset, for example
// 300 - 20 = 280 at scale 2.
TargetViews.get("lbl6").vw.setWidth((int)(Double.parseDouble(w) - 10d*scale));
TargetViews.get("lbl6").vw.setHeight((int)(Double.parseDouble(h)/3d));
((LayoutBuilder.DesignerTextSizeMethod)TargetViews.get("lbl6").vw).setTextSize(12);
//End Of Generated Code

}
}
