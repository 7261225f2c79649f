/*
 * Builds the objects that TopicListActivity needs, in the same way as the sentence-publishing
 * component. The Builder insists on a TopicListModule and an AppComponent before it constructs the
 * component. initialize only links the providers. Objects are built on the first inject call,
 * which asks the memoized presenter provider for an instance; that pulls the repository (itself
 * built from a cached TopicListModel), the view from the module, and the app-level services
 * fetched through small AppComponent adapters. Because of DoubleCheck, later inject calls on the
 * same component reuse the presenter, repository, model and view.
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

import publish.main.contract.TopicListModelContract;
import publish.main.contract.TopicListViewContract;
import publish.main.di.module.TopicListDataSourceProvider;
import publish.main.di.module.TopicListModule;
import publish.main.di.module.TopicListRepositoryProvider;
import publish.main.mvp.model.TopicListModel;
import publish.main.mvp.model.TopicListModel_Factory;
import publish.main.mvp.presenter.TopicListPresenter;
import publish.main.mvp.presenter.TopicListPresenterFactory;
import publish.main.mvp.ui.activity.TopicListActivity;

/**
 * Wires the dependencies of {@link TopicListActivity} from the app component
 * and {@link TopicListModule}.
 */
public final class TopicListComponent implements TopicListInjector {
  private Provider<TopicListViewContract> topicListDataSourceProvider;
  private Provider<TopicListModelContract> topicListRepositoryProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<IRepositoryManager> integrationProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<TopicListModel> topicListModelProvider;
  /**
   * Memoized presenter; its first get() is what actually builds the whole TopicList chain.
   */
  private Provider<TopicListPresenter> presenterProvider;

  /**
   * Each setter throws NullPointerException for a null argument; build then fails with
   * IllegalStateException if either was skipped.
   */
  public static final class Builder {
    private TopicListModule module;
    private AppComponent component;

    public Builder setAppComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(TopicListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TopicListInjector build() {
      Preconditions.checkBuilderRequirement(module, TopicListModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new TopicListComponent(module, component);
    }

    private Builder() {}
  }

  /**
   * The adapters are created first because TopicListModel_Factory takes them. The presenter comes
   * last because its factory takes every earlier provider. Calling get() on any of them here would
   * build objects before injection.
   */
  private void initialize(final TopicListModule module, final AppComponent appComponent) {

      this.integrationProvider = new IntegrationProvider(appComponent);

      this.gsonProvider = new GsonProvider(appComponent);

      this.applicationProvider = new ApplicationProvider(appComponent);

      // topicListModelProvider is assigned inside the argument list, so the cached model and the
      // cached repository are wired in one expression. The repository therefore calls
      // module.provideModel only once per component.
      this.topicListRepositoryProvider = DoubleCheck.provider(
              TopicListRepositoryProvider.create(
                      module,
                      this.topicListModelProvider = DoubleCheck.provider(
                              TopicListModel_Factory.create(
                                      this.integrationProvider,
                                      this.gsonProvider,
                                      this.applicationProvider
                              )
                      )
              )
      );

      this.topicListDataSourceProvider = DoubleCheck.provider(
              TopicListDataSourceProvider.create(
                      module
              )
      );

      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

      this.appManagerProvider = new AppManagerProvider(appComponent);

      // Wrapping in DoubleCheck makes the presenter a per-component single instance: e.g. two
      // activities injected by one TopicListComponent share it.
      this.presenterProvider = DoubleCheck.provider(TopicListPresenterFactory.create(
          this.topicListRepositoryProvider,
          this.topicListDataSourceProvider,
          this.rxErrorHandlerProvider,
          this.applicationProvider,
          this.imageLoaderProvider,
          this.appManagerProvider
      ));
  }

  private TopicListActivity injectActivity(TopicListActivity instance) {
    // Triggers the lazy chain on first use; a null from TopicListModule.provideView or
    // provideModel, or from any AppComponent method, throws NullPointerException here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Not cached: each injection gets its own new EmptyInject.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(TopicListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Re-reads component.gson() on every get(), and a null becomes a NullPointerException with the
   * message. The other adapters apply the same rule to appManager, repositoryManager, application,
   * rxErrorHandler and imageLoader.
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
   * Private, so Builder.build, with its requirement checks, is the only caller.
   */
  private TopicListComponent(TopicListModule module,
      final AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }
}
