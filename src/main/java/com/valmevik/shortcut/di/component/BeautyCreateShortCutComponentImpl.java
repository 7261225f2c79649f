package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.valmevik.shortcut.module.BeautyCreateShortCutProvideFactory;
import com.valmevik.shortcut.module.BeautyCreateShortCutModule;
import com.valmevik.shortcut.module.CacheStoreProvideFactory;
import com.valmevik.shortcut.mvp.model.BeautyCreateShortCutModel;
import com.valmevik.shortcut.mvp.model.BeautyCreateShortCutModelFactory;
import com.valmevik.shortcut.mvp.presenter.BeautyCreateShortCutPresenter;
import com.valmevik.shortcut.mvp.presenter.BeautyCreateShortCutPresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.BeautyCreateShortCutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one BeautyCreateShortCutActivity from a BeautyCreateShortCutModule and the app-wide component. Only builder() can
 * create it.
 */
public final class BeautyCreateShortCutComponentImpl implements BeautyCreateShortCutComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BeautyCreateShortCutModel> modelProvider;

  private Provider<BeautyCreateShortCutPresenter> presenterProvider;

  private BeautyCreateShortCutComponentImpl(BeautyCreateShortCutModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BeautyCreateShortCutModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(BeautyCreateShortCutModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(BeautyCreateShortCutPresenterFactory.create(BeautyCreateShortCutProvideFactory.create(moduleParam, modelProvider), CacheStoreProvideFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BeautyCreateShortCutActivity activity) {
    BeautyCreateShortCutActivity instance = activity;
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private BeautyCreateShortCutModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder beautyCreateShortCutModule(BeautyCreateShortCutModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public BeautyCreateShortCutComponent build() {
      Preconditions.checkBuilderRequirement(module, BeautyCreateShortCutModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BeautyCreateShortCutComponentImpl(module, appComponent);
    }
  }
}
