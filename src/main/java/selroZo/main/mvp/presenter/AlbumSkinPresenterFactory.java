/*
 * Creates AlbumSkinPresenter objects for the injection graph. Six suppliers are stored: a
 * SkinHomeModel, a SkinHomeView, an RxErrorHandler, an Application, an ImageLoader and an
 * AppManager. Each get() passes only the model and the view to the presenter's constructor. The
 * other four values are then written into the presenter's fields through
 * AlbumSkinPresenterMembersInjector. Suppliers are called only when get() runs.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinHomeModel;
import selroZo.main.contract.SkinHomeView;

public final class AlbumSkinPresenterFactory
  implements dagger.internal.Factory<AlbumSkinPresenter>
{
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManager;
  private final javax.inject.Provider<SkinHomeModel> model;
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  private final javax.inject.Provider<SkinHomeView> view;
  
  /**
   * The arguments come in the order model, view, error handler, application, image loader,
   * integration manager, and create() takes them in the same order. Swapping two suppliers of the
   * same type would not be caught by the compiler.
   */
  public AlbumSkinPresenterFactory(javax.inject.Provider<SkinHomeModel> modelProvider, javax.inject.Provider<SkinHomeView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static AlbumSkinPresenterFactory create(javax.inject.Provider<SkinHomeModel> modelProvider, javax.inject.Provider<SkinHomeView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    return new AlbumSkinPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * Only the constructor arguments are set here, so a presenter from this method has no error
   * handler, application, image loader or app manager injected.
   */
  public static AlbumSkinPresenter newInstance(SkinHomeModel paramSkinHomeModel, SkinHomeView paramSkinHomeView)
  {
    return new AlbumSkinPresenter(paramSkinHomeModel, paramSkinHomeView);
  }
  
  @Override
  public AlbumSkinPresenter get()
  {
    // Java evaluates arguments left to right, so the model supplier is asked before the view
    // supplier. The four injections follow construction, so none of them is set while
    // AlbumSkinPresenter's constructor runs.
    AlbumSkinPresenter localAlbumSkinPresenter = newInstance(this.model.get(), this.view.get());
    AlbumSkinPresenterMembersInjector.injectRxErrorHandler(localAlbumSkinPresenter, this.rxErrorHandler.get());
    AlbumSkinPresenterMembersInjector.injectApplication(localAlbumSkinPresenter, this.application.get());
    AlbumSkinPresenterMembersInjector.injectImageLoader(localAlbumSkinPresenter, this.imageLoader.get());
    // The integrationManager supplier's AppManager ends up in the presenter field named
    // appManager.
    AlbumSkinPresenterMembersInjector.injectIntegrationManager(localAlbumSkinPresenter, this.integrationManager.get());
    return localAlbumSkinPresenter;
  }
}
