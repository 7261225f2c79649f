package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tools.main.contract.ToolsModel2;
import tools.main.mvp.model.ToolsModel;

/**
 * Supplies the ToolsModel2 contract by passing a ToolsModel from modelProvider to the
 * ToolsPresenter2 module's provideModel. Every get() repeats both steps, and the factory stores no
 * result.
 */
public final class ToolsPresenterFactory implements Factory<ToolsModel2> {
  private final ToolsPresenter2 module;

  private final Provider<ToolsModel> modelProvider;

  public ToolsPresenterFactory(ToolsPresenter2 module, Provider<ToolsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ToolsPresenterFactory create(ToolsPresenter2 module,
      Provider<ToolsModel> modelProvider) {
    return new ToolsPresenterFactory(module, modelProvider);
  }

  public static ToolsModel2 provideToolsPresenter(ToolsPresenter2 module, ToolsModel model) {
    // A null from provideModel is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ToolsModel2 get() {
    // The model is resolved first, so a provider failure stops get() before the module runs.
    return provideToolsPresenter(module, modelProvider.get());
  }
}
