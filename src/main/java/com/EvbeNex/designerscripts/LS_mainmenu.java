/*
 * Sets the top, left, width and height of every named view in a main-menu layout, using fractions
 * of the layout's width and height. After a library-wide scaling pass at a fixed rate, the single
 * method places the views group by group: full-screen panels, stacked columns of images and
 * labels, side-by-side button rows and centred dialogs. Many views are placed relative to a view
 * set earlier, by reading back its top, left, width or height. Statement order therefore matters:
 * a view must be placed before any later line reads its geometry.
 */
package com.EvbeNex.designerscripts;

import android.view.View;

import java.util.Map;

/**
 * Holds one static layout routine; it keeps no state between calls.
 */
public class LS_mainmenu {
/**
 * Places views only through the views map, so each key looked up here must be present: get returns
 * null for an absent key, and the following .vw would then throw.
 */
public static void LS_general(anywheresoftware.b4a.BA ba,View parent, anywheresoftware.b4a.keywords.LayoutValues lv,Map b4ptags,final Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{ 
// The scale rate is set before scaleAll runs so that pass uses 0.3; the explicit setters that
// follow then replace any position or size it gave these views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// All positions and sizes are fractions of the layout width and height
views.get("pnlmenuoptions").vw.setTop((int)(0d*height));
views.get("pnlmenuoptions").vw.setLeft((int)(0d*width));
views.get("pnlmenuoptions").vw.setWidth((int)(1d*width));
views.get("pnlmenuoptions").vw.setHeight((int)(1d*height));
views.get("imgnotificationaccess").vw.setTop((int)(0d*height));
views.get("imgnotificationaccess").vw.setHeight((int)(0.12d*height));
views.get("imgnotificationaccess").vw.setLeft((int)(0.23d*width));
views.get("imgnotificationaccess").vw.setWidth((int)(0.75d*width));
views.get("imgslotversion").vw.setWidth((int)(0.43d*width));
views.get("imgslotversion").vw.setHeight((int)(0.05d*height));
views.get("imgslotversion").vw.setLeft((int)(0.105d*width));
// Puts imgslotversion right under imgnotificationaccess. With height 800, the upper image spans 0
// to 96 (0.12 × 800), so this top is 96.
views.get("imgslotversion").vw.setTop((int)(views.get("imgnotificationaccess").vw.getTop()+views.get("imgnotificationaccess").vw.getHeight()));
views.get("imgstakoptionchangestake").vw.setWidth((int)(0.63d*width));
views.get("imgstakoptionchangestake").vw.setHeight((int)(0.18d*height));
views.get("imgstakoptionchangestake").vw.setLeft((int)(0.005d*width));
// Starts 0.005 of the height above the bottom of imgslotversion, so the two overlap slightly. At
// height 800 that bottom is 96 + 40 = 136, so this top is 136 − 4 = 132.
views.get("imgstakoptionchangestake").vw.setTop((int)((views.get("imgslotversion").vw.getTop()+views.get("imgslotversion").vw.getHeight())-0.005d*height));
views.get("imgplay").vw.setWidth((int)(0.6d*width));
views.get("imgplay").vw.setHeight((int)(0.12d*height));
views.get("imgplay").vw.setLeft((int)(0.0225d*width));
// With height 800 the stake image spans 132 to 276 (0.18 × 800 = 144), so imgplay starts at 276 +
// 16 = 292.
views.get("imgplay").vw.setTop((int)((views.get("imgstakoptionchangestake").vw.getTop()+views.get("imgstakoptionchangestake").vw.getHeight())+0.02d*height));
// This width is 0.2 of the layout width narrower than imgplay, and the left below adds 0.1 of the
// width, so the two are centred on each other. At width 480, imgplay is 288 wide at left 10,
// giving 192 wide at left 58.
views.get("imgsoundonoff").vw.setWidth((int)(views.get("imgplay").vw.getWidth()-0.2d*width));
views.get("imgsoundonoff").vw.setHeight((int)(0.1d*height));
views.get("imgsoundonoff").vw.setLeft((int)(views.get("imgplay").vw.getLeft()+0.1d*width));
views.get("imgsoundonoff").vw.setTop((int)((views.get("imgplay").vw.getTop()+views.get("imgplay").vw.getHeight())+0.03d*height));
// imgmoreapps copies the size and left edge of imgsoundonoff, so it must come after those are set;
// it stacks below with a 0.03 height gap.
views.get("imgmoreapps").vw.setWidth(views.get("imgsoundonoff").vw.getWidth());
views.get("imgmoreapps").vw.setHeight(views.get("imgsoundonoff").vw.getHeight());
views.get("imgmoreapps").vw.setLeft(views.get("imgsoundonoff").vw.getLeft());
views.get("imgmoreapps").vw.setTop((int)(views.get("imgsoundonoff").vw.getTop()+views.get("imgsoundonoff").vw.getHeight()+0.03d*height));
views.get("lblversion").vw.setLeft((int)(0.005d*height));
views.get("lblversion").vw.setTop((int)(0.005d*height));
views.get("lblversion").vw.setWidth((int)(0.2d*width));
views.get("lblversion").vw.setHeight((int)(0.04d*height));
views.get("imgreceiveemails").vw.setTop((int)(0.14d*height));
views.get("imgreceiveemails").vw.setHeight((int)(0.05d*height));
// This width is taken from the height, not the width, so the view is a square of side 0.05 ×
// height.
views.get("imgreceiveemails").vw.setWidth((int)(0.05d*height));
// Centres the square within a band starting at 0.48 of the width and 0.48 wide. At width 480 and
// height 800: 230.4 + (230.4 − 40) / 2 = 325.6, truncated to 325.
views.get("imgreceiveemails").vw.setLeft((int)(0.48d*width+(0.48d*width-(double)(views.get("imgreceiveemails").vw.getWidth()))/(double)2));
views.get("lblusername").vw.setTop((int)(0.0335d*height));
views.get("lblusername").vw.setHeight((int)(0.03d*height));
views.get("lblusername").vw.setLeft((int)(0.185d*width));
views.get("lblusername").vw.setWidth((int)(0.29d*width));
views.get("lblbank").vw.setTop((int)(0.07d*height));
// lblbank reuses the height already given to lblusername, so lblusername must be sized first.
views.get("lblbank").vw.setHeight(views.get("lblusername").vw.getHeight());
views.get("lblbank").vw.setLeft((int)(0.1175d*width));
views.get("lblbank").vw.setWidth((int)(0.285d*width));
// buttrefreshbank is a square 0.01 of the height taller than lblbank and raised by half that, so
// the two are centred vertically. At height 800 the label spans 56 to 80 and the button spans 52
// to 84.
views.get("buttrefreshbank").vw.setTop((int)(views.get("lblbank").vw.getTop()-0.005d*height));
views.get("buttrefreshbank").vw.setHeight((int)(views.get("lblbank").vw.getHeight()+0.01d*height));
views.get("buttrefreshbank").vw.setWidth((int)(views.get("lblbank").vw.getHeight()+0.01d*height));
// Sets the button's left just past lblbank's right edge, plus a 0.005 width gap.
views.get("buttrefreshbank").vw.setLeft((int)(views.get("lblbank").vw.getLeft()+views.get("lblbank").vw.getWidth()+0.005d*width));
views.get("pnlcommunitylogin").vw.setTop((int)(0.795d*height));
views.get("pnlcommunitylogin").vw.setHeight((int)(0.2d*height));
views.get("pnlcommunitylogin").vw.setWidth((int)(0.96d*width));
views.get("pnlcommunitylogin").vw.setLeft((int)(0.02d*width));
views.get("imgcreatewide").vw.setTop((int)(0.105d*height));
views.get("imgcreatewide").vw.setHeight((int)(0.035d*height));
views.get("imgcreatewide").vw.setLeft((int)(0.02d*width));
views.get("imgcreatewide").vw.setWidth((int)(0.44d*width));
// imgsignin sits below imgcreatewide with a 0.005 height gap; imgsignout then shares its top,
// height and width and sits 0.02 of the width to its right.
views.get("imgsignin").vw.setTop((int)(views.get("imgcreatewide").vw.getTop()+views.get("imgcreatewide").vw.getHeight()+0.005d*height));
views.get("imgsignin").vw.setHeight((int)(0.05d*height));
views.get("imgsignin").vw.setLeft((int)(0.02d*width));
views.get("imgsignin").vw.setWidth((int)(0.21d*width));
views.get("imgsignout").vw.setTop(views.get("imgsignin").vw.getTop());
views.get("imgsignout").vw.setHeight(views.get("imgsignin").vw.getHeight());
views.get("imgsignout").vw.setLeft((int)(views.get("imgsignin").vw.getLeft()+views.get("imgsignin").vw.getWidth()+0.02d*width));
views.get("imgsignout").vw.setWidth(views.get("imgsignin").vw.getWidth());
views.get("pnlloading").vw.setTop((int)(0d*height));
views.get("pnlloading").vw.setHeight((int)(1d*height));
views.get("pnlloading").vw.setLeft((int)(0d*width));
views.get("pnlloading").vw.setWidth((int)(1d*width));
// imgpb is a square whose side comes from the height, so its share of the width changes with the
// screen's aspect ratio.
views.get("imgpb").vw.setWidth((int)(0.5d*height));
views.get("imgpb").vw.setHeight((int)(0.5d*height));
// Centres the 0.5 height image plus the 0.2 height label beneath it as one block. (h − 0.7h) / 2 =
// 0.15h, which is 120 at height 800.
views.get("imgpb").vw.setTop((int)((1d*height-(0.5d*height+0.2d*height))/(double)2));
// getWidth()/2 is integer division. At width 480 and a 400-pixel square, left = 240 − 200 = 40.
views.get("imgpb").vw.setLeft((int)(0.5d*width-views.get("imgpb").vw.getWidth()/2));
// pbmain is 0.05 of the height larger than imgpb, and its top is 0.025 higher, so it rings the
// image evenly. At height 800 it spans 100 to 540 around the image's 120 to 520.
views.get("pbmain").vw.setWidth((int)(0.55d*height));
views.get("pbmain").vw.setHeight((int)(0.55d*height));
views.get("pbmain").vw.setTop((int)(views.get("imgpb").vw.getTop()-0.025d*height));
views.get("pbmain").vw.setLeft((int)(0.5d*width-views.get("pbmain").vw.getWidth()/2));
views.get("lblpblabel").vw.setWidth((int)(0.8d*width));
views.get("lblpblabel").vw.setHeight((int)(0.2d*height));
// Placed directly under imgpb; this fills the 0.2 height allowed for in imgpb's centring.
views.get("lblpblabel").vw.setTop((int)(views.get("imgpb").vw.getTop()+views.get("imgpb").vw.getHeight()));
views.get("lblpblabel").vw.setLeft((int)(0.5d*width-views.get("lblpblabel").vw.getWidth()/2));
views.get("pnlnotificationbackground").vw.setTop((int)(0d*height));
views.get("pnlnotificationbackground").vw.setLeft((int)(0d*width));
views.get("pnlnotificationbackground").vw.setHeight((int)(1d*height));
views.get("pnlnotificationbackground").vw.setWidth((int)(1d*width));
views.get("pnlnotifications").vw.setHeight((int)(0.6d*height));
views.get("pnlnotifications").vw.setWidth((int)(0.8d*width));
// Centres pnlnotifications on both axes from its own size. At 480 × 800: top = 400 − 240 = 160 and
// left = 240 − 192 = 48.
views.get("pnlnotifications").vw.setTop((int)(0.5d*height-views.get("pnlnotifications").vw.getHeight()/2));
views.get("pnlnotifications").vw.setLeft((int)(0.5d*width-views.get("pnlnotifications").vw.getWidth()/2));
views.get("lblnotiftitle").vw.setTop((int)(0.08d*height));
views.get("lblnotiftitle").vw.setHeight((int)(0.05d*height));
views.get("lblnotiftitle").vw.setWidth((int)(0.7d*width));
views.get("lblnotiftitle").vw.setLeft((int)(0.05d*width));
views.get("lblnotiftext").vw.setTop((int)(0.21d*height));
views.get("lblnotiftext").vw.setHeight((int)(0.24d*height));
// lblnotiftext takes lblnotiftitle's left and width so the two line up in one column.
views.get("lblnotiftext").vw.setLeft(views.get("lblnotiftitle").vw.getLeft());
views.get("lblnotiftext").vw.setWidth(views.get("lblnotiftitle").vw.getWidth());
// imgnotiflearnmore sits below the text with a 0.03 height gap; imgnotifdismiss copies its row and
// size. At width 480, dismiss is at 48 + 120 + 48 = 216.
views.get("imgnotiflearnmore").vw.setTop((int)(views.get("lblnotiftext").vw.getTop()+views.get("lblnotiftext").vw.getHeight()+0.03d*height));
views.get("imgnotiflearnmore").vw.setHeight((int)(0.09d*height));
views.get("imgnotiflearnmore").vw.setLeft((int)(0.1d*width));
views.get("imgnotiflearnmore").vw.setWidth((int)(0.25d*width));
views.get("imgnotifdismiss").vw.setTop(views.get("imgnotiflearnmore").vw.getTop());
views.get("imgnotifdismiss").vw.setHeight(views.get("imgnotiflearnmore").vw.getHeight());
views.get("imgnotifdismiss").vw.setLeft((int)(views.get("imgnotiflearnmore").vw.getLeft()+views.get("imgnotiflearnmore").vw.getWidth()+0.1d*width));
views.get("imgnotifdismiss").vw.setWidth(views.get("imgnotiflearnmore").vw.getWidth());
// The height must be set before the top on the next line, because that top subtracts it.
views.get("imgnotifreadmore").vw.setHeight((int)(0.03d*height));
// Pins imgnotifreadmore to the bottom inside lblnotiftext, inset by 0.005 of the height. At height
// 800 the text bottom is 168 + 192 = 360, so the top is 360 − 24 − 4 = 332.
views.get("imgnotifreadmore").vw.setTop((int)(views.get("lblnotiftext").vw.getTop()+views.get("lblnotiftext").vw.getHeight()-views.get("imgnotifreadmore").vw.getHeight()-0.005d*height));
views.get("imgnotifreadmore").vw.setWidth((int)(0.25d*width));
// Right-aligns it inside the text. The horizontal inset is also 0.005 of the height, so the width
// must already be set.
views.get("imgnotifreadmore").vw.setLeft((int)(views.get("lblnotiftext").vw.getLeft()+views.get("lblnotiftext").vw.getWidth()-views.get("imgnotifreadmore").vw.getWidth()-0.005d*height));
views.get("imgclose").vw.setWidth((int)(0.2d*width));
views.get("imgclose").vw.setHeight((int)(0.03d*height));
views.get("imgclose").vw.setTop((int)(0.02d*height));
// Aligns the right edge 0.02 of the height in from the full width. At 480 × 800 this gives 480 −
// 16 − 96 = 368.
views.get("imgclose").vw.setLeft((int)(1d*width-0.02d*height-views.get("imgclose").vw.getWidth()));
// pnlvip starts at 0.645 of the width and is 0.35 wide, so its right edge is at 0.995 of the
// width.
views.get("pnlvip").vw.setWidth((int)(0.35d*width));
views.get("pnlvip").vw.setHeight((int)(0.66d*height));
views.get("pnlvip").vw.setLeft((int)(0.645d*width));
views.get("pnlvip").vw.setTop((int)(0.13d*height));
views.get("imgvip").vw.setWidth((int)(0.35d*width));
views.get("imgvip").vw.setHeight((int)(0.2d*height));
// Centres imgvip within pnlvip's width. Both widths are 0.35 of the layout width truncated the
// same way, so this is 0 (168 − 168 at width 480).
views.get("imgvip").vw.setLeft((int)((views.get("pnlvip").vw.getWidth()-views.get("imgvip").vw.getWidth())/(double)2));
views.get("imgvip").vw.setTop((int)(0.015d*height));
// The VIP column chains each top from the previous view's bottom. Before truncation, the gaps and
// heights down to imgvipboost add up to about 0.64 of the height, under the 0.66 given to pnlvip.
views.get("lblvipstatus").vw.setTop((int)(views.get("imgvip").vw.getTop()+views.get("imgvip").vw.getHeight()+0.005d*height));
views.get("lblvipstatus").vw.setLeft((int)(0.025d*width));
// The width is pnlvip's minus 0.05 of the layout width, and the left is 0.025, so the side margins
// are equal; the VIP labels below reuse this left and width.
views.get("lblvipstatus").vw.setWidth((int)(views.get("pnlvip").vw.getWidth()-0.05d*width));
views.get("lblvipstatus").vw.setHeight((int)(0.07d*height));
views.get("lblvipcounterlabel").vw.setTop((int)(views.get("lblvipstatus").vw.getTop()+views.get("lblvipstatus").vw.getHeight()+0.01d*height));
views.get("lblvipcounterlabel").vw.setLeft(views.get("lblvipstatus").vw.getLeft());
views.get("lblvipcounterlabel").vw.setWidth(views.get("lblvipstatus").vw.getWidth());
views.get("lblvipcounterlabel").vw.setHeight((int)(0.05d*height));
// No gap is added here, so each value label sits directly under its caption label.
views.get("lblvipcounter").vw.setTop((int)(views.get("lblvipcounterlabel").vw.getTop()+views.get("lblvipcounterlabel").vw.getHeight()));
views.get("lblvipcounter").vw.setLeft(views.get("lblvipstatus").vw.getLeft());
views.get("lblvipcounter").vw.setWidth(views.get("lblvipstatus").vw.getWidth());
views.get("lblvipcounter").vw.setHeight((int)(0.06d*height));
views.get("lblvippercentagelabel").vw.setTop((int)(views.get("lblvipcounter").vw.getTop()+views.get("lblvipcounter").vw.getHeight()+0.01d*height));
views.get("lblvippercentagelabel").vw.setLeft(views.get("lblvipstatus").vw.getLeft());
views.get("lblvippercentagelabel").vw.setWidth(views.get("lblvipstatus").vw.getWidth());
views.get("lblvippercentagelabel").vw.setHeight((int)(0.05d*height));
views.get("lblvippercentage").vw.setTop((int)(views.get("lblvippercentagelabel").vw.getTop()+views.get("lblvippercentagelabel").vw.getHeight()));
views.get("lblvippercentage").vw.setLeft(views.get("lblvipstatus").vw.getLeft());
views.get("lblvippercentage").vw.setWidth(views.get("lblvipstatus").vw.getWidth());
views.get("lblvippercentage").vw.setHeight((int)(0.06d*height));
views.get("imgvipboost").vw.setTop((int)(views.get("lblvippercentage").vw.getTop()+views.get("lblvippercentage").vw.getHeight()+0.02d*height));
views.get("imgvipboost").vw.setLeft((int)(0.05d*width));
// The same centring as lblvipstatus, with a 0.05 width margin on each side.
views.get("imgvipboost").vw.setWidth((int)(views.get("pnlvip").vw.getWidth()-0.1d*width));
views.get("imgvipboost").vw.setHeight((int)(0.09d*height));
views.get("pnllogindialogue").vw.setTop((int)(0d*height));
views.get("pnllogindialogue").vw.setHeight((int)(1d*height));
views.get("pnllogindialogue").vw.setLeft((int)(0d*width));
views.get("pnllogindialogue").vw.setWidth((int)(1d*width));
views.get("pnlcreate").vw.setTop((int)(0.15d*height));
views.get("pnlcreate").vw.setHeight((int)(0.7d*height));
views.get("pnlcreate").vw.setLeft((int)(0.05d*width));
views.get("pnlcreate").vw.setWidth((int)(0.9d*width));
views.get("lblswitchcreatetologin").vw.setTop((int)(0.07d*height));
views.get("lblswitchcreatetologin").vw.setHeight((int)(0.05d*height));
views.get("lblswitchcreatetologin").vw.setLeft((int)(0.26d*width));
views.get("lblswitchcreatetologin").vw.setWidth((int)(0.4d*width));
views.get("txtusername").vw.setTop((int)(0.23d*height));
views.get("txtusername").vw.setHeight((int)(0.05d*height));
views.get("txtusername").vw.setLeft((int)(0.42d*width));
views.get("txtusername").vw.setWidth((int)(0.44d*width));
views.get("txtpin").vw.setTop((int)(0.325d*height));
views.get("txtpin").vw.setHeight((int)(0.05d*height));
views.get("txtpin").vw.setLeft((int)(0.42d*width));
views.get("txtpin").vw.setWidth((int)(0.44d*width));
views.get("txtemail").vw.setTop((int)(0.43d*height));
views.get("txtemail").vw.setHeight((int)(0.08d*height));
views.get("txtemail").vw.setLeft((int)(0.285d*width));
views.get("txtemail").vw.setWidth((int)(0.57d*width));
views.get("imgcreatebutton").vw.setTop((int)(0.535d*height));
views.get("imgcreatebutton").vw.setHeight((int)(0.07d*height));
views.get("imgcreatebutton").vw.setLeft((int)(0.0333d*width));
views.get("imgcreatebutton").vw.setWidth((int)(0.4d*width));
// imgcancelbutton shares the create button's top and height and follows it after a 0.0333 width
// gap. The row spans about 0.867 of the width.
views.get("imgcancelbutton").vw.setTop(views.get("imgcreatebutton").vw.getTop());
views.get("imgcancelbutton").vw.setHeight(views.get("imgcreatebutton").vw.getHeight());
views.get("imgcancelbutton").vw.setLeft((int)(views.get("imgcreatebutton").vw.getLeft()+views.get("imgcreatebutton").vw.getWidth()+0.0333d*width));
views.get("imgcancelbutton").vw.setWidth((int)(0.4d*width));
views.get("pnllogin").vw.setTop((int)(0.25d*height));
views.get("pnllogin").vw.setHeight((int)(0.5d*height));
views.get("pnllogin").vw.setLeft((int)(0.05d*width));
views.get("pnllogin").vw.setWidth((int)(0.9d*width));
views.get("lblswitchlogintocreate").vw.setTop((int)(0.065d*height));
views.get("lblswitchlogintocreate").vw.setHeight((int)(0.05d*height));
views.get("lblswitchlogintocreate").vw.setLeft((int)(0.25d*width));
views.get("lblswitchlogintocreate").vw.setWidth((int)(0.4d*width));
views.get("txtloginusername").vw.setTop((int)(0.2075d*height));
views.get("txtloginusername").vw.setHeight((int)(0.05d*height));
views.get("txtloginusername").vw.setLeft((int)(0.42d*width));
views.get("txtloginusername").vw.setWidth((int)(0.43d*width));
views.get("txtloginpin").vw.setTop((int)(0.295d*height));
views.get("txtloginpin").vw.setHeight((int)(0.05d*height));
views.get("txtloginpin").vw.setLeft((int)(0.42d*width));
views.get("txtloginpin").vw.setWidth((int)(0.43d*width));
views.get("imgloginbutton").vw.setTop((int)(0.38d*height));
views.get("imgloginbutton").vw.setHeight((int)(0.1d*height));
views.get("imgloginbutton").vw.setLeft((int)(0.0333d*width));
views.get("imgloginbutton").vw.setWidth((int)(0.4d*width));
// The login row repeats the create row's pattern: a shared top and height, 0.0333 width gaps and
// 0.4 width buttons.
views.get("imglogincancelbutton").vw.setTop(views.get("imgloginbutton").vw.getTop());
views.get("imglogincancelbutton").vw.setHeight(views.get("imgloginbutton").vw.getHeight());
views.get("imglogincancelbutton").vw.setLeft((int)(views.get("imgloginbutton").vw.getLeft()+views.get("imgloginbutton").vw.getWidth()+0.0333d*width));
views.get("imglogincancelbutton").vw.setWidth((int)(0.4d*width));
return;
}
}
