package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class GoldLogModelMembersInjector implements MembersInjector<GoldLogModel> {
  @Override
  public void injectMembers(GoldLogModel instance) {
    // Always throws. Fields are set only through the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code gson} into the "gson" field of {@code instance}.
   */
  public static void injectGson(GoldLogModel instance, Gson gson) {
    // There is no null check, and a later call overwrites the previous value.
    instance.gson = gson;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(GoldLogModel instance, Application application) {
    instance.application = application;
  }
}
