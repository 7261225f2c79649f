/*
 * Builds the dependency graph for MainActivity. The builder collects a MainPresenter2 module and
 * an AppComponent. The private constructor then runs initialize once to link every provider, and
 * inject pulls the presenter out of that graph into the activity. Application-wide objects arrive
 * through small adapter classes that ask the AppComponent on every get and reject null. The model,
 * repository, view source and presenter are wrapped in DoubleCheck, so each is built lazily on
 * first use and then reused. Because the constructor calls initialize, every provider field is set
 * before inject can run.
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

import splash.main.contract.MainModelContract;
import splash.main.contract.MainView;
import splash.main.di.MainPresenter2;
import splash.main.di.MainRouterFactory;
import splash.main.mvp.model.MainModel;
import splash.main.mvp.model.MainModelFactory;
import splash.main.mvp.presenter.MainPresenter;
import splash.main.mvp.presenter.MainPresenterFactory;
import splash.main.mvp.ui.activity.MainActivity;

/**
 * Wires one MainActivity's dependencies from a MainPresenter2 and an AppComponent. Each component instance
 * keeps its own cached presenter, repository and model, so separate components never share them.
 */
public final class DaggerMainComponent implements MainActivityInjector {
  /**
   * Supplies the AppComponent's repositoryManager(). It is one of the three inputs handed to
   * MainModelFactory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsLifecycles;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<MainModelContract> mainRepository;

  /**
   * Assigned inside the repository expression, so this field and the repository's input are the
   * same cached provider.
   */
  private Provider<MainModel> mainModel;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<MainView> mainDataSource;

  /**
   * Cached by DoubleCheck, so every inject on this component receives the same MainPresenter,
   * created on the first get.
   */
  private Provider<MainPresenter> mainPresenter;

  /**
   * The only way to create a component, since the constructor is private.
   */
  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  /**
   * Order matters here: each factory call receives the current field values, so moving an
   * assignment below the factory that uses it would pass null instead of a provider. Only provider
   * wrappers are created here; the model, repository and presenter themselves are built later by
   * DoubleCheck on first get.
   */
  private void initialize(final MainPresenter2 mainPresenterParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model provider is cached first and then passed with the module to the di-package
    // MainPresenterFactory. That result is cached again as the repository, so repeated gets return
    // one repository per component.
    this.mainRepository = DoubleCheck.provider(splash.main.di.MainPresenterFactory.create(mainPresenterParam, (this.mainModel =
        DoubleCheck.provider(MainModelFactory.create(armsLifecycles, gsonProvider, applicationProvider)))));
    this.mainDataSource = DoubleCheck.provider(MainRouterFactory.create(mainPresenterParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // This is the presenter-package MainPresenterFactory, a different class from the di-package
    // one used for the repository even though the simple names match.
    this.mainPresenter = DoubleCheck.provider(MainPresenterFactory.create(mainRepository, mainDataSource,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call is what triggers the presenter's construction; later calls reuse that instance.
   * A fresh EmptyInject is created on every call.
   */
  private MainActivity injectMembers(MainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMembers(activity);
  }

  private DaggerMainComponent(final MainPresenter2 mainPresenterParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(mainPresenterParam, appComponentParam);
  }

  /**
   * Like the other adapters below, it keeps no cache of its own and reaches the AppComponent on
   * each get. If that returns null, checkNotNull throws NullPointerException with the given
   * message.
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
   * Backs the armsLifecycles field and returns the AppComponent's repositoryManager(),
   * null-checked the same way.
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
   * Both inputs are required. The setters reject null at once, and build rejects any input left
   * unset.
   */
  public static final class MainComponentBuilder {
    private MainPresenter2 mainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private MainComponentBuilder() {
    }

    /**
     * Calling this again replaces the earlier module. A null argument throws NullPointerException
     * here rather than later at build.
     */
    public MainComponentBuilder mainModule(MainPresenter2 mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was never
     * called. Each build creates a new component with its own caches, even when the same builder
     * is reused.
     */
    public MainActivityInjector build() {
      Preconditions.checkBuilderRequirement(mainModule, MainPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
