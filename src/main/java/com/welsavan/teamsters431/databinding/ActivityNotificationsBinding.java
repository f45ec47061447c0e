/*
 * Binds the notifications screen layout. The constructor looks up each tagged view once into a
 * slot array using sViewsWithIds and stores each view in a public final field. It then marks
 * everything dirty so that a rebind is requested. mDirtyFlags is the state these methods share:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it before passing
 * the work on to the layout stub's binding once that stub is inflated. Every static inflate and
 * bind factory ends in the constructor, and bind first checks the root view's tag.
 */
package com.welsavan.teamsters431.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welsavan.teamsters431.R;

public class ActivityNotificationsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings returns, and slot 0 is kept for
        // the root. For example, R.id.loader is mapped to 6 and is read back below as bindings[6]
        // into the loader field.
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.notificationListView, 4);
        sViewsWithIds.put(R.id.errorScreen, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }
    @NonNull
    public final com.welsavan.teamsters431.custom_views.ErrorView errorScreen;
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar loader;
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.widget.RelativeLayout notificationContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView notificationListView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings has run.
     */
    private long mDirtyFlags = -1;

    public ActivityNotificationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is one more than the highest slot in sViewsWithIds, which is 6, so slots 0
        // through 6 all exist. Adding an id with slot 7 would need this raised to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.errorScreen = (com.welsavan.teamsters431.custom_views.ErrorView) bindings[5];
        // The stub is wrapped in a proxy instead of cast, because its content exists only after it
        // is inflated. setContainingBinding links any binding of that content back to this one.
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        this.layoutStub.setContainingBinding(this);
        this.loader = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6];
        this.navBar = (android.view.View) bindings[1];
        this.notificationContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag string that bind checked. Calling bind again on the same view will
        // then throw.
        this.notificationContainer.setTag(null);
        this.notificationListView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // Leaves the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this binding uses only bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the base class to schedule executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll uses. A concurrent
        // invalidation is therefore either seen here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so no child bindings run before then.
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNotificationsBinding)android.databinding.DataBindingUtil.<ActivityNotificationsBinding>inflate(inflater, R.layout.activity_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_notifications, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or with none, throws, and the tag is included in the message.
        // For example, a view whose tag was cleared by an earlier bind gives "view tag isn't
        // correct on view:null".
        if (!"layout/activity_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationsBinding(bindingComponent, view);
    }
}
