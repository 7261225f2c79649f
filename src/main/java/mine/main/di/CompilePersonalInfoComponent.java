package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.EditUserInfoModel;
import mine.main.contract.EditUserInfoView;
import mine.main.di.module.CompilePersonalInfoModule;
import mine.main.mvp.model.CompilePersonalInfoModel;
import mine.main.mvp.presenter.CompilePersonalInfoPresenter;
import mine.main.mvp.presenter.CompilePersonalInfoPresenterFactory;
import mine.main.mvp.ui.activity.CompilePersonalInfoActivity;

/**
 * Connects one CompilePersonalInfoActivity to its presenter, in the form of the generated components beside it.
 */
public final class CompilePersonalInfoComponent {
  private final Provider<CompilePersonalInfoPresenter> presenter;

  private CompilePersonalInfoComponent(final CompilePersonalInfoModule moduleParam, final AppComponent appComponentParam) {
    Provider<CompilePersonalInfoModel> modelProvider = DoubleCheck.provider(() -> {
      CompilePersonalInfoModel instance = new CompilePersonalInfoModel(appComponentParam.repositoryManager());
      instance.gson = appComponentParam.gson();
      instance.application = appComponentParam.application();
      return instance;
    });
    Provider<EditUserInfoModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<EditUserInfoView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(CompilePersonalInfoPresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CompilePersonalInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private CompilePersonalInfoModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder compilePersonalInfoModule(CompilePersonalInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CompilePersonalInfoComponent build() {
      Preconditions.checkBuilderRequirement(module, CompilePersonalInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CompilePersonalInfoComponent(module, appComponent);
    }
  }
}
