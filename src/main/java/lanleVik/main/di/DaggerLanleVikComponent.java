package lanleVik.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lanleVik.main.contract.LanleVikModelContract;
import lanleVik.main.contract.LanleVikViewContract;
import lanleVik.main.di.module.LanleVikModule;
import lanleVik.main.mvp.model.LanleVikModel;
import lanleVik.main.mvp.model.LanleVikModelFactory;
import lanleVik.main.mvp.presenter.LanleVikPresenter;
import lanleVik.main.mvp.ui.activity.LanleVikActivity;

/**
 * Connects one LanleVikActivity to its presenter, in the form of the generated components beside it.
 */
public final class DaggerLanleVikComponent implements LanleVikComponent {
  private final Provider<LanleVikPresenter> presenter;

  private DaggerLanleVikComponent(final LanleVikModule moduleParam, final AppComponent appComponentParam) {
    Provider<LanleVikModel> modelProvider = DoubleCheck.provider(LanleVikModelFactory.create(
        appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    Provider<LanleVikModelContract> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<LanleVikViewContract> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      LanleVikPresenter instance = new LanleVikPresenter(model.get(), view.get());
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
  public void inject(LanleVikActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private LanleVikModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder lanleVikModule(LanleVikModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerLanleVikComponent build() {
      Preconditions.checkBuilderRequirement(module, LanleVikModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLanleVikComponent(module, appComponent);
    }
  }
}
