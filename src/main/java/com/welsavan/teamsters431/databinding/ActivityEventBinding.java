/*
 * Gives the event screen typed, final references to its month header (previous and next buttons
 * around a month label), a calendar view, an event count label, a bottom list, a navigation bar
 * and a view stub. The static inflate and bind factories both end in the constructor. It maps the
 * root and eleven id-bearing views into a twelve-slot array and casts each slot to its field. It
 * then marks the binding dirty. Rebinding has no variables to apply. It clears the dirty flags and
 * runs the stub's binding once that stub has been inflated.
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

public class ActivityEventBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and ids fill slots 1 through 11. For example, compactcalendar_view maps
     * to 8, so the calendar field reads bindings[8].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.layout_stub, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.ib_prev, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.Ib_next, 7);
        sViewsWithIds.put(R.id.compactcalendar_view, 8);
        sViewsWithIds.put(R.id.animateLayout, 9);
        sViewsWithIds.put(R.id.eventsCountsss, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageButton IbNext;
    @NonNull
    public final android.widget.RelativeLayout animateLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView bottomView;
    @NonNull
    public final com.github.sundeepk.compactcalendarview.CompactCalendarView compactcalendarView;
    @NonNull
    public final android.widget.RelativeLayout eventContainer;
    @NonNull
    public final android.widget.TextView eventsCountsss;
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageButton ibPrev;
    @NonNull
    public final android.databinding.ViewStubProxy layoutStub;
    @Nullable
    public final android.view.View navBar;
    @NonNull
    public final android.widget.TextView tvMonth;

    public ActivityEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 12 must cover the highest slot in sViewsWithIds plus one; a smaller size would
        // leave the higher ids unmapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.IbNext = (android.widget.ImageButton) bindings[7];
        this.animateLayout = (android.widget.RelativeLayout) bindings[9];
        this.bottomView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.compactcalendarView = (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[8];
        this.eventContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker from the root container once it has been captured, before
        // setRootTag attaches this binding to the root.
        this.eventContainer.setTag(null);
        this.eventsCountsss = (android.widget.TextView) bindings[10];
        this.header = (android.widget.LinearLayout) bindings[4];
        this.headerLayout = (android.widget.RelativeLayout) bindings[3];
        this.ibPrev = (android.widget.ImageButton) bindings[5];
        this.layoutStub = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        // Lets the binding created when the stub inflates be found through this binding, which
        // executeBindings relies on.
        this.layoutStub.setContainingBinding(this);
        this.navBar = (android.view.View) bindings[1];
        this.tvMonth = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Starts the first rebind request. mDirtyFlags already holds all ones from its
        // initialiser, and this sets it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings sets the flags
     * back to 0.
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
     * Stores nothing and reports true for any id or value, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases because nothing observable is registered, so no field change ever
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are read into a local and reset inside the lock, so a concurrent invalidateAll
        // is not overwritten by this reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEventBinding)DataBindingUtil.<ActivityEventBinding>inflate(inflater, com.welsavan.teamsters431.R.layout.activity_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout params, then
     * passes it through bind for the tag check.
     */
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welsavan.teamsters431.R.layout.activity_event, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the root's tag equals this layout's marker. A view from
     * another layout, or one with no tag, fails here before the constructor runs.
     */
    @NonNull
    public static ActivityEventBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventBinding(bindingComponent, view);
    }
}
