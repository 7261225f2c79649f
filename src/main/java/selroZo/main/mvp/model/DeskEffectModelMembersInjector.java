/*
 * Assigns a Gson and an Application straight into a DeskEffectModel. DeskEffectModelFactory.get()
 * uses these setters just after constructing the model, first for gson and then for application.
 * Each call simply overwrites the field, so a second call replaces the first value.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DeskEffectModelMembersInjector
  implements dagger.MembersInjector<DeskEffectModel>
{
  @Override
  public void injectMembers(DeskEffectModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(DeskEffectModel paramDeskEffectModel, Application paramApplication)
  {
    paramDeskEffectModel.application = paramApplication;
  }
  
  public static void injectGson(DeskEffectModel paramDeskEffectModel, Gson paramGson)
  {
    paramDeskEffectModel.gson = paramGson;
  }
}
