package search.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import search.main.di.provider.SearchResultPostModule;
import search.main.mvp.model.SearchResultPostModel;
import search.main.mvp.model.SearchResultPostModelFactory;
import search.main.mvp.presenter.SearchResultPostPresenter;
import search.main.mvp.presenter.SearchResultPostPresenterFactory;
import search.main.mvp.ui.fragment.SearchResultPostFragment;

/** Component for SearchResultPostFragment: builds its model and presenter from SearchResultPostModule and the app component, then injects them. */
public final class DaggerSearchResultPostComponent implements SearchResultPostInjector {
    private final SearchResultPostModule module;
    private final AppComponent app;

    private DaggerSearchResultPostComponent(SearchResultPostModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchResultPostFragment target) {
        SearchResultPostModel modelSearchResultPostModel = SearchResultPostModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        SearchResultPostPresenter presenter = SearchResultPostPresenterFactory.create(() -> module.provideModel(modelSearchResultPostModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private SearchResultPostModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder searchResultPostModule(SearchResultPostModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerSearchResultPostComponent build() {
            Preconditions.checkBuilderRequirement(module, SearchResultPostModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchResultPostComponent(module, appComponent);
        }
    }
}
