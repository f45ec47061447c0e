/*
 * Binds the activity_walk_through layout: a background image, a view pager, a page indicator and a
 * text label become public fields, while the root layout stays private. All static entry points
 * reach the constructor, which fills a five-slot array from the view tree and casts each slot. The
 * layout has no variables, so rebinds only clear the dirty flag.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_walk_through. It has no variables.
 */
public class ActivityWalkThroughBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids on slots 1 to 4, plus the root at slot 0, explain the array size of 5 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgImageView, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.pageControl, 3);
        sViewsWithIds.put(R.id.skipTxt, 4);
    }
    @NonNull
    public final android.widget.ImageView bgImageView;
    /**
     * Holds the root RelativeLayout. It has no entry in the id map and is not exposed, so callers
     * reach the root through the base class's getRoot.
     */
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.viewpagerindicator.CirclePageIndicator pageControl;
    @NonNull
    public final android.widget.TextView skipTxt;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Every bit is set at the start, so hasPendingBindings is true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityWalkThroughBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // bgImageView comes from slot 1, viewPager from 2, pageControl from 3 and skipTxt from 4,
        // matching the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bgImageView = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a later bind call on the same view fails its tag
        // test.
        this.mboundView0.setTag(null);
        this.pageControl = (com.viewpagerindicator.CirclePageIndicator) bindings[3];
        this.skipTxt = (android.widget.TextView) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        // Attaches this binding to the root view.
        setRootTag(root);
        // This is the last step, after all fields are assigned, because it requests a rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever the flags are non-zero.
     */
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
     * There is nothing to set in a layout without variables; any id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the flags under the lock and binds nothing else.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityWalkThroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, honouring root and attachToRoot.
     */
    @NonNull
    public static ActivityWalkThroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWalkThroughBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_walk_through, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWalkThroughBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then checks the tag by way of bind.
     */
    @NonNull
    public static ActivityWalkThroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_walk_through, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWalkThroughBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the activity_walk_through marker with a RuntimeException.
     */
    @NonNull
    public static ActivityWalkThroughBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_walk_through_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalkThroughBinding(bindingComponent, view);
    }
}
