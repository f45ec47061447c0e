/*
 * Shows a full-screen ad image with a circular progress ring that also serves as the close
 * control. On creation it reads the stored ad duration in seconds, converts it to milliseconds and
 * builds a countdown that ticks once a second. Picasso loads the stored ad image into the view and
 * starts the countdown whether loading succeeds or fails. Tapping the enabled ring records
 * analytics "0" and closes, while tapping the image opens the stored ad URL in a web view, records
 * "1" and closes.
 */
package com.welsavan.teamsters431.ui.home.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class DisplayAdActivity extends AppCompatActivity {


    ImageView crossBtn;
    ImageView displayAdImage;
    /**
     * Counts elapsed countdown ticks and drives the ring's fill in steps of 20 out of 100.
     */
    int pStatus = 0;
    private ProgressBar mProgress;
    CountDownTimer mCountDownTimer;
    long milliSeconds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_ad);
        AppModel.getInstance().isDisplay = true;
        // Long.parseLong throws NumberFormatException if the stored duration is not a whole
        // number.
        long seconds = Long.parseLong(SharedPreferencHandler.getAdDuration());
        milliSeconds = Utility.convertSecondsToMilliSeconds(seconds);
        AppLog.e("MilliSeconds", milliSeconds + "");
        displayAdImage = findViewById(R.id.displayAdImage);
        crossBtn =findViewById(R.id.crossBtn);
        Drawable custom_drawable = getResources().getDrawable(R.drawable.circular);
        mProgress = findViewById(R.id.circularProgressbar);
// Set Custom Progress Bar Drawable
        mProgress.setProgress(0);   // Main Progress
        mProgress.setSecondaryProgress(100); // Secondary Progress
        mProgress.setMax(100); // Maximum Progress
        mProgress.setProgressDrawable(custom_drawable);
        // The ring starts disabled, so its click listener does not fire and the ad cannot be
        // closed until onFinish enables it.
        mProgress.setEnabled(false);
        mProgress.setProgress(pStatus);


        // Initialize a new CountDownTimer instance
        mCountDownTimer = new CountDownTimer(milliSeconds, 1000) {
            public void onTick(long millisUntilFinished) {

                AppLog.d("Log_tag", "Tick of Progress" + pStatus + millisUntilFinished);
                pStatus++;
                // Progress is pStatus * 100 / 5, so after three ticks it is 300 / 5 = 60, and the
                // fifth tick reaches 100.
                mProgress.setProgress(pStatus * 100 / 5);

            }

            public void onFinish() {
                pStatus++;
                // Forces the ring to full on finish, whatever count the ticks reached.
                mProgress.setProgress(100);

                mProgress.setEnabled(true);
                crossBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            }
        };

        mProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppModel.getInstance().isDisplay = false;
                AppModel.getInstance().isApiHit = false;
                AppModel.getInstance().hitAdAnalytics("0");
                finish();
            }
        });
        Picasso.get().load(SharedPreferencHandler.getAdImage()).into(displayAdImage, new Callback() {
            @Override
            public void onSuccess() {

                // The timer starts once the image has loaded, or once loading has failed, so the
                // close control is enabled either way.
                mCountDownTimer.start();

            }

            @Override
            public void onError(Exception e) {
                AppLog.e("OnError", e.getMessage() + "");
                mCountDownTimer.start();
            }
        });

        displayAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent openWebView = new Intent(DisplayAdActivity.this, WebViewActivity.class);
                openWebView.putExtra("title", "Advertisement");
                openWebView.putExtra("initURL", SharedPreferencHandler.getAdUrl());
                startActivity(openWebView);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                AppModel.getInstance().hitAdAnalytics("1");
                AppModel.getInstance().isDisplay = false;
                // Cancelling stops onFinish from running and touching this screen's views after it
                // has finished.
                mCountDownTimer.cancel();
                finish();

            }
        });
    }


    @Override
    public void onBackPressed() {
        // The empty body overrides the default behaviour, so the back key does not close the ad;
        // only the ring or the image can leave this screen.
        return;
    }
}
