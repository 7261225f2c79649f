package sticker.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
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
 * app-level com.jess.arms.a.a.a_2. Instances come only from builder(), because the constructor is
 * private.
 */
public final class MemeTempleChildComponentImpl implements MemeTempleChildFragmentInjector {
  private f.a.a_2<MemeTempleChildViewContract> localDataSource;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<MemeTempleChildModelContract> repository;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<MemeTempleChildModel> memeTempleChildModel;

  private f.a.a_2<com.jess.arms.b.c.b_2> responseErrorListener;

  private f.a.a_2<l> integrationProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<MemeTempleChildPresenter> presenter;

  private MemeTempleChildComponentImpl(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  public static final class Builder {
    private MemeTempleChildModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both inputs go to d.c.d_2.a together with their classes before construction, because
     * initialize reads builder.module and builder.appComponent directly.
     */
    public MemeTempleChildFragmentInjector build() {
      d.c.d_2.a(module, MemeTempleChildModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new MemeTempleChildComponentImpl(this);
    }

    public Builder module(MemeTempleChildModule module) {
      this.module = d.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Order matters here. Each field is handed to a factory by reference, so a field read before its
   * assignment would give that factory null. The model is built before repository, and presenter
   * comes last because it takes six of the fields above.
   */
  private void initialize(final Builder builder) {
    // These wrappers only store appComponent. Nothing is asked of it until someone calls get().
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.memeTempleChildModel = d.c.a_2.b(MemeTempleChildModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // repository wraps the module together with the model field, so it must follow the model
    // assignment.
    this.repository = d.c.a_2.b(MemeTempleChildProvideFactory.create(builder.module, this.memeTempleChildModel));
    // localDataSource needs only the module. It can move anywhere, as long as it stays before
    // presenter.
    this.localDataSource = d.c.a_2.b(MemeTempleChildRepoFactory.create(builder.module));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListener = new ResponseErrorListenerProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The same applicationProvider instance feeds both the model factory and the presenter
    // factory.
    this.presenter = d.c.a_2.b(MemeTempleChildPresenterFactory.create(repository, localDataSource, rxErrorHandler, applicationProvider, responseErrorListener, appManager));
  }

  /**
   * Every call fetches presenter.get() and builds a new EmptyInject. The fragment is changed in
   * place and also returned.
   */
  private MemeTempleChildFragment injectFragment(MemeTempleChildFragment instance) {
    com.jess.arms.base.e_2.a(instance, presenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(MemeTempleChildFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * This wrapper and the ones below call their appComponent method on every get(), not once at
   * construction.
   */
  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The result of appComponent.a() passes through d.c.d_2.c with a message saying this method
      // may not return null.
      return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return d.c.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements f.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d.c.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements f.a.a_2<l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResponseErrorListenerProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ResponseErrorListenerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c.b_2 get() {
      return d.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
