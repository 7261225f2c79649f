package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.RichTextModel;
import mine.main.contract.RichTextView;
import mine.main.di.module.PersonalizedContentModule;
import mine.main.di.module.PersonalizedServiceFactory;
import mine.main.di.module.PersonalizedViewFactory;
import mine.main.mvp.model.PersonalizedContentModel;
import mine.main.mvp.model.PersonalizedContentModelFactory;
import mine.main.mvp.presenter.PersonalizedContentPresenter;
import mine.main.mvp.presenter.PersonalizedContentPresenterFactory;
import mine.main.mvp.ui.activity.PersonalizedContentActivity;

/**
 * Injector for PersonalizedContentActivity. It combines providers backed by the app component with
 * the ones PersonalizedContentModule supplies.
 */
public final class PersonalizedContentComponentImpl implements PersonalizedContentActivityInjector {
  private f.a.a_2<com.jess.arms.integration.l> configModuleProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<RichTextModel> personalizedContentRepository;

  private f.a.a_2<PersonalizedContentModel> personalizedContentModel;

  private f.a.a_2<RichTextView> personalizedContentView;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoader;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<PersonalizedContentPresenter> personalizedContentPresenter;

  /**
   * Reached only from the builder, which has both arguments in hand before constructing.
   */
  private PersonalizedContentComponentImpl(PersonalizedContentModule personalizedContentModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(personalizedContentModuleParam, appComponentParam);
  }

  public static PersonalizedContentComponentBuilder builder() {
    return new PersonalizedContentComponentBuilder();
  }

  /**
   * Steps run strictly in dependency order. Factories read field values at the moment they are
   * called, so moving an assignment below one of its users would pass null.
   */
  private void initialize(final PersonalizedContentModule personalizedContentModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.configModuleProvider = new ConfigModuleProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    // The same provider instance feeds both the model and the presenter, so the two never read
    // from different sources.
    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.personalizedContentModel =
        d.c.a_2.b(
            PersonalizedContentModelFactory.create(
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // Uses personalizedContentModel, so this step must come after the model is assigned, even
    // though the field is declared earlier.
    this.personalizedContentRepository =
        d.c.a_2.b(
            PersonalizedViewFactory.create(personalizedContentModuleParam, this.personalizedContentModel));

    // Needs only the module, not any other field, so it could move earlier without effect.
    this.personalizedContentView =
        d.c.a_2.b(PersonalizedServiceFactory.create(personalizedContentModuleParam));

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // Must stay last; it takes the repository, view and the four app-level providers.
    this.personalizedContentPresenter =
        d.c.a_2.b(
            PersonalizedContentPresenterFactory.create(
                personalizedContentRepository ,
                personalizedContentView ,
                rxErrorHandler ,
                applicationProvider ,
                imageLoader ,
                appManager));
  }

  /**
   * The presenter is requested per injection, and a new EmptyInject is made on every call. The
   * instance passed in is returned unchanged.
   */
  private PersonalizedContentActivity injectPersonalizedContentActivity(PersonalizedContentActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.personalizedContentPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(PersonalizedContentActivity activity) {
    injectPersonalizedContentActivity(activity);
  }

  /**
   * Keeps only the app component and reads from it on each get(). No value is fetched until
   * something asks for it.
   */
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

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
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

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigModuleProvider implements f.a.a_2<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ConfigModuleProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
      return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both module and appComponent must be supplied before build(). The setters chain, and the last
   * value set wins.
   */
  public static final class PersonalizedContentComponentBuilder {
    private PersonalizedContentModule personalizedContentModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private PersonalizedContentComponentBuilder() {
    }

    public PersonalizedContentComponentBuilder module(PersonalizedContentModule personalizedContentModule) {
      this.personalizedContentModule = d.c.d_2.b(personalizedContentModule);
      return this;
    }

    public PersonalizedContentComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    /**
     * Every call builds a separate component from the stored pair. Two calls do not share
     * providers.
     */
    public PersonalizedContentActivityInjector build() {
      d.c.d_2.a(personalizedContentModule, PersonalizedContentModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PersonalizedContentComponentImpl(personalizedContentModule, appComponent);
    }
  }
}
