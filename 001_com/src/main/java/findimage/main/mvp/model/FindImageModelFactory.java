package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

/**
 * Builds a new FindImageModel on every get() call. Only the providers are kept, so nothing is
 * cached and each call reads all three providers again.
 */
public final class FindImageModelFactory implements d.c.b_2<FindImageModel> {
  private final f.a.a_2<l> appManager;

  private final f.a.a_2<Gson> gsonProvider;

  private final f.a.a_2<Application> applicationProvider;

  public FindImageModelFactory(f.a.a_2<l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    this.appManager = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindImageModel get() {
    // The constructor runs before field injection, so gson and application are still unset inside
    // the FindImageModel constructor.
    FindImageModel instance = newInstance(appManager.get());
    FindImageModelMembersInjector.injectGson(instance, gsonProvider.get());
    FindImageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FindImageModelFactory create(f.a.a_2<l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
    return new FindImageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link FindImageModel#FindImageModel(l)}. */
  public static FindImageModel newInstance(l appManager) {
    return new FindImageModel(appManager);
  }
}
