/*
 * Places a square image panel at the top-left corner and a label beside it that fills the rest of
 * the width at the same height, after scaling every view.
 */
package com.alvetix.solarwidget.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_celld {
public static void LS_general (BA ba, android.view.View parent,LayoutValues LV, Map SharedPrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> TargetViews, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(TargetViews);


TargetViews.get("pnlimg").vw.setTop(0);
TargetViews.get("pnlimg").vw.setLeft(0);
TargetViews.get("pnlimg").vw.setWidth((int)(60d*scale));
TargetViews.get("pnlimg").vw.setHeight((int)(60d*scale));

TargetViews.get("lbltdrawer").vw.setTop(0);
// pnlimg must be set first, because the label's left, height and width are all read from it: at
// scale 2 and width 400, the panel is 120, the label starts at 160 and is 240 wide.
TargetViews.get("lbltdrawer").vw.setLeft((int)(TargetViews.get("pnlimg").vw.getLeft() + TargetViews.get("pnlimg").vw.getWidth() + 20d*scale));
TargetViews.get("lbltdrawer").vw.setHeight((int)(TargetViews.get("pnlimg").vw.getHeight()));
TargetViews.get("lbltdrawer").vw.setWidth((int)(1d*width - TargetViews.get("pnlimg").vw.getWidth() - 20d*scale));
//End Of Generated Code

}
}
