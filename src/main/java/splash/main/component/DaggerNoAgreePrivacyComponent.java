/*
 * Assembles the dependencies for NoAgreePrivacyActivity from a NoAgreePrivacyPresenter2 module and
 * an AppComponent. Control passes from builder() through the setters to build, which calls the
 * private constructor; the constructor links all providers in initialize, and inject hands the
 * finished presenter to the activity. The AppComponent-backed adapters fetch and null-check a
 * value on each get without caching it. The model, repository, view source and presenter sit
 * behind DoubleCheck, so each exists at most once per component and is created lazily on first
 * use.
 */
package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.NoAgreePrivacyModelContract;
import splash.main.contract.NoAgreePrivacyView;
import splash.main.di.NoAgreePrivacyPresenter2;
import splash.main.di.NoAgreePrivacyRouterFactory;
import splash.main.mvp.model.NoAgreePrivacyModel;
import splash.main.mvp.model.NoAgreePrivacyModelFactory;
import splash.main.mvp.presenter.NoAgreePrivacyPresenter;
import splash.main.mvp.presenter.NoAgreePrivacyPresenterFactory;
import splash.main.mvp.ui.activity.NoAgreePrivacyActivity;

/**
 * Wires one NoAgreePrivacyActivity's dependencies from a NoAgreePrivacyPresenter2 and an AppComponent. The
 * presenter, repository and model are cached per component instance, not shared across components.
 */
public final class DaggerNoAgreePrivacyComponent implements NoAgreePrivacyInjector {
  /**
   * Holds the adapter for the AppComponent's repositoryManager(). It feeds
   * NoAgreePrivacyModelFactory together with gsonProvider and applicationProvider.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsLifecycles;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<NoAgreePrivacyModelContract> noAgreePrivacyRepository;

  /**
   * Set inline while the repository is built, so the field and the repository factory hold the
   * identical DoubleCheck wrapper.
   */
  private Provider<NoAgreePrivacyModel> noAgreePrivacyModel;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Cached view source produced from the module by NoAgreePrivacyRouterFactory. It is the
   * presenter factory's second argument.
   */
  private Provider<NoAgreePrivacyView> noAgreePrivacyDataSource;

  /**
   * The only cached value that injectMembers reads. Nothing behind it is constructed until the
   * first inject calls get.
   */
  private Provider<NoAgreePrivacyPresenter> noAgreePrivacyPresenter;

  /**
   * Entry point for creating the component; callers must set both inputs before calling build.
   */
  public static NoAgreePrivacyComponentBuilder builder() {
    return new NoAgreePrivacyComponentBuilder();
  }

  /**
   * The three model inputs are assigned before the model factory, and the three remaining adapters
   * before the presenter factory. This is required because each create call receives the field's
   * current value, which would still be null if the assignment came later.
   */
  private void initialize(final NoAgreePrivacyPresenter2 noAgreePrivacyPresenterParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Two levels of caching: the model factory is wrapped in DoubleCheck, and the repository built
    // from the module and that model provider is wrapped again. Repeated gets therefore yield one
    // repository per component.
    this.noAgreePrivacyRepository = DoubleCheck.provider(splash.main.di.NoAgreePrivacyPresenterFactory.create(noAgreePrivacyPresenterParam, (this.noAgreePrivacyModel =
        DoubleCheck.provider(NoAgreePrivacyModelFactory.create(armsLifecycles, gsonProvider, applicationProvider)))));
    this.noAgreePrivacyDataSource = DoubleCheck.provider(NoAgreePrivacyRouterFactory.create(noAgreePrivacyPresenterParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Refers to the presenter-package NoAgreePrivacyPresenterFactory, not the di-package class of
    // the same simple name used two statements earlier.
    this.noAgreePrivacyPresenter = DoubleCheck.provider(NoAgreePrivacyPresenterFactory.create(noAgreePrivacyRepository, noAgreePrivacyDataSource,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A second inject on the same component, for example for a recreated activity, receives the same
   * presenter object, while the EmptyInject is newly created each time.
   */
  private NoAgreePrivacyActivity injectMembers(NoAgreePrivacyActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, noAgreePrivacyPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(NoAgreePrivacyActivity activity) {
    injectMembers(activity);
  }

  /**
   * Private, so components exist only through the builder, which has already checked both
   * arguments for null.
   */
  private DaggerNoAgreePrivacyComponent(final NoAgreePrivacyPresenter2 noAgreePrivacyPresenterParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(noAgreePrivacyPresenterParam, appComponentParam);
  }

  /**
   * Each adapter class below asks the AppComponent anew on every get and caches nothing. A null
   * result makes checkNotNull throw NullPointerException with the fixed message.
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
   * Supplies the presenter factory's error handler. It is the first of the three adapters assigned
   * after the view source.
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
   * Returns the AppComponent's repositoryManager() for the armsLifecycles field.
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
   * Gathers the module and the AppComponent. Both setters fail fast on null, and build refuses to
   * proceed with either one missing.
   */
  public static final class NoAgreePrivacyComponentBuilder {
    private NoAgreePrivacyPresenter2 noAgreePrivacyModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private NoAgreePrivacyComponentBuilder() {
    }

    /**
     * A repeated call overwrites the earlier module; null throws NullPointerException immediately.
     */
    public NoAgreePrivacyComponentBuilder noAgreePrivacyModule(NoAgreePrivacyPresenter2 noAgreePrivacyModule) {
      this.noAgreePrivacyModule = Preconditions.checkNotNull(noAgreePrivacyModule);
      return this;
    }

    public NoAgreePrivacyComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for any input whose setter was never called. Otherwise every
     * call returns a new component with separate caches, even when the builder is reused.
     */
    public NoAgreePrivacyInjector build() {
      Preconditions.checkBuilderRequirement(noAgreePrivacyModule, NoAgreePrivacyPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerNoAgreePrivacyComponent(noAgreePrivacyModule, appComponent);
    }
  }
}
