/*
 * Wires a FindImgDetailFragment. A builder collects a FindImgDetailMvpModule and an AppComponent,
 * and the private constructor hands both to initialize, which links provider objects but builds no
 * model or presenter. The detail chain runs from the detail model through viewProvider to the
 * detail presenter. The PostMain chain runs from the PostMain model through the module's contract
 * Model to the PostMain presenter. Both chains read the same uncached appComponent wrappers. Each
 * inject call then pulls both presenters from their cached providers and writes them, with a new
 * EmptyInject, into the fragment.
 */
package findimage.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import findimage.main.contract.FindImgCateDetailView;
import findimage.main.contract.FindImgDetailView;
import findimage.main.di2.FindImgDetailMvpModule;
import findimage.main.di2.ProvideFindImgDetailModelFactory;
import findimage.main.di2.ProvideFindImgDetailViewFactory;
import findimage.main.di2.ProvidePostMainModelFactory;
import findimage.main.di2.ProvidePostMainViewFactory;
import findimage.main.mvp.model.FindImgDetailModel;
import findimage.main.mvp.model.FindImgDetailModelFactory;
import findimage.main.mvp.presenter.FindImgDetailPresenter;
import findimage.main.mvp.presenter.FindImgDetailPresenterFactory;
import findimage.main.mvp.ui.fragment.FindImgDetailFragment;
import findimage.main.mvp.ui.fragment.FindImgDetailFragment_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two presenter chains share this component, and each presenter is created at most once per
 * component instance. The app-component providers are not cached.
 */
public final class DaggerFindImgDetailComponent implements FindImgDetailFragmentInjector {
  /**
   * Four factories read this one wrapper: both models and both presenters.
   */
  private Provider<Application> applicationProvider;

  /**
   * Feeds both the detail model factory and the PostMain model factory.
   */
  private Provider<IRepositoryManager> integrationManagerProvider;

  /**
   * Only postMainContractModelProvider reads this, passing the cached PostMain model to the
   * module, which turns it into the contract Model.
   */
  private Provider<PostMainModel> postMainModelProvider;

  /**
   * First argument of the PostMain presenter factory, made by the module from the cached PostMain
   * model.
   */
  private Provider<PostMainContract.Model> postMainContractModelProvider;

  /**
   * Made by the module with no provider inputs, so its only ordering need is to be assigned before
   * the PostMain presenter line.
   */
  private Provider<PostMainContract.View> postMainContractViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Read only in injectFragment, where its presenter goes into the fragment's PostMain presenter
   * field.
   */
  private Provider<PostMainPresenter> postMainPresenterProvider;

  /**
   * Read only by the view factory, so the detail presenter reaches this model only through
   * viewProvider.
   */
  private Provider<FindImgDetailModel> findImgDetailModelProvider;

  private Provider<FindImgCateDetailView> viewProvider;

  /**
   * Made by the module alone and passed as the detail presenter's second argument.
   */
  private Provider<FindImgDetailView> contractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only in injectFragment, through the base fragment's presenter injector.
   */
  private Provider<FindImgDetailPresenter> findImgDetailPresenterProvider;

  /**
   * Private, so a component comes only from Builder.build, which has already checked that both
   * arguments are set.
   */
  private DaggerFindImgDetailComponent(FindImgDetailMvpModule findImgDetailModuleParam,
      AppComponent appComponent) {

    initialize(findImgDetailModuleParam, appComponent);

  }

