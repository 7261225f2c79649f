package tools.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import app.di.support.d_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import tools.main.di.module.TimerCustomColorBgPresenter;
import tools.main.di.module.TimerCustomColorHelperFactory;
import tools.main.di.module.TimerCustomColorPresenterFactory;
import tools.main.contract.CommBgModelContract;
import tools.main.contract.TimerCustomColorBgViewContract;
import tools.main.mvp.model.TimerCustomColoreAndBgModel;
import tools.main.mvp.model.TimerCustomColoreAndBgModelFactory;
import tools.main.mvp.presenter.TimerCustomColoreAndBgPresenter;
import tools.main.mvp.ui.activity.TimerCustomColoreAndBgActivity;

/**
 * Gives TimerCustomColoreAndBgActivity its presenter. All providers are wired once, in the
 * constructor, from the module and the app component.
 */
public final class DaggerTimerCustomColorAndBgComponent implements TimerCustomColoreAndBgActivityInjector {
  /**
   * The provider fields are written only in initialize and are not reassigned later.
   */
  private a_2<g_2> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<b_2> imageLoaderProvider;

  private a_2<l> armsComponent;

  private a_2<Gson> gsonProvider;

  private a_2<TimerCustomColorBgViewContract> dataProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<TimerCustomColoreAndBgModel> modelProvider;

  private a_2<CommBgModelContract> repositoryProvider;

  private a_2<TimerCustomColoreAndBgPresenter> presenterProvider;

  /**
   * Private. The only route to an instance is Builder.build().
   */
  private DaggerTimerCustomColorAndBgComponent(TimerCustomColorBgPresenter module, com.jess.arms.a.a.a_2 appComponent) {

    initialize(module, appComponent);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Statement order is a dependency order. A factory receives whatever the fields hold at that
   * moment, and an unassigned field holds null. Move a line only if every provider it passes is
   * still assigned above it.
   */
  private void initialize(final TimerCustomColorBgPresenter module, final com.jess.arms.a.a.a_2 appComponent) {


    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Uses the three app-component providers created just before it.
    this.modelProvider = d.c.a_2
        .b(TimerCustomColoreAndBgModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    // Wraps modelProvider, so it cannot move above line 253.
    this.repositoryProvider = d.c.a_2
        .b(TimerCustomColorPresenterFactory.create(module, modelProvider));
    // Built from the module alone. Its only constraint is to precede presenterProvider.
    this.dataProvider = d.c.a_2
        .b(TimerCustomColorHelperFactory.create(module));
    // Used only by presenterProvider, so these three may be reordered freely above it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Must be last: it consumes six providers. The applicationProvider passed here is the one the
    // model factory also got.
    this.presenterProvider = d.c.a_2
        .b(tools.main.mvp.presenter.TimerCustomColoreAndBgPresenterFactory
            .create(repositoryProvider, dataProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TimerCustomColoreAndBgActivity activity) {
    injectActivity(activity);
  }

  private TimerCustomColoreAndBgActivity injectActivity(TimerCustomColoreAndBgActivity instance) {
    // Each injection pulls the presenter from presenterProvider first, then sets the remaining
    // member.
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    // A fresh EmptyInject is created per call and never shared between activities.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Until a setter is called its field is null. build() supplies no defaults.
   */
  public static final class Builder {
    private TimerCustomColorBgPresenter module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder setArmsComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    /**
     * Both fields go to d_2.a together with their expected class before the constructor is called.
     */
    public TimerCustomColoreAndBgActivityInjector build() {
      d_2.a(module, tools.main.di.module.TimerCustomColorBgPresenter.class);
      d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerTimerCustomColorAndBgComponent(module, appComponent);
    }

    public Builder setModule(TimerCustomColorBgPresenter module) {
      this.module = d_2.b(module);
      return this;
    }
  }

  /**
   * Calls the app component anew on each get() instead of caching the value. The message passed
   * alongside says a null result is not permitted.
   */
  private static class AppManagerProvider implements a_2<g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return d_2.c(appComponent.e(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d_2.c(appComponent.a(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d_2.c(appComponent.b(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements a_2<b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return d_2.c(appComponent.d(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements a_2<l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return d_2.c(appComponent.g(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.c(appComponent.c(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
