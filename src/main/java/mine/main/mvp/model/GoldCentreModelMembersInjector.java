package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class GoldCentreModelMembersInjector implements MembersInjector<GoldCentreModel> {
  @Override
  public void injectMembers(GoldCentreModel instance) {
    // Always throws. Fields must be set through the static methods below instead.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code gson} into the "gson" field of {@code instance}.
   */
  public static void injectGson(GoldCentreModel instance, Gson gson) {
    // This is a plain assignment with no null check.
    instance.gson = gson;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(GoldCentreModel instance, Application application) {
    instance.application = application;
  }
}
