package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds SkinModel from three suppliers. Every get() call constructs a new model.
 */
public final class SkinModelFactory
  implements d.c.b_2<SkinModel>
{
  private final f.a.a_2<com.jess.arms.integration.l> appManager;
  private final f.a.a_2<Application> application;
  private final f.a.a_2<Gson> gson;
  
  /**
   * Arguments come in the order appManager, gson, application, which differs from the field
   * declaration order.
   */
  public SkinModelFactory(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static SkinModelFactory create(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    return new SkinModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Sets only appManager. gson and application are left for the injector.
   */
  public static SkinModel newInstance(com.jess.arms.integration.l appManager)
  {
    return new SkinModel(appManager);
  }
  
  @Override
  public SkinModel get()
  {
    // The constructor receives only appManager. gson and application are written after it returns.
    SkinModel localSkinModel = newInstance(this.appManager.get());
    SkinModelMembersInjector.injectGson(localSkinModel, this.gson.get());
    SkinModelMembersInjector.injectApplication(localSkinModel, this.application.get());
    return localSkinModel;
  }
}
