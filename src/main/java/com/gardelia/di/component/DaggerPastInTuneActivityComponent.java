package com.gardelia.di.component;

import com.gardelia.contract.CastBaseModel;
import com.gardelia.contract.CastBaseView;
import com.gardelia.di.module.PastInTuneModule;
import com.gardelia.mvp.model.PastInTuneModel;
import com.gardelia.mvp.presenter.PastInTunePresenter;
import com.gardelia.mvp.ui.activity.PastInTuneActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects one PastInTuneActivity to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerPastInTuneActivityComponent implements PastInTuneActivityComponent {
  private final Provider<PastInTunePresenter> presenter;

  private DaggerPastInTuneActivityComponent(final PastInTuneModule moduleParam, final AppComponent appComponentParam) {
    Provider<PastInTuneModel> modelProvider = DoubleCheck.provider(() -> {
      PastInTuneModel instance = new PastInTuneModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<CastBaseModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<CastBaseView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      PastInTunePresenter instance = new PastInTunePresenter(model.get(), view.get());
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
  public void inject(PastInTuneActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private PastInTuneModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder pastInTuneModule(PastInTuneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPastInTuneActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, PastInTuneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPastInTuneActivityComponent(module, appComponent);
    }
  }
}
