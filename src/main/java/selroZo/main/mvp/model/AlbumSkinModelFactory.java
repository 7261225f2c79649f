/*
 * Builds AlbumSkinModel objects for the injection graph. The public constructor and create() only
 * store three suppliers. Each get() asks the manager supplier for a value, passes it to the
 * model's constructor, and then writes a Gson and an Application into the new model through
 * AlbumSkinModelMembersInjector.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AlbumSkinModelFactory
  implements dagger.internal.Factory<AlbumSkinModel>
{
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<Gson> gson;
  
  /**
   * The arguments come in the order manager, Gson, Application, which differs from the field order
   * above, so callers must match this order when passing suppliers.
   */
  public AlbumSkinModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static AlbumSkinModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    return new AlbumSkinModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * This path runs only the constructor, so a model obtained here has its gson and application
   * fields left as the constructor leaves them.
   */
  public static AlbumSkinModel newInstance(com.jess.arms.integration.IRepositoryManager appManager)
  {
    return new AlbumSkinModel(appManager);
  }
  
  @Override
  public AlbumSkinModel get()
  {
    // The model is constructed before gson and application are injected, so neither field is set
    // while the model's constructor runs.
    AlbumSkinModel localAlbumSkinModel = newInstance(this.appManager.get());
    AlbumSkinModelMembersInjector.injectGson(localAlbumSkinModel, this.gson.get());
    AlbumSkinModelMembersInjector.injectApplication(localAlbumSkinModel, this.application.get());
    return localAlbumSkinModel;
  }
}
