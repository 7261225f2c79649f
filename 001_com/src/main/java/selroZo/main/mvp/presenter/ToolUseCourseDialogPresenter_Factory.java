package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.HelpModel;
import selroZo.main.contract.HelpView;

/**
 * Builds a ToolUseCourseDialogPresenter from a HelpModel and HelpView provider plus four more. The
 * four extra values are set as fields only after the constructor returns, so the constructor must
 * not rely on them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolUseCourseDialogPresenter_Factory implements d.c.b_2<ToolUseCourseDialogPresenter> {

    public static ToolUseCourseDialogPresenter_Factory create(
      f.a.a_2<HelpModel> modelProvider,
      f.a.a_2<HelpView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    return new ToolUseCourseDialogPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

    // Constructor only; the error handler, application, image loader and app manager stay unset on
    // an instance made here directly.
    public static ToolUseCourseDialogPresenter newInstance(HelpModel model, HelpView view) {
    return new ToolUseCourseDialogPresenter(model, view);
  }

        private final f.a.a_2<HelpModel> modelProvider;
        private final f.a.a_2<HelpView> viewProvider;
        private final f.a.a_2<RxErrorHandler> errorHandlerProvider;
        private final f.a.a_2<Application> applicationProvider;
        private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
        private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

      public ToolUseCourseDialogPresenter_Factory(
          f.a.a_2<HelpModel> modelProvider,
          f.a.a_2<HelpView> viewProvider,
          f.a.a_2<RxErrorHandler> errorHandlerProvider,
          f.a.a_2<Application> applicationProvider,
          f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
          f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

    @Override
    public ToolUseCourseDialogPresenter get() {
    // A new presenter on every call. The model and view providers are asked first, then the four
    // field providers, once each per call.
    ToolUseCourseDialogPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ToolUseCourseDialogPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ToolUseCourseDialogPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ToolUseCourseDialogPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ToolUseCourseDialogPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
