package jalroZa.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes directly to the model's fields, so they must stay visible to this package.
 */
public final class JalroZaModelMembersInjector implements dagger.MembersInjector<JalroZaModel> {
  @Override
  public void injectMembers(JalroZaModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  public static void injectGson(JalroZaModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JalroZaModel instance, Application application) {
    instance.application = application;
  }
}
