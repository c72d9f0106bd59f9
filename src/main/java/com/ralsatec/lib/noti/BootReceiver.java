/*
 * Handles a broadcast by getting the shared scheduler, checking the action and the stored work
 * statuses, then building a periodic request and enqueuing it.
 */
package com.ralsatec.lib.noti;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import work.RequestBuilder;
import work.PeriodicRequestBuilder;

import worker.PeriodicWorkSetup;

import workmanager.WorkScheduler;

/**
 * After a reboot, enqueues the daily reminder's periodic work again, unless some work is there.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        // Any other action returns at once, and so does a boot where the scheduler's database
        // reports at least one status, so no second request is added.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || !scheduler.database.statuses().isEmpty()) {
            return;
        }
        // The request repeats every 60 minutes.
        RequestBuilder builder = new PeriodicRequestBuilder(PeriodicWorkSetup.class, 60, TimeUnit.MINUTES);
        builder.tags.add("CKH_PeriodicWorkRequest");
        scheduler.enqueue(builder.build());
    }
}
