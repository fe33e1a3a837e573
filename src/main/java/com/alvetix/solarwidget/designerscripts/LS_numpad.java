/*
 * Positions the keys of a numeric keypad in absolute coordinates by looking each view up by name
 * in the design map and setting its top and left. All three methods run the same steps in the same
 * order. Each step reads the top, left, width or height of a key placed earlier, so positions
 * chain outward from btn1 at the origin. Widths and heights are never set and come from the views
 * as they are. The result is four rows, with btnx, btnv and btndel each placed right of the third
 * key in its row.
 */
package com.alvetix.solarwidget.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only static methods and no fields; each reaches its views through the design map, keyed by
 * the view names used below.
 */
public class LS_numpad {
    // Lays the keys out as a grid: each key sits right of or below its neighbour.
    public static void LS_320x480_1(BA ba, View parentObject, LayoutValues LV, Map jsonNotUsed, Map<String, LayoutBuilder.ViewWrapperAndAnchor> design, int width, int height, float scale) throws Exception {
        // Sets LayoutBuilder's static scale rate before any key is placed; this method itself only
        // moves views and does no scaling.
        LayoutBuilder.setScaleRate(0.3);
        // btn1 anchors the grid at the parent's top-left corner and every other position is
        // derived from it. Every key named below must be present in design, since each lookup is
        // dereferenced directly.
        design.get("btn1").vw.setTop((int)(0));
        design.get("btn1").vw.setLeft((int)(0));
        // btn2 and btn3 share btn1's top, and each starts at the previous key's right edge (left
        // plus width). With 60-wide keys, btn2's left is 0+60 = 60 and btn3's left is 60+60 = 120.
        design.get("btn2").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btn2").vw.setLeft((int)((design.get("btn1").vw.getLeft())+(design.get("btn1").vw.getWidth())));
        design.get("btn3").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btn3").vw.setLeft((int)((design.get("btn2").vw.getLeft())+(design.get("btn2").vw.getWidth())));
        // btn4 starts row two at btn1's left and bottom edge; with 50-tall keys its top is 0+50 =
        // 50. Row two's top depends only on btn1's height, not on btn2 or btn3.
        design.get("btn4").vw.setTop((int)((design.get("btn1").vw.getTop())+(design.get("btn1").vw.getHeight())));
        design.get("btn4").vw.setLeft((int)((design.get("btn1").vw.getLeft())));
        design.get("btn5").vw.setTop((int)((design.get("btn4").vw.getTop())));
        design.get("btn5").vw.setLeft((int)((design.get("btn4").vw.getLeft())+(design.get("btn4").vw.getWidth())));
        design.get("btn6").vw.setTop((int)((design.get("btn4").vw.getTop())));
        design.get("btn6").vw.setLeft((int)((design.get("btn5").vw.getLeft())+(design.get("btn5").vw.getWidth())));
        // btn7 starts row three below btn4, at top 50+50 = 100 with 50-tall keys, and btn8 and
        // btn9 step right from it.
        design.get("btn7").vw.setTop((int)((design.get("btn4").vw.getTop())+(design.get("btn4").vw.getHeight())));
        design.get("btn7").vw.setLeft((int)((design.get("btn4").vw.getLeft())));
        design.get("btn8").vw.setTop((int)((design.get("btn7").vw.getTop())));
        design.get("btn8").vw.setLeft((int)((design.get("btn7").vw.getLeft())+(design.get("btn7").vw.getWidth())));
        design.get("btn9").vw.setTop((int)((design.get("btn7").vw.getTop())));
        design.get("btn9").vw.setLeft((int)((design.get("btn8").vw.getLeft())+(design.get("btn8").vw.getWidth())));
        // Row four holds four keys, so btndel lands one column past btn9. The line order matters
        // because each left reads the key placed just before it.
        design.get("btnneg").vw.setTop((int)((design.get("btn7").vw.getTop())+(design.get("btn7").vw.getHeight())));
        design.get("btnneg").vw.setLeft((int)((design.get("btn7").vw.getLeft())));
        design.get("btn0").vw.setTop((int)((design.get("btnneg").vw.getTop())));
        design.get("btn0").vw.setLeft((int)((design.get("btnneg").vw.getLeft())+(design.get("btnneg").vw.getWidth())));
        design.get("btndecimal").vw.setTop((int)((design.get("btn0").vw.getTop())));
        design.get("btndecimal").vw.setLeft((int)((design.get("btn0").vw.getLeft())+(design.get("btn0").vw.getWidth())));
        design.get("btndel").vw.setTop((int)((design.get("btn0").vw.getTop())));
        design.get("btndel").vw.setLeft((int)((design.get("btndecimal").vw.getLeft())+(design.get("btndecimal").vw.getWidth())));
        // btnx joins row one right of btn3; with 60-wide keys its left is 120+60 = 180.
        design.get("btnx").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btnx").vw.setLeft((int)((design.get("btn3").vw.getLeft())+(design.get("btn3").vw.getWidth())));
        // btnv takes its top from btnx's bottom but its left from btn6's right edge, so it lines
        // up under btnx only while btn3 and btn6 end at the same x.
        design.get("btnv").vw.setTop((int)((design.get("btnx").vw.getTop())+(design.get("btnx").vw.getHeight())));
        design.get("btnv").vw.setLeft((int)((design.get("btn6").vw.getLeft())+(design.get("btn6").vw.getWidth())));
    }
    // Lays the keys out as a grid: each key sits right of or below its neighbour.
    public static void LS_480x320_1(BA ba, View parentObject, LayoutValues LV, Map jsonNotUsed, Map<String, LayoutBuilder.ViewWrapperAndAnchor> design, int width, int height, float scale) throws Exception {
        // The steps here match LS_320x480_1, so for keys of the same sizes both methods give
        // identical positions.
        LayoutBuilder.setScaleRate(0.3);
        design.get("btn1").vw.setTop((int)(0));
        design.get("btn1").vw.setLeft((int)(0));
        design.get("btn2").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btn2").vw.setLeft((int)((design.get("btn1").vw.getLeft())+(design.get("btn1").vw.getWidth())));
        design.get("btn3").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btn3").vw.setLeft((int)((design.get("btn2").vw.getLeft())+(design.get("btn2").vw.getWidth())));
        // Row two starts exactly where btn1 ends vertically, whatever the heights of btn2 and
        // btn3.
        design.get("btn4").vw.setTop((int)((design.get("btn1").vw.getTop())+(design.get("btn1").vw.getHeight())));
        design.get("btn4").vw.setLeft((int)((design.get("btn1").vw.getLeft())));
        design.get("btn5").vw.setTop((int)((design.get("btn4").vw.getTop())));
        design.get("btn5").vw.setLeft((int)((design.get("btn4").vw.getLeft())+(design.get("btn4").vw.getWidth())));
        design.get("btn6").vw.setTop((int)((design.get("btn4").vw.getTop())));
        design.get("btn6").vw.setLeft((int)((design.get("btn5").vw.getLeft())+(design.get("btn5").vw.getWidth())));
        design.get("btn7").vw.setTop((int)((design.get("btn4").vw.getTop())+(design.get("btn4").vw.getHeight())));
        design.get("btn7").vw.setLeft((int)((design.get("btn4").vw.getLeft())));
        design.get("btn8").vw.setTop((int)((design.get("btn7").vw.getTop())));
        design.get("btn8").vw.setLeft((int)((design.get("btn7").vw.getLeft())+(design.get("btn7").vw.getWidth())));
        design.get("btn9").vw.setTop((int)((design.get("btn7").vw.getTop())));
        design.get("btn9").vw.setLeft((int)((design.get("btn8").vw.getLeft())+(design.get("btn8").vw.getWidth())));
        // btnneg, btn0, btndecimal and btndel chain left to right; moving one of these lines
        // earlier would read a left not yet set by this method.
        design.get("btnneg").vw.setTop((int)((design.get("btn7").vw.getTop())+(design.get("btn7").vw.getHeight())));
        design.get("btnneg").vw.setLeft((int)((design.get("btn7").vw.getLeft())));
        design.get("btn0").vw.setTop((int)((design.get("btnneg").vw.getTop())));
        design.get("btn0").vw.setLeft((int)((design.get("btnneg").vw.getLeft())+(design.get("btnneg").vw.getWidth())));
        design.get("btndecimal").vw.setTop((int)((design.get("btn0").vw.getTop())));
        design.get("btndecimal").vw.setLeft((int)((design.get("btn0").vw.getLeft())+(design.get("btn0").vw.getWidth())));
        design.get("btndel").vw.setTop((int)((design.get("btn0").vw.getTop())));
        design.get("btndel").vw.setLeft((int)((design.get("btndecimal").vw.getLeft())+(design.get("btndecimal").vw.getWidth())));
        // btnx and btnv come last because they depend on btn3 and btn6, both already placed.
        design.get("btnx").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btnx").vw.setLeft((int)((design.get("btn3").vw.getLeft())+(design.get("btn3").vw.getWidth())));
        design.get("btnv").vw.setTop((int)((design.get("btnx").vw.getTop())+(design.get("btnx").vw.getHeight())));
        design.get("btnv").vw.setLeft((int)((design.get("btn6").vw.getLeft())+(design.get("btn6").vw.getWidth())));
    }
    // Lays the keys out as a grid: each key sits right of or below its neighbour.
    public static void LS_1280x800_1(BA ba, View parentObject, LayoutValues LV, Map jsonNotUsed, Map<String, LayoutBuilder.ViewWrapperAndAnchor> design, int width, int height, float scale) throws Exception {
        // The same steps again, so a change to the key arrangement must be made in all three
        // methods to keep them alike.
        LayoutBuilder.setScaleRate(0.3);
        design.get("btn1").vw.setTop((int)(0));
        design.get("btn1").vw.setLeft((int)(0));
        design.get("btn2").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btn2").vw.setLeft((int)((design.get("btn1").vw.getLeft())+(design.get("btn1").vw.getWidth())));
        design.get("btn3").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btn3").vw.setLeft((int)((design.get("btn2").vw.getLeft())+(design.get("btn2").vw.getWidth())));
        design.get("btn4").vw.setTop((int)((design.get("btn1").vw.getTop())+(design.get("btn1").vw.getHeight())));
        design.get("btn4").vw.setLeft((int)((design.get("btn1").vw.getLeft())));
        design.get("btn5").vw.setTop((int)((design.get("btn4").vw.getTop())));
        design.get("btn5").vw.setLeft((int)((design.get("btn4").vw.getLeft())+(design.get("btn4").vw.getWidth())));
        design.get("btn6").vw.setTop((int)((design.get("btn4").vw.getTop())));
        design.get("btn6").vw.setLeft((int)((design.get("btn5").vw.getLeft())+(design.get("btn5").vw.getWidth())));
        design.get("btn7").vw.setTop((int)((design.get("btn4").vw.getTop())+(design.get("btn4").vw.getHeight())));
        design.get("btn7").vw.setLeft((int)((design.get("btn4").vw.getLeft())));
        design.get("btn8").vw.setTop((int)((design.get("btn7").vw.getTop())));
        design.get("btn8").vw.setLeft((int)((design.get("btn7").vw.getLeft())+(design.get("btn7").vw.getWidth())));
        design.get("btn9").vw.setTop((int)((design.get("btn7").vw.getTop())));
        design.get("btn9").vw.setLeft((int)((design.get("btn8").vw.getLeft())+(design.get("btn8").vw.getWidth())));
        // With 50-tall keys btnneg's top is 100+50 = 150, so the keypad spans four key heights,
        // 200, from the parent's top.
        design.get("btnneg").vw.setTop((int)((design.get("btn7").vw.getTop())+(design.get("btn7").vw.getHeight())));
        design.get("btnneg").vw.setLeft((int)((design.get("btn7").vw.getLeft())));
        design.get("btn0").vw.setTop((int)((design.get("btnneg").vw.getTop())));
        design.get("btn0").vw.setLeft((int)((design.get("btnneg").vw.getLeft())+(design.get("btnneg").vw.getWidth())));
        design.get("btndecimal").vw.setTop((int)((design.get("btn0").vw.getTop())));
        design.get("btndecimal").vw.setLeft((int)((design.get("btn0").vw.getLeft())+(design.get("btn0").vw.getWidth())));
        design.get("btndel").vw.setTop((int)((design.get("btn0").vw.getTop())));
        design.get("btndel").vw.setLeft((int)((design.get("btndecimal").vw.getLeft())+(design.get("btndecimal").vw.getWidth())));
        design.get("btnx").vw.setTop((int)((design.get("btn1").vw.getTop())));
        design.get("btnx").vw.setLeft((int)((design.get("btn3").vw.getLeft())+(design.get("btn3").vw.getWidth())));
        design.get("btnv").vw.setTop((int)((design.get("btnx").vw.getTop())+(design.get("btnx").vw.getHeight())));
        // btnv's left is btn6's left plus its width; with 60-wide keys that is 120+60 = 180, the
        // same as btnx.
        design.get("btnv").vw.setLeft((int)((design.get("btn6").vw.getLeft())+(design.get("btn6").vw.getWidth())));
    }
}
