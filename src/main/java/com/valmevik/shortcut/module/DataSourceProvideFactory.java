/*
 * Supplies IconView values from `BeautyCompleteModule.provideDataSource`; the static method runs
 * it without a factory instance.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.IconView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceProvideFactory implements Factory<IconView> {
  private final BeautyCompleteModule module;

  public DataSourceProvideFactory(BeautyCompleteModule module) {
    this.module = module;
  }

  public static DataSourceProvideFactory create(BeautyCompleteModule module) {
    return new DataSourceProvideFactory(module);
  }

  public static IconView provideDataSource(BeautyCompleteModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching: the module is asked on each call.
   */
  @Override
  public IconView get() {
    return provideDataSource(module);
  }
}
