package post.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import post.main.module.SearchUserHomePageModule;
import post.main.mvp.model.SearchUserHomePageModel;
import post.main.mvp.model.SearchUserHomePageModelFactory;
import post.main.mvp.presenter.SearchUserHomePagePresenter;
import post.main.mvp.presenter.SearchUserHomePagePresenterFactory;
import post.main.mvp.ui.activity.SearchUserHomePageActivity;

/** Component for SearchUserHomePageActivity: builds its model and presenter from SearchUserHomePageModule and the app component, then injects them. */
public final class DaggerSearchUserHomePageComponent implements SearchUserHomePageInjector {
    private final SearchUserHomePageModule module;
    private final AppComponent app;

    private DaggerSearchUserHomePageComponent(SearchUserHomePageModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectSearchUserHomePage(SearchUserHomePageActivity target) {
        SearchUserHomePageModel modelSearchUserHomePageModel = SearchUserHomePageModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        SearchUserHomePagePresenter presenter = SearchUserHomePagePresenterFactory.create(() -> module.provideModel(modelSearchUserHomePageModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private SearchUserHomePageModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder searchUserHomePageModule(SearchUserHomePageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerSearchUserHomePageComponent build() {
            Preconditions.checkBuilderRequirement(module, SearchUserHomePageModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchUserHomePageComponent(module, appComponent);
        }
    }
}
