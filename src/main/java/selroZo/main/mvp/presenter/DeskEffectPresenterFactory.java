/*
 * Creates DeskEffectPresenter objects for the injection graph. It holds suppliers for a
 * SkinPreviewModel, a SkinPreviewView, an RxErrorHandler, an Application, an ImageLoader and an
 * AppManager. get() constructs the presenter from the model and the view only. It then fills the
 * remaining four fields through DeskEffectPresenterMembersInjector. None of the suppliers is
 * called before get().
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinPreviewModel;
import selroZo.main.contract.SkinPreviewView;

public final class DeskEffectPresenterFactory
  implements dagger.internal.Factory<DeskEffectPresenter>
{
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManager;
  private final javax.inject.Provider<SkinPreviewModel> model;
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  private final javax.inject.Provider<SkinPreviewView> view;
  
  /**
   * The arguments come in the order model, view, error handler, application, image loader,
   * integration manager, and create() mirrors this order. Suppliers of matching types could be
   * swapped without a compile error.
   */
  public DeskEffectPresenterFactory(javax.inject.Provider<SkinPreviewModel> modelProvider, javax.inject.Provider<SkinPreviewView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static DeskEffectPresenterFactory create(javax.inject.Provider<SkinPreviewModel> modelProvider, javax.inject.Provider<SkinPreviewView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    return new DeskEffectPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * A presenter built here has only its constructor inputs; the four injected fields are not set.
   */
  public static DeskEffectPresenter newInstance(SkinPreviewModel paramSkinPreviewModel, SkinPreviewView paramSkinPreviewView)
  {
    return new DeskEffectPresenter(paramSkinPreviewModel, paramSkinPreviewView);
  }
  
  @Override
  public DeskEffectPresenter get()
  {
    // The model supplier is evaluated before the view supplier. Construction happens before any
    // field injection, so the DeskEffectPresenter constructor cannot use the error handler,
    // application, image loader or app manager.
    DeskEffectPresenter localDeskEffectPresenter = newInstance(this.model.get(), this.view.get());
    DeskEffectPresenterMembersInjector.injectRxErrorHandler(localDeskEffectPresenter, this.rxErrorHandler.get());
    DeskEffectPresenterMembersInjector.injectApplication(localDeskEffectPresenter, this.application.get());
    DeskEffectPresenterMembersInjector.injectImageLoader(localDeskEffectPresenter, this.imageLoader.get());
    // The AppManager from the integrationManager supplier is stored in the presenter's appManager
    // field.
    DeskEffectPresenterMembersInjector.injectIntegrationManager(localDeskEffectPresenter, this.integrationManager.get());
    return localDeskEffectPresenter;
  }
}
