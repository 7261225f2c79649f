package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.OrderModel;
import mine.main.contract.VipView;
import mine.main.di.module.BuyVipModule;
import mine.main.mvp.model.BuyVipModel;
import mine.main.mvp.presenter.BuyVipPresenter;
import mine.main.mvp.presenter.BuyVipPresenterFactory;
import mine.main.mvp.ui.activity.BuyVipActivity;

/**
 * Connects one BuyVipActivity to its presenter, in the form of the generated components beside it.
 */
public final class DaggerBuyVipComponent {
  private final Provider<BuyVipPresenter> presenter;

  private DaggerBuyVipComponent(final BuyVipModule moduleParam, final AppComponent appComponentParam) {
    Provider<BuyVipModel> modelProvider = DoubleCheck.provider(() -> {
      BuyVipModel instance = new BuyVipModel(appComponentParam.repositoryManager());
      instance.gson = appComponentParam.gson();
      instance.application = appComponentParam.application();
      return instance;
    });
    Provider<OrderModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<VipView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(BuyVipPresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BuyVipActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private BuyVipModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder buyVipModule(BuyVipModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerBuyVipComponent build() {
      Preconditions.checkBuilderRequirement(module, BuyVipModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBuyVipComponent(module, appComponent);
    }
  }
}
