/*
 * Builds MineGoodHistroyPostListPresenter objects. A PostPraiseHistoryModel and a
 * PostPraiseHistoryView go into the constructor, and then four framework fields are written by
 * MineGoodHistroyPostListPresenterMembersInjector. The six providers are captured once at
 * construction, and each get reads them all in a fixed order, two constructor inputs first and
 * four field values next. That gives six reads and one new presenter per call.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.PostPraiseHistoryModel;
import mine.main.contract.PostPraiseHistoryView;

public final class MineGoodHistroyPostListPresenterFactory implements dagger.internal.Factory<MineGoodHistroyPostListPresenter> {
  private final Provider<PostPraiseHistoryModel> modelProvider;

  /**
   * Despite the model-style name, this provider yields the PostPraiseHistoryView used as the
   * second constructor argument.
   */
  private final Provider<PostPraiseHistoryView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineGoodHistroyPostListPresenterFactory(Provider<PostPraiseHistoryModel> modelProvider,
      Provider<PostPraiseHistoryView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineGoodHistroyPostListPresenter get() {
    // The presenter exists from this line on, but its four framework fields are not set until the
    // calls below.
    MineGoodHistroyPostListPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // If this provider or any later one throws, get returns nothing, and the partly injected
    // instance is abandoned.
    MineGoodHistroyPostListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineGoodHistroyPostListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineGoodHistroyPostListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineGoodHistroyPostListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Produces a new factory on every call; the providers are stored as given, and a null one fails
   * only when get reaches it.
   */
  public static MineGoodHistroyPostListPresenterFactory create(
      Provider<PostPraiseHistoryModel> modelProvider,
      Provider<PostPraiseHistoryView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineGoodHistroyPostListPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the injector entirely, so presenters made this way lack the four values get would
   * supply.
   */
  public static MineGoodHistroyPostListPresenter newInstance(PostPraiseHistoryModel model,
      PostPraiseHistoryView secondModel) {
    return new MineGoodHistroyPostListPresenter(model, secondModel);
  }
}
