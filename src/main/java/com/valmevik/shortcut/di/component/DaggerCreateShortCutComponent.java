package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.valmevik.shortcut.module.CreateShortCutProvideFactory;
import com.valmevik.shortcut.module.CreateShortCutModule;
import com.valmevik.shortcut.module.LocalStoreProvideFactory;
import com.valmevik.shortcut.mvp.model.CreateShortCutModel;
import com.valmevik.shortcut.mvp.model.CreateShortCutModelFactory;
import com.valmevik.shortcut.mvp.presenter.CreateShortCutPresenter;
import com.valmevik.shortcut.mvp.presenter.CreateShortCutPresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.CreateShortCutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one CreateShortCutActivity from a CreateShortCutModule and the app-wide component. Only builder() can
 * create it.
 */
public final class DaggerCreateShortCutComponent implements CreateShortCutComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreateShortCutModel> modelProvider;

  private Provider<CreateShortCutPresenter> presenterProvider;

  private DaggerCreateShortCutComponent(CreateShortCutModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CreateShortCutModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(CreateShortCutModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(CreateShortCutPresenterFactory.create(CreateShortCutProvideFactory.create(moduleParam, modelProvider), LocalStoreProvideFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CreateShortCutActivity activity) {
    CreateShortCutActivity instance = activity;
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private CreateShortCutModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder createShortCutModule(CreateShortCutModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public CreateShortCutComponent build() {
      Preconditions.checkBuilderRequirement(module, CreateShortCutModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateShortCutComponent(module, appComponent);
    }
  }
}
