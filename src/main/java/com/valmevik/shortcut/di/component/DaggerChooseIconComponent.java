package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.EmptyInject;
import com.valmevik.shortcut.module.ChooseIconFactory;
import com.valmevik.shortcut.module.ChooseIconModule;
import com.valmevik.shortcut.module.ChooseIconCoreFactory;
import com.valmevik.shortcut.mvp.model.ChooseIconModel;
import com.valmevik.shortcut.mvp.model.ChooseIconModelFactory;
import com.valmevik.shortcut.mvp.presenter.ChooseIconPresenter;
import com.valmevik.shortcut.mvp.presenter.ChooseIconPresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.ChooseIconActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for one ChooseIconActivity from a ChooseIconModule and the app-wide component. Only builder() can
 * create it.
 */
public final class DaggerChooseIconComponent implements ChooseIconComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChooseIconModel> modelProvider;

  private Provider<ChooseIconPresenter> presenterProvider;

  private DaggerChooseIconComponent(ChooseIconModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChooseIconModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    this.errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(ChooseIconModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.presenterProvider = DoubleCheck.provider(ChooseIconPresenterFactory.create(ChooseIconFactory.create(moduleParam, modelProvider), ChooseIconCoreFactory.create(moduleParam), errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChooseIconActivity activity) {
    ChooseIconActivity instance = activity;
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private ChooseIconModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chooseIconModule(ChooseIconModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ChooseIconComponent build() {
      Preconditions.checkBuilderRequirement(module, ChooseIconModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseIconComponent(module, appComponent);
    }
  }
}
