// Stand-in for the app-start task library (not served): one piece of start-up work that TaskDispatcher runs
// after the tasks it depends on.
package launch.starter.task;

import java.util.List;

public abstract class Task implements Runnable {

    /** The tasks that must have run before this one; null or empty for none. */
    public List<Class<? extends Task>> dependsOn() {
        return null;
    }
}
