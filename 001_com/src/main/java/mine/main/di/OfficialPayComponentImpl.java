package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.PayModel;
import mine.main.contract.PayView;
import mine.main.di.module.OfficialPayFactory;
import mine.main.di.module.OfficialPayModule;
import mine.main.di.module.OfficialPayViewFactory;
import mine.main.mvp.model.OfficialPayModel;
import mine.main.mvp.model.OfficialPayModelFactory;
import mine.main.mvp.presenter.OfficialPayPresenter;
import mine.main.mvp.presenter.OfficialPayPresenterFactory;
import mine.main.mvp.ui.activity.OfficialPayActivity;

/**
 * Per-screen injector for OfficialPayActivity. Objects shared across the app come from the app
 * component; screen-specific ones come from OfficialPayModule.
 */
public final class OfficialPayComponentImpl implements OfficialPayActivityInjector {
  private f.a.a_2<com.jess.arms.integration.l> configModuleProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<PayModel> officialPayRepository;

  private f.a.a_2<OfficialPayModel> officialPayModel;

  private f.a.a_2<PayView> officialPayView;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoader;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<OfficialPayPresenter> officialPayPresenter;

  /**
   * Private, so instances come only through the builder, which requires both arguments before it
   * calls here.
   */
  private OfficialPayComponentImpl(OfficialPayModule officialPayModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(officialPayModuleParam, appComponentParam);
  }

  public static OfficialPayComponentBuilder builder() {
    return new OfficialPayComponentBuilder();
  }

  /**
   * Order matters because each factory receives the current field value. A provider must be
   * assigned before any line that passes it on, or the later factory is handed null.
   */
  private void initialize(final OfficialPayModule officialPayModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.configModuleProvider = new ConfigModuleProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    // This single provider object is shared by the model factory and the presenter factory.
    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.officialPayModel =
        d.c.a_2.b(
            OfficialPayModelFactory.create(
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // Declared before officialPayModel but must be built after it, because it takes that field as
    // input.
    this.officialPayRepository =
        d.c.a_2.b(
            OfficialPayFactory.provideOfficialPay(officialPayModuleParam, this.officialPayModel));

    this.officialPayView =
        d.c.a_2.b(OfficialPayViewFactory.create(officialPayModuleParam));

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // Built last because it consumes six of the fields assigned above.
    this.officialPayPresenter =
        d.c.a_2.b(
            OfficialPayPresenterFactory.create(
                officialPayRepository ,
                officialPayView ,
                rxErrorHandler ,
                applicationProvider ,
                imageLoader ,
                appManager));
  }

  /**
   * The presenter is obtained when an activity is injected, not when the component is built. Each
   * call also creates a new EmptyInject.
   */
  private OfficialPayActivity injectOfficialPayActivity(OfficialPayActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.officialPayPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(OfficialPayActivity activity) {
    injectOfficialPayActivity(activity);
  }

  /**
   * Reads the app component on every get() rather than keeping a value from construction. The
   * other nested providers follow the same pattern.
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
   * Both setters must be called before build(). Each returns the builder so calls can chain, and
   * calling a setter again replaces the earlier value.
   */
  public static final class OfficialPayComponentBuilder {
    private OfficialPayModule officialPayModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private OfficialPayComponentBuilder() {
    }

    public OfficialPayComponentBuilder module(OfficialPayModule officialPayModule) {
      this.officialPayModule = d.c.d_2.b(officialPayModule);
      return this;
    }

    public OfficialPayComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    /**
     * Each call makes a new component over the same module and app component. Any state held per
     * component is therefore not shared between the results.
     */
    public OfficialPayActivityInjector build() {
      d.c.d_2.a(officialPayModule, OfficialPayModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new OfficialPayComponentImpl(officialPayModule, appComponent);
    }
  }
}
