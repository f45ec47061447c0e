/*
 * Binds the activity_work_place_violation layout: views such as uploadPhoto, camera, form,
 * previewImage, reselectImage and continueImage become public fields, and a ViewStub is held in a
 * ViewStubProxy. The constructor fills a thirteen-slot array by id and casts each slot. There are
 * no variables, so a rebind clears the dirty flag and, once the stub has produced a binding, runs
 * that binding's pending work in the same pass.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_work_place_violation. It has no variables.
 */
public class ActivityWorkPlaceViolationBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids occupy slots 1 to 12, plus root slot 0, which is why mapBindings is given 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.workPlaceLayout, 3);
        sViewsWithIds.put(R.id.uploadPhoto, 4);
        sViewsWithIds.put(R.id.camera, 5);
        sViewsWithIds.put(R.id.fillOutForm, 6);
        sViewsWithIds.put(R.id.form, 7);
        sViewsWithIds.put(R.id.checkImageLayout, 8);
        sViewsWithIds.put(R.id.previewImage, 9);
        sViewsWithIds.put(R.id.checkButtons, 10);
        sViewsWithIds.put(R.id.reselectImage, 11);
        sViewsWithIds.put(R.id.continueImage, 12);
    }
    /**
     * Typed as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final android.view.View camera;
    @NonNull
    public final android.widget.LinearLayout checkButtons;
    @NonNull
    public final android.widget.RelativeLayout checkImageLayout;
    @NonNull
    public final android.widget.TextView continueImage;
    @NonNull
    public final android.widget.LinearLayout fillOutForm;
    @NonNull
    public final android.view.View form;
    /**
     * Proxy around the ViewStub in slot 2. The stub's content and binding exist only after
     * inflation.
     */
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    /**
     * This is the one nullable view field; check it before use.
     */
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.widget.ImageView previewImage;
    @NonNull
    public final android.widget.TextView reselectImage;
    @NonNull
    public final android.widget.LinearLayout uploadPhoto;
    @NonNull
    public final android.widget.RelativeLayout workPlaceContainer;
    @NonNull
    public final android.widget.LinearLayout workPlaceLayout;
    /**
     * Initialised with all bits set, so pending work is reported before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkPlaceViolationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.continueImage maps to 12 and is read below from bindings[12] as a
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.camera = (android.view.View) bindings[5];
        this.checkButtons = (android.widget.LinearLayout) bindings[10];
        this.checkImageLayout = (android.widget.RelativeLayout) bindings[8];
        this.continueImage = (android.widget.TextView) bindings[12];
        this.fillOutForm = (android.widget.LinearLayout) bindings[6];
        this.form = (android.view.View) bindings[7];
        // The ViewStub is wrapped rather than stored as a view, because inflation replaces it with
        // other views.
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        // Ties the proxy to this binding, so it has a containing binding when the stub inflates.
        this.layoutStub.setContainingBinding(this);
        this.navBar = (android.view.View) bindings[1];
        this.previewImage = (android.widget.ImageView) bindings[9];
        this.reselectImage = (android.widget.TextView) bindings[11];
        this.uploadPhoto = (android.widget.LinearLayout) bindings[4];
        this.workPlaceContainer = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root. Clearing its tag means bind cannot be repeated on it.
        this.workPlaceContainer.setTag(null);
        this.workPlaceLayout = (android.widget.LinearLayout) bindings[3];
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Placed last because the rebind it requests reads layoutStub.
        invalidateAll();
    }

    /**
     * Forces the one dirty bit and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Does not consult the stub's binding; only this object's flags count.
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
     * Stores nothing and answers true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The flags are cleared before the stub is handled, so a rebind counts as done even if the
     * stub is not yet inflated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped while the stub has no binding, that is, before inflation or when its layout has
        // none.
        if (layoutStub.getBinding() != null) {
            // Brings the stub's binding up to date within this binding's pass.
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    /**
     * There are zero observed fields, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityWorkPlaceViolationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the violation layout with the given parent and attach flag.
     */
    @NonNull
    public static ActivityWorkPlaceViolationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWorkPlaceViolationBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_work_place_violation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWorkPlaceViolationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and routes the result through bind.
     */
    @NonNull
    public static ActivityWorkPlaceViolationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_work_place_violation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWorkPlaceViolationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the tag equals the violation layout marker; a null tag gives
     * a message ending in "null".
     */
    @NonNull
    public static ActivityWorkPlaceViolationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_work_place_violation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkPlaceViolationBinding(bindingComponent, view);
    }
}
