package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ShowHeadActivityModelMembersInjector implements MembersInjector<ShowHeadActivityModel> {
  @Override
  public void injectMembers(ShowHeadActivityModel instance) {
    // Always throws. Use the static inject methods, as the factory's get() does.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code gson} into the "gson" field of {@code instance}.
   */
  public static void injectGson(ShowHeadActivityModel instance, Gson gson) {
    // This is a plain assignment, so a second call replaces the earlier value.
    instance.gson = gson;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(ShowHeadActivityModel instance, Application application) {
    instance.application = application;
  }
}
