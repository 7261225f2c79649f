package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Plain field writes with no null check; calling again replaces the earlier value.
 */
public final class PreviewImgModelMembersInjector implements dagger.MembersInjector<PreviewImgModel> {
  public static void injectGson(PreviewImgModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PreviewImgModel instance, Application application) {
    instance.application = application;
  }
}
