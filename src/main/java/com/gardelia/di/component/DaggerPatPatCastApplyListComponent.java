package com.gardelia.di.component;

import com.gardelia.contract.BeauApplyModel;
import com.gardelia.contract.BeauApplyView;
import com.gardelia.di.module.PatPatCastApplyListModule;
import com.gardelia.mvp.model.PatPatCastAplyListModel;
import com.gardelia.mvp.presenter.PatPatCastAplyListPresenter;
import com.gardelia.mvp.ui.activity.PatPatCastApplyListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects one PatPatCastApplyListActivity to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerPatPatCastApplyListComponent implements PatPatCastApplyListActivityComponent {
  private final Provider<PatPatCastAplyListPresenter> presenter;

  private DaggerPatPatCastApplyListComponent(final PatPatCastApplyListModule moduleParam,
      final AppComponent appComponentParam) {
    Provider<PatPatCastAplyListModel> modelProvider = DoubleCheck.provider(() -> {
      PatPatCastAplyListModel instance = new PatPatCastAplyListModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<BeauApplyModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<BeauApplyView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      PatPatCastAplyListPresenter instance = new PatPatCastAplyListPresenter(model.get(), view.get());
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
  public void inject(PatPatCastApplyListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private PatPatCastApplyListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder patPatCastApplyListModule(PatPatCastApplyListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPatPatCastApplyListComponent build() {
      Preconditions.checkBuilderRequirement(module, PatPatCastApplyListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatPatCastApplyListComponent(module, appComponent);
    }
  }
}
