/*
 * Binds the activity_news layout to final fields. These cover a RecyclerView inside a
 * SwipeRefreshLayout, an error view, a progress bar, an optional nav bar and a section loaded
 * through a ViewStub, all under a root RelativeLayout. The constructor fills the fields from one
 * mapBindings pass, wraps the ViewStub in a ViewStubProxy tied to this binding, and marks the
 * binding pending. Each rebind clears the dirty flag and forwards to the stub's own binding once
 * one exists. The static inflate and bind methods create instances; bind does so only after the
 * root's layout tag checks out.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityNewsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.newsSwipeRefresh, 3);
        sViewsWithIds.put(R.id.newsListView, 4);
        sViewsWithIds.put(R.id.errorScreen, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }
    @NonNull
    public final com.welsavan.teamsters431.custom_views.ErrorView errorScreen;
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar loader;
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.widget.RelativeLayout newsContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView newsListView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout newsSwipeRefresh;
    /**
     * Begins with every bit set, so a new binding counts as pending; it drops to 1 in
     * invalidateAll and to 0 in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.errorScreen = (com.welsavan.teamsters431.custom_views.ErrorView) bindings[5];
        // The ViewStub is wrapped because it is replaced when it inflates. The proxy stays valid
        // afterwards and, through setContainingBinding, ties any binding of the inflated content
        // to this one.
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        this.layoutStub.setContainingBinding(this);
        this.loader = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6];
        this.navBar = (android.view.View) bindings[1];
        this.newsContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root that bind verified before the constructor ran.
        this.newsContainer.setTag(null);
        this.newsListView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.newsSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true from the
        // start.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zeroes the dirty bits under the lock; views in this layout are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Before the stub inflates, its binding is null and nothing more happens; afterwards each
        // rebind here also runs the stub's bindings.
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    /**
     * The switch has no cases, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewsBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is passed, so the view comes back detached and goes through bind's tag check.
     */
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_news, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view without this layout's marker tag, or with a null tag, causes a RuntimeException whose
     * message includes the tag found.
     */
    @NonNull
    public static ActivityNewsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsBinding(bindingComponent, view);
    }
}
