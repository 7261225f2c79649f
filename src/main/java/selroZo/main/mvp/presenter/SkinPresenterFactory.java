/*
 * Creates SkinPresenter objects for the injection graph. It holds suppliers for a SkinSearchModel,
 * a SkinSearchView, an RxErrorHandler, an Application, an ImageLoader and an AppManager. get()
 * constructs the presenter from the model and the view, then passes the other four values to
 * static methods of SkinPresenter_MembersInjector. Suppliers are called only when get() runs.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinSearchModel;
import selroZo.main.contract.SkinSearchView;

public final class SkinPresenterFactory
  implements dagger.internal.Factory<SkinPresenter>
{
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManager;
  private final javax.inject.Provider<SkinSearchModel> model;
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  private final javax.inject.Provider<SkinSearchView> view;
  
  /**
   * The arguments come in the order model, view, error handler, application, image loader,
   * integration manager, matching create(). Suppliers of matching types could be swapped without a
   * compile error.
   */
  public SkinPresenterFactory(javax.inject.Provider<SkinSearchModel> modelProvider, javax.inject.Provider<SkinSearchView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static SkinPresenterFactory create(javax.inject.Provider<SkinSearchModel> modelProvider, javax.inject.Provider<SkinSearchView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    return new SkinPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * Only the model and the view reach a presenter built here; none of the four injected values is
   * applied.
   */
  public static SkinPresenter newInstance(SkinSearchModel paramSkinSearchModel, SkinSearchView paramSkinSearchView)
  {
    return new SkinPresenter(paramSkinSearchModel, paramSkinSearchView);
  }
  
  @Override
  public SkinPresenter get()
  {
    // The model supplier is asked before the view supplier. Construction completes before any
    // injection call, so SkinPresenter's constructor runs without the error handler, application,
    // image loader or app manager.
    SkinPresenter localSkinPresenter = newInstance(this.model.get(), this.view.get());
    // The value from the rxErrorHandler supplier is passed to injectErrorHandler on
    // SkinPresenter_MembersInjector.
    SkinPresenter_MembersInjector.injectErrorHandler(localSkinPresenter, this.rxErrorHandler.get());
    SkinPresenter_MembersInjector.injectApplication(localSkinPresenter, this.application.get());
    SkinPresenter_MembersInjector.injectImageLoader(localSkinPresenter, this.imageLoader.get());
    // The integrationManager supplier's AppManager is handed to injectAppManager.
    SkinPresenter_MembersInjector.injectAppManager(localSkinPresenter, this.integrationManager.get());
    return localSkinPresenter;
  }
}
