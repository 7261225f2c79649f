package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import f.a.a_2;

/**
 * Builds a new PreviewImgModel on every get(); nothing is cached here, so any sharing depends on
 * the sources passed in.
 */
public final class PreviewImgModelFactory implements d.c.b_2<PreviewImgModel> {
  private final a_2<l> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public PreviewImgModelFactory(
      a_2<l> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreviewImgModel get() {
    // Construct first, then assign fields. The constructor runs before gson and application are
    // set, so it must not use them.
    PreviewImgModel instance = newInstance(repositoryManagerProvider.get());
    PreviewImgModelMembersInjector.injectGson(instance, gsonProvider.get());
    PreviewImgModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PreviewImgModelFactory create(
      a_2<l> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new PreviewImgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The returned model still has gson and application unset.
   */
  public static PreviewImgModel newInstance(l repositoryManager) {
    return new PreviewImgModel(repositoryManager);
  }
}
