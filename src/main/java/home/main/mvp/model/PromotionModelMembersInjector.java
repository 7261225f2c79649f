/*
 * Assigns a Gson and an Application into a PromotionModel's fields; PromotionModelFactory.get()
 * calls both setters right after building the model.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PromotionModelMembersInjector implements dagger.MembersInjector<PromotionModel> {
  @Override
  public void injectMembers(PromotionModel instance) {
  }


    public static void injectGson(PromotionModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PromotionModel instance, Application application) {
        instance.application = application;
    }
}
