/*
 * Binds the activity_member_union_card layout and exposes its back button, its content frame and
 * the root RelativeLayout as final fields. The constructor collects the three views in one
 * mapBindings pass, clears the root's layout tag and marks the binding pending. The inflate
 * overloads and bind all create instances; bind does so only after checking the root's tag. With
 * no variables, executeBindings only resets the dirty state.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityMemberUnionCardBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.RelativeLayout unionMemberContainer;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces that with 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberUnionCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers slot 0 for the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[1];
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.unionMemberContainer = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that bind matched against; setRootTag then attaches the binding
        // itself to the root.
        this.unionMemberContainer.setTag(null);
        setRootTag(root);
        // Puts the binding into the pending state, so the first scheduled rebind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
     * Accepts any variable id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityMemberUnionCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberUnionCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMemberUnionCardBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_member_union_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberUnionCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the view is inflated detached and must pass bind's tag check.
     */
    @NonNull
    public static ActivityMemberUnionCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_member_union_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberUnionCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException when the view does not carry this layout's marker tag, including
     * when the tag is null. The tag that was found is included in the message.
     */
    @NonNull
    public static ActivityMemberUnionCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_union_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberUnionCardBinding(bindingComponent, view);
    }
}
