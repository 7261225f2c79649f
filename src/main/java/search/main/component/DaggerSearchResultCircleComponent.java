package search.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import search.main.di.provider.SearchResultCircleModule;
import search.main.mvp.model.SearchResultCircleModel;
import search.main.mvp.model.SearchResultCircleModelFactory;
import search.main.mvp.presenter.SearchResultCirclePresenter;
import search.main.mvp.presenter.SearchResultCirclePresenterFactory;
import search.main.mvp.ui.fragment.SearchResultCircleFragment;

/** Component for SearchResultCircleFragment: builds its model and presenter from SearchResultCircleModule and the app component, then injects them. */
public final class DaggerSearchResultCircleComponent implements SearchResultCircleInjector {
    private final SearchResultCircleModule module;
    private final AppComponent app;

    private DaggerSearchResultCircleComponent(SearchResultCircleModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchResultCircleFragment target) {
        SearchResultCircleModel modelSearchResultCircleModel = SearchResultCircleModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        SearchResultCirclePresenter presenter = SearchResultCirclePresenterFactory.create(() -> module.provideCircleModel(modelSearchResultCircleModel), module::provideCircleView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private SearchResultCircleModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder searchResultCircleModule(SearchResultCircleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerSearchResultCircleComponent build() {
            Preconditions.checkBuilderRequirement(module, SearchResultCircleModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchResultCircleComponent(module, appComponent);
        }
    }
}
