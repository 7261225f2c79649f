package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.HonorModel;
import mine.main.contract.HonorView;
import mine.main.di.module.MyTitleModule;
import mine.main.mvp.model.MyTitleModel;
import mine.main.mvp.presenter.MyTitlePresenter;
import mine.main.mvp.presenter.MyTitlePresenterFactory;
import mine.main.mvp.ui.activity.MyTitleActivity;

/**
 * Connects one MyTitleActivity to its presenter, in the form of the generated components beside it.
 */
public final class MineComponent {
  private final Provider<MyTitlePresenter> presenter;

  private MineComponent(final MyTitleModule moduleParam, final AppComponent appComponentParam) {
    Provider<MyTitleModel> modelProvider = DoubleCheck.provider(() -> {
      MyTitleModel instance = new MyTitleModel(appComponentParam.repositoryManager());
      instance.gson = appComponentParam.gson();
      instance.application = appComponentParam.application();
      return instance;
    });
    Provider<HonorModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideMyTitleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<HonorView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(MyTitlePresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyTitleActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private MyTitleModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myTitleModule(MyTitleModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MineComponent build() {
      Preconditions.checkBuilderRequirement(module, MyTitleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineComponent(module, appComponent);
    }
  }
}
