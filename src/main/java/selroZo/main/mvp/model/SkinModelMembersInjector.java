package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters that write SkinModel's fields directly. Repeated calls overwrite earlier values,
 * and null is stored unchanged.
 */
public final class SkinModelMembersInjector
  implements dagger.MembersInjector<SkinModel>
{
  @Override
  public void injectMembers(SkinModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(SkinModel paramSkinModel, Application paramApplication)
  {
    paramSkinModel.application = paramApplication;
  }
  
  public static void injectGson(SkinModel paramSkinModel, Gson paramGson)
  {
    paramSkinModel.gson = paramGson;
  }
}
