/*
 * Binds one navigation_grid_item view: the image and nav_title text are public fields, and the
 * root RelativeLayout is private. Views reach the constructor through inflate or bind, which first
 * check the root's layout tag. The constructor then maps the tree into three slots and sets the
 * dirty flag, which hasPendingBindings reads and executeBindings clears under this object's lock.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;

public class NavigationGridItemBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Uses the same slot layout as the member tools grid item, but slot 2 comes from
	 * R.id.nav_title rather than R.id.title.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.img, 1);
		sViewsWithIds.put(R.id.nav_title, 2);
	}

	// views
	@NonNull
	public final ImageView img;
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	public final TextView navTitle;

	// runtime
	private long mDirtyFlags = -1;

	public NavigationGridItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Three slots: the root at 0, img at 1 and navTitle at 2.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.img = (ImageView) bindings[1];
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.navTitle = (TextView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Marks the binding dirty and requests a rebind; calling it again after executeBindings makes
	 * the binding pending once more.
	 */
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
		// Takes and clears the flags in one locked step, so hasPendingBindings returns false
		// afterwards.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static NavigationGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NavigationGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (NavigationGridItemBinding)DataBindingUtil.<NavigationGridItemBinding>inflate(inflater, R.layout.navigation_grid_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static NavigationGridItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NavigationGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// With no parent and attachToRoot false, no parent layout params reach the root before
		// bind checks the tag.
		return bind(inflater.inflate(R.layout.navigation_grid_item, null, false), bindingComponent);
	}
	@NonNull
	public static NavigationGridItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NavigationGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Also fails when the view has no tag at all, because equals on the string literal returns
		// false for null.
		if (!"layout/navigation_grid_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new NavigationGridItemBinding(bindingComponent, view);
	}
}
