/*
 * Binds the activity_splash layout, a RelativeLayout root holding two images and a bottom view,
 * with no variables and no nested layout. The static factories inflate the layout or take an
 * inflated root, verify its tag and construct the binding. The constructor finds the three views
 * by id in one walk. A rebind only clears mDirtyFlags under the lock and writes nothing to the
 * views.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_splash. It has no variables.
 */
public class ActivitySplashBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splashImageView, 1);
        sViewsWithIds.put(R.id.splashLogo, 2);
        sViewsWithIds.put(R.id.splashBottom, 3);
    }
    /**
     * Kept private because the root is reachable through getRoot; its tag is cleared below.
     */
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View splashBottom;
    @NonNull
    public final android.widget.ImageView splashImageView;
    @NonNull
    public final android.widget.ImageView splashLogo;
    /**
     * All bits are set at creation, so hasPendingBindings returns true from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag makes a repeat bind on this root throw, with a null tag in the message.
        this.mboundView0.setTag(null);
        this.splashBottom = (android.view.View) bindings[3];
        this.splashImageView = (android.widget.ImageView) bindings[1];
        this.splashLogo = (android.widget.ImageView) bindings[2];
        // Stores the binding on the root view so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it while holding the lock.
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
        // With no variables, any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step; no view is updated afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the optional parent through DataBindingUtil, which then creates this
        // binding for the root.
        return android.databinding.DataBindingUtil.<ActivitySplashBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root's layout parameters are not applied against a
        // container.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_splash, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_splash passes; any other tag, including null, throws.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
}
