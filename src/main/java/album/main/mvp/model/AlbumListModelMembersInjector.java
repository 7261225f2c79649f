/*
 * Static setters that fill in an AlbumListModel's gson and application after the model is built;
 * the model factory calls both.
 */
package album.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

public final class AlbumListModelMembersInjector implements MembersInjector<AlbumListModel> {
  @Override
  public void injectMembers(AlbumListModel instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * A direct assignment, so the field must be visible from this package.
   */
  public static void injectGson(AlbumListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AlbumListModel instance, Application application) {
    instance.application = application;
  }
}
