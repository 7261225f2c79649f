package search.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import search.main.di.provider.SearchNewIndexModule;
import search.main.mvp.model.SearchNewIndexModel;
import search.main.mvp.model.SearchNewIndexModelFactory;
import search.main.mvp.presenter.SearchNewIndexPresenter;
import search.main.mvp.presenter.SearchNewIndexPresenterFactory;
import search.main.mvp.ui.activity.SearchNewIndexActivity;

/** Component for SearchNewIndexActivity: builds its model and presenter from SearchNewIndexModule and the app component, then injects them. */
public final class DaggerSearchNewIndexComponent implements SearchNewIndexInjector {
    private final SearchNewIndexModule module;
    private final AppComponent app;

    private DaggerSearchNewIndexComponent(SearchNewIndexModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchNewIndexActivity target) {
        SearchNewIndexModel modelSearchNewIndexModel = SearchNewIndexModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        SearchNewIndexPresenter presenter = SearchNewIndexPresenterFactory.create(() -> module.provideModel(modelSearchNewIndexModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private SearchNewIndexModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder searchNewIndexModule(SearchNewIndexModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerSearchNewIndexComponent build() {
            Preconditions.checkBuilderRequirement(module, SearchNewIndexModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchNewIndexComponent(module, appComponent);
        }
    }
}
