/*
 * Static setters that fill a SelectAlbumModel's gson and application once it is built; the model
 * factory calls both.
 */
package album.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

public final class SelectAlbumModelMembersInjector implements MembersInjector<SelectAlbumModel> {
  @Override
  public void injectMembers(SelectAlbumModel instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * A plain assignment, so the field must be accessible from this package.
   */
  public static void injectGson(SelectAlbumModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SelectAlbumModel instance, Application application) {
    instance.application = application;
  }
}
