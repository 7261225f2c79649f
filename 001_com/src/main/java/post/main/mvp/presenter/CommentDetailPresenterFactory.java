package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.CommentDetailApi;
import post.main.contract.CommentDetailView;

/**
 * Builds a new CommentDetailPresenter on every get() call. The model and view go to the
 * constructor, and four more dependencies are assigned to fields afterwards.
 */
public final class CommentDetailPresenterFactory implements d.c.b_2<CommentDetailPresenter> {
  private final a_2<CommentDetailApi> modelProvider;//对应的model
  private final a_2<CommentDetailView> viewProvider;//对应的view

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> mAppManagerProvider;

  /**
   * References are stored without null checks, so a null one only fails once get() runs.
   */
  public CommentDetailPresenterFactory(
      a_2<CommentDetailApi> modelProvider,
      a_2<CommentDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CommentDetailPresenter get() {
    CommentDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These are set only after the constructor returns, so the constructor must not use these four
    // fields. If a later get() throws, the partly filled instance is dropped.
    CommentDetailPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    CommentDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommentDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommentDetailPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CommentDetailPresenterFactory create(
      a_2<CommentDetailApi> modelProvider,
      a_2<CommentDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    return new CommentDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only. The four injected fields stay unset unless the caller injects
   * them.
   */
  public static CommentDetailPresenter newInstance(CommentDetailApi model, CommentDetailView rootView) {
    return new CommentDetailPresenter(model, rootView);
  }
}
