/*
 * Binds the activity_member_profile_theme1 layout to typed fields, so callers reach its seventeen
 * views with ids and the root RelativeLayout without searching the tree. A static table gives each
 * view id a slot. The constructor walks the inflated tree once through mapBindings, casts each
 * slot into a final field, and marks the binding dirty. The static inflate and bind methods create
 * instances; bind first checks the root's layout tag. No variables or observable fields are bound,
 * so a rebind only clears the dirty flag.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityMemberProfileTheme1Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.secondTopBar, 2);
        sViewsWithIds.put(R.id.profile_image_wrapper, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.upload_icon, 5);
        sViewsWithIds.put(R.id.profile_name_textview, 6);
        sViewsWithIds.put(R.id.log_out_btn, 7);
        sViewsWithIds.put(R.id.logoutText, 8);
        sViewsWithIds.put(R.id.union_id_card_btn, 9);
        sViewsWithIds.put(R.id.qrCodeText, 10);
        sViewsWithIds.put(R.id.selectTab, 11);
        sViewsWithIds.put(R.id.scrollViewbutton, 12);
        sViewsWithIds.put(R.id.memberTools, 13);
        sViewsWithIds.put(R.id.profileListView, 14);
        sViewsWithIds.put(R.id.myMemberTools, 15);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.gridListView, 17);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView gridListView;
    @NonNull
    public final at.markushi.ui.CircleButton logOutBtn;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView logoutText;
    @NonNull
    public final android.widget.TextView memberTools;
    @NonNull
    public final android.widget.RelativeLayout memberToolsContainer;
    @NonNull
    public final android.widget.RelativeLayout myMemberTools;
    /**
     * navBar is the only view field marked nullable, so code using it should allow for null; every
     * other view field is declared non-null.
     */
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.RelativeLayout profileImageWrapper;
    @NonNull
    public final android.support.v7.widget.RecyclerView profileListView;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView profileNameTextview;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView qrCodeText;
    @NonNull
    public final android.widget.TextView scrollViewbutton;
    @NonNull
    public final android.widget.ImageView secondTopBar;
    @NonNull
    public final android.widget.LinearLayout selectTab;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final at.markushi.ui.CircleButton unionIdCardBtn;
    @NonNull
    public final at.markushi.ui.CircleButton uploadIcon;
    /**
     * Bit set of pending changes. It starts at -1 (all bits set), so a fresh binding already
     * counts as pending; invalidateAll then narrows it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberProfileTheme1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 18 is the 17 ids in sViewsWithIds plus slot 0 for the root. Adding a view to
        // the table means raising this count as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.gridListView = (android.support.v7.widget.RecyclerView) bindings[17];
        this.logOutBtn = (at.markushi.ui.CircleButton) bindings[7];
        this.logoutText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[8];
        this.memberTools = (android.widget.TextView) bindings[13];
        // Slot 0 is the layout root. Clearing its tag removes the layout marker string that bind
        // matched, and setRootTag below attaches this binding to the same view.
        this.memberToolsContainer = (android.widget.RelativeLayout) bindings[0];
        this.memberToolsContainer.setTag(null);
        this.myMemberTools = (android.widget.RelativeLayout) bindings[15];
        this.navBar = (android.view.View) bindings[1];
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.profileImageWrapper = (android.widget.RelativeLayout) bindings[3];
        this.profileListView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.profileNameTextview = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[6];
        this.qrCodeText = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[10];
        this.scrollViewbutton = (android.widget.TextView) bindings[12];
        this.secondTopBar = (android.widget.ImageView) bindings[2];
        this.selectTab = (android.widget.LinearLayout) bindings[11];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[16];
        this.unionIdCardBtn = (at.markushi.ui.CircleButton) bindings[9];
        this.uploadIcon = (at.markushi.ui.CircleButton) bindings[5];
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag under the same lock that hasPendingBindings and executeBindings take, then
     * asks the base class to schedule a rebind outside that lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever mDirtyFlags is nonzero, that is after construction or invalidateAll.
     * It reports false again once executeBindings has reset the flag.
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
     * Keeps nothing and returns true for any variable id or value, null included.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes and zeroes the dirty bits inside the lock. No view is written here, so a rebind's only
     * effect is to reset the pending state.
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
     * The switch has no cases, so no field change ever marks this binding dirty, and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Supplies DataBindingUtil's default component; use the four-argument form to pass a different
     * one.
     */
    @NonNull
    public static ActivityMemberProfileTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, inflation goes through DataBindingUtil. The new view takes its layout
     * parameters from root and is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMemberProfileTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMemberProfileTheme1Binding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_member_profile_theme1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberProfileTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is left detached, then hands it to bind for the tag
     * check.
     */
    @NonNull
    public static ActivityMemberProfileTheme1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_member_profile_theme1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberProfileTheme1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view that lacks this layout's marker tag, for example a view inflated from
     * another layout. A null tag is rejected too, with the message ending in "null".
     */
    @NonNull
    public static ActivityMemberProfileTheme1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_profile_theme1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberProfileTheme1Binding(bindingComponent, view);
    }
}
