package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.GoodsExtraModel;
import mine.main.contract.GoodsExtraView;
import mine.main.di.module.PrivacyServiceFactory;
import mine.main.di.module.PrivacySettingModule;
import mine.main.di.module.PrivacySettingViewFactory;
import mine.main.mvp.model.PrivacySettingModel;
import mine.main.mvp.model.PrivacySettingModelFactory;
import mine.main.mvp.presenter.PrivacySettingPresenter;
import mine.main.mvp.presenter.PrivacySettingPresenterFactory;
import mine.main.mvp.ui.activity.PrivacySettingActivity;

/**
 * Injector for PrivacySettingActivity. It wires app-wide objects from the app component together
 * with the screen parts from PrivacySettingModule.
 */
public final class PrivacySettingComponentImpl implements PrivacySettingActivityInjector {
  private f.a.a_2<com.jess.arms.integration.l> configModuleProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<GoodsExtraModel> privacySettingRepository;

  private f.a.a_2<PrivacySettingModel> privacySettingModel;

  private f.a.a_2<GoodsExtraView> privacySettingView;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoader;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<PrivacySettingPresenter> privacySettingPresenter;

  /**
   * Private, so the builder, which requires both arguments, is the only way in.
   */
  private PrivacySettingComponentImpl(PrivacySettingModule privacySettingModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(privacySettingModuleParam, appComponentParam);
  }

  public static PrivacySettingComponentBuilder builder() {
    return new PrivacySettingComponentBuilder();
  }

  /**
   * Each factory gets the field's value at call time, so any provider must be set before the line
   * that hands it on. Reordering would pass null to the dependent factory.
   */
  private void initialize(final PrivacySettingModule privacySettingModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.configModuleProvider = new ConfigModuleProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    // Shared by the model factory and the presenter factory below.
    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.privacySettingModel =
        d.c.a_2.b(
            PrivacySettingModelFactory.create(
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // Depends on privacySettingModel and therefore follows it, even though the field is declared
    // ahead of it.
    this.privacySettingRepository =
        d.c.a_2.b(
            PrivacySettingViewFactory.create(privacySettingModuleParam, this.privacySettingModel));

    // Takes only the module, so its position relative to the model steps does not matter.
    this.privacySettingView =
        d.c.a_2.b(PrivacyServiceFactory.create(privacySettingModuleParam));

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // Assigned last because it takes six fields built above, including the shared application
    // provider.
    this.privacySettingPresenter =
        d.c.a_2.b(
            PrivacySettingPresenterFactory.create(
                privacySettingRepository ,
                privacySettingView ,
                rxErrorHandler ,
                applicationProvider ,
                imageLoader ,
                appManager));
  }

  /**
   * The presenter is looked up at injection time, not at build time. Each call also receives a
   * fresh EmptyInject.
   */
  private PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.privacySettingPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(PrivacySettingActivity activity) {
    injectPrivacySettingActivity(activity);
  }

  /**
   * Holds the app component and asks it again on every get() instead of storing the result once.
   */
  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return d.c.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c.b_2 get() {
      return d.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements f.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d.c.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigModuleProvider implements f.a.a_2<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ConfigModuleProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
      return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters are required before build(). Each returns the builder for chaining, and a
   * repeated call overwrites the earlier value.
   */
  public static final class PrivacySettingComponentBuilder {
    private PrivacySettingModule privacySettingModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private PrivacySettingComponentBuilder() {
    }

    public PrivacySettingComponentBuilder module(PrivacySettingModule privacySettingModule) {
      this.privacySettingModule = d.c.d_2.b(privacySettingModule);
      return this;
    }

    public PrivacySettingComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    /**
     * Creates a new component per call from the stored module and app component. Separate calls
     * share no providers.
     */
    public PrivacySettingActivityInjector build() {
      d.c.d_2.a(privacySettingModule, PrivacySettingModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PrivacySettingComponentImpl(privacySettingModule, appComponent);
    }
  }
}
