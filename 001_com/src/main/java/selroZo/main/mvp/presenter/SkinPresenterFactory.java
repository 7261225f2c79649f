package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinSearchModel;
import selroZo.main.contract.SkinSearchView;

/**
 * Builds SkinPresenter from six suppliers. Every get() call asks each supplier once and constructs
 * a new presenter.
 */
public final class SkinPresenterFactory
  implements d.c.b_2<SkinPresenter>
{
  private final f.a.a_2<Application> application;
  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoader;
  private final f.a.a_2<com.jess.arms.integration.g_2> integrationManager;
  private final f.a.a_2<SkinSearchModel> model;
  private final f.a.a_2<RxErrorHandler> rxErrorHandler;
  private final f.a.a_2<SkinSearchView> view;
  
  /**
   * Arguments come in the order model, view, rxErrorHandler, application, imageLoader,
   * integrationManager, which differs from the field declaration order.
   */
  public SkinPresenterFactory(f.a.a_2<SkinSearchModel> modelProvider, f.a.a_2<SkinSearchView> viewProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static SkinPresenterFactory create(f.a.a_2<SkinSearchModel> modelProvider, f.a.a_2<SkinSearchView> viewProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider)
  {
    return new SkinPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * Only model and view are set by this method. The other four values are not handed to the
   * presenter here.
   */
  public static SkinPresenter newInstance(SkinSearchModel paramSkinSearchModel, SkinSearchView paramSkinSearchView)
  {
    return new SkinPresenter(paramSkinSearchModel, paramSkinSearchView);
  }
  
  @Override
  public SkinPresenter get()
  {
    // model and view are resolved before construction because the constructor takes them. The four
    // remaining values are handed over only after it returns, so the constructor must not depend
    // on them.
    SkinPresenter localSkinPresenter = newInstance(this.model.get(), this.view.get());
    SkinPresenter_MembersInjector.injectErrorHandler(localSkinPresenter, this.rxErrorHandler.get());
    SkinPresenter_MembersInjector.injectApplication(localSkinPresenter, this.application.get());
    SkinPresenter_MembersInjector.injectExtras(localSkinPresenter, this.imageLoader.get());
    SkinPresenter_MembersInjector.injectAppManager(localSkinPresenter, this.integrationManager.get());
    return localSkinPresenter;
  }
}
