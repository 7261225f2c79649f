package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.PostListModel;
import mine.main.contract.PostInfoListModel;
import mine.main.di.module.CreativeClassModule;
import mine.main.mvp.model.CreativeClassModel;
import mine.main.mvp.presenter.CreativeClassPresenter;
import mine.main.mvp.presenter.CreativeClassPresenterFactory;
import mine.main.mvp.ui.activity.CreativeClassActivity;

/**
 * Connects one CreativeClassActivity to its presenter, in the form of the generated components beside it.
 */
public final class DaggerCreativeClassComponent {
  private final Provider<CreativeClassPresenter> presenter;

  private DaggerCreativeClassComponent(final CreativeClassModule moduleParam, final AppComponent appComponentParam) {
    Provider<CreativeClassModel> modelProvider = DoubleCheck.provider(() -> {
      CreativeClassModel instance = new CreativeClassModel(appComponentParam.repositoryManager());
      instance.gson = appComponentParam.gson();
      instance.application = appComponentParam.application();
      return instance;
    });
    Provider<PostListModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<PostInfoListModel> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(CreativeClassPresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CreativeClassActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private CreativeClassModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(CreativeClassModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerCreativeClassComponent build() {
      Preconditions.checkBuilderRequirement(module, CreativeClassModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreativeClassComponent(module, appComponent);
    }
  }
}
