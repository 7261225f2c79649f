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
  implements d.c.b_2<SelroZoSettingPresenter>
{
  private final f.a.a_2<Application> application;
  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoader;
  private final f.a.a_2<com.jess.arms.integration.g_2> integrationManager;
  private final f.a.a_2<SkinCollectModel> model;
  private final f.a.a_2<RxErrorHandler> rxErrorHandler;
  private final f.a.a_2<SkinCollectView> view;
  
  /**
   * Arguments come in the order model, view, rxErrorHandler, application, imageLoader,
   * integrationManager, which does not match the field declaration order.
   */
  public SelroZoSettingPresenterFactory(f.a.a_2<SkinCollectModel> modelProvider, f.a.a_2<SkinCollectView> viewProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static SelroZoSettingPresenterFactory create(f.a.a_2<SkinCollectModel> modelProvider, f.a.a_2<SkinCollectView> viewProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider)
  {
    return new SelroZoSettingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * Sets only model and view. A presenter obtained here has none of the four member values
   * assigned by this method.
   */
  public static SelroZoSettingPresenter newInstance(SkinCollectModel paramSkinCollectModel, SkinCollectView paramSkinCollectView)
  {
    return new SelroZoSettingPresenter(paramSkinCollectModel, paramSkinCollectView);
  }
  
  @Override
  public SelroZoSettingPresenter get()
  {
    // model and view are fetched first and passed to the constructor. The remaining four values
    // are assigned only after construction, so they are unset inside the constructor.
    SelroZoSettingPresenter localSelroZoSettingPresenter = newInstance(this.model.get(), this.view.get());
    SelroZoSettingPresenterMembersInjector.injectRxErrorHandler(localSelroZoSettingPresenter, this.rxErrorHandler.get());
    SelroZoSettingPresenterMembersInjector.injectApplication(localSelroZoSettingPresenter, this.application.get());
    SelroZoSettingPresenterMembersInjector.injectImageLoader(localSelroZoSettingPresenter, this.imageLoader.get());
    SelroZoSettingPresenterMembersInjector.injectIntegrationManager(localSelroZoSettingPresenter, this.integrationManager.get());
    return localSelroZoSettingPresenter;
  }
}
