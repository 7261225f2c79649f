package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds DeskEffectModel from three suppliers. Each get() call asks every supplier once and
 * constructs a fresh model.
 */
public final class DeskEffectModelFactory
  implements d.c.b_2<DeskEffectModel>
{
  private final f.a.a_2<com.jess.arms.integration.l> appManager;
  private final f.a.a_2<Application> application;
  private final f.a.a_2<Gson> gson;
  
  /**
   * Arguments come in the order appManager, gson, application, which differs from the field
   * declaration order.
   */
  public DeskEffectModelFactory(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static DeskEffectModelFactory create(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    return new DeskEffectModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Only appManager is set on this path. gson and application remain unassigned until the injector
   * runs.
   */
  public static DeskEffectModel newInstance(com.jess.arms.integration.l appManager)
  {
    return new DeskEffectModel(appManager);
  }
  
  @Override
  public DeskEffectModel get()
  {
    // The constructor sees only appManager. gson and application are written afterwards, so the
    // constructor must not rely on them.
    DeskEffectModel localDeskEffectModel = newInstance(this.appManager.get());
    DeskEffectModelMembersInjector.injectGson(localDeskEffectModel, this.gson.get());
    DeskEffectModelMembersInjector.injectApplication(localDeskEffectModel, this.application.get());
    return localDeskEffectModel;
  }
}
