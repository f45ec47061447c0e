/*
 * Exposes the reset-password screen's widgets, including a progress bar and two password fields,
 * as typed fields. An inflate overload or bind supplies the root view. The constructor has the
 * base class fill a 16-slot array from the static ID table and casts each slot to its field. With
 * no variables or expressions, the dirty flag only signals a pending empty bind pass, which
 * executeBindings clears.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityResetPasswordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs to slots 1 to 15; the root occupies slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verifyImageView, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.logo_background, 6);
        sViewsWithIds.put(R.id.logoBorder, 7);
        sViewsWithIds.put(R.id.menuLogo, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.password_layout, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.con_password_layout, 13);
        sViewsWithIds.put(R.id.con_password, 14);
        sViewsWithIds.put(R.id.reset, 15);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.support.design.widget.TextInputEditText conPassword;
    @NonNull
    public final android.support.design.widget.TextInputLayout conPasswordLayout;
    @NonNull
    public final android.widget.RelativeLayout icon;
    @NonNull
    public final android.view.View logoBackground;
    @NonNull
    public final android.view.View logoBorder;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.support.design.widget.TextInputEditText password;
    @NonNull
    public final android.support.design.widget.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView reset;
    /**
     * The root view, read from slot 0; it has no entry in the ID table.
     */
    @NonNull
    public final android.widget.RelativeLayout resetContainer;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView titleTxt;
    @NonNull
    public final android.widget.RelativeLayout topPanel;
    @NonNull
    public final android.widget.ImageView verifyImageView;

    public ActivityResetPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 16 slots, for the 15 mapped IDs plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // A widget type in the layout that differs from these casts makes construction throw
        // ClassCastException.
        this.cardView = (android.support.v7.widget.CardView) bindings[9];
        this.conPassword = (android.support.design.widget.TextInputEditText) bindings[14];
        this.conPasswordLayout = (android.support.design.widget.TextInputLayout) bindings[13];
        this.icon = (android.widget.RelativeLayout) bindings[5];
        this.logoBackground = (android.view.View) bindings[6];
        this.logoBorder = (android.view.View) bindings[7];
        this.menuLogo = (android.widget.ImageView) bindings[8];
        this.password = (android.support.design.widget.TextInputEditText) bindings[12];
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[11];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.reset = (android.widget.TextView) bindings[15];
        this.resetContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag after mapping, so this root cannot pass bind's check a second
        // time.
        this.resetContainer.setTag(null);
        this.title = (android.widget.TextView) bindings[10];
        this.titleTxt = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[3];
        this.topPanel = (android.widget.RelativeLayout) bindings[2];
        this.verifyImageView = (android.widget.ImageView) bindings[1];
        // Links the binding to its root view for later lookup.
        setRootTag(root);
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


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds, which also checks the tag.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_reset_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
