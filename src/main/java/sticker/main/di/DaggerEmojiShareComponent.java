package sticker.main.di;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import sticker.main.di.module.EmojiShareModule;
import sticker.main.emojiSticker.mvp.model.EmojiShareModel;
import sticker.main.emojiSticker.mvp.model.EmojiShareModelFactory;
import sticker.main.emojiSticker.mvp.presenter.EmojiSharePresenter;
import sticker.main.emojiSticker.mvp.presenter.EmojiSharePresenterFactory;
import sticker.main.emojiSticker.mvp.ui.activity.EmojiShareActivity;

/** Component for EmojiShareActivity: builds its model and presenter from EmojiShareModule and the app component, then injects them. */
public final class DaggerEmojiShareComponent implements EmojiShareActivityInjector {
    private final EmojiShareModule module;
    private final AppComponent app;

    private DaggerEmojiShareComponent(EmojiShareModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EmojiShareActivity target) {
        EmojiShareModel modelEmojiShareModel = EmojiShareModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        EmojiSharePresenter presenter = EmojiSharePresenterFactory.create(() -> module.provideModel(modelEmojiShareModel), module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private EmojiShareModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder emojiShareModule(EmojiShareModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerEmojiShareComponent build() {
            Preconditions.checkBuilderRequirement(module, EmojiShareModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEmojiShareComponent(module, appComponent);
        }
    }
}
