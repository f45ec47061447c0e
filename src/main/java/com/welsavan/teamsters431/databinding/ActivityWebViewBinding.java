/*
 * Binds the activity_web_view layout: a WebView, its toolbar image buttons, an error view, a
 * progress bar and a nav bar become fields, and a ViewStub is wrapped in a ViewStubProxy. The
 * constructor fills an eleven-slot array from the tree and casts each slot. The layout has no
 * variables, so a rebind clears the dirty flag and then, if the stub has been inflated into a
 * layout with its own binding, runs that binding's pending work as well.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

/**
 * Binding for activity_web_view. It has no variables.
 */
public class ActivityWebViewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.webToolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.forwardBtn, 6);
        sViewsWithIds.put(R.id.reloadBtn, 7);
        sViewsWithIds.put(R.id.cancelBtn, 8);
        sViewsWithIds.put(R.id.errorScreen, 9);
        sViewsWithIds.put(R.id.webViewLoader, 10);
    }
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.ImageView cancelBtn;
    @NonNull
    public final com.welsavan.teamsters431.custom_views.ErrorView errorScreen;
    @NonNull
    public final android.widget.ImageView forwardBtn;
    /**
     * Wraps the ViewStub from slot 2. Its getBinding stays null until the stub is inflated.
     */
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    /**
     * Unlike the other views, this one is marked nullable, so callers should check it before use.
     */
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.widget.ImageView reloadBtn;
    @NonNull
    public final android.widget.RelativeLayout webContainer;
    @NonNull
    public final android.widget.LinearLayout webToolbar;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar webViewLoader;
    /**
     * Starts with all bits set, so work is pending before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten ids on slots 1 to 10 and the root at 0 give 11. For example, R.id.webView maps to 3
        // and is read below as bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[5];
        this.cancelBtn = (android.widget.ImageView) bindings[8];
        this.errorScreen = (com.welsavan.teamsters431.custom_views.ErrorView) bindings[9];
        this.forwardBtn = (android.widget.ImageView) bindings[6];
        // The stub is wrapped rather than cast to a view field, because the views it stands in for
        // do not exist until inflation replaces it.
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        // Links the proxy to this binding, so the proxy knows which binding contains it when the
        // stub inflates.
        this.layoutStub.setContainingBinding(this);
        this.navBar = (android.view.View) bindings[1];
        this.reloadBtn = (android.widget.ImageView) bindings[7];
        this.webContainer = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root. With its layout tag cleared, bind cannot be used on this view again.
        this.webContainer.setTag(null);
        this.webToolbar = (android.widget.LinearLayout) bindings[4];
        this.webView = (android.webkit.WebView) bindings[3];
        this.webViewLoader = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[10];
        // Registers this binding on the root view.
        setRootTag(root);
        // Requested only after every field, the proxy included, is set, since the rebind reads
        // layoutStub.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's flags, not at any pending work in the stub's binding.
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
     * There are no variables; this returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears this binding's flags first, then handles the stub.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding is null while the stub is not inflated, or if the inflated layout has no
        // binding. In that case there is nothing extra to run.
        if (layoutStub.getBinding() != null) {
            // executeBindingsOn runs the child binding's pending work in the same pass, so the
            // stub's content is updated together with this layout.
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    /**
     * No fields are observed, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_web_view under root and attaches it if asked.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes through bind's tag check.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_web_view, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not the activity_web_view marker, including
     * when the tag is null.
     */
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebViewBinding(bindingComponent, view);
    }
}
