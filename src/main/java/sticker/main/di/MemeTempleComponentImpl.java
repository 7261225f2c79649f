/*
 * Wires an EmojiFragment to a MemeTemplePresenter with Dagger's runtime helpers. A Builder takes a
 * MemeTempleModule and an AppComponent, and build() refuses to proceed unless both are set.
 * initialize chains providers: the repository manager, Gson and Application from the AppComponent
 * build a MemeTempleModel, and the module wraps that model into a repository. The repository, the
 * module's view contract and the AppComponent's error handler, image loader and app manager build
 * the presenter. DoubleCheck caches the model, repository, view contract and presenter per
 * component instance, while the AppComponent providers re-query the component each time.
 */
package sticker.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import sticker.main.di.module.MemeTempleModule;
import sticker.main.di.module.MemeTempleProvideFactory;
import sticker.main.di.module.MemeTempleRepoFactory;
import sticker.main.contract.MemeTempleModelContract;
import sticker.main.contract.MemeTempleViewContract;
import sticker.main.emojiSticker.mvp.model.MemeTempleModel;
import sticker.main.emojiSticker.mvp.model.MemeTempleModelFactory;
import sticker.main.emojiSticker.mvp.presenter.MemeTemplePresenter;
import sticker.main.emojiSticker.mvp.presenter.MemeTemplePresenterFactory;
import sticker.main.emojiSticker.mvp.ui.fragment.EmojiFragment;

/**
 * Supplies an EmojiFragment with a MemeTemplePresenter, built from a MemeTempleModule and an
 * app-level com.jess.arms.di.component.AppComponent. The constructor is private, so builder() is the only entry
 * point.
 */
public final class MemeTempleComponentImpl implements EmojiFragmentInjector {
  /**
   * The module's MemeTempleViewContract, cached by DoubleCheck so the presenter factory always
   * sees one instance per component.
   */
  private javax.inject.Provider<MemeTempleViewContract> localDataSource;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Model contract the module derives from memeTempleModel; cached and passed to the presenter
   * factory.
   */
  private javax.inject.Provider<MemeTempleModelContract> repository;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Cached MemeTempleModel; only the repository factory takes it, so the presenter reaches the
   * model only through repository.
   */
  private javax.inject.Provider<MemeTempleModel> memeTempleModel;

  /**
   * Provides appComponent.imageLoader() without caching; the presenter factory takes it in the
   * responseErrorListener position.
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> responseErrorListener;

  private javax.inject.Provider<IRepositoryManager> integrationProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * DoubleCheck-wrapped, so all EmojiFragments injected by one component share the presenter
   * created on the first get.
   */
  private javax.inject.Provider<MemeTemplePresenter> presenter;

  /**
   * Reached only from build(), which has already ensured module and appComponent are non-null.
   */
  private MemeTempleComponentImpl(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Setters reject null immediately with NullPointerException and overwrite any earlier value; an
   * unset value surfaces as IllegalStateException in build().
   */
  public static final class Builder {
    private MemeTempleModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called. Each value goes to Preconditions.checkBuilderRequirement with its class before
     * initialize reads it.
     */
    public EmojiFragmentInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, MemeTempleModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MemeTempleComponentImpl(this);
    }

    public Builder module(MemeTempleModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each create call captures the provider fields passed to it at that moment, so a field must be
   * assigned before any factory that takes it. For example, creating the repository factory before
   * assigning memeTempleModel would hand it null. Nothing is built yet because wrapping with
   * DoubleCheck.provider does not call get.
   */
  private void initialize(final Builder builder) {
    // The three AppComponent-backed providers must exist before MemeTempleModelFactory.create,
    // which takes all of them.
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.memeTempleModel = dagger.internal.DoubleCheck.provider(MemeTempleModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.repository = dagger.internal.DoubleCheck.provider(MemeTempleProvideFactory.create(builder.module, this.memeTempleModel));
    this.localDataSource = dagger.internal.DoubleCheck.provider(MemeTempleRepoFactory.create(builder.module));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListener = new ResponseErrorListenerProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The presenter reuses the same applicationProvider given to the model factory, plus the
    // cached repository and localDataSource.
    this.presenter = dagger.internal.DoubleCheck.provider(MemeTemplePresenterFactory.create(repository, localDataSource, rxErrorHandler, applicationProvider, responseErrorListener, appManager));
  }

  /**
   * Example: injecting two EmojiFragments through one component gives both the presenter built
   * during the first presenter.get(), while each receives a fresh EmptyInject.
   */
  private EmojiFragment injectFragment(EmojiFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * injectFragment mutates the fragment, so its returned reference is discarded.
   */
  @Override
  public void inject(EmojiFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The AppComponent-backed providers hold only the component and call its accessor on every get,
   * with no caching; a null result raises NullPointerException.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The value from appComponent.application() goes through Preconditions.checkNotNull, whose message says a null result
      // is not allowed here.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader(); the presenter factory receives this provider as its
   * responseErrorListener argument.
   */
  private static class ResponseErrorListenerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResponseErrorListenerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
