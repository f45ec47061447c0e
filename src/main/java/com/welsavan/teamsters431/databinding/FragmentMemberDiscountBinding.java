/*
 * Gives the member-discount fragment typed access to its background image, tabs, swipe-to-refresh
 * container, view pager, error view and progress loader. A static table assigns seven view ids to
 * slots 1 to 7, mapBindings fills an eight-slot array from the inflated tree, and the constructor
 * casts each slot to its field. The inflate overloads lead either into DataBindingUtil or into
 * bind, which checks the root tag before constructing. With no variables, a binding pass only
 * clears the dirty flags.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavan.teamsters431.R;

public class FragmentMemberDiscountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to bindings slots 1 to 7. Slot 0 is reserved for the root, so a new id must take
     * slot 8 and the array size must grow with it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.public_transport_tabs, 3);
        sViewsWithIds.put(R.id.memberDiscountSwipeRefresh, 4);
        sViewsWithIds.put(R.id.memberDiscountViewpager, 5);
        sViewsWithIds.put(R.id.membreDiscountErrorScreen, 6);
        sViewsWithIds.put(R.id.discount_loader, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final android.widget.RelativeLayout discountContainer;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar discountLoader;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout memberDiscountSwipeRefresh;
    @NonNull
    public final android.support.v4.view.ViewPager memberDiscountViewpager;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.ErrorView membreDiscountErrorScreen;
    /**
     * The only view here marked nullable, so callers should check it before use.
     */
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.support.design.widget.TabLayout publicTransportTabs;

    public FragmentMemberDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root plus seven ids. For example memberDiscountViewpager maps to 5, so
        // bindings[5] is cast to ViewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bgImage = (android.widget.ImageView) bindings[2];
        // The root is exposed as discountContainer. Its plain tag is cleared right after mapping,
        // so passing this view to bind again throws.
        this.discountContainer = (android.widget.RelativeLayout) bindings[0];
        this.discountContainer.setTag(null);
        this.discountLoader = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7];
        this.memberDiscountSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.memberDiscountViewpager = (android.support.v4.view.ViewPager) bindings[5];
        this.membreDiscountErrorScreen = (com.welsavan.teamsters431.custom_views.ErrorView) bindings[6];
        this.navBar = (android.view.View) bindings[1];
        this.publicTransportTabs = (android.support.design.widget.TabLayout) bindings[3];
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags share the lock on this with hasPendingBindings and
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a concurrent invalidateAll is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMemberDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is used for layout params, and the view is attached to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentMemberDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMemberDiscountBinding>inflate(inflater, R.layout.fragment_member_discount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMemberDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the root gets no parent layout params. bind then checks the tag.
     */
    @NonNull
    public static FragmentMemberDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_member_discount, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMemberDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged for this layout passes. Any other tag, or none at all, raises a
     * RuntimeException naming that tag.
     */
    @NonNull
    public static FragmentMemberDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_member_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemberDiscountBinding(bindingComponent, view);
    }
}
