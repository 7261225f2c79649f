/*
 * Sets a SkinSettingModel's gson and application fields by direct assignment.
 * SkinSettingModelFactory.get() calls injectGson and then injectApplication after constructing the
 * model. Each call overwrites the field's current value.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SkinSettingModelMembersInjector
  implements dagger.MembersInjector<SkinSettingModel>
{
  @Override
  public void injectMembers(SkinSettingModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(SkinSettingModel paramSkinSettingModel, Application paramApplication)
  {
    paramSkinSettingModel.application = paramApplication;
  }
  
  public static void injectGson(SkinSettingModel paramSkinSettingModel, Gson paramGson)
  {
    paramSkinSettingModel.gson = paramGson;
  }
}
