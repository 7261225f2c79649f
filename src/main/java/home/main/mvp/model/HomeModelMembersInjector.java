/*
 * Assigns a Gson and an Application into a HomeModel's fields; HomeModelFactory.get() calls both
 * setters straight after construction.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomeModelMembersInjector implements dagger.MembersInjector<HomeModel> {
  @Override
  public void injectMembers(HomeModel instance) {
  }


    public static void injectGson(HomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(HomeModel instance, Application application) {
        instance.application = application;
    }
}
