// Stand-in for the view-binding library's child-view lookup (androidx.viewbinding is not served),
// under the name and argument order the bindings call it by.
package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** The first view with this id under one of rootView's children, or null. */
    @Nullable
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @Nullable
    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    @Nullable
    public static <T extends View> T findRequiredView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    @Nullable
    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    @Nullable
    public static <T extends View> T findViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
