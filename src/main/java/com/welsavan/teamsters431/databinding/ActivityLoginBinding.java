/*
 * Holds the views of the activity_login layout as typed public fields, each read from the slot
 * that the static id table assigns. The layout has no variables, so the dirty flags only track
 * whether a rebind is pending, and a rebind just clears them. Callers obtain an instance through
 * inflate, which either goes through DataBindingUtil or inflates with no parent and then calls
 * bind; bind checks the root's layout tag first.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_login. It has no variables.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included layouts have to be bound.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seventeen views with ids get slots 1 to 17; the root is slot 0. Nested views such as
     * R.id.email_address (slot 10) inside R.id.email_address_layout (slot 9) each get their own
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loginImageView, 1);
        sViewsWithIds.put(R.id.lang, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.logoBorder, 4);
        sViewsWithIds.put(R.id.logo_background, 5);
        sViewsWithIds.put(R.id.menuLogo, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.loginTitle, 8);
        sViewsWithIds.put(R.id.email_address_layout, 9);
        sViewsWithIds.put(R.id.email_address, 10);
        sViewsWithIds.put(R.id.password_layout, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.forgot_pass, 13);
        sViewsWithIds.put(R.id.bottom_btns, 14);
        sViewsWithIds.put(R.id.login, 15);
        sViewsWithIds.put(R.id.register, 16);
        sViewsWithIds.put(R.id.skip, 17);
    }
    @NonNull
    public final android.widget.LinearLayout bottomBtns;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.support.design.widget.TextInputEditText emailAddress;
    @NonNull
    public final android.support.design.widget.TextInputLayout emailAddressLayout;
    /**
     * A CustomTextView, so it carries the asset font that class applies in its constructors. The
     * same holds for skip.
     */
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView forgotPass;
    @NonNull
    public final android.widget.RelativeLayout icon;
    @NonNull
    public final android.widget.ImageView lang;
    @NonNull
    public final android.widget.TextView login;
    @NonNull
    public final android.widget.ImageView loginImageView;
    @NonNull
    public final android.widget.TextView loginTitle;
    @NonNull
    public final android.view.View logoBackground;
    @NonNull
    public final android.view.View logoBorder;
    /**
     * The root view, slot 0, exposed publicly here because the layout gives it a field name.
     */
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final android.support.design.widget.TextInputEditText password;
    @NonNull
    public final android.support.design.widget.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.TextView register;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView skip;
    /**
     * Starts as all bits. It becomes 0x1 after invalidateAll and 0 after executeBindings; both
     * changes happen under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots: the seventeen id'd views plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bottomBtns = (android.widget.LinearLayout) bindings[14];
        this.cardView = (android.support.v7.widget.CardView) bindings[7];
        // Each cast must match the view class declared in the layout for that id; a mismatch
        // throws ClassCastException during construction.
        this.emailAddress = (android.support.design.widget.TextInputEditText) bindings[10];
        this.emailAddressLayout = (android.support.design.widget.TextInputLayout) bindings[9];
        this.forgotPass = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[13];
        this.icon = (android.widget.RelativeLayout) bindings[3];
        this.lang = (android.widget.ImageView) bindings[2];
        this.login = (android.widget.TextView) bindings[15];
        this.loginImageView = (android.widget.ImageView) bindings[1];
        this.loginTitle = (android.widget.TextView) bindings[8];
        this.logoBackground = (android.view.View) bindings[5];
        this.logoBorder = (android.view.View) bindings[4];
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's "layout/activity_login_0" tag. A second two-argument bind on the same
        // root will then fail its check and throw.
        this.mainLayout.setTag(null);
        this.menuLogo = (android.widget.ImageView) bindings[6];
        this.password = (android.support.design.widget.TextInputEditText) bindings[12];
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[11];
        this.register = (android.widget.TextView) bindings[16];
        this.skip = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[17];
        setRootTag(root);
        // Schedules a binding pass even though the pass has no expressions to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the only dirty state this layout needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the copy and zeroing under the lock keeps this consistent with invalidateAll
            // on another thread. The copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The switch has no cases, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Shortcut using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so parent layout params are not
        // applied, then hands the view to bind for the tag check.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root freshly inflated from activity_login has this tag. Any other view, or a root
        // already bound, throws with the tag it found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
