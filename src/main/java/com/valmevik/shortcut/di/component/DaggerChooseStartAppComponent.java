package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.valmevik.shortcut.module.ChooseStartAppProvideFactory;
import com.valmevik.shortcut.module.ChooseStartAppModule;
import com.valmevik.shortcut.module.ShortcutRepositoryProvideFactory;
import com.valmevik.shortcut.mvp.model.ChooseStartAppModel;
import com.valmevik.shortcut.mvp.model.ChooseStartAppModelFactory;
import com.valmevik.shortcut.mvp.presenter.ChooseStartAppPresenter;
import com.valmevik.shortcut.mvp.presenter.ChooseStartAppPresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.ChooseStartAppActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one ChooseStartAppActivity from a ChooseStartAppModule and the app-wide component. Only builder() can
 * create it.
 */
public final class DaggerChooseStartAppComponent implements ChooseStartAppComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChooseStartAppModel> modelProvider;

  private Provider<ChooseStartAppPresenter> presenterProvider;

  private DaggerChooseStartAppComponent(ChooseStartAppModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChooseStartAppModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(ChooseStartAppModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(ChooseStartAppPresenterFactory.create(ChooseStartAppProvideFactory.create(moduleParam, modelProvider), ShortcutRepositoryProvideFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChooseStartAppActivity activity) {
    ChooseStartAppActivity instance = activity;
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private ChooseStartAppModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chooseStartAppModule(ChooseStartAppModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ChooseStartAppComponent build() {
      Preconditions.checkBuilderRequirement(module, ChooseStartAppModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseStartAppComponent(module, appComponent);
    }
  }
}
