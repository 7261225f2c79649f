/*
 * Supplies the TaskResultView that NewTaskModule#getView() returns, throwing NullPointerException
 * if it is null. With the module as its only dependency, get() and the static proxy re-read
 * getView() on each call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.TaskResultView;

public final class NewTaskViewFactory implements Factory<TaskResultView> {
    private final NewTaskModule module;

    public NewTaskViewFactory(NewTaskModule module) {
        this.module = module;
    }

    @Override
    public TaskResultView get() {
        // A null view from the module fails here instead of reaching the consumer.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewTaskViewFactory create(NewTaskModule module) {
        return new NewTaskViewFactory(module);
    }

    /**
     * Proxies {@link NewTaskModule#getView()}.
     */
    public static TaskResultView provideNewTaskView(NewTaskModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
