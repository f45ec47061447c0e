/*
 * Holds the views of the activity_info layout as public fields, each taken from the slot that the
 * static id table assigns to it. The flag methods, inflate and bind follow the ViewDataBinding
 * contract. Since the layout has no variables or expressions, a rebind only clears the dirty
 * flags. The inflate overloads all end in the binding being built for the inflated view; bind
 * checks the view's layout tag before building it.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_info. It has no variables.
 */
public class ActivityInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
     * has no entry here. For example, R.id.infoListView maps to 8, so bindings[8] is the
     * RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.menuLogo, 2);
        sViewsWithIds.put(R.id.shareBtn, 3);
        sViewsWithIds.put(R.id.appName, 4);
        sViewsWithIds.put(R.id.version, 5);
        sViewsWithIds.put(R.id.copyRights, 6);
        sViewsWithIds.put(R.id.infoSwipe, 7);
        sViewsWithIds.put(R.id.infoListView, 8);
    }
    @NonNull
    public final android.widget.TextView appName;
    @NonNull
    public final android.widget.TextView copyRights;
    @NonNull
    public final android.widget.RelativeLayout infoContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView infoListView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout infoSwipe;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.widget.TextView shareBtn;
    @NonNull
    public final android.widget.RelativeLayout topPanel;
    @NonNull
    public final android.widget.TextView version;
    /**
     * Starts with every bit set and holds one bit once invalidateAll has run. Read and written
     * only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 covers the eight views with ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appName = (android.widget.TextView) bindings[4];
        this.copyRights = (android.widget.TextView) bindings[6];
        this.infoContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's "layout/activity_info_0" tag. After construction, the two-argument
        // bind on this same view fails its tag check and throws.
        this.infoContainer.setTag(null);
        this.infoListView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.infoSwipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.menuLogo = (android.widget.ImageView) bindings[2];
        this.shareBtn = (android.widget.TextView) bindings[3];
        this.topPanel = (android.widget.RelativeLayout) bindings[1];
        this.version = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for "rebind everything"; this layout needs no other flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so hasPendingBindings turns false.
            // There are no expressions to apply with the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // An empty switch: there are no observable fields, so a change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInfoBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied,
        // then goes through the tag check in bind.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag compared here is the one the layout's root carries after inflation. Any other
        // view, or one already bound, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInfoBinding(bindingComponent, view);
    }
}
