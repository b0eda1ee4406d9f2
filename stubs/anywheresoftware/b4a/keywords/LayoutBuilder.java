// Stand-in for the B4A runtime's LayoutBuilder, the part that designer scripts call.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.widget.AbsoluteLayout;

import java.util.Map;

public class LayoutBuilder {
    /** The designer's standard phone, in dips. */
    private static final double STANDARD_WIDTH = 320, STANDARD_HEIGHT = 480;
    private static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's position and size by 1 + rate x (device size / standard size - 1). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        // Only position and size are scaled in this stub; B4A's AutoScaleAll scales text size too.
        for (ViewWrapperAndAnchor view : views.values()) {
            ViewWrapper vw = view.vw;
            android.util.DisplayMetrics metrics = vw.view.getResources().getDisplayMetrics();
            double delta = (metrics.widthPixels + metrics.heightPixels) / metrics.density / (STANDARD_WIDTH + STANDARD_HEIGHT) - 1;
            double scale = 1 + scaleRate * delta;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            vw.setWidth((int) (vw.getWidth() * scale));
            vw.setHeight((int) (vw.getHeight() * scale));
        }
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper vw;

        public ViewWrapperAndAnchor(View view) {
            vw = new ViewWrapper(view);
        }
    }

    /** Positions a view through its layout params in an AbsoluteLayout parent. */
    public static class ViewWrapper {
        public final View view;

        ViewWrapper(View view) {
            this.view = view;
        }

        private AbsoluteLayout.LayoutParams params() {
            return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        }

        public int getLeft() { return params().x; }
        public int getTop() { return params().y; }
        public int getWidth() { return params().width; }
        public int getHeight() { return params().height; }
        public void setLeft(int left) { params().x = left; view.requestLayout(); }
        public void setTop(int top) { params().y = top; view.requestLayout(); }
        public void setWidth(int width) { params().width = width; view.requestLayout(); }
        public void setHeight(int height) { params().height = height; view.requestLayout(); }
    }
}
