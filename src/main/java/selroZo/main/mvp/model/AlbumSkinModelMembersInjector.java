/*
 * Writes a Gson and an Application directly into an AlbumSkinModel's fields.
 * AlbumSkinModelFactory.get() calls injectGson and then injectApplication right after it
 * constructs the model. Each setter is a plain assignment, so it replaces any earlier value with
 * whatever it is given.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AlbumSkinModelMembersInjector
  implements dagger.MembersInjector<AlbumSkinModel>
{
  @Override
  public void injectMembers(AlbumSkinModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(AlbumSkinModel paramAlbumSkinModel, Application paramApplication)
  {
    paramAlbumSkinModel.application = paramApplication;
  }
  
  public static void injectGson(AlbumSkinModel paramAlbumSkinModel, Gson paramGson)
  {
    paramAlbumSkinModel.gson = paramGson;
  }
}
