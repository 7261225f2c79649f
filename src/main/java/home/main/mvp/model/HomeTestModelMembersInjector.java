/*
 * Assigns a Gson and an Application into a HomeTestModel's fields; HomeTestModelFactory.get()
 * calls both setters right after building the model.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomeTestModelMembersInjector implements dagger.MembersInjector<HomeTestModel> {
  @Override
  public void injectMembers(HomeTestModel instance) {
  }


    public static void injectGson(HomeTestModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(HomeTestModel instance, Application application) {
        instance.application = application;
    }
}
