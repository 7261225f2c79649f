package post.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import post.main.module.ForbiddenPostModule;
import post.main.mvp.model.ForbiddenPostModel;
import post.main.mvp.model.ForbiddenPostModelFactory;
import post.main.mvp.presenter.ForbiddenPostPresenter;
import post.main.mvp.presenter.ForbiddenPostPresenterFactory;
import post.main.mvp.ui.activity.ForbiddenPostActivity;

/** Component for ForbiddenPostActivity: builds its model and presenter from ForbiddenPostModule and the app component, then injects them. */
public final class DaggerForbiddenPostComponent implements ForbiddenPostInjector {
    private final ForbiddenPostModule module;
    private final AppComponent app;

    private DaggerForbiddenPostComponent(ForbiddenPostModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectForbiddenPost(ForbiddenPostActivity target) {
        ForbiddenPostModel modelForbiddenPostModel = ForbiddenPostModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        ForbiddenPostPresenter presenter = ForbiddenPostPresenterFactory.create(() -> module.provideModel(modelForbiddenPostModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private ForbiddenPostModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder forbiddenPostModule(ForbiddenPostModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerForbiddenPostComponent build() {
            Preconditions.checkBuilderRequirement(module, ForbiddenPostModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerForbiddenPostComponent(module, appComponent);
        }
    }
}
