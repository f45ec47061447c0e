/*
 * Gives the alternate forgot-password screen typed, final references to its header image, top
 * panel with title text and logo, a title, an email label and input, and a reset label. The
 * factories inflate the layout or check an existing root's tag before construction. The
 * constructor maps the root and eight id-bearing views into a nine-slot array, casts each slot to
 * its field, and marks the binding dirty. Nothing is bound on a rebind apart from clearing the
 * flags.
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

public class ActivityForgetPasswordTheme1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and ids fill slots 1 to 8. For example, resetPass maps to 8, which
     * becomes the reset label field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forgetImageView, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.menuLogo, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.email_text, 6);
        sViewsWithIds.put(R.id.email_address, 7);
        sViewsWithIds.put(R.id.resetPass, 8);
    }
    // views
    @NonNull
    public final android.support.design.widget.TextInputEditText emailAddress;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView emailText;
    @NonNull
    public final android.widget.RelativeLayout forgetContainer;
    @NonNull
    public final android.widget.ImageView forgetImageView;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.widget.TextView resetPass;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView titleTxt;
    @NonNull
    public final android.widget.RelativeLayout topPanel;

    public ActivityForgetPasswordTheme1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 9 matches the highest slot, 8, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emailAddress = (android.support.design.widget.TextInputEditText) bindings[7];
        // emailText and titleTxt are cast to the app's own text view type, so the views under
        // those ids must be that type or the cast fails.
        this.emailText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[6];
        this.forgetContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag from the root after mapping, before this binding is
        // attached to it by setRootTag.
        this.forgetContainer.setTag(null);
        this.forgetImageView = (android.widget.ImageView) bindings[1];
        this.menuLogo = (android.widget.ImageView) bindings[4];
        this.resetPass = (android.widget.TextView) bindings[8];
        this.title = (android.widget.TextView) bindings[5];
        this.titleTxt = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[3];
        this.topPanel = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        // Requests the first rebind. Until executeBindings runs, hasPendingBindings reports true.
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
     * Reflects whether any dirty bit remains; invalidateAll sets it and executeBindings clears it.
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
     * Accepts every id without storing the value, since no variables exist, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so nothing here ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Resets the flags under the lock; with no views bound to data, nothing else happens.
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
    public static ActivityForgetPasswordTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPasswordTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgetPasswordTheme1Binding)DataBindingUtil.<ActivityForgetPasswordTheme1Binding>inflate(inflater, R.layout.activity_forget_password_theme1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPasswordTheme1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no parent layout params, then runs the tag check
     * in bind.
     */
    @NonNull
    public static ActivityForgetPasswordTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget_password_theme1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgetPasswordTheme1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged with this layout's marker is accepted. Any other tag, including null,
     * throws a RuntimeException.
     */
    @NonNull
    public static ActivityForgetPasswordTheme1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_forget_password_theme1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordTheme1Binding(bindingComponent, view);
    }
}
