/*
 * Writes a Gson and an Application into a ToolUseCourseDialogModel by plain assignment.
 * ToolUseCourseDialogModelFactory.get() calls injectGson first and injectApplication second, right
 * after construction. A repeated call replaces the earlier value.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ToolUseCourseDialogModelMembersInjector
  implements dagger.MembersInjector<ToolUseCourseDialogModel>
{
  @Override
  public void injectMembers(ToolUseCourseDialogModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(ToolUseCourseDialogModel paramToolUseCourseDialogModel, Application paramApplication)
  {
    paramToolUseCourseDialogModel.application = paramApplication;
  }
  
  public static void injectGson(ToolUseCourseDialogModel paramToolUseCourseDialogModel, Gson paramGson)
  {
    paramToolUseCourseDialogModel.gson = paramGson;
  }
}
