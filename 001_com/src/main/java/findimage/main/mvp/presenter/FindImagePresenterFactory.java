package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import findimage.main.contract.FindImgCateListView;
import findimage.main.contract.FindImgCateView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new FindImagePresenter on every get() call, taking exactly one value from each of the
 * six providers per call.
 */
public final class FindImagePresenterFactory implements d.c.b_2<FindImagePresenter> {
  private final f.a.a_2<FindImgCateView> repositoryProvider;

  private final f.a.a_2<FindImgCateListView> localRepositoryProvider;

  private final f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final f.a.a_2<Application> applicationProvider;

  private final f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider;

  private final f.a.a_2<g_2> cacheManagerProvider;

  public FindImagePresenterFactory(f.a.a_2<FindImgCateView> repositoryProvider, f.a.a_2<FindImgCateListView> localRepositoryProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider, f.a.a_2<g_2> cacheManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public FindImagePresenter get() {
    // Only the first two providers feed the constructor, in this order: repositoryProvider becomes
    // the model argument and localRepositoryProvider becomes localRepository.
    FindImagePresenter instance = newInstance(repositoryProvider.get(), localRepositoryProvider.get());
    // The remaining four values are set on fields after construction, so the FindImagePresenter
    // constructor must not read them.
    FindImagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FindImagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The appManagerProvider value reaches the appManager field through injectImageLoader. The
    // cacheManagerProvider value reaches cacheManager through injectAppManager.
    FindImagePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    FindImagePresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }

  public static FindImagePresenterFactory create(f.a.a_2<FindImgCateView> repositoryProvider, f.a.a_2<FindImgCateListView> localRepositoryProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> appManagerProvider, f.a.a_2<g_2> cacheManagerProvider) {
    return new FindImagePresenterFactory(repositoryProvider, localRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
  }

  /** Proxies {@link FindImagePresenter#FindImagePresenter(FindImgCateView, FindImgCateListView)}. */
  public static FindImagePresenter newInstance(FindImgCateView model, FindImgCateListView localRepository) {
    return new FindImagePresenter(model, localRepository);
  }
}
