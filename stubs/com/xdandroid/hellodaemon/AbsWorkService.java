// Stand-in for HelloDaemon (not served): a service base that starts the subclass's work when started (unless it
// should stop) and reports when the task is removed. The library's keep-alive tricks (alarms, jobs, a second
// process) are not done here, so there is nothing to cancel.
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class AbsWorkService extends Service {
    public abstract Boolean shouldStopService(Intent intent, int flags, int startId);

    public abstract void startWork(Intent intent, int flags, int startId);

    public abstract void stopWork(Intent intent, int flags, int startId);

    public abstract Boolean isWorkRunning(Intent intent, int flags, int startId);

    public abstract IBinder onBind(Intent intent, Void unused);

    public abstract void onServiceKilled(Intent rootIntent);

    /** Cancels the keep-alive alarm/job; none is ever set here. */
    public static void cancelJobAlarmSub() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Boolean stop = shouldStopService(intent, flags, startId);
        if (stop != null && stop) {
            stopWork(intent, flags, startId);
            stopSelf();
            return START_NOT_STICKY;
        }
        Boolean running = isWorkRunning(intent, flags, startId);
        if (running == null || !running) startWork(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return onBind(intent, null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        onServiceKilled(rootIntent);
        super.onTaskRemoved(rootIntent);
    }
}
