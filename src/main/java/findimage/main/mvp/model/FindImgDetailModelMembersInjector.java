/*
 * Assigns Gson and Application values directly to a FindImgDetailModel's fields. injectMembers
 * does not touch the instance, so these fields are filled only when the static setters are called,
 * as FindImgDetailModelFactory.get does.
 */
package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FindImgDetailModelMembersInjector implements dagger.MembersInjector<FindImgDetailModel> {
  @Override
  public void injectMembers(FindImgDetailModel instance) {
  }

    public static void injectGson(FindImgDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FindImgDetailModel instance, Application application) {
        instance.application = application;
    }
}
