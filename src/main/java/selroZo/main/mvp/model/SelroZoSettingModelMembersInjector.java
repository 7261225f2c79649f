/*
 * Fills a SelroZoSettingModel's application and gson fields by plain assignment.
 * SelroZoSettingModelFactory.get() calls injectGson before injectApplication, right after the
 * model is constructed. Calling a setter again replaces the earlier value.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SelroZoSettingModelMembersInjector
  implements dagger.MembersInjector<SelroZoSettingModel>
{
  @Override
  public void injectMembers(SelroZoSettingModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(SelroZoSettingModel paramSelroZoSettingModel, Application paramApplication)
  {
    paramSelroZoSettingModel.application = paramApplication;
  }
  
  public static void injectGson(SelroZoSettingModel paramSelroZoSettingModel, Gson paramGson)
  {
    paramSelroZoSettingModel.gson = paramGson;
  }
}
