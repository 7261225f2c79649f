package com.gardelia.di.component;

import com.gardelia.contract.CastEmptyModel;
import com.gardelia.contract.CastEmptyView;
import com.gardelia.di.module.PatEffectModule;
import com.gardelia.mvp.model.PatEffectModel;
import com.gardelia.mvp.presenter.PatEffectPresenter;
import com.gardelia.mvp.ui.activity.PatEffectActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects one PatEffectActivity to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerPatEffectActivityComponent implements PatEffectActivityComponent {
  private final Provider<PatEffectPresenter> presenter;

  private DaggerPatEffectActivityComponent(final PatEffectModule moduleParam, final AppComponent appComponentParam) {
    Provider<PatEffectModel> modelProvider = DoubleCheck.provider(() -> {
      PatEffectModel instance = new PatEffectModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<CastEmptyModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<CastEmptyView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      PatEffectPresenter instance = new PatEffectPresenter(model.get(), view.get());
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
  public void inject(PatEffectActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private PatEffectModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder patEffectModule(PatEffectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPatEffectActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, PatEffectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatEffectActivityComponent(module, appComponent);
    }
  }
}
