/*
 * Builds ToolUseCourseDialogModel objects for the injection graph. The constructor and create()
 * only store the repository-manager, Gson and Application suppliers. Each get() constructs the
 * model from the manager, then assigns the Gson and the Application into its fields through
 * ToolUseCourseDialogModelMembersInjector.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ToolUseCourseDialogModelFactory
  implements dagger.internal.Factory<ToolUseCourseDialogModel>
{
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<Gson> gson;
  
  /**
   * The arguments come in the order manager, Gson, Application. This differs from the field order,
   * and create() uses the same argument order as this constructor.
   */
  public ToolUseCourseDialogModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    this.appManager = appManagerProvider;
    this.gson = gsonProvider;
    this.application = applicationProvider;
  }
  
  public static ToolUseCourseDialogModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider)
  {
    return new ToolUseCourseDialogModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Only the manager reaches the model here, so gson and application remain unset on the result.
   */
  public static ToolUseCourseDialogModel newInstance(com.jess.arms.integration.IRepositoryManager appManager)
  {
    return new ToolUseCourseDialogModel(appManager);
  }
  
  @Override
  public ToolUseCourseDialogModel get()
  {
    // The manager supplier is called and the model constructed before the Gson and Application
    // suppliers are asked, so the constructor sees neither injected field.
    ToolUseCourseDialogModel localToolUseCourseDialogModel = newInstance(this.appManager.get());
    ToolUseCourseDialogModelMembersInjector.injectGson(localToolUseCourseDialogModel, this.gson.get());
    ToolUseCourseDialogModelMembersInjector.injectApplication(localToolUseCourseDialogModel, this.application.get());
    return localToolUseCourseDialogModel;
  }
}
