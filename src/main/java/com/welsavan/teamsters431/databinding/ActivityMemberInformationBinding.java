/*
 * Exposes the member-information form's views as typed fields: labels, text inputs, spinners, and
 * the plain views paired with them. The constructor makes one mapBindings pass over the inflated
 * tree, which uses sViewsWithIds to put each id-bearing view in a fixed slot, and then casts each
 * slot to its field. Every static inflate and bind overload ends there. No variables or observable
 * fields are declared, so the dirty-flag methods only report whether a rebind is queued, and
 * executeBindings writes nothing to the views.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomEditText;
import com.welsavan.teamsters431.custom_views.CustomTextView;

public class ActivityMemberInformationBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no include tags to expand.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 25 go to the ids below in order. Slot 0 is the root, which is why the
        // constructor asks for 26 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.backLayout, 2);
        sViewsWithIds.put(R.id.member_info, 3);
        sViewsWithIds.put(R.id.div, 4);
        sViewsWithIds.put(R.id.about_you, 5);
        sViewsWithIds.put(R.id.street_address_text, 6);
        sViewsWithIds.put(R.id.street_address, 7);
        sViewsWithIds.put(R.id.state_text, 8);
        sViewsWithIds.put(R.id.state, 9);
        sViewsWithIds.put(R.id.stateView, 10);
        sViewsWithIds.put(R.id.city_text, 11);
        sViewsWithIds.put(R.id.city, 12);
        sViewsWithIds.put(R.id.cityView, 13);
        sViewsWithIds.put(R.id.zipcode_text, 14);
        sViewsWithIds.put(R.id.zipcode, 15);
        sViewsWithIds.put(R.id.phone_num_text, 16);
        sViewsWithIds.put(R.id.phone_num, 17);
        sViewsWithIds.put(R.id.ready_to_vote_text, 18);
        sViewsWithIds.put(R.id.ready_to_vote, 19);
        sViewsWithIds.put(R.id.voteView, 20);
        sViewsWithIds.put(R.id.employer_text, 21);
        sViewsWithIds.put(R.id.employer, 22);
        sViewsWithIds.put(R.id.employerView, 23);
        sViewsWithIds.put(R.id.bottom_btns, 24);
        sViewsWithIds.put(R.id.register, 25);
    }
    // views
    @NonNull
    public final CustomTextView aboutYou;
    /**
     * Declared nullable, unlike most of the views, so callers should check it before use; the
     * constructor assigns whatever mapBindings left in slot 2.
     */
    @Nullable
    public final View backLayout;
    @NonNull
    public final LinearLayout bottomBtns;
    @NonNull
    public final Spinner city;
    @NonNull
    public final CustomTextView cityText;
    @NonNull
    public final View cityView;
    @NonNull
    public final View div;
    @NonNull
    public final Spinner employer;
    @NonNull
    public final CustomTextView employerText;
    @NonNull
    public final View employerView;
    @NonNull
    public final CustomTextView memberInfo;
    @NonNull
    public final RelativeLayout memberInfoContainer;
    /**
     * Nullable like backLayout, and taken from slot 1.
     */
    @Nullable
    public final View navBar;
    @NonNull
    public final CustomEditText phoneNum;
    @NonNull
    public final CustomTextView phoneNumText;
    @NonNull
    public final Spinner readyToVote;
    @NonNull
    public final CustomTextView readyToVoteText;
    @NonNull
    public final TextView register;
    @NonNull
    public final Spinner state;
    @NonNull
    public final CustomTextView stateText;
    @NonNull
    public final View stateView;
    @NonNull
    public final CustomEditText streetAddress;
    @NonNull
    public final CustomTextView streetAddressText;
    @NonNull
    public final View voteView;
    @NonNull
    public final CustomEditText zipcode;
    @NonNull
    public final CustomTextView zipcodeText;
    /**
     * Every bit starts set, so the binding is pending from creation; the constructor's
     * invalidateAll then leaves only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 26 is one more than the highest slot, 25 for register; adding an id to sViewsWithIds
        // past 25 means raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.aboutYou = (CustomTextView) bindings[5];
        // Slot order differs from field order: each field reads the slot its id was given above,
        // so backLayout reads 2 because R.id.backLayout maps to 2.
        this.backLayout = (View) bindings[2];
        this.bottomBtns = (LinearLayout) bindings[24];
        this.city = (Spinner) bindings[12];
        this.cityText = (CustomTextView) bindings[11];
        this.cityView = (View) bindings[13];
        this.div = (View) bindings[4];
        this.employer = (Spinner) bindings[22];
        this.employerText = (CustomTextView) bindings[21];
        this.employerView = (View) bindings[23];
        this.memberInfo = (CustomTextView) bindings[3];
        this.memberInfoContainer = (RelativeLayout) bindings[0];
        // memberInfoContainer is slot 0, the root. Clearing its tag means bind() on this same view
        // would now throw.
        this.memberInfoContainer.setTag(null);
        this.navBar = (View) bindings[1];
        this.phoneNum = (CustomEditText) bindings[17];
        this.phoneNumText = (CustomTextView) bindings[16];
        this.readyToVote = (Spinner) bindings[19];
        this.readyToVoteText = (CustomTextView) bindings[18];
        this.register = (TextView) bindings[25];
        this.state = (Spinner) bindings[9];
        this.stateText = (CustomTextView) bindings[8];
        this.stateView = (View) bindings[10];
        this.streetAddress = (CustomEditText) bindings[7];
        this.streetAddressText = (CustomTextView) bindings[6];
        this.voteView = (View) bindings[20];
        this.zipcode = (CustomEditText) bindings[15];
        this.zipcodeText = (CustomTextView) bindings[14];
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Queues the first rebind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, because no variables add bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to 0 under the lock. No view is set, so the views keep whatever the
        // layout XML gave them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMemberInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates the layout and returns the
        // binding for it.
        return DataBindingUtil.<ActivityMemberInformationBinding>inflate(inflater, R.layout.activity_member_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind runs on the new root.
        return bind(inflater.inflate(R.layout.activity_member_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, reporting the tag it found, when the view is not the root of
        // activity_member_information.
        if (!"layout/activity_member_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberInformationBinding(bindingComponent, view);
    }
}
