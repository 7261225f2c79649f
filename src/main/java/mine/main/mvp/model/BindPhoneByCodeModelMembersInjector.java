/*
 * Sets the gson and application fields of a BindPhoneByCodeModel by direct assignment, which
 * requires package-level access to them. The factory calls these static methods after
 * construction; calling injectMembers throws.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BindPhoneByCodeModelMembersInjector implements MembersInjector<BindPhoneByCodeModel> {
  @Override
  public void injectMembers(BindPhoneByCodeModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(BindPhoneByCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BindPhoneByCodeModel instance, Application application) {
    instance.application = application;
  }
}
