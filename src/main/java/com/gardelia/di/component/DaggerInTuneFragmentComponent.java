package com.gardelia.di.component;

import com.gardelia.contract.PatCastModel;
import com.gardelia.contract.PatCastView;
import com.gardelia.di.module.InTuneModule;
import com.gardelia.mvp.model.InTuneModel;
import com.gardelia.mvp.presenter.InTunePresenter;
import com.gardelia.mvp.ui.fragment.InTuneFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects one InTuneFragment to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerInTuneFragmentComponent implements InTuneFragmentComponent {
  private final Provider<InTunePresenter> presenter;

  private DaggerInTuneFragmentComponent(final InTuneModule moduleParam, final AppComponent appComponentParam) {
    Provider<InTuneModel> modelProvider = DoubleCheck.provider(() -> {
      InTuneModel instance = new InTuneModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<PatCastModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<PatCastView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      InTunePresenter instance = new InTunePresenter(model.get(), view.get());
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
  public void inject(InTuneFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private InTuneModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder inTuneModule(InTuneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerInTuneFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, InTuneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInTuneFragmentComponent(module, appComponent);
    }
  }
}
