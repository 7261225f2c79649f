/*
 * Static setters that assign gson and application straight into a SudokuImageHomeModel's fields.
 * SudokuImageHomeModelFactory calls both after it constructs the model.
 */
package sudoku.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SudokuImageHomeModelMembersInjector implements MembersInjector<SudokuImageHomeModel> {
  @Override
  public void injectMembers(SudokuImageHomeModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

    /**
     * Direct assignment needs the field to be visible from this package. The value is stored as
     * given, with no null check.
     */
    public static void injectGson(SudokuImageHomeModel sudokuImageHomeModel, Gson gson) {
        sudokuImageHomeModel.gson = gson;
    }

    public static void injectApplication(SudokuImageHomeModel sudokuImageHomeModel, Application application) {
        sudokuImageHomeModel.application = application;
    }
}
