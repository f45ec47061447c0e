/*
 * Gives the bill screen typed, final references to its list, error screen, progress bar,
 * navigation bar and view stub, so callers need no view lookups. A static factory either inflates
 * the layout or checks an existing root's tag. The constructor then walks the view tree once into
 * a six-slot array and casts each slot into a field. It marks the binding dirty so a rebind gets
 * scheduled. No variables or observables are bound, so a rebind only clears the dirty flags and
 * forwards to the binding the view stub produced, if it has been inflated.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.ErrorView;

public class ActivityBillBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so ids take slots 1 to 5 and the array size passed below is 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.billListView, 3);
        sViewsWithIds.put(R.id.errorScreen, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView billListView;
    @NonNull
    public final ErrorView errorScreen;
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar loader;
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.widget.RelativeLayout type3Container;

    public ActivityBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the hierarchy under root once. For example, the view with id loader lands in
        // bindings[5] and is cast to the progress bar field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.billListView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.errorScreen = (com.welsavan.teamsters431.custom_views.ErrorView) bindings[4];
        // The stub is wrapped so that its layout gets its own binding once inflated.
        // setContainingBinding links that binding back here so executeBindings can reach it.
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        this.layoutStub.setContainingBinding(this);
        this.loader = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[5];
        this.navBar = (android.view.View) bindings[1];
        this.type3Container = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout marker tag that bind checked, now that the root has been mapped.
        this.type3Container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for a rebind, which later runs
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so the forward is skipped until then.
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBillBinding)DataBindingUtil.<ActivityBillBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_bill, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged with this layout's marker. A null tag or, say,
     * "layout/activity_event_0" throws, and the message shows the tag that was found.
     */
    @NonNull
    public static ActivityBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBillBinding(bindingComponent, view);
    }
}
