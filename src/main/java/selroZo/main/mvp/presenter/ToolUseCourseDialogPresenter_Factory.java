/*
 * Produces ToolUseCourseDialogPresenter objects from six providers. The HelpModel and HelpView are
 * handed to the constructor, and the error handler, application, image loader and app manager are
 * set afterwards through ToolUseCourseDialogPresenter_MembersInjector. Creating the factory only
 * stores the providers, and resolution waits for get(). No instance is cached here, so each get()
 * returns a freshly built presenter.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import selroZo.main.contract.HelpModel;
import selroZo.main.contract.HelpView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolUseCourseDialogPresenter_Factory implements dagger.internal.Factory<ToolUseCourseDialogPresenter> {

    // Only forwards the six providers to the constructor; none of them is asked for a value yet.
    public static ToolUseCourseDialogPresenter_Factory create(
      javax.inject.Provider<HelpModel> modelProvider,
      javax.inject.Provider<HelpView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ToolUseCourseDialogPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

    // Constructor-only path: a presenter made here alone lacks the four fields that get() sets
    // afterwards.
    public static ToolUseCourseDialogPresenter newInstance(HelpModel model, HelpView view) {
    return new ToolUseCourseDialogPresenter(model, view);
  }

        // Stored as providers so that every dependency is fetched during each get() rather than
        // once at factory creation.
        private final javax.inject.Provider<HelpModel> modelProvider;
        private final javax.inject.Provider<HelpView> viewProvider;
        private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
        private final javax.inject.Provider<Application> applicationProvider;
        private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
        private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

      public ToolUseCourseDialogPresenter_Factory(
          javax.inject.Provider<HelpModel> modelProvider,
          javax.inject.Provider<HelpView> viewProvider,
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
    public ToolUseCourseDialogPresenter get() {
    // Model and view are fetched first because the constructor needs them; each provider is asked
    // once per call.
    ToolUseCourseDialogPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four writes need an existing instance, so they follow newInstance; their relative
    // order carries no dependency.
    ToolUseCourseDialogPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ToolUseCourseDialogPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ToolUseCourseDialogPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ToolUseCourseDialogPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
