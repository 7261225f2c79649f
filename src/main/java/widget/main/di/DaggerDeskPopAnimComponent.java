/*
 * Assembles the dependencies that hand a DeskPopAnimActivity its presenter. A Builder receives an
 * AppComponent and a DeskPopAnimPresenter2 instance; build refuses to proceed without both.
 * initialize links providers in dependency order: the config, gson and application adapters go
 * into the model factory, the model and the DeskPopAnimPresenter2 instance into the two contract
 * providers, and everything into the presenter factory. inject pulls the presenter through this
 * chain and sets it on the activity, with the cached pieces reused for later inject calls on the
 * same component.
 */
package widget.main.di;

import static dagger.internal.DoubleCheck.provider;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import widget.main.contract.DeskPopAnimModelContract;
import widget.main.contract.DeskPopAnimViewContract;
import widget.main.di.factory.DeskPopContractModelFactory;
import widget.main.di.factory.DeskPopContractViewFactory;
import widget.main.di.factory.DeskPopAnimPresenter2;
import widget.main.mvp.model.DeskPopAnimModel;
import widget.main.mvp.model.DeskPopAnimModelFactory;
import widget.main.mvp.presenter.DeskPopAnimPresenter;
import widget.main.mvp.presenter.DeskPopAnimPresenterFactory;
import widget.main.mvp.ui.activity.DeskPopAnimActivity;

/**
 * Dagger component that builds the presenter and injects it into DeskPopAnimActivity.
 */
public final class DaggerDeskPopAnimComponent implements DeskPopAnimActivityInjector {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> configProvider;

  private Provider<AppManager> integrationProvider;

  private Provider<DeskPopAnimModel> modelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private javax.inject.Provider<DeskPopAnimModelContract>
      contractProvider;

  private Provider<DeskPopAnimViewContract> handlerProvider;

  /**
   * Cached through DoubleCheck: one presenter per component instance, reused by every activity
   * passed to inject.
   */
  private Provider<DeskPopAnimPresenter> presenterProvider;

  /**
   * Reachable only from Builder.build, which has already checked both arguments for null.
   */
  private DaggerDeskPopAnimComponent(DeskPopAnimPresenter2 builder, AppComponent appComponent) {
    initialize(builder, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required because each create call captures the current field values. Assigning
   * modelProvider before its three inputs, or presenterProvider before any of its six, would
   * capture null. Only references are stored here; no AppComponent method runs until a get() call.
   */
  private void initialize(final DeskPopAnimPresenter2 builder, AppComponent appComponent) {
    this.configProvider = new ConfigProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        provider(DeskPopAnimModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // The model contract is built at most once per component from the cached model and the
    // DeskPopAnimPresenter2 instance.
    this.contractProvider =
        provider(DeskPopContractModelFactory.create(builder, modelProvider));
    this.handlerProvider = provider(DeskPopContractViewFactory.create(builder));
    // Plain adapters with no caching; each get() reaches into appComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.integrationProvider = new IntegrationProvider(appComponent);
    this.presenterProvider = provider(DeskPopAnimPresenterFactory.create(contractProvider, handlerProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider));
  }

  /**
   * The presenter get() is what first triggers model, contract and presenter construction. A new
   * EmptyInject is created on each call, while the presenter is reused.
   */
  private DeskPopAnimActivity injectDeskPopAnimActivity(DeskPopAnimActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance,
        presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(DeskPopAnimActivity activity) {
    injectDeskPopAnimActivity(activity);
  }

  /**
   * Needs appComponent and module set, in either order, before build; repeat calls overwrite.
   */
  public static final class Builder {
    private DeskPopAnimPresenter2 builder;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder module(DeskPopAnimPresenter2 module) {
      this.builder = checkNotNull(module);
      return this;
    }

    public DeskPopAnimActivityInjector build() {
      // If either setter was skipped, checkBuilderRequirement throws IllegalStateException naming
      // that class.
      checkBuilderRequirement(builder, DeskPopAnimPresenter2.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeskPopAnimComponent(builder, appComponent);
    }
  }

  /**
   * Returns appComponent.repositoryManager() on each get(); a null value throws
   * NullPointerException carrying the message.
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
   * Returns appComponent.gson() for the model factory, with the same null check.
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
   * Returns appComponent.application(), which both the model and presenter factories receive.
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

  /**
   * Returns appComponent.imageLoader() for the presenter factory, null-checked per call.
   */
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
   * Returns appComponent.appManager(), the presenter's integrationProvider input.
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
