/*
 * Builds the object graph for BindingPhoneActivity from a BindingPhoneModule and an AppComponent,
 * both supplied through the builder. initialize() links providers in dependency order:
 * AppComponent adapters, then the cached BindingPhoneModel, then the module's NotifyExtraModel and
 * NotifyBaseView, and finally the cached presenter. inject() places that presenter and a new
 * EmptyInject into the activity. Because the model, view and presenter providers cache their
 * results, repeated injections through one component share those objects.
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

import mine.main.contract.NotifyBaseView;
import mine.main.contract.NotifyExtraModel;
import mine.main.di.module.BindingPhoneFactory;
import mine.main.di.module.BindingPhoneModule;
import mine.main.di.module.BindingPhoneViewFactory;
import mine.main.mvp.model.BindingPhoneModel;
import mine.main.mvp.model.BindingPhoneModelFactory;
import mine.main.mvp.presenter.BindingPhonePresenter;
import mine.main.mvp.presenter.BindingPhonePresenterFactory;
import mine.main.mvp.ui.activity.BindingPhoneActivity;

/**
 * ================================================
 * 这是一个将 {@link BindingPhoneModule} 中提供的依赖注入 {@link BindingPhoneActivity} 的注入器
 *
 * ================================================
 */
public final class BindingPhoneComponent implements BindingPhoneActivityInjector {
  /**
   * Cached via DoubleCheck, so the module's NotifyExtraModel always wraps this single
   * BindingPhoneModel.
   */
  private Provider<BindingPhoneModel> bindingPhoneModelProvider;

  /**
   * Serves IRepositoryManager by asking the AppComponent on each get(); the AppManager type comes
   * from appManagerSupplierProvider instead.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The module's NotifyExtraModel, cached so the presenter and any later lookups get one instance.
   */
  private Provider<NotifyExtraModel> notifyExtraModelProvider;

  /**
   * The module's NotifyBaseView, cached; it depends only on the module, not on the AppComponent.
   */
  private Provider<NotifyBaseView> notifyBaseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerSupplierProvider;

  /**
   * A cached presenter: every inject() call on this component hands out the same presenter object.
   */
  private Provider<BindingPhonePresenter> bindingPhonePresenterProvider;

  private BindingPhoneComponent(
      BindingPhoneModule bindingPhoneModuleParam, AppComponent appComponentParam) {

    // The constructor only delegates to initialize(); the builder guarantees both arguments are
    // non-null.
    initialize(bindingPhoneModuleParam, appComponentParam);
  }

  public static BindingPhoneComponentBuilder builder() {
    return new BindingPhoneComponentBuilder();
  }

  private void initialize(
      final BindingPhoneModule bindingPhoneModuleParam, final AppComponent appComponentParam) {
    // Assigned first, because the factories below take these fields' current values; a factory
    // created before them would hold null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model needs the repository manager, Gson and Application; DoubleCheck makes the first
    // get() build it and later calls reuse it.
    this.bindingPhoneModelProvider =
        dagger.internal.DoubleCheck.provider(
            BindingPhoneModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Must follow bindingPhoneModelProvider, since the module factory takes that provider as an
    // argument.
    this.notifyExtraModelProvider =
        dagger.internal.DoubleCheck.provider(
            BindingPhoneFactory.create(bindingPhoneModuleParam, bindingPhoneModelProvider));
    this.notifyBaseViewProvider =
        dagger.internal.DoubleCheck.provider(BindingPhoneViewFactory.create(bindingPhoneModuleParam));
    // These three adapters query the AppComponent on every get() and are needed only by the
    // presenter factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerSupplierProvider = new IntegrationManagerProvider(appComponentParam);
    // Created last because it depends on six providers set above. No object is built here; the
    // presenter is made on the first get().
    this.bindingPhonePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BindingPhonePresenterFactory.create(
                notifyExtraModelProvider,
                notifyBaseViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerSupplierProvider));
  }

  @Override
  public void inject(BindingPhoneActivity activity) {
    injectBindingPhoneActivity(activity);
  }

  /**
   * The presenter goes in through the base activity injector and a freshly created EmptyInject
   * through the base MVP activity injector. Only the first call here creates the presenter.
   */
  private BindingPhoneActivity injectBindingPhoneActivity(BindingPhoneActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bindingPhonePresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Stores the app component and asks it for repositoryManager() on every get(), keeping no value. The other
   * nested providers differ only in the method called.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null result from repositoryManager() throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ================================================
   * 这是构建 {@link BindingPhoneComponent} 实例的创建者
   *
   *
   * ================================================
   */
  public static final class BindingPhoneComponentBuilder {
    /**
     * Must be set before build(), or build() throws IllegalStateException naming
     * BindingPhoneModule.
     */
    private BindingPhoneModule bindingPhoneModule;

    private AppComponent appComponent;

    private BindingPhoneComponentBuilder() {}

    /**
     * Both checks run before construction, so a component never exists with a null module or
     * AppComponent.
     */
    public BindingPhoneActivityInjector build() {
      Preconditions.checkBuilderRequirement(bindingPhoneModule, BindingPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindingPhoneComponent(bindingPhoneModule, appComponent);
    }


    public BindingPhoneComponentBuilder bindingPhoneModule(
        BindingPhoneModule bindingPhoneModule) {
      // Rejects null immediately with a NullPointerException; returns this so calls can be
      // chained.
      this.bindingPhoneModule = Preconditions.checkNotNull(bindingPhoneModule);
      return this;
    }

    /**
     * Same null rule as the module setter; setting it again replaces the earlier value.
     */
    public BindingPhoneComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
