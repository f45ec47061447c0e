/*
 * Lets the user pick English or Spanish, apply that language, and continue to the login screen.
 * The theme preference chooses one of two bound layouts, and setAppearance styles whichever one
 * was bound, using logo, colour and text settings read from preferences. The activity registers
 * with AppModel as a version-update listener while it is alive. Each refreshAppearance call
 * re-runs that styling. The spinner records the chosen index in pos, and the submit handler reads
 * pos to decide which language to apply.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.custom_views.CustomTextView;
import com.welsavan.teamsters431.databinding.ActivityLanguageSelectionBinding;
import com.welsavan.teamsters431.databinding.ActivityLanguageSelectionTheme1Binding;
import com.welsavan.teamsters431.listeners.AppVersionUpdateListener;
import com.welsavan.teamsters431.model.Enums;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Picasso;

/**
 * Added to AppModel's versionUpdateListener list in onCreate and removed in onDestroy, so
 * callbacks reach it only between those two points.
 */
public class LanguageSelectionActivity extends BaseActivity implements AppVersionUpdateListener {

    TextView submit, lang_title;
    Spinner langCodesSpinner;
    ImageView menuLogo;
    ImageView bgImageView;
    View logoBorder, logoBackground, separator;
    /**
     * Spinner index from the last onItemSelected call; it stays 0 until that callback runs. Index
     * 0 means English and any other index means Spanish.
     */
    int pos;
    TextView titleTheme1;
    CustomTextView selctLang;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any view is bound, and the onDestroy removal is its matching
        // step.
        AppModel.getInstance().versionUpdateListener.add(LanguageSelectionActivity.this);
        // Theme "1" binds titleTheme1 and selctLang but leaves logoBorder, logoBackground,
        // separator and lang_title null. The other layout does the reverse, so setAppearance must
        // branch on this same check to touch only bound views.
        if (SharedPreferencHandler.getTheme().equals("1")){
            ActivityLanguageSelectionTheme1Binding binding = DataBindingUtil.setContentView(this,R.layout.activity_language_selection_theme1);
            langCodesSpinner = binding.langCodesSpinner;
            submit = binding.submit;
            menuLogo = binding.menuLogo;
            bgImageView = binding.bgImageView;
            titleTheme1 = binding.title;
            selctLang = binding.selctLang;
        }else {
            ActivityLanguageSelectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_language_selection);
            langCodesSpinner = binding.langCodesSpinner;
            submit = binding.submit;
            menuLogo = binding.menuLogo;
            bgImageView = binding.bgImageView;
            logoBorder = binding.logoBorder;
            logoBackground = binding.logoBackground;
            separator = binding.separator;
            lang_title = binding.langTitle;

        }

        // Must come after binding, because setAppearance dereferences the view fields set above.
        setAppearance();

        // The array order fixes the spinner indices that pos is compared against: 0 is English and
        // 1 is Spanish.
        String[] countries={getResources().getString(R.string.language_english),getResources().getString(R.string.language_spanish)};
        ArrayAdapter ad=new ArrayAdapter(getApplicationContext(),R.layout.spinner_item_layout,countries);
        langCodesSpinner.setAdapter(ad);

        // Any stored language other than "en" preselects Spanish at index 1.
        if (Utility.getLang().equals("en")){
            langCodesSpinner.setSelection(0);
        }else {
            langCodesSpinner.setSelection(1);
        }

        langCodesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                pos = i;
                if (pos == 0){
                    // The label is hard-coded per choice rather than taken from resources, so it
                    // switches immediately, before the language is applied.
                    submit.setText("SUBMIT");

                }
                else {
                    submit.setText("ENVIAR");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same mapping as the spinner: index 0 applies ENGLISH, and any other index
                // applies SPANISH.
                if (pos == 0){
                    Utility.applyLanguage(Enums.LANGUAGE_TYPE.ENGLISH,LanguageSelectionActivity.this);
                }
                else {
                    Utility.applyLanguage(Enums.LANGUAGE_TYPE.SPANISH,LanguageSelectionActivity.this);
                }

                // finish() removes this screen, so back from login does not return here.
                startActivity(new Intent(LanguageSelectionActivity.this, LoginActivity.class));
                finish();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppModel.getInstance().versionUpdateListener.remove(LanguageSelectionActivity.this);
    }

    private void setAppearance() {

        Utility.setStatusBarColour(this);

        // Prefer the authentication logo; fall back to the secondary logo when none is set
        if (!SharedPreferencHandler.getAuthenticationLogoImage().equalsIgnoreCase("")) {
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAuthenticationLogoImage())
                    .placeholder(getResources().getDrawable(R.drawable.menu_logo))
                    .into(menuLogo);
        } else {
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getSecondaryLogoImage())
                    .placeholder(getResources().getDrawable(R.drawable.menu_logo))
                    .into(menuLogo);
        }
        // Button tint applies in both themes. Only the non-theme-1 branch also sets the button
        // text colour.
        submit.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));

        if (SharedPreferencHandler.getTheme().equals("1")){



            // The subtitle text is set here and set again in the non-empty branch below.
            titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());

            titleTheme1.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour()));

            selctLang.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));

            if (SharedPreferencHandler.getLogoSubtitle().isEmpty()){

                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) titleTheme1.getLayoutParams();
                // Layout-param heights are in pixels, so an empty subtitle shrinks the title to a
                // 5-pixel strip. That strip still shows the logo border colour set as its
                // background.
                param.height = 5;
                titleTheme1.setLayoutParams(param);
                AppLog.e("Logo Subtitle","Empty");
            }
            else {
                // A refresh after an empty subtitle gives the title back its own height.
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) titleTheme1.getLayoutParams();
                param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                titleTheme1.setLayoutParams(param);
                titleTheme1.setText(SharedPreferencHandler.getLogoSubtitle());
                AppLog.e("Logo Subtitle","Not Empty");
            }


        }else {

            lang_title.setTextColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            separator.setBackgroundColor(Utility.hexToColour(SharedPreferencHandler.getPrimaryTextColour()));
            submit.setTextColor(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLoginButtonColour())));

            logoBackground.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBackgroundColour())));
            logoBorder.setBackgroundTintList(ColorStateList.valueOf(Utility.hexToColour(SharedPreferencHandler.getLogoBorderColour())));
            // The background image is loaded only for the non-theme-1 layout. fit and centerCrop
            // scale it to fill bgImageView, with the login background drawable shown until it
            // loads.
            Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getAppBgImage())
                    .placeholder(getResources().getDrawable(R.drawable.login_background))
                    .fit()
                    .centerCrop()
                    .into(bgImageView);

        }
    }

    @Override
    public void onBackPressed() {
        // Back also opens login, but unlike submit it does not apply any language.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void refreshAppearance() {
        // Re-reads the preference values and re-applies logo, colours and subtitle height to the
        // views already bound.
        setAppearance();
    }
}
