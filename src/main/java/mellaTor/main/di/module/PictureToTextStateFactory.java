package mellaTor.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mellaTor.main.contract.PictureToTextViewContract;

/**
 * Supplies PictureToTextViewContract from module.provideView() on every get(). No copy is kept here,
 * so whatever the module holds at call time is returned.
 */
public final class PictureToTextStateFactory implements Factory<PictureToTextViewContract> {
  private final PictureToTextModule module;

  public PictureToTextStateFactory(PictureToTextModule module) {
    this.module = module;
  }

  public static PictureToTextStateFactory create(PictureToTextModule module) {
    return new PictureToTextStateFactory(module);
  }

  public static PictureToTextViewContract provideInstance(PictureToTextModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PictureToTextViewContract get() {
    return provideInstance(module);
  }
}
