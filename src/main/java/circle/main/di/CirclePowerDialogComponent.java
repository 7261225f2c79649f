/*
 * Wires a CirclePowerDialogFragment to its presenter by building a graph of providers from a
 * CirclePowerDialogModule and an AppComponent. The builder collects both inputs, and build()
 * checks them and calls the private constructor, which runs initialize() once to create every
 * provider field. Services owned by the AppComponent are fetched from it on each request. The
 * model, the two module-derived objects and the presenter are wrapped in DoubleCheck, so each is
 * created once per component instance. inject() then pulls the presenter and stores it on the
 * fragment.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.GiftModel;
import circle.main.contract.GiftView;
import circle.main.di2.CirclePowerDialogModule;
import circle.main.di2.CirclePowerDialogRepoFactory;
import circle.main.mvp.model.CirclePowerDialogModel;
import circle.main.mvp.model.CirclePowerDialogModelFactory;
import circle.main.mvp.presenter.CirclePowerDialogPresenter;
import circle.main.mvp.presenter.CirclePowerDialogPresenterFactory;
import circle.main.mvp.ui.dialog.CirclePowerDialogFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Callers see this only as CirclePowerDialogInjector, because build() returns that interface type.
 */
public final class CirclePowerDialogComponent implements CirclePowerDialogInjector {
  private Provider<IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached: the first get() builds the model from the repository manager, Gson and Application
   * providers, and later calls return that same object for the life of this component.
   */
  private Provider<CirclePowerDialogModel> powerDialogModelProvider;

  private Provider<GiftModel> serviceProvider;

  private Provider<GiftView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Top of the chain: its first get() triggers creation of serviceProvider, dataSourceProvider
   * and, through them, the model, so nothing below it is built until inject() runs.
   */
  private Provider<CirclePowerDialogPresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from this builder.
   */
  public static CirclePowerDialogComponentBuilder builder() {
    return new CirclePowerDialogComponentBuilder();
  }

  /**
   * Only provider objects are created here, not the objects they supply. The order matters: each
   * create() call receives the field values as they stand at that moment, so moving an assignment
   * below its first use would pass a still-null field to a factory.
   */
  private void initialize(final CirclePowerDialogModule circlePowerDialogModuleParam,
      final AppComponent appComponentParam) {
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.powerDialogModelProvider = DoubleCheck.provider(
        CirclePowerDialogModelFactory.create(integrationProvider, gsonProvider,
            applicationProvider));
    // Named in full because the presenter factory imported above has the same simple name. This
    // di2 factory takes the module and the cached model and yields the GiftModel.
    this.serviceProvider = DoubleCheck.provider(
        circle.main.di2.CirclePowerDialogPresenterFactory.create(circlePowerDialogModuleParam,
            powerDialogModelProvider));
    this.dataSourceProvider = DoubleCheck.provider(
        CirclePowerDialogRepoFactory.create(circlePowerDialogModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The six providers are passed by position, so their order must match the factory's create()
    // parameters.
    this.presenterProvider = DoubleCheck.provider(
        CirclePowerDialogPresenterFactory.create(serviceProvider, dataSourceProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private CirclePowerDialogFragment injectMembers(
      CirclePowerDialogFragment circlePowerDialogFragment) {
    // presenterProvider is cached, so every fragment injected through one component gets the same
    // presenter. A fresh component from build() yields a new one.
    BaseDialogFragment_MembersInjector.injectMPresenter(circlePowerDialogFragment, presenterProvider.get());
    return circlePowerDialogFragment;
  }

  @Override
  public void inject(CirclePowerDialogFragment circlePowerDialogFragmentParam) {
    injectMembers(circlePowerDialogFragmentParam);
  }

  private CirclePowerDialogComponent(CirclePowerDialogModule circlePowerDialogModuleParam,
      AppComponent appComponentParam) {
    initialize(circlePowerDialogModuleParam, appComponentParam);
  }

  /**
   * Each of the six nested providers wraps one AppComponent accessor. It keeps only the component
   * reference and asks it again on every get(), with no caching.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the presenter.
      return checkNotNull(appComponent.appManager(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IntegrationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null at once with NullPointerException. Calling one twice keeps the last
   * value.
   */
  public static final class CirclePowerDialogComponentBuilder {
    private CirclePowerDialogModule circlePowerDialogModule;

    private AppComponent appComponent;

    private CirclePowerDialogComponentBuilder() {
    }

    public CirclePowerDialogComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if module() or appComponent() was never called. Each successful
     * call makes a new component with its own cached instances.
     */
    public CirclePowerDialogInjector build() {
      checkBuilderRequirement(circlePowerDialogModule, CirclePowerDialogModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new CirclePowerDialogComponent(circlePowerDialogModule, appComponent);
    }

    public CirclePowerDialogComponentBuilder module(CirclePowerDialogModule module) {
      this.circlePowerDialogModule = checkNotNull(module);
      return this;
    }
  }
}
