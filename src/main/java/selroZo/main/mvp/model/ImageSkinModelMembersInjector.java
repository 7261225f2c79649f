/*
 * Writes a Gson and an Application into an ImageSkinModel's fields by direct assignment.
 * ImageSkinModelFactory.get() calls injectGson and then injectApplication immediately after
 * construction. Each call replaces whatever value the field held before.
 */
package selroZo.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ImageSkinModelMembersInjector
  implements dagger.MembersInjector<ImageSkinModel>
{
  @Override
  public void injectMembers(ImageSkinModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(ImageSkinModel paramImageSkinModel, Application paramApplication)
  {
    paramImageSkinModel.application = paramApplication;
  }
  
  public static void injectGson(ImageSkinModel paramImageSkinModel, Gson paramGson)
  {
    paramImageSkinModel.gson = paramGson;
  }
}
