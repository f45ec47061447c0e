/*
 * Binds the organize-my-workplace form layout: name, email, phone and address fields, employer,
 * occupation, headcount, workplace issue and a submit view. The constructor resolves every tagged
 * view into a 28-slot array using sViewsWithIds, assigns each one to a public final field, clears
 * the root's layout tag, and marks the binding dirty so a rebind is scheduled. mDirtyFlags is the
 * only mutable state: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it. The static inflate overloads and the bind overload without a component all pass
 * through to the tag-checking bind, which calls the constructor.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityOrganizeMyWorkPlaceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Labels and inputs come in pairs: each label takes an odd slot and its input takes the
        // next even slot. For example, first_name_text is 3 and first_name is 4, and the pattern
        // runs up to issue_workplace at 26. submit takes the last slot, 27.
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.backLayout, 2);
        sViewsWithIds.put(R.id.first_name_text, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name_text, 5);
        sViewsWithIds.put(R.id.last_name, 6);
        sViewsWithIds.put(R.id.email_text, 7);
        sViewsWithIds.put(R.id.email_address, 8);
        sViewsWithIds.put(R.id.phone_num_text, 9);
        sViewsWithIds.put(R.id.phone_num, 10);
        sViewsWithIds.put(R.id.street_address_text, 11);
        sViewsWithIds.put(R.id.street_address, 12);
        sViewsWithIds.put(R.id.state_text, 13);
        sViewsWithIds.put(R.id.state, 14);
        sViewsWithIds.put(R.id.city_text, 15);
        sViewsWithIds.put(R.id.city, 16);
        sViewsWithIds.put(R.id.zipcode_text, 17);
        sViewsWithIds.put(R.id.zipcode, 18);
        sViewsWithIds.put(R.id.employer_text, 19);
        sViewsWithIds.put(R.id.employer, 20);
        sViewsWithIds.put(R.id.occu_text, 21);
        sViewsWithIds.put(R.id.occu, 22);
        sViewsWithIds.put(R.id.how_many_ppl_text, 23);
        sViewsWithIds.put(R.id.how_many_ppl, 24);
        sViewsWithIds.put(R.id.issue_workplace_text, 25);
        sViewsWithIds.put(R.id.issue_workplace, 26);
        sViewsWithIds.put(R.id.submit, 27);
    }
    /**
     * Slot 2 in the array that mapBindings fills.
     */
    @NonNull
    public final android.widget.RelativeLayout backLayout;
    /**
     * A Spinner rather than an edit text, so its value is chosen from the spinner's entries; state
     * is handled the same way.
     */
    @NonNull
    public final android.widget.Spinner city;
    @NonNull
    public final android.widget.TextView cityText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText emailAddress;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText employer;
    @NonNull
    public final android.widget.TextView employerText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText firstName;
    @NonNull
    public final android.widget.TextView firstNameText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText howManyPpl;
    @NonNull
    public final android.widget.TextView howManyPplText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText issueWorkplace;
    @NonNull
    public final android.widget.TextView issueWorkplaceText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText lastName;
    @NonNull
    public final android.widget.TextView lastNameText;
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText occu;
    @NonNull
    public final android.widget.TextView occuText;
    @NonNull
    public final android.widget.RelativeLayout organizeContainer;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText phoneNum;
    @NonNull
    public final android.widget.TextView phoneNumText;
    @NonNull
    public final android.widget.Spinner state;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText streetAddress;
    @NonNull
    public final android.widget.TextView streetAddressText;
    /**
     * A plain TextView at slot 27, not a button class.
     */
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText zipcode;
    /**
     * Unlike the other labels, this one is a CustomTextView, so the cast below depends on that
     * type in the layout.
     */
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView zipcodeText;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityOrganizeMyWorkPlaceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 28 slots cover indexes 0 through 27. Index 0 is the root, and 1 to 27 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.backLayout = (android.widget.RelativeLayout) bindings[2];
        this.city = (android.widget.Spinner) bindings[16];
        this.cityText = (android.widget.TextView) bindings[15];
        this.emailAddress = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[8];
        this.emailText = (android.widget.TextView) bindings[7];
        this.employer = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[20];
        this.employerText = (android.widget.TextView) bindings[19];
        this.firstName = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[4];
        this.firstNameText = (android.widget.TextView) bindings[3];
        this.howManyPpl = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[24];
        this.howManyPplText = (android.widget.TextView) bindings[23];
        this.issueWorkplace = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[26];
        this.issueWorkplaceText = (android.widget.TextView) bindings[25];
        this.lastName = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[6];
        this.lastNameText = (android.widget.TextView) bindings[5];
        this.navBar = (android.view.View) bindings[1];
        this.occu = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[22];
        this.occuText = (android.widget.TextView) bindings[21];
        // Slot 0 is always the root view passed in.
        this.organizeContainer = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that bind matched, so this view cannot be passed to bind again
        // without throwing.
        this.organizeContainer.setTag(null);
        this.phoneNum = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[10];
        this.phoneNumText = (android.widget.TextView) bindings[9];
        this.state = (android.widget.Spinner) bindings[14];
        this.stateText = (android.widget.TextView) bindings[13];
        this.streetAddress = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[12];
        this.streetAddressText = (android.widget.TextView) bindings[11];
        this.submit = (android.widget.TextView) bindings[27];
        this.zipcode = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[18];
        this.zipcodeText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[17];
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Starts with the binding dirty, so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means bindings are pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, and it schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them, so a value set by
            // invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Does not store the value and reports success for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no expressions and no stub to forward to, so a pass only consumes the dirty flags
     * under the lock. After it, hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it if attachToRoot is true, and
        // creates this binding for it.
        return (ActivityOrganizeMyWorkPlaceBinding)android.databinding.DataBindingUtil.<ActivityOrganizeMyWorkPlaceBinding>inflate(inflater, R.layout.activity_organize_my_work_place, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then binds, so the result is a detached view
        // that has passed the tag check.
        return bind(inflater.inflate(R.layout.activity_organize_my_work_place, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component for the bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted. Any other tag, including null,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/activity_organize_my_work_place_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrganizeMyWorkPlaceBinding(bindingComponent, view);
    }
}
