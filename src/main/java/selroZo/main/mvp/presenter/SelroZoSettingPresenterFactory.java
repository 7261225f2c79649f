/*
 * Supplies SelroZoSettingPresenter instances to the injection graph. The presenter is constructed
 * from a SkinCollectModel and a SkinCollectView. An RxErrorHandler, an Application, an ImageLoader
 * and an AppManager are then written into its fields through
 * SelroZoSettingPresenterMembersInjector. Because injection follows construction, the presenter's
 * constructor runs with those four fields still unset. The suppliers are held as given and are
 * first called inside get().
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinCollectModel;
import selroZo.main.contract.SkinCollectView;

/**
 * Builds SelroZoSettingPresenter from six suppliers. Each get() call asks every supplier once
 * and constructs a new presenter, with nothing cached between calls.
 */
public final class SelroZoSettingPresenterFactory
  implements dagger.internal.Factory<SelroZoSettingPresenter>
{
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManager;
  private final javax.inject.Provider<SkinCollectModel> model;
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  private final javax.inject.Provider<SkinCollectView> view;
  
  /**
   * The arguments come in the order model, view, error handler, application, image loader,
   * integration manager, while the fields are declared in alphabetical order. create() uses this
   * constructor's order, and suppliers of matching types could be swapped without a compile error.
   */
  public SelroZoSettingPresenterFactory(javax.inject.Provider<SkinCollectModel> modelProvider, javax.inject.Provider<SkinCollectView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static SelroZoSettingPresenterFactory create(javax.inject.Provider<SkinCollectModel> modelProvider, javax.inject.Provider<SkinCollectView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    return new SelroZoSettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * This path runs only the constructor, so the error handler, application, image loader and app
   * manager are not injected on its result.
   */
  public static SelroZoSettingPresenter newInstance(SkinCollectModel paramSkinCollectModel, SkinCollectView paramSkinCollectView)
  {
    return new SelroZoSettingPresenter(paramSkinCollectModel, paramSkinCollectView);
  }
  
  @Override
  public SelroZoSettingPresenter get()
  {
    // The model supplier is called before the view supplier, since Java evaluates arguments left
    // to right. The remaining suppliers are called one by one in the injection lines that follow.
    SelroZoSettingPresenter localSelroZoSettingPresenter = newInstance(this.model.get(), this.view.get());
    SelroZoSettingPresenterMembersInjector.injectRxErrorHandler(localSelroZoSettingPresenter, this.rxErrorHandler.get());
    SelroZoSettingPresenterMembersInjector.injectApplication(localSelroZoSettingPresenter, this.application.get());
    SelroZoSettingPresenterMembersInjector.injectImageLoader(localSelroZoSettingPresenter, this.imageLoader.get());
    // The AppManager from the integrationManager supplier is written to the presenter's appManager
    // field.
    SelroZoSettingPresenterMembersInjector.injectIntegrationManager(localSelroZoSettingPresenter, this.integrationManager.get());
    return localSelroZoSettingPresenter;
  }
}
