/*
 * An EditText that swaps in the Montserrat regular font from the app's assets in every
 * constructor, so the font applies whether the view is built in code or inflated from XML.
 */
package com.welsavan.teamsters431.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditText extends EditText {



    public CustomEditText(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat_Regular.otf"));
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat_Regular.otf"));
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat_Regular.otf"));
    }

    /**
     * Adds no drawing of its own; only the typeface set at construction differs from a plain
     * EditText.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }
}
