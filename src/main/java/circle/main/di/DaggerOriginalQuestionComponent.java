package circle.main.di;

import circle.main.di2.OriginalQuestionModule;
import circle.main.mvp.model.OriginalQuestionModel;
import circle.main.mvp.presenter.OriginalQuestionPresenter;
import circle.main.mvp.presenter.OriginalQuestionPresenterFactory;
import circle.main.mvp.ui.activity.OriginalQuestionActivity;
import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;

/** Component for OriginalQuestionActivity: builds its model and presenter from OriginalQuestionModule and the app component, then injects them. */
public final class DaggerOriginalQuestionComponent implements OriginalQuestionInjector {
    private final OriginalQuestionModule module;
    private final AppComponent app;

    private DaggerOriginalQuestionComponent(OriginalQuestionModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OriginalQuestionActivity target) {
        OriginalQuestionModel modelOriginalQuestionModel = new OriginalQuestionModel(app.repositoryManager());
        OriginalQuestionPresenter presenter = OriginalQuestionPresenterFactory.create(() -> module.provideModel(modelOriginalQuestionModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private OriginalQuestionModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder originalQuestionModule(OriginalQuestionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerOriginalQuestionComponent build() {
            Preconditions.checkBuilderRequirement(module, OriginalQuestionModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOriginalQuestionComponent(module, appComponent);
        }
    }
}
