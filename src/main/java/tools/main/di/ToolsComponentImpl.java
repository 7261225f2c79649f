package tools.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import tools.main.contract.ToolsModel2;
import tools.main.contract.ToolsViewContract;
import tools.main.di.module.ToolsHelperFactory;
import tools.main.di.module.ToolsPresenter2;
import tools.main.mvp.model.ToolsModel;
import tools.main.mvp.model.ToolsModelFactory;
import tools.main.mvp.presenter.ToolsPresenter;
import tools.main.mvp.ui.fragment.ToolsFragment;

/**
 * Gives ToolsFragment its presenter (Dagger-generated style, like the timer components beside it).
 */
public final class ToolsComponentImpl implements ToolsFragmentInjector {
  private Provider<IRepositoryManager> armsComponent;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ToolsModel> modelProvider;

  private Provider<ToolsModel2> repositoryProvider;

  private Provider<ToolsViewContract> dataProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ToolsPresenter> presenterProvider;

  private ToolsComponentImpl(ToolsPresenter2 module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ToolsPresenter2 module, final AppComponent appComponent) {
    this.armsComponent = new AppComponentProviders.RepositoryManagerProvider(appComponent);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponent);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(
        ToolsModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(
        tools.main.di.module.ToolsPresenterFactory.create(module, modelProvider));
    this.dataProvider = DoubleCheck.provider(ToolsHelperFactory.create(module));
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(
        tools.main.mvp.presenter.ToolsPresenterFactory.create(repositoryProvider, dataProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ToolsFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(fragment, new EmptyInject());
  }

  public static final class Builder {
    private ToolsPresenter2 toolsPresenter;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder toolsPresenter(ToolsPresenter2 toolsPresenter) {
      this.toolsPresenter = Preconditions.checkNotNull(toolsPresenter);
      return this;
    }

    public ToolsFragmentInjector build() {
      Preconditions.checkBuilderRequirement(toolsPresenter, ToolsPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ToolsComponentImpl(toolsPresenter, appComponent);
    }
  }
}
