/*
 * Wires WidgetRecomFragment to its presenter. The Builder takes a WidgetRecomPresenter2 module
 * through view() and an AppComponent through appComponent(), and build() creates the component.
 * initialize() chains providers so that the model feeds the repository, and the repository, the
 * view and app-level services feed the presenter. DoubleCheck caches the model, repository, view
 * and presenter once per component, while AppComponent values are fetched again on each get().
 * After build(), inject() passes the fragment the cached presenter and a new EmptyInject.
 */
package widget.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import widget.main.contract.WidgetRecomModelContract;
import widget.main.contract.WidgetRecomViewContract;
import widget.main.di.factory.WidgetRecomContractModelFactory;
import widget.main.di.factory.WidgetRecomContractViewFactory;
import widget.main.di.factory.WidgetRecomPresenter2;
import widget.main.mvp.model.WidgetRecomModel;
import widget.main.mvp.model.WidgetRecomModelFactory;
import widget.main.mvp.presenter.WidgetRecomPresenter;
import widget.main.mvp.presenter.WidgetRecomPresenterFactory;
import widget.main.mvp.ui.fragment.WidgetRecomFragment;

public final class DaggerWidgetRecomComponent implements WidgetRecomFragmentInjector {
  /**
   * Cached model provider fed by the repository manager, Gson and Application providers; read only
   * by the repository provider.
   */
  private javax.inject.Provider<WidgetRecomModel> widgetRecomModel;

  /**
   * Cached contract-side model the module creates from the model provider; the presenter receives
   * it.
   */
  private javax.inject.Provider<WidgetRecomModelContract> widgetRecomRepository;

  /**
   * Cached view contract, supplied by the module without any app-level inputs.
   */
  private javax.inject.Provider<WidgetRecomViewContract> widgetRecomView;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<IRepositoryManager> appConfigProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; DoubleCheck keeps the first instance, so every fragment injected by this
   * component gets the same presenter object.
   */
  private javax.inject.Provider<WidgetRecomPresenter> widgetRecomPresenter;

  /**
   * Private, so only Builder.build() creates components, and only after checking both inputs;
   * every provider is set here before inject() can run.
   */
  private DaggerWidgetRecomComponent(WidgetRecomPresenter2 widgetRecomModule, AppComponent appComponent) {
    initialize(widgetRecomModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the provider graph that supplies the presenter.
  private void initialize(WidgetRecomPresenter2 widgetRecomModule, AppComponent appComponent) {
    // These app-level providers must be assigned before the model factory is created, because
    // create() takes the fields as they are now; moving them below would hand it null.
    this.appConfigProvider =
        new AppConfigProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    this.widgetRecomModel =
        dagger.internal.DoubleCheck.provider(
            WidgetRecomModelFactory.create(
                appConfigProvider, gsonProvider, applicationProvider));
    // Needs widgetRecomModel assigned above; the module maps that model onto the contract type.
    this.widgetRecomRepository =
        dagger.internal.DoubleCheck.provider(
            WidgetRecomContractModelFactory.create(
                widgetRecomModule, widgetRecomModel));
    this.widgetRecomView =
        dagger.internal.DoubleCheck.provider(
            WidgetRecomContractViewFactory.create(widgetRecomModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    // Assigned last because it uses six providers set earlier; it shares the Application provider
    // with the model.
    this.widgetRecomPresenter =
        dagger.internal.DoubleCheck.provider(
            WidgetRecomPresenterFactory.create(
                widgetRecomRepository,
                widgetRecomView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * This is the fragment path, so it goes through BaseFragment_MembersInjector and BaseMvpFragment_MembersInjector rather
   * than the activity helpers. The presenter is fetched on every injection, and a new EmptyInject
   * is created on each call.
   */
  private WidgetRecomFragment injectFragment(WidgetRecomFragment instance) {
    // Only the first get() runs the wrapped factory and later ones return the cached presenter.
    // Example: two fragments injected by one component share one presenter but receive two
    // distinct EmptyInject objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, widgetRecomPresenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(WidgetRecomFragment fragment) {
    // The fragment returned by injectFragment is ignored; injection changes the passed fragment in
    // place.
    injectFragment(fragment);
  }

  /**
   * Needs both the module and the AppComponent; the setters reject null at once, and build()
   * rejects any input that was never set.
   */
  public static final class Builder {
    private WidgetRecomPresenter2 widgetRecomModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder view(WidgetRecomPresenter2 widgetRecomModule) {
      // checkNotNull throws NullPointerException immediately for a null module.
      this.widgetRecomModule = dagger.internal.Preconditions.checkNotNull(widgetRecomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WidgetRecomFragmentInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when view()
      // or appComponent() was skipped.
      dagger.internal.Preconditions.checkBuilderRequirement(widgetRecomModule, WidgetRecomPresenter2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() produces a separate component with its own caches, so two components never
      // share a presenter or model.
      return new DaggerWidgetRecomComponent(widgetRecomModule, appComponent);
    }
  }

  /**
   * Keeps only the app component reference. Each get() calls appComponent.repositoryManager() again, so no value
   * is stored here.
   */
  private static class AppConfigProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component is turned into a NullPointerException with this message when
      // the value is requested, not when the component is built.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above, except each get() calls appComponent.gson().
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.application(). The model and the presenter both read through this one
   * provider.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.imageLoader(). Only the presenter uses this one.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.appManager(). Only the presenter uses this one.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.rxErrorHandler(). Only the presenter uses this one.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
