// Stand-in for the data-binding runtime (not served here): its entry points. No layout of the app has a
// generated binding implementation, so inflating gives the views and binding gives null.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static Object getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(attachToParent && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view, bindingComponent);
    }

    public static <T extends ViewDataBinding> T bind(View root, Object bindingComponent) {
        return null;
    }
}
