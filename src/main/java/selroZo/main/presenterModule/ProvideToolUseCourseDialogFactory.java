/*
 * A Dagger Factory that supplies a HelpModel. Each get call takes a ToolUseCourseDialogModel from
 * modelProvider, passes it through the module's asContract, and rejects a null result. The static
 * proxy method runs the same conversion for callers that already hold a module and a model, and
 * create is an alternative to the constructor.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import selroZo.main.contract.HelpModel;
import selroZo.main.mvp.model.ToolUseCourseDialogModel;

public final class ProvideToolUseCourseDialogFactory implements Factory<HelpModel> {
  private final ToolUseCourseDialogPresenterModule module;

  private final Provider<ToolUseCourseDialogModel> modelProvider;

  public ProvideToolUseCourseDialogFactory(ToolUseCourseDialogPresenterModule module,
      Provider<ToolUseCourseDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideToolUseCourseDialogFactory create(ToolUseCourseDialogPresenterModule module,
      Provider<ToolUseCourseDialogModel> modelProvider) {
    return new ProvideToolUseCourseDialogFactory(module, modelProvider);
  }

  public static HelpModel proxyProvideToolUseCourseDialog(
      ToolUseCourseDialogPresenterModule instance, ToolUseCourseDialogModel model) {
    return Preconditions.checkNotNull(
        instance.asContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpModel get() {
    // modelProvider is asked on every call and before asContract runs; whether the model is new
    // each time depends on how the provider is bound.
    return proxyProvideToolUseCourseDialog(module, modelProvider.get());
  }
}
