/*
 * Builds the object graph for a CircleRankFragment from a CircleRankModule and an AppComponent and
 * injects it through inject(). Callers get a builder, set both inputs and call build(), whose
 * private constructor runs initialize() once. Objects owned by the AppComponent are looked up on
 * each request. The rank model, the module's two products and the CircleRankPresenter are memoized
 * with DoubleCheck per component instance. Injection sets the fragment's presenter and hands it a
 * new EmptyInject.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleRankModel2;
import circle.main.contract.CircleRankView;
import circle.main.di2.CircleRankModule;
import circle.main.di2.CircleRankRepoFactory;
import circle.main.mvp.model.CircleRankModel;
import circle.main.mvp.model.CircleRankModelFactory;
import circle.main.mvp.presenter.CircleRankPresenter;
import circle.main.mvp.presenter.CircleRankPresenterFactory;
import circle.main.mvp.ui.fragment.CircleRankFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Handed out only as CircleRankFragmentInjector, the type build() returns.
 */
public final class CircleRankComponent implements CircleRankFragmentInjector {
  private Provider<IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created lazily once from the repository manager, Gson and Application providers, then reused
   * by serviceProvider.
   */
  private Provider<CircleRankModel> rankModelProvider;

  private Provider<CircleRankModel2> serviceProvider;

  private Provider<CircleRankView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * No part of the graph is constructed until the first get() here, which walks down through
   * serviceProvider to the rank model.
   */
  private Provider<CircleRankPresenter> presenterProvider;

  public static CircleRankComponentBuilder builder() {
    return new CircleRankComponentBuilder();
  }

  /**
   * Wires providers without creating any product. Assignment follows dependency order because each
   * create() call captures the field values current at that point; a provider used above its own
   * line would be passed as null.
   */
  private void initialize(final CircleRankModule circleRankModuleParam,
      final AppComponent appComponentParam) {
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rankModelProvider = DoubleCheck.provider(CircleRankModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // The di2 factory is written in full to avoid a clash with the imported
    // CircleRankPresenterFactory. It combines the module with the cached rank model to give the
    // CircleRankModel2 instance.
    this.serviceProvider = DoubleCheck.provider(circle.main.di2.CircleRankPresenterFactory.create(circleRankModuleParam, rankModelProvider));
    // Depends on the module alone, not on the model.
    this.dataSourceProvider = DoubleCheck.provider(CircleRankRepoFactory.create(circleRankModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments are positional and must line up with the factory's create() parameters.
    this.presenterProvider = DoubleCheck.provider(CircleRankPresenterFactory.create(serviceProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private CircleRankFragment injectMembers(CircleRankFragment circleRankFragment) {
    // Every fragment injected through this component instance receives the same presenter object.
    BaseFragment_MembersInjector.injectMPresenter(circleRankFragment, presenterProvider.get());
    // Unlike the presenter, a new EmptyInject is made on each inject() call and is never cached.
    BaseMvpFragment_MembersInjector.injectEmptyInject(circleRankFragment, new EmptyInject());
    return circleRankFragment;
  }

  @Override
  public void inject(CircleRankFragment circleRankFragmentParam) {
    injectMembers(circleRankFragmentParam);
  }

  private CircleRankComponent(CircleRankModule circleRankModuleParam,
      AppComponent appComponentParam) {
    initialize(circleRankModuleParam, appComponentParam);
  }

  /**
   * The six nested classes adapt AppComponent accessors to Provider. None of them caches, so each
   * get() reads the AppComponent again.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null result into a NullPointerException carrying this message.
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
   * Holds the two required inputs. The setters reject null immediately and return this for
   * chaining.
   */
  public static final class CircleRankComponentBuilder {
    private CircleRankModule circleRankModule;

    private AppComponent appComponent;

    private CircleRankComponentBuilder() {
    }

    public CircleRankComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, throws IllegalStateException before any provider exists. Each
     * successful call yields an independent component with its own caches.
     */
    public CircleRankFragmentInjector build() {
      checkBuilderRequirement(circleRankModule, CircleRankModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleRankComponent(circleRankModule, appComponent);
    }

    public CircleRankComponentBuilder module(CircleRankModule module) {
      this.circleRankModule = checkNotNull(module);
      return this;
    }
  }
}
