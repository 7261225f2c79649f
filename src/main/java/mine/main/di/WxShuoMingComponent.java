package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.NotifyBaseModel;
import mine.main.contract.NotifyExtraView;
import mine.main.di.module.WxShuoMingModule;
import mine.main.mvp.model.WxShuoMingModel;
import mine.main.mvp.presenter.WxShuoMingPresenter;
import mine.main.mvp.presenter.WxShuoMingPresenterFactory;
import mine.main.mvp.ui.activity.WxShuoMingActivity;

/**
 * Connects one WxShuoMingActivity to its presenter, in the form of the generated components beside it.
 */
public final class WxShuoMingComponent {
  private final Provider<WxShuoMingPresenter> presenter;

  private WxShuoMingComponent(final WxShuoMingModule moduleParam, final AppComponent appComponentParam) {
    Provider<WxShuoMingModel> modelProvider = DoubleCheck.provider(() -> {
      WxShuoMingModel instance = new WxShuoMingModel(appComponentParam.repositoryManager());
      instance.gson = appComponentParam.gson();
      instance.application = appComponentParam.application();
      return instance;
    });
    Provider<NotifyBaseModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideWxShuoMingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<NotifyExtraView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(WxShuoMingPresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WxShuoMingActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private WxShuoMingModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(WxShuoMingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public WxShuoMingComponent build() {
      Preconditions.checkBuilderRequirement(module, WxShuoMingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WxShuoMingComponent(module, appComponent);
    }
  }
}
