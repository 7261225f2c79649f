/*
 * Writes gson and application into a MemeModel through static setters that MemeModelFactory.get
 * calls after construction. injectMembers does not touch the instance.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MemeModelMembersInjector implements MembersInjector<MemeModel> {
  @Override
  public void injectMembers(MemeModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(MemeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MemeModel instance, Application application) {
    instance.application = application;
  }
}
