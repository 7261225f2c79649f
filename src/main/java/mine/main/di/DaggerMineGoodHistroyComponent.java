package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.OrderBaseModel;
import mine.main.contract.VipBaseView;
import mine.main.di.module.MineGoodHistroyModule;
import mine.main.mvp.model.MineGoodHistroyModel;
import mine.main.mvp.model.MineGoodHistroyModelFactory;
import mine.main.mvp.presenter.MineGoodHistroyPresenter;
import mine.main.mvp.presenter.MineGoodHistroyPresenterFactory;
import mine.main.mvp.ui.activity.MineGoodHistroyActivity;

/**
 * Connects one MineGoodHistroyActivity to its presenter, in the form of the generated components beside it.
 */
public final class DaggerMineGoodHistroyComponent {
  private final Provider<MineGoodHistroyPresenter> presenter;

  private DaggerMineGoodHistroyComponent(final MineGoodHistroyModule moduleParam, final AppComponent appComponentParam) {
    Provider<MineGoodHistroyModel> modelProvider = DoubleCheck.provider(MineGoodHistroyModelFactory.create(
        appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    Provider<OrderBaseModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<VipBaseView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(MineGoodHistroyPresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public void inject(MineGoodHistroyActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private MineGoodHistroyModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mineGoodHistroyModule(MineGoodHistroyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerMineGoodHistroyComponent build() {
      Preconditions.checkBuilderRequirement(module, MineGoodHistroyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineGoodHistroyComponent(module, appComponent);
    }
  }
}
