package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.valmevik.shortcut.module.BeautyCompleteProvideFactory;
import com.valmevik.shortcut.module.BeautyCompleteModule;
import com.valmevik.shortcut.module.DataSourceProvideFactory;
import com.valmevik.shortcut.mvp.model.BeautyCompleteModel;
import com.valmevik.shortcut.mvp.model.BeautyCompleteModelFactory;
import com.valmevik.shortcut.mvp.presenter.BeautyCompletePresenter;
import com.valmevik.shortcut.mvp.presenter.BeautyCompletePresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.BeautyCompleteActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one BeautyCompleteActivity from a BeautyCompleteModule and the app-wide component. Only builder() can
 * create it.
 */
public final class BeautyCompleteComponentImpl implements BeautyCompleteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BeautyCompleteModel> modelProvider;

  private Provider<BeautyCompletePresenter> presenterProvider;

  private BeautyCompleteComponentImpl(BeautyCompleteModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BeautyCompleteModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(BeautyCompleteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(BeautyCompletePresenterFactory.create(BeautyCompleteProvideFactory.create(moduleParam, modelProvider), DataSourceProvideFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BeautyCompleteActivity activity) {
    BeautyCompleteActivity instance = activity;
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private BeautyCompleteModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder beautyCompleteModule(BeautyCompleteModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public BeautyCompleteComponent build() {
      Preconditions.checkBuilderRequirement(module, BeautyCompleteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BeautyCompleteComponentImpl(module, appComponent);
    }
  }
}
