package com.gardelia.di.component;

import com.gardelia.contract.AskModel;
import com.gardelia.contract.AskView;
import com.gardelia.di.module.PatWhatDoingModule;
import com.gardelia.mvp.model.PatWhatDoingModel;
import com.gardelia.mvp.presenter.PatWhatDoingPresenter;
import com.gardelia.mvp.ui.activity.PatWhatDoingActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects one PatWhatDoingActivity to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerPatWhatDoingActivityComponent implements PatWhatDoingActivityComponent {
  private final Provider<PatWhatDoingPresenter> presenter;

  private DaggerPatWhatDoingActivityComponent(final PatWhatDoingModule moduleParam, final AppComponent appComponentParam) {
    Provider<PatWhatDoingModel> modelProvider = DoubleCheck.provider(() -> {
      PatWhatDoingModel instance = new PatWhatDoingModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<AskModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<AskView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      PatWhatDoingPresenter instance = new PatWhatDoingPresenter(model.get(), view.get());
      instance.setRxErrorHandler(appComponentParam.rxErrorHandler());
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
  public void inject(PatWhatDoingActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private PatWhatDoingModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder patWhatDoingModule(PatWhatDoingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPatWhatDoingActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, PatWhatDoingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatWhatDoingActivityComponent(module, appComponent);
    }
  }
}
