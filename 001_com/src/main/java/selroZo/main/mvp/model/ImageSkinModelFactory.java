package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds ImageSkinModel from three suppliers. No instance is kept between calls, so each get()
 * yields a new model.
 */
public final class ImageSkinModelFactory
  implements d.c.b_2<ImageSkinModel>
{
  private final f.a.a_2<com.jess.arms.integration.l> appManager;
  private final f.a.a_2<Application> application;
  private final f.a.a_2<Gson> gson;
  
  /**
   * Arguments come in the order appManager, gson, application, which does not match the order the
   * fields are declared in.
   */
  public ImageSkinModelFactory(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static ImageSkinModelFactory create(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    return new ImageSkinModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Sets only appManager. gson and application are not assigned by this method.
   */
  public static ImageSkinModel newInstance(com.jess.arms.integration.l appManager)
  {
    return new ImageSkinModel(appManager);
  }
  
  @Override
  public ImageSkinModel get()
  {
    // Construction happens before injection, so gson and application are still unset while the
    // constructor runs.
    ImageSkinModel localImageSkinModel = newInstance(this.appManager.get());
    ImageSkinModelMembersInjector.injectGson(localImageSkinModel, this.gson.get());
    ImageSkinModelMembersInjector.injectApplication(localImageSkinModel, this.application.get());
    return localImageSkinModel;
  }
}
