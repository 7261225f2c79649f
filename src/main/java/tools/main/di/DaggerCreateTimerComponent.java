/*
 * Assembles what a CreateTimerActivity needs and assigns it into the activity. Builder collects a
 * CreateTimerPresenter module and an AppComponent, and build refuses to go on if either is
 * missing. The constructor then runs initialize once to link every provider. Nested providers read
 * six services from the AppComponent on each request, while the model, model contract, view
 * contract and presenter providers are wrapped in DoubleCheck, so each of those objects is built
 * on first demand and reused for the life of this component.
 */
package tools.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import tools.main.di.module.CreatTimerHelperFactory;
import tools.main.di.module.CreatTimerPresenterFactory;
import tools.main.di.module.CreateTimerPresenter;
import tools.main.contract.CreateTimerModelContract;
import tools.main.contract.CreateTimerViewContract;
import tools.main.mvp.model.CreatTimerModel;
import tools.main.mvp.model.CreatTimerModelFactory;
import tools.main.mvp.presenter.CreatTimerPresenter;
import tools.main.mvp.ui.activity.CreateTimerActivity;

public final class DaggerCreateTimerComponent implements CreateTimerActivityInjector {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the IRepositoryManager from the AppComponent; it is passed only to the model factory,
   * together with gsonProvider and applicationProvider.
   */
  private Provider<IRepositoryManager> armsComponent;

  private Provider<Gson> gsonProvider;

  /**
   * Supplies the view contract, obtained from the module through CreatTimerHelperFactory; the
   * presenter factory takes it as its second argument.
   */
  private Provider<CreateTimerViewContract> dataProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CreatTimerModel> modelProvider;

  /**
   * Supplies the model contract that the module produces from the cached model; it is the
   * presenter factory's first argument.
   */
  private Provider<CreateTimerModelContract> repositoryProvider;

  private Provider<CreatTimerPresenter> presenterProvider;

  private DaggerCreateTimerComponent(CreateTimerPresenter module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final CreateTimerPresenter module, final com.jess.arms.di.component.AppComponent appComponent) {


    // Order matters: each create call receives the current field values, so a provider must be
    // assigned before a later line passes it on, as the AppComponent providers are before the
    // model and all six inputs before the presenter.
    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first result: the model factory runs on the first get and every later
    // get returns that same model.
    this.modelProvider = dagger.internal.DoubleCheck
        .provider(CreatTimerModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    this.repositoryProvider = dagger.internal.DoubleCheck
        .provider(CreatTimerPresenterFactory.create(module, modelProvider));
    this.dataProvider = dagger.internal.DoubleCheck
        .provider(CreatTimerHelperFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // One presenter per component: if the same component injected two activities, both would
    // receive the identical presenter object.
    this.presenterProvider = dagger.internal.DoubleCheck
        .provider(tools.main.mvp.presenter.CreatTimerPresenterFactory
            .create(repositoryProvider, dataProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CreateTimerActivity activity) {
    injectActivity(activity);
  }

  private CreateTimerActivity injectActivity(CreateTimerActivity instance) {
    // The first presenterProvider.get runs the presenter factory with its six providers; later
    // calls on this component return the cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A fresh EmptyInject is made on every injection, unlike the cached presenter.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Both setters must be called before build, in either order; each setter rejects null at once
   * with a NullPointerException, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private CreateTimerPresenter module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setArmsComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each field is handed to Preconditions.checkBuilderRequirement with its expected class before the component is constructed.
     */
    public CreateTimerActivityInjector build() {
      // If setModule was never called this throws IllegalStateException here, before any provider
      // exists; the next line does the same for the AppComponent.
      Preconditions.checkBuilderRequirement(module, tools.main.di.module.CreateTimerPresenter.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build yields a separate component with its own caches, so two builds give two
      // distinct presenters.
      return new DaggerCreateTimerComponent(module, appComponent);
    }

    public Builder setModule(CreateTimerPresenter module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Not cached: every get calls appComponent.appManager again and, if that returns null, throws
   * NullPointerException carrying the message below; the other five nested providers follow the
   * same pattern for their own AppComponent method.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
