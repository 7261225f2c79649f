package tools.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.jess.arms.base.e_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import app.di.support.d_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import tools.main.di.module.TimerDetailHelperFactory;
import tools.main.di.module.TimerDetailPresenter2;
import tools.main.di.module.TimerDetailPresenterFactory;
import tools.main.contract.TimerDetailModelContract;
import tools.main.contract.TimerDetailViewContract;
import tools.main.mvp.model.TimerDetailModel;
import tools.main.mvp.model.TimerDetailModelFactory;
import tools.main.mvp.presenter.TimerDetailPresenter;
import tools.main.mvp.ui.fragment.TimerDetailFragment;

/**
 * Gives TimerDetailFragment its presenter. The provider graph is built once, in the constructor,
 * from the module and the app component.
 */
public final class DaggerTimerDetailComponent implements TimerDetailFragmentInjector {
  /**
   * Each provider field is assigned once, in initialize, and left unchanged after.
   */
  private a_2<g_2> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<b_2> imageLoaderProvider;

  private a_2<l> armsComponent;

  private a_2<Gson> gsonProvider;

  private a_2<TimerDetailViewContract> dataProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<TimerDetailModel> modelProvider;

  private a_2<TimerDetailModelContract> repositoryProvider;

  private a_2<TimerDetailPresenter> presenterProvider;

  /**
   * Private, so instances can only be obtained through Builder.build().
   */
  private DaggerTimerDetailComponent(TimerDetailPresenter2 module, com.jess.arms.a.a.a_2 appComponent) {

    initialize(module, appComponent);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The order encodes dependencies. Factories receive the fields' values at call time, and any
   * field not yet assigned is null. Keep every provider assigned above the lines that pass it.
   */
  private void initialize(final TimerDetailPresenter2 module, final com.jess.arms.a.a.a_2 appComponent) {


    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Relies on the three app-component providers assigned just above.
    this.modelProvider = d.c.a_2
        .b(TimerDetailModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    // Needs modelProvider, so it has to follow line 444.
    this.repositoryProvider = d.c.a_2
        .b(TimerDetailPresenterFactory.create(module, modelProvider));
    // Depends on the module only. It merely has to precede presenterProvider.
    this.dataProvider = d.c.a_2
        .b(TimerDetailHelperFactory.create(module));
    // Only presenterProvider uses these three, so their order is free as long as they stay above
    // it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Placed last since it takes six providers. It shares applicationProvider with the model
    // factory.
    this.presenterProvider = d.c.a_2
        .b(tools.main.mvp.presenter.TimerDetailPresenterFactory
            .create(repositoryProvider, dataProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TimerDetailFragment fragment) {
    injectFragment(fragment);
  }

  private TimerDetailFragment injectFragment(TimerDetailFragment instance) {
    // Fragment counterpart of the activity injection: the presenter comes from its provider on
    // each call.
    e_2.
  a(instance, presenterProvider.get());
    // A new EmptyInject per call, so fragments never share one.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Each field stays null until its setter runs. build() does not default either one.
   */
  public static final class Builder {
    private TimerDetailPresenter2 module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder setArmsComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    /**
     * Passes each field with its expected class to d_2.a before constructing the component.
     */
    public TimerDetailFragmentInjector build() {
      d_2.a(module, tools.main.di.module.TimerDetailPresenter2.class);
      d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerTimerDetailComponent(module, appComponent);
    }

    public Builder setModule(TimerDetailPresenter2 module) {
      this.module = d_2.b(module);
      return this;
    }
  }

  /**
   * Re-reads the app component on every get() rather than storing the result. Its message says a
   * null return is not allowed.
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
