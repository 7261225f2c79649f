/*
 * Fills the gson and application fields of a MemeTextModel using static setters called by
 * MemeTextModelFactory.get after construction. injectMembers does not alter the instance.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MemeTextModelMembersInjector implements MembersInjector<MemeTextModel> {
  @Override
  public void injectMembers(MemeTextModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(MemeTextModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MemeTextModel instance, Application application) {
    instance.application = application;
  }
}
