package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.MineNotifyModel;
import mine.main.contract.NotifyView;
import mine.main.di.module.MineModelFactory;
import mine.main.di.module.MineModule;
import mine.main.di.module.MineViewFactory;
import mine.main.mvp.model.MineModel;
import mine.main.mvp.presenter.MinePresenter;
import mine.main.mvp.presenter.MinePresenterFactory;
import mine.main.mvp.ui.fragment.MineFragment;

/**
 * Connects the Mine tab (MineFragment) to its presenter, in the form of the generated components beside it.
 */
public final class DaggerMineComponent {
  private Provider<MineNotifyModel> model;

  private Provider<NotifyView> view;

  private Provider<MinePresenter> presenter;

  private DaggerMineComponent(final MineModule mineModuleParam, final AppComponent appComponentParam) {
    Provider<MineModel> mineModel = DoubleCheck.provider(() -> {
      MineModel instance = new MineModel(Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
      instance.gson = appComponentParam.gson();
      instance.application = appComponentParam.application();
      return instance;
    });
    this.model = DoubleCheck.provider(MineModelFactory.create(mineModuleParam, mineModel));
    this.view = DoubleCheck.provider(MineViewFactory.create(mineModuleParam));
    this.presenter = DoubleCheck.provider(MinePresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public void inject(MineFragment fragment) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenter.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(fragment, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public DaggerMineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }
}
