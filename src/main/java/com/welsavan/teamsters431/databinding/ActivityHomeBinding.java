/*
 * Gives typed access to every view of the activity_home layout, so callers reach them through
 * fields instead of lookups by id. Callers get an instance from the static inflate and bind
 * methods: they either inflate through DataBindingUtil, or inflate directly and then check the
 * root's layout tag in bind. The constructor gathers the views into an array whose slots follow
 * the table in the static block, casts each slot into its field, and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under a lock on the
 * instance, and since no values are bound, executeBindings only clears it.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;

public class ActivityHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for the
     * root. The constructor reads the same numbers back: gridListView is put at 8 and read as
     * bindings[8], so a number changed here must change there too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainMenuBg, 1);
        sViewsWithIds.put(R.id.mainMenuTitle, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.card_image, 4);
        sViewsWithIds.put(R.id.mainMenuBgImage, 5);
        sViewsWithIds.put(R.id.menulogo, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.gridListView, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.memberLayout, 10);
        sViewsWithIds.put(R.id.memberProfile, 11);
        sViewsWithIds.put(R.id.memberProfileTxt, 12);
        sViewsWithIds.put(R.id.registerLayout, 13);
        sViewsWithIds.put(R.id.registerImage, 14);
        sViewsWithIds.put(R.id.member_register, 15);
        sViewsWithIds.put(R.id.rsvpLayout, 16);
        sViewsWithIds.put(R.id.rsvp, 17);
        sViewsWithIds.put(R.id.rsvpTxt, 18);
        sViewsWithIds.put(R.id.noti, 19);
        sViewsWithIds.put(R.id.notification_badge, 20);
        sViewsWithIds.put(R.id.notiTxt, 21);
        sViewsWithIds.put(R.id.lang, 22);
        sViewsWithIds.put(R.id.langTxt, 23);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final CardView cardImage;
    @NonNull
    public final RecyclerView gridListView;
    @NonNull
    public final LinearLayout homeContainer;
    @NonNull
    public final ImageView info;
    @NonNull
    public final LinearLayout lang;
    @NonNull
    public final TextView langTxt;
    @NonNull
    public final ImageView mainMenuBg;
    @NonNull
    public final ImageView mainMenuBgImage;
    @NonNull
    public final CustomTextView mainMenuTitle;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final ImageView memberProfile;
    @NonNull
    public final TextView memberProfileTxt;
    @NonNull
    public final TextView memberRegister;
    @NonNull
    public final ImageView menulogo;
    @NonNull
    public final ImageView noti;
    @NonNull
    public final TextView notiTxt;
    @NonNull
    public final TextView notificationBadge;
    @NonNull
    public final ImageView registerImage;
    @NonNull
    public final LinearLayout registerLayout;
    @NonNull
    public final ImageView rsvp;
    @NonNull
    public final LinearLayout rsvpLayout;
    @NonNull
    public final TextView rsvpTxt;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 24 covers slots 0 to 23, which is the root plus the 23 ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.bottomBar = (LinearLayout) bindings[9];
        this.cardImage = (CardView) bindings[4];
        this.gridListView = (RecyclerView) bindings[8];
        // Slot 0 is the root passed in. Clearing its tag removes the layout marker that bind
        // checks, so binding the same view a second time fails that check.
        this.homeContainer = (LinearLayout) bindings[0];
        this.homeContainer.setTag(null);
        this.info = (ImageView) bindings[3];
        this.lang = (LinearLayout) bindings[22];
        this.langTxt = (TextView) bindings[23];
        this.mainMenuBg = (ImageView) bindings[1];
        this.mainMenuBgImage = (ImageView) bindings[5];
        this.mainMenuTitle = (CustomTextView) bindings[2];
        this.memberLayout = (LinearLayout) bindings[10];
        this.memberProfile = (ImageView) bindings[11];
        this.memberProfileTxt = (TextView) bindings[12];
        this.memberRegister = (TextView) bindings[15];
        this.menulogo = (ImageView) bindings[6];
        this.noti = (ImageView) bindings[19];
        this.notiTxt = (TextView) bindings[21];
        this.notificationBadge = (TextView) bindings[20];
        this.registerImage = (ImageView) bindings[14];
        this.registerLayout = (LinearLayout) bindings[13];
        this.rsvp = (ImageView) bindings[17];
        this.rsvpLayout = (LinearLayout) bindings[16];
        this.rsvpTxt = (TextView) bindings[18];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending. The flag goes from -1 after construction, to 0x1
        // here, to 0 after executeBindings, and only that last value makes hasPendingBindings
        // return false.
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

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no observed field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the same lock as invalidateAll, so a flag set in between
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the view through bind for its tag
        // check.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this equals test and raises
        // RuntimeException, and the message shows the actual tag, possibly null.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
