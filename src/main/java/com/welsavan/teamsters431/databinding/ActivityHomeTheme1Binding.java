/*
 * Gives typed access to the views of the activity_home_theme1 layout, including a ViewStub wrapped
 * in a ViewStubProxy. Instances come from the static inflate or bind methods, and bind only
 * accepts a root tagged for this layout. The constructor fills an array of views by the slot
 * numbers in the static block and assigns each field from its slot. Dirty state lives in one field
 * guarded by the instance lock. When bindings run, the flag is cleared and the work is passed on
 * to the stub's own binding once that binding exists.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;

public class ActivityHomeTheme1Binding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers used by mapBindings and read back in the constructor. For example, layout_stub
     * is stored at 1 and bindings[1] is what gets wrapped in the ViewStubProxy, so both sides must
     * change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_stub, 1);
        sViewsWithIds.put(R.id.recycle, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.gridListView, 4);
        sViewsWithIds.put(R.id.bottom_bar, 5);
        sViewsWithIds.put(R.id.memberLayout, 6);
        sViewsWithIds.put(R.id.memberProfile, 7);
        sViewsWithIds.put(R.id.memberProfileTxt, 8);
        sViewsWithIds.put(R.id.registerLayout, 9);
        sViewsWithIds.put(R.id.registerImage, 10);
        sViewsWithIds.put(R.id.member_register, 11);
        sViewsWithIds.put(R.id.rsvp_layout, 12);
        sViewsWithIds.put(R.id.rsvp, 13);
        sViewsWithIds.put(R.id.rsvpTxt, 14);
        sViewsWithIds.put(R.id.noti, 15);
        sViewsWithIds.put(R.id.notification_badge, 16);
        sViewsWithIds.put(R.id.notiTxt, 17);
        sViewsWithIds.put(R.id.lang, 18);
        sViewsWithIds.put(R.id.langTxt, 19);
        sViewsWithIds.put(R.id.info, 20);
        sViewsWithIds.put(R.id.infoTxt, 21);
    }
    /**
     * All bits set at creation means a binding is pending from the start; access is always under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView gridListView;
    @NonNull
    public final RelativeLayout homeContainer;
    @NonNull
    public final ImageView info;
    @NonNull
    public final TextView infoTxt;
    @NonNull
    public final LinearLayout lang;
    @NonNull
    public final TextView langTxt;
    /**
     * Stays usable before and after the stub is inflated; getBinding returns null until the
     * inflated layout yields a binding.
     */
    @NonNull
    public final ViewStubProxy layoutStub;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final ImageView memberProfile;
    @NonNull
    public final TextView memberProfileTxt;
    @NonNull
    public final TextView memberRegister;
    @NonNull
    public final ImageView noti;
    @NonNull
    public final TextView notiTxt;
    @NonNull
    public final TextView notificationBadge;
    @NonNull
    public final LinearLayout recycle;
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

    public ActivityHomeTheme1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 22 gives slots 0 to 21: the root plus 21 mapped ids, with infoTxt at 21 the
        // highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bottomBar = (LinearLayout) bindings[5];
        this.gridListView = (RecyclerView) bindings[4];
        // The root from slot 0 is a RelativeLayout here. Its layout tag is cleared, so calling
        // bind again on this view will not pass the tag check.
        this.homeContainer = (RelativeLayout) bindings[0];
        this.homeContainer.setTag(null);
        this.info = (ImageView) bindings[20];
        this.infoTxt = (TextView) bindings[21];
        this.lang = (LinearLayout) bindings[18];
        this.langTxt = (TextView) bindings[19];
        // The stub must be linked to this binding so the binding it later inflates can be reached
        // from this one through getBinding.
        this.layoutStub = new ViewStubProxy((ViewStub) bindings[1]);
        this.layoutStub.setContainingBinding(this);
        this.memberLayout = (LinearLayout) bindings[6];
        this.memberProfile = (ImageView) bindings[7];
        this.memberProfileTxt = (TextView) bindings[8];
        this.memberRegister = (TextView) bindings[11];
        this.noti = (ImageView) bindings[15];
        this.notiTxt = (TextView) bindings[17];
        this.notificationBadge = (TextView) bindings[16];
        this.recycle = (LinearLayout) bindings[2];
        this.registerImage = (ImageView) bindings[10];
        this.registerLayout = (LinearLayout) bindings[9];
        this.rsvp = (ImageView) bindings[13];
        this.rsvpLayout = (LinearLayout) bindings[12];
        this.rsvpTxt = (TextView) bindings[14];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // setRootTag associates this binding with the root, and invalidateAll marks it dirty and
        // asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 is enough, because hasPendingBindings tests for any nonzero
                // value.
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
     * Keeps nothing and answers true whatever id or value is given.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the answer is false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes a concurrent invalidateAll either land
        // before the copy or stay pending afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Before the stub is inflated there is no nested binding, and this step is skipped.
        // Afterwards, its bindings run as part of this binding's pass.
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    @NonNull
    public static ActivityHomeTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeTheme1Binding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_home_theme1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeTheme1Binding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component, which may be null, and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the view's tag can be checked in bind before the constructor sees
        // it.
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_home_theme1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeTheme1Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeTheme1Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_home_theme1 is accepted. Any other tag, including null,
        // raises RuntimeException quoting the tag that was found.
        if (!"layout/activity_home_theme1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeTheme1Binding(bindingComponent, view);
    }
}
