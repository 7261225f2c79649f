/*
 * Builds the dependencies of a PersonalizedContentActivity and injects its presenter. A
 * PersonalizedContentModule and an AppComponent go into a builder, whose build calls the private
 * constructor, which runs initialize to connect providers in dependency order. Services owned by
 * the AppComponent are reached through adapters that call it again on every request. The model,
 * the RichTextModel repository, the RichTextView and the presenter are memoized with DoubleCheck,
 * giving one of each per component instance. Objects are created lazily, when inject first reads
 * the presenter provider, and that read cascades down to the model and the app services.
 */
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
 * Once the constructor finishes, the providers form an immutable graph; inject is the only public
 * operation besides the static builder method.
 */
public final class PersonalizedContentComponentImpl implements PersonalizedContentActivityInjector {
  /**
   * Gives the model factory its IRepositoryManager, read from the AppComponent whenever it is
   * requested.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Scoped RichTextModel; this provider, not personalizedContentModel, is what the presenter is
   * handed.
   */
  private javax.inject.Provider<RichTextModel> personalizedContentRepository;

  /**
   * Memoized PersonalizedContentModel, used only as input to the repository provider.
   */
  private javax.inject.Provider<PersonalizedContentModel> personalizedContentModel;

  /**
   * Scoped RichTextView, produced from the module and nothing else.
   */
  private javax.inject.Provider<RichTextView> personalizedContentView;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Root of the graph; because it is scoped, every activity injected through one component
   * receives the same presenter object.
   */
  private javax.inject.Provider<PersonalizedContentPresenter> personalizedContentPresenter;

  /**
   * Reachable only through the builder, whose build has already checked that both arguments are
   * present.
   */
  private PersonalizedContentComponentImpl(PersonalizedContentModule personalizedContentModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(personalizedContentModuleParam, appComponentParam);
  }

  public static PersonalizedContentComponentBuilder builder() {
    return new PersonalizedContentComponentBuilder();
  }

  /**
   * The order of assignments matters: each create call reads fields as they stand at that moment,
   * so a provider must exist before it is passed to another factory.
   */
  private void initialize(final PersonalizedContentModule personalizedContentModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.configModuleProvider = new ConfigModuleProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Assigned before personalizedContentRepository because the next statement passes this field's
    // current value; swapping the two would give that factory null. The first get creates the
    // model, later gets return that instance.
    this.personalizedContentModel =
        dagger.internal.DoubleCheck.provider(
            PersonalizedContentModelFactory.create(
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // Built by PersonalizedViewFactory from the module and the memoized model, so the
    // RichTextModel wraps that single model instance.
    this.personalizedContentRepository =
        dagger.internal.DoubleCheck.provider(
            PersonalizedViewFactory.create(personalizedContentModuleParam, this.personalizedContentModel));

    // PersonalizedServiceFactory supplies the RichTextView from the module only.
    this.personalizedContentView =
        dagger.internal.DoubleCheck.provider(PersonalizedServiceFactory.create(personalizedContentModuleParam));

    // Not memoized here: each get on these adapters asks the AppComponent afresh, so any reuse of
    // the returned object depends on the AppComponent.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // Providers rather than values are passed, so nothing is created here; the first get resolves
    // repository, view and app services. applicationProvider is the same adapter the model factory
    // received.
    this.personalizedContentPresenter =
        dagger.internal.DoubleCheck.provider(
            PersonalizedContentPresenterFactory.create(
                personalizedContentRepository ,
                personalizedContentView ,
                rxErrorHandler ,
                applicationProvider ,
                imageLoader ,
                appManager));
  }

  /**
   * Sets the base activity's presenter and a freshly created EmptyInject; the presenter is shared
   * across calls, the EmptyInject is new each time.
   */
  private PersonalizedContentActivity injectPersonalizedContentActivity(PersonalizedContentActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.personalizedContentPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Fills the given activity in place; the first call on a component is what actually creates the
   * model, repository, view and presenter.
   */
  @Override
  public void inject(PersonalizedContentActivity activity) {
    injectPersonalizedContentActivity(activity);
  }

  /**
   * Delegates to the AppComponent on every get; if the AppComponent returns null, checkNotNull
   * throws a NullPointerException carrying the given message instead of passing null on.
   */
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

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

  /**
   * In this component Gson is read only by the model factory.
   */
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

  /**
   * Application is handed both to the model factory and to the presenter factory through this one
   * unscoped adapter.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigModuleProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigModuleProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two inputs until build; setters can be called in any order, and a repeated call
   * keeps the latest value.
   */
  public static final class PersonalizedContentComponentBuilder {
    private PersonalizedContentModule personalizedContentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private PersonalizedContentComponentBuilder() {
    }

    /**
     * A null argument throws NullPointerException here, before build is ever reached.
     */
    public PersonalizedContentComponentBuilder module(PersonalizedContentModule personalizedContentModule) {
      this.personalizedContentModule = dagger.internal.Preconditions.checkNotNull(personalizedContentModule);
      return this;
    }

    public PersonalizedContentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, throws IllegalStateException naming that type. Each
     * successful call yields a separate component, so two builds produce two independent
     * presenters and models.
     */
    public PersonalizedContentActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(personalizedContentModule, PersonalizedContentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PersonalizedContentComponentImpl(personalizedContentModule, appComponent);
    }
  }
}
