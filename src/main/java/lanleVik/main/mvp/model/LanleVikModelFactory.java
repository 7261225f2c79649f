package lanleVik.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new LanleVikModel on every get() and caches nothing, so each call asks every provider
 * again.
 */
public final class LanleVikModelFactory implements Factory<LanleVikModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LanleVikModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LanleVikModel get() {
    // Fields are injected only after construction, so gson and application are still unset while
    // the LanleVikModel constructor runs.
    LanleVikModel model = newInstance(appManagerProvider.get());
    LanleVikModelMembersInjector.injectGson(model, gsonProvider.get());
    LanleVikModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static LanleVikModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LanleVikModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model without field injection. A caller using this directly must set gson and
   * application through LanleVikModelMembersInjector.
   */
  public static LanleVikModel newInstance(IRepositoryManager appManager) {
    return new LanleVikModel(appManager);
  }
}
