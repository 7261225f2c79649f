package com.gardelia.di.component;

import com.gardelia.contract.HelpModel;
import com.gardelia.contract.HelpView;
import com.gardelia.di.module.PatCourseModule;
import com.gardelia.mvp.model.PatCourseModel;
import com.gardelia.mvp.presenter.PatCoursePresenter;
import com.gardelia.mvp.ui.fragment.PatCourseFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects one PatCourseFragment to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerPatCourseFragmentComponent implements PatCourseFragmentComponent {
  private final Provider<PatCoursePresenter> presenter;

  private DaggerPatCourseFragmentComponent(final PatCourseModule moduleParam, final AppComponent appComponentParam) {
    Provider<PatCourseModel> modelProvider = DoubleCheck.provider(() -> {
      PatCourseModel instance = new PatCourseModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<HelpModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<HelpView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      PatCoursePresenter instance = new PatCoursePresenter(model.get(), view.get());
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
  public void inject(PatCourseFragment instance) {
    com.jess.arms.base.BaseDialogFragment_MembersInjector.injectMPresenter(instance, presenter.get());
  }

  public static final class Builder {
    private PatCourseModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder patCourseModule(PatCourseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPatCourseFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, PatCourseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatCourseFragmentComponent(module, appComponent);
    }
  }
}
