/*
 * Builds SkinSettingModel objects for the injection graph. The stored suppliers are called only
 * inside get(). get() constructs the model with the repository manager, then injects a Gson and an
 * Application into its fields through SkinSettingModelMembersInjector, in that order.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SkinSettingModelFactory
  implements dagger.internal.Factory<SkinSettingModel>
{
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<Gson> gson;
  
  /**
   * The arguments come in the order manager, Gson, Application, unlike the field declarations, and
   * create() forwards them in the same order.
   */
  public SkinSettingModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static SkinSettingModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    return new SkinSettingModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Construction only: the gson and application fields of a model returned here are not injected.
   */
  public static SkinSettingModel newInstance(com.jess.arms.integration.IRepositoryManager appManager)
  {
    return new SkinSettingModel(appManager);
  }
  
  @Override
  public SkinSettingModel get()
  {
    // Field injection follows construction, so SkinSettingModel's constructor runs before gson and
    // application are set.
    SkinSettingModel localSkinSettingModel = newInstance(this.appManager.get());
    SkinSettingModelMembersInjector.injectGson(localSkinSettingModel, this.gson.get());
    SkinSettingModelMembersInjector.injectApplication(localSkinSettingModel, this.application.get());
    return localSkinSettingModel;
  }
}
