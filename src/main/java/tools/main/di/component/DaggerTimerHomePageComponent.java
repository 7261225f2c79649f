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
import tools.main.di.AppComponentProviders;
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
    this.armsComponent = new AppComponentProviders.RepositoryManagerProvider(appComponent);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponent);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(
        TimerHomePageModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(
        tools.main.di.module.TimerHomePresenterFactory.create(module, modelProvider));
    this.dataProvider = DoubleCheck.provider(TimerHomeHelperFactory.create(module));
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponent);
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
}
