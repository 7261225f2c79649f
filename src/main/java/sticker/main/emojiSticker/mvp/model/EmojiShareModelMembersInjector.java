/*
 * Assigns the gson and application fields of an EmojiShareModel through static setters, which
 * EmojiShareModelFactory.get calls right after construction. injectMembers leaves the instance
 * unchanged.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class EmojiShareModelMembersInjector implements MembersInjector<EmojiShareModel> {
  @Override
  public void injectMembers(EmojiShareModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(EmojiShareModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EmojiShareModel instance, Application application) {
    instance.application = application;
  }
}
