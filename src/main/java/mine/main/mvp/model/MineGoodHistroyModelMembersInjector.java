package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MineGoodHistroyModelMembersInjector implements MembersInjector<MineGoodHistroyModel> {
  @Override
  public void injectMembers(MineGoodHistroyModel instance) {
    // Like the injectors beside it: the factory calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(MineGoodHistroyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineGoodHistroyModel instance, Application application) {
    instance.application = application;
  }
}
