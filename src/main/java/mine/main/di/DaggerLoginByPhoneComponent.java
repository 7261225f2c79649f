package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.AccountModel;
import mine.main.contract.AccountView;
import mine.main.di.module.LoginByPhoneModule;
import mine.main.mvp.model.LoginByPhoneModel;
import mine.main.mvp.model.LoginByPhoneModelFactory;
import mine.main.mvp.presenter.LoginByPhonePresenter;
import mine.main.mvp.presenter.LoginByPhonePresenterFactory;
import mine.main.mvp.ui.activity.LoginByPhoneActivity;

/**
 * Connects one LoginByPhoneActivity to its presenter, in the form of the generated components beside it.
 */
public final class DaggerLoginByPhoneComponent {
  private final Provider<LoginByPhonePresenter> presenter;

  private DaggerLoginByPhoneComponent(final LoginByPhoneModule moduleParam, final AppComponent appComponentParam) {
    Provider<LoginByPhoneModel> modelProvider = DoubleCheck.provider(LoginByPhoneModelFactory.create(
        appComponentParam::repositoryManager, appComponentParam::gson, appComponentParam::application));
    Provider<AccountModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<AccountView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(LoginByPhonePresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public void inject(LoginByPhoneActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private LoginByPhoneModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder loginByPhoneModule(LoginByPhoneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerLoginByPhoneComponent build() {
      Preconditions.checkBuilderRequirement(module, LoginByPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginByPhoneComponent(module, appComponent);
    }
  }
}
