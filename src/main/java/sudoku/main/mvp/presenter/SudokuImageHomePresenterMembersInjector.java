/*
 * Static setters that assign the app manager, application, RxErrorHandler and image loader
 * straight into a SudokuImageHomePresenter. Each one writes a single field and nothing else, so
 * the four can be called in any order.
 */
package sudoku.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class SudokuImageHomePresenterMembersInjector implements MembersInjector<SudokuImageHomePresenter> {
  @Override
  public void injectMembers(SudokuImageHomePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

    /**
     * Direct field assignment requires each target field to be visible from this package. No value
     * is checked, so a null argument is stored as it is.
     */
    public static void injectAppManager(SudokuImageHomePresenter sudokuImageHomePresenter, AppManager activityStackManager) {
        sudokuImageHomePresenter.appManager = activityStackManager;
    }

    public static void injectApplication(SudokuImageHomePresenter sudokuImageHomePresenter, Application application) {
        sudokuImageHomePresenter.application = application;
    }

    public static void injectErrorHandler(SudokuImageHomePresenter sudokuImageHomePresenter, RxErrorHandler rxErrorHandler) {
        sudokuImageHomePresenter.rxErrorHandler = rxErrorHandler;
    }

    public static void injectImageLoader(SudokuImageHomePresenter sudokuImageHomePresenter, ImageLoader imageLoader) {
        sudokuImageHomePresenter.imageLoader = imageLoader;
    }
}
