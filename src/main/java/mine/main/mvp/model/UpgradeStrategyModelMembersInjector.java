package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class UpgradeStrategyModelMembersInjector implements MembersInjector<UpgradeStrategyModel> {
  @Override
  public void injectMembers(UpgradeStrategyModel instance) {
    // Always throws. The factory sets each field through the static methods instead.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code gson} into the "gson" field of {@code instance}.
   */
  public static void injectGson(UpgradeStrategyModel instance, Gson gson) {
    // This is a plain assignment, and the field must stay visible within this package.
    instance.gson = gson;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(UpgradeStrategyModel instance, Application application) {
    instance.application = application;
  }
}
