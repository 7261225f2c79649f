package post.main.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import post.main.module.LongImgModule;
import post.main.mvp.model.LongImgModel;
import post.main.mvp.model.LongImgModelFactory;
import post.main.mvp.presenter.LongImgPresenter;
import post.main.mvp.presenter.LongImgPresenterFactory;
import post.main.mvp.ui.activity.LongImgActivity;

/** Component for LongImgActivity: builds its model and presenter from LongImgModule and the app component, then injects them. */
public final class DaggerLongImgComponent implements LongImgInjector {
    private final LongImgModule module;
    private final AppComponent app;

    private DaggerLongImgComponent(LongImgModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectLongImg(LongImgActivity target) {
        LongImgModel modelLongImgModel = LongImgModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        LongImgPresenter presenter = LongImgPresenterFactory.create(() -> module.provideModel(modelLongImgModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private LongImgModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder longImgModule(LongImgModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerLongImgComponent build() {
            Preconditions.checkBuilderRequirement(module, LongImgModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLongImgComponent(module, appComponent);
        }
    }
}
