/*
 * Runs the pet overlay as a started, unbound service that shows or closes the pet through
 * PetDisplay, depending on the intent action. startPet and stopPet build those intents, and
 * stopPet first clears the current pet in PetStore. As a result, when the sticky service is
 * recreated, restorePetIfActive in onCreate finds no pet to show. When a background start throws
 * IllegalStateException on Android O or later, startServiceSafely retries as a foreground start
 * and flags the intent so that onStartCommand calls startForeground.
 */
package com.lansarex.petmoudle;

import pet.lib.core.display.PetDisplay;
import pet.lib.core.store.PetStore;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class PetService extends Service {


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {

        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        //如果 该service被重新拉起来了，我们要进行判断，帮他恢复
        restorePetIfActive();
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system recreates a sticky service; onCreate has already
        // restored any active pet.
        if (intent == null) {
            return START_STICKY;
        }
        try {
            // Set only by the foreground retry in startServiceSafely; any failure here is
            // swallowed so the show or close action below still runs.
            if (intent.getBooleanExtra("need_foreground", false)) {
                Notification notification = new Notification();
                startForeground(1003, notification);
            }
        } catch (Throwable throwable) {
        }

        if ("start_pet".equals(intent.getAction())) {
            PetDisplay.getInstance(this).showPet();

        } else if ("close_pet".equals(intent.getAction())) {
            PetDisplay.getInstance(this).closePet();
        }
        return START_STICKY;
    }

    public static void stopPet(Context context) {
        // Cleared before the close request so a later recreation of the service does not show the
        // pet again.
        PetStore.getInstance(context).setCurrentPet("");
        Intent intent = new Intent(context, PetService.class);
        intent.setAction("close_pet");
        startServiceSafely(context, intent);
    }

    public static void startPet(Context context) {
        Intent intent = new Intent(context, PetService.class);
        intent.setAction("start_pet");
        startServiceSafely(context, intent);
    }

    public static void startServiceSafely(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // Below Android O there is no retry, so the request is dropped after the stack trace
            // is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("need_foreground", true);
                context.startForegroundService(intent);
            }
        }
    }

    public final void restorePetIfActive() {
        // An empty or null stored pet means no pet is active.
        if(TextUtils.isEmpty(PetStore.getInstance(this).getCurrentPet())){
            return ;
        }
        PetDisplay.getInstance(this).showPet();
    }
}
