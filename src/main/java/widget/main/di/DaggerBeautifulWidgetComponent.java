/*
 * Builds the object graph that gives a BeautifulWidgetFragment its presenter. Builder collects an
 * AppComponent for shared services and a BeautifulWidgetPresenter2 instance for screen-specific
 * parts. The constructor then runs initialize to chain providers: AppComponent adapters feed the
 * model factory, the model and the BeautifulWidgetPresenter2 instance feed the contract providers,
 * and those plus more adapters feed the presenter factory. Nothing is built until inject first
 * asks for the presenter, which is then kept for the life of this component.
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

import widget.main.contract.BeautifulWidgetModelContract;
import widget.main.contract.BeautifulWidgetViewContract;
import widget.main.di.factory.BeautifulWidgetContractModelFactory;
import widget.main.di.factory.BeautifulWidgetContractViewFactory;
import widget.main.di.factory.BeautifulWidgetPresenter2;
import widget.main.mvp.model.BeautifulWidgetModel;
import widget.main.mvp.model.BeautifulWidgetModelFactory;
import widget.main.mvp.presenter.BeautifulWidgetPresenter;
import widget.main.mvp.presenter.BeautifulWidgetPresenterFactory;
import widget.main.mvp.ui.fragment.BeautifulWidgetFragment;

/**
 * Dagger component that builds the presenter and injects it into BeautifulWidgetFragment.
 */
public final class DaggerBeautifulWidgetComponent implements BeautifulWidgetFragmentInjector {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> configProvider;

  private Provider<AppManager> integrationProvider;

  private Provider<BeautifulWidgetModel> modelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private javax.inject.Provider<BeautifulWidgetModelContract>
      contractProvider;

  private Provider<BeautifulWidgetViewContract> handlerProvider;

  /**
   * Wrapped by DoubleCheck.provider, so the first get() builds the presenter and later calls from
   * any thread return that same object. Every fragment injected through one component therefore
   * shares a presenter; a separate presenter needs a separate component.
   */
  private Provider<BeautifulWidgetPresenter> presenterProvider;

  private DaggerBeautifulWidgetComponent(BeautifulWidgetPresenter2 builder, AppComponent appComponent) {
    initialize(builder, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create takes the provider fields as they stand at that moment, so assignment
   * order matters. The config, gson and application providers must be set before the model
   * factory, modelProvider before the contract factory, and all six inputs before the presenter
   * factory, or a null provider would be captured. No AppComponent method is called here.
   */
  private void initialize(final BeautifulWidgetPresenter2 builder, AppComponent appComponent) {
    this.configProvider = new ConfigProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is memoized, so the contract provider and any other caller of get() share one
    // model per component.
    this.modelProvider =
        provider(BeautifulWidgetModelFactory.create(configProvider, gsonProvider, applicationProvider));
    this.contractProvider =
        provider(BeautifulWidgetContractModelFactory.create(builder, modelProvider));
    this.handlerProvider = provider(BeautifulWidgetContractViewFactory.create(builder));
    // These three adapters are used only by the presenter factory. They are not cached, so each
    // get() asks appComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.integrationProvider = new IntegrationProvider(appComponent);
    this.presenterProvider = provider(BeautifulWidgetPresenterFactory.create(contractProvider, handlerProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider));
  }

  /**
   * The presenter is assigned before a fresh EmptyInject: the presenter comes from the cache,
   * while EmptyInject is new on every call. The first call runs the whole provider chain, so a
   * null from any AppComponent method surfaces here as a NullPointerException.
   */
  private BeautifulWidgetFragment injectBeautifulWidgetFragment(BeautifulWidgetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance,
        presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(BeautifulWidgetFragment fragment) {
    injectBeautifulWidgetFragment(fragment);
  }

  /**
   * Both setters must be called before build, in any order; calling one twice keeps the latest
   * value.
   */
  public static final class Builder {
    private BeautifulWidgetPresenter2 builder;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once, so a null argument fails at the setter
      // rather than later.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder module(BeautifulWidgetPresenter2 module) {
      this.builder = checkNotNull(module);
      return this;
    }

    public BeautifulWidgetFragmentInjector build() {
      // Throws IllegalStateException naming the class whose setter was never called. Each build
      // returns a new component with its own cached model and presenter.
      checkBuilderRequirement(builder, BeautifulWidgetPresenter2.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBeautifulWidgetComponent(builder, appComponent);
    }
  }

  /**
   * Adapts appComponent.repositoryManager() without caching, so each get() calls it afresh and a
   * null result throws NullPointerException with the given message.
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
   * Same uncached, null-checked pattern for appComponent.gson(), which goes to the model factory.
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
   * Same pattern for appComponent.application(), which is shared by the model and presenter
   * factories.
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
   * Supplies appComponent.rxErrorHandler() to the presenter factory, null-checked on every get().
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
   * Supplies appComponent.appManager(), stored as integrationProvider, to the presenter factory.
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
