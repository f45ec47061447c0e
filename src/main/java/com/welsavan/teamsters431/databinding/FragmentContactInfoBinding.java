/*
 * Binds the contact-info fragment layout to typed view fields, so callers reach each view without
 * looking it up by id. A static table gives sixteen view ids slots 1 to 16 in an array that
 * mapBindings fills while walking the inflated tree, with the root at slot 0. The constructor then
 * casts each slot into its field. The inflate overloads either go through DataBindingUtil or
 * inflate the layout directly and hand the result to bind, which checks the root's tag first. The
 * layout has no variables or observed fields, so a rebinding pass only clears the dirty flags.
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

public class FragmentContactInfoBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings gets null for the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its slot in the bindings array. Slots must stay distinct and below the
     * size given to mapBindings (17), or a view would land in the wrong field or outside the
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.backLayout, 2);
        sViewsWithIds.put(R.id.contact_info_location, 3);
        sViewsWithIds.put(R.id.typefaceTextView4, 4);
        sViewsWithIds.put(R.id.contact_info_primary_address, 5);
        sViewsWithIds.put(R.id.contact_info_image, 6);
        sViewsWithIds.put(R.id.typefaceTextView6, 7);
        sViewsWithIds.put(R.id.contact_info_phone, 8);
        sViewsWithIds.put(R.id.typefaceTextView8, 9);
        sViewsWithIds.put(R.id.contact_info_fax, 10);
        sViewsWithIds.put(R.id.typefaceTextView10, 11);
        sViewsWithIds.put(R.id.contact_info_email, 12);
        sViewsWithIds.put(R.id.typefaceTextView12, 13);
        sViewsWithIds.put(R.id.contact_info_web, 14);
        sViewsWithIds.put(R.id.contact_info_name, 15);
        sViewsWithIds.put(R.id.view2, 16);
    }
    // views
    @Nullable
    public final android.view.View backLayout;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView contactInfoEmail;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView contactInfoFax;
    @NonNull
    public final android.widget.ImageView contactInfoImage;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView contactInfoLocation;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView contactInfoName;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView contactInfoPhone;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView contactInfoPrimaryAddress;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView contactInfoWeb;
    /**
     * Marked nullable, unlike the other views here except backLayout, so check it before use.
     */
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView typefaceTextView10;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView typefaceTextView12;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView typefaceTextView4;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView typefaceTextView6;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView typefaceTextView8;
    @NonNull
    public final android.view.View view2;

    /**
     * The zero passed to super is the count of observed fields, which is none for this layout. The
     * fields are all assigned before invalidateAll schedules the first pass.
     */
    public FragmentContactInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 slots are the root at 0 plus the sixteen ids. For example contact_info_email maps to
        // 12, so bindings[12] becomes contactInfoEmail.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.backLayout = (android.view.View) bindings[2];
        this.contactInfoEmail = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[12];
        this.contactInfoFax = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[10];
        this.contactInfoImage = (android.widget.ImageView) bindings[6];
        this.contactInfoLocation = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[3];
        this.contactInfoName = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[15];
        this.contactInfoPhone = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[8];
        this.contactInfoPrimaryAddress = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[5];
        this.contactInfoWeb = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[14];
        // Slot 0 holds the root. Clearing its plain tag after mapping means a later bind call on
        // this same view fails the tag check.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar = (android.view.View) bindings[1];
        this.typefaceTextView10 = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[11];
        this.typefaceTextView12 = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[13];
        this.typefaceTextView4 = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[4];
        this.typefaceTextView6 = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[7];
        this.typefaceTextView8 = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[9];
        this.view2 = (android.view.View) bindings[16];
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This narrows it to the
        // single bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which executeBindings reads and clears under the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the base class to schedule a pass rather than binding
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables, so callers
        // always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks anything dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together so that an invalidation arriving mid-pass is kept
        // for the next one. With no expressions, the pass does nothing more.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The layout root, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates against the given parent, so its layout params apply, and attaches
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentContactInfoBinding>inflate(inflater, R.layout.fragment_contact_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied, then
     * validates and binds through bind.
     */
    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_contact_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentContactInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is anything else, including null, throws. The message is the fixed prefix
     * followed by the actual tag, for example "null".
     */
    @NonNull
    public static FragmentContactInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_contact_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactInfoBinding(bindingComponent, view);
    }
}
