/*
 * Prepares a TimerEdtBgAndColorV2Activity by injecting a presenter and an EmptyInject into it.
 * Builder must receive both a TimerEdtBgAndColorV2Presenter2 module and an AppComponent before
 * build constructs the component, which calls initialize once. There the AppComponent's repository
 * manager, Gson and Application feed a cached model, the module yields a cached model contract
 * from that model and a cached view contract, and these join RxErrorHandler, ImageLoader and
 * AppManager as the six inputs of a cached presenter. Every provider built from the AppComponent
 * asks it afresh on each get.
 */
package tools.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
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

public final class DaggerTimerEdtBgAndColorV2Component implements TimerEdtBgAndColorV2ActivityInjector {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * IRepositoryManager provider read from the AppComponent; consumed only by the model factory.
   */
  private Provider<IRepositoryManager> armsComponent;

  private Provider<Gson> gsonProvider;

  /**
   * View contract built from the module via TimerEdtHelperFactory and cached per component; second
   * argument to the presenter factory.
   */
  private Provider<TimerEdtBgAndColorV2ViewContract> dataProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TimerEdtBgAndColorV2Model> modelProvider;

  /**
   * The model contract made by TimerEdtPresenterFactory from the module and the cached model;
   * first argument to the presenter factory.
   */
  private Provider<TimerEdtBgAndColorV2ModelContract> repositoryProvider;

  private Provider<TimerEdtBgAndColorV2Presenter> presenterProvider;

  /**
   * Private; only the Builder creates instances, and only after checking both inputs.
   */
  private DaggerTimerEdtBgAndColorV2Component(TimerEdtBgAndColorV2Presenter2 module,
      com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final TimerEdtBgAndColorV2Presenter2 module,
      final com.jess.arms.di.component.AppComponent appComponent) {


    // Each factory below receives the field values at the moment it is created, so these three
    // AppComponent providers must be assigned before the model factory uses them, and the same
    // holds for every later step.
    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck builds the model lazily on the first get and hands out that same instance
    // afterwards.
    this.modelProvider = dagger.internal.DoubleCheck
        .provider(TimerEdtBgAndColorV2ModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    // Must come after modelProvider, which it receives as input.
    this.repositoryProvider = dagger.internal.DoubleCheck
        .provider(TimerEdtPresenterFactory.create(module, modelProvider));
    this.dataProvider = dagger.internal.DoubleCheck
        .provider(TimerEdtHelperFactory.create(module));
    // These three AppComponent providers have to exist before the presenter factory below captures
    // them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached presenter: for example, two inject calls on one component both assign the same
    // presenter object.
    this.presenterProvider = dagger.internal.DoubleCheck
        .provider(tools.main.mvp.presenter.TimerEdtBgAndColorV2PresenterFactory
            .create(repositoryProvider, dataProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TimerEdtBgAndColorV2Activity activity) {
    // injectActivity returns the activity, but that value is not needed here.
    injectActivity(activity);
  }

  private TimerEdtBgAndColorV2Activity injectActivity(TimerEdtBgAndColorV2Activity instance) {
    // The first get constructs the presenter with its six providers; later injections through this
    // component reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // EmptyInject is made new on every call rather than cached.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Stores the module and AppComponent until build; both setters are required, in any order.
   */
  public static final class Builder {
    private TimerEdtBgAndColorV2Presenter2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException immediately, so a null never reaches build.
     */
    public Builder setArmsComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fields are passed to Preconditions.checkBuilderRequirement with their expected class before the component is built.
     */
    public TimerEdtBgAndColorV2ActivityInjector build() {
      // Throws IllegalStateException when setModule was never called; the next line checks the
      // AppComponent the same way.
      Preconditions.checkBuilderRequirement(module, tools.main.di.module.TimerEdtBgAndColorV2Presenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each call creates a separate component whose caches, and so whose presenter, are not
      // shared with earlier builds.
      return new DaggerTimerEdtBgAndColorV2Component(module, appComponent);
    }

    public Builder setModule(TimerEdtBgAndColorV2Presenter2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Calls appComponent.appManager on every get with no caching; a null return throws
   * NullPointerException with the message below, and each other nested provider does the same for
   * its own method.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
