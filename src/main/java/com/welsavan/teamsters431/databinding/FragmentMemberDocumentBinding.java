/*
 * Gives the member-document fragment typed fields for its background image, tabs, swipe-to-refresh
 * container, view pager, error view and loader. Seven view ids are assigned slots 1 to 7 in a
 * static table, and mapBindings fills an eight-slot array walking the inflated tree, with the root
 * at slot 0. The constructor casts slots into fields, stores the binding on the root and schedules
 * a first pass. The inflate and bind overloads all end in the constructor after the root's tag has
 * been checked.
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

public class FragmentMemberDocumentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must be unique and less than the array size given to mapBindings (8).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.docBgImage, 2);
        sViewsWithIds.put(R.id.doc_public_transport_tabs, 3);
        sViewsWithIds.put(R.id.memberDocumentSwipeRefresh, 4);
        sViewsWithIds.put(R.id.memberDocumentViewpager, 5);
        sViewsWithIds.put(R.id.membreDocumentErrorScreen, 6);
        sViewsWithIds.put(R.id.document_loader, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView docBgImage;
    @NonNull
    public final android.support.design.widget.TabLayout docPublicTransportTabs;
    @NonNull
    public final android.widget.RelativeLayout documentLayout;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar documentLoader;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout memberDocumentSwipeRefresh;
    @NonNull
    public final android.support.v4.view.ViewPager memberDocumentViewpager;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.ErrorView membreDocumentErrorScreen;
    /**
     * Unlike every other view in this binding, this one is marked nullable and needs a check
     * before use.
     */
    @Nullable
    public final android.view.View navBar;

    public FragmentMemberDocumentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are the root plus seven ids. For example document_loader maps to 7, so
        // bindings[7] becomes documentLoader.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.docBgImage = (android.widget.ImageView) bindings[2];
        this.docPublicTransportTabs = (android.support.design.widget.TabLayout) bindings[3];
        // Slot 0 is the root, exposed as documentLayout. Clearing its plain tag means bind will
        // reject this view if it is passed in a second time.
        this.documentLayout = (android.widget.RelativeLayout) bindings[0];
        this.documentLayout.setTag(null);
        this.documentLoader = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7];
        this.memberDocumentSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.memberDocumentViewpager = (android.support.v4.view.ViewPager) bindings[5];
        this.membreDocumentErrorScreen = (com.welsavan.teamsters431.custom_views.ErrorView) bindings[6];
        this.navBar = (android.view.View) bindings[1];
        setRootTag(root);
        // Narrows mDirtyFlags from its all-ones initial value to one bit and asks for a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this serialises flag updates with executeBindings, which clears them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules the pass through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps an invalidation that arrives during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMemberDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation goes through DataBindingUtil with the given parent for layout params, and the view
     * is attached only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMemberDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMemberDocumentBinding>inflate(inflater, R.layout.fragment_member_document, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMemberDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then defers to bind for the tag check.
     */
    @NonNull
    public static FragmentMemberDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_member_document, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMemberDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException carrying the actual tag unless the root is tagged for this layout.
     * A null tag fails too.
     */
    @NonNull
    public static FragmentMemberDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_member_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemberDocumentBinding(bindingComponent, view);
    }
}
