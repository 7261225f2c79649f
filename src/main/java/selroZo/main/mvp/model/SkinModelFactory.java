/*
 * Builds SkinModel objects for the injection graph. The three suppliers are stored by the
 * constructor or create() and are read only in get(). get() passes the repository manager to
 * SkinModel's constructor, then sets the Gson and the Application through
 * SkinModelMembersInjector.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SkinModelFactory
  implements dagger.internal.Factory<SkinModel>
{
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<Gson> gson;
  
  /**
   * The arguments come in the order manager, Gson, Application, which differs from the field
   * order, and create() keeps this order.
   */
  public SkinModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static SkinModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    return new SkinModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Only the constructor runs here, so the returned model has no injected gson or application.
   */
  public static SkinModel newInstance(com.jess.arms.integration.IRepositoryManager appManager)
  {
    return new SkinModel(appManager);
  }
  
  @Override
  public SkinModel get()
  {
    // Gson and Application are set only after construction, so SkinModel's constructor sees
    // neither of them.
    SkinModel localSkinModel = newInstance(this.appManager.get());
    SkinModelMembersInjector.injectGson(localSkinModel, this.gson.get());
    SkinModelMembersInjector.injectApplication(localSkinModel, this.application.get());
    return localSkinModel;
  }
}
