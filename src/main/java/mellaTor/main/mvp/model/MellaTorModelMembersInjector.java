package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Plain field writes with no null check; calling again replaces the earlier value.
 */
public final class MellaTorModelMembersInjector implements dagger.MembersInjector<MellaTorModel> {
  @Override
  public void injectMembers(MellaTorModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(MellaTorModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MellaTorModel instance, Application application) {
    instance.application = application;
  }
}
