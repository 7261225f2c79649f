package post.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import post.main.module.CommentDetailModule;
import post.main.mvp.model.CommentDetailModel;
import post.main.mvp.model.CommentDetailModelFactory;
import post.main.mvp.presenter.CommentDetailPresenter;
import post.main.mvp.presenter.CommentDetailPresenterFactory;
import post.main.mvp.ui.activity.CommentDetailActivity;

/** Component for CommentDetailActivity: builds its model and presenter from CommentDetailModule and the app component, then injects them. */
public final class DaggerCommentDetailComponent implements CommentDetailInjector {
    private final CommentDetailModule module;
    private final AppComponent app;

    private DaggerCommentDetailComponent(CommentDetailModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectCommentDetail(CommentDetailActivity target) {
        CommentDetailModel modelCommentDetailModel = CommentDetailModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        CommentDetailPresenter presenter = CommentDetailPresenterFactory.create(() -> module.provideModel(modelCommentDetailModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private CommentDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder commentDetailModule(CommentDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerCommentDetailComponent build() {
            Preconditions.checkBuilderRequirement(module, CommentDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommentDetailComponent(module, appComponent);
        }
    }
}
