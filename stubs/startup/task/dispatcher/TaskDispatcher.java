// Stand-in for the app-start task library (not served): runs the added start-up tasks once each, every task
// after the tasks it depends on, on the thread that calls start().
package startup.task.dispatcher;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import launch.starter.task.Task;

public class TaskDispatcher {
    private static Context sContext;
    private final List<Task> tasks = new ArrayList<>();
    private final Set<Class<? extends Task>> done = new HashSet<>();

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static TaskDispatcher createInstance() {
        return new TaskDispatcher();
    }

    /** True in the app's main process (the one named after the package). */
    public static boolean isMainProcess() {
        if (sContext == null) {
            return true;
        }
        String name = null;
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) sContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        return name == null || name.equals(sContext.getPackageName());
    }

    /** Starts a new batch. */
    public TaskDispatcher prepare() {
        tasks.clear();
        return this;
    }

    public TaskDispatcher addTask(Task task) {
        if (task != null) {
            tasks.add(task);
        }
        return this;
    }

    /** Runs the batch: each task once its dependencies (in this batch or an earlier one) have run. */
    public void start() {
        List<Task> pending = new ArrayList<>(tasks);
        tasks.clear();
        while (!pending.isEmpty()) {
            boolean progressed = false;
            for (int i = 0; i < pending.size(); i++) {
                Task task = pending.get(i);
                if (ready(task, pending)) {
                    pending.remove(i--);
                    task.run();
                    done.add(task.getClass());
                    progressed = true;
                }
            }
            if (!progressed) {
                // a dependency that was never added: run the rest in the order given
                for (Task task : pending) {
                    task.run();
                    done.add(task.getClass());
                }
                pending.clear();
            }
        }
    }

    private boolean ready(Task task, List<Task> pending) {
        List<Class<? extends Task>> deps = task.dependsOn();
        if (deps == null) {
            return true;
        }
        for (Class<? extends Task> dep : deps) {
            if (done.contains(dep)) {
                continue;
            }
            for (Task other : pending) {
                if (other.getClass() == dep) {
                    return false;
                }
            }
        }
        return true;
    }
}
