/*
 * Holds the views of the activity_reset_password_theme1 layout as typed public fields, with the
 * root exposed as resetContainer. Each view is read from the slot that the static id table gives
 * it. There are no variables, so a rebind only clears the dirty flags. The inflate overloads end
 * in DataBindingUtil or in bind, and bind checks the root's tag before constructing the binding.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_reset_password_theme1. It has no variables.
 */
public class ActivityResetPasswordTheme1Binding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so the include table is null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views with ids take slots 1 to 9 and the root takes slot 0. Note that R.id.password
     * maps to 6 and R.id.con_password maps to 8; the constructor reads the two input fields from
     * those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verifyImageView, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.menuLogo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.passwordText, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.conPasswordText, 7);
        sViewsWithIds.put(R.id.con_password, 8);
        sViewsWithIds.put(R.id.reset, 9);
    }
    @NonNull
    public final android.support.design.widget.TextInputEditText conPassword;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView conPasswordText;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.support.design.widget.TextInputEditText password;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView passwordText;
    @NonNull
    public final android.widget.TextView reset;
    /**
     * The root RelativeLayout from slot 0, public because the layout names it.
     */
    @NonNull
    public final android.widget.RelativeLayout resetContainer;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout topPanel;
    @NonNull
    public final android.widget.ImageView verifyImageView;
    /**
     * All bits at start; invalidateAll leaves only 0x1 and executeBindings clears it to 0. Both
     * are guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordTheme1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: nine id'd views plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The confirm field comes from slot 8 and the first password field from slot 6. Swapping
        // these slot numbers would swap which input each field refers to.
        this.conPassword = (android.support.design.widget.TextInputEditText) bindings[8];
        this.conPasswordText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[7];
        this.menuLogo = (android.widget.ImageView) bindings[3];
        this.password = (android.support.design.widget.TextInputEditText) bindings[6];
        this.passwordText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[5];
        this.reset = (android.widget.TextView) bindings[9];
        this.resetContainer = (android.widget.RelativeLayout) bindings[0];
        // Drops the "layout/activity_reset_password_theme1_0" tag, so a repeat two-argument bind
        // on this root throws.
        this.resetContainer.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.topPanel = (android.widget.RelativeLayout) bindings[2];
        this.verifyImageView = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        // Marks all state dirty and requests a rebind, which will only clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because nothing is bound by expression.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining flag bit means the scheduled rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, which makes hasPendingBindings false; no
            // view is then updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observable fields, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityResetPasswordTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityResetPasswordTheme1Binding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_reset_password_theme1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then routes the view through bind.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_reset_password_theme1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordTheme1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordTheme1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag matches only a fresh, unbound root of this layout. Anything else throws a
        // RuntimeException naming the tag that was found.
        if (!"layout/activity_reset_password_theme1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordTheme1Binding(bindingComponent, view);
    }
}
