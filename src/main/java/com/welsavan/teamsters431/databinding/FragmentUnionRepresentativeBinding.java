/*
 * Wraps the fragment_union_representative layout in an object that holds direct references to its
 * title bar, back button, title text, RecyclerView and loader image. The static inflate and bind
 * methods check the root view's tag and then call the constructor. The constructor maps the view
 * tree once into an array and copies each slot into a final field. The layout has no variables, so
 * the rebind cycle only sets and clears a dirty flag under this object's lock.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;

public class FragmentUnionRepresentativeBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its array slot. These numbers must match the indexes the constructor
	 * reads, and slot 0 is left for the root container.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.backBtn, 2);
		sViewsWithIds.put(R.id.titleTxt, 3);
		sViewsWithIds.put(R.id.branchesListView, 4);
		sViewsWithIds.put(R.id.loader, 5);
	}

	// views
	@NonNull
	public final ImageView backBtn;
	@NonNull
	public final RecyclerView branchesListView;
	@NonNull
	public final ImageView loader;
	@NonNull
	public final RelativeLayout titleBar;
	@NonNull
	public final CustomTextView titleTxt;
	@NonNull
	public final RelativeLayout unionContainer;

	// runtime
	private long mDirtyFlags = -1;

	public FragmentUnionRepresentativeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Six is the slot count, covering indexes 0 to 5.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.backBtn = (ImageView) bindings[2];
		this.branchesListView = (RecyclerView) bindings[4];
		this.loader = (ImageView) bindings[5];
		this.titleBar = (RelativeLayout) bindings[1];
		this.titleTxt = (CustomTextView) bindings[3];
		this.unionContainer = (RelativeLayout) bindings[0];
		// Clears the root's layout tag, which is the tag bind checks, after mapping has read it.
		this.unionContainer.setTag(null);
		setRootTag(root);
		// Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until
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
		// Reading and zeroing the flags in one locked step means an invalidateAll that arrives
		// afterwards marks the binding dirty again instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static FragmentUnionRepresentativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentUnionRepresentativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (FragmentUnionRepresentativeBinding)DataBindingUtil.<FragmentUnionRepresentativeBinding>inflate(inflater, R.layout.fragment_union_representative, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentUnionRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentUnionRepresentativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// With no parent and attachToRoot false, the root gets no layout params from a parent;
		// bind then checks the tag.
		return bind(inflater.inflate(R.layout.fragment_union_representative, null, false), bindingComponent);
	}
	@NonNull
	public static FragmentUnionRepresentativeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentUnionRepresentativeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view inflated from any other layout carries a different tag, or none, and the
		// exception message shows what was found.
		if (!"layout/fragment_union_representative_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentUnionRepresentativeBinding(bindingComponent, view);
	}
}
