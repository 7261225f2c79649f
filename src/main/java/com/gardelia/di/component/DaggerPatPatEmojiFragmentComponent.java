package com.gardelia.di.component;

import com.gardelia.contract.EmojiModel;
import com.gardelia.contract.EmojiView;
import com.gardelia.di.module.PatPatEmojiModule;
import com.gardelia.mvp.model.PatPatEmojiModel;
import com.gardelia.mvp.presenter.PatPatEmojiPresenter;
import com.gardelia.mvp.ui.fragment.PatPatEmojiFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects one PatPatEmojiFragment to its presenter, in the form of the generated components of the
 * other parts: the model and the presenter are made once per component, their @Inject fields from the app
 * component.
 */
public final class DaggerPatPatEmojiFragmentComponent implements PatPatEmojiFragmentComponent {
  private final Provider<PatPatEmojiPresenter> presenter;

  private DaggerPatPatEmojiFragmentComponent(final PatPatEmojiModule moduleParam, final AppComponent appComponentParam) {
    Provider<PatPatEmojiModel> modelProvider = DoubleCheck.provider(() -> {
      PatPatEmojiModel instance = new PatPatEmojiModel(appComponentParam.repositoryManager());
      instance.setGson(appComponentParam.gson());
      instance.setApplication(appComponentParam.application());
      return instance;
    });
    Provider<EmojiModel> model = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<EmojiView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        moduleParam.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenter = DoubleCheck.provider(() -> {
      PatPatEmojiPresenter instance = new PatPatEmojiPresenter(model.get(), view.get());
      instance.setRxErrorHandler(appComponentParam.rxErrorHandler());
      instance.setApplication(appComponentParam.application());
      instance.setImageLoader(appComponentParam.imageLoader());
      instance.setAppManager(appComponentParam.appManager());
      return instance;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PatPatEmojiFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());
  }

  public static final class Builder {
    private PatPatEmojiModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder patPatEmojiModule(PatPatEmojiModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPatPatEmojiFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, PatPatEmojiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatPatEmojiFragmentComponent(module, appComponent);
    }
  }
}
