/*
 * Binds the activity_union_representative layout: a container with a nav bar, a background image,
 * a swipe-refresh wrapper around a list, an error view and a loader, with no stub. Factories
 * inflate or accept a root, check its tag and call the constructor. The constructor finds the
 * views by id in one walk, stores itself on the root and requests a rebind. Because there is no
 * nested layout or variable, a rebind only takes and clears mDirtyFlags under the instance lock.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_union_representative. It has no variables.
 */
public class ActivityUnionRepresentativeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.unionBgImage, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.unionListView, 4);
        sViewsWithIds.put(R.id.errorScreen, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }
    @NonNull
    public final com.welsavan.teamsters431.custom_views.ErrorView errorScreen;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar loader;
    /**
     * The only nullable view field; check it before use.
     */
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.ImageView unionBgImage;
    @NonNull
    public final android.widget.RelativeLayout unionContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView unionListView;
    /**
     * -1L makes a fresh binding report pending work until the first rebind clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityUnionRepresentativeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every cast that follows relies on the view found for each id having the declared type,
        // or construction fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.errorScreen = (com.welsavan.teamsters431.custom_views.ErrorView) bindings[5];
        this.loader = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6];
        this.navBar = (android.view.View) bindings[1];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.unionBgImage = (android.widget.ImageView) bindings[2];
        this.unionContainer = (android.widget.RelativeLayout) bindings[0];
        // Clearing the layout tag makes any later bind on this root fail the tag check.
        this.unionContainer.setTag(null);
        this.unionListView = (android.support.v7.widget.RecyclerView) bindings[4];
        // Records this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later; the lock is already released at this point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, and returns true, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags together under the lock. No views are written, since
            // nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, no case applies and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityUnionRepresentativeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnionRepresentativeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, then builds this binding.
        return android.databinding.DataBindingUtil.<ActivityUnionRepresentativeBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_union_representative, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUnionRepresentativeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnionRepresentativeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated with a null parent and detached, then checked by bind.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_union_representative, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUnionRepresentativeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnionRepresentativeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's, including null, with a
        // RuntimeException that reports the tag.
        if (!"layout/activity_union_representative_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnionRepresentativeBinding(bindingComponent, view);
    }
}
