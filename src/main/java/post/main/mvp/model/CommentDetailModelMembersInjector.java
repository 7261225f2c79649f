/*
 * Sets the Gson and Application fields of a CommentDetailModel, one static method per field, which
 * the factory calls after construction.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CommentDetailModelMembersInjector implements dagger.MembersInjector<CommentDetailModel> {
  @Override
  public void injectMembers(CommentDetailModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(CommentDetailModel instance, Gson gson) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.gson = gson;
  }

  public static void injectApplication(CommentDetailModel instance, Application application) {
    instance.application = application;
  }
}
