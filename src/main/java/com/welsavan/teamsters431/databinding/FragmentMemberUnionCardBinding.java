/*
 * Exposes the union-card layout's views as typed fields: the name, department, cell number, email
 * and address texts, the divider, the QR code image, the logo and a circular upload icon. Nine
 * view ids get slots 1 to 9 in a static table, mapBindings fills a ten-slot array from the
 * inflated tree, and the constructor casts each slot into its field. The root LinearLayout sits at
 * slot 0 and is held privately. The inflate overloads go through DataBindingUtil or into bind,
 * which rejects views carrying another layout's tag. No variables exist, so a pass only resets the
 * dirty flags.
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

public class FragmentMemberUnionCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its bindings slot. A slot must be unique and below the size given to
     * mapBindings (10), or casts in the constructor would hit the wrong view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.upload_icon, 1);
        sViewsWithIds.put(R.id.card_name, 2);
        sViewsWithIds.put(R.id.card_department, 3);
        sViewsWithIds.put(R.id.tile_divider, 4);
        sViewsWithIds.put(R.id.card_cell_no, 5);
        sViewsWithIds.put(R.id.card_email, 6);
        sViewsWithIds.put(R.id.card_address, 7);
        sViewsWithIds.put(R.id.qr_code_viewer, 8);
        sViewsWithIds.put(R.id.card_logo, 9);
    }
    // views
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView cardAddress;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView cardCellNo;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView cardDepartment;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView cardEmail;
    @NonNull
    public final android.widget.ImageView cardLogo;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.CustomTextView cardName;
    @NonNull
    public final android.widget.ImageView qrCodeViewer;
    @NonNull
    public final android.view.View tileDivider;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView uploadIcon;

    /**
     * The zero passed to super is the observed-field count. All fields are assigned before
     * invalidateAll requests the first pass.
     */
    public FragmentMemberUnionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are the root plus nine ids. For example qr_code_viewer maps to 8, so
        // bindings[8] becomes qrCodeViewer.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardAddress = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[7];
        this.cardCellNo = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[5];
        this.cardDepartment = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[3];
        this.cardEmail = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[6];
        this.cardLogo = (android.widget.ImageView) bindings[9];
        this.cardName = (com.welsavan.teamsters431.custom_views.CustomTextView) bindings[2];
        // Slot 0 is the root. Its plain tag is cleared after mapping, so binding this same view
        // again fails the tag check.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodeViewer = (android.widget.ImageView) bindings[8];
        this.tileDivider = (android.view.View) bindings[4];
        this.uploadIcon = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones. This sets the single bit and requests a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under the lock on this, shared with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed atomically, so an invalidation that lands during the pass
        // carries over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The root LinearLayout, held only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMemberUnionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates against the parent for layout params and attaches only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentMemberUnionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMemberUnionCardBinding>inflate(inflater, R.layout.fragment_member_union_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMemberUnionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then passes the view to bind.
     */
    @NonNull
    public static FragmentMemberUnionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_member_union_card, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMemberUnionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any root tag other than this layout's, including null, raises a RuntimeException whose
     * message ends with that tag.
     */
    @NonNull
    public static FragmentMemberUnionCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_member_union_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemberUnionCardBinding(bindingComponent, view);
    }
}
