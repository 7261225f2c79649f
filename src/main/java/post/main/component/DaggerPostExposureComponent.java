package post.main.component;

import com.jess.arms.base.BaseDialogFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;
import post.main.module.PostExposureModule;
import post.main.mvp.model.PostExposureModel;
import post.main.mvp.model.PostExposureModelFactory;
import post.main.mvp.presenter.PostExposurePresenter;
import post.main.mvp.presenter.PostExposurePresenterFactory;
import post.main.mvp.ui.dialog.PostExposureDialog;

/** Component for PostExposureDialog: builds its model and presenter from PostExposureModule and the app component, then injects them. */
public final class DaggerPostExposureComponent implements PostExposureInjector {
    private final PostExposureModule module;
    private final AppComponent app;

    private DaggerPostExposureComponent(PostExposureModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectPostExposure(PostExposureDialog target) {
        PostExposureModel model = PostExposureModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        PostExposurePresenter presenter = PostExposurePresenterFactory.create(() -> module.provideModel(model), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        BaseDialogFragment_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private PostExposureModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder postExposureModule(PostExposureModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerPostExposureComponent build() {
            Preconditions.checkBuilderRequirement(module, PostExposureModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPostExposureComponent(module, appComponent);
        }
    }
}
