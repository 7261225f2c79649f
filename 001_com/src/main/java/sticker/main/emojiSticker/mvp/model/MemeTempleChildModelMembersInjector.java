package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MemeTempleChildModelMembersInjector implements MembersInjector<MemeTempleChildModel> {
  /**
   * Assigns the field directly, so it must stay non-private and in this package.
   */
  public static void injectGson(MemeTempleChildModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MemeTempleChildModel instance, Application application) {
    instance.application = application;
  }
}
