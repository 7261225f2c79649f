/*
 * Gives SelroZoSettingActivity a SelroZoSettingPresenter built from a
 * SelroZoSettingPresenterModule and AppComponent services, entered through newBuilder, the two
 * setters and build. The chain runs from AppComponent services to a memoized model, then to a
 * memoized data source made with the module, alongside a memoized second module binding. It ends
 * at a memoized presenter that also takes the error handler, Application, image loader and app
 * manager. Unmemoized AppComponent lookups happen anew on each get.
 */
package selroZo.main.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import selroZo.main.contract.SkinCollectModel;
import selroZo.main.contract.SkinCollectView;
import selroZo.main.presenterModule.ProvideSelroZoSettingExtraFactory;
import selroZo.main.presenterModule.ProvideSelroZoSettingFactory;
import selroZo.main.presenterModule.SelroZoSettingPresenterModule;
import selroZo.main.mvp.model.SelroZoSettingModel;
import selroZo.main.mvp.model.SelroZoSettingModelFactory;
import selroZo.main.mvp.presenter.SelroZoSettingPresenter;
import selroZo.main.mvp.presenter.SelroZoSettingPresenterFactory;
import selroZo.main.mvp.ui.activity.SelroZoSettingActivity;

/**
 * Builds the injection graph for SelroZoSettingActivity from a
 * SelroZoSettingPresenterModule and the app-wide AppComponent. It injects an activity, so it
 * uses the activity-side member injectors. Providers are wired once in the constructor, and inject
 * only reads them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelroZoSettingComponentImpl implements SelroZoSettingActivityInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SelroZoSettingModel> selroZoSettingModelProvider;

  private Provider<SkinCollectModel> selroZoSettingDataSourceProvider;

  private Provider<SkinCollectView> selroZoApiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Created on the first get and reused afterwards, so every activity injected by this component
  // holds the same presenter object.
  private Provider<SelroZoSettingPresenter> selroZoSettingPresenterProvider;

  // Private; build is the only caller and has already checked both arguments for null.
  private SelroZoSettingComponentImpl(
      SelroZoSettingPresenterModule selroZoSettingPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(selroZoSettingPresenterModuleParam, appComponentParam);
  }

  public static SelroZoSettingComponentBuilder newBuilder() {
    return new SelroZoSettingComponentBuilder();
  }

  // Each factory receives the providers' values as assigned so far, so a provider must be set
  // before any line that passes it on. For example, selroZoApiProvider must exist before the
  // presenter line, or the presenter factory would receive null for it.
  private void initialize(
      final SelroZoSettingPresenterModule selroZoSettingPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Scoped bindings are wrapped so each instance is created once per component.
    this.selroZoSettingModelProvider = dagger.internal.DoubleCheck.provider(SelroZoSettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module and the memoized model provider, so the model behind this data source is
    // shared across the component.
    this.selroZoSettingDataSourceProvider = dagger.internal.DoubleCheck.provider(ProvideSelroZoSettingFactory.create(selroZoSettingPresenterModuleParam, selroZoSettingModelProvider));
    // Depends only on the module.
    this.selroZoApiProvider = dagger.internal.DoubleCheck.provider(ProvideSelroZoSettingExtraFactory.create(selroZoSettingPresenterModuleParam));
    // Not memoized; each get asks AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.selroZoSettingPresenterProvider = dagger.internal.DoubleCheck.provider(SelroZoSettingPresenterFactory.create(selroZoSettingDataSourceProvider, selroZoApiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The presenter comes from the memoized provider, so repeated injections share it; inject
  // ignores the returned activity.
  private SelroZoSettingActivity injectSelroZoSettingActivity(
      SelroZoSettingActivity instance) {
    // Goes through the activity base injector, not the fragment one; the presenter type must match
    // what SelroZoSettingActivity declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, selroZoSettingPresenterProvider.get());
    // A fresh EmptyInject is created on every call, unlike the presenter.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  // Entry point the activity calls to receive its members; it delegates to the method above.
  @Override
  public void inject(SelroZoSettingActivity activity) {
    injectSelroZoSettingActivity(activity);
  }

  // Collects the two required inputs; a null argument to either setter throws a
  // NullPointerException straight away, and each setter returns the builder.
  public static final class SelroZoSettingComponentBuilder {
    private SelroZoSettingPresenterModule selroZoSettingPresenterModule;

    private AppComponent appComponent;

    private SelroZoSettingComponentBuilder() {
    }

    public SelroZoSettingComponentBuilder selroZoSettingPresenterModule(
        SelroZoSettingPresenterModule selroZoSettingPresenterModuleParam) {
      this.selroZoSettingPresenterModule = Preconditions.checkNotNull(selroZoSettingPresenterModuleParam);
      return this;
    }

    public SelroZoSettingComponentBuilder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if a setter was skipped. A second
     * call builds a separate component, so its presenter and model differ from the first's.
     */
    public SelroZoSettingActivityInjector build() {
      Preconditions.checkBuilderRequirement(selroZoSettingPresenterModule, SelroZoSettingPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelroZoSettingComponentImpl(selroZoSettingPresenterModule, appComponent);
    }
  }

  // Reads the Application from AppComponent every time and throws a NullPointerException with the
  // message below if it is null. The model and presenter factories share this provider.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson pass-through with the same null check, read only by the model factory.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Repository manager pass-through, likewise used only by the model factory.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Image loader pass-through; it, the error handler and the app manager below reach only the
  // presenter factory.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
