// Stand-in for the data-binding runtime (android.databinding): the base of the app's binding
// classes. mapBindings finds the root by its "layout/<name>_N" tag and every other view by id.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());
    final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;

    /**
     * localFieldCount is ignored here; the library sizes its field listeners by it.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Bindings are found through the fields that hold them, so nothing is stored on the view. */
    protected void setRootTag(View view) {
    }

    protected void requestRebind() {
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        sUiHandler.post(new Runnable() {
            @Override
            public void run() {
                mPendingRebind = false;
                executePendingBindings();
            }
        });
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public View getRoot() {
        return mRoot;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /**
     * includes is ignored, so included layouts get no binding here, unlike the library, which
     * binds them.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String layoutTag = (String) tag;
            index = Integer.parseInt(layoutTag.substring(layoutTag.lastIndexOf('_') + 1));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            // Other views are matched only by id; the library also maps views tagged "binding_N".
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected static class IncludedLayouts {
    }
}
