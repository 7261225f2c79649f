/*
 * Builds ImageSkinModel objects for the injection graph. Three suppliers are stored at
 * construction and read only inside get(). That method hands the repository manager to the model's
 * constructor, then fills in a Gson and an Application through ImageSkinModelMembersInjector.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ImageSkinModelFactory
  implements dagger.internal.Factory<ImageSkinModel>
{
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<Gson> gson;
  
  /**
   * The arguments come in the order manager, Gson, Application. This order differs from the field
   * declarations, and create() uses the same order.
   */
  public ImageSkinModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static ImageSkinModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    return new ImageSkinModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Construction only: a model built here has neither gson nor application injected.
   */
  public static ImageSkinModel newInstance(com.jess.arms.integration.IRepositoryManager appManager)
  {
    return new ImageSkinModel(appManager);
  }
  
  @Override
  public ImageSkinModel get()
  {
    // The model exists before its gson and application fields are assigned, so anything in the
    // ImageSkinModel constructor that reads those fields sees them unset.
    ImageSkinModel localImageSkinModel = newInstance(this.appManager.get());
    ImageSkinModelMembersInjector.injectGson(localImageSkinModel, this.gson.get());
    ImageSkinModelMembersInjector.injectApplication(localImageSkinModel, this.application.get());
    return localImageSkinModel;
  }
}
