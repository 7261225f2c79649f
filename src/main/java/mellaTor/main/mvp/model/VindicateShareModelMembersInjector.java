package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Plain field writes with no null check; calling again replaces the earlier value.
 */
public final class VindicateShareModelMembersInjector implements dagger.MembersInjector<VindicateShareModel> {
  @Override
  public void injectMembers(VindicateShareModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(VindicateShareModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VindicateShareModel instance, Application application) {
    instance.application = application;
  }
}
