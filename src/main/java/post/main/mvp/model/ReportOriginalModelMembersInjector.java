/*
 * Sets the Gson and Application fields of a ReportOriginalModel, one static method per field,
 * which the factory calls right after construction.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ReportOriginalModelMembersInjector implements dagger.MembersInjector<ReportOriginalModel> {
  @Override
  public void injectMembers(ReportOriginalModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(ReportOriginalModel instance, Gson gson) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.gson = gson;
  }

  public static void injectApplication(ReportOriginalModel instance, Application application) {
    instance.application = application;
  }
}
