/*
 * Exposes the member-profile layout's views as typed fields: the profile image and name, round
 * buttons, two RecyclerViews, a swipe-refresh container, tab text views and a progress bar. The
 * constructor runs one mapBindings pass, which uses sViewsWithIds to place each id-bearing view in
 * a fixed slot, and then casts each slot into its field. Every inflate and bind overload reaches
 * that constructor. There are no variables or observable fields, so the dirty-flag methods only
 * say whether a rebind is queued, and executeBindings changes no view.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ActivityMemberProfileBinding extends ViewDataBinding {

    /**
     * No included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen ids fill slots 1 to 19 around the root in slot 0, which gives the array size of
        // 20 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.upload_icon, 3);
        sViewsWithIds.put(R.id.profile_name_textview, 4);
        sViewsWithIds.put(R.id.log_out_btn, 5);
        sViewsWithIds.put(R.id.logoutText, 6);
        sViewsWithIds.put(R.id.union_id_card_btn, 7);
        sViewsWithIds.put(R.id.qrCodeText, 8);
        sViewsWithIds.put(R.id.profile_image_wrapper, 9);
        sViewsWithIds.put(R.id.selectTab, 10);
        sViewsWithIds.put(R.id.scrollViewbutton, 11);
        sViewsWithIds.put(R.id.memberTools, 12);
        sViewsWithIds.put(R.id.profileListView, 13);
        sViewsWithIds.put(R.id.myMemberTools, 14);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.gridListView, 16);
        sViewsWithIds.put(R.id.btnLeft, 17);
        sViewsWithIds.put(R.id.btnRight, 18);
        sViewsWithIds.put(R.id.loader, 19);
    }
    // views
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final RecyclerView gridListView;
    @NonNull
    public final MaterialProgressBar loader;
    @NonNull
    public final CircleButton logOutBtn;
    @NonNull
    public final CustomTextView logoutText;
    @NonNull
    public final TextView memberTools;
    @NonNull
    public final RelativeLayout memberToolsContainer;
    @NonNull
    public final RelativeLayout myMemberTools;
    /**
     * Nullable, unlike the other views here, so callers should check it before use.
     */
    @Nullable
    public final View navBar;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final RelativeLayout profileImageWrapper;
    @NonNull
    public final RecyclerView profileListView;
    @NonNull
    public final TextView profileNameTextview;
    @NonNull
    public final CustomTextView qrCodeText;
    @NonNull
    public final TextView scrollViewbutton;
    @NonNull
    public final LinearLayout selectTab;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CircleButton unionIdCardBtn;
    @NonNull
    public final CircleButton uploadIcon;
    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // 20 is the highest slot, 19 for loader, plus one; an id added to sViewsWithIds beyond 19
        // needs a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was given above, so btnLeft reads 17 even though it is
        // declared first.
        this.btnLeft = (TextView) bindings[17];
        this.btnRight = (TextView) bindings[18];
        this.gridListView = (RecyclerView) bindings[16];
        this.loader = (MaterialProgressBar) bindings[19];
        this.logOutBtn = (CircleButton) bindings[5];
        this.logoutText = (CustomTextView) bindings[6];
        this.memberTools = (TextView) bindings[12];
        this.memberToolsContainer = (RelativeLayout) bindings[0];
        // memberToolsContainer is the root in slot 0. Clearing its tag makes a repeat bind() on
        // this view fail the tag test.
        this.memberToolsContainer.setTag(null);
        this.myMemberTools = (RelativeLayout) bindings[14];
        this.navBar = (View) bindings[1];
        this.profileImage = (CircleImageView) bindings[2];
        this.profileImageWrapper = (RelativeLayout) bindings[9];
        this.profileListView = (RecyclerView) bindings[13];
        this.profileNameTextview = (TextView) bindings[4];
        this.qrCodeText = (CustomTextView) bindings[8];
        this.scrollViewbutton = (TextView) bindings[11];
        this.selectTab = (LinearLayout) bindings[10];
        // The RecyclerViews and the SwipeRefreshLayout are only cast here; this class sets no
        // adapters, layout managers or refresh listeners.
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[15];
        this.unionIdCardBtn = (CircleButton) bindings[7];
        this.uploadIcon = (CircleButton) bindings[3];
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Queues the first rebind; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the ones in hasPendingBindings and executeBindings, so the
                // flag is set and cleared one at a time.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, including the starting value -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and applies nothing, so the views keep the state the
        // layout XML gave them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberProfileBinding>inflate(inflater, R.layout.activity_member_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_member_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag, which may be null, when the view is not the root of
        // activity_member_profile.
        if (!"layout/activity_member_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberProfileBinding(bindingComponent, view);
    }
}
