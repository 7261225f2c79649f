package circle.main.di;

import circle.main.di2.CircleModule;
import circle.main.mvp.model.CircleModel;
import circle.main.mvp.presenter.CirclePresenter;
import circle.main.mvp.presenter.CirclePresenterFactory;
import circle.main.mvp.ui.fragment.CircleFragment;
import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;

/** Component for CircleFragment: builds its model and presenter from CircleModule and the app component, then injects them. */
public final class DaggerCircleComponent implements CircleFragmentInjector {
    private final CircleModule module;
    private final AppComponent app;

    private DaggerCircleComponent(CircleModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CircleFragment target) {
        CircleModel modelCircleModel = new CircleModel(app.repositoryManager());
        CirclePresenter presenter = CirclePresenterFactory.create(() -> module.provideModel(modelCircleModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private CircleModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder circleModule(CircleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerCircleComponent build() {
            Preconditions.checkBuilderRequirement(module, CircleModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCircleComponent(module, appComponent);
        }
    }
}
