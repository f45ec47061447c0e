/*
 * Binds the fragment_work_schedule_form layout and exposes its date and time text fields, note
 * editor, reminder switch and save, update and delete buttons as fields, plus a proxy for a view
 * stub. The static inflate and bind methods check the root's tag and call the constructor, which
 * maps the tree once into an 18-slot array and copies the slots into final fields. invalidateAll,
 * hasPendingBindings and executeBindings share a dirty flag that is read and written under this
 * object's lock. After the stub has been inflated, executeBindings also runs the stub's binding.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;

public class FragmentWorkScheduleFormBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Ids map to slots 1 to 17, and the constructor reads slot 0 as the pageWrapper root. A new
	 * view here needs an unused slot and a larger count in the constructor.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.navBar, 1);
		sViewsWithIds.put(R.id.layout_stub, 2);
		sViewsWithIds.put(R.id.view2, 3);
		sViewsWithIds.put(R.id.addFormLayout, 4);
		sViewsWithIds.put(R.id.select_date2, 5);
		sViewsWithIds.put(R.id.edtTxt_date, 6);
		sViewsWithIds.put(R.id.select_time, 7);
		sViewsWithIds.put(R.id.time_wrapper, 8);
		sViewsWithIds.put(R.id.edtTxt_start_time, 9);
		sViewsWithIds.put(R.id.edtTxt_end_time, 10);
		sViewsWithIds.put(R.id.note, 11);
		sViewsWithIds.put(R.id.edtTxt_note, 12);
		sViewsWithIds.put(R.id.reminder, 13);
		sViewsWithIds.put(R.id.tglBtn_reminder, 14);
		sViewsWithIds.put(R.id.btn_save, 15);
		sViewsWithIds.put(R.id.btn_update, 16);
		sViewsWithIds.put(R.id.btn_delete, 17);
	}

	// views
	@NonNull
	public final RelativeLayout addFormLayout;
	@NonNull
	public final TextView btnDelete;
	@NonNull
	public final TextView btnSave;
	@NonNull
	public final TextView btnUpdate;
	/**
	 * Declared as CustomTextView, so the date and time slots are cast to text views; only
	 * edtTxtNote is cast to EditText.
	 */
	@NonNull
	public final CustomTextView edtTxtDate;
	@NonNull
	public final CustomTextView edtTxtEndTime;
	@NonNull
	public final EditText edtTxtNote;
	@NonNull
	public final CustomTextView edtTxtStartTime;
	@NonNull
	public final ViewStubProxy layoutStub;
	/**
	 * A nullable View read from slot 1, unlike the non-null fields around it.
	 */
	@Nullable
	public final View navBar;
	@NonNull
	public final CustomTextView note;
	@NonNull
	public final RelativeLayout pageWrapper;
	@NonNull
	public final CustomTextView reminder;
	@NonNull
	public final CustomTextView selectDate2;
	@NonNull
	public final CustomTextView selectTime;
	@NonNull
	public final Switch tglBtnReminder;
	@NonNull
	public final LinearLayout timeWrapper;
	@NonNull
	public final View view2;

	// runtime
	private long mDirtyFlags = -1;

	public FragmentWorkScheduleFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Eighteen slots cover indexes 0 to 17, the highest being btn_delete.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
		this.addFormLayout = (RelativeLayout) bindings[4];
		this.btnDelete = (TextView) bindings[17];
		this.btnSave = (TextView) bindings[15];
		this.btnUpdate = (TextView) bindings[16];
		this.edtTxtDate = (CustomTextView) bindings[6];
		this.edtTxtEndTime = (CustomTextView) bindings[10];
		this.edtTxtNote = (EditText) bindings[12];
		this.edtTxtStartTime = (CustomTextView) bindings[9];
		// Wrapping the stub lets the layout it inflates later get its own binding, and
		// setContainingBinding links that binding back to this one.
		this.layoutStub = new ViewStubProxy((ViewStub) bindings[2]);
		this.layoutStub.setContainingBinding(this);
		this.navBar = (View) bindings[1];
		this.note = (CustomTextView) bindings[11];
		this.pageWrapper = (RelativeLayout) bindings[0];
		// Clears the layout tag that bind checks, after mapping has read it.
		this.pageWrapper.setTag(null);
		this.reminder = (CustomTextView) bindings[13];
		this.selectDate2 = (CustomTextView) bindings[5];
		this.selectTime = (CustomTextView) bindings[7];
		this.tglBtnReminder = (Switch) bindings[14];
		this.timeWrapper = (LinearLayout) bindings[8];
		this.view2 = (View) bindings[3];
		setRootTag(root);
		// Sets the dirty flag to 0x1 and asks for a rebind, so hasPendingBindings is true until
		// executeBindings clears it.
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
		// Reading and zeroing the flags under one lock keeps an invalidateAll that races with this
		// call from being dropped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Null until the stub inflates its layout; after that, the child binding's pending
		// bindings run as part of this pass.
		if ((layoutStub.getBinding()) != null) {
			executeBindingsOn(layoutStub.getBinding());
		}
	}
	@NonNull
	public static FragmentWorkScheduleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentWorkScheduleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil handles the parent and the attach flag, then returns the binding for
		// this layout id.
		return (FragmentWorkScheduleFormBinding)DataBindingUtil.<FragmentWorkScheduleFormBinding>inflate(inflater, R.layout.fragment_work_schedule_form, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentWorkScheduleFormBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentWorkScheduleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// A null parent with attachToRoot false gives the root no parent layout params; bind then
		// checks the tag.
		return bind(inflater.inflate(R.layout.fragment_work_schedule_form, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentWorkScheduleFormBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentWorkScheduleFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// For example, a view inflated from fragment_work_schedule carries that layout's tag, so
		// it is rejected here with that tag in the message.
		if (!"layout/fragment_work_schedule_form_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentWorkScheduleFormBinding(bindingComponent, view);
	}
}
