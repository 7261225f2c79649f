package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.valmevik.shortcut.module.ChooseAppCreateShortFactory;
import com.valmevik.shortcut.module.ChooseAppCreateShortModule;
import com.valmevik.shortcut.module.ChooseAppCreateShortCoreFactory;
import com.valmevik.shortcut.mvp.model.ChooseAppCreateShortModel;
import com.valmevik.shortcut.mvp.model.ChooseAppCreateShortModelFactory;
import com.valmevik.shortcut.mvp.presenter.ChooseAppCreateShortPresenter;
import com.valmevik.shortcut.mvp.presenter.ChooseAppCreateShortPresenterFactory;
import com.valmevik.shortcut.mvp.ui.fragment.ChooseAppCreateShortFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one ChooseAppCreateShortFragment from a ChooseAppCreateShortModule and the app-wide component. Only builder() can
 * create it.
 */
public final class DaggerChooseAppCreateShortFragmentComponent implements ChooseAppCreateShortFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChooseAppCreateShortModel> modelProvider;

  private Provider<ChooseAppCreateShortPresenter> presenterProvider;

  private DaggerChooseAppCreateShortFragmentComponent(ChooseAppCreateShortModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChooseAppCreateShortModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(ChooseAppCreateShortModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(ChooseAppCreateShortPresenterFactory.create(ChooseAppCreateShortFactory.create(moduleParam, modelProvider), ChooseAppCreateShortCoreFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChooseAppCreateShortFragment fragment) {
    ChooseAppCreateShortFragment instance = fragment;
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private ChooseAppCreateShortModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chooseAppCreateShortModule(ChooseAppCreateShortModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ChooseAppCreateShortFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, ChooseAppCreateShortModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseAppCreateShortFragmentComponent(module, appComponent);
    }
  }
}
