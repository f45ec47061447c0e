/*
 * Binds the activity_submenu layout: a container holding a nav bar, a stub, a swipe-refresh
 * wrapper around the submenu list, an error view and a loader. The static methods inflate the
 * layout or adopt an inflated root, require the matching root tag and construct the binding. The
 * constructor fills its view fields from one id lookup pass and schedules a rebind. mDirtyFlags is
 * shared between invalidateAll, hasPendingBindings and executeBindings under the instance lock. A
 * rebind clears it and forwards to the stub's binding when one exists.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_submenu. It has no variables.
 */
public class ActivitySubmenuBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.sectionedModuleSwipeRefresh, 3);
        sViewsWithIds.put(R.id.submenuListView, 4);
        sViewsWithIds.put(R.id.errorScreen, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }
    @NonNull
    public final com.welsavan.teamsters431.custom_views.ErrorView errorScreen;
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar loader;
    /**
     * Nullable, unlike the other views, so it may be absent and must be checked.
     */
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout sectionedModuleSwipeRefresh;
    @NonNull
    public final android.support.v7.widget.RecyclerView submenuListView;
    @NonNull
    public final android.widget.RelativeLayout type2Container;
    /**
     * Initialized to all bits so the first hasPendingBindings call returns true.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubmenuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A view whose type does not match its cast below makes construction throw, so ids and
        // types must agree with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.errorScreen = (com.welsavan.teamsters431.custom_views.ErrorView) bindings[5];
        // Wraps the stub so the inflated layout and its binding remain reachable after the stub
        // leaves the hierarchy.
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        // The proxy needs its owning binding to bind the layout it inflates.
        this.layoutStub.setContainingBinding(this);
        this.loader = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6];
        this.navBar = (android.view.View) bindings[1];
        this.sectionedModuleSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.submenuListView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.type2Container = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag after the check means this view cannot be bound a second time.
        this.type2Container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and queues executeBindings rather than running it
        // directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean pending work; only this binding's own state is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to match, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (layoutStub.getBinding() != null) {
            // Runs pending bindings of the stub's layout in the same pass, but only after the stub
            // is inflated.
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivitySubmenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySubmenuBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_submenu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and not attached, so container-dependent layout
        // parameters are not resolved.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_submenu, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySubmenuBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmenuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: passing a RecyclerView from another layout, whose tag is null, throws with
        // "view:null" in the message.
        if (!"layout/activity_submenu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmenuBinding(bindingComponent, view);
    }
}
