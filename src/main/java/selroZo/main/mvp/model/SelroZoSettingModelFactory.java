/*
 * Gives the injection graph its SelroZoSettingModel instances. The repository manager is the only
 * constructor input. The Gson and the Application are assigned afterwards through
 * SelroZoSettingModelMembersInjector, gson first, so during construction the model holds only the
 * manager. The three suppliers are kept as given and are first called inside get().
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds SelroZoSettingModel from three suppliers. Each get() call asks every supplier once
 * and constructs a new model.
 */
public final class SelroZoSettingModelFactory
  implements dagger.internal.Factory<SelroZoSettingModel>
{
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<Gson> gson;
  
  /**
   * The arguments come in the order manager, Gson, Application, while the fields are declared
   * manager, Application, Gson. create() passes its arguments through in the constructor's order.
   */
  public SelroZoSettingModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static SelroZoSettingModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    return new SelroZoSettingModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * This skips field injection, so gson and application stay unset on a model returned here.
   */
  public static SelroZoSettingModel newInstance(com.jess.arms.integration.IRepositoryManager appManager)
  {
    return new SelroZoSettingModel(appManager);
  }
  
  @Override
  public SelroZoSettingModel get()
  {
    // The manager supplier is called before the Gson and Application suppliers, and the model is
    // built before either field is set.
    SelroZoSettingModel localSelroZoSettingModel = newInstance(this.appManager.get());
    SelroZoSettingModelMembersInjector.injectGson(localSelroZoSettingModel, this.gson.get());
    SelroZoSettingModelMembersInjector.injectApplication(localSelroZoSettingModel, this.application.get());
    return localSelroZoSettingModel;
  }
}
