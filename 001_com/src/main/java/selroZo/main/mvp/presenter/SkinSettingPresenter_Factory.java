package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinUserModel;
import selroZo.main.contract.SkinUserView;

/**
 * Builds a SkinSettingPresenter from six providers. Model and view go to the constructor, and the
 * other four are set as fields afterwards, so those four are still null while the constructor
 * runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinSettingPresenter_Factory implements d.c.b_2<SkinSettingPresenter> {

    public static SkinSettingPresenter_Factory create(
      f.a.a_2<SkinUserModel> modelProvider,
      f.a.a_2<SkinUserView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    return new SkinSettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

    // Constructs without field injection. A presenter made here directly has no error handler,
    // application, image loader or app manager until someone sets them.
    public static SkinSettingPresenter newInstance(SkinUserModel model, SkinUserView rootView) {
    return new SkinSettingPresenter(model, rootView);
  }

        private final f.a.a_2<SkinUserModel> modelProvider;
        private final f.a.a_2<SkinUserView> viewProvider;
        private final f.a.a_2<RxErrorHandler> errorHandlerProvider;
        private final f.a.a_2<Application> applicationProvider;
        private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;
        private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

      public SkinSettingPresenter_Factory(
          f.a.a_2<SkinUserModel> modelProvider,
          f.a.a_2<SkinUserView> viewProvider,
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
    public SkinSettingPresenter get() {
    // Every get() constructs a new presenter and asks each provider again, in the order model,
    // view, then the four fields. Keeping one shared instance is up to whatever wraps this
    // factory.
    SkinSettingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SkinSettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SkinSettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SkinSettingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SkinSettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
