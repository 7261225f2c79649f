package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinListModel;
import selroZo.main.contract.SkinListView;

/**
 * Builds ImageSkinPresenter from six suppliers. Each get() call asks every supplier once and
 * returns a newly constructed presenter.
 */
public final class ImageSkinPresenterFactory
  implements d.c.b_2<ImageSkinPresenter>
{
  private final f.a.a_2<Application> application;
  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoader;
  private final f.a.a_2<com.jess.arms.integration.g_2> integrationManager;
  private final f.a.a_2<SkinListModel> model;
  private final f.a.a_2<RxErrorHandler> rxErrorHandler;
  private final f.a.a_2<SkinListView> view;
  
  /**
   * Arguments come in the order model, view, rxErrorHandler, application, imageLoader,
   * integrationManager. The fields are declared in another order.
   */
  public ImageSkinPresenterFactory(f.a.a_2<SkinListModel> modelProvider, f.a.a_2<SkinListView> viewProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static ImageSkinPresenterFactory create(f.a.a_2<SkinListModel> modelProvider, f.a.a_2<SkinListView> viewProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider)
  {
    return new ImageSkinPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * Returns a presenter with only model and view set. The four member values are not assigned by
   * this method.
   */
  public static ImageSkinPresenter newInstance(SkinListModel paramSkinListModel, SkinListView paramSkinListView)
  {
    return new ImageSkinPresenter(paramSkinListModel, paramSkinListView);
  }
  
  @Override
  public ImageSkinPresenter get()
  {
    // model and view go to the constructor. The other four values are written only after it
    // returns, so the constructor cannot rely on them.
    ImageSkinPresenter localImageSkinPresenter = newInstance(this.model.get(), this.view.get());
    ImageSkinPresenterMembersInjector.injectRxErrorHandler(localImageSkinPresenter, this.rxErrorHandler.get());
    ImageSkinPresenterMembersInjector.injectApplication(localImageSkinPresenter, this.application.get());
    ImageSkinPresenterMembersInjector.injectImageLoader(localImageSkinPresenter, this.imageLoader.get());
    ImageSkinPresenterMembersInjector.injectIntegrationManager(localImageSkinPresenter, this.integrationManager.get());
    return localImageSkinPresenter;
  }
}
