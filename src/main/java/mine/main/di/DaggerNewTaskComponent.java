package mine.main.di;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.main.contract.TaskModel;
import mine.main.contract.TaskResultView;
import mine.main.di.module.NewTaskModule;
import mine.main.mvp.model.NewTaskModel;
import mine.main.mvp.presenter.NewTaskPresenter;
import mine.main.mvp.presenter.NewTaskPresenterFactory;
import mine.main.mvp.ui.fragment.NewTaskFragment;

/**
 * Connects one NewTaskFragment to its presenter, in the form of the generated components beside it.
 */
public final class DaggerNewTaskComponent {
  private final Provider<NewTaskPresenter> presenter;

  private DaggerNewTaskComponent(final NewTaskModule moduleParam, final AppComponent appComponentParam) {
    Provider<NewTaskModel> modelProvider = DoubleCheck.provider(() -> {
      NewTaskModel instance = new NewTaskModel(appComponentParam.repositoryManager());
      instance.gson = appComponentParam.gson();
      instance.application = appComponentParam.application();
      return instance;
    });
    Provider<TaskModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideNewTaskModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<TaskResultView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(NewTaskPresenterFactory.create(model, view,
        appComponentParam::rxErrorHandler, appComponentParam::application,
        appComponentParam::imageLoader, appComponentParam::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(NewTaskFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private NewTaskModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder newTaskModule(NewTaskModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerNewTaskComponent build() {
      Preconditions.checkBuilderRequirement(module, NewTaskModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewTaskComponent(module, appComponent);
    }
  }
}
