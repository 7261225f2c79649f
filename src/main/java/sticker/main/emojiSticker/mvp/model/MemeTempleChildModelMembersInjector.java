/*
 * Sets the gson and application fields of a MemeTempleChildModel using static methods called by
 * MemeTempleChildModelFactory.get right after construction. injectMembers makes no change to the
 * instance.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MemeTempleChildModelMembersInjector implements MembersInjector<MemeTempleChildModel> {
  @Override
  public void injectMembers(MemeTempleChildModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(MemeTempleChildModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MemeTempleChildModel instance, Application application) {
    instance.application = application;
  }
}
