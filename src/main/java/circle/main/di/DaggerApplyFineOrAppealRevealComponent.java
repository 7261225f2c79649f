package circle.main.di;

import circle.main.di2.ApplyFineOrAppealRevealModule;
import circle.main.mvp.model.ApplyFineOrAppealRevealModel;
import circle.main.mvp.presenter.ApplyFineOrAppealRevealPresenter;
import circle.main.mvp.presenter.ApplyFineOrAppealRevealPresenterFactory;
import circle.main.mvp.ui.activity.ApplyFineOrAppealRevealActivity;
import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;

/** Component for ApplyFineOrAppealRevealActivity: builds its model and presenter from ApplyFineOrAppealRevealModule and the app component, then injects them. */
public final class DaggerApplyFineOrAppealRevealComponent implements ApplyFineOrAppealRevealInjector {
    private final ApplyFineOrAppealRevealModule module;
    private final AppComponent app;

    private DaggerApplyFineOrAppealRevealComponent(ApplyFineOrAppealRevealModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ApplyFineOrAppealRevealActivity target) {
        ApplyFineOrAppealRevealModel modelApplyFineOrAppealRevealModel = new ApplyFineOrAppealRevealModel(app.repositoryManager());
        ApplyFineOrAppealRevealPresenter presenter = ApplyFineOrAppealRevealPresenterFactory.create(() -> module.provideModel(modelApplyFineOrAppealRevealModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private ApplyFineOrAppealRevealModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder applyFineOrAppealRevealModule(ApplyFineOrAppealRevealModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerApplyFineOrAppealRevealComponent build() {
            Preconditions.checkBuilderRequirement(module, ApplyFineOrAppealRevealModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerApplyFineOrAppealRevealComponent(module, appComponent);
        }
    }
}
