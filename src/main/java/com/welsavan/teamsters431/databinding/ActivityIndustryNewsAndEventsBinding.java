/*
 * Gives typed access to the views of the activity_industry_news_and_events layout: a list inside a
 * swipe-refresh container, an error view, a progress bar, an optional nav bar and a ViewStub.
 * Instances come from the static inflate or bind methods, and the constructor fills fields from an
 * array indexed by the static slot table. A lock-guarded dirty flag tracks pending work.
 * executeBindings clears it and runs the stub's nested binding when one exists.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.ErrorView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ActivityIndustryNewsAndEventsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for mapBindings. Slot 0 is the root, newsContainer, and the constructor reads
     * the same indices, for example loader at 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.newsListView, 4);
        sViewsWithIds.put(R.id.errorScreen, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }
    /**
     * -1L marks the binding as pending before invalidateAll is first called.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ErrorView errorScreen;
    @NonNull
    public final ViewStubProxy layoutStub;
    @NonNull
    public final MaterialProgressBar loader;
    /**
     * Annotated nullable, unlike the other fields, so callers should check it for null before use.
     */
    @Nullable
    public final View navBar;
    @NonNull
    public final RelativeLayout newsContainer;
    @NonNull
    public final RecyclerView newsListView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityIndustryNewsAndEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 holds slots 0 to 6, the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.errorScreen = (ErrorView) bindings[5];
        // The stub is wrapped and linked to this binding, so its inflated binding can be reached
        // later through getBinding.
        this.layoutStub = new ViewStubProxy((ViewStub) bindings[2]);
        this.layoutStub.setContainingBinding(this);
        this.loader = (MaterialProgressBar) bindings[6];
        this.navBar = (View) bindings[1];
        this.newsContainer = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind checks, so rebinding this view
        // through bind would throw.
        this.newsContainer.setTag(null);
        this.newsListView = (RecyclerView) bindings[4];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and only executeBindings sets the flag back to
                // 0.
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

    /**
     * Returns true for any id without storing the value.
     */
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
        // The snapshot and reset happen under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nested bindings run only after
        // that.
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    @NonNull
    public static ActivityIndustryNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndustryNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIndustryNewsAndEventsBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_industry_news_and_events, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndustryNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndustryNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and then checked by bind.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_industry_news_and_events, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIndustryNewsAndEventsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndustryNewsAndEventsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails this test and raises RuntimeException, and the message
        // shows the tag found.
        if (!"layout/activity_industry_news_and_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndustryNewsAndEventsBinding(bindingComponent, view);
    }
}
