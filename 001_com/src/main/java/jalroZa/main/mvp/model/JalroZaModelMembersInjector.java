package jalroZa.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes directly to the model's fields, so they must stay visible to this package.
 */
public final class JalroZaModelMembersInjector implements dagger.MembersInjector<JalroZaModel> {

  public static void injectGson(JalroZaModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JalroZaModel instance, Application application) {
    instance.application = application;
  }
}
