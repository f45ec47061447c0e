/*
 * Binds the fragment_work_schedule layout and exposes its add, previous and next buttons, week
 * label, table RecyclerView and containers as fields. It also holds a proxy for a view stub whose
 * layout is inflated later. The static inflate and bind methods check the root's tag, and then the
 * constructor maps the tree into an 11-slot array and copies each slot into a field.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty flag under this object's
 * lock. Once the stub's layout exists, executeBindings also runs that layout's binding.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;

public class FragmentWorkScheduleBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 to 10 here are the array indexes the constructor reads; the constructor reads slot 0
	 * as the root container.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.navBar, 1);
		sViewsWithIds.put(R.id.layout_stub, 2);
		sViewsWithIds.put(R.id.btn_add_work, 3);
		sViewsWithIds.put(R.id.workScheduleLayout, 4);
		sViewsWithIds.put(R.id.relativeLayout, 5);
		sViewsWithIds.put(R.id.layout_table_navigator, 6);
		sViewsWithIds.put(R.id.btn_previous, 7);
		sViewsWithIds.put(R.id.btn_next, 8);
		sViewsWithIds.put(R.id.txt_week, 9);
		sViewsWithIds.put(R.id.tableView, 10);
	}

	// views
	@NonNull
	public final ImageView btnAddWork;
	@NonNull
	public final ImageView btnNext;
	@NonNull
	public final ImageView btnPrevious;
	@NonNull
	public final ViewStubProxy layoutStub;
	@NonNull
	public final RelativeLayout layoutTableNavigator;
	/**
	 * Marked nullable, unlike the other views, and read as a plain View from slot 1.
	 */
	@Nullable
	public final View navBar;
	@NonNull
	public final RelativeLayout relativeLayout;
	@NonNull
	public final RecyclerView tableView;
	@NonNull
	public final TextView txtWeek;
	@NonNull
	public final RelativeLayout workContent;
	@NonNull
	public final RelativeLayout workScheduleLayout;

	// runtime
	private long mDirtyFlags = -1;

	public FragmentWorkScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Eleven slots cover indexes 0 through 10, the highest being tableView.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
		this.btnAddWork = (ImageView) bindings[3];
		this.btnNext = (ImageView) bindings[8];
		this.btnPrevious = (ImageView) bindings[7];
		// The stub is wrapped rather than cast so that the layout it inflates later can get its
		// own binding. setContainingBinding links that child binding to this one.
		this.layoutStub = new ViewStubProxy((ViewStub) bindings[2]);
		this.layoutStub.setContainingBinding(this);
		this.layoutTableNavigator = (RelativeLayout) bindings[6];
		this.navBar = (View) bindings[1];
		this.relativeLayout = (RelativeLayout) bindings[5];
		this.tableView = (RecyclerView) bindings[10];
		this.txtWeek = (TextView) bindings[9];
		this.workContent = (RelativeLayout) bindings[0];
		this.workContent.setTag(null);
		this.workScheduleLayout = (RelativeLayout) bindings[4];
		setRootTag(root);
		// Leaves the flag at 0x1 with a rebind requested, so hasPendingBindings is true until
		// executeBindings runs.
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

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and zeroes the flags in one locked step, so an invalidateAll from another thread
		// sets them again instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// getBinding stays null until the stub is inflated, so before then there is no child
		// binding to run.
		if ((layoutStub.getBinding()) != null) {
			executeBindingsOn(layoutStub.getBinding());
		}
	}
	@NonNull
	public static FragmentWorkScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentWorkScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentWorkScheduleBinding)DataBindingUtil.<FragmentWorkScheduleBinding>inflate(inflater, R.layout.fragment_work_schedule, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentWorkScheduleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentWorkScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// A null parent with attachToRoot false means the root gets no parent layout params; the
		// view then goes through bind's tag check.
		return bind(inflater.inflate(R.layout.fragment_work_schedule, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentWorkScheduleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentWorkScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view from any other layout, or one with no tag, fails here, and the message includes
		// the tag that was found.
		if (!"layout/fragment_work_schedule_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentWorkScheduleBinding(bindingComponent, view);
	}
}
