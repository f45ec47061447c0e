/*
 * Base activity that the app's screens extend. On creation it applies the detected or stored
 * language and the status bar colour, and it gives subclasses shared helpers. loadPrimaryLogoView
 * inflates a header into a ViewStub, loads the logo with Picasso, sizes the header to the screen
 * width and pushes a sibling view down by that height. navigationSelected turns a navigation
 * item's type code into an Intent for the matching screen. uploadImage posts a profile picture
 * with OkHttp and copies the returned image name into the shared AppModel.
 */
package com.welsavan.teamsters431.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.model.Enums;
import com.welsavan.teamsters431.ui.home.activity.MembershipFeedbackActivity;
import com.welsavan.teamsters431.ui.home.activity.OrganizeMyWorkPlaceActivity;
import com.welsavan.teamsters431.ui.home.activity.SubMenuActivity;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.ui.home.network_manager.AppSettings;
import com.welsavan.teamsters431.ui.home.sub_activity.BillActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.EventActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.FindMyElectedOfficialActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.IndustryNewsAndEventsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.MemberDiscountsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.MemberDocumentsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.NewsActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.StayConnectedActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.UnionRepresentativeActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WorkPlaceViolationActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WorkScheduleActivity;
import com.welsavan.teamsters431.ui.walk_through.activity.WalkThroughActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate on the main thread, so work posted to it runs on the UI thread; it is
     * null until onCreate has run.
     */
    protected Handler mGeneralHandler;
    /**
     * Holds the last bitmap delivered by Picasso in onBitmapLoaded; it stays null while the load
     * is pending or after it fails.
     */
    Bitmap primaryLogo;
    /**
     * Caches the view inflated from the header stub. A ViewStub can inflate only once, because
     * inflating removes the stub from its parent, so later calls reuse this view.
     */
    View inflated;
    private Context thisContext;

    /**
     * Extra gap in pixels added under the logo. It defaults to 0 but keeps its last value, so a
     * two-argument loadPrimaryLogoView call after a three-argument call still uses the earlier
     * gap.
     */
    private int extraSpaceBetweenPrimaryLogoAndOtherView = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created right after super.onCreate so it exists before subclass code that
        // runs after its own super call.
        mGeneralHandler = new Handler();
        thisContext = this;
        changeLocaleConfigurations();
        Utility.setStatusBarColour(this);
    }

    /**
     * Empty default so the class can serve as a View.OnClickListener; subclasses that register
     * themselves as listeners override it.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Precondition: the drawable must be a LayerDrawable whose layer with this id is a
     * GradientDrawable; otherwise the casts throw ClassCastException. A missing layer id yields
     * null and fails at setColor.
     */
    public void setDrawableColor(Drawable drawable, int layerId, int color) {
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        GradientDrawable shape = (GradientDrawable) layerDrawable
                .findDrawableByLayerId(layerId);
        shape.setColor(color);
    }

    /**
     * Upload image to server
     */
    public void uploadImage(String imagePath) {
        try {
            // Building the File does not require it to exist; exists() is only logged. OkHttp
            // opens the file when it writes the body, so a missing file surfaces as an IOException
            // in onFailure.
            File sourceFile = new File(imagePath);
            Log.d("IMAGE UPLOAD", "File...::::" + sourceFile + " : " + sourceFile.exists());

            // The match is case-sensitive and only checks the suffix: "a/photo.png" is sent as
            // image/png, while "a/photo.PNG" or "a/photo.jpg" is sent as image/jpeg.
            String extension = "jpeg";
            if (imagePath.endsWith("png")) {
                extension = "png";
            }

            MediaType MEDIA_TYPE = MediaType.parse("image/" + extension);

            // A multipart form with three parts: the file under user_image, a constant result
            // field, and the stored user id.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_image", "testing.png",
                            RequestBody.create(MEDIA_TYPE, sourceFile))
                    .addFormDataPart("result", "my_image")
                    .addFormDataPart("user_id", SharedPreferencHandler.getAppUserID())
                    .build();

            Request request = new Request.Builder()
                    .url(API.USER_IMAGE_UPLOAD)
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();

            // enqueue returns at once and runs the request on an OkHttp worker thread, so both
            // callbacks run off the main thread. Precondition: AppModel's progressDialog must
            // already be set, because both paths dismiss it.
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    AppModel.getInstance().progressDialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // The body can be read only once. A non-JSON body throws JSONException,
                        // which is caught so the dialog below is still dismissed.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Only a response that has user_image updates the cached member map and
                        // profile, each only if it is already loaded, before refreshAppData runs.
                        if (jsonObject.has("user_image")) {
                            if (AppModel.getInstance().memberData != null) {
                                AppModel.getInstance().memberData.put("user_image", jsonObject.optString("user_image"));
                            }
                            if (AppModel.getInstance().myProfile != null) {
                                AppModel.getInstance().myProfile.setUser_image(jsonObject.optString("user_image"));
                            }
                            AppModel.getInstance().refreshAppData(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Reached after both a successful parse and a JSON error, so the dialog closes
                    // in either case.
                    AppModel.getInstance().progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // Catches only errors thrown while the request is being built; for example, a null
            // imagePath makes new File throw NullPointerException here. Network errors go to
            // onFailure instead.
            Log.e("IMAGE UPLOAD", "Other Error: " + e.getLocalizedMessage());
        }
    }

    protected void changeLocaleConfigurations() {
        // The first-launch flag is cleared before detection, so the system language is checked
        // only once. Spanish is chosen only when the device language is "es" and the language
        // button preference is "true"; for example, "fr" gives English.
        if (AppSettings.sharedInstance(this).isFirstTimeLangDetect()) {
            // save - first time detection is not needed
            AppSettings.sharedInstance(this).saveFirstTimeLangDetect(false);
            // detect the language of the system
            if (Locale.getDefault().getLanguage().equals("es") && (SharedPreferencHandler.getLanguageButtonEnable().equals("true"))) {
                Utility.applyLanguage(Enums.LANGUAGE_TYPE.SPANISH, this);
            } else {
                Utility.applyLanguage(Enums.LANGUAGE_TYPE.ENGLISH, this);
            }
        } else if (AppSettings.sharedInstance(this).getLocale().equals("en") || SharedPreferencHandler.getLanguageButtonEnable().equals("false")) {
            // On later launches English wins if the stored locale is "en" or the language button
            // is "false". So a stored "es_ES" with the button "false" still gives English.
            Utility.applyLanguage(Enums.LANGUAGE_TYPE.ENGLISH, this);
        } else if (AppSettings.sharedInstance(this).getLocale().equals("es_ES")) {
            // Spanish is applied only for a stored "es_ES" with the button not "false". Any other
            // stored locale applies no language.
            Utility.applyLanguage(Enums.LANGUAGE_TYPE.SPANISH, this);
        }
    }

    public void hideKeyboard() {

        // On M and later the soft input is hidden through the input method service. Older
        // versions set the window's input mode to always hidden.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The token comes from the decor view, so the keyboard hides whichever child has
            // focus. Flags 0 means no extra hide conditions.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Stores the gap in the field before delegating, so every Target callback below reads the new
     * value.
     */
    public void loadPrimaryLogoView(final ViewStub stub, final View bottomView, int extraSpaceBetweenPrimaryLogoAndOtherView) {
        this.extraSpaceBetweenPrimaryLogoAndOtherView = extraSpaceBetweenPrimaryLogoAndOtherView;
        loadPrimaryLogoView(stub, bottomView);
    }

    public void loadPrimaryLogoView(final ViewStub stub, final View bottomView) {

        stub.setLayoutResource(R.layout.app_bar_layout);
        // Only the first call inflates; later calls reuse the cached view, which must still be in
        // the layout.
        if (inflated == null) {
            inflated = stub.inflate();
        }

        // Precondition: app_bar_layout must contain navImage, otherwise imageView is null and the
        // next line throws.
        final ImageView imageView = (ImageView) inflated.findViewById(R.id.navImage);
        imageView.setBackgroundColor(Utility.hexToColour((SharedPreferencHandler.getLogoBackgroundColour())));
        // The transparent override matches a lowercase substring: "#ffffff" or "#ffffffff" match,
        // but "#FFFFFF" keeps the opaque colour set just above.
        if (SharedPreferencHandler.getNavigationBarBgColor().equals("clear") && SharedPreferencHandler.getLogoBackgroundColour().contains("ffffff")) {
            imageView.setBackgroundColor(Color.TRANSPARENT);
        }

        // All three callbacks size the stub and bottom view with the same formula. onPrepareLoad
        // sizes them from the placeholder, and a later loaded or failed callback resizes them from
        // the final image.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                int img_width = bitmap.getWidth();
                int img_height = bitmap.getHeight();

                imageView.setImageBitmap(bitmap);
                // The bitmap is kept for subclasses to reuse after the load.
                primaryLogo = bitmap;

                /*Fill width */
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int width = displaymetrics.widthPixels;

                ViewGroup.LayoutParams params = stub.getLayoutParams();
                // Changes the height to the specified *pixels*
                int logoHeight = (int) ((double) img_height / (double) img_width * (double) width);
                params.height = logoHeight;
                stub.setLayoutParams(params);

                // Only LinearLayout, RelativeLayout and ConstraintLayout params get the new top
                // margin; a bottom view in any other parent, such as a FrameLayout, keeps its
                // margin. Setting the params again triggers a relayout.
                ViewGroup.LayoutParams params1 = bottomView.getLayoutParams();

                if (params1 instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParam = (LinearLayout.LayoutParams) params1;
                    // With a 270 px logo and a gap of 16, the bottom view starts 286 px from its
                    // parent's top.
                    linearLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                } else if (params1 instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeLayoutParam = (RelativeLayout.LayoutParams) params1;
                    relativeLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                } else if (params1 instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintLayoutParam = (ConstraintLayout.LayoutParams) params1;
                    constraintLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                // On failure the bundled header image is shown and the layout is sized from its
                // bitmap instead of the logo.
                imageView.setImageResource(R.drawable.app_bar_bg);


                // Precondition: app_bar_bg must be a bitmap resource; a vector or XML drawable
                // would fail this cast.
                final BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.app_bar_bg);

                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int width = displaymetrics.widthPixels;

                int img_width = drawable.getBitmap().getWidth();
                int img_height = drawable.getBitmap().getHeight();

                ViewGroup.LayoutParams params = stub.getLayoutParams();
                // Changes the height to the specified *pixels*
                int logoHeight = (int) ((double) img_height / (double) img_width * (double) width);
                params.height = logoHeight;
                stub.setLayoutParams(params);

                ViewGroup.LayoutParams params1 = bottomView.getLayoutParams();

                if (params1 instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParam = (LinearLayout.LayoutParams) params1;
                    linearLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                } else if (params1 instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeLayoutParam = (RelativeLayout.LayoutParams) params1;
                    relativeLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                } else if (params1 instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintLayoutParam = (ConstraintLayout.LayoutParams) params1;
                    constraintLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                }
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

                // Picasso calls this from into() before a load that the memory cache cannot serve,
                // so the header has a height while the logo downloads.
                imageView.setImageResource(R.drawable.app_bar_bg);

                final BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.app_bar_bg);

                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int width = displaymetrics.widthPixels;

                int img_width = drawable.getBitmap().getWidth();
                int img_height = drawable.getBitmap().getHeight();

                ViewGroup.LayoutParams params = stub.getLayoutParams();
                // Changes the height to the specified *pixels*
                int logoHeight = (int) ((double) img_height / (double) img_width * (double) width);
                params.height = logoHeight;
                stub.setLayoutParams(params);

                ViewGroup.LayoutParams params1 = bottomView.getLayoutParams();

                if (params1 instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParam = (LinearLayout.LayoutParams) params1;
                    linearLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                } else if (params1 instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeLayoutParam = (RelativeLayout.LayoutParams) params1;
                    relativeLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                } else if (params1 instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintLayoutParam = (ConstraintLayout.LayoutParams) params1;
                    constraintLayoutParam.topMargin = logoHeight + extraSpaceBetweenPrimaryLogoAndOtherView;
                    bottomView.setLayoutParams(params1);
                }
            }
        };
        // Picasso keeps only a weak reference to a Target. Storing it as the view's tag keeps it
        // reachable so the callbacks still fire.
        imageView.setTag(target);
        // The logo URL is the API base path plus the stored file name. The placeholder passed here
        // is what onPrepareLoad receives.
        Picasso.get().load(API.APP_LOGO_IMAGE_PATH + SharedPreferencHandler.getPrimaryLogoImage())
                .placeholder(getResources().getDrawable(R.drawable.app_bar_bg))
                .into(target);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates to the superclass; subclasses override it to handle their own permission
        // results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns an Intent for the caller to start, or null for a null type, an unknown type, or type
     * "36", which opens the email chooser itself. Types "1" and "18" both open NewsActivity and
     * differ only in the type extra; "2" and "16" do the same for SubMenuActivity.
     */
    public Intent navigationSelected(Navigation navigation, Context context, String from) {
        Intent intent = null;
        //Navigation action for different types of navigation items
        if (navigation.getType() == null) {
            AppLog.e("Type is", "null");
        } else {
            switch (navigation.getType()) {
                case "1":
                    intent = new Intent(context, NewsActivity.class);
                    intent.putExtra("submenu_id", navigation.getNavigation_id());
                    intent.putExtra("type", "1");
                    break;
                case "2":
                    intent = new Intent(context, SubMenuActivity.class);
                    intent.putExtra("navigation_id", navigation.getNavigation_id());
                    intent.putExtra("navigation_name", navigation.getName());
                    intent.putExtra("type", "2");
                    break;
                case "3":
                    intent = new Intent(context, StayConnectedActivity.class);
                    intent.putExtra("submenu_id", navigation.getNavigation_id());
                    break;
                case "4":
                    intent = new Intent(context, FindMyElectedOfficialActivity.class);
                    // Types "4" and "5" build the URL from the default web base plus the
                    // navigation id, while type "9" uses the item's own URL unchanged.
                    intent.putExtra("initURL", API.DEFAULT_WEB_URL + navigation.getNavigation_id());
                    break;
                case "5":
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("initURL", API.DEFAULT_WEB_URL + navigation.getNavigation_id());
                    break;
                case "6":
                    intent = new Intent(context, WorkPlaceViolationActivity.class);
                    intent.putExtra("item", navigation.getNavigation_id());
                    break;
                case "7":
                    intent = new Intent(context, MemberDiscountsActivity.class);
                    intent.putExtra("item", navigation.getNavigation_id());
                    break;
                case "8":
                    intent = new Intent(context, UnionRepresentativeActivity.class);
                    intent.putExtra("item", navigation.getNavigation_id());
                    break;
                case "9":
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("initURL", navigation.getUrl());
                    break;
                case "10":
                    intent = new Intent(context, WorkScheduleActivity.class);
                    break;
                case "11":
                    intent = new Intent(context, EventActivity.class);
                    intent.putExtra("menu_id", navigation.getNavigation_id());
                    break;
                case "16":
                    intent = new Intent(context, SubMenuActivity.class);
                    intent.putExtra("navigation_id", navigation.getNavigation_id());
                    intent.putExtra("navigation_name", navigation.getName());
                    intent.putExtra("type", "16");
                    break;
                case "18":
                    intent = new Intent(context, NewsActivity.class);
                    intent.putExtra("submenu_id", navigation.getNavigation_id());
                    intent.putExtra("type", "18");
                    break;
                case "20":
                    intent = new Intent(context, IndustryNewsAndEventsActivity.class);
                    // Types "20" and "21" open the same screen; the type extra "1" or "2" is the
                    // only difference.
                    intent.putExtra("type", "1");
                    break;
                case "21":
                    intent = new Intent(context, IndustryNewsAndEventsActivity.class);
                    intent.putExtra("type", "2");
                    break;
                case "22":
                    intent = new Intent(context, MemberDocumentsActivity.class);
                    intent.putExtra("item", navigation.getNavigation_id());
                    break;
                case "24":
                    intent = new Intent(context, BillActivity.class);
                    intent.putExtra("submenu_id", navigation.getNavigation_id());
                    break;
                case "30":
                    intent = new Intent(context, WebViewActivity.class);
                    // Types "30", "34", "35" and "38" all open WebViewActivity on a fixed info
                    // page, chosen by the first argument, with the language argument fixed.
                    intent.putExtra("initURL", API.INFO_WEB_VIEW("about", "english"));
                    intent.putExtra("title", navigation.getName());
                    break;
                case "31":
                    intent = new Intent(context, WalkThroughActivity.class);
                    intent.putExtra("from", "info");
                    break;
                case "32":
                    intent = new Intent(context, MembershipFeedbackActivity.class);
                    intent.putExtra("title", "MEMBERSHIP FEEDBACK");
                    break;
                case "33":
                    intent = new Intent(context, OrganizeMyWorkPlaceActivity.class);
                    intent.putExtra("title", "ORGANIZE MY WORKPLACE");
                    break;
                case "36":
                    // support e-mail, no intent is returned
                    generateEmail();
                    break;
                case "37":
                    // Builds an ACTION_VIEW intent for this app's store listing, so an external
                    // app, not one of this app's activities, handles it.
                    final String appPackageName = context.getPackageName();
                    intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    break;

                case "34":

                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("initURL", API.INFO_WEB_VIEW("contact", "english"));
                    intent.putExtra("title", navigation.getName());
                    break;

                case "38":

                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("initURL", API.INFO_WEB_VIEW("terms", "english"));
                    intent.putExtra("title", navigation.getName());
                    break;

                case "35":
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("initURL", API.INFO_WEB_VIEW("privacy", "english"));
                    intent.putExtra("title", navigation.getName());
                    break;
            }

            // The common extras are added after the switch, so they replace any same-named extra a
            // case set: "title" for types such as "32" and "33", and "from" for "31".
            if (intent != null) {
                intent.putExtra("title", navigation.getName());
                intent.putExtra("navigation_id", navigation.getNavigation_id());
                intent.putExtra("from", from);
                return intent;
            }
        }
        return null;
    }

    /**
     * Starts a send intent with a fixed recipient and subject, so the user picks a mail app from
     * the chooser. It returns nothing to navigationSelected.
     */
    private void generateEmail() {
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;

        String to = "support@unionapp.example";
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("plain/text");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        email.putExtra(Intent.EXTRA_SUBJECT, "UnionApp Support");

        // The footer lists the device model, Android release and fixed app version values. The
        // user's email is added only when a login is stored.
        StringBuilder emailBody = new StringBuilder();

        emailBody.append("App Name: " + "Union Local App").append("\n");
        emailBody.append("Device Type: " + model).append("\n");
        emailBody.append("Android Version: " + version).append("\n");
        emailBody.append("App Version: " + "10.5").append("\n");
        emailBody.append("App Build Version: " + 106);
        if (SharedPreferencHandler.getIsLogin()) {
            emailBody.append("\n");
            emailBody.append("Email: " + SharedPreferencHandler.getAppUserEmail());
        }

        // Blank lines and a dashed rule come before the footer so the user's text starts above the
        // device details.
        email.putExtra(Intent.EXTRA_TEXT, "\n \n \n \n \n \n \n \n \n \n \n \n --------------- \n" + emailBody);
        startActivity(Intent.createChooser(email, "Send Email"));
        // Applies the slide animation to the chooser transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runtime.gc only asks the VM to collect; it may run later or not at all.
        Runtime.getRuntime().gc();
    }
}
