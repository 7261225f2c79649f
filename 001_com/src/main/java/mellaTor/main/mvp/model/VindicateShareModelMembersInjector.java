package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Plain field writes with no null check; calling again replaces the earlier value.
 */
public final class VindicateShareModelMembersInjector implements d.b_2<VindicateShareModel> {
  public static void injectGson(VindicateShareModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VindicateShareModel instance, Application application) {
    instance.application = application;
  }
}
