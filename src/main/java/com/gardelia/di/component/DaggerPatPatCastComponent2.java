package com.gardelia.di.component;

import com.gardelia.contract.UserInfoModel;
import com.gardelia.contract.UserInfoView;
import com.gardelia.di.module.PatPatCastModule;
import com.gardelia.mvp.model.PatPatCastModel;
import com.gardelia.mvp.presenter.PatPatCastPresenter;
import com.gardelia.mvp.ui.activity.PatPatCastActivity;
import com.gardelia.mvp.ui.fragment.PatPatCastFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects PatPatCastFragment and PatPatCastActivity to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerPatPatCastComponent2 implements PatPatCastComponent2 {
  private final Provider<PatPatCastPresenter> presenter;

  private DaggerPatPatCastComponent2(final PatPatCastModule moduleParam, final AppComponent appComponentParam) {
    Provider<PatPatCastModel> modelProvider = DoubleCheck.provider(() -> {
      PatPatCastModel instance = new PatPatCastModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<UserInfoModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<UserInfoView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      PatPatCastPresenter instance = new PatPatCastPresenter(model.get(), view.get());
      instance.setErrorHandler(appComponentParam.rxErrorHandler());
      instance.setApplication(appComponentParam.application());
      instance.setImageLoader(appComponentParam.imageLoader());
      instance.setAppManager(appComponentParam.appManager());
      return instance;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectFragment(PatPatCastFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  @Override
  public void injectActivity(PatPatCastActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private PatPatCastModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder patPatCastModule(PatPatCastModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPatPatCastComponent2 build() {
      Preconditions.checkBuilderRequirement(module, PatPatCastModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatPatCastComponent2(module, appComponent);
    }
  }
}
