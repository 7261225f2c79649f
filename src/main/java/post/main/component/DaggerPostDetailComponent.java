package post.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import post.main.module.PostDetailModule;
import post.main.mvp.model.PostDetailModel;
import post.main.mvp.model.PostDetailModelFactory;
import post.main.mvp.presenter.PostDetailPresenter;
import post.main.mvp.presenter.PostDetailPresenterFactory;
import post.main.mvp.ui.activity.PostDetailActivity;
import post.main.mvp.ui.activity.PostDetailActivityInjector;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;

/** Component for PostDetailActivity: builds its model and presenters (its own and the shared post presenter) from PostDetailModule and the app component, then injects them. */
public final class DaggerPostDetailComponent implements PostDetailInjector {
    private final PostDetailModule module;
    private final AppComponent app;

    private DaggerPostDetailComponent(PostDetailModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectPostDetail(PostDetailActivity target) {
        PostDetailModel modelPostDetailModel = PostDetailModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        PostDetailPresenter presenter = PostDetailPresenterFactory.create(() -> module.providePostDetailModel(modelPostDetailModel), module::provideView).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
        PostMainModel postMainModel = PostMainModel_Factory.create(app::repositoryManager, app::gson, app::application).get();
        PostMainPresenter postMainPresenter = PostMainPresenter_Factory.create(() -> module.providePostMainModel(postMainModel),
                module::providePostMainView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        PostDetailActivityInjector.injectPresenter(target, postMainPresenter);
    }

    public static final class Builder {
        private PostDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder postDetailModule(PostDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerPostDetailComponent build() {
            Preconditions.checkBuilderRequirement(module, PostDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPostDetailComponent(module, appComponent);
        }
    }
}
