package sticker.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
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
 * app-level com.jess.arms.a.a.a_2. Because the constructor is private, builder() is the only way
 * in.
 */
public final class MemeTextComponentImpl implements MemeTextFragmentInjector {
  private f.a.a_2<com.jess.arms.b.c.b_2> responseErrorListener;

  private f.a.a_2<MemeTextViewContract> localDataSource;

  private f.a.a_2<l> integrationProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<MemeTextModelContract> repository;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<MemeTextPresenter> presenter;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<MemeTextModel> memeTextModel;

  private MemeTextComponentImpl(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private MemeTextModule module;

    private Builder() {
    }

    /**
     * Both module and appComponent are handed to d.c.d_2.a with their classes before construction.
     * initialize dereferences both.
     */
    public MemeTextFragmentInjector build() {
      d.c.d_2.a(module, MemeTextModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new MemeTextComponentImpl(this);
    }

    public Builder module(MemeTextModule module) {
      this.module = d.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * The assignment order follows dependencies. A field passed to a factory before it is set would
   * hand over null. So the model comes first among the wrapped values, and presenter comes last.
   */
  private void initialize(final Builder builder) {
    // The wrapper keeps appComponent without calling it. The real lookup waits for get().
    this.integrationProvider = new IntegrationProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The raw factory is kept in a local and only its d.c.d_2.a_2.b form is stored. Later
    // factories receive the stored form.
    f.a.a_2<MemeTextModel> memeTextModelProvider = MemeTextModelFactory.create(integrationProvider, gsonProvider, applicationProvider);
    this.memeTextModel = d.c.a_2.b(memeTextModelProvider);

    // Uses the stored memeTextModel field, not the local, so the model assignment must come before
    // this line.
    f.a.a_2<MemeTextModelContract> repositoryProvider = MemeTextProvideFactory.create(builder.module, memeTextModel);
    this.repository = d.c.a_2.b(repositoryProvider);

    // localDataSource needs only the module, but presenter reads it, so it must stay above the
    // presenter lines.
    this.localDataSource = d.c.a_2.b(MemeTextRepoFactory.create(builder.module));

    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListener = new ResponseErrorListenerProvider(builder.appComponent);

    this.appManager = new AppManagerProvider(builder.appComponent);

    // applicationProvider is the same instance given to the model factory above.
    f.a.a_2<MemeTextPresenter> presenterProvider = MemeTextPresenterFactory.create(repository, localDataSource, rxErrorHandler, applicationProvider, responseErrorListener, appManager);
    this.presenter = d.c.a_2.b(presenterProvider);
  }

  /**
   * Every call reads presenter.get() and sets a new EmptyInject on the same fragment, which is
   * also returned.
   */
  private MemeTextFragment injectMemeTextFragment(MemeTextFragment instance) {
    com.jess.arms.base.e_2.a(instance, presenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(MemeTextFragment fragment) {
    injectMemeTextFragment(fragment);
  }

  /**
   * Each wrapper below calls its appComponent method on every get() rather than once at
   * construction.
   */
  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // appComponent.a() goes through d.c.d_2.c with a message saying this method must not return
      // null.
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
