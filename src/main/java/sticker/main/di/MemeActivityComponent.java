package sticker.main.di;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import sticker.main.di.module.MemeModule;
import sticker.main.emojiSticker.mvp.model.MemeModel;
import sticker.main.emojiSticker.mvp.model.MemeModelFactory;
import sticker.main.emojiSticker.mvp.presenter.MemePresenter;
import sticker.main.emojiSticker.mvp.presenter.MemePresenterFactory;
import sticker.main.emojiSticker.mvp.ui.activity.MemeActivity;

/** Component for MemeActivity: builds its model and presenter from MemeModule and the app component, then injects them. */
public final class MemeActivityComponent implements MemeActivityInjector {
    private final MemeModule module;
    private final AppComponent app;

    private MemeActivityComponent(MemeModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MemeActivity target) {
        MemeModel modelMemeModel = MemeModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        MemePresenter presenter = MemePresenterFactory.create(() -> module.provideModel(modelMemeModel), module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private MemeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder memeModule(MemeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MemeActivityComponent build() {
            Preconditions.checkBuilderRequirement(module, MemeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MemeActivityComponent(module, appComponent);
        }
    }
}
