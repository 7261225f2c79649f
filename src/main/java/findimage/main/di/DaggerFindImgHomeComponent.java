/*
 * Wires a FindImgHomeFragment from a FindImgHomeMvpModule and an AppComponent collected by the
 * builder. initialize wraps six appComponent methods in uncached providers. It then links them to
 * cached providers for the home model, a view made from that model, a contract made by the module
 * alone, and a presenter that takes the view, the contract and four app-level values. Each inject
 * call takes the presenter from this chain, creates a new EmptyInject, and writes both into the
 * fragment.
 */
package findimage.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import findimage.main.contract.FindImgHomeView;
import findimage.main.contract.FindImgListView;
import findimage.main.di2.FindImgHomeMvpModule;
import findimage.main.di2.ProvideFindImgHomeModelFactory;
import findimage.main.di2.ProvideFindImgHomeViewFactory;
import findimage.main.mvp.model.FindImgHomeModel;
import findimage.main.mvp.model.FindImgHomeModelFactory;
import findimage.main.mvp.presenter.FindImgHomePresenter;
import findimage.main.mvp.presenter.FindImgHomePresenterFactory;
import findimage.main.mvp.ui.fragment.FindImgHomeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model, view, contract and presenter are cached once per component. Building a new component
 * yields a new presenter.
 */
public final class DaggerFindImgHomeComponent implements FindImgHomeFragmentInjector {
  /**
   * Shared by the model factory and the presenter factory through one uncached wrapper.
   */
  private Provider<Application> applicationProvider;

  /**
   * Read only by the home model factory.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Read only by the view factory, so the presenter reaches the model only through viewProvider.
   */
  private Provider<FindImgHomeModel> findImgHomeModelProvider;

  /**
   * First argument of the presenter factory.
   */
  private Provider<FindImgListView> viewProvider;

  /**
   * Made by the module with no provider inputs and passed as the presenter's second argument.
   */
  private Provider<FindImgHomeView> contractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only in injectFragment.
   */
  private Provider<FindImgHomePresenter> findImgHomePresenterProvider;

  /**
   * Private, so instances come only from Builder.build after both arguments are checked.
   */
  private DaggerFindImgHomeComponent(FindImgHomeMvpModule findImgHomeModuleParam,
      AppComponent appComponent) {

    initialize(findImgHomeModuleParam, appComponent);

  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The three app-component providers must exist before the
   * model factory, and the model before the view factory.
   */
  private void initialize(final FindImgHomeMvpModule findImgHomeModuleParam,
      final AppComponent appComponent) {
    // These wrappers only store appComponent. None of its methods runs until a get.
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.findImgHomeModelProvider = dagger.internal.DoubleCheck.provider(FindImgHomeModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Despite its name, this factory fills viewProvider, typed FindImgListView, from the cached
    // home model.
    this.viewProvider = dagger.internal.DoubleCheck.provider(ProvideFindImgHomeModelFactory.create(findImgHomeModuleParam, findImgHomeModelProvider));
    // Depends only on the module, so its sole ordering need is to come before the presenter line.
    this.contractProvider = dagger.internal.DoubleCheck.provider(ProvideFindImgHomeViewFactory.create(findImgHomeModuleParam));
    // These three are read only by the presenter line and must be assigned before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Wrapping makes the presenter a per-component single instance, so all fragments injected
    // through one component share it.
    this.findImgHomePresenterProvider = dagger.internal.DoubleCheck.provider(FindImgHomePresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets the presenter field first and then the EmptyInject field, and returns the same fragment
   * it received.
   */
  private FindImgHomeFragment injectFragment(FindImgHomeFragment instance) {
    // The first get creates the presenter together with its model and views. Later calls reuse
    // them.
    BaseFragment_MembersInjector.injectMPresenter(instance, findImgHomePresenterProvider.get());
    // A new EmptyInject is created on each injection.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(FindImgHomeFragment findImgHomeFragment) {
    // The returned instance is discarded, and injection works only by side effects on the passed
    // fragment.
    injectFragment(findImgHomeFragment);
  }

  /**
   * Setters can be called in any order and repeated. Each call overwrites the previous value.
   */
  public static final class Builder {
    /**
     * Null until findImgHomeModule is called, and build rejects it if still null.
     */
    private FindImgHomeMvpModule findImgHomeModuleParam;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * This module supplies both the view and the contract bindings.
     */
    public Builder findImgHomeModule(FindImgHomeMvpModule findImgHomeModuleParam) {
      this.findImgHomeModuleParam = Preconditions.checkNotNull(findImgHomeModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when a required setter was skipped. Null arguments are
     * already rejected by the setters.
     */
    public FindImgHomeFragmentInjector build() {
      // The module is checked first, so if both values are missing the exception names
      // FindImgHomeMvpModule.
      Preconditions.checkBuilderRequirement(findImgHomeModuleParam, FindImgHomeMvpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields, so building twice gives two components with separate cached
      // presenters.
      return new DaggerFindImgHomeComponent(findImgHomeModuleParam, appComponent);
    }
  }

  /**
   * Uncached: each get calls appComponent.application(), and a null result raises NullPointerException with
   * this message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get calls appComponent.repositoryManager() and throws NullPointerException with the
   * shared message on null.
   */
  private static class IntegrationManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached, so every get calls appComponent.gson() again.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory. Each get asks appComponent.rxErrorHandler() again.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get calls appComponent.imageLoader(), and a null result raises NullPointerException.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get calls appComponent.appManager(), and a null result raises NullPointerException.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
