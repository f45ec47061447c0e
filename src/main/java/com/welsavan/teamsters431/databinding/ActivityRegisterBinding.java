/*
 * Wraps the register screen's view tree so activity code can reach its widgets through typed final
 * fields instead of repeated lookups. A factory method inflates the layout, or bind takes an
 * already inflated root, checks its layout tag and runs the constructor. The constructor asks the
 * base class to walk the tree once, filling a slot array whose indices come from the static ID
 * table, then casts each slot into its field. No variables or expressions are bound, so the dirty
 * flag only records whether a bind pass is still pending, and executeBindings just clears it.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so null is handed to the base class's tree walk.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array built by mapBindings. Slot 0 is kept for the
     * root, so the table starts at 1 and runs to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registerImageView, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.logo_background, 4);
        sViewsWithIds.put(R.id.logoBorder, 5);
        sViewsWithIds.put(R.id.menuLogo, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.full_name_layout, 9);
        sViewsWithIds.put(R.id.full_name, 10);
        sViewsWithIds.put(R.id.employee_id_layout, 11);
        sViewsWithIds.put(R.id.employee_id, 12);
        sViewsWithIds.put(R.id.dob_layout, 13);
        sViewsWithIds.put(R.id.dob, 14);
        sViewsWithIds.put(R.id.email_address_layout, 15);
        sViewsWithIds.put(R.id.email_address, 16);
        sViewsWithIds.put(R.id.password_layout, 17);
        sViewsWithIds.put(R.id.password, 18);
        sViewsWithIds.put(R.id.termsLayout, 19);
        sViewsWithIds.put(R.id.terms_checkBox, 20);
        sViewsWithIds.put(R.id.termsText, 21);
        sViewsWithIds.put(R.id.register, 22);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.support.design.widget.TextInputEditText dob;
    @NonNull
    public final android.support.design.widget.TextInputLayout dobLayout;
    @NonNull
    public final android.support.design.widget.TextInputEditText emailAddress;
    @NonNull
    public final android.support.design.widget.TextInputLayout emailAddressLayout;
    @NonNull
    public final android.support.design.widget.TextInputEditText employeeId;
    @NonNull
    public final android.support.design.widget.TextInputLayout employeeIdLayout;
    @NonNull
    public final android.support.design.widget.TextInputEditText fullName;
    @NonNull
    public final android.support.design.widget.TextInputLayout fullNameLayout;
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
    public final android.widget.TextView register;
    /**
     * Not listed in sViewsWithIds; this is the root view, which always lands in slot 0.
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

    /**
     * root must be the layout's top view, since bindings[0] is read as registerContainer.
     */
    public ActivityRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0);
        // 23 slots hold the 22 IDs in sViewsWithIds plus the root in slot 0. Adding an ID to the
        // table without raising this size would put its index outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout XML, or construction fails with
        // ClassCastException.
        this.cardView = (android.support.v7.widget.CardView) bindings[7];
        this.dob = (android.support.design.widget.TextInputEditText) bindings[14];
        this.dobLayout = (android.support.design.widget.TextInputLayout) bindings[13];
        this.emailAddress = (android.support.design.widget.TextInputEditText) bindings[16];
        this.emailAddressLayout = (android.support.design.widget.TextInputLayout) bindings[15];
        this.employeeId = (android.support.design.widget.TextInputEditText) bindings[12];
        this.employeeIdLayout = (android.support.design.widget.TextInputLayout) bindings[11];
        this.fullName = (android.support.design.widget.TextInputEditText) bindings[10];
        this.fullNameLayout = (android.support.design.widget.TextInputLayout) bindings[9];
        this.icon = (android.widget.RelativeLayout) bindings[3];
        this.logoBackground = (android.view.View) bindings[4];
        this.logoBorder = (android.view.View) bindings[5];
        this.menuLogo = (android.widget.ImageView) bindings[6];
        this.password = (android.support.design.widget.TextInputEditText) bindings[18];
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[17];
        this.register = (android.widget.TextView) bindings[22];
        this.registerContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag after mapBindings has read it, so a later bind call on this same
        // root no longer passes the tag check.
        this.registerContainer.setTag(null);
        this.registerImageView = (android.widget.ImageView) bindings[1];
        this.termsCheckBox = (android.widget.CheckBox) bindings[20];
        this.termsLayout = (android.widget.RelativeLayout) bindings[19];
        this.termsText = (android.widget.TextView) bindings[21];
        this.title = (android.widget.TextView) bindings[8];
        this.topPanel = (android.widget.RelativeLayout) bindings[2];
        // Attaches this binding to the root so it can later be found from the view itself.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which has nothing to apply.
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
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false keeps the new view detached; bind then checks its tag.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
