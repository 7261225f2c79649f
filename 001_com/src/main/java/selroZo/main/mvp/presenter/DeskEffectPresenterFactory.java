package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinPreviewModel;
import selroZo.main.contract.SkinPreviewView;

/**
 * Builds DeskEffectPresenter from six suppliers. Every get() call asks each supplier once and
 * constructs a fresh presenter, with no instance kept between calls.
 */
public final class DeskEffectPresenterFactory
  implements d.c.b_2<DeskEffectPresenter>
{
  private final f.a.a_2<Application> application;
  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoader;
  private final f.a.a_2<com.jess.arms.integration.g_2> integrationManager;
  private final f.a.a_2<SkinPreviewModel> model;
  private final f.a.a_2<RxErrorHandler> rxErrorHandler;
  private final f.a.a_2<SkinPreviewView> view;
  
  /**
   * Arguments come in the order model, view, rxErrorHandler, application, imageLoader,
   * integrationManager, which differs from the field declaration order.
   */
  public DeskEffectPresenterFactory(f.a.a_2<SkinPreviewModel> modelProvider, f.a.a_2<SkinPreviewView> viewProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.integrationManager = integrationManagerProvider;
  }
  
  public static DeskEffectPresenterFactory create(f.a.a_2<SkinPreviewModel> modelProvider, f.a.a_2<SkinPreviewView> viewProvider, f.a.a_2<RxErrorHandler> rxErrorHandlerProvider, f.a.a_2<Application> applicationProvider, f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider, f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider)
  {
    return new DeskEffectPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider);
  }
  
  /**
   * Only model and view are set on this path. The presenter returned has none of its four member
   * values assigned here.
   */
  public static DeskEffectPresenter newInstance(SkinPreviewModel paramSkinPreviewModel, SkinPreviewView paramSkinPreviewView)
  {
    return new DeskEffectPresenter(paramSkinPreviewModel, paramSkinPreviewView);
  }
  
  @Override
  public DeskEffectPresenter get()
  {
    // model and view are resolved before construction because the constructor needs them. The
    // remaining four are written afterwards, so they are unset while the constructor runs.
    DeskEffectPresenter localDeskEffectPresenter = newInstance(this.model.get(), this.view.get());
    DeskEffectPresenterMembersInjector.injectRxErrorHandler(localDeskEffectPresenter, this.rxErrorHandler.get());
    DeskEffectPresenterMembersInjector.injectApplication(localDeskEffectPresenter, this.application.get());
    DeskEffectPresenterMembersInjector.injectImageLoader(localDeskEffectPresenter, this.imageLoader.get());
    DeskEffectPresenterMembersInjector.injectIntegrationManager(localDeskEffectPresenter, this.integrationManager.get());
    return localDeskEffectPresenter;
  }
}
