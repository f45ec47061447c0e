/*
 * Wraps the view tree of the activity_verify_code layout in a binding whose fifteen public fields
 * hold its views, each found once by id. Every static inflate and bind method ends in the
 * constructor, which fills an object array from the view tree, casts each slot into a field,
 * attaches the binding to the root and marks it dirty. The layout declares no variables and no
 * observed fields, so a rebind (invalidateAll, then executeBindings) only sets and clears the
 * dirty flag and copies no data into the views.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_verify_code. It has no variables.
 */
public class ActivityVerifyCodeBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are mapped, so null is passed to mapBindings for include data.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the values run from 1 to 14 and the array needs 15 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verifyImageView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.logoBorder, 3);
        sViewsWithIds.put(R.id.logo_background, 4);
        sViewsWithIds.put(R.id.menuLogo, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.verifyDetail, 8);
        sViewsWithIds.put(R.id.verificationCodeLayout, 9);
        sViewsWithIds.put(R.id.verificationCode, 10);
        sViewsWithIds.put(R.id.resend, 11);
        sViewsWithIds.put(R.id.reload, 12);
        sViewsWithIds.put(R.id.chronometer, 13);
        sViewsWithIds.put(R.id.verify, 14);
    }
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView chronometer;
    @NonNull
    public final android.widget.RelativeLayout icon;
    @NonNull
    public final android.view.View logoBackground;
    @NonNull
    public final android.view.View logoBorder;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.widget.ImageView reload;
    @NonNull
    public final android.widget.TextView resend;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.design.widget.TextInputEditText verificationCode;
    @NonNull
    public final android.support.design.widget.TextInputLayout verificationCodeLayout;
    @NonNull
    public final android.widget.TextView verify;
    @NonNull
    public final android.widget.RelativeLayout verifyContainer;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView verifyDetail;
    @NonNull
    public final android.widget.ImageView verifyImageView;
    /**
     * Bit set of pending rebinds. Starting at -1L sets all 64 bits, so hasPendingBindings reports
     * true even before invalidateAll runs. Every method here touches it only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of an inflated activity_verify_code tree; the static bind methods check its
     * tag before calling here.
     */
    public ActivityVerifyCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree from root and puts each view whose id is in sViewsWithIds at
        // its mapped index, with the root at index 0. For example, R.id.verify maps to 14, so
        // bindings[14] becomes the verify field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[6];
        this.chronometer = (android.widget.TextView) bindings[13];
        this.icon = (android.widget.RelativeLayout) bindings[2];
        this.logoBackground = (android.view.View) bindings[4];
        this.logoBorder = (android.view.View) bindings[3];
        this.menuLogo = (android.widget.ImageView) bindings[5];
        this.reload = (android.widget.ImageView) bindings[12];
        this.resend = (android.widget.TextView) bindings[11];
        this.title = (android.widget.TextView) bindings[7];
        this.verificationCode = (android.support.design.widget.TextInputEditText) bindings[10];
        this.verificationCodeLayout = (android.support.design.widget.TextInputLayout) bindings[9];
        this.verify = (android.widget.TextView) bindings[14];
        // Slot 0 is the root passed in. Clearing its plain tag removes the layout marker that bind
        // checked, so calling bind on this same view again fails the tag test.
        this.verifyContainer = (android.widget.RelativeLayout) bindings[0];
        this.verifyContainer.setTag(null);
        this.verifyDetail = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[8];
        this.verifyImageView = (android.widget.ImageView) bindings[1];
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Comes after every field is set, because it schedules a rebind that runs executeBindings
        // on this object.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 1, the only bit this layout uses, then asks for executeBindings to
     * be scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set: from construction until the first executeBindings, and
     * again after each invalidateAll until the next rebind.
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
     * The layout has no variables. This ignores both arguments, stores nothing and returns true
     * for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zeroing the flags under the lock is what turns hasPendingBindings back to false. No view
     * values are set here because the layout has no bound expressions.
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
     * The constructor passes 0 observed fields to super, so the switch has no cases and every
     * change returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Uses the default binding component; root and attachToRoot work as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_verify_code by resource id, honouring root and
     * attachToRoot, and returns its binding.
     */
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVerifyCodeBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_verify_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the new root must
     * carry the activity_verify_code marker tag.
     */
    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_verify_code, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVerifyCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be this layout's root, as marked by its tag. A wrong or null tag throws
     * instead of returning a binding.
     */
    @NonNull
    public static ActivityVerifyCodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag causes no NullPointerException; it fails
        // the match and the message shows "null".
        if (!"layout/activity_verify_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyCodeBinding(bindingComponent, view);
    }
}
