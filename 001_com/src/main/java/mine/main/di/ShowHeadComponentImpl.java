package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.EditUserInfoDetailModel;
import mine.main.contract.EditUserInfoDetailView;
import mine.main.di.module.ShowHeadModule;
import mine.main.di.module.ShowHeadServiceFactory;
import mine.main.di.module.ShowHeadViewFactory;
import mine.main.mvp.model.ShowHeadActivityModel;
import mine.main.mvp.model.ShowHeadActivityModelFactory;
import mine.main.mvp.presenter.ShowHeadActivityPresenter;
import mine.main.mvp.presenter.ShowHeadActivityPresenterFactory;
import mine.main.mvp.ui.activity.ShowHeadActivity;

/**
 * Injector for ShowHeadActivity. Shared objects come from the app component, and screen-specific
 * ones from ShowHeadModule.
 */
public final class ShowHeadComponentImpl implements ShowHeadActivityInjector {
  private f.a.a_2<com.jess.arms.integration.l> configModuleProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<EditUserInfoDetailModel> showHeadRepository;

  private f.a.a_2<ShowHeadActivityModel> showHeadActivityModel;

  private f.a.a_2<EditUserInfoDetailView> showHeadView;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoader;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<ShowHeadActivityPresenter> showHeadActivityPresenter;

  /**
   * Only the builder calls this, after both arguments have been supplied.
   */
  private ShowHeadComponentImpl(ShowHeadModule showHeadModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(showHeadModuleParam, appComponentParam);
  }

  public static ShowHeadComponentBuilder builder() {
    return new ShowHeadComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because each factory receives the value a field holds
   * when it is called. A provider used before assignment would arrive as null.
   */
  private void initialize(final ShowHeadModule showHeadModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.configModuleProvider = new ConfigModuleProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    // One provider object serves both showHeadActivityModel and the presenter.
    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.showHeadActivityModel =
        d.c.a_2.b(
            ShowHeadActivityModelFactory.create(
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // Takes showHeadActivityModel, so it must stay below that assignment despite being declared
    // first.
    this.showHeadRepository =
        d.c.a_2.b(
            ShowHeadViewFactory.create(showHeadModuleParam, this.showHeadActivityModel));

    // Depends only on the module, not on other fields.
    this.showHeadView =
        d.c.a_2.b(ShowHeadServiceFactory.create(showHeadModuleParam));

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // Kept last; it needs the repository, the view and the four app-level providers.
    this.showHeadActivityPresenter =
        d.c.a_2.b(
            ShowHeadActivityPresenterFactory.create(
                showHeadRepository ,
                showHeadView ,
                rxErrorHandler ,
                applicationProvider ,
                imageLoader ,
                appManager));
  }

  /**
   * The presenter is fetched per injection. A new EmptyInject is created on each call, and the
   * same instance is returned.
   */
  private ShowHeadActivity injectShowHeadActivity(ShowHeadActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.showHeadActivityPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(ShowHeadActivity activity) {
    injectShowHeadActivity(activity);
  }

  /**
   * Defers reading the app component until get() and repeats the read on every call.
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
   * Both setters must run before build(). They chain, and a later call replaces the stored value.
   */
  public static final class ShowHeadComponentBuilder {
    private ShowHeadModule showHeadModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private ShowHeadComponentBuilder() {
    }

    public ShowHeadComponentBuilder module(ShowHeadModule showHeadModule) {
      this.showHeadModule = d.c.d_2.b(showHeadModule);
      return this;
    }

    public ShowHeadComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    /**
     * Each call yields a new component from the stored pair, and separate results share no
     * providers.
     */
    public ShowHeadActivityInjector build() {
      d.c.d_2.a(showHeadModule, ShowHeadModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new ShowHeadComponentImpl(showHeadModule, appComponent);
    }
  }
}
