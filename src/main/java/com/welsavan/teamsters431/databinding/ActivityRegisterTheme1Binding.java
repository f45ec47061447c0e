/*
 * Gives typed access to the themed register screen's widgets, several of which are app-specific
 * custom text and edit views. Either an inflate overload or bind supplies the root. The
 * constructor then has the base class map the tree into a 19-slot array, guided by the static ID
 * table, and casts each slot to its field. The binding carries no variables, so its flag only
 * tracks whether the empty bind pass is still pending.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityRegisterTheme1Binding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so null goes to the base class's tree walk.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 1 to 18; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registerImageView, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.menuLogo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.full_name_text, 5);
        sViewsWithIds.put(R.id.full_name, 6);
        sViewsWithIds.put(R.id.employeeIDText, 7);
        sViewsWithIds.put(R.id.employeeID, 8);
        sViewsWithIds.put(R.id.dateOfBirthText, 9);
        sViewsWithIds.put(R.id.dateOfBirth, 10);
        sViewsWithIds.put(R.id.email_text, 11);
        sViewsWithIds.put(R.id.email_address, 12);
        sViewsWithIds.put(R.id.password_text, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.termsLayout, 15);
        sViewsWithIds.put(R.id.terms_checkBox, 16);
        sViewsWithIds.put(R.id.termsText, 17);
        sViewsWithIds.put(R.id.register, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView dateOfBirth;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView dateOfBirthText;
    @NonNull
    public final android.support.design.widget.TextInputEditText emailAddress;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView emailText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText employeeID;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView employeeIDText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText fullName;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView fullNameText;
    @NonNull
    public final android.widget.ImageView menuLogo;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText password;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView passwordText;
    @NonNull
    public final android.widget.TextView register;
    /**
     * The root, taken from slot 0 rather than from the ID table.
     */
    @NonNull
    public final android.widget.RelativeLayout registerContainer;
    @NonNull
    public final android.widget.ImageView registerImageView;
    @NonNull
    public final android.widget.CheckBox termsCheckBox;
    @NonNull
    public final android.widget.RelativeLayout termsLayout;
    @NonNull
    public final android.widget.TextView termsText;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout topPanel;

    public ActivityRegisterTheme1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // 19 slots hold the 18 mapped IDs plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Casts must match the layout's widget types, including the custom view classes; a
        // mismatch throws ClassCastException here.
        this.dateOfBirth = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[10];
        this.dateOfBirthText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[9];
        this.emailAddress = (android.support.design.widget.TextInputEditText) bindings[12];
        this.emailText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[11];
        this.employeeID = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[8];
        this.employeeIDText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[7];
        this.fullName = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[6];
        this.fullNameText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[5];
        this.menuLogo = (android.widget.ImageView) bindings[3];
        this.password = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[14];
        this.passwordText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[13];
        this.register = (android.widget.TextView) bindings[18];
        this.registerContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag only after mapping has used it. A second bind on this root
        // therefore fails the tag check.
        this.registerContainer.setTag(null);
        this.registerImageView = (android.widget.ImageView) bindings[1];
        this.termsCheckBox = (android.widget.CheckBox) bindings[16];
        this.termsLayout = (android.widget.RelativeLayout) bindings[15];
        this.termsText = (android.widget.TextView) bindings[17];
        this.title = (android.widget.TextView) bindings[4];
        this.topPanel = (android.widget.RelativeLayout) bindings[2];
        // Stores this binding on the root so it can be retrieved from the view.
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
    public static ActivityRegisterTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRegisterTheme1Binding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_register_theme1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, false), then routes through bind for the tag check.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_register_theme1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterTheme1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterTheme1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_theme1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterTheme1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
