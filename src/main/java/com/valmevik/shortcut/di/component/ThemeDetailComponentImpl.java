package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.valmevik.shortcut.module.PostMainModelProvideFactory;
import com.valmevik.shortcut.module.PostMainViewProvideFactory;
import com.valmevik.shortcut.mvp.ui.activity.ThemeDetailActivityMembersInjector;
import com.valmevik.shortcut.module.BeautyPreviewProvideFactory;
import com.valmevik.shortcut.module.ThemeDetailModule;
import com.valmevik.shortcut.module.BeautyRepositoryProvideFactory;
import com.valmevik.shortcut.mvp.model.BeautyPreviewModel;
import com.valmevik.shortcut.mvp.model.BeautyPreviewModelFactory;
import com.valmevik.shortcut.mvp.presenter.BeautyPreviewPresenter;
import com.valmevik.shortcut.mvp.presenter.BeautyPreviewPresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.ThemeDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one ThemeDetailActivity from a ThemeDetailModule and the app-wide component. Only builder() can
 * create it.
 */
public final class ThemeDetailComponentImpl implements ThemeDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BeautyPreviewModel> modelProvider;

  private Provider<BeautyPreviewPresenter> presenterProvider;

  private Provider<PostMainModel> postMainModelProvider;

  private Provider<PostMainPresenter> postMainPresenterProvider;

  private ThemeDetailComponentImpl(ThemeDetailModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ThemeDetailModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(BeautyPreviewModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(BeautyPreviewPresenterFactory.create(BeautyPreviewProvideFactory.create(moduleParam, modelProvider), BeautyRepositoryProvideFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.postMainModelProvider = DoubleCheck.provider(PostMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.postMainPresenterProvider = DoubleCheck.provider(PostMainPresenter_Factory.create(PostMainModelProvideFactory.create(moduleParam, postMainModelProvider), PostMainViewProvideFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ThemeDetailActivity activity) {
    ThemeDetailActivity instance = activity;
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    ThemeDetailActivityMembersInjector.injectPresenter(instance, postMainPresenterProvider.get());
  }

  public static final class Builder {
    private ThemeDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder themeDetailModule(ThemeDetailModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ThemeDetailComponent build() {
      Preconditions.checkBuilderRequirement(module, ThemeDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ThemeDetailComponentImpl(module, appComponent);
    }
  }
}
