/*
 * Builds DeskEffectModel objects for the injection graph. The constructor and create() only keep
 * three suppliers, and no supplier is called until get(). Each get() passes the repository manager
 * to the model's constructor, then writes a Gson and an Application into the new model's fields
 * through DeskEffectModelMembersInjector.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DeskEffectModelFactory
  implements dagger.internal.Factory<DeskEffectModel>
{
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<Gson> gson;
  
  /**
   * The arguments come in the order manager, Gson, Application, unlike the field order above, and
   * create() forwards them in this same order.
   */
  public DeskEffectModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static DeskEffectModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    return new DeskEffectModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Only the constructor runs here, so a model returned by this method has no injected gson or
   * application.
   */
  public static DeskEffectModel newInstance(com.jess.arms.integration.IRepositoryManager appManager)
  {
    return new DeskEffectModel(appManager);
  }
  
  @Override
  public DeskEffectModel get()
  {
    // The injections come after construction, so DeskEffectModel's constructor cannot rely on gson
    // or application being set.
    DeskEffectModel localDeskEffectModel = newInstance(this.appManager.get());
    DeskEffectModelMembersInjector.injectGson(localDeskEffectModel, this.gson.get());
    DeskEffectModelMembersInjector.injectApplication(localDeskEffectModel, this.application.get());
    return localDeskEffectModel;
  }
}
