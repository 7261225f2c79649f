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

import tools.main.di.module.CreatTimerHelperFactory;
import tools.main.di.module.CreatTimerPresenterFactory;
import tools.main.di.module.CreateTimerPresenter;
import tools.main.contract.CreateTimerModelContract;
import tools.main.contract.CreateTimerViewContract;
import tools.main.mvp.model.CreatTimerModel;
import tools.main.mvp.model.CreatTimerModelFactory;
import tools.main.mvp.presenter.CreatTimerPresenter;
import tools.main.mvp.ui.activity.CreateTimerActivity;

/**
 * Gives CreateTimerActivity its presenter. The whole provider graph is wired once, in the
 * constructor, from one module and one app component.
 */
public final class DaggerCreateTimerComponent implements CreateTimerActivityInjector {
  /**
   * Every provider field below is assigned only in initialize and never reassigned afterwards.
   */
  private a_2<g_2> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<b_2> imageLoaderProvider;

  private a_2<l> armsComponent;

  private a_2<Gson> gsonProvider;

  private a_2<CreateTimerViewContract> dataProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<CreatTimerModel> modelProvider;

  private a_2<CreateTimerModelContract> repositoryProvider;

  private a_2<CreatTimerPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DaggerCreateTimerComponent(CreateTimerPresenter module, com.jess.arms.a.a.a_2 appComponent) {

    initialize(module, appComponent);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory gets the fields' current values, and a field not yet assigned
   * is still null. A provider must therefore be assigned above any line that passes it on.
   */
  private void initialize(final CreateTimerPresenter module, final com.jess.arms.a.a.a_2 appComponent) {


    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Needs the repository, Gson and Application providers set just above.
    this.modelProvider = d.c.a_2
        .b(CreatTimerModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    // Takes modelProvider, so it must stay below line 63.
    this.repositoryProvider = d.c.a_2
        .b(CreatTimerPresenterFactory.create(module, modelProvider));
    // Depends only on the module, so it just has to come before presenterProvider.
    this.dataProvider = d.c.a_2
        .b(CreatTimerHelperFactory.create(module));
    // These three feed only presenterProvider and may move, as long as they stay above it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Comes last because it takes six providers. applicationProvider here is the same instance the
    // model factory received.
    this.presenterProvider = d.c.a_2
        .b(tools.main.mvp.presenter.CreatTimerPresenterFactory
            .create(repositoryProvider, dataProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CreateTimerActivity activity) {
    injectActivity(activity);
  }

  private CreateTimerActivity injectActivity(CreateTimerActivity instance) {
    // The presenter is fetched from its provider on every injection, before the other member is
    // set.
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    // A new EmptyInject is made per call, so no two injected activities share one.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * The fields stay null until their setter runs, and build() fills in no defaults.
   */
  public static final class Builder {
    private CreateTimerPresenter module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder setArmsComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    /**
     * Each field is handed to d_2.a with its expected class before the component is constructed.
     */
    public CreateTimerActivityInjector build() {
      d_2.a(module, tools.main.di.module.CreateTimerPresenter.class);
      d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCreateTimerComponent(module, appComponent);
    }

    public Builder setModule(CreateTimerPresenter module) {
      this.module = d_2.b(module);
      return this;
    }
  }

  /**
   * Asks the app component again on every get() rather than keeping the result. The accompanying
   * message states that a null return is not allowed.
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
