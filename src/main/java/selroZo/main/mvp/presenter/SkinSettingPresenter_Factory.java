/*
 * Builds SkinSettingPresenter objects from six providers. The model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then set as
 * fields through SkinSettingPresenter_MembersInjector. create and the constructor only store the
 * providers, so nothing is resolved until get() runs. The factory keeps no instance of its own, so
 * every get() constructs a new presenter.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.SkinUserModel;
import selroZo.main.contract.SkinUserView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinSettingPresenter_Factory implements dagger.internal.Factory<SkinSettingPresenter> {

    // Static entry point that only wraps the constructor; no provider is called here.
    public static SkinSettingPresenter_Factory create(
      javax.inject.Provider<SkinUserModel> modelProvider,
      javax.inject.Provider<SkinUserView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SkinSettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

    // Runs the constructor alone, so a presenter made only through this method still has its four
    // injected fields unset.
    public static SkinSettingPresenter newInstance(SkinUserModel model, SkinUserView rootView) {
    return new SkinSettingPresenter(model, rootView);
  }

        // Kept as providers rather than values so that each dependency is resolved at the moment
        // get() runs, not when the factory is made.
        private final javax.inject.Provider<SkinUserModel> modelProvider;
        private final javax.inject.Provider<SkinUserView> viewProvider;
        private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
        private final javax.inject.Provider<Application> applicationProvider;
        private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
        private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

      public SkinSettingPresenter_Factory(
          javax.inject.Provider<SkinUserModel> modelProvider,
          javax.inject.Provider<SkinUserView> viewProvider,
          javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
          javax.inject.Provider<Application> applicationProvider,
          javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
          javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

    @Override
    public SkinSettingPresenter get() {
    // Each call asks every provider exactly once, and the presenter receives whatever each
    // provider returns at that moment.
    SkinSettingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection has to follow construction because the fields exist only on a built
    // instance; the four assignments do not depend on each other's order.
    SkinSettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SkinSettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SkinSettingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SkinSettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
