/*
 * Builds the objects that PublishSentenceActivity needs and injects them into it. Builder.build
 * requires both a PublishSentenceModule and an AppComponent. The constructor then runs initialize,
 * which only links providers together and creates nothing yet. The first inject call pulls the
 * presenter, and that builds the whole chain: app-level objects come from AppComponent, then the
 * model, the repository and the view from the module, then the presenter. Model, repository, view
 * and presenter are wrapped in DoubleCheck, so one component instance hands the same presenter to
 * every activity it injects.
 */
package publish.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import publish.main.contract.PublishSentenceModelContract;
import publish.main.contract.PublishSentenceViewContract;
import publish.main.di.module.PublishSentenceDataSourceProvider;
import publish.main.di.module.PublishSentenceModule;
import publish.main.di.module.PublishSentenceRepositoryProvider;
import publish.main.mvp.model.PublishSentenceModel;
import publish.main.mvp.model.PublishSentenceModel_Factory;
import publish.main.mvp.presenter.PublishSentencePresenter;
import publish.main.mvp.presenter.PublishSentencePresenterFactory;
import publish.main.mvp.ui.activity.PublishSentenceActivity;

/**
 * Wires the dependencies of {@link PublishSentenceActivity} from the app component
 * and {@link PublishSentenceModule}.
 */
public final class PublishSentenceComponent implements PublishSentenceInjector {
  /**
   * Holds the view contract that the module supplies, memoized by DoubleCheck in initialize and
   * passed to the presenter factory.
   */
  private Provider<PublishSentenceViewContract> publishSentenceDataSourceProvider;
  private Provider<PublishSentenceModelContract> publishSentenceRepositoryProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<IRepositoryManager> integrationProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<Gson> gsonProvider;
  /**
   * Set inside the nested expression that builds the repository provider, so the model and the
   * repository share one cached model.
   */
  private Provider<PublishSentenceModel> publishSentenceModelProvider;
  private Provider<PublishSentencePresenter> presenterProvider;

  /**
   * Both setters reject null at once with a NullPointerException, so a missing dependency shows up
   * where it is set rather than during injection.
   */
  public static final class Builder {
    private PublishSentenceModule module;
    private AppComponent component;

    public Builder setAppComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(PublishSentenceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if setModule
     * or setAppComponent was never called.
     */
    public PublishSentenceInjector build() {
      Preconditions.checkBuilderRequirement(module, PublishSentenceModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new PublishSentenceComponent(module, component);
    }

    /**
     * The private constructor makes builder() the only way to get a Builder.
     */
    private Builder() {}
  }

  /**
   * Order matters: the three AppComponent adapters must exist before the model factory that takes
   * them, and the repository and view providers must exist before the presenter factory. No
   * provider is invoked here, so a faulty module or AppComponent fails only when inject first
   * calls get().
   */
  private void initialize(final PublishSentenceModule module, final AppComponent appComponent) {

      this.integrationProvider = new IntegrationProvider(appComponent);

      this.gsonProvider = new GsonProvider(appComponent);

      this.applicationProvider = new ApplicationProvider(appComponent);

      // The model provider is assigned and passed in one step. With both layers in DoubleCheck,
      // the repository's get() runs module.providesModel once and reuses that single model.
      this.publishSentenceRepositoryProvider = DoubleCheck.provider(
              PublishSentenceRepositoryProvider.create(
                      module,
                      this.publishSentenceModelProvider = DoubleCheck.provider(
                              PublishSentenceModel_Factory.create(
                                      this.integrationProvider,
                                      this.gsonProvider,
                                      this.applicationProvider
                              )
                      )
              )
      );

      this.publishSentenceDataSourceProvider = DoubleCheck.provider(
              PublishSentenceDataSourceProvider.create(
                      module
              )
      );

      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

      this.appManagerProvider = new AppManagerProvider(appComponent);

      // Memoizing the presenter means two inject calls on the same component give both activities
      // the same presenter object.
      this.presenterProvider = DoubleCheck.provider(PublishSentencePresenterFactory.create(
          this.publishSentenceRepositoryProvider,
          this.publishSentenceDataSourceProvider,
          this.rxErrorHandlerProvider,
          this.applicationProvider,
          this.imageLoaderProvider,
          this.appManagerProvider
      ));
  }

  private PublishSentenceActivity injectActivity(PublishSentenceActivity instance) {
    // The first get() here builds the presenter, which pulls the repository, the view,
    // RxErrorHandler, Application, ImageLoader and AppManager in turn. A null from the module or
    // AppComponent surfaces here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A fresh EmptyInject is created on every call and is not cached like the presenter.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(PublishSentenceActivity activity) {
    injectActivity(activity);
  }

  /**
   * Asks component.gson() on every get() without caching and turns a null result into a
   * NullPointerException with the message. The other five adapters below follow the same pattern
   * for their own AppComponent methods.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    IntegrationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only reachable from Builder.build, after both requirements have been checked.
   */
  private PublishSentenceComponent(PublishSentenceModule module,
      final AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }
}
