/*
 * Produces the injector for PrivacyFragment. The builder takes a PrivacyPresenter2 module and an
 * AppComponent, build runs the private constructor, and initialize connects the provider fields.
 * inject then places the presenter into the fragment. AppComponent values reach the graph through
 * adapter classes that re-query and null-check on each get. The model, repository, view source and
 * presenter are DoubleCheck-wrapped, so they are created lazily and at most once per component.
 * The overall wiring matches the activity components, but the targets are fragment member
 * injectors.
 */
package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.PrivacyModelContract;
import splash.main.contract.PrivacyView;
import splash.main.di.PrivacyPresenter2;
import splash.main.di.PrivacyRouterFactory;
import splash.main.mvp.model.PrivacyModel;
import splash.main.mvp.model.PrivacyModelFactory;
import splash.main.mvp.presenter.PrivacyPresenter;
import splash.main.mvp.presenter.PrivacyPresenterFactory;
import splash.main.mvp.ui.fragment.PrivacyFragment;

/**
 * Wires one PrivacyFragment's dependencies from a PrivacyPresenter2 and an AppComponent. Its presenter,
 * repository and model live once per component instance.
 */
public final class DaggerPrivacyComponent implements PrivacyFragmentInjector {
  /**
   * Adapter for the AppComponent's repositoryManager(), passed to PrivacyModelFactory together
   * with the Gson and Application providers.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsLifecycles;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<PrivacyModelContract> privacyRepository;

  /**
   * Receives its value in the middle of the repository assignment, so it holds exactly the
   * provider that the repository factory was given.
   */
  private Provider<PrivacyModel> privacyModel;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Cached view source created from the module by PrivacyRouterFactory. It is passed as the
   * presenter factory's second argument.
   */
  private Provider<PrivacyView> privacyDataSource;

  /**
   * Read only by injectMembers. Until the first inject calls get, no PrivacyPresenter and nothing
   * beneath it has been built.
   */
  private Provider<PrivacyPresenter> privacyPresenter;

  /**
   * Creates the builder; it is the only public way to a component, because the constructor is
   * private.
   */
  public static PrivacyComponentBuilder builder() {
    return new PrivacyComponentBuilder();
  }

  /**
   * The assignment order follows the dependencies: a create call copies whatever the field holds
   * at that moment, so moving a provider assignment below its first use would hand that factory
   * null.
   */
  private void initialize(final PrivacyPresenter2 privacyPresenterParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model factory is wrapped in DoubleCheck, and that cached provider goes, along with the
    // module, into the di-package PrivacyPresenterFactory. The resulting repository is cached too,
    // giving one repository per component.
    this.privacyRepository = DoubleCheck.provider(splash.main.di.PrivacyPresenterFactory.create(privacyPresenterParam, (this.privacyModel =
        DoubleCheck.provider(PrivacyModelFactory.create(armsLifecycles, gsonProvider, applicationProvider)))));
    this.privacyDataSource = DoubleCheck.provider(PrivacyRouterFactory.create(privacyPresenterParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // This is the presenter-package PrivacyPresenterFactory, which differs from the di-package
    // class on the repository line despite the identical simple name.
    this.privacyPresenter = DoubleCheck.provider(PrivacyPresenterFactory.create(privacyRepository, privacyDataSource,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Unlike the activity components, this sets the presenter through BaseFragment_MembersInjector. Every inject call
   * receives the same cached presenter and a new EmptyInject.
   */
  private PrivacyFragment injectMembers(PrivacyFragment instance) {
    // The first get here is what builds the presenter. Every later inject, even into a different
    // fragment instance, returns that same object.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, privacyPresenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(PrivacyFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Reached only from build, after both arguments have been null-checked and confirmed present.
   */
  private DaggerPrivacyComponent(final PrivacyPresenter2 privacyPresenterParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(privacyPresenterParam, appComponentParam);
  }

  /**
   * Each adapter below forwards to an AppComponent accessor on every get, with no caching at this
   * level. A null result throws NullPointerException carrying the fixed message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the presenter factory with the AppComponent's rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs armsLifecycles by returning the AppComponent's repositoryManager().
   */
  private static class ArmsLifecycleProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsLifecycleProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two required inputs until build. The setters reject null immediately, so build only
   * has to check for inputs that were never set.
   */
  public static final class PrivacyComponentBuilder {
    private PrivacyPresenter2 privacyModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private PrivacyComponentBuilder() {
    }

    /**
     * A later call replaces the module stored earlier; passing null throws NullPointerException at
     * this point.
     */
    public PrivacyComponentBuilder privacyModule(PrivacyPresenter2 privacyModule) {
      this.privacyModule = Preconditions.checkNotNull(privacyModule);
      return this;
    }

    public PrivacyComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type whose setter was skipped. Each successful call
     * yields a new component whose caches are not shared with earlier ones.
     */
    public PrivacyFragmentInjector build() {
      Preconditions.checkBuilderRequirement(privacyModule, PrivacyPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPrivacyComponent(privacyModule, appComponent);
    }
  }
}
