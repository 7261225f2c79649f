package mine.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;

import mine.main.di.module.OneKeyLoginModule;
import mine.main.mvp.presenter.OneKeyLoginPresenter;
import mine.main.mvp.ui.activity.OneKeyLoginActivity;

/**
 * Wires OneKeyLoginActivity to its presenter, whose view is the one the module was given.
 */
public final class DaggerOneKeyLoginComponent {
  private final OneKeyLoginModule oneKeyLoginModule;

  private DaggerOneKeyLoginComponent(final OneKeyLoginModule oneKeyLoginModuleParam) {
    this.oneKeyLoginModule = oneKeyLoginModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(OneKeyLoginActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,
        new OneKeyLoginPresenter(Preconditions.checkNotNull(oneKeyLoginModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")));
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
  }

  public static final class Builder {
    private OneKeyLoginModule oneKeyLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder oneKeyLoginModule(OneKeyLoginModule oneKeyLoginModule) {
      this.oneKeyLoginModule = Preconditions.checkNotNull(oneKeyLoginModule);
      return this;
    }

    public DaggerOneKeyLoginComponent build() {
      Preconditions.checkBuilderRequirement(oneKeyLoginModule, OneKeyLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOneKeyLoginComponent(oneKeyLoginModule);
    }
  }
}
