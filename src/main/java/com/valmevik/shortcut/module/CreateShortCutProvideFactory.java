/*
 * Builds CategoryModel values by requesting a CreateShortCutModel from the model provider and
 * giving it to `CreateShortCutModule.provideCreateShortCut`. The static methods allow creating the
 * factory or calling the binding directly.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.CategoryModel;
import com.valmevik.shortcut.mvp.model.CreateShortCutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateShortCutProvideFactory implements Factory<CategoryModel> {
  private final CreateShortCutModule module;

  private final Provider<CreateShortCutModel> modelProvider;

  public CreateShortCutProvideFactory(CreateShortCutModule module,
      Provider<CreateShortCutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreateShortCutProvideFactory create(CreateShortCutModule module,
      Provider<CreateShortCutModel> modelProvider) {
    return new CreateShortCutProvideFactory(module, modelProvider);
  }

  public static CategoryModel provideCreateShortCut(CreateShortCutModule instance,
      CreateShortCutModel model) {
    // The module's result must be non-null; null leads to a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCreateShortCut(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each `get()` repeats the model request and the module call, keeping no instance of its own.
   */
  @Override
  public CategoryModel get() {
    return provideCreateShortCut(module, modelProvider.get());
  }
}
