package tools.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import tools.main.di.TimerHomePageActivityInjector;
import tools.main.contract.TimerHomePageModelContract;
import tools.main.contract.TimerHomePageViewContract;
import tools.main.di.module.TimerHomeHelperFactory;
import tools.main.di.module.TimerHomePagePresenter2;
import tools.main.mvp.model.TimerHomePageModel;
import tools.main.mvp.model.TimerHomePageModelFactory;
import tools.main.mvp.presenter.TimerHomePagePresenter;
import tools.main.mvp.ui.activity.TimerHomePageActivity;

/**
 * Gives TimerHomePageActivity its presenter (Dagger-generated style, like the timer components beside it).
 */
public final class DaggerTimerHomePageComponent implements TimerHomePageActivityInjector {
  private Provider<IRepositoryManager> armsComponent;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TimerHomePageModel> modelProvider;

  private Provider<TimerHomePageModelContract> repositoryProvider;

  private Provider<TimerHomePageViewContract> dataProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TimerHomePagePresenter> presenterProvider;

  private DaggerTimerHomePageComponent(TimerHomePagePresenter2 module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TimerHomePagePresenter2 module, final AppComponent appComponent) {
    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(
        TimerHomePageModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(
        tools.main.di.module.TimerHomePresenterFactory.create(module, modelProvider));
    this.dataProvider = DoubleCheck.provider(TimerHomeHelperFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(
        tools.main.mvp.presenter.TimerHomePagePresenterFactory.create(repositoryProvider, dataProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TimerHomePageActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(activity, new EmptyInject());
  }

  public static final class Builder {
    private TimerHomePagePresenter2 view;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(TimerHomePagePresenter2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public TimerHomePageActivityInjector build() {
      Preconditions.checkBuilderRequirement(view, TimerHomePagePresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTimerHomePageComponent(view, appComponent);
    }
  }

  /**
   * Re-reads the app component on every get() rather than storing the result. Its message says a
   * null return is not allowed.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
