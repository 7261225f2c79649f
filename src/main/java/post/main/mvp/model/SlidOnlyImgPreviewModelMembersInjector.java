/*
 * Sets the Gson and Application fields of a SlidOnlyImgPreviewModel, one static method per field,
 * which the factory calls right after construction.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SlidOnlyImgPreviewModelMembersInjector implements dagger.MembersInjector<SlidOnlyImgPreviewModel> {
  @Override
  public void injectMembers(SlidOnlyImgPreviewModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(SlidOnlyImgPreviewModel instance, Gson gson) {
    // Assigns the field directly, so the field must be visible within this package, and any
    // earlier value is replaced.
    instance.gson = gson;
  }

  public static void injectApplication(SlidOnlyImgPreviewModel instance, Application application) {
    instance.application = application;
  }
}
