/*
 * Wraps the activity_verify_code_theme1 view tree in a binding whose twelve public fields hold
 * views found once by id. Every static entry point ends in the constructor, which has mapBindings
 * fill a twelve-slot array, casts each slot to a field, attaches the binding to the root and marks
 * it dirty. There are no variables and no observed fields, so a rebind only clears the dirty flag.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_verify_code_theme1. It has no variables.
 */
public class ActivityVerifyCodeTheme1Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids map to slots 1 through 11, and slot 0 is the root, which gives the count of 12
     * used in the constructor. A new entry needs a matching larger count and its own field
     * assignment.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verifyImageView, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.menuLogo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.verifyDetail, 5);
        sViewsWithIds.put(R.id.verificationCodeText, 6);
        sViewsWithIds.put(R.id.verificationCode, 7);
        sViewsWithIds.put(R.id.resend, 8);
        sViewsWithIds.put(R.id.reload, 9);
        sViewsWithIds.put(R.id.chronometer, 10);
        sViewsWithIds.put(R.id.verify, 11);
    }
    @NonNull
    public final android.widget.TextView chronometer;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.widget.ImageView reload;
    @NonNull
    public final android.widget.TextView resend;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout topPanel;
    @NonNull
    public final android.support.design.widget.TextInputEditText verificationCode;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView verificationCodeText;
    @NonNull
    public final android.widget.TextView verify;
    @NonNull
    public final android.widget.RelativeLayout verifyContainer;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView verifyDetail;
    @NonNull
    public final android.widget.ImageView verifyImageView;
    /**
     * Starts with every bit set (-1L), so a pending rebind is reported from the start.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes the root of an inflated activity_verify_code_theme1 tree; bind checks its tag before
     * calling.
     */
    public ActivityVerifyCodeTheme1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For instance, R.id.verificationCodeText maps to 6, so bindings[6] is cast to
        // CustomTextView below. A view of another type under that id would fail the cast with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.chronometer = (android.widget.TextView) bindings[10];
        this.menuLogo = (android.widget.ImageView) bindings[3];
        this.reload = (android.widget.ImageView) bindings[9];
        this.resend = (android.widget.TextView) bindings[8];
        this.title = (android.widget.TextView) bindings[4];
        this.topPanel = (android.widget.RelativeLayout) bindings[2];
        this.verificationCode = (android.support.design.widget.TextInputEditText) bindings[7];
        this.verificationCodeText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[6];
        this.verify = (android.widget.TextView) bindings[11];
        // Index 0 is the root. Clearing its tag means the static bind methods reject this view
        // from then on.
        this.verifyContainer = (android.widget.RelativeLayout) bindings[0];
        this.verifyContainer.setTag(null);
        this.verifyDetail = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[5];
        this.verifyImageView = (android.widget.ImageView) bindings[1];
        // Registers the binding on the root view so the data binding library can look it up later.
        setRootTag(root);
        // Runs last so that the scheduled rebind sees every field assigned.
        invalidateAll();
    }

    /**
     * Sets the flags to 1, the only bit used, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until a rebind, and after each invalidateAll until the next one.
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
     * Accepts any id and value without storing anything, and always answers true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Its only effect is resetting the flags to 0 under the lock, after which hasPendingBindings
     * returns false.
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
     * With zero observed fields passed to super, there is no case to handle and no field change
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Shortcut for the four-argument inflate with the default component.
     */
    @NonNull
    public static ActivityVerifyCodeTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_verify_code_theme1, optionally under root and attached to
     * it.
     */
    @NonNull
    public static ActivityVerifyCodeTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVerifyCodeTheme1Binding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_verify_code_theme1, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for the two-argument inflate with the default component.
     */
    @NonNull
    public static ActivityVerifyCodeTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent, and hands the result to bind, which checks the root tag.
     */
    @NonNull
    public static ActivityVerifyCodeTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_verify_code_theme1, null, false), bindingComponent);
    }
    /**
     * Shortcut for the two-argument bind with the default component.
     */
    @NonNull
    public static ActivityVerifyCodeTheme1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag is exactly the theme1 layout marker, so
     * passing the plain activity_verify_code root fails here.
     */
    @NonNull
    public static ActivityVerifyCodeTheme1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag causes no NullPointerException, because equals runs on the string literal.
        if (!"layout/activity_verify_code_theme1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyCodeTheme1Binding(bindingComponent, view);
    }
}
