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
import splash.main.di.module.MainModuleModelFactory;
import splash.main.di.MainPresenter2;
import splash.main.di.MainRouterFactory;
import splash.main.mvp.model.MainModel;
import splash.main.mvp.model.MainModelFactory;
import splash.main.mvp.presenter.MainPresenter;
import splash.main.mvp.presenter.MainPresenterFactory;
import splash.main.mvp.ui.activity.MainActivity;

/**
 * Wires one MainActivity's dependencies from a MainPresenter2 and an a_2. Each component instance
 * keeps its own cached presenter, repository and model, so separate components never share them.
 */
public final class DaggerMainComponent implements MainActivityInjector {
  private Provider<com.jess.arms.integration.l> armsLifecycles;

  private Provider<com.jess.arms.integration.g_2> appManagerProvider;

  private Provider<MainModelContract> mainRepository;

  private Provider<MainModel> mainModel;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<MainView> mainDataSource;

  private Provider<MainPresenter> mainPresenter;

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  /**
   * The fields must be assigned in this order. Each factory captures the Provider references it is
   * given when create runs, so a provider still null at that point would be captured as null and
   * fail on its first get.
   */
  private void initialize(final MainPresenter2 mainPresenterParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first result, so the model and the repository built from it exist
    // once per component. The model is created only when the repository is first requested.
    this.mainRepository = DoubleCheck.provider(MainModuleModelFactory.create(mainPresenterParam, (this.mainModel =
        DoubleCheck.provider(MainModelFactory.create(armsLifecycles, gsonProvider, applicationProvider)))));
    this.mainDataSource = DoubleCheck.provider(MainRouterFactory.create(mainPresenterParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Nothing is built yet. The whole chain runs on the first mainPresenter.get(), so a null
    // returned by appComponent surfaces then, inside inject.
    this.mainPresenter = DoubleCheck.provider(MainPresenterFactory.create(mainRepository, mainDataSource,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Every inject call on this component sets the same presenter but a new EmptyInject.
   */
  private MainActivity injectMembers(MainActivity instance) {
    com.jess.arms.base.b_2.a(instance, mainPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMembers(activity);
  }

  private DaggerMainComponent(final MainPresenter2 mainPresenterParam,
      final com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(mainPresenterParam, appComponentParam);
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      // Calls appComponent on every get with no caching of its own. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c.b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsLifecycleProvider implements Provider<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ArmsLifecycleProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both values are required. Setters reject null at once, and a repeated call replaces the
   * earlier value.
   */
  public static final class MainComponentBuilder {
    private MainPresenter2 mainModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private MainComponentBuilder() {
    }

    public MainComponentBuilder mainModule(MainPresenter2 mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainActivityInjector build() {
      // Throws IllegalStateException if a setter was never called. Each build returns a new
      // component with its own cached instances.
      Preconditions.checkBuilderRequirement(mainModule, MainPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
