/*
 * Wires a single-presenter graph for CircleHomePagePostListFragment from a
 * CircleHomePagePostListModule and an AppComponent. Builder checks both inputs, and the
 * constructor runs initialize to link providers. App-component values are fetched through nested
 * providers on every get(). The model, the two module outputs and the presenter are
 * DoubleCheck-cached per component instance. inject writes that presenter and a new EmptyInject
 * into the fragment, and the first inject triggers all construction.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.PostListModel;
import circle.main.contract.PostListView;
import circle.main.di2.CircleHomePagePostListModule;
import circle.main.di2.CircleHomePagePostListPresenterFactory;
import circle.main.di2.CircleHomePagePostListRepoFactory;
import circle.main.mvp.model.CircleHomePagePostListModel;
import circle.main.mvp.model.CircleHomePagePostListModelFactory;
import circle.main.mvp.presenter.CircleHomePagePostListPresenter;
import circle.main.mvp.ui.fragment.CircleHomePagePostListFragment;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CircleHomePagePostListFragment, built from a CircleHomePagePostListModule and
 * the com.jess.arms.di.component.AppComponent app component. Unlike the detail and find graphs, it sets only one
 * presenter and has no PostMain chain.
 */
public final class DaggerCircleHomePagePostListComponent implements CircleHomePagePostListInjector {
  /**
   * IRepositoryManager source for the model factory; it calls the app component each time.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsLifecycles;

  private javax.inject.Provider<Gson> gson;

  private javax.inject.Provider<Application> application;

  /**
   * Cached model built from the repository manager, Gson and Application providers.
   */
  private javax.inject.Provider<CircleHomePagePostListModel> circleHomePagePostListModel;

  /**
   * The module's output from CircleHomePagePostListPresenterFactory over the cached model; the
   * presenter's first argument.
   */
  private javax.inject.Provider<PostListModel> circleHomePagePostListApi;

  /**
   * Module output with no other inputs; the presenter's second argument.
   */
  private javax.inject.Provider<PostListView> circleHomePagePostListRepository;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * DoubleCheck-cached, so every inject on one component receives the same presenter.
   */
  private javax.inject.Provider<CircleHomePagePostListPresenter> circleHomePagePostListPresenter;

  /**
   * Only Builder.build calls this, once both inputs pass their checks.
   */
  private DaggerCircleHomePagePostListComponent(CircleHomePagePostListModule circleHomePagePostListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(circleHomePagePostListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies because create receives each field's current value. For example,
   * assigning circleHomePagePostListApi before circleHomePagePostListModel would hand its factory
   * a null provider. The parameters survive only inside the providers made here.
   */
  private void initialize(final CircleHomePagePostListModule circleHomePagePostListModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck holds off calling the factory until the first get(), then keeps returning that
    // one model.
    this.circleHomePagePostListModel =
        dagger.internal.DoubleCheck.provider(
            CircleHomePagePostListModelFactory.create(armsLifecycles, gson, application));
    this.circleHomePagePostListApi =
        dagger.internal.DoubleCheck.provider(
            CircleHomePagePostListPresenterFactory.create(
                circleHomePagePostListModuleParam, circleHomePagePostListModel));
    this.circleHomePagePostListRepository =
        dagger.internal.DoubleCheck.provider(
            CircleHomePagePostListRepoFactory.create(circleHomePagePostListModuleParam));
    // Only the presenter factory takes these three providers; each get() on them reaches the app
    // component afresh.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Arguments in the order the presenter factory takes them: api, repository, error handler,
    // application, image loader, app manager.
    this.circleHomePagePostListPresenter =
        dagger.internal.DoubleCheck.provider(
            circle.main.mvp.presenter.CircleHomePagePostListPresenterFactory.create(
                circleHomePagePostListApi,
                circleHomePagePostListRepository,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Sets the presenter through com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter, then a new EmptyInject created for this
   * call only.
   */
  private CircleHomePagePostListFragment injectCircleHomePagePostListFragment(
      CircleHomePagePostListFragment instance) {
    // The first get() builds model, module outputs and presenter in that chain; later calls reuse
    // the cached presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, circleHomePagePostListPresenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Fills the fragment in place; no return value.
   */
  @Override
  public void inject(CircleHomePagePostListFragment fragment) {
    injectCircleHomePagePostListFragment(fragment);
  }

  /**
   * Holds both required inputs until build; created only through builder().
   */
  public static final class Builder {
    private CircleHomePagePostListModule circleHomePagePostListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both fields go with their classes to Preconditions.checkBuilderRequirement first. A setter never called leaves its field
     * null.
     */
    public CircleHomePagePostListInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(circleHomePagePostListModule, CircleHomePagePostListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build yields a new component whose cached presenter is not shared with other builds.
      return new DaggerCircleHomePagePostListComponent(circleHomePagePostListModule, appComponent);
    }

    public Builder circleHomePagePostListModule(
        CircleHomePagePostListModule circleHomePagePostListModule) {
      // A null module throws NullPointerException here; calling again replaces the earlier value.
      this.circleHomePagePostListModule = dagger.internal.Preconditions.checkNotNull(circleHomePagePostListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule; this component backs every nested provider below.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get(); this class holds nothing but the component reference.
   */
  private static class ArmsLifecycleProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsLifecycleProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() throws NullPointerException with the message below instead
      // of reaching the model factory.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, over appComponent.gson().
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.application() on each call, null-checked, with no caching.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.rxErrorHandler() per call, null-checked, with no caching.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader() per call, null-checked, with no caching.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager() per call, null-checked; the last argument of the presenter
   * factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
