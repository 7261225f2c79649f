package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import f.a.a_2;

/**
 * Builds a new PictureToTextModel on every get(); nothing is cached here, so any sharing depends
 * on the sources passed in.
 */
public final class PictureToTextModelFactory implements d.c.b_2<PictureToTextModel> {
  private final a_2<l> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public PictureToTextModelFactory(
      a_2<l> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PictureToTextModel get() {
    // Construct first, then assign fields. The constructor runs before gson and application are
    // set, so it must not use them.
    PictureToTextModel instance = newInstance(repositoryManagerProvider.get());
    PictureToTextModelMembersInjector.injectGson(instance, gsonProvider.get());
    PictureToTextModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PictureToTextModelFactory create(
      a_2<l> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new PictureToTextModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The returned model still has gson and application unset.
   */
  public static PictureToTextModel newInstance(l repositoryManager) {
    return new PictureToTextModel(repositoryManager);
  }
}
