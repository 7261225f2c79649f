/*
 * Supplies `PostMainContract.View` values from `ThemeDetailModule.providePostMainView`. The static
 * method gives callers the binding without a factory instance.
 */
package com.valmevik.shortcut.module;

import com.pelletia.library.api.mvp.contract.PostMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMainViewProvideFactory implements Factory<PostMainContract.View> {
  private final ThemeDetailModule module;

  public PostMainViewProvideFactory(ThemeDetailModule module) {
    this.module = module;
  }

  public static PostMainViewProvideFactory create(ThemeDetailModule module) {
    return new PostMainViewProvideFactory(module);
  }

  public static PostMainContract.View providePostMainView(ThemeDetailModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePostMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call goes back to the module; callers wanting a single view must wrap this factory.
   */
  @Override
  public PostMainContract.View get() {
    return providePostMainView(module);
  }
}
