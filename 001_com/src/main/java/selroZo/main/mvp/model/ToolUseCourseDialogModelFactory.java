package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds ToolUseCourseDialogModel from three suppliers. Each get() call asks every supplier once
 * and constructs a new model.
 */
public final class ToolUseCourseDialogModelFactory
  implements d.c.b_2<ToolUseCourseDialogModel>
{
  private final f.a.a_2<com.jess.arms.integration.l> appManager;
  private final f.a.a_2<Application> application;
  private final f.a.a_2<Gson> gson;
  
  /**
   * Arguments come in the order appManager, gson, application. The field declarations use a
   * different order.
   */
  public ToolUseCourseDialogModelFactory(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static ToolUseCourseDialogModelFactory create(f.a.a_2<com.jess.arms.integration.l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider)
  {
    return new ToolUseCourseDialogModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Sets only appManager. A model from this method has no gson or application assigned by it.
   */
  public static ToolUseCourseDialogModel newInstance(com.jess.arms.integration.l appManager)
  {
    return new ToolUseCourseDialogModel(appManager);
  }
  
  @Override
  public ToolUseCourseDialogModel get()
  {
    // appManager is passed to the constructor. gson and application are assigned only after
    // construction, so the constructor must not rely on them.
    ToolUseCourseDialogModel localToolUseCourseDialogModel = newInstance(this.appManager.get());
    ToolUseCourseDialogModelMembersInjector.injectGson(localToolUseCourseDialogModel, this.gson.get());
    ToolUseCourseDialogModelMembersInjector.injectApplication(localToolUseCourseDialogModel, this.application.get());
    return localToolUseCourseDialogModel;
  }
}
