package topic.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.EmptyInject;
import dagger.internal.Preconditions;
import topic.main.di.TopicFragmentModule;
import topic.main.mvp.model.TopicFragmentModel;
import topic.main.mvp.model.TopicFragmentModelFactory;
import topic.main.mvp.presenter.TopicFragmentPresenter;
import topic.main.mvp.presenter.TopicFragmentPresenterFactory;
import topic.main.mvp.ui.fragment.TopicFragment;

/** Component for TopicFragment: builds its model and presenter from TopicFragmentModule and the app component, then injects them. */
public final class DaggerTopicFragmentInjector implements TopicFragmentInjector {
    private final TopicFragmentModule module;
    private final AppComponent app;

    private DaggerTopicFragmentInjector(TopicFragmentModule module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TopicFragment target) {
        TopicFragmentModel modelTopicFragmentModel = TopicFragmentModelFactory.create(app::repositoryManager, app::gson, app::application).get();
        TopicFragmentPresenter presenter = TopicFragmentPresenterFactory.create(() -> module.provideModel(modelTopicFragmentModel), module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenter);
        com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private TopicFragmentModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder topicFragmentModule(TopicFragmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerTopicFragmentInjector build() {
            Preconditions.checkBuilderRequirement(module, TopicFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTopicFragmentInjector(module, appComponent);
        }
    }
}
