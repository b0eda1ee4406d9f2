/*
 * Positions and sizes the views of a slot-machine style layout so that they fit any guiWidth by
 * guiHeight area. The single method first applies the library's automatic scaling to every view in
 * the map, then overwrites left, top, width and height of named views with fractions of guiWidth
 * or guiHeight. Many views copy the rectangle of a view placed earlier, or are offset from one, so
 * the order of the statements carries meaning and must be kept. Every lookup goes through the
 * shared views map, and a name absent from it makes get return null, so the next call throws
 * NullPointerException and the remaining views stay unplaced.
 */
package com.EvbeNex.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine; no state is kept between calls, so each call recomputes
 * every rectangle from its arguments and the current view values.
 */
public class LS_lowerreels{
/**
 * Works through the views map from top to bottom, casting each computed double to int, which
 * truncates toward zero; the examples below assume guiWidth 1080 and guiHeight 1920.
 */
public static void LS_general(BA ba, View v, LayoutValues LS_values, Map trans, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int guiWidth, int guiHeight, float scale) throws Exception {
    // The rate must be set before scaleAll so that the automatic scaling uses 0.3 rather than
    // whatever rate was left from an earlier call.
    LayoutBuilder.setScaleRate(0.3);
    // Runs before the explicit assignments, so for any dimension set later in this method the
    // scaled value is replaced; only views and dimensions that are never set below keep what
    // scaling produced.
    LayoutBuilder.scaleAll(views);
    // Full-area panel: 1.0 times each dimension at offset zero gives a 1080 by 1920 rectangle at
    // 0,0.
    views.get("pnlbottomreels").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("pnlbottomreels").vw.setHeight((int)(1.0000000000 * guiHeight));
    views.get("pnlbottomreels").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlbottomreels").vw.setLeft((int)(0.0000000000 * guiWidth));
    // The two light panels are stacked with no gap: the top one starts at 0.11 and is 0.425 tall,
    // ending at 0.535, exactly where the bottom one begins. With 1920 the top is 211 and height
    // 816, ending at 1027, and the bottom starts at (int)(1027.2) = 1027.
    views.get("pnltoplight").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("pnltoplight").vw.setHeight((int)(0.4250000000 * guiHeight));
    views.get("pnltoplight").vw.setTop((int)(0.1100000000 * guiHeight));
    views.get("pnltoplight").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("pnlbottomlight").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("pnlbottomlight").vw.setHeight((int)(0.2950000000 * guiHeight));
    views.get("pnlbottomlight").vw.setTop((int)(0.5350000000 * guiHeight));
    views.get("pnlbottomlight").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Both width and height come from guiWidth, so the keyhole stays square whatever the aspect
    // ratio: 0.06 * 1080 = 64.8, giving 64 by 64 at left 930 and top 1789.
    views.get("imgkeyhole").vw.setWidth((int)(0.0600000000 * guiWidth));
    views.get("imgkeyhole").vw.setHeight((int)(0.0600000000 * guiWidth));
    views.get("imgkeyhole").vw.setTop((int)(0.9320000000 * guiHeight));
    views.get("imgkeyhole").vw.setLeft((int)(0.8620000000 * guiWidth));
    // With 1080 the width is (int)(950.4) = 950 and the left is (int)(70.2) = 70, so the image
    // runs from 70 to 1020.
    views.get("imgpressme").vw.setWidth((int)(0.8800000000 * guiWidth));
    views.get("imgpressme").vw.setHeight((int)(0.2550000000 * guiHeight));
    views.get("imgpressme").vw.setTop((int)(0.7100000000 * guiHeight));
    views.get("imgpressme").vw.setLeft((int)(0.0650000000 * guiWidth));
    // The unlit image copies the lit one's width, top and left, and computes its height from the
    // same 0.255 fraction, so both occupy the identical rectangle; imgpressme must be placed first
    // or stale values are copied.
    views.get("imgpressmeunlit").vw.setWidth(views.get("imgpressme").vw.getWidth());
    views.get("imgpressmeunlit").vw.setHeight((int)(0.2550000000 * guiHeight));
    views.get("imgpressmeunlit").vw.setTop(views.get("imgpressme").vw.getTop());
    views.get("imgpressmeunlit").vw.setLeft(views.get("imgpressme").vw.getLeft());
    views.get("imgdecal").vw.setWidth((int)(0.3300000000 * guiWidth));
    views.get("imgdecal").vw.setHeight((int)(0.0800000000 * guiHeight));
    views.get("imgdecal").vw.setTop((int)(0.8850000000 * guiHeight));
    views.get("imgdecal").vw.setLeft((int)(0.0600000000 * guiWidth));
    views.get("lblpercentage").vw.setWidth((int)(0.0800000000 * guiWidth));
    views.get("lblpercentage").vw.setHeight((int)(0.0200000000 * guiHeight));
    // The offsets are added to imgdecal's already truncated top and left before the sum is
    // truncated, so imgdecal must be placed first. Example: decal top 1699 plus 0.055 * 1920 =
    // 105.6 gives 1804.6, cast to 1804; decal left 64 plus 237.6 gives 301.
    views.get("lblpercentage").vw.setTop((int)(views.get("imgdecal").vw.getTop() + 0.0550000000 * guiHeight));
    views.get("lblpercentage").vw.setLeft((int)(views.get("imgdecal").vw.getLeft() + 0.2200000000 * guiWidth));
    // A full-width strip along the bottom edge: top (int)(1876.8) = 1876 plus height (int)(43.2) =
    // 43 ends at 1919, one pixel short of 1920 because both values truncate.
    views.get("lbldatetime").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("lbldatetime").vw.setHeight((int)(0.0225000000 * guiHeight));
    views.get("lbldatetime").vw.setTop((int)(0.9775000000 * guiHeight));
    views.get("lbldatetime").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Reel 1's panel is the reference for the other two reels, whose width, height and top are
    // copied from it below; example size 172 by 288 at left 121 and top 489.
    views.get("pnlreel1reel").vw.setWidth((int)(0.1600000000 * guiWidth));
    views.get("pnlreel1reel").vw.setHeight((int)(0.1500000000 * guiHeight));
    views.get("pnlreel1reel").vw.setTop((int)(0.2550000000 * guiHeight));
    views.get("pnlreel1reel").vw.setLeft((int)(0.1125000000 * guiWidth));
    // The top and bottom halves each take the reel height divided by 2.0 and truncated, so for an
    // odd height such as 289 each half is 144 and the pair covers 288, leaving one pixel.
    views.get("pnlreel1top").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    views.get("pnlreel1top").vw.setHeight((int)(views.get("pnlreel1reel").vw.getHeight() / 2.0000000000));
    // Left and top of zero put this half at the origin of whatever container holds it, not at the
    // corner of the whole area.
    views.get("pnlreel1top").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel1top").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("pnlreel1bottom").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    views.get("pnlreel1bottom").vw.setHeight((int)(views.get("pnlreel1reel").vw.getHeight() / 2.0000000000));
    // Placed directly under the top half by adding that half's top and height, so pnlreel1top must
    // be fully set first; with the example the bottom half starts at 0 + 144 = 144.
    views.get("pnlreel1bottom").vw.setTop((int)(views.get("pnlreel1top").vw.getTop() + views.get("pnlreel1top").vw.getHeight()));
    views.get("pnlreel1bottom").vw.setLeft((int)(0.0000000000 * guiWidth));
    // The four fruit images share one height and are spaced by 0.06 of guiHeight, the same as that
    // height, so each sits right under the previous. Example tops are -144, -28, 86 and 201 with
    // height 115, so the first lies wholly above zero and the last runs past the 288 reel height.
    views.get("imgreel1fruit1").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    views.get("imgreel1fruit1").vw.setHeight((int)(0.0600000000 * guiHeight));
    // A negative top is built as 0.0 minus the fraction; truncation toward zero makes -28.8 become
    // -28 for fruit2, which overlaps fruit3 at 86 by one pixel.
    views.get("imgreel1fruit1").vw.setTop((int)(0.0 - 0.0750000000 * guiHeight));
    views.get("imgreel1fruit1").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1fruit2").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    // Fruits 2 to 4 copy fruit1's height instead of recomputing it, so changing fruit1's fraction
    // changes all four.
    views.get("imgreel1fruit2").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel1fruit2").vw.setTop((int)(0.0 - 0.0150000000 * guiHeight));
    views.get("imgreel1fruit2").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1fruit3").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    views.get("imgreel1fruit3").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel1fruit3").vw.setTop((int)(0.0450000000 * guiHeight));
    views.get("imgreel1fruit3").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1fruit4").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    views.get("imgreel1fruit4").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel1fruit4").vw.setTop((int)(0.1050000000 * guiHeight));
    views.get("imgreel1fruit4").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Example: 1080 wide and (int)(139.2) = 139 tall at top 1118.
    views.get("pnlbuttons").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("pnlbuttons").vw.setHeight((int)(0.0725000000 * guiHeight));
    views.get("pnlbuttons").vw.setTop((int)(0.5825000000 * guiHeight));
    views.get("pnlbuttons").vw.setLeft((int)(0.0000000000 * guiWidth));
    // The reel 1 button's own rectangle, example 118 by 138 at left 186 and top 1121, is reused by
    // its nudge button and dark overlay just below.
    views.get("buttreel1").vw.setWidth((int)(0.1100000000 * guiWidth));
    views.get("buttreel1").vw.setHeight((int)(0.07200000000000001 * guiHeight));
    views.get("buttreel1").vw.setTop((int)(0.5840000000 * guiHeight));
    views.get("buttreel1").vw.setLeft((int)(0.1725000000 * guiWidth));
    // Copies all four values of buttreel1, so the nudge button lies exactly over the reel button;
    // buttreel1 must already be placed.
    views.get("buttreel1nudge").vw.setWidth(views.get("buttreel1").vw.getWidth());
    views.get("buttreel1nudge").vw.setHeight(views.get("buttreel1").vw.getHeight());
    views.get("buttreel1nudge").vw.setTop(views.get("buttreel1").vw.getTop());
    views.get("buttreel1nudge").vw.setLeft(views.get("buttreel1").vw.getLeft());
    // Same copy of buttreel1's rectangle for the dark overlay image, giving three views on one
    // rectangle.
    views.get("imgreel1verydark").vw.setWidth(views.get("buttreel1").vw.getWidth());
    views.get("imgreel1verydark").vw.setHeight(views.get("buttreel1").vw.getHeight());
    views.get("imgreel1verydark").vw.setTop(views.get("buttreel1").vw.getTop());
    views.get("imgreel1verydark").vw.setLeft(views.get("buttreel1").vw.getLeft());
    // Reel 2 copies reel 1's size and top and only sets its own left, so the three reels always
    // line up in one row. Example lefts: reel 1 at 121, reel 2 at (int)(345.6) = 345, reel 3 at
    // (int)(574.56) = 574.
    views.get("pnlreel2reel").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    views.get("pnlreel2reel").vw.setHeight(views.get("pnlreel1reel").vw.getHeight());
    views.get("pnlreel2reel").vw.setTop(views.get("pnlreel1reel").vw.getTop());
    views.get("pnlreel2reel").vw.setLeft((int)(0.3200000000 * guiWidth));
    views.get("pnlreel2top").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
    // Reel 2's halves copy reel 1's half heights, so they depend on pnlreel1top and pnlreel1bottom
    // already being set.
    views.get("pnlreel2top").vw.setHeight(views.get("pnlreel1top").vw.getHeight());
    views.get("pnlreel2top").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel2top").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("pnlreel2bottom").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
    views.get("pnlreel2bottom").vw.setHeight(views.get("pnlreel1bottom").vw.getHeight());
    // Reads pnlreel2bottom's own height, set on the line before, so these two lines cannot be
    // swapped. Since that height equals pnlreel1bottom's height, the sum top + height - height
    // gives pnlreel1bottom's top: 144 + 144 - 144 = 144.
    views.get("pnlreel2bottom").vw.setTop((int)(views.get("pnlreel1bottom").vw.getTop() + views.get("pnlreel1bottom").vw.getHeight() - views.get("pnlreel2bottom").vw.getHeight()));
    views.get("pnlreel2bottom").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Reel 2's fruits take their width from pnlreel2reel and their height and tops from the
    // matching reel 1 fruit, so the fruit rows of both reels stay level.
    views.get("imgreel2fruit1").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
    views.get("imgreel2fruit1").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel2fruit1").vw.setTop(views.get("imgreel1fruit1").vw.getTop());
    views.get("imgreel2fruit1").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel2fruit2").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
    views.get("imgreel2fruit2").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel2fruit2").vw.setTop(views.get("imgreel1fruit2").vw.getTop());
    views.get("imgreel2fruit2").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel2fruit3").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
    views.get("imgreel2fruit3").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel2fruit3").vw.setTop(views.get("imgreel1fruit3").vw.getTop());
    views.get("imgreel2fruit3").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel2fruit4").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
    views.get("imgreel2fruit4").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel2fruit4").vw.setTop(views.get("imgreel1fruit4").vw.getTop());
    views.get("imgreel2fruit4").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Each reel button has its own fractions rather than copying reel 1's button; example 140 by
    // 124 at left 388 and top 1132.
    views.get("buttreel2").vw.setWidth((int)(0.1300000000 * guiWidth));
    views.get("buttreel2").vw.setHeight((int)(0.0650000000 * guiHeight));
    views.get("buttreel2").vw.setTop((int)(0.5900000000 * guiHeight));
    views.get("buttreel2").vw.setLeft((int)(0.3600000000 * guiWidth));
    views.get("buttreel2nudge").vw.setWidth(views.get("buttreel2").vw.getWidth());
    views.get("buttreel2nudge").vw.setHeight(views.get("buttreel2").vw.getHeight());
    views.get("buttreel2nudge").vw.setTop(views.get("buttreel2").vw.getTop());
    views.get("buttreel2nudge").vw.setLeft(views.get("buttreel2").vw.getLeft());
    views.get("imgreel2verydark").vw.setWidth(views.get("buttreel2").vw.getWidth());
    views.get("imgreel2verydark").vw.setHeight(views.get("buttreel2").vw.getHeight());
    views.get("imgreel2verydark").vw.setTop(views.get("buttreel2").vw.getTop());
    views.get("imgreel2verydark").vw.setLeft(views.get("buttreel2").vw.getLeft());
    // Reel 3 repeats reel 2's pattern, copying reel 1's size and top with its own left of 0.532 of
    // guiWidth.
    views.get("pnlreel3reel").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    views.get("pnlreel3reel").vw.setHeight(views.get("pnlreel1reel").vw.getHeight());
    views.get("pnlreel3reel").vw.setTop(views.get("pnlreel1reel").vw.getTop());
    views.get("pnlreel3reel").vw.setLeft((int)(0.5320000000 * guiWidth));
    views.get("pnlreel3top").vw.setWidth(views.get("pnlreel3reel").vw.getWidth());
    views.get("pnlreel3top").vw.setHeight(views.get("pnlreel1top").vw.getHeight());
    views.get("pnlreel3top").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel3top").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("pnlreel3bottom").vw.setWidth(views.get("pnlreel3reel").vw.getWidth());
    views.get("pnlreel3bottom").vw.setHeight(views.get("pnlreel1bottom").vw.getHeight());
    // Copies pnlreel1bottom's top directly, which gives the same value that reel 2 reaches through
    // its top-plus-height-minus-height sum.
    views.get("pnlreel3bottom").vw.setTop(views.get("pnlreel1bottom").vw.getTop());
    views.get("pnlreel3bottom").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Width comes from imgreel1fruit1, which itself copied pnlreel1reel's width, so it equals reel
    // 3's width by that chain.
    views.get("imgreel3fruit1").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
    views.get("imgreel3fruit1").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel3fruit1").vw.setTop(views.get("imgreel1fruit1").vw.getTop());
    views.get("imgreel3fruit1").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel3fruit2").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
    views.get("imgreel3fruit2").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel3fruit2").vw.setTop(views.get("imgreel1fruit2").vw.getTop());
    views.get("imgreel3fruit2").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel3fruit3").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
    views.get("imgreel3fruit3").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel3fruit3").vw.setTop(views.get("imgreel1fruit3").vw.getTop());
    views.get("imgreel3fruit3").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel3fruit4").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
    views.get("imgreel3fruit4").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel3fruit4").vw.setTop(views.get("imgreel1fruit4").vw.getTop());
    views.get("imgreel3fruit4").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Example 151 by 134 at left 583 and top 1125.
    views.get("buttreel3").vw.setWidth((int)(0.1400000000 * guiWidth));
    views.get("buttreel3").vw.setHeight((int)(0.0700000000 * guiHeight));
    views.get("buttreel3").vw.setTop((int)(0.5860000000 * guiHeight));
    views.get("buttreel3").vw.setLeft((int)(0.5400000000 * guiWidth));
    views.get("buttreel3nudge").vw.setWidth(views.get("buttreel3").vw.getWidth());
    views.get("buttreel3nudge").vw.setHeight(views.get("buttreel3").vw.getHeight());
    views.get("buttreel3nudge").vw.setTop(views.get("buttreel3").vw.getTop());
    views.get("buttreel3nudge").vw.setLeft(views.get("buttreel3").vw.getLeft());
    views.get("imgreel3verydark").vw.setWidth(views.get("buttreel3").vw.getWidth());
    views.get("imgreel3verydark").vw.setHeight(views.get("buttreel3").vw.getHeight());
    views.get("imgreel3verydark").vw.setTop(views.get("buttreel3").vw.getTop());
    views.get("imgreel3verydark").vw.setLeft(views.get("buttreel3").vw.getLeft());
    // Example (int)(124.2) = 124 by (int)(128.64) = 128 at left 48 and top 1119; the dark image
    // below copies this rectangle.
    views.get("buttcancel").vw.setWidth((int)(0.1150000000 * guiWidth));
    views.get("buttcancel").vw.setHeight((int)(0.0670000000 * guiHeight));
    views.get("buttcancel").vw.setTop((int)(0.5830000000 * guiHeight));
    views.get("buttcancel").vw.setLeft((int)(0.0450000000 * guiWidth));
    views.get("imgcancelverydark").vw.setWidth(views.get("buttcancel").vw.getWidth());
    views.get("imgcancelverydark").vw.setHeight(views.get("buttcancel").vw.getHeight());
    views.get("imgcancelverydark").vw.setTop(views.get("buttcancel").vw.getTop());
    views.get("imgcancelverydark").vw.setLeft(views.get("buttcancel").vw.getLeft());
    // The start button's rectangle, example 243 by 139 at left 783 and top 1127, is copied to
    // three more views below, so all four stack on one spot.
    views.get("buttstart").vw.setWidth((int)(0.2250000000 * guiWidth));
    views.get("buttstart").vw.setHeight((int)(0.0725000000 * guiHeight));
    views.get("buttstart").vw.setTop((int)(0.5870000000000001 * guiHeight));
    views.get("buttstart").vw.setLeft((int)(0.7250000000 * guiWidth));
    // Must follow buttstart's four assignments; buttstop, imgstartverydark and buttstartcover all
    // read buttstart's values, so moving them above would copy stale sizes.
    views.get("buttstop").vw.setWidth(views.get("buttstart").vw.getWidth());
    views.get("buttstop").vw.setHeight(views.get("buttstart").vw.getHeight());
    views.get("buttstop").vw.setTop(views.get("buttstart").vw.getTop());
    views.get("buttstop").vw.setLeft(views.get("buttstart").vw.getLeft());
    views.get("imgstartverydark").vw.setWidth(views.get("buttstart").vw.getWidth());
    views.get("imgstartverydark").vw.setHeight(views.get("buttstart").vw.getHeight());
    views.get("imgstartverydark").vw.setTop(views.get("buttstart").vw.getTop());
    views.get("imgstartverydark").vw.setLeft(views.get("buttstart").vw.getLeft());
    views.get("buttstartcover").vw.setWidth(views.get("buttstart").vw.getWidth());
    views.get("buttstartcover").vw.setHeight(views.get("buttstart").vw.getHeight());
    views.get("buttstartcover").vw.setTop(views.get("buttstart").vw.getTop());
    views.get("buttstartcover").vw.setLeft(views.get("buttstart").vw.getLeft());
    // The three bottom-row items share top 0.955 of guiHeight, example (int)(1833.6) = 1833; with
    // 1080 wide, imghilo1 spans 486 to 648, lblyourpocket 588 to 858 and lblbank 831 to 1014.
    views.get("imghilo1").vw.setWidth((int)(0.1500000000 * guiWidth));
    views.get("imghilo1").vw.setHeight((int)(0.0250000000 * guiHeight));
    views.get("imghilo1").vw.setTop((int)(0.9550000000 * guiHeight));
    views.get("imghilo1").vw.setLeft((int)(0.4500000000 * guiWidth));
    views.get("lblbank").vw.setWidth((int)(0.1700000000 * guiWidth));
    views.get("lblbank").vw.setHeight((int)(0.0350000000 * guiHeight));
    views.get("lblbank").vw.setTop((int)(0.9550000000 * guiHeight));
    views.get("lblbank").vw.setLeft((int)(0.7700000000 * guiWidth));
    views.get("lblyourpocket").vw.setWidth((int)(0.2500000000 * guiWidth));
    views.get("lblyourpocket").vw.setHeight((int)(0.0350000000 * guiHeight));
    views.get("lblyourpocket").vw.setTop((int)(0.9550000000 * guiHeight));
    views.get("lblyourpocket").vw.setLeft((int)(0.5450000000 * guiWidth));
    // Another full-area view covering 0,0 to guiWidth by guiHeight.
    views.get("lblclickhere").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("lblclickhere").vw.setHeight((int)(1.0000000000 * guiHeight));
    views.get("lblclickhere").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("lblclickhere").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("pnlreel1lookup").vw.setWidth(views.get("pnlreel1reel").vw.getWidth());
    // Height must be set before the top on the next line, which subtracts it.
    views.get("pnlreel1lookup").vw.setHeight((int)(0.1600000000 * guiHeight));
    // Places the lookup panel so its bottom edge sits at the reel's top plus imgreel1fruit3's top,
    // just above the third fruit row. Example: 489 + 86 - 307 = 268.
    views.get("pnlreel1lookup").vw.setTop((int)(views.get("pnlreel1reel").vw.getTop() + views.get("imgreel1fruit3").vw.getTop() - views.get("pnlreel1lookup").vw.getHeight()));
    views.get("pnlreel1lookup").vw.setLeft(views.get("pnlreel1reel").vw.getLeft());
    // The shadow panel takes the lookup panel's size at offset zero, so it fills that panel when
    // held inside it.
    views.get("pnlreel1lookupshadow").vw.setWidth(views.get("pnlreel1lookup").vw.getWidth());
    views.get("pnlreel1lookupshadow").vw.setHeight(views.get("pnlreel1lookup").vw.getHeight());
    views.get("pnlreel1lookupshadow").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel1lookupshadow").vw.setLeft((int)(0.0000000000 * guiWidth));
    // The four up images are stacked upward from the bottom of the lookup panel, each top being
    // panel height minus the heights of it and all lower images.
    views.get("imgreel1up1").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
    views.get("imgreel1up1").vw.setHeight((int)(0.0400000000 * guiHeight));
    // Each top reads the image's own height set on the line above, so height must always come
    // first. Example: 307 - 76 = 231.
    views.get("imgreel1up1").vw.setTop((int)(views.get("pnlreel1lookup").vw.getHeight() - views.get("imgreel1up1").vw.getHeight()));
    views.get("imgreel1up1").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1up2").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
    views.get("imgreel1up2").vw.setHeight((int)(0.0400000000 * guiHeight));
    // Example 307 - 76 - 76 = 155; up3 and up4 follow at 79 and 3.
    views.get("imgreel1up2").vw.setTop((int)(views.get("pnlreel1lookup").vw.getHeight() - views.get("imgreel1up1").vw.getHeight() - views.get("imgreel1up2").vw.getHeight()));
    views.get("imgreel1up2").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1up3").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
    views.get("imgreel1up3").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel1up3").vw.setTop((int)(views.get("pnlreel1lookup").vw.getHeight() - views.get("imgreel1up1").vw.getHeight() - views.get("imgreel1up2").vw.getHeight() - views.get("imgreel1up3").vw.getHeight()));
    views.get("imgreel1up3").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1up4").vw.setWidth(views.get("imgreel1fruit1").vw.getWidth());
    views.get("imgreel1up4").vw.setHeight((int)(0.0400000000 * guiHeight));
    // The four heights of 0.04 add to the panel's 0.16, but each is truncated separately, so with
    // 1920 they total 304 against 307 and up4 starts 3 pixels below the panel top rather than at
    // zero.
    views.get("imgreel1up4").vw.setTop((int)(views.get("pnlreel1lookup").vw.getHeight() - views.get("imgreel1up1").vw.getHeight() - views.get("imgreel1up2").vw.getHeight() - views.get("imgreel1up3").vw.getHeight() - views.get("imgreel1up4").vw.getHeight()));
    views.get("imgreel1up4").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Reel 2 repeats reel 1's lookup layout, using imgreel2fruit3 and pnlreel2reel in place of the
    // reel 1 views.
    views.get("pnlreel2lookup").vw.setWidth(views.get("pnlreel2reel").vw.getWidth());
    views.get("pnlreel2lookup").vw.setHeight((int)(0.1600000000 * guiHeight));
    views.get("pnlreel2lookup").vw.setTop((int)(views.get("pnlreel2reel").vw.getTop() + views.get("imgreel2fruit3").vw.getTop() - views.get("pnlreel2lookup").vw.getHeight()));
    views.get("pnlreel2lookup").vw.setLeft(views.get("pnlreel2reel").vw.getLeft());
    views.get("pnlreel2lookupshadow").vw.setWidth(views.get("pnlreel2lookup").vw.getWidth());
    views.get("pnlreel2lookupshadow").vw.setHeight(views.get("pnlreel2lookup").vw.getHeight());
    views.get("pnlreel2lookupshadow").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel2lookupshadow").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel2up1").vw.setWidth(views.get("imgreel2fruit1").vw.getWidth());
    views.get("imgreel2up1").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel2up1").vw.setTop((int)(views.get("pnlreel2lookup").vw.getHeight() - views.get("imgreel2up1").vw.getHeight()));
    views.get("imgreel2up1").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel2up2").vw.setWidth(views.get("imgreel2fruit1").vw.getWidth());
    views.get("imgreel2up2").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel2up2").vw.setTop((int)(views.get("pnlreel2lookup").vw.getHeight() - views.get("imgreel2up1").vw.getHeight() - views.get("imgreel2up2").vw.getHeight()));
    views.get("imgreel2up2").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel2up3").vw.setWidth(views.get("imgreel2fruit1").vw.getWidth());
    views.get("imgreel2up3").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel2up3").vw.setTop((int)(views.get("pnlreel2lookup").vw.getHeight() - views.get("imgreel2up1").vw.getHeight() - views.get("imgreel2up2").vw.getHeight() - views.get("imgreel2up3").vw.getHeight()));
    views.get("imgreel2up3").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel2up4").vw.setWidth(views.get("imgreel2fruit1").vw.getWidth());
    views.get("imgreel2up4").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel2up4").vw.setTop((int)(views.get("pnlreel2lookup").vw.getHeight() - views.get("imgreel2up1").vw.getHeight() - views.get("imgreel2up2").vw.getHeight() - views.get("imgreel2up3").vw.getHeight() - views.get("imgreel2up4").vw.getHeight()));
    views.get("imgreel2up4").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Reel 3 repeats the same lookup layout against pnlreel3reel and imgreel3fruit3.
    views.get("pnlreel3lookup").vw.setWidth(views.get("pnlreel3reel").vw.getWidth());
    views.get("pnlreel3lookup").vw.setHeight((int)(0.1600000000 * guiHeight));
    views.get("pnlreel3lookup").vw.setTop((int)(views.get("pnlreel3reel").vw.getTop() + views.get("imgreel3fruit3").vw.getTop() - views.get("pnlreel3lookup").vw.getHeight()));
    views.get("pnlreel3lookup").vw.setLeft(views.get("pnlreel3reel").vw.getLeft());
    views.get("pnlreel3lookupshadow").vw.setWidth(views.get("pnlreel3lookup").vw.getWidth());
    views.get("pnlreel3lookupshadow").vw.setHeight(views.get("pnlreel3lookup").vw.getHeight());
    views.get("pnlreel3lookupshadow").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel3lookupshadow").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel3up1").vw.setWidth(views.get("imgreel3fruit1").vw.getWidth());
    views.get("imgreel3up1").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel3up1").vw.setTop((int)(views.get("pnlreel3lookup").vw.getHeight() - views.get("imgreel3up1").vw.getHeight()));
    views.get("imgreel3up1").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel3up2").vw.setWidth(views.get("imgreel3fruit1").vw.getWidth());
    views.get("imgreel3up2").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel3up2").vw.setTop((int)(views.get("pnlreel3lookup").vw.getHeight() - views.get("imgreel3up1").vw.getHeight() - views.get("imgreel3up2").vw.getHeight()));
    views.get("imgreel3up2").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel3up3").vw.setWidth(views.get("imgreel3fruit1").vw.getWidth());
    views.get("imgreel3up3").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel3up3").vw.setTop((int)(views.get("pnlreel3lookup").vw.getHeight() - views.get("imgreel3up1").vw.getHeight() - views.get("imgreel3up2").vw.getHeight() - views.get("imgreel3up3").vw.getHeight()));
    views.get("imgreel3up3").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel3up4").vw.setWidth(views.get("imgreel3fruit1").vw.getWidth());
    views.get("imgreel3up4").vw.setHeight((int)(0.0400000000 * guiHeight));
    views.get("imgreel3up4").vw.setTop((int)(views.get("pnlreel3lookup").vw.getHeight() - views.get("imgreel3up1").vw.getHeight() - views.get("imgreel3up2").vw.getHeight() - views.get("imgreel3up3").vw.getHeight() - views.get("imgreel3up4").vw.getHeight()));
    views.get("imgreel3up4").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Example (int)(656.1) = 656 by (int)(195.84) = 195 at left 78 and top 833.
    views.get("imgpayouts").vw.setWidth((int)(0.6075000000 * guiWidth));
    views.get("imgpayouts").vw.setHeight((int)(0.1020000000 * guiHeight));
    views.get("imgpayouts").vw.setTop((int)(0.4340000000 * guiHeight));
    views.get("imgpayouts").vw.setLeft((int)(0.0725000000 * guiWidth));
    // Copies imgpayouts' rectangle so the two coincide exactly.
    views.get("pnlwinobscure").vw.setWidth(views.get("imgpayouts").vw.getWidth());
    views.get("pnlwinobscure").vw.setHeight(views.get("imgpayouts").vw.getHeight());
    views.get("pnlwinobscure").vw.setTop(views.get("imgpayouts").vw.getTop());
    views.get("pnlwinobscure").vw.setLeft(views.get("imgpayouts").vw.getLeft());
    // Second full-area panel, same rectangle as pnlbottomreels.
    views.get("pnltopreelsback").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("pnltopreelsback").vw.setHeight((int)(1.0000000000 * guiHeight));
    views.get("pnltopreelsback").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnltopreelsback").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Example 237 by 96 at left 421 and top 906.
    views.get("lbltopwin").vw.setWidth((int)(0.2200000000 * guiWidth));
    views.get("lbltopwin").vw.setHeight((int)(0.0500000000 * guiHeight));
    views.get("lbltopwin").vw.setTop((int)(0.47200000000000003 * guiHeight));
    views.get("lbltopwin").vw.setLeft((int)(0.3900000000 * guiWidth));
    // Upper reel 1 panel, the reference for the other two upper reels. Example: (int)(111.24) =
    // 111 wide, (int)(153.6) = 153 tall, top 998, and left 0.269 * 1080 = 290.52, cast to 290.
    views.get("pnlreel1reeltop").vw.setWidth((int)(0.10300000000000001 * guiWidth));
    views.get("pnlreel1reeltop").vw.setHeight((int)(0.0800000000 * guiHeight));
    views.get("pnlreel1reeltop").vw.setTop((int)(0.5200000000 * guiHeight));
    views.get("pnlreel1reeltop").vw.setLeft((int)(0.26899999999999996 * guiWidth));
    // The blackout panel takes the upper reel's size at the origin, so it fills the reel when held
    // inside it.
    views.get("pnlreel1blackouttop").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
    views.get("pnlreel1blackouttop").vw.setHeight(views.get("pnlreel1reeltop").vw.getHeight());
    views.get("pnlreel1blackouttop").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel1blackouttop").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Same stacking as the lower reels, fruit height 0.06 of guiHeight with tops 0.06 apart.
    // Example tops are -216, -100, 14 and 129 with height 115, so in the 153-tall panel fruit3top
    // is fully shown and its neighbours partly.
    views.get("imgreel1fruit1top").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
    views.get("imgreel1fruit1top").vw.setHeight((int)(0.0600000000 * guiHeight));
    views.get("imgreel1fruit1top").vw.setTop((int)(0.0 - 0.1125000000 * guiHeight));
    views.get("imgreel1fruit1top").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1fruit2top").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
    views.get("imgreel1fruit2top").vw.setHeight(views.get("imgreel1fruit1top").vw.getHeight());
    views.get("imgreel1fruit2top").vw.setTop((int)(0.0 - 0.0525000000 * guiHeight));
    views.get("imgreel1fruit2top").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1fruit3top").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
    views.get("imgreel1fruit3top").vw.setHeight(views.get("imgreel1fruit1top").vw.getHeight());
    views.get("imgreel1fruit3top").vw.setTop((int)(0.0075000000 * guiHeight));
    views.get("imgreel1fruit3top").vw.setLeft((int)(0.0000000000 * guiWidth));
    views.get("imgreel1fruit4top").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
    // Takes its height from the lower reel's imgreel1fruit1 rather than imgreel1fruit1top; both
    // are (int)(0.06 * guiHeight), so the value is the same.
    views.get("imgreel1fruit4top").vw.setHeight(views.get("imgreel1fruit1").vw.getHeight());
    views.get("imgreel1fruit4top").vw.setTop((int)(0.0675000000 * guiHeight));
    views.get("imgreel1fruit4top").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Upper reels 2 and 3 copy reel 1's size and top and set only their left, example 483 and 677,
    // giving spans 290 to 401, 483 to 594 and 677 to 788.
    views.get("pnlreel2reeltop").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
    views.get("pnlreel2reeltop").vw.setHeight(views.get("pnlreel1reeltop").vw.getHeight());
    views.get("pnlreel2reeltop").vw.setTop(views.get("pnlreel1reeltop").vw.getTop());
    views.get("pnlreel2reeltop").vw.setLeft((int)(0.44799999999999995 * guiWidth));
    views.get("pnlreel2blackouttop").vw.setWidth(views.get("pnlreel2reeltop").vw.getWidth());
    views.get("pnlreel2blackouttop").vw.setHeight(views.get("pnlreel2reeltop").vw.getHeight());
    views.get("pnlreel2blackouttop").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel2blackouttop").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Upper reel 2 fruits copy all four values, left included, from the matching upper reel 1
    // fruit, so imgreel1fruit1top through imgreel1fruit4top must be set first.
    views.get("imgreel2fruit1top").vw.setWidth(views.get("imgreel1fruit1top").vw.getWidth());
    views.get("imgreel2fruit1top").vw.setHeight(views.get("imgreel1fruit1top").vw.getHeight());
    views.get("imgreel2fruit1top").vw.setTop(views.get("imgreel1fruit1top").vw.getTop());
    views.get("imgreel2fruit1top").vw.setLeft(views.get("imgreel1fruit1top").vw.getLeft());
    views.get("imgreel2fruit2top").vw.setWidth(views.get("imgreel1fruit2top").vw.getWidth());
    views.get("imgreel2fruit2top").vw.setHeight(views.get("imgreel1fruit2top").vw.getHeight());
    views.get("imgreel2fruit2top").vw.setTop(views.get("imgreel1fruit2top").vw.getTop());
    views.get("imgreel2fruit2top").vw.setLeft(views.get("imgreel1fruit2top").vw.getLeft());
    views.get("imgreel2fruit3top").vw.setWidth(views.get("imgreel1fruit3top").vw.getWidth());
    views.get("imgreel2fruit3top").vw.setHeight(views.get("imgreel1fruit3top").vw.getHeight());
    views.get("imgreel2fruit3top").vw.setTop(views.get("imgreel1fruit3top").vw.getTop());
    views.get("imgreel2fruit3top").vw.setLeft(views.get("imgreel1fruit3top").vw.getLeft());
    views.get("imgreel2fruit4top").vw.setWidth(views.get("imgreel1fruit4top").vw.getWidth());
    views.get("imgreel2fruit4top").vw.setHeight(views.get("imgreel1fruit4top").vw.getHeight());
    views.get("imgreel2fruit4top").vw.setTop(views.get("imgreel1fruit4top").vw.getTop());
    views.get("imgreel2fruit4top").vw.setLeft(views.get("imgreel1fruit4top").vw.getLeft());
    views.get("pnlreel3reeltop").vw.setWidth(views.get("pnlreel1reeltop").vw.getWidth());
    views.get("pnlreel3reeltop").vw.setHeight(views.get("pnlreel1reeltop").vw.getHeight());
    views.get("pnlreel3reeltop").vw.setTop(views.get("pnlreel1reeltop").vw.getTop());
    views.get("pnlreel3reeltop").vw.setLeft((int)(0.6270000000 * guiWidth));
    views.get("pnlreel3blackouttop").vw.setWidth(views.get("pnlreel3reeltop").vw.getWidth());
    views.get("pnlreel3blackouttop").vw.setHeight(views.get("pnlreel3reeltop").vw.getHeight());
    views.get("pnlreel3blackouttop").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnlreel3blackouttop").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Upper reel 3 fruits copy the upper reel 1 fruits in the same way.
    views.get("imgreel3fruit1top").vw.setWidth(views.get("imgreel1fruit1top").vw.getWidth());
    views.get("imgreel3fruit1top").vw.setHeight(views.get("imgreel1fruit1top").vw.getHeight());
    views.get("imgreel3fruit1top").vw.setTop(views.get("imgreel1fruit1top").vw.getTop());
    views.get("imgreel3fruit1top").vw.setLeft(views.get("imgreel1fruit1top").vw.getLeft());
    views.get("imgreel3fruit2top").vw.setWidth(views.get("imgreel1fruit2top").vw.getWidth());
    views.get("imgreel3fruit2top").vw.setHeight(views.get("imgreel1fruit2top").vw.getHeight());
    views.get("imgreel3fruit2top").vw.setTop(views.get("imgreel1fruit2top").vw.getTop());
    views.get("imgreel3fruit2top").vw.setLeft(views.get("imgreel1fruit2top").vw.getLeft());
    views.get("imgreel3fruit3top").vw.setWidth(views.get("imgreel1fruit3top").vw.getWidth());
    views.get("imgreel3fruit3top").vw.setHeight(views.get("imgreel1fruit3top").vw.getHeight());
    views.get("imgreel3fruit3top").vw.setTop(views.get("imgreel1fruit3top").vw.getTop());
    views.get("imgreel3fruit3top").vw.setLeft(views.get("imgreel1fruit3top").vw.getLeft());
    views.get("imgreel3fruit4top").vw.setWidth(views.get("imgreel1fruit4top").vw.getWidth());
    views.get("imgreel3fruit4top").vw.setHeight(views.get("imgreel1fruit4top").vw.getHeight());
    views.get("imgreel3fruit4top").vw.setTop(views.get("imgreel1fruit4top").vw.getTop());
    views.get("imgreel3fruit4top").vw.setLeft(views.get("imgreel1fruit4top").vw.getLeft());
    // Width spans from upper reel 1's left to upper reel 3's right edge plus 0.02 of guiWidth.
    // Example: 677 + 111 - 290 = 498, plus 21.6 gives 519.6, cast to 519.
    views.get("imgshadowdark").vw.setWidth((int)((views.get("pnlreel3reeltop").vw.getLeft() + views.get("pnlreel3reeltop").vw.getWidth() - views.get("pnlreel1reeltop").vw.getLeft()) + 0.0200000000 * guiWidth));
    views.get("imgshadowdark").vw.setHeight(views.get("pnlreel1reeltop").vw.getHeight());
    views.get("imgshadowdark").vw.setTop(views.get("pnlreel1reeltop").vw.getTop());
    // Shifting left by 0.01 of guiWidth and widening by 0.02 leaves a margin on each side.
    // Example: 290 - 10.8 = 279.2, cast to 279, so the shadow covers 279 to 798 against reels from
    // 290 to 788.
    views.get("imgshadowdark").vw.setLeft((int)(views.get("pnlreel1reeltop").vw.getLeft() - 0.0100000000 * guiWidth));
    // The light shadow copies the dark one's rectangle, which must therefore be computed first.
    views.get("imgshadowlight").vw.setWidth(views.get("imgshadowdark").vw.getWidth());
    views.get("imgshadowlight").vw.setHeight(views.get("imgshadowdark").vw.getHeight());
    views.get("imgshadowlight").vw.setTop(views.get("imgshadowdark").vw.getTop());
    views.get("imgshadowlight").vw.setLeft(views.get("imgshadowdark").vw.getLeft());
    // Third full-area panel, again covering 0,0 to guiWidth by guiHeight.
    views.get("pnltopreelsfront").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("pnltopreelsfront").vw.setHeight((int)(1.0000000000 * guiHeight));
    views.get("pnltopreelsfront").vw.setTop((int)(0.0000000000 * guiHeight));
    views.get("pnltopreelsfront").vw.setLeft((int)(0.0000000000 * guiWidth));
    // The three obscure panels share size and top, example 330 by 69 at top 1146, and differ only
    // in left.
    views.get("pnltopwinobscure").vw.setWidth((int)(0.3060000000 * guiWidth));
    views.get("pnltopwinobscure").vw.setHeight((int)(0.036000000000000004 * guiHeight));
    views.get("pnltopwinobscure").vw.setTop((int)(0.5970000000 * guiHeight));
    views.get("pnltopwinobscure").vw.setLeft((int)(0.3450000000 * guiWidth));
    views.get("pnltopwinobscureleft").vw.setWidth((int)(0.3060000000 * guiWidth));
    views.get("pnltopwinobscureleft").vw.setHeight((int)(0.036000000000000004 * guiHeight));
    views.get("pnltopwinobscureleft").vw.setTop((int)(0.5970000000 * guiHeight));
    // A negative left starts this panel off the left edge: -0.061 * 1080 = -65.88 truncates to
    // -65, so it spans -65 to 265.
    views.get("pnltopwinobscureleft").vw.setLeft((int)(0.0 - 0.0610000000 * guiWidth));
    views.get("pnltopwinobscureright").vw.setWidth((int)(0.3060000000 * guiWidth));
    views.get("pnltopwinobscureright").vw.setHeight((int)(0.036000000000000004 * guiHeight));
    views.get("pnltopwinobscureright").vw.setTop((int)(0.5970000000 * guiHeight));
    // Left (int)(810.0) = 810 plus width 330 reaches 1140, past the 1080 right edge.
    views.get("pnltopwinobscureright").vw.setLeft((int)(0.7500000000 * guiWidth));
    // Example 264 by 153 at left 788 and top 1240.
    views.get("buttstarttop").vw.setWidth((int)(0.2450000000 * guiWidth));
    views.get("buttstarttop").vw.setHeight((int)(0.0800000000 * guiHeight));
    views.get("buttstarttop").vw.setTop((int)(0.6459999999999999 * guiHeight));
    views.get("buttstarttop").vw.setLeft((int)(0.7300000000 * guiWidth));
    views.get("lblline1").vw.setWidth((int)(0.18600000000000003 * guiWidth));
    views.get("lblline1").vw.setHeight((int)(0.0490000000 * guiHeight));
    views.get("lblline1").vw.setTop((int)(0.1650000000 * guiHeight));
    views.get("lblline1").vw.setLeft((int)(0.1600000000 * guiWidth));
    views.get("lblline2").vw.setWidth((int)(0.1200000000 * guiWidth));
    views.get("lblline2").vw.setHeight((int)(0.0490000000 * guiHeight));
    views.get("lblline2").vw.setTop((int)(0.1650000000 * guiHeight));
    views.get("lblline2").vw.setLeft((int)(0.4000000000 * guiWidth));
    // Each nudge image and its dark version use the same literal fractions, so they land on one
    // rectangle; a change to one pair member must be made to the other by hand, since neither
    // copies the other.
    views.get("img1nudge").vw.setWidth((int)(0.1400000000 * guiWidth));
    views.get("img1nudge").vw.setHeight((int)(0.1300000000 * guiHeight));
    views.get("img1nudge").vw.setTop((int)(0.4300000000 * guiHeight));
    views.get("img1nudge").vw.setLeft((int)(0.6800000000 * guiWidth));
    views.get("img1nudgedark").vw.setWidth((int)(0.1400000000 * guiWidth));
    views.get("img1nudgedark").vw.setHeight((int)(0.1300000000 * guiHeight));
    views.get("img1nudgedark").vw.setTop((int)(0.4300000000 * guiHeight));
    views.get("img1nudgedark").vw.setLeft((int)(0.6800000000 * guiWidth));
    views.get("img2nudge").vw.setWidth((int)(0.1700000000 * guiWidth));
    views.get("img2nudge").vw.setHeight((int)(0.1300000000 * guiHeight));
    views.get("img2nudge").vw.setTop((int)(0.3450000000 * guiHeight));
    views.get("img2nudge").vw.setLeft((int)(0.8000000000 * guiWidth));
    views.get("img2nudgedark").vw.setWidth((int)(0.1700000000 * guiWidth));
    views.get("img2nudgedark").vw.setHeight((int)(0.1300000000 * guiHeight));
    views.get("img2nudgedark").vw.setTop((int)(0.3450000000 * guiHeight));
    views.get("img2nudgedark").vw.setLeft((int)(0.8000000000 * guiWidth));
    views.get("img3nudge").vw.setWidth((int)(0.2000000000 * guiWidth));
    views.get("img3nudge").vw.setHeight((int)(0.1300000000 * guiHeight));
    views.get("img3nudge").vw.setTop((int)(0.2400000000 * guiHeight));
    views.get("img3nudge").vw.setLeft((int)(0.6900000000 * guiWidth));
    views.get("img3nudgedark").vw.setWidth((int)(0.2000000000 * guiWidth));
    views.get("img3nudgedark").vw.setHeight((int)(0.1300000000 * guiHeight));
    views.get("img3nudgedark").vw.setTop((int)(0.2400000000 * guiHeight));
    views.get("img3nudgedark").vw.setLeft((int)(0.6900000000 * guiWidth));
    // The label and its dark version share one rectangle by repeating the same fractions, example
    // 216 by 134 at left 842 and top 921.
    views.get("imgnudgeslabel").vw.setWidth((int)(0.2000000000 * guiWidth));
    views.get("imgnudgeslabel").vw.setHeight((int)(0.0700000000 * guiHeight));
    views.get("imgnudgeslabel").vw.setTop((int)(0.4800000000 * guiHeight));
    views.get("imgnudgeslabel").vw.setLeft((int)(0.7800000000 * guiWidth));
    views.get("imgnudgeslabeldark").vw.setWidth((int)(0.2000000000 * guiWidth));
    views.get("imgnudgeslabeldark").vw.setHeight((int)(0.0700000000 * guiHeight));
    views.get("imgnudgeslabeldark").vw.setTop((int)(0.4800000000 * guiHeight));
    views.get("imgnudgeslabeldark").vw.setLeft((int)(0.7800000000 * guiWidth));
    // The slot back and front images repeat identical fractions, example 334 by 172 at left 702
    // and top 278.
    views.get("imgcoinslotback").vw.setWidth((int)(0.3100000000 * guiWidth));
    views.get("imgcoinslotback").vw.setHeight((int)(0.0900000000 * guiHeight));
    views.get("imgcoinslotback").vw.setTop((int)(0.1450000000 * guiHeight));
    views.get("imgcoinslotback").vw.setLeft((int)(0.6500000000 * guiWidth));
    views.get("imgcoinslot").vw.setWidth((int)(0.3100000000 * guiWidth));
    views.get("imgcoinslot").vw.setHeight((int)(0.0900000000 * guiHeight));
    views.get("imgcoinslot").vw.setTop((int)(0.1450000000 * guiHeight));
    views.get("imgcoinslot").vw.setLeft((int)(0.6500000000 * guiWidth));
    // The four dimensions are set in a different order here, but none reads another view, so the
    // order makes no difference. Example 162 by 28 at left 64 and top 1344.
    views.get("lblvipcountdown").vw.setHeight((int)(0.0150000000 * guiHeight));
    views.get("lblvipcountdown").vw.setTop((int)(0.7000000000 * guiHeight));
    views.get("lblvipcountdown").vw.setLeft((int)(0.0600000000 * guiWidth));
    views.get("lblvipcountdown").vw.setWidth((int)(0.1500000000 * guiWidth));
    // Full-width band from (int)(696.96) = 696 down to 696 + 556 = 1252.
    views.get("imgmask").vw.setWidth((int)(1.0000000000 * guiWidth));
    views.get("imgmask").vw.setHeight((int)(0.2900000000 * guiHeight));
    views.get("imgmask").vw.setTop((int)(0.3630000000 * guiHeight));
    views.get("imgmask").vw.setLeft((int)(0.0000000000 * guiWidth));
    // Example 183 by 72 at left 448 and top 921.
    views.get("imgtextmask").vw.setWidth((int)(0.1700000000 * guiWidth));
    views.get("imgtextmask").vw.setHeight((int)(0.0380000000 * guiHeight));
    views.get("imgtextmask").vw.setTop((int)(0.4800000000 * guiHeight));
    views.get("imgtextmask").vw.setLeft((int)(0.4150000000 * guiWidth));
}
}
