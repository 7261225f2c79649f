/*
 * Sets the Gson and Application fields of a ReportActivityModel, one static method per field,
 * which the factory calls right after construction.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ReportActivityModelMembersInjector implements dagger.MembersInjector<ReportActivityModel> {
  @Override
  public void injectMembers(ReportActivityModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(ReportActivityModel instance, Gson gson) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.gson = gson;
  }

  public static void injectApplication(ReportActivityModel instance, Application application) {
    instance.application = application;
  }
}
