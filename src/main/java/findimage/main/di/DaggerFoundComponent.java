/*
 * Wires a FoundFragment from a FoundMvpModule and an AppComponent gathered by the builder.
 * initialize wraps six appComponent methods in uncached providers. It then links them to cached
 * providers for the found model, a FindImgHomeContract view made from that model, a FoundView
 * contract made by the module alone, and the found presenter that combines these. Each inject call
 * takes the presenter from this chain and sets it, along with a new EmptyInject, on the fragment.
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

import findimage.main.contract.FindImgHomeContract;
import findimage.main.contract.FoundView;
import findimage.main.di2.FoundMvpModule;
import findimage.main.di2.ProvideFoundModelFactory;
import findimage.main.di2.ProvideFoundViewFactory;
import findimage.main.mvp.model.FoundModel;
import findimage.main.mvp.model.FoundModelFactory;
import findimage.main.mvp.presenter.FoundPresenter;
import findimage.main.mvp.presenter.FoundPresenterFactory;
import findimage.main.mvp.ui.fragment.FoundFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter, model and views are cached per component instance. Values from appComponent are
 * fetched again on every get.
 */
public final class DaggerFoundComponent implements FoundFragmentInjector {
  /**
   * One uncached wrapper is read by both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Read only by the view factory, so the presenter receives the model only indirectly through
   * viewProvider.
   */
  private Provider<FoundModel> foundModelProvider;

  /**
   * Passed as the presenter's first argument.
   */
  private Provider<FindImgHomeContract> viewProvider;

  /**
   * Made by the module with no provider inputs and passed as the presenter's second argument.
   */
  private Provider<FoundView> contractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only in injectFragment.
   */
  private Provider<FoundPresenter> foundPresenterProvider;

  /**
   * Private, so components come only from Builder.build after both arguments are checked.
   */
  private DaggerFoundComponent(FoundMvpModule foundModuleParam, AppComponent appComponent) {

    initialize(foundModuleParam, appComponent);

  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory reads provider fields at the moment of its call. Moving a line above the
   * assignment it depends on would pass null.
   */
  private void initialize(final FoundMvpModule foundModuleParam, final AppComponent appComponent) {
    // These wrappers only store appComponent. Its methods are not called until a get.
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs the model factory only on the first get and returns the stored model
    // afterwards.
    this.foundModelProvider = dagger.internal.DoubleCheck.provider(FoundModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Despite its name, this factory fills viewProvider, typed FindImgHomeContract, from the
    // cached found model.
    this.viewProvider = dagger.internal.DoubleCheck.provider(ProvideFoundModelFactory.create(foundModuleParam, foundModelProvider));
    // Needs only the module, so it just has to precede the presenter line.
    this.contractProvider = dagger.internal.DoubleCheck.provider(ProvideFoundViewFactory.create(foundModuleParam));
    // These three are read only by the presenter line and must be assigned before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached, so repeated inject calls on one component hand out the same presenter.
    this.foundPresenterProvider = dagger.internal.DoubleCheck.provider(FoundPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets the presenter and then the EmptyInject, and returns the same fragment it was given.
   */
  private FoundFragment injectFragment(FoundFragment instance) {
    // The first get builds the whole chain. Later gets return the stored presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, foundPresenterProvider.get());
    // A fresh EmptyInject is made for every injection.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(FoundFragment foundFragment) {
    // The returned fragment is ignored. Only the fields set on the passed instance matter.
    injectFragment(foundFragment);
  }

  /**
   * Setters may be called in any order and repeated. The last value set is the one build uses.
   */
  public static final class Builder {
    /**
     * Null until foundModule is called, and build rejects it if still null.
     */
    private FoundMvpModule foundModuleParam;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * This module supplies both the view binding and the contract binding.
     */
    public Builder foundModule(FoundMvpModule foundModuleParam) {
      this.foundModuleParam = Preconditions.checkNotNull(foundModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if foundModule or appComponent was not supplied. The setters
     * throw NullPointerException on null.
     */
    public FoundFragmentInjector build() {
      // The module is checked first, so if both values are missing the exception names
      // FoundMvpModule.
      Preconditions.checkBuilderRequirement(foundModuleParam, FoundMvpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields, so a second build gives a second component with its own
      // cached presenter.
      return new DaggerFoundComponent(foundModuleParam, appComponent);
    }
  }

  /**
   * Not cached: appComponent.application() is called on every get, and null causes NullPointerException.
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
   * Uncached, so each get calls appComponent.gson() again.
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
   * Read only by the presenter factory. Each get asks appComponent.rxErrorHandler() afresh.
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
   * Each get calls appComponent.imageLoader(), and null raises NullPointerException.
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
   * Each get calls appComponent.appManager(), and null raises NullPointerException.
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
