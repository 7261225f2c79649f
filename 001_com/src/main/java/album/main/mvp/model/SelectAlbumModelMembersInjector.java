package album.main.mvp.model;

import android.app.Application;

import d.b_2;

import com.google.gson.Gson;

/**
 * Static setters that write straight into the model's fields, with no null check.
 */
public final class SelectAlbumModelMembersInjector implements b_2<SelectAlbumModel> {
  public static void injectGson(SelectAlbumModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SelectAlbumModel instance, Application application) {
    instance.application = application;
  }
}
