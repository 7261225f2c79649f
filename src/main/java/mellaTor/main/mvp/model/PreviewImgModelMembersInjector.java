package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Plain field writes with no null check; calling again replaces the earlier value.
 */
public final class PreviewImgModelMembersInjector implements dagger.MembersInjector<PreviewImgModel> {
  @Override
  public void injectMembers(PreviewImgModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(PreviewImgModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PreviewImgModel instance, Application application) {
    instance.application = application;
  }
}
