package lanleVik.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Static setters that write the model's fields directly, so those fields must stay visible to this
 * package.
 */
public final class LanleVikModelMembersInjector implements MembersInjector<LanleVikModel>  {
  @Override
  public void injectMembers(LanleVikModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  public static void injectApplication(LanleVikModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(LanleVikModel instance, Gson gson) {
    instance.gson = gson;
  }
}
