/*
 * Supplies the create-timer model contract by having the CreateTimerPresenter module adapt a
 * CreatTimerModel. Each get() pulls a model from modelProvider and calls the module again. The
 * factory stores nothing, so any reuse depends on the provider and the module.
 */
package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tools.main.contract.CreateTimerModelContract;
import tools.main.mvp.model.CreatTimerModel;

public final class CreatTimerPresenterFactory implements Factory<CreateTimerModelContract> {
  private final CreateTimerPresenter module;

  private final Provider<CreatTimerModel> modelProvider;

  public CreatTimerPresenterFactory(CreateTimerPresenter module,
      Provider<CreatTimerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreatTimerPresenterFactory create(CreateTimerPresenter module,
      Provider<CreatTimerModel> modelProvider) {
    return new CreatTimerPresenterFactory(module, modelProvider);
  }

  public static CreateTimerModelContract provideCreatTimerPresenter(CreateTimerPresenter module,
      CreatTimerModel model) {
    // checkNotNull throws NullPointerException with this message when provideModel returns null,
    // so callers never receive null.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateTimerModelContract get() {
    // The provider is asked first and then the module. An exception from either passes straight
    // out of get().
    return provideCreatTimerPresenter(module, modelProvider.get());
  }
}
