package com.gardelia.di.component;

import com.gardelia.contract.CircleModel2;
import com.gardelia.contract.CircleView;
import com.gardelia.di.module.PatPatCircleModule;
import com.gardelia.mvp.model.PatPatCircleModel;
import com.gardelia.mvp.presenter.PatPatCirclePresenter;
import com.gardelia.mvp.ui.activity.PatPatCircleActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects one PatPatCircleActivity to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerPatPatCircleComponent implements PatPatCircleActivityComponent {
  private final Provider<PatPatCirclePresenter> presenter;

  private DaggerPatPatCircleComponent(final PatPatCircleModule moduleParam, final AppComponent appComponentParam) {
    Provider<PatPatCircleModel> modelProvider = DoubleCheck.provider(() -> {
      PatPatCircleModel instance = new PatPatCircleModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<CircleModel2> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<CircleView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      PatPatCirclePresenter instance = new PatPatCirclePresenter(model.get(), view.get());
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
  public void inject(PatPatCircleActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private PatPatCircleModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder patPatCircleModule(PatPatCircleModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPatPatCircleComponent build() {
      Preconditions.checkBuilderRequirement(module, PatPatCircleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatPatCircleComponent(module, appComponent);
    }
  }
}
