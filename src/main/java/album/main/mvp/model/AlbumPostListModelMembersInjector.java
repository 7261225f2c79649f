/*
 * Static setters that assign an AlbumPostListModel's gson and application once the model exists;
 * its factory calls both after construction.
 */
package album.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

public final class AlbumPostListModelMembersInjector implements MembersInjector<AlbumPostListModel> {
  @Override
  public void injectMembers(AlbumPostListModel instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * A plain assignment, so the field has to be reachable from this package.
   */
  public static void injectGson(AlbumPostListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AlbumPostListModel instance, Application application) {
    instance.application = application;
  }
}
