/*
 * Sets the Gson and Application fields of a LongImgModel, one static method per field, which the
 * factory calls after construction.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LongImgModelMembersInjector implements dagger.MembersInjector<LongImgModel> {
  @Override
  public void injectMembers(LongImgModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(LongImgModel instance, Gson gson) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.gson = gson;
  }

  public static void injectApplication(LongImgModel instance, Application application) {
    instance.application = application;
  }
}
