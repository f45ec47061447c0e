/*
 * Binds the themed organize-my-workplace layout, in which each form field sits in its own
 * LinearLayout row with a label and an input, under a description block and a title. The
 * constructor resolves 41 tagged views into a 42-slot array with sViewsWithIds, wraps the layout
 * stub in a proxy, assigns each view to a public final field, and marks the binding dirty.
 * mDirtyFlags is the shared state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it and then runs the stub's binding once that stub is inflated. All
 * static factories lead to the tag-checking bind or to DataBindingUtil, and the constructor does
 * the view lookup.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityOrganizeMyWorkPlaceTheme1Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 hold the nav bar, stub, description block and title. From slot 5 on, each
        // field uses three slots in order: row layout, label, input. For example, firstNameLayout
        // 5, first_name_text 6, first_name 7; then lastNameLayout 8, last_name_text 9, last_name
        // 10. This runs through issue_workplace at 40, and submit takes 41.
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.descriptionLayout, 3);
        sViewsWithIds.put(R.id.workplaceTitle, 4);
        sViewsWithIds.put(R.id.firstNameLayout, 5);
        sViewsWithIds.put(R.id.first_name_text, 6);
        sViewsWithIds.put(R.id.first_name, 7);
        sViewsWithIds.put(R.id.lastNameLayout, 8);
        sViewsWithIds.put(R.id.last_name_text, 9);
        sViewsWithIds.put(R.id.last_name, 10);
        sViewsWithIds.put(R.id.emailLayout, 11);
        sViewsWithIds.put(R.id.email_text, 12);
        sViewsWithIds.put(R.id.email_address, 13);
        sViewsWithIds.put(R.id.cellLayout, 14);
        sViewsWithIds.put(R.id.phone_num_text, 15);
        sViewsWithIds.put(R.id.phone_num, 16);
        sViewsWithIds.put(R.id.addressLayout, 17);
        sViewsWithIds.put(R.id.street_address_text, 18);
        sViewsWithIds.put(R.id.street_address, 19);
        sViewsWithIds.put(R.id.stateLayout, 20);
        sViewsWithIds.put(R.id.state_text, 21);
        sViewsWithIds.put(R.id.state, 22);
        sViewsWithIds.put(R.id.cityLayout, 23);
        sViewsWithIds.put(R.id.city_text, 24);
        sViewsWithIds.put(R.id.city, 25);
        sViewsWithIds.put(R.id.zipLayout, 26);
        sViewsWithIds.put(R.id.zipcode_text, 27);
        sViewsWithIds.put(R.id.zipcode, 28);
        sViewsWithIds.put(R.id.employerLayout, 29);
        sViewsWithIds.put(R.id.employer_text, 30);
        sViewsWithIds.put(R.id.employer, 31);
        sViewsWithIds.put(R.id.occuLayout, 32);
        sViewsWithIds.put(R.id.occu_text, 33);
        sViewsWithIds.put(R.id.occu, 34);
        sViewsWithIds.put(R.id.how_many_ppl_textLayout, 35);
        sViewsWithIds.put(R.id.how_many_ppl_text, 36);
        sViewsWithIds.put(R.id.how_many_ppl, 37);
        sViewsWithIds.put(R.id.issue_workplace_textLayout, 38);
        sViewsWithIds.put(R.id.issue_workplace_text, 39);
        sViewsWithIds.put(R.id.issue_workplace, 40);
        sViewsWithIds.put(R.id.submit, 41);
    }
    /**
     * Row container at slot 17, holding street_address_text and street_address.
     */
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.LinearLayout cellLayout;
    /**
     * A Spinner at slot 25, so the city is chosen from the spinner's entries; state at 22 works
     * the same way.
     */
    @NonNull
    public final android.widget.Spinner city;
    @NonNull
    public final android.widget.LinearLayout cityLayout;
    @NonNull
    public final android.widget.TextView cityText;
    /**
     * Slot 3, which sits ahead of the field rows.
     */
    @NonNull
    public final android.widget.RelativeLayout descriptionLayout;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText emailAddress;
    @NonNull
    public final android.widget.LinearLayout emailLayout;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText employer;
    @NonNull
    public final android.widget.LinearLayout employerLayout;
    @NonNull
    public final android.widget.TextView employerText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText firstName;
    @NonNull
    public final android.widget.LinearLayout firstNameLayout;
    @NonNull
    public final android.widget.TextView firstNameText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText howManyPpl;
    @NonNull
    public final android.widget.TextView howManyPplText;
    @NonNull
    public final android.widget.LinearLayout howManyPplTextLayout;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText issueWorkplace;
    @NonNull
    public final android.widget.TextView issueWorkplaceText;
    @NonNull
    public final android.widget.LinearLayout issueWorkplaceTextLayout;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText lastName;
    @NonNull
    public final android.widget.LinearLayout lastNameLayout;
    @NonNull
    public final android.widget.TextView lastNameText;
    /**
     * Proxy for the ViewStub at slot 2; its inflated content has its own binding that is reached
     * through this field.
     */
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText occu;
    @NonNull
    public final android.widget.LinearLayout occuLayout;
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
    public final android.widget.LinearLayout stateLayout;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText streetAddress;
    @NonNull
    public final android.widget.TextView streetAddressText;
    /**
     * A TextView at the final slot, 41.
     */
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.TextView workplaceTitle;
    @NonNull
    public final android.widget.LinearLayout zipLayout;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText zipcode;
    /**
     * A plain TextView here, at slot 27, cast as such below.
     */
    @NonNull
    public final android.widget.TextView zipcodeText;

    /**
     * -1 means all bits are set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityOrganizeMyWorkPlaceTheme1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 42 is the slot count: 0 for the root plus 1 through 41 from sViewsWithIds. A new mapped
        // id needs this size raised to stay in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.addressLayout = (android.widget.LinearLayout) bindings[17];
        this.cellLayout = (android.widget.LinearLayout) bindings[14];
        this.city = (android.widget.Spinner) bindings[25];
        this.cityLayout = (android.widget.LinearLayout) bindings[23];
        this.cityText = (android.widget.TextView) bindings[24];
        this.descriptionLayout = (android.widget.RelativeLayout) bindings[3];
        this.emailAddress = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[13];
        this.emailLayout = (android.widget.LinearLayout) bindings[11];
        this.emailText = (android.widget.TextView) bindings[12];
        this.employer = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[31];
        this.employerLayout = (android.widget.LinearLayout) bindings[29];
        this.employerText = (android.widget.TextView) bindings[30];
        this.firstName = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[7];
        this.firstNameLayout = (android.widget.LinearLayout) bindings[5];
        this.firstNameText = (android.widget.TextView) bindings[6];
        this.howManyPpl = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[37];
        this.howManyPplText = (android.widget.TextView) bindings[36];
        this.howManyPplTextLayout = (android.widget.LinearLayout) bindings[35];
        this.issueWorkplace = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[40];
        this.issueWorkplaceText = (android.widget.TextView) bindings[39];
        this.issueWorkplaceTextLayout = (android.widget.LinearLayout) bindings[38];
        this.lastName = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[10];
        this.lastNameLayout = (android.widget.LinearLayout) bindings[8];
        this.lastNameText = (android.widget.TextView) bindings[9];
        // Wrapped rather than cast because the stub is replaced by its layout when inflated; the
        // proxy keeps track of the result.
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        // Links the stub's eventual binding to this one.
        this.layoutStub.setContainingBinding(this);
        this.navBar = (android.view.View) bindings[1];
        this.occu = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[34];
        this.occuLayout = (android.widget.LinearLayout) bindings[32];
        this.occuText = (android.widget.TextView) bindings[33];
        // Index 0 is the root view that was passed to the constructor.
        this.organizeContainer = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag that bind checked, so a second bind on this root throws.
        this.organizeContainer.setTag(null);
        this.phoneNum = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[16];
        this.phoneNumText = (android.widget.TextView) bindings[15];
        this.state = (android.widget.Spinner) bindings[22];
        this.stateLayout = (android.widget.LinearLayout) bindings[20];
        this.stateText = (android.widget.TextView) bindings[21];
        this.streetAddress = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[19];
        this.streetAddressText = (android.widget.TextView) bindings[18];
        this.submit = (android.widget.TextView) bindings[41];
        this.workplaceTitle = (android.widget.TextView) bindings[4];
        this.zipLayout = (android.widget.LinearLayout) bindings[26];
        this.zipcode = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[28];
        this.zipcodeText = (android.widget.TextView) bindings[27];
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the pass itself runs in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so an invalidation racing with this pass
        // is not lost. It is either consumed now or remains set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated. After that, each pass also runs the
        // child binding's pending work.
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument version, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only if attachToRoot is true,
        // and creates this binding class for it.
        return (ActivityOrganizeMyWorkPlaceTheme1Binding)android.databinding.DataBindingUtil.<ActivityOrganizeMyWorkPlaceTheme1Binding>inflate(inflater, R.layout.activity_organize_my_work_place_theme1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then runs bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_organize_my_work_place_theme1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceTheme1Binding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrganizeMyWorkPlaceTheme1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, or null, such as on a root
        // already bound, throws and shows the tag in the message.
        if (!"layout/activity_organize_my_work_place_theme1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrganizeMyWorkPlaceTheme1Binding(bindingComponent, view);
    }
}
