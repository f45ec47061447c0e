/*
 * Binds the activity_membership_feedback layout to final fields. These cover two radio-button
 * question groups, a further question label, a feedback text field, two send text views, a scroll
 * view, an optional nav bar and a section loaded through a ViewStub. The constructor maps the 22
 * views with ids plus the root in one tree walk, wraps the ViewStub in a ViewStubProxy linked back
 * to this binding, then marks itself pending. Each rebind clears the dirty flag and, once the stub
 * has produced a binding of its own, runs that binding too. Instances come from the static inflate
 * and bind methods.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityMembershipFeedbackBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.question1, 4);
        sViewsWithIds.put(R.id.question1anwers, 5);
        sViewsWithIds.put(R.id.question1anwer1, 6);
        sViewsWithIds.put(R.id.question1anwer2, 7);
        sViewsWithIds.put(R.id.question1anwer3, 8);
        sViewsWithIds.put(R.id.question1anwer4, 9);
        sViewsWithIds.put(R.id.question1anwer6, 10);
        sViewsWithIds.put(R.id.question1anwer7, 11);
        sViewsWithIds.put(R.id.question2, 12);
        sViewsWithIds.put(R.id.question2anwers, 13);
        sViewsWithIds.put(R.id.question2anwer1, 14);
        sViewsWithIds.put(R.id.question2anwer2, 15);
        sViewsWithIds.put(R.id.question2anwer3, 16);
        sViewsWithIds.put(R.id.question2anwer4, 17);
        sViewsWithIds.put(R.id.question2anwer5, 18);
        sViewsWithIds.put(R.id.question4, 19);
        sViewsWithIds.put(R.id.feedback, 20);
        sViewsWithIds.put(R.id.sendTheme2, 21);
        sViewsWithIds.put(R.id.sendTheme1, 22);
    }
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomEditText feedback;
    @NonNull
    public final android.widget.RelativeLayout feedbackContainer;
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    /**
     * Unlike the other view fields, navBar is marked nullable, so callers should check it before
     * use.
     */
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView question1;
    @NonNull
    public final android.widget.RadioButton question1anwer1;
    @NonNull
    public final android.widget.RadioButton question1anwer2;
    @NonNull
    public final android.widget.RadioButton question1anwer3;
    @NonNull
    public final android.widget.RadioButton question1anwer4;
    @NonNull
    public final android.widget.RadioButton question1anwer6;
    @NonNull
    public final android.widget.RadioButton question1anwer7;
    @NonNull
    public final android.widget.RadioGroup question1anwers;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView question2;
    @NonNull
    public final android.widget.RadioButton question2anwer1;
    @NonNull
    public final android.widget.RadioButton question2anwer2;
    @NonNull
    public final android.widget.RadioButton question2anwer3;
    @NonNull
    public final android.widget.RadioButton question2anwer4;
    @NonNull
    public final android.widget.RadioButton question2anwer5;
    @NonNull
    public final android.widget.RadioGroup question2anwers;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView question4;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView sendTheme1;
    @NonNull
    public final android.widget.TextView sendTheme2;
    /**
     * All bits are set at first; invalidateAll lowers the value to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMembershipFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 23 slots are the root at 0 plus the 22 ids mapped above. The table and this count
        // must grow together.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.feedback = (com.welsavan.teamsters431.custom_views.CustomEditText) bindings[20];
        this.feedbackContainer = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root; its layout marker tag, already checked by bind, is cleared here.
        this.feedbackContainer.setTag(null);
        // The stub is held through a proxy, not as a plain view field, because a ViewStub is
        // replaced once it inflates. The proxy keeps hold of whatever replaces it.
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        // Links the proxy to this binding so the stub's layout can get a binding of its own when
        // it inflates.
        this.layoutStub.setContainingBinding(this);
        this.navBar = (android.view.View) bindings[1];
        this.question1 = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[4];
        this.question1anwer1 = (android.widget.RadioButton) bindings[6];
        this.question1anwer2 = (android.widget.RadioButton) bindings[7];
        this.question1anwer3 = (android.widget.RadioButton) bindings[8];
        this.question1anwer4 = (android.widget.RadioButton) bindings[9];
        this.question1anwer6 = (android.widget.RadioButton) bindings[10];
        this.question1anwer7 = (android.widget.RadioButton) bindings[11];
        this.question1anwers = (android.widget.RadioGroup) bindings[5];
        this.question2 = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[12];
        this.question2anwer1 = (android.widget.RadioButton) bindings[14];
        this.question2anwer2 = (android.widget.RadioButton) bindings[15];
        this.question2anwer3 = (android.widget.RadioButton) bindings[16];
        this.question2anwer4 = (android.widget.RadioButton) bindings[17];
        this.question2anwer5 = (android.widget.RadioButton) bindings[18];
        this.question2anwers = (android.widget.RadioGroup) bindings[13];
        this.question4 = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[19];
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.sendTheme1 = (android.widget.TextView) bindings[22];
        this.sendTheme2 = (android.widget.TextView) bindings[21];
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock shared with hasPendingBindings and executeBindings, then
     * requests the rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero dirty bits mean a rebind is still due; zero means executeBindings has run since the
     * last invalidation.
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
     * Takes any variable id, keeps nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes and resets the dirty bits atomically; no view of this layout is updated directly.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The stub's binding stays null until the stub has inflated, so before then only this
        // binding's flag is reset. Afterwards every rebind of this binding also runs the stub's
        // bindings.
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    /**
     * The switch has no cases, so no field change is ever reported and the method always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Fills in DataBindingUtil's default component and forwards to the four-argument overload.
     */
    @NonNull
    public static ActivityMembershipFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMembershipFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMembershipFeedbackBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_membership_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMembershipFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the detached view through bind, so the tag check
     * applies here too.
     */
    @NonNull
    public static ActivityMembershipFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_membership_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMembershipFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged with this layout's marker string and throws a RuntimeException
     * otherwise. A view from another layout is rejected, and so is one with a null tag.
     */
    @NonNull
    public static ActivityMembershipFeedbackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_membership_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMembershipFeedbackBinding(bindingComponent, view);
    }
}
