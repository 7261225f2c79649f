package mellaTor.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mellaTor.main.contract.PreviewImgViewContract;

/**
 * Supplies PreviewImgViewContract from module.provideView() on every get(). No copy is kept here, so
 * the module's current view is returned.
 */
public final class PreviewImgStateFactory implements Factory<PreviewImgViewContract> {
  private final PreviewImgModule module;

  public PreviewImgStateFactory(PreviewImgModule module) {
    this.module = module;
  }

  public static PreviewImgStateFactory create(PreviewImgModule module) {
    return new PreviewImgStateFactory(module);
  }

  public static PreviewImgViewContract provideInstance(PreviewImgModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PreviewImgViewContract get() {
    return provideInstance(module);
  }
}
