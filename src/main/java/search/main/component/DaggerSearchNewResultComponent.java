package search.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import search.main.di.provider.SearchNewResultModule;
import search.main.mvp.model.SearchNewResultModel;
import search.main.mvp.model.SearchNewResultModelFactory;
import search.main.mvp.presenter.SearchNewResultPresenter;
import search.main.mvp.presenter.SearchNewResultPresenterFactory;
import search.main.mvp.ui.activity.SearchNewResultActivity;

/** Component for SearchNewResultActivity: builds its model and presenter from SearchNewResultModule and the app component, then injects them. */
public final class DaggerSearchNewResultComponent implements SearchNewResultInjector {
    private final SearchNewResultModule module;
    private final AppComponent app;

    private DaggerSearchNewResultComponent(SearchNewResultModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchNewResultActivity target) {
        SearchNewResultModel modelSearchNewResultModel = SearchNewResultModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        SearchNewResultPresenter presenter = SearchNewResultPresenterFactory.create(() -> module.provideModel(modelSearchNewResultModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private SearchNewResultModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder searchNewResultModule(SearchNewResultModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerSearchNewResultComponent build() {
            Preconditions.checkBuilderRequirement(module, SearchNewResultModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchNewResultComponent(module, appComponent);
        }
    }
}
