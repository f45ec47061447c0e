/*
 * A ConstraintLayout that inflates the error_view layout into itself and offers one method per
 * error case, each setting a title string, a body string and an image on the same three children.
 * The children are found in onFinishInflate and kept in fields that the show methods write to. A
 * caller picks the case by calling one show method, and a later call replaces whatever the
 * previous one set.
 */
package com.welsavan.teamsters431.custom_views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavan.teamsters431.R;

/**
 * <h1>ErrorView</h1>
 * Custom Error View
 */
public class ErrorView extends ConstraintLayout {

    /**
     * Null until onFinishInflate runs; every show method dereferences them, so calling one before
     * inflation has finished throws a NullPointerException.
     */
    private TextView errorTitle, errorBody;
    private ImageView errorImage;

    public ErrorView(Context context) {
        super(context);
        init(context);
        // Created in code, no inflater calls onFinishInflate, so the children are looked up here.
        onFinishInflate();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's views as children of this view, which is
        // what lets findViewById in onFinishInflate find them.
        LayoutInflater.from(context).inflate(R.layout.error_view, this);

    }

    /**
     * Child lookups happen here. The inflater calls this for a view from XML, and the
     * single-context constructor calls it for a view created in code.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        errorImage = findViewById(R.id.img_errorLayout);
        errorTitle = findViewById(R.id.error_title);
        errorBody = findViewById(R.id.error_body);
    }

    public void showEmptyPageError() {

        errorTitle.setText(getResources().getString(R.string.oops));
        errorBody.setText(getResources().getString(R.string.error_nothing));
        errorImage.setImageResource(R.drawable.empty_error_screen);
    }

    public void showNoInternetError() {
        errorTitle.setText(getResources().getString(R.string.whoops));
        errorBody.setText(getResources().getString(R.string.error_connection_lost));
        errorImage.setImageResource(R.drawable.no_internet);
    }

    public void showSomethingWentWrongError() {
        errorTitle.setText(getResources().getString(R.string.oops1));
        errorBody.setText(getResources().getString(R.string.error_something_went_wrong));
        errorImage.setImageResource(R.drawable.something_wrong_);
    }
    /**
     * Unlike the other cases, the title here is the generic something-went-wrong message and the
     * body is a WebView-specific one.
     */
    public void webViewSomethingWentWrongError() {
        errorTitle.setText(getResources().getString(R.string.error_something_went_wrong));
        errorBody.setText(getResources().getString(R.string.error_webView_something_went_wrong));
        errorImage.setImageResource(R.drawable.webview_somthing_went_wrong);
    }

    public void show404Error(){
        errorTitle.setText(getResources().getString(R.string.oops1));
        errorBody.setText(getResources().getString(R.string.error_notfound));
        errorImage.setImageResource(R.drawable.error_404);
    }

    public void show500Error(){
        errorTitle.setText(getResources().getString(R.string.oops1));
        errorBody.setText(getResources().getString(R.string.error_internal_servier));
        errorImage.setImageResource(R.drawable.error_500);
    }
}
