/*
 * Static setters that write gson and application directly onto a SaveImageModel.
 * SaveImageModelFactory calls both right after it constructs the model.
 */
package sudoku.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SaveImageModelMembersInjector implements MembersInjector<SaveImageModel> {
  @Override
  public void injectMembers(SaveImageModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

    /**
     * Plain field assignment, so the field must be non-private for this same-package class to
     * reach it. A second call simply overwrites the value.
     */
    public static void injectGson(SaveImageModel saveImageModel, Gson gson) {
        saveImageModel.gson = gson;
    }

    public static void injectApplication(SaveImageModel saveImageModel, Application application) {
        saveImageModel.application = application;
    }
}
