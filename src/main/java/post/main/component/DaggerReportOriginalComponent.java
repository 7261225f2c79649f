package post.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import post.main.module.ReportOriginalModule;
import post.main.mvp.model.ReportOriginalModel;
import post.main.mvp.model.ReportOriginalModelFactory;
import post.main.mvp.presenter.ReportOriginalPresenter;
import post.main.mvp.presenter.ReportOriginalPresenterFactory;
import post.main.mvp.ui.activity.ReportOriginalActivity;

/** Component for ReportOriginalActivity: builds its model and presenter from ReportOriginalModule and the app component, then injects them. */
public final class DaggerReportOriginalComponent implements ReportOriginalInjector {
    private final ReportOriginalModule module;
    private final AppComponent app;

    private DaggerReportOriginalComponent(ReportOriginalModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectReportOriginal(ReportOriginalActivity target) {
        ReportOriginalModel modelReportOriginalModel = ReportOriginalModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        ReportOriginalPresenter presenter = ReportOriginalPresenterFactory.create(() -> module.provideModel(modelReportOriginalModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private ReportOriginalModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder reportOriginalModule(ReportOriginalModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerReportOriginalComponent build() {
            Preconditions.checkBuilderRequirement(module, ReportOriginalModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerReportOriginalComponent(module, appComponent);
        }
    }
}
