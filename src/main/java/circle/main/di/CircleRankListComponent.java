/*
 * Supplies a CircleRankListFragment with its CircleRankListPresenter, assembled from a
 * CircleRankListModule and an AppComponent. builder() gathers both inputs; build() validates them
 * and runs initialize() once through the private constructor. Shared services are read from the
 * AppComponent whenever asked for. The list model, the RankModel, the RankView and the presenter
 * are each built on first use and then held by DoubleCheck for the life of the component. inject()
 * sets the presenter and a fresh EmptyInject on the fragment.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.RankModel;
import circle.main.contract.RankView;
import circle.main.di2.CircleRankListModule;
import circle.main.di2.CircleRankListRepoFactory;
import circle.main.mvp.model.CircleRankListModel;
import circle.main.mvp.model.CircleRankListModelFactory;
import circle.main.mvp.presenter.CircleRankListPresenter;
import circle.main.mvp.presenter.CircleRankListPresenterFactory;
import circle.main.mvp.ui.fragment.CircleRankListFragment;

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
 * The CircleRankListInjector interface is all that build() exposes.
 */
public final class CircleRankListComponent implements CircleRankListInjector {
  private Provider<IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * First get() builds the list model from the repository manager, Gson and Application; later
   * calls return that instance.
   */
  private Provider<CircleRankListModel> rankListModelProvider;

  /**
   * Made from the module and the cached list model, so it shares one model object with anything
   * else in this graph.
   */
  private Provider<RankModel> serviceProvider;

  private Provider<RankView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Requesting the presenter is what creates, on first use, every cached object it depends on.
   */
  private Provider<CircleRankListPresenter> presenterProvider;

  public static CircleRankListComponentBuilder builder() {
    return new CircleRankListComponentBuilder();
  }

  /**
   * Assigns providers in dependency order. Each factory's create() receives the fields as they are
   * at that moment, so reordering could pass a field that is still null.
   */
  private void initialize(final CircleRankListModule circleRankListModuleParam,
      final AppComponent appComponentParam) {
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rankListModelProvider = DoubleCheck.provider(CircleRankListModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // Fully qualified because a presenter factory with the same simple name is imported from the
    // mvp package.
    this.serviceProvider = DoubleCheck.provider(circle.main.di2.CircleRankListPresenterFactory.create(circleRankListModuleParam, rankListModelProvider));
    // Built from the module only.
    this.dataSourceProvider = DoubleCheck.provider(CircleRankListRepoFactory.create(circleRankListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Parameter positions must match the factory's create() signature; swapping two providers of
    // different types would not compile, but the order is still fixed.
    this.presenterProvider = DoubleCheck.provider(CircleRankListPresenterFactory.create(serviceProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private CircleRankListFragment injectMembers(CircleRankListFragment circleRankListFragment) {
    // The cached presenter means a second inject() on this component reuses the first fragment's
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(circleRankListFragment, presenterProvider.get());
    // A new EmptyInject on every call; it is not held by any provider.
    BaseMvpFragment_MembersInjector.injectEmptyInject(circleRankListFragment, new EmptyInject());
    return circleRankListFragment;
  }

  @Override
  public void inject(CircleRankListFragment circleRankListFragmentParam) {
    injectMembers(circleRankListFragmentParam);
  }

  private CircleRankListComponent(CircleRankListModule circleRankListModuleParam,
      AppComponent appComponentParam) {
    initialize(circleRankListModuleParam, appComponentParam);
  }

  /**
   * Adapters from AppComponent accessors to Provider, one per shared service. They keep no result
   * and query the AppComponent each time.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent fails here with NullPointerException and this message.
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
   * Setters fail fast on null; build() fails if either value was never set.
   */
  public static final class CircleRankListComponentBuilder {
    private CircleRankListModule circleRankListModule;

    private AppComponent appComponent;

    private CircleRankListComponentBuilder() {
    }

    public CircleRankListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when module or AppComponent is absent.
     * Otherwise returns a new component with empty caches.
     */
    public CircleRankListInjector build() {
      checkBuilderRequirement(circleRankListModule, CircleRankListModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleRankListComponent(circleRankListModule, appComponent);
    }

    /**
     * Repeated calls replace the stored module, and only the last one reaches build().
     */
    public CircleRankListComponentBuilder module(CircleRankListModule module) {
      this.circleRankListModule = checkNotNull(module);
      return this;
    }
  }
}
