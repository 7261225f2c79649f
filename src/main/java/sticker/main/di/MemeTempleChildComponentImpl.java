/*
 * Wires a MemeTempleChildFragment to a MemeTempleChildPresenter using Dagger's runtime helpers.
 * builder() collects a MemeTempleChildModule and an AppComponent, and build() throws if either was
 * never set. initialize then links the provider fields into a chain: AppComponent services feed
 * the model factory, and the module turns the model into a repository. The repository, the
 * module's view contract and more AppComponent services then feed the presenter factory. The
 * model, repository, view contract and presenter providers are wrapped in DoubleCheck, so each is
 * created once per component and reused by later inject calls. The AppComponent-backed providers
 * query the component on every get.
 */
package sticker.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import sticker.main.di.module.MemeTempleChildModule;
import sticker.main.di.module.MemeTempleChildProvideFactory;
import sticker.main.di.module.MemeTempleChildRepoFactory;
import sticker.main.contract.MemeTempleChildModelContract;
import sticker.main.contract.MemeTempleChildViewContract;
import sticker.main.emojiSticker.mvp.model.MemeTempleChildModel;
import sticker.main.emojiSticker.mvp.model.MemeTempleChildModelFactory;
import sticker.main.emojiSticker.mvp.presenter.MemeTempleChildPresenter;
import sticker.main.emojiSticker.mvp.presenter.MemeTempleChildPresenterFactory;
import sticker.main.emojiSticker.mvp.ui.fragment.MemeTempleChildFragment;

/**
 * Supplies a MemeTempleChildFragment with its presenter, built from a MemeTempleChildModule and an
 * app-level com.jess.arms.di.component.AppComponent. Instances come only from builder(), because the constructor is
 * private.
 */
public final class MemeTempleChildComponentImpl implements MemeTempleChildFragmentInjector {
  /**
   * Holds the MemeTempleChildViewContract that the module provides; DoubleCheck runs the module's
   * provision at most once, so the presenter factory always receives the same instance.
   */
  private javax.inject.Provider<MemeTempleChildViewContract> localDataSource;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds the model contract the module builds from memeTempleChildModel, cached once per
   * component and read by the presenter factory.
   */
  private javax.inject.Provider<MemeTempleChildModelContract> repository;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Cached model built from the repository manager, Gson and Application providers; the repository
   * factory is its only consumer here.
   */
  private javax.inject.Provider<MemeTempleChildModel> memeTempleChildModel;

  /**
   * Supplies appComponent.imageLoader() to the presenter factory; it is not wrapped in
   * DoubleCheck, so each get goes back to the AppComponent.
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> responseErrorListener;

  private javax.inject.Provider<IRepositoryManager> integrationProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Cached presenter provider: the first get creates the presenter and later gets return it, so
   * every fragment this component injects shares one presenter.
   */
  private javax.inject.Provider<MemeTempleChildPresenter> presenter;

  /**
   * Only build() calls this, after both builder values passed the requirement checks; all provider
   * wiring happens in initialize.
   */
  private MemeTempleChildComponentImpl(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each setter throws NullPointerException at once on null, and calling a setter again replaces
   * the earlier value; build() throws IllegalStateException if one was never set.
   */
  public static final class Builder {
    private MemeTempleChildModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs go to Preconditions.checkBuilderRequirement together with their classes before construction, because
     * initialize reads builder.module and builder.appComponent directly.
     */
    public MemeTempleChildFragmentInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, MemeTempleChildModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MemeTempleChildComponentImpl(this);
    }

    public Builder module(MemeTempleChildModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Order matters because each factory receives the field values current when create runs. If
   * memeTempleChildModel were assigned after the repository line, MemeTempleChildProvideFactory
   * would be handed null. DoubleCheck.provider does not call get when wrapping, so no model or
   * presenter exists yet when this returns.
   */
  private void initialize(final Builder builder) {
    // These three providers come first because the model factory below takes all three.
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.memeTempleChildModel = dagger.internal.DoubleCheck.provider(MemeTempleChildModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.repository = dagger.internal.DoubleCheck.provider(MemeTempleChildProvideFactory.create(builder.module, this.memeTempleChildModel));
    this.localDataSource = dagger.internal.DoubleCheck.provider(MemeTempleChildRepoFactory.create(builder.module));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListener = new ResponseErrorListenerProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // applicationProvider here is the same provider instance the model factory received, while
    // repository and localDataSource are the cached forms built above.
    this.presenter = dagger.internal.DoubleCheck.provider(MemeTempleChildPresenterFactory.create(repository, localDataSource, rxErrorHandler, applicationProvider, responseErrorListener, appManager));
  }

  /**
   * Example: inject(a) then inject(b) on one component gives both fragments the same presenter,
   * created during the first call, but each fragment gets its own new EmptyInject.
   */
  private MemeTempleChildFragment injectFragment(MemeTempleChildFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * The fragment is changed in place, so injectFragment's return value is not needed.
   */
  @Override
  public void inject(MemeTempleChildFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each AppComponent-backed provider keeps the component and calls its accessor on every get, so
   * nothing is cached; a null result throws NullPointerException.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The result of appComponent.application() passes through Preconditions.checkNotNull with a message saying this method
      // may not return null.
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
   * Supplies the ImageLoader from appComponent.imageLoader(), which the presenter factory receives
   * through the responseErrorListener field.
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
