/*
 * Connects a TimerCustomColoreAndBgActivity to a presenter built from a
 * TimerCustomColorBgPresenter module and an AppComponent. A caller goes newBuilder, then setModule
 * and setArmsComponent, then build. The private constructor runs initialize, which links providers
 * in dependency order: AppComponent services feed the model, the module turns the model into a
 * CommBgModelContract and also yields the view contract, and all of these plus three more services
 * feed the presenter. Calling inject assigns that presenter and a new EmptyInject into the
 * activity.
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

import tools.main.di.module.TimerCustomColorBgPresenter;
import tools.main.di.module.TimerCustomColorHelperFactory;
import tools.main.di.module.TimerCustomColorPresenterFactory;
import tools.main.contract.CommBgModelContract;
import tools.main.contract.TimerCustomColorBgViewContract;
import tools.main.mvp.model.TimerCustomColoreAndBgModel;
import tools.main.mvp.model.TimerCustomColoreAndBgModelFactory;
import tools.main.mvp.presenter.TimerCustomColoreAndBgPresenter;
import tools.main.mvp.ui.activity.TimerCustomColoreAndBgActivity;

public final class DaggerTimerCustomColorAndBgComponent implements TimerCustomColoreAndBgActivityInjector {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * The repository manager comes from the AppComponent and feeds only the model factory.
   */
  private Provider<IRepositoryManager> armsComponent;

  private Provider<Gson> gsonProvider;

  /**
   * View contract created from the module alone by TimerCustomColorHelperFactory, cached once per
   * component.
   */
  private Provider<TimerCustomColorBgViewContract> dataProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TimerCustomColoreAndBgModel> modelProvider;

  /**
   * Typed as CommBgModelContract; TimerCustomColorPresenterFactory builds it from the module and
   * the cached modelProvider.
   */
  private Provider<CommBgModelContract> repositoryProvider;

  private Provider<TimerCustomColoreAndBgPresenter> presenterProvider;

  /**
   * Reachable only through Builder.build, which guarantees both arguments are non-null before
   * initialize runs.
   */
  private DaggerTimerCustomColorAndBgComponent(TimerCustomColorBgPresenter module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final TimerCustomColorBgPresenter module, final com.jess.arms.di.component.AppComponent appComponent) {


    // These three must be set first, since the model factory on the next statement is handed
    // whatever the fields hold at that moment; a field still null there would be passed on as
    // null.
    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapped in DoubleCheck, so the model is constructed on the first get and the same instance
    // is returned afterwards.
    this.modelProvider = dagger.internal.DoubleCheck
        .provider(TimerCustomColoreAndBgModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    // Depends on modelProvider, so it has to follow the line above.
    this.repositoryProvider = dagger.internal.DoubleCheck
        .provider(TimerCustomColorPresenterFactory.create(module, modelProvider));
    this.dataProvider = dagger.internal.DoubleCheck
        .provider(TimerCustomColorHelperFactory.create(module));
    // These three are plain pass-through providers; each get queries the AppComponent again
    // instead of keeping the result.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Created last because its factory receives six providers that must all be assigned already;
    // DoubleCheck then keeps one presenter for this component.
    this.presenterProvider = dagger.internal.DoubleCheck
        .provider(tools.main.mvp.presenter.TimerCustomColoreAndBgPresenterFactory
            .create(repositoryProvider, dataProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TimerCustomColoreAndBgActivity activity) {
    injectActivity(activity);
  }

  private TimerCustomColoreAndBgActivity injectActivity(TimerCustomColoreAndBgActivity instance) {
    // Getting the presenter here is what triggers its construction on the first injection; for
    // example, a second inject through the same component assigns the same presenter again.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Unlike the presenter, EmptyInject is not cached: each injection receives a new one.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Holds the two required inputs until build; nothing is wired until build is called.
   */
  public static final class Builder {
    private TimerCustomColorBgPresenter module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException, so a null can never reach build.
     */
    public Builder setArmsComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fields go to Preconditions.checkBuilderRequirement together with their expected class before the constructor is called.
     */
    public TimerCustomColoreAndBgActivityInjector build() {
      // Throws IllegalStateException if setModule was skipped; the following check does the same
      // when setArmsComponent was skipped.
      Preconditions.checkBuilderRequirement(module, tools.main.di.module.TimerCustomColorBgPresenter.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Every build creates an independent component, so each has its own presenter and model
      // caches.
      return new DaggerTimerCustomColorAndBgComponent(module, appComponent);
    }

    public Builder setModule(TimerCustomColorBgPresenter module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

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

  /**
   * Calls appComponent.application on each get; a null result raises NullPointerException with the
   * message below instead of being returned.
   */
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
