/*
 * Broadcast receiver that posts a work-schedule reminder when it is triggered. It reads the
 * "title" and "alarm" extras and chooses a start-of-work or end-of-work message. On Android O and
 * later it posts through a notification channel; on older versions it uses the legacy builder.
 * Both paths use notification ID 1, so each reminder replaces the one already shown. Tapping the
 * reminder opens the app with extra "from" set to "workSchedule". The context and extras are
 * passed from onReceive to the helpers through fields.
 */
package com.welsavan.teamsters431.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.splash.SplashActivity;

public class NotificationClass extends BroadcastReceiver {
    String alarm,title;
    Context context;
    /**
     * Every post reuses this one channel ID, deleting and recreating the channel each time.
     */
    String CHANNEL_ID = "my_channel_01";
    NotificationChannel mChannel;
    NotificationManager alarmNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.e("AlarmReciever","OnRecieve");
        // Saved so that both helper methods can reach system services, resources and the package
        // manager.
        this.context=context;
        if(intent.hasExtra("title"))
        {
            title=intent.getStringExtra("title");
        }

        if(intent.hasExtra("alarm"))
        {
            alarm=intent.getStringExtra("alarm");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only an alarm value of "startTime", in any case, gives the start message; any other
            // value gives the end-of-work message.
            if(alarm.equalsIgnoreCase("startTime"))
            {
                createNotificationChannel(title,"Your Work Starts in 1 Hour");
            }else{
                createNotificationChannel(title,"Your Work Ends in 30 mins");
            }
        } else {
            if(alarm.equalsIgnoreCase("startTime"))
            {
                sendNotification(title,"Your Work Starts in 1 Hour");
            }else{
                sendNotification(title,"Your Work Ends in 30 mins");
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void sendNotification(String title, String text) {

        alarmNotificationManager = (NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        context.getPackageManager().getLaunchIntentForPackage("com.welsavan.teamsters431");
        // On older versions a tap opens SplashActivity directly; the O path uses the app's launch
        // intent instead.
        Intent notificationIntent = new Intent(context, SplashActivity.class);
        notificationIntent.putExtra("from","workSchedule");
        // With flags 0, if a matching PendingIntent for request code 0 already exists, the system
        // reuses it unchanged.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, 0);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.menu_logo)
                .setContentTitle(title)
                .setWhen(5000)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(23)
                .setContentIntent(contentIntent);

        // Because the ID remains unchanged, the existing notification is
        // updated.
        alarmNotificationManager.notify(
                1,
                builder.build());

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String title, String text) {
        NotificationManager notificationManager = (NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.deleteNotificationChannel(CHANNEL_ID);
        CharSequence name = context.getString(R.string.channel_name);
        mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);

        PackageManager packageManager=context.getPackageManager();
        // Gets the launcher activity intent for the app's own package, which the notification
        // opens when tapped.
        Intent intent=packageManager.getLaunchIntentForPackage("com.welsavan.teamsters431");
        intent.putExtra("from","workSchedule");
        // FLAG_UPDATE_CURRENT copies the new extras into any existing PendingIntent with request
        // code 1.
        PendingIntent pendingIntent=PendingIntent.getActivity(context,1,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.menu_logo)
                .setContentTitle(title)
                .setContentText(text).setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent);

        // The channel must exist before notify, or on Android O and later the notification is not
        // shown.
        notificationManager.createNotificationChannel(mChannel);
        notificationManager.notify(1, builder.build());
    }
}
