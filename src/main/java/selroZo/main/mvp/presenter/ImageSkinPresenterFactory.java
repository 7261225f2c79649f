/*
 * Creates ImageSkinPresenter objects for the injection graph. It keeps suppliers for a
 * SkinListModel, a SkinListView, an RxErrorHandler, an Application, an ImageLoader and an
 * AppManager. Each get() passes the model and the view to the constructor. It then injects the
 * other four values into the new presenter through ImageSkinPresenterMembersInjector. The
 * suppliers are only read inside get().
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinListModel;
import selroZo.main.contract.SkinListView;

public final class ImageSkinPresenterFactory
  implements dagger.internal.Factory<ImageSkinPresenter>
{
  private final javax.inject.Provider<Application> application;
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManager;
  private final javax.inject.Provider<SkinListModel> model;
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  private final javax.inject.Provider<SkinListView> view;
  
  /**
   * The arguments come in the order model, view, error handler, application, image loader,
   * integration manager, and create() takes the same order. Suppliers with matching types could be
   * swapped unnoticed by the compiler.
   */
  public ImageSkinPresenterFactory(javax.inject.Provider<SkinListModel> modelProvider, javax.inject.Provider<SkinListView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static ImageSkinPresenterFactory create(javax.inject.Provider<SkinListModel> modelProvider, javax.inject.Provider<SkinListView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider)
  {
    return new ImageSkinPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * Only the model and the view are set on a presenter returned here; the four injected fields
   * stay unset.
   */
  public static ImageSkinPresenter newInstance(SkinListModel paramSkinListModel, SkinListView paramSkinListView)
  {
    return new ImageSkinPresenter(paramSkinListModel, paramSkinListView);
  }
  
  @Override
  public ImageSkinPresenter get()
  {
    // The model supplier runs before the view supplier because of left-to-right argument
    // evaluation. The four injected fields are assigned only after ImageSkinPresenter's
    // constructor has returned.
    ImageSkinPresenter localImageSkinPresenter = newInstance(this.model.get(), this.view.get());
    ImageSkinPresenterMembersInjector.injectRxErrorHandler(localImageSkinPresenter, this.rxErrorHandler.get());
    ImageSkinPresenterMembersInjector.injectApplication(localImageSkinPresenter, this.application.get());
    ImageSkinPresenterMembersInjector.injectImageLoader(localImageSkinPresenter, this.imageLoader.get());
    // The integrationManager supplier's AppManager is written to the presenter field appManager.
    ImageSkinPresenterMembersInjector.injectIntegrationManager(localImageSkinPresenter, this.integrationManager.get());
    return localImageSkinPresenter;
  }
}
