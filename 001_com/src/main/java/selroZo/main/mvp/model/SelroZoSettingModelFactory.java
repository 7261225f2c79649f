package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds SelroZoSettingModel from three suppliers. Each get() call asks every supplier once
 * and constructs a new model.
 */
public final class SelroZoSettingModelFactory
  implements d.c.b_2<SelroZoSettingModel>
{
  private final f.a.a_2<com.jess.arms.integration.l> appManager;
  private final f.a.a_2<Application> application;
  private final f.a.a_2<Gson> gson;
  
  /**
   * Arguments come in the order appManager, gson, application. The fields are declared in a
   * different order.
   */
  public SelroZoSettingModelFactory(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static SelroZoSettingModelFactory create(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    return new SelroZoSettingModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Sets only appManager. A model from this method has neither gson nor application assigned by
   * it.
   */
  public static SelroZoSettingModel newInstance(com.jess.arms.integration.l appManager)
  {
    return new SelroZoSettingModel(appManager);
  }
  
  @Override
  public SelroZoSettingModel get()
  {
    // appManager goes to the constructor. gson and application are assigned only after
    // construction, so the constructor cannot depend on them.
    SelroZoSettingModel localSelroZoSettingModel = newInstance(this.appManager.get());
    SelroZoSettingModelMembersInjector.injectGson(localSelroZoSettingModel, this.gson.get());
    SelroZoSettingModelMembersInjector.injectApplication(localSelroZoSettingModel, this.application.get());
    return localSelroZoSettingModel;
  }
}
