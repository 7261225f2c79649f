package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Plain field writes with no null check; calling again replaces the earlier value.
 */
public final class PictureToTextModelMembersInjector implements dagger.MembersInjector<PictureToTextModel> {
  public static void injectGson(PictureToTextModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PictureToTextModel instance, Application application) {
    instance.application = application;
  }
}
