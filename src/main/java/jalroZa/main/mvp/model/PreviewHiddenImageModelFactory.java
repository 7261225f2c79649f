/*
 * Builds a PreviewHiddenImageModel for Dagger: get passes the repository manager to the
 * constructor, then sets the Gson and Application fields through the matching members injector.
 * create and the public constructor make the same factory, and newInstance gives a model with only
 * the constructor argument applied.
 */
package jalroZa.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewHiddenImageModelFactory implements Factory<PreviewHiddenImageModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PreviewHiddenImageModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreviewHiddenImageModel get() {
    // Each call makes a new model and asks every provider again, so sharing one model depends on
    // provider scoping; field writes must follow construction because they target the finished
    // object.
    PreviewHiddenImageModel instance = newInstance(managerProvider.get());
    PreviewHiddenImageModelMembersInjector.injectGson(instance, gsonProvider.get());
    PreviewHiddenImageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PreviewHiddenImageModelFactory create(
      Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PreviewHiddenImageModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static PreviewHiddenImageModel newInstance(IRepositoryManager manager) {
    return new PreviewHiddenImageModel(manager);
  }
}
