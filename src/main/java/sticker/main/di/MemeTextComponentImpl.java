/*
 * Wires a MemeTextFragment to a MemeTextPresenter through Dagger's runtime helpers. A Builder
 * gathers a MemeTextModule and an AppComponent, and build() fails unless both are present.
 * initialize builds a provider chain: the AppComponent's repository manager, Gson and Application
 * make a MemeTextModel, and the module turns that model into a repository. The repository, the
 * module's view contract and further AppComponent services then make the presenter. DoubleCheck
 * caches the model, repository, view contract and presenter for the life of the component, whereas
 * the AppComponent providers call the component on every get.
 */
package sticker.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import sticker.main.di.module.MemeTextModule;
import sticker.main.di.module.MemeTextProvideFactory;
import sticker.main.di.module.MemeTextRepoFactory;
import sticker.main.contract.MemeTextModelContract;
import sticker.main.contract.MemeTextViewContract;
import sticker.main.emojiSticker.mvp.model.MemeTextModel;
import sticker.main.emojiSticker.mvp.model.MemeTextModelFactory;
import sticker.main.emojiSticker.mvp.presenter.MemeTextPresenter;
import sticker.main.emojiSticker.mvp.presenter.MemeTextPresenterFactory;
import sticker.main.emojiSticker.mvp.ui.fragment.MemeTextFragment;

/**
 * Supplies a MemeTextFragment with a MemeTextPresenter, built from a MemeTextModule and an
 * app-level com.jess.arms.di.component.AppComponent. Because the constructor is private, builder() is the only way
 * in.
 */
public final class MemeTextComponentImpl implements MemeTextFragmentInjector {
  /**
   * Provides appComponent.imageLoader(), uncached; the presenter factory takes it as
   * responseErrorListener.
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> responseErrorListener;

  /**
   * The module's MemeTextViewContract, cached so the presenter factory gets one instance per
   * component.
   */
  private javax.inject.Provider<MemeTextViewContract> localDataSource;

  private javax.inject.Provider<IRepositoryManager> integrationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Model contract the module builds from memeTextModel, cached once per component and fed to the
   * presenter factory.
   */
  private javax.inject.Provider<MemeTextModelContract> repository;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Cached presenter: the first get creates it and every later inject on this component reuses it.
   */
  private javax.inject.Provider<MemeTextPresenter> presenter;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached MemeTextModel; the repository factory is the only consumer here.
   */
  private javax.inject.Provider<MemeTextModel> memeTextModel;

  /**
   * Called only by build(), after both builder values passed the requirement checks; initialize
   * does all wiring.
   */
  private MemeTextComponentImpl(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException at once on null and replace any earlier value; build()
   * reports a never-set value with IllegalStateException.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private MemeTextModule module;

    private Builder() {
    }

    /**
     * Both module and appComponent are handed to Preconditions.checkBuilderRequirement with their classes before construction.
     * initialize dereferences both.
     */
    public MemeTextFragmentInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, MemeTextModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MemeTextComponentImpl(this);
    }

    public Builder module(MemeTextModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each create call takes the provider fields as they stand at that moment, so every field passed
   * to a factory must already be assigned. Wrapping with DoubleCheck.provider does not call get,
   * so nothing is built until the first inject.
   */
  private void initialize(final Builder builder) {
    // The three AppComponent-backed providers are created first because
    // MemeTextModelFactory.create below takes all three.
    this.integrationProvider = new IntegrationProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The raw factory is kept in a local and only its DoubleCheck.provider form is stored. Later
    // factories receive the stored form.
    javax.inject.Provider<MemeTextModel> memeTextModelProvider = MemeTextModelFactory.create(integrationProvider, gsonProvider, applicationProvider);
    this.memeTextModel = dagger.internal.DoubleCheck.provider(memeTextModelProvider);

    // memeTextModel is already assigned above; creating this factory before that assignment would
    // hand it null.
    javax.inject.Provider<MemeTextModelContract> repositoryProvider = MemeTextProvideFactory.create(builder.module, memeTextModel);
    this.repository = dagger.internal.DoubleCheck.provider(repositoryProvider);

    this.localDataSource = dagger.internal.DoubleCheck.provider(MemeTextRepoFactory.create(builder.module));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListener = new ResponseErrorListenerProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // The presenter shares applicationProvider with the model factory; rxErrorHandler,
    // responseErrorListener and appManager are passed uncached.
    javax.inject.Provider<MemeTextPresenter> presenterProvider = MemeTextPresenterFactory.create(repository, localDataSource, rxErrorHandler, applicationProvider, responseErrorListener, appManager);
    this.presenter = dagger.internal.DoubleCheck.provider(presenterProvider);
  }

  /**
   * Example: injecting fragments a and b through one component gives both the presenter built
   * during a's injection, but each gets its own new EmptyInject.
   */
  private MemeTextFragment injectMemeTextFragment(MemeTextFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * The fragment is updated in place, so the returned reference from injectMemeTextFragment is not
   * used.
   */
  @Override
  public void inject(MemeTextFragment fragment) {
    injectMemeTextFragment(fragment);
  }

  /**
   * The AppComponent-backed providers store only the component and call its accessor on each get,
   * with no caching; a null result throws NullPointerException.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // appComponent.application() goes through Preconditions.checkNotNull with a message saying this method must not return
      // null.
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
   * Returns appComponent.imageLoader(); the presenter factory receives this provider through the
   * responseErrorListener field.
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
