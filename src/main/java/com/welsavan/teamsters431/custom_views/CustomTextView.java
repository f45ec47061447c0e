/*
 * A TextView that uses the Montserrat Regular font from the app's assets. Each of its three
 * constructors loads and sets that font, so the view gets it whether it is created in code or
 * inflated from XML, with or without a default style.
 */
package com.welsavan.teamsters431.custom_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Every constructor applies the same asset font as CustomEditText.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        // Typeface.createFromAsset reads the font file again for every instance. If the asset path
        // is missing, it throws and the view is not created.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat_Regular.otf"));
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat_Regular.otf"));
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat_Regular.otf"));
    }
}
