/*
 * Schedules and cancels wake-up alarms that broadcast to NotificationClass with the event title
 * and an alarm extra of startTime or endTime. Each alarm is keyed by reqCode: Android matches
 * PendingIntents on component and request code but ignores extras, so scheduling twice with one
 * code replaces the earlier alarm, and either cancel method removes whichever alarm holds that
 * code.
 */
package com.welsavan.teamsters431.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

public class Alarm {

    public void setAlarmOnStartTime(Calendar calendar, String singleEvent, Context context, int reqCode) {
        Intent intent = new Intent(context, NotificationClass.class);
        intent.putExtra("title", singleEvent);
        intent.putExtra("alarm", "startTime");
        AppLog.e("AlarmStartreqCode", reqCode + "");
        // FLAG_UPDATE_CURRENT rewrites the extras of an existing PendingIntent with this reqCode,
        // so a start and an end alarm sharing a code collapse into one, and the later call wins.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From KitKat on, set is inexact, so setExact is used to fire at the calendar's wall-clock
        // time; RTC_WAKEUP wakes the device if it is asleep.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    public void setAlarmOnEndTime(Calendar calendar, String singleEvent, Context context, int reqCode) {
        Intent intent = new Intent(context, NotificationClass.class);
        intent.putExtra("title", singleEvent);
        intent.putExtra("alarm", "endTime");
        AppLog.e("AlarmEndreqCode", reqCode + "");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    public static void cancelStartAlarm(Context context, int reqCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This intent carries no extras, yet it still matches the scheduled one, because extras
        // are ignored when PendingIntents are matched.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reqCode, new Intent(context, NotificationClass.class), 0);
        alarmManager.cancel(pendingIntent);
        AppLog.e("StartAlarm", "Cancel...");
    }

    public static void cancelEndAlarm(Context context, int reqCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reqCode, new Intent(context, NotificationClass.class), 0);
        alarmManager.cancel(pendingIntent);
        AppLog.e("EndAlarm", "Cancel...");
    }
}
