/*
 * Wires the dependencies of BindPhoneByCodeActivity. The builder collects a BindPhoneByCodeModule
 * and an AppComponent, and build() passes both to the private constructor. initialize() then
 * chains providers: app-wide objects from the AppComponent feed the BindPhoneByCodeModel, the
 * module turns that model into an AccountExtraModel and also supplies a SecondaryView, and those
 * two plus shared app services feed the presenter. inject() reads the presenter and sets it on the
 * activity together with a fresh EmptyInject. The provider fields are assigned only in
 * initialize(), so they are complete before any inject() call.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.AccountExtraModel;
import mine.main.contract.SecondaryView;
import mine.main.di.module.BindPhoneByCodeFactory;
import mine.main.di.module.BindPhoneByCodeModule;
import mine.main.di.module.BindPhoneByCodeViewFactory;
import mine.main.mvp.model.BindPhoneByCodeModel;
import mine.main.mvp.model.BindPhoneByCodeModelFactory;
import mine.main.mvp.presenter.BindPhoneByCodePresenter;
import mine.main.mvp.presenter.BindPhoneByCodePresenterFactory;
import mine.main.mvp.ui.activity.BindPhoneByCodeActivity;

/**
 * ================================================
 * 这是一个将 {@link BindPhoneByCodeModule} 中提供的依赖注入 {@link BindPhoneByCodeActivity} 的注入器
 *
 * ================================================
 */
public final class BindPhoneByCodeComponent implements BindPhoneByCodeActivityInjector {
  /**
   * Wrapped in DoubleCheck, so one BindPhoneByCodeModel is built per component and every later
   * get() returns it.
   */
  private Provider<BindPhoneByCodeModel> bindPhoneByCodeModelProvider;

  /**
   * A non-caching adapter over AppComponent.repositoryManager(). It supplies IRepositoryManager,
   * while appManagerSupplierProvider supplies AppManager.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * A cached provider of the module's AccountExtraModel, built from the single cached
   * BindPhoneByCodeModel.
   */
  private Provider<AccountExtraModel> accountExtraModelProvider;

  private Provider<SecondaryView> secondaryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerSupplierProvider;

  /**
   * A cached presenter provider, so every inject() on this component receives the same presenter
   * instance.
   */
  private Provider<BindPhoneByCodePresenter> bindPhoneByCodePresenterProvider;

  private BindPhoneByCodeComponent(
      BindPhoneByCodeModule bindPhoneByCodeModuleParam, AppComponent appComponentParam) {

    // All wiring finishes here, before the constructor returns, so inject() never meets an
    // unassigned provider field.
    initialize(bindPhoneByCodeModuleParam, appComponentParam);
  }

  public static BindPhoneByCodeComponentBuilder builder() {
    return new BindPhoneByCodeComponentBuilder();
  }

  private void initialize(
      final BindPhoneByCodeModule bindPhoneByCodeModuleParam,
      final AppComponent appComponentParam) {
    // The three app-level adapters must be assigned before the model factory below, because
    // create() receives the field values as they stand at the call; moving these lines later would
    // hand it nulls.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build the model and every later get() return that same
    // object, with the creation guarded if threads race.
    this.bindPhoneByCodeModelProvider =
        dagger.internal.DoubleCheck.provider(
            BindPhoneByCodeModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model provider and exposes the result as an
    // AccountExtraModel, so this depends on bindPhoneByCodeModelProvider being set just above.
    this.accountExtraModelProvider =
        dagger.internal.DoubleCheck.provider(
            BindPhoneByCodeFactory.create(
                bindPhoneByCodeModuleParam, bindPhoneByCodeModelProvider));
    this.secondaryViewProvider =
        dagger.internal.DoubleCheck.provider(BindPhoneByCodeViewFactory.create(bindPhoneByCodeModuleParam));
    // These adapters need only the AppComponent, but they must still exist before the presenter
    // factory that takes them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerSupplierProvider = new IntegrationManagerProvider(appComponentParam);
    // The presenter factory is created last because it takes the model and view providers from the
    // module plus four app-level providers. Creating it builds nothing yet; the presenter is first
    // made when inject() calls get().
    this.bindPhoneByCodePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BindPhoneByCodePresenterFactory.create(
                accountExtraModelProvider,
                secondaryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerSupplierProvider));
  }

  @Override
  public void inject(BindPhoneByCodeActivity activity) {
    injectBindPhoneByCodeActivity(activity);
  }

  /**
   * Sets the presenter through the base activity injector, then a new EmptyInject through the base
   * MVP activity injector. The first call creates the cached presenter, and later calls reuse it.
   */
  private BindPhoneByCodeActivity injectBindPhoneByCodeActivity(BindPhoneByCodeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bindPhoneByCodePresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * A thin adapter over the app component that calls repositoryManager() on every get() and caches nothing. The
   * other nested providers differ only in the method they call.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider
      implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ================================================
   * 这是构建 {@link BindPhoneByCodeComponent} 实例的创建者
   *
   *
   * ================================================
   */
  public static final class BindPhoneByCodeComponentBuilder {
    /**
     * Required: build() fails if this setter was never called.
     */
    private BindPhoneByCodeModule bindPhoneByCodeModule;

    private AppComponent appComponent;

    private BindPhoneByCodeComponentBuilder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when either
     * input is null, so a builder without its module or AppComponent fails here rather than during
     * injection. The return type is the injector interface, which keeps the component class out of
     * callers' hands.
     */
    public BindPhoneByCodeActivityInjector build() {
      Preconditions.checkBuilderRequirement(bindPhoneByCodeModule, BindPhoneByCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindPhoneByCodeComponent(bindPhoneByCodeModule, appComponent);
    }

    public BindPhoneByCodeComponentBuilder bindPhoneByCodeModule(
        BindPhoneByCodeModule bindPhoneByCodeModule) {
      // A null argument fails at once with a NullPointerException; calling the setter twice keeps
      // the last value.
      this.bindPhoneByCodeModule = Preconditions.checkNotNull(bindPhoneByCodeModule);
      return this;
    }

    public BindPhoneByCodeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
