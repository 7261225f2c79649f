package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.valmevik.shortcut.module.BeautyWallpaperFactory;
import com.valmevik.shortcut.module.BeautyWallpaperModule;
import com.valmevik.shortcut.module.BeautyWallpaperCoreFactory;
import com.valmevik.shortcut.mvp.model.BeautyWallpaperModel;
import com.valmevik.shortcut.mvp.model.BeautyWallpaperModelFactory;
import com.valmevik.shortcut.mvp.presenter.BeautyWallpaperPresenter;
import com.valmevik.shortcut.mvp.presenter.BeautyWallpaperPresenterFactory;
import com.valmevik.shortcut.mvp.ui.fragment.BeautyWallpaperFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one BeautyWallpaperFragment from a BeautyWallpaperModule and the app-wide component. Only builder() can
 * create it.
 */
public final class BeautyWallpaperComponentImpl implements BeautyWallpaperComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BeautyWallpaperModel> modelProvider;

  private Provider<BeautyWallpaperPresenter> presenterProvider;

  private BeautyWallpaperComponentImpl(BeautyWallpaperModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BeautyWallpaperModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(BeautyWallpaperModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(BeautyWallpaperPresenterFactory.create(BeautyWallpaperFactory.create(moduleParam, modelProvider), BeautyWallpaperCoreFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BeautyWallpaperFragment fragment) {
    BeautyWallpaperFragment instance = fragment;
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private BeautyWallpaperModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder beautyWallpaperModule(BeautyWallpaperModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public BeautyWallpaperComponent build() {
      Preconditions.checkBuilderRequirement(module, BeautyWallpaperModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BeautyWallpaperComponentImpl(module, appComponent);
    }
  }
}
