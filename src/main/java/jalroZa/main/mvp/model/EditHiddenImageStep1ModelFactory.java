/*
 * Builds an EditHiddenImageStep1Model for Dagger: get passes the repository manager to the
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

public final class EditHiddenImageStep1ModelFactory implements Factory<EditHiddenImageStep1Model> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditHiddenImageStep1ModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditHiddenImageStep1Model get() {
    // Each call makes a new model and asks every provider again, so sharing one model depends on
    // provider scoping; field writes must follow construction because they target the finished
    // object.
    EditHiddenImageStep1Model instance = newInstance(managerProvider.get());
    EditHiddenImageStep1ModelMembersInjector.injectGson(instance, gsonProvider.get());
    EditHiddenImageStep1ModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EditHiddenImageStep1ModelFactory create(
      Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditHiddenImageStep1ModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static EditHiddenImageStep1Model newInstance(IRepositoryManager manager) {
    return new EditHiddenImageStep1Model(manager);
  }
}
