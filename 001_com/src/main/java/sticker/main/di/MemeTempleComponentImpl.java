package sticker.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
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
 * app-level com.jess.arms.a.a.a_2. The constructor is private, so builder() is the only entry
 * point.
 */
public final class MemeTempleComponentImpl implements EmojiFragmentInjector {
  private f.a.a_2<MemeTempleViewContract> localDataSource;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<MemeTempleModelContract> repository;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<MemeTempleModel> memeTempleModel;

  private f.a.a_2<com.jess.arms.b.c.b_2> responseErrorListener;

  private f.a.a_2<l> integrationProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<MemeTemplePresenter> presenter;

  private MemeTempleComponentImpl(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  public static final class Builder {
    private MemeTempleModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called. Each value goes to d.c.d_2.a with its class before
     * initialize reads it.
     */
    public EmojiFragmentInjector build() {
      d.c.d_2.a(module, MemeTempleModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new MemeTempleComponentImpl(this);
    }

    public Builder module(MemeTempleModule module) {
      this.module = d.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Fields are read as soon as they are passed to a factory, so any field used before it is
   * assigned would be null. The model goes before repository, and presenter goes after all six of
   * its inputs.
   */
  private void initialize(final Builder builder) {
    // Storing appComponent here calls none of its methods. Those calls happen only inside get().
    this.integrationProvider = new IntegrationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.memeTempleModel = d.c.a_2.b(MemeTempleModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // Takes the memeTempleModel field, so this line must stay after the model assignment.
    this.repository = d.c.a_2.b(MemeTempleProvideFactory.create(builder.module, this.memeTempleModel));
    // Depends only on the module. It may move, but not past the presenter line.
    this.localDataSource = d.c.a_2.b(MemeTempleRepoFactory.create(builder.module));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListener = new ResponseErrorListenerProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // applicationProvider is reused here, so the model and the presenter share one wrapper.
    this.presenter = d.c.a_2.b(MemeTemplePresenterFactory.create(repository, localDataSource, rxErrorHandler, applicationProvider, responseErrorListener, appManager));
  }

  /**
   * Each injection reads presenter.get() and then attaches a new EmptyInject. Nothing is kept
   * between calls at this level.
   */
  private EmojiFragment injectFragment(EmojiFragment instance) {
    com.jess.arms.base.e_2.a(instance, presenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(EmojiFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Every get() in these wrappers calls appComponent again. Results are not stored in the wrapper.
   */
  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The value from appComponent.a() goes through d.c.d_2.c, whose message says a null result
      // is not allowed here.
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
