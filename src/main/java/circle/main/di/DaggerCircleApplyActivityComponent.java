package circle.main.di;

import circle.main.di2.CircleApplyActivityModule;
import circle.main.mvp.model.CircleApplyActivityModel;
import circle.main.mvp.presenter.CircleApplyActivityPresenter;
import circle.main.mvp.presenter.CircleApplyActivityPresenterFactory;
import circle.main.mvp.ui.activity.CircleApplyActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;

/** Component for CircleApplyActivityActivity: builds its model and presenter from CircleApplyActivityModule and the app component, then injects them. */
public final class DaggerCircleApplyActivityComponent implements CircleApplyActivityInjector {
    private final CircleApplyActivityModule module;
    private final AppComponent app;

    private DaggerCircleApplyActivityComponent(CircleApplyActivityModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CircleApplyActivityActivity target) {
        CircleApplyActivityModel modelCircleApplyActivityModel = new CircleApplyActivityModel(app.repositoryManager());
        CircleApplyActivityPresenter presenter = CircleApplyActivityPresenterFactory.create(() -> module.provideModel(modelCircleApplyActivityModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private CircleApplyActivityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder circleApplyActivityModule(CircleApplyActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerCircleApplyActivityComponent build() {
            Preconditions.checkBuilderRequirement(module, CircleApplyActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCircleApplyActivityComponent(module, appComponent);
        }
    }
}
