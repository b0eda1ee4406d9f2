// Stand-in for the B4A runtime's Activity object and its layout engine: LoadLayout inflates
// res/layout/<name>.xml into the activity's AbsoluteLayout root and runs the designer script
// LS_<name> on the views, keyed by their id names in lower case.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class ActivityWrapper extends AbsObjectWrapper<AbsoluteLayout> {
    public LayoutValues LoadLayout(String name, BA ba) throws Exception {
        AbsoluteLayout root = getObject();
        String packageName = ba.context.getPackageName();
        // This stub inflates an Android XML layout resource, while B4A's LoadLayout reads the
        // designer's layout file from the assets.
        int id = ba.context.getResources().getIdentifier(name.toLowerCase(), "layout", packageName);
        LayoutInflater.from(ba.context).inflate(id, root, true);
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = new HashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        collectViews(root, views);
        LayoutValues values = Common.GetDeviceLayoutValues(ba);
        Class.forName(packageName + ".designerscripts.LS_" + name.toLowerCase())
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, root, values, new HashMap<Object, Object>(), views, values.Width, values.Height, values.Scale);
        return values;
    }

    private static void collectViews(ViewGroup group, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() != View.NO_ID)
                views.put(child.getResources().getResourceEntryName(child.getId()).toLowerCase(), new LayoutBuilder.ViewWrapperAndAnchor(child));
            if (child instanceof ViewGroup)
                collectViews((ViewGroup) child, views);
        }
    }
}
