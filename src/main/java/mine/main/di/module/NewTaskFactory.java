/*
 * Builds a TaskModel by running a NewTaskModel from a provider through
 * NewTaskModule#provideNewTaskModel, and throws NullPointerException if the module returns null.
 * get() repeats the provider and module calls on every request and caches nothing. The static
 * proxy applies the same call to a given model.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.TaskModel;
import mine.main.mvp.model.NewTaskModel;

public final class NewTaskFactory implements Factory<TaskModel> {
    private final NewTaskModule module;

    /**
     * Read on each get(); whether the model is new each time depends on the provider.
     */
    private final Provider<NewTaskModel> modelProvider;

    public NewTaskFactory(NewTaskModule module, Provider<NewTaskModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TaskModel get() {
        // checkNotNull throws NullPointerException with this message on a null module result and
        // otherwise returns it unchanged.
        return Preconditions.checkNotNull(
                module.provideNewTaskModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewTaskFactory create(
            NewTaskModule module, Provider<NewTaskModel> modelProvider) {
        return new NewTaskFactory(module, modelProvider);
    }

    /**
     * Proxies {@link NewTaskModule#provideNewTaskModel(NewTaskModel)}
     * .
     */
    public static TaskModel provideNewTask(
            NewTaskModule module, NewTaskModel model) {
        return Preconditions.checkNotNull(
                module.provideNewTaskModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
