package lanleVik.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lanleVik.main.contract.ObliqueShareModelContract;
import lanleVik.main.contract.ObliqueShareViewContract;
import lanleVik.main.di.module.ObliqueShareModule;
import lanleVik.main.mvp.model.ObliqueShareModel;
import lanleVik.main.mvp.model.ObliqueShareModelFactory;
import lanleVik.main.mvp.presenter.ObliqueSharePresenter;
import lanleVik.main.mvp.ui.activity.ObliqueShareActivity;

/**
 * Connects one ObliqueShareActivity to its presenter, in the form of the generated components beside it.
 */
public final class DaggerObliqueShareComponent implements ObliqueShareComponent {
  private final Provider<ObliqueSharePresenter> presenter;

  private DaggerObliqueShareComponent(final ObliqueShareModule moduleParam, final AppComponent appComponentParam) {
    Provider<ObliqueShareModel> modelProvider = DoubleCheck.provider(ObliqueShareModelFactory.create(
        appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    Provider<ObliqueShareModelContract> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<ObliqueShareViewContract> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      ObliqueSharePresenter instance = new ObliqueSharePresenter(model.get(), view.get());
      instance.errorHandler = appComponentParam.rxErrorHandler();
      instance.application = appComponentParam.application();
      instance.imageLoader = appComponentParam.imageLoader();
      instance.appManager = appComponentParam.appManager();
      return instance;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ObliqueShareActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private ObliqueShareModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder obliqueShareModule(ObliqueShareModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerObliqueShareComponent build() {
      Preconditions.checkBuilderRequirement(module, ObliqueShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerObliqueShareComponent(module, appComponent);
    }
  }
}
