package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.PostPraiseHistoryModel;
import mine.main.contract.PostPraiseHistoryView;
import mine.main.di.module.MineGoodHistroyPostListModule;
import mine.main.mvp.model.MineGoodHistroyPostListModel;
import mine.main.mvp.presenter.MineGoodHistroyPostListPresenter;
import mine.main.mvp.presenter.MineGoodHistroyPostListPresenterFactory;
import mine.main.mvp.ui.fragment.MineGoodHistroyPostListFragment;

/**
 * Connects one MineGoodHistroyPostListFragment to its presenter, in the form of the generated components beside it.
 */
public final class DaggerMineGoodHistroyPostListComponent {
  private final Provider<MineGoodHistroyPostListPresenter> presenter;

  private DaggerMineGoodHistroyPostListComponent(final MineGoodHistroyPostListModule moduleParam, final AppComponent appComponentParam) {
    Provider<MineGoodHistroyPostListModel> modelProvider = DoubleCheck.provider(() -> {
      MineGoodHistroyPostListModel instance = new MineGoodHistroyPostListModel(appComponentParam.repositoryManager());
      instance.gson = appComponentParam.gson();
      instance.application = appComponentParam.application();
      return instance;
    });
    Provider<PostPraiseHistoryModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideMineGoodHistroyPostListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<PostPraiseHistoryView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(MineGoodHistroyPostListPresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MineGoodHistroyPostListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private MineGoodHistroyPostListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mineGoodHistroyPostListModule(MineGoodHistroyPostListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerMineGoodHistroyPostListComponent build() {
      Preconditions.checkBuilderRequirement(module, MineGoodHistroyPostListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineGoodHistroyPostListComponent(module, appComponent);
    }
  }
}
