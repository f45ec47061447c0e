/*
 * Binds the activity_work_place_form layout, exposing its root layout, a nav bar and a
 * RecyclerView as fields. The static inflate and bind methods lead to the constructor, which fills
 * a three-slot array from the view tree and casts each slot. There are no variables, so the rebind
 * cycle only sets and clears one dirty bit.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_work_place_form. It has no variables.
 */
public class ActivityWorkPlaceFormBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids at slots 1 and 2, plus the root at slot 0, match the count of 3 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.workPlaceRecycler, 2);
    }
    /**
     * This is the only field marked nullable, so code using navBar should guard against null.
     */
    @Nullable
    public final android.view.View navBar;
    /**
     * The layout's root view, taken from slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout violationLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView workPlaceRecycler;
    /**
     * All bits are set at first, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkPlaceFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.navBar = (android.view.View) bindings[1];
        this.violationLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root, so bind now rejects this view.
        this.violationLayout.setTag(null);
        this.workPlaceRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        // Stores this binding on the root so the library can look it up.
        setRootTag(root);
        // Must follow the field assignments, because it queues a rebind.
        invalidateAll();
    }

    /**
     * Writes 1 to the flags and queues a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True exactly when the flags are non-zero.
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
     * Ignores its arguments and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the flags; there are no expressions to apply.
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
     * Returns false for every field, since none are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityWorkPlaceFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the form layout with the given parent settings.
     */
    @NonNull
    public static ActivityWorkPlaceFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWorkPlaceFormBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_work_place_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWorkPlaceFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, then applies bind's tag check.
     */
    @NonNull
    public static ActivityWorkPlaceFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_work_place_form, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWorkPlaceFormBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag differs from the form layout's marker causes a RuntimeException.
     */
    @NonNull
    public static ActivityWorkPlaceFormBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_work_place_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkPlaceFormBinding(bindingComponent, view);
    }
}
