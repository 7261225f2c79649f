/*
 * Supplies a HomeWidgetFragment with its presenter, returning this component as a
 * WidgetBaseFragmentInjector. Builder takes an AppComponent and, through presenterModule, a
 * HomeWidgetPresenter2 instance, and build rejects either one missing. initialize then wires
 * uncached adapters over the AppComponent into the model factory, feeds the memoized model and the
 * HomeWidgetPresenter2 instance into the contract providers, and combines all of them in the
 * presenter factory. The first inject call triggers construction, and the presenter is reused
 * after that.
 */
package widget.main.di;

import static dagger.internal.DoubleCheck.provider;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import widget.main.contract.HomeWidgetModelContract;
import widget.main.contract.HomeWidgetViewContract;
import widget.main.di.factory.HomeWidgetContractModelFactory;
import widget.main.di.factory.HomeWidgetContractViewFactory;
import widget.main.di.factory.HomeWidgetPresenter2;
import widget.main.mvp.model.HomeWidgetModel;
import widget.main.mvp.model.HomeWidgetModelFactory;
import widget.main.mvp.presenter.HomeWidgetPresenter;
import widget.main.mvp.presenter.HomeWidgetPresenterFactory;
import widget.main.mvp.ui.fragment.HomeWidgetFragment;

/**
 * Dagger component that builds the presenter and injects it into HomeWidgetFragment.
 */
public final class DaggerHomeWidgetComponent implements WidgetBaseFragmentInjector {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> configProvider;

  private Provider<AppManager> integrationProvider;

  private Provider<HomeWidgetModel> modelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private javax.inject.Provider<HomeWidgetModelContract>
      contractProvider;

  private Provider<HomeWidgetViewContract> handlerProvider;

  /**
   * Held behind DoubleCheck, so one component produces exactly one presenter regardless of how
   * many fragments it injects.
   */
  private Provider<HomeWidgetPresenter> presenterProvider;

  /**
   * Private, so only Builder.build creates components, and only after its requirement checks pass.
   */
  private DaggerHomeWidgetComponent(HomeWidgetPresenter2 builder, AppComponent appComponent) {
    initialize(builder, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call snapshots the provider fields it is given, so inputs must be assigned first.
   * The model needs config, gson and application; the contract needs the model; the presenter
   * needs all six. Reordering would pass null providers. appComponent is not queried here.
   */
  private void initialize(final HomeWidgetPresenter2 builder, AppComponent appComponent) {
    this.configProvider = new ConfigProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Memoized, so the model contract provider and any other caller share one model.
    this.modelProvider =
        provider(HomeWidgetModelFactory.create(configProvider, gsonProvider, applicationProvider));
    this.contractProvider =
        provider(HomeWidgetContractModelFactory.create(builder, modelProvider));
    // Depends only on the HomeWidgetPresenter2 instance and is cached once per component.
    this.handlerProvider = provider(HomeWidgetContractViewFactory.create(builder));
    // Left uncached: each get() calls the matching appComponent method again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.integrationProvider = new IntegrationProvider(appComponent);
    this.presenterProvider = provider(HomeWidgetPresenterFactory.create(contractProvider, handlerProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider));
  }

  /**
   * Assigns the cached presenter first, then a new EmptyInject made on every call. A null from any
   * AppComponent method during the first presenter build raises NullPointerException here.
   */
  private HomeWidgetFragment injectHomeWidgetFragment(HomeWidgetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance,
        presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(HomeWidgetFragment fragment) {
    injectHomeWidgetFragment(fragment);
  }

  /**
   * Unlike the setter name in similar builders, the module is given through presenterModule; both
   * it and appComponent must be set before build.
   */
  public static final class Builder {
    private HomeWidgetPresenter2 builder;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(HomeWidgetPresenter2 presenterModule) {
      // A null module fails here with NullPointerException, not later in build.
      this.builder = checkNotNull(presenterModule);
      return this;
    }

    public WidgetBaseFragmentInjector build() {
      // Throws IllegalStateException naming whichever class's setter was skipped.
      checkBuilderRequirement(builder, HomeWidgetPresenter2.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeWidgetComponent(builder, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get() and throws NullPointerException with the
   * message if it returns null.
   */
  private static class ConfigProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.gson() for the model factory, null-checked each time.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.application(), used by both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.rxErrorHandler() for the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.appManager(), which the presenter factory receives as integrationProvider.
   */
  private static class IntegrationProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    IntegrationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
