/*
 * Gives the forgot-password screen typed, final references to its header image, logo views, card,
 * title, email input and layout, and reset label. The static factories inflate the layout or check
 * an existing root's tag, and then the constructor maps the root and ten id-bearing views into an
 * eleven-slot array. Each slot is cast to its field, and the binding is marked dirty. The binding
 * applies no variables or observables and has no stub, so a rebind only clears the dirty flags.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavan.teamsters431.R;

public class ActivityForgetPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each captured id a slot from 1 to 10, with slot 0 kept for the root. For example,
     * email_address takes slot 9 and email_address_layout takes slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forgetImageView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.logo_background, 3);
        sViewsWithIds.put(R.id.logoBorder, 4);
        sViewsWithIds.put(R.id.menuLogo, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.fp_title, 7);
        sViewsWithIds.put(R.id.email_address_layout, 8);
        sViewsWithIds.put(R.id.email_address, 9);
        sViewsWithIds.put(R.id.reset_pass, 10);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.support.design.widget.TextInputEditText emailAddress;
    @NonNull
    public final android.support.design.widget.TextInputLayout emailAddressLayout;
    @NonNull
    public final android.widget.RelativeLayout forgetContainer;
    @NonNull
    public final android.widget.ImageView forgetImageView;
    @NonNull
    public final android.widget.TextView fpTitle;
    @NonNull
    public final android.widget.RelativeLayout icon;
    @NonNull
    public final android.view.View logoBackground;
    @NonNull
    public final android.view.View logoBorder;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.widget.TextView resetPass;

    public ActivityForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once. The array size of 11 is the highest slot in sViewsWithIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[6];
        // The edit text inside the input layout comes from slot 9, while its wrapping layout comes
        // from slot 8.
        this.emailAddress = (android.support.design.widget.TextInputEditText) bindings[9];
        this.emailAddressLayout = (android.support.design.widget.TextInputLayout) bindings[8];
        this.forgetContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker from the root container once it is mapped. setRootTag below
        // then ties the root to this binding.
        this.forgetContainer.setTag(null);
        this.forgetImageView = (android.widget.ImageView) bindings[1];
        this.fpTitle = (android.widget.TextView) bindings[7];
        this.icon = (android.widget.RelativeLayout) bindings[2];
        this.logoBackground = (android.view.View) bindings[3];
        this.logoBorder = (android.view.View) bindings[4];
        this.menuLogo = (android.widget.ImageView) bindings[5];
        this.resetPass = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind. The all-ones initial flag value is
        // replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flags to 0.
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
     * The layout declares no variables, so any id is accepted, nothing is kept and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch means no observable is tracked, so false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Reads and clears the flags under the same lock as invalidateAll, and binds nothing else.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout, parent and attach choice to the framework helper, which inflates the view
     * and builds this binding through the constructor.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgetPasswordBinding)DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent with no attachment, so the root has no parent layout params, then
     * validates the result in bind.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's marker tag. Otherwise a RuntimeException reports the tag
     * that was found, which is null for an untagged view.
     */
    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}
