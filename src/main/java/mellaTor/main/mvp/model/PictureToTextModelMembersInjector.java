package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Plain field writes with no null check; calling again replaces the earlier value.
 */
public final class PictureToTextModelMembersInjector implements dagger.MembersInjector<PictureToTextModel> {
  @Override
  public void injectMembers(PictureToTextModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(PictureToTextModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PictureToTextModel instance, Application application) {
    instance.application = application;
  }
}
