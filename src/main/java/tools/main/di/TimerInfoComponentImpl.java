package tools.main.di;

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

import tools.main.contract.TimerInfoModelContract;
import tools.main.contract.TimerInfoViewContract;
import tools.main.di.module.TimerInfoHelperFactory;
import tools.main.di.module.TimerInfoPresenter2;
import tools.main.mvp.model.TimerInfoModel;
import tools.main.mvp.model.TimerInfoModelFactory;
import tools.main.mvp.presenter.TimerInfoPresenter;
import tools.main.mvp.ui.activity.TimerInfoActivity;

/**
 * Gives TimerInfoActivity its presenter (Dagger-generated style, like the timer components beside it).
 */
public final class TimerInfoComponentImpl implements TimerInfoActivityInjector {
  private Provider<IRepositoryManager> armsComponent;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TimerInfoModel> modelProvider;

  private Provider<TimerInfoModelContract> repositoryProvider;

  private Provider<TimerInfoViewContract> dataProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TimerInfoPresenter> presenterProvider;

  private TimerInfoComponentImpl(TimerInfoPresenter2 module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TimerInfoPresenter2 module, final AppComponent appComponent) {
    this.armsComponent = new AppComponentProviders.RepositoryManagerProvider(appComponent);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponent);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(
        TimerInfoModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(
        tools.main.di.module.TimerInfoPresenterFactory.create(module, modelProvider));
    this.dataProvider = DoubleCheck.provider(TimerInfoHelperFactory.create(module));
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(
        tools.main.mvp.presenter.TimerInfoPresenterFactory.create(repositoryProvider, dataProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TimerInfoActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(activity, new EmptyInject());
  }

  public static final class Builder {
    private TimerInfoPresenter2 presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(TimerInfoPresenter2 presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public TimerInfoActivityInjector build() {
      Preconditions.checkBuilderRequirement(presenterModule, TimerInfoPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TimerInfoComponentImpl(presenterModule, appComponent);
    }
  }
}
