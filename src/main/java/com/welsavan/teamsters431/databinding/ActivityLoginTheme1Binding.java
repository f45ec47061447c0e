/*
 * Binds the login layout's views to typed public fields. The constructor walks the inflated tree
 * once through mapBindings, which uses sViewsWithIds to put each id-bearing view in a fixed array
 * slot, and then casts each slot into its field. Every static inflate and bind overload ends in
 * that constructor. The layout has no variables and no observable fields, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings sets no view values.
 */
package com.welsavan.teamsters431.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.custom_views.CustomTextView;

public class ActivityLoginTheme1Binding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the array that mapBindings returns. Slot 0 is kept
        // for the root, so these 13 entries fill slots 1 to 13, and the constructor asks for an
        // array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginImageView, 1);
        sViewsWithIds.put(R.id.lang, 2);
        sViewsWithIds.put(R.id.menuLogo, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.email_address_layout, 5);
        sViewsWithIds.put(R.id.email_address, 6);
        sViewsWithIds.put(R.id.password_layout, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.forgot_pass, 9);
        sViewsWithIds.put(R.id.bottom_btns, 10);
        sViewsWithIds.put(R.id.login, 11);
        sViewsWithIds.put(R.id.register, 12);
        sViewsWithIds.put(R.id.skip, 13);
    }
    // views
    @NonNull
    public final LinearLayout bottomBtns;
    @NonNull
    public final TextInputEditText emailAddress;
    @NonNull
    public final TextInputLayout emailAddressLayout;
    @NonNull
    public final CustomTextView forgotPass;
    @NonNull
    public final ImageView lang;
    @NonNull
    public final TextView login;
    @NonNull
    public final ImageView loginImageView;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final ImageView menuLogo;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextView register;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final CustomTextView skip;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginTheme1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields; none are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // 14 must stay one more than the highest slot in sViewsWithIds (13 for skip), or the casts
        // below would index past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomBtns = (LinearLayout) bindings[10];
        this.emailAddress = (TextInputEditText) bindings[6];
        this.emailAddressLayout = (TextInputLayout) bindings[5];
        this.forgotPass = (CustomTextView) bindings[9];
        this.lang = (ImageView) bindings[2];
        this.login = (TextView) bindings[11];
        this.loginImageView = (ImageView) bindings[1];
        this.mainLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root, and this clears the plain tag that bind() checked, so calling bind()
        // again on this same view fails the tag test.
        this.mainLayout.setTag(null);
        this.menuLogo = (ImageView) bindings[3];
        this.password = (TextInputEditText) bindings[8];
        this.passwordLayout = (TextInputLayout) bindings[7];
        this.register = (TextView) bindings[12];
        this.relativeLayout = (RelativeLayout) bindings[4];
        this.skip = (CustomTextView) bindings[13];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass; until that pass runs, hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the binding's lock with hasPendingBindings and executeBindings, so the flag is
        // never read while it is being reset.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock; nothing is applied to any view, so after
        // a pass hasPendingBindings returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLoginTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginTheme1Binding>inflate(inflater, R.layout.activity_login_theme1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginTheme1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the tag
        // check runs on the new view.
        return bind(inflater.inflate(R.layout.activity_login_theme1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginTheme1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginTheme1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from this layout's root tag and throws with the tag it
        // found, for example null for a root whose tag an earlier binding already cleared.
        if (!"layout/activity_login_theme1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginTheme1Binding(bindingComponent, view);
    }
}
