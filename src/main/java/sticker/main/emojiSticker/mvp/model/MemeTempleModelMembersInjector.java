/*
 * Assigns gson and application on a MemeTempleModel through static setters that
 * MemeTempleModelFactory.get calls after construction. injectMembers leaves the instance as it is.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MemeTempleModelMembersInjector implements MembersInjector<MemeTempleModel> {
  @Override
  public void injectMembers(MemeTempleModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(MemeTempleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MemeTempleModel instance, Application application) {
    instance.application = application;
  }
}
