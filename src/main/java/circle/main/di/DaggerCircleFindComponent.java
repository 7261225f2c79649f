/*
 * Wires the dependency graph that gives a CircleFindFragment its CircleFindPresenter and a
 * PostMainPresenter. Builder checks a CircleFindModule and an AppComponent, and the constructor
 * runs initialize to link providers. Nested providers forward each get() to the app component,
 * while DoubleCheck wrappers build the model, module outputs and presenters once per component
 * instance. inject reads those cached presenters and writes them into the fragment, so
 * construction happens on the first inject, not during wiring.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleListModel2;
import circle.main.contract.CircleListView;
import circle.main.di2.CircleFindModule;
import circle.main.di2.CircleFindPresenterFactory;
import circle.main.di2.CircleFindRepoFactory;
import circle.main.di2.PostMainPresenterBFactory;
import circle.main.di2.PostMainViewCFactory;
import circle.main.mvp.model.CircleFindModel;
import circle.main.mvp.model.CircleFindModelFactory;
import circle.main.mvp.presenter.CircleFindPresenter;
import circle.main.mvp.ui.fragment.CircleFindFragment;
import circle.main.mvp.ui.fragment.CircleFindFragmentMembersInjector;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CircleFindFragment, built from a CircleFindModule and the com.jess.arms.di.component.AppComponent
 * app component. Each inject call sets a CircleFindPresenter and a PostMainPresenter on the
 * fragment.
 */
public final class DaggerCircleFindComponent implements CircleFindFragmentInjector {
  /**
   * IRepositoryManager from the app component, read by both CircleFindModelFactory and
   * PostMainModel_Factory.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsLifecycles;

  private javax.inject.Provider<Gson> gson;

  private javax.inject.Provider<Application> application;

  /**
   * Cached find model; the module turns it into circleFindApi, which the presenter receives.
   */
  private javax.inject.Provider<CircleFindModel> circleFindModel;

  /**
   * Output of CircleFindPresenterFactory over the module and circleFindModel; it is the
   * presenter's first argument.
   */
  private javax.inject.Provider<CircleListModel2> circleFindApi;

  /**
   * Built from the module with no further inputs; it is the presenter's second argument.
   */
  private javax.inject.Provider<CircleListView> circleFindRepository;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * DoubleCheck-wrapped, so every inject on this component receives the same CircleFindPresenter
   * instance.
   */
  private javax.inject.Provider<CircleFindPresenter> circleFindPresenter;

  private javax.inject.Provider<PostMainModel> postMainModel;

  /**
   * The module's PostMainContract.Model, derived through PostMainPresenterBFactory from
   * postMainModel.
   */
  private javax.inject.Provider<PostMainContract.Model> postMainModelProvider;

  /**
   * PostMainContract.View from the module through PostMainViewCFactory, with no other inputs.
   */
  private javax.inject.Provider<PostMainContract.View> postMainView;

  private javax.inject.Provider<PostMainPresenter> postMainPresenter;

  /**
   * Reached only from Builder.build, after both arguments have been checked for null.
   */
  private DaggerCircleFindComponent(CircleFindModule circleFindModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(circleFindModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values at that moment, so dependencies are assigned first.
   * For example, circleFindModel is set before circleFindApi; reversing them would pass a null
   * provider into CircleFindPresenterFactory. The two parameters are kept only inside the
   * providers built here.
   */
  private void initialize(final CircleFindModule circleFindModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck runs CircleFindModelFactory only on the first get() and returns that result
    // afterwards.
    this.circleFindModel =
        dagger.internal.DoubleCheck.provider(
            CircleFindModelFactory.create(armsLifecycles, gson, application));
    this.circleFindApi =
        dagger.internal.DoubleCheck.provider(
            CircleFindPresenterFactory.create(circleFindModuleParam, circleFindModel));
    this.circleFindRepository =
        dagger.internal.DoubleCheck.provider(CircleFindRepoFactory.create(circleFindModuleParam));
    // These three plain providers are shared by both presenter factories below, so each presenter
    // call reaches the same app component methods.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Arguments in the order CircleFindPresenterFactory.create takes them: api, repository, error
    // handler, application, image loader, app manager.
    this.circleFindPresenter =
        dagger.internal.DoubleCheck.provider(
            circle.main.mvp.presenter.CircleFindPresenterFactory.create(
                circleFindApi,
                circleFindRepository,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    // A separate cached model for the PostMain side, fed by the same three app-component providers
    // as circleFindModel.
    this.postMainModel =
        dagger.internal.DoubleCheck.provider(PostMainModel_Factory.create(armsLifecycles, gson, application));
    this.postMainModelProvider =
        dagger.internal.DoubleCheck.provider(
            PostMainPresenterBFactory.create(circleFindModuleParam, postMainModel));
    this.postMainView =
        dagger.internal.DoubleCheck.provider(PostMainViewCFactory.create(circleFindModuleParam));
    // Same argument order as the find presenter, with the PostMain model and view first.
    this.postMainPresenter =
        dagger.internal.DoubleCheck.provider(
            PostMainPresenter_Factory.create(
                postMainModelProvider,
                postMainView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Order of filling: the circle find presenter through com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter, then a fresh
   * EmptyInject for this fragment, then the PostMainPresenter through
   * CircleFindFragmentMembersInjector.
   */
  private CircleFindFragment injectCircleFindFragment(CircleFindFragment instance) {
    // The first get() builds model, module outputs and presenter in turn; later inject calls reuse
    // the cached presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, circleFindPresenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    // Builds the PostMain chain on first use; it shares only the uncached app-component providers
    // with the find chain.
    CircleFindFragmentMembersInjector.injectPresenter(instance, postMainPresenter.get());
    return instance;
  }

  /**
   * Fills the fragment in place and returns nothing.
   */
  @Override
  public void inject(CircleFindFragment fragment) {
    injectCircleFindFragment(fragment);
  }

  /**
   * Holds the module and app component until build; obtained only through builder().
   */
  public static final class Builder {
    private CircleFindModule circleFindModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Hands both fields, with their classes, to Preconditions.checkBuilderRequirement before building. An unset field is null
     * here.
     */
    public CircleFindFragmentInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(circleFindModule, CircleFindModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Every build makes a new component with its own cached presenters.
      return new DaggerCircleFindComponent(circleFindModule, appComponent);
    }

    /**
     * checkNotNull throws NullPointerException on a null module; a repeated call overwrites the
     * stored value.
     */
    public Builder circleFindModule(CircleFindModule circleFindModule) {
      this.circleFindModule = dagger.internal.Preconditions.checkNotNull(circleFindModule);
      return this;
    }

    /**
     * Same rule for the app component, which every nested provider below calls into.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() on each get() with no caching in this class. The appComponent reference
   * is fixed at construction.
   */
  private static class ArmsLifecycleProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsLifecycleProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the app component fails here with a NullPointerException carrying the message
      // below, instead of reaching a model factory.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ArmsLifecycleProvider, over appComponent.gson().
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
   * Forwards to appComponent.application() on each call, with the same null check and no caching.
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
   * Forwards to appComponent.rxErrorHandler() per call; used by both presenter factories.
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
   * Forwards to appComponent.imageLoader() per call, with nothing cached.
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
   * Forwards to appComponent.appManager() per call; the final argument of both presenters.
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
