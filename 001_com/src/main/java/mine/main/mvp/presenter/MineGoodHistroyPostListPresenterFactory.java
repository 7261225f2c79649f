package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.PostPraiseHistoryModel;
import mine.main.contract.PostPraiseHistoryView;

/**
 * Builds MineGoodHistroyPostListPresenter objects from a PostPraiseHistoryModel and a
 * PostPraiseHistoryView, then fills four more fields.
 */
public final class MineGoodHistroyPostListPresenterFactory implements d.c.b_2<MineGoodHistroyPostListPresenter> {
  private final a_2<PostPraiseHistoryModel> modelProvider;

  private final a_2<PostPraiseHistoryView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * No provider is checked here; a null one surfaces as a NullPointerException on the first get()
   * that reaches it.
   */
  public MineGoodHistroyPostListPresenterFactory(a_2<PostPraiseHistoryModel> modelProvider,
      a_2<PostPraiseHistoryView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineGoodHistroyPostListPresenter get() {
    // The two providers are asked before the presenter exists; the other four are asked one by one
    // only after it is built.
    MineGoodHistroyPostListPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Constructor first, then fields: the presenter's constructor cannot depend on errorHandler,
    // application, imageLoader or appManager.
    MineGoodHistroyPostListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineGoodHistroyPostListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineGoodHistroyPostListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineGoodHistroyPostListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MineGoodHistroyPostListPresenterFactory create(
      a_2<PostPraiseHistoryModel> modelProvider,
      a_2<PostPraiseHistoryView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new MineGoodHistroyPostListPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with the injected fields left unset; get() is the path that fills them.
   */
  public static MineGoodHistroyPostListPresenter newInstance(PostPraiseHistoryModel model,
      PostPraiseHistoryView secondModel) {
    return new MineGoodHistroyPostListPresenter(model, secondModel);
  }
}
