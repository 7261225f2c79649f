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

import tools.main.di.module.TimerEdtBgAndColorV2Presenter2;
import tools.main.di.module.TimerEdtHelperFactory;
import tools.main.di.module.TimerEdtPresenterFactory;
import tools.main.contract.TimerEdtBgAndColorV2ModelContract;
import tools.main.contract.TimerEdtBgAndColorV2ViewContract;
import tools.main.mvp.model.TimerEdtBgAndColorV2Model;
import tools.main.mvp.model.TimerEdtBgAndColorV2ModelFactory;
import tools.main.mvp.presenter.TimerEdtBgAndColorV2Presenter;
import tools.main.mvp.ui.activity.TimerEdtBgAndColorV2Activity;

/**
 * Gives TimerEdtBgAndColorV2Activity its presenter. The providers are all wired once, in the
 * constructor, from the module and the app component.
 */
public final class DaggerTimerEdtBgAndColorV2Component implements TimerEdtBgAndColorV2ActivityInjector {
  /**
   * The provider fields are set in initialize only and never reassigned.
   */
  private a_2<g_2> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<b_2> imageLoaderProvider;

  private a_2<l> armsComponent;

  private a_2<Gson> gsonProvider;

  private a_2<TimerEdtBgAndColorV2ViewContract> dataProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<TimerEdtBgAndColorV2Model> modelProvider;

  private a_2<TimerEdtBgAndColorV2ModelContract> repositoryProvider;

  private a_2<TimerEdtBgAndColorV2Presenter> presenterProvider;

  /**
   * Private. Instances are created only through Builder.build().
   */
  private DaggerTimerEdtBgAndColorV2Component(TimerEdtBgAndColorV2Presenter2 module,
      com.jess.arms.a.a.a_2 appComponent) {

    initialize(module, appComponent);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Keep this order. A factory captures the fields as they are when it is called, and an
   * unassigned field is null. So each provider has to be assigned before any statement that hands
   * it on.
   */
  private void initialize(final TimerEdtBgAndColorV2Presenter2 module,
      final com.jess.arms.a.a.a_2 appComponent) {


    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Consumes the repository, Gson and Application providers set directly above.
    this.modelProvider = d.c.a_2
        .b(TimerEdtBgAndColorV2ModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    // Wraps modelProvider and so must stay after line 637.
    this.repositoryProvider = d.c.a_2
        .b(TimerEdtPresenterFactory.create(module, modelProvider));
    // Needs only the module. Its sole constraint is to sit above presenterProvider.
    this.dataProvider = d.c.a_2
        .b(TimerEdtHelperFactory.create(module));
    // These three serve only presenterProvider. They may be reordered while they remain above it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Has to be last because it takes six providers. Its applicationProvider is the same one the
    // model factory received.
    this.presenterProvider = d.c.a_2
        .b(tools.main.mvp.presenter.TimerEdtBgAndColorV2PresenterFactory
            .create(repositoryProvider, dataProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TimerEdtBgAndColorV2Activity activity) {
    injectActivity(activity);
  }

  private TimerEdtBgAndColorV2Activity injectActivity(TimerEdtBgAndColorV2Activity instance) {
    // On every injection the presenter is taken from its provider first, then the other member is
    // set.
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    // Each call builds its own EmptyInject, so none is shared across activities.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * A field is null until its setter is called. build() provides no fallback.
   */
  public static final class Builder {
    private TimerEdtBgAndColorV2Presenter2 module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder setArmsComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    /**
     * Both fields are passed to d_2.a with their expected class before the component is built.
     */
    public TimerEdtBgAndColorV2ActivityInjector build() {
      d_2.a(module, tools.main.di.module.TimerEdtBgAndColorV2Presenter2.class);
      d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerTimerEdtBgAndColorV2Component(module, appComponent);
    }

    public Builder setModule(TimerEdtBgAndColorV2Presenter2 module) {
      this.module = d_2.b(module);
      return this;
    }
  }

  /**
   * Queries the app component each time get() runs instead of keeping the value. The message
   * supplied with it states a null return is not allowed.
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