  /**
   * Each call returns a separate, empty Builder that shares no state with other builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any factory that takes them. The PostMain group depends on
   * the rxErrorHandler, imageLoader and appManager providers, which are set earlier in this
   * method.
   */
  private void initialize(final FindImgDetailMvpModule findImgDetailModuleParam,
      final AppComponent appComponent) {
    // Creating these wrappers calls nothing on appComponent. They only keep a reference, so
    // appComponent methods run first on a get.
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck delays the factory until the first get and then returns the stored model on
    // every later get.
    this.findImgDetailModelProvider = dagger.internal.DoubleCheck.provider(FindImgDetailModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Despite its name, this factory fills viewProvider, typed FindImgCateDetailView, from the
    // cached detail model.
    this.viewProvider = dagger.internal.DoubleCheck.provider(ProvideFindImgDetailModelFactory.create(findImgDetailModuleParam, findImgDetailModelProvider));
    // Needs only the module, so it does not depend on the model lines above it.
    this.contractProvider = dagger.internal.DoubleCheck.provider(ProvideFindImgDetailViewFactory.create(findImgDetailModuleParam));
    // These three must stay above both presenter lines, which read them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Passing the DoubleCheck-wrapped view and contract providers, rather than their raw
    // factories, means the presenter receives the same cached view and contract each component
    // holds.
    this.findImgDetailPresenterProvider = dagger.internal.DoubleCheck.provider(FindImgDetailPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The PostMain model is built from the same integration-manager, Gson and application
    // providers as the detail model, but it is cached separately.
    this.postMainModelProvider = dagger.internal.DoubleCheck.provider(PostMainModel_Factory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // The same module instance supplies both the detail bindings and the PostMain bindings.
    this.postMainContractModelProvider = dagger.internal.DoubleCheck.provider(ProvidePostMainModelFactory.create(findImgDetailModuleParam, postMainModelProvider));
    // Needs only the module, with no provider inputs.
    this.postMainContractViewProvider = dagger.internal.DoubleCheck.provider(ProvidePostMainViewFactory.create(findImgDetailModuleParam));
    // The six arguments feed PostMainPresenter_Factory in this order. Swapping two providers of
    // the same kind would compile only if their types matched.
    this.postMainPresenterProvider = dagger.internal.DoubleCheck.provider(PostMainPresenter_Factory.create(postMainContractModelProvider, postMainContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets three fields in a fixed order and returns the same fragment it was given.
   */
  private FindImgDetailFragment injectFragment(FindImgDetailFragment instance) {
    // The detail presenter is injected first. The PostMain presenter below is injected after the
    // EmptyInject step.
    BaseFragment_MembersInjector.injectMPresenter(instance, findImgDetailPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    // Repeated injections through one component receive the same PostMain presenter instance.
    FindImgDetailFragment_MembersInjector.injectPostMainPresenter(instance, postMainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FindImgDetailFragment findImgDetailFragment) {
    // The returned fragment is dropped. Callers see only the fields set on the instance they
    // passed in.
    injectFragment(findImgDetailFragment);
  }

  /**
   * Setters may be called in any order and more than once, and each call replaces the stored
   * value.
   */
  public static final class Builder {
    /**
     * Stays null until findImgDetailModule is called, which build checks.
     */
    private FindImgDetailMvpModule findImgDetailModuleParam;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * This one module feeds four bindings: the detail view and contract, and the PostMain Model
     * and View.
     */
    public Builder findImgDetailModule(FindImgDetailMvpModule findImgDetailModuleParam) {
      this.findImgDetailModuleParam = Preconditions.checkNotNull(findImgDetailModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if findImgDetailModule or appComponent was never set. The
     * setters themselves throw NullPointerException on null.
     */
    public FindImgDetailFragmentInjector build() {
      // The module is checked before appComponent, so when both are missing the exception names
      // FindImgDetailMvpModule.
      Preconditions.checkBuilderRequirement(findImgDetailModuleParam, FindImgDetailMvpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields, so a second build yields a second component with its own
      // cached presenters.
      return new DaggerFindImgDetailComponent(findImgDetailModuleParam, appComponent);
    }
  }

  /**
   * Each get asks appComponent.application() afresh and fails with NullPointerException if it returns null.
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
   * Calls appComponent.repositoryManager() on every get and throws NullPointerException with the
   * shared message if it returns null.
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
   * Uncached, like the other wrappers, so each get calls appComponent.gson() again.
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
   * A single uncached wrapper serves both presenter factories.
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
   * Passed to both presenter factories. Each get calls appComponent.imageLoader() again.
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
   * Passed to both presenter factories. A null from appComponent.appManager() raises
   * NullPointerException on get.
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
