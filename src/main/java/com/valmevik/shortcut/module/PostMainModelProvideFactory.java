/*
 * Produces `PostMainContract.Model` values by passing a PostMainModel, fetched from the model
 * provider, to `ThemeDetailModule.providePostMainModel`. The static methods create the factory or
 * run the binding directly.
 */
package com.valmevik.shortcut.module;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostMainModelProvideFactory implements Factory<PostMainContract.Model> {
  private final ThemeDetailModule module;

  private final Provider<PostMainModel> modelProvider;

  public PostMainModelProvideFactory(ThemeDetailModule module,
      Provider<PostMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PostMainModelProvideFactory create(ThemeDetailModule module,
      Provider<PostMainModel> modelProvider) {
    return new PostMainModelProvideFactory(module, modelProvider);
  }

  public static PostMainContract.Model providePostMainModel(ThemeDetailModule instance,
      PostMainModel model) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.providePostMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Requests a model and calls the module on every `get()`; sharing depends only on how
   * `modelProvider` is wrapped.
   */
  @Override
  public PostMainContract.Model get() {
    return providePostMainModel(module, modelProvider.get());
  }
}
