/*
 * Assigns a Gson and an Application straight into a FollowModel's fields; FollowModelFactory.get()
 * calls both setters right after constructing the model.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FollowModelMembersInjector implements dagger.MembersInjector<FollowModel> {
  @Override
  public void injectMembers(FollowModel instance) {
  }


    public static void injectGson(FollowModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FollowModel instance, Application application) {
        instance.application = application;
    }
}
