/*
 * Holds the views of the activity_language_selection layout as public fields, with the root kept
 * privately. Each view is taken from the slot its id is given in the static table. The layout has
 * no variables, so a rebind only clears the dirty flags. The inflate overloads lead either to
 * DataBindingUtil or to bind, and bind checks the root tag before building the binding.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_language_selection. It has no variables.
 */
public class ActivityLanguageSelectionBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so the include table is null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 10 to the views with ids; the root takes slot 0. For example,
     * R.id.langCodesSpinner maps to 9, the slot the Spinner field is read from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgImageView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.logoBorder, 3);
        sViewsWithIds.put(R.id.logo_background, 4);
        sViewsWithIds.put(R.id.menuLogo, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.langTitle, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.langCodesSpinner, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    @NonNull
    public final android.widget.ImageView bgImageView;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.RelativeLayout icon;
    @NonNull
    public final android.widget.Spinner langCodesSpinner;
    @NonNull
    public final android.widget.TextView langTitle;
    @NonNull
    public final android.view.View logoBackground;
    @NonNull
    public final android.view.View logoBorder;
    /**
     * The root RelativeLayout has no id, so it is kept only as a private field and is not exposed
     * to callers.
     */
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView submit;
    /**
     * All bits are set at first; invalidateAll reduces this to 0x1 and executeBindings resets it
     * to 0. Both read it under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityLanguageSelectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: ten id'd views plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bgImageView = (android.widget.ImageView) bindings[1];
        this.cardView = (android.support.v7.widget.CardView) bindings[6];
        this.icon = (android.widget.RelativeLayout) bindings[2];
        this.langCodesSpinner = (android.widget.Spinner) bindings[9];
        this.langTitle = (android.widget.TextView) bindings[7];
        this.logoBackground = (android.view.View) bindings[4];
        this.logoBorder = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the "layout/activity_language_selection_0" tag from the root. Calling the
        // two-argument bind on the same view again therefore throws.
        this.mboundView0.setTag(null);
        this.menuLogo = (android.widget.ImageView) bindings[5];
        this.separator = (android.view.View) bindings[8];
        this.submit = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Flags everything dirty so a binding pass is scheduled even though there is nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables or expressions to track
                // one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value; there is nothing in this layout to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock keeps this in step with invalidateAll on
            // another thread. Nothing is then applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields exist, so this always returns false and never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLanguageSelectionBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_language_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation with a null parent means layout params from a future parent are not applied.
        // The result is still passed through bind's tag check.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_language_selection, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLanguageSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLanguageSelectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_language_selection, and not yet bound, carries this
        // exact tag. Anything else throws, naming the tag that was found.
        if (!"layout/activity_language_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLanguageSelectionBinding(bindingComponent, view);
    }
}
