package post.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import post.main.module.ReportActivityModule;
import post.main.mvp.model.ReportActivityModel;
import post.main.mvp.model.ReportActivityModelFactory;
import post.main.mvp.presenter.ReportActivityPresenter;
import post.main.mvp.presenter.ReportActivityPresenterFactory;
import post.main.mvp.ui.activity.ReportActivity;

/** Component for ReportActivity: builds its model and presenter from ReportActivityModule and the app component, then injects them. */
public final class DaggerReportActivityComponent implements ReportInjector {
    private final ReportActivityModule module;
    private final AppComponent app;

    private DaggerReportActivityComponent(ReportActivityModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectReport(ReportActivity target) {
        ReportActivityModel modelReportActivityModel = ReportActivityModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        ReportActivityPresenter presenter = ReportActivityPresenterFactory.create(() -> module.provideModel(modelReportActivityModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private ReportActivityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(ReportActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerReportActivityComponent build() {
            Preconditions.checkBuilderRequirement(module, ReportActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerReportActivityComponent(module, appComponent);
        }
    }
}
