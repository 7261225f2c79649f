/*
 * Connects a DialogActivity to its presenter by building a chain of providers from two inputs: an
 * AppComponent supplying shared services and a DialogPresenter2 instance supplying the contract
 * objects. Builder checks that both are present, and the constructor's initialize call wires the
 * adapters into the model factory, the model into the model contract, and all parts into the
 * presenter factory. Construction is deferred until inject requests the presenter. The model, both
 * contracts and the presenter are then memoized per component.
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

import widget.main.contract.DialogModelContract;
import widget.main.contract.DialogViewContract;
import widget.main.di.factory.DialogContractModelFactory;
import widget.main.di.factory.DialogContractViewFactory;
import widget.main.di.factory.DialogPresenter2;
import widget.main.mvp.model.DialogModel;
import widget.main.mvp.model.DialogModelFactory;
import widget.main.mvp.presenter.DialogPresenter;
import widget.main.mvp.presenter.DialogPresenterFactory;
import widget.main.mvp.ui.activity.DialogActivity;

/**
 * Dagger component that builds the presenter and injects it into DialogActivity.
 */
public final class DaggerDialogComponent implements DialogActivityInjector {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> configProvider;

  private Provider<AppManager> integrationProvider;

  private Provider<DialogModel> modelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private javax.inject.Provider<DialogModelContract>
      contractProvider;

  private Provider<DialogViewContract> handlerProvider;

  /**
   * Memoized by DoubleCheck.provider: the first get() creates the presenter and every later inject
   * on this component receives the same one.
   */
  private Provider<DialogPresenter> presenterProvider;

  private DaggerDialogComponent(DialogPresenter2 builder, AppComponent appComponent) {
    initialize(builder, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before any factory reads them; create stores whatever provider it is
   * given, so moving a line earlier than its inputs would wire in null. The AppComponent adapters
   * are lazy, so this method performs no lookups.
   */
  private void initialize(final DialogPresenter2 builder, AppComponent appComponent) {
    this.configProvider = new ConfigProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One model per component, shared by the contract provider on each of its calls.
    this.modelProvider =
        provider(DialogModelFactory.create(configProvider, gsonProvider, applicationProvider));
    this.contractProvider =
        provider(DialogContractModelFactory.create(builder, modelProvider));
    // Built from the DialogPresenter2 instance alone, then cached.
    this.handlerProvider = provider(DialogContractViewFactory.create(builder));
    // Consumed only by the presenter factory; these are uncached and query appComponent on every
    // get().
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.integrationProvider = new IntegrationProvider(appComponent);
    this.presenterProvider = provider(DialogPresenterFactory.create(contractProvider, handlerProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider));
  }

  /**
   * Sets the cached presenter, then a newly created EmptyInject. On the first call, a null from
   * any AppComponent method throws NullPointerException from here.
   */
  private DialogActivity injectDialogActivity(DialogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance,
        presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(DialogActivity activity) {
    injectDialogActivity(activity);
  }

  /**
   * build succeeds only once appComponent and module have each received a non-null value; order
   * does not matter and the last value wins.
   */
  public static final class Builder {
    private DialogPresenter2 builder;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException immediately on null.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder module(DialogPresenter2 module) {
      this.builder = checkNotNull(module);
      return this;
    }

    public DialogActivityInjector build() {
      // Throws IllegalStateException naming any class whose setter was not called; each build
      // yields an independent component.
      checkBuilderRequirement(builder, DialogPresenter2.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDialogComponent(builder, appComponent);
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get(), throwing NullPointerException with the
   * message when it is null.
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
   * Reads appComponent.gson() for the model factory under the same null check.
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
   * Reads appComponent.application(), passed to both the model and the presenter factories.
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
   * Reads appComponent.rxErrorHandler() for the presenter factory.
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
   * Reads appComponent.appManager(), the presenter's integrationProvider argument.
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
