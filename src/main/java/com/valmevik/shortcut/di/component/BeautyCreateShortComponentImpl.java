package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.valmevik.shortcut.module.BeautyCreateShortProvideFactory;
import com.valmevik.shortcut.module.BeautyCreateShortModule;
import com.valmevik.shortcut.module.SettingsStoreProvideFactory;
import com.valmevik.shortcut.mvp.model.BeautyCreateShortModel;
import com.valmevik.shortcut.mvp.model.BeautyCreateShortModelFactory;
import com.valmevik.shortcut.mvp.presenter.BeautyCreateShortPresenter;
import com.valmevik.shortcut.mvp.presenter.BeautyCreateShortPresenterFactory;
import com.valmevik.shortcut.mvp.ui.fragment.BeautyCreateShortFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one BeautyCreateShortFragment from a BeautyCreateShortModule and the app-wide component. Only builder() can
 * create it.
 */
public final class BeautyCreateShortComponentImpl implements BeautyCreateShortComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BeautyCreateShortModel> modelProvider;

  private Provider<BeautyCreateShortPresenter> presenterProvider;

  private BeautyCreateShortComponentImpl(BeautyCreateShortModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BeautyCreateShortModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(BeautyCreateShortModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(BeautyCreateShortPresenterFactory.create(BeautyCreateShortProvideFactory.create(moduleParam, modelProvider), SettingsStoreProvideFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BeautyCreateShortFragment fragment) {
    BeautyCreateShortFragment instance = fragment;
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private BeautyCreateShortModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(BeautyCreateShortModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public BeautyCreateShortComponent build() {
      Preconditions.checkBuilderRequirement(module, BeautyCreateShortModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BeautyCreateShortComponentImpl(module, appComponent);
    }
  }
}
