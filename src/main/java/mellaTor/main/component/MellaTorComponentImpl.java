/*
 * Builds the dependency graph for MellaTorActivity from a MellaTorModule and the app-wide
 * AppComponent, both passed in through Builder. The constructor runs initialize once, chaining
 * providers so the model feeds the model contract, and both contracts plus app services feed the
 * presenter. The model, the two contracts and the presenter are each wrapped in DoubleCheck, so
 * each is created at most once per component instance and then shared. After build, inject is the
 * only public use: it places the cached presenter and a new EmptyInject into the activity.
 */
package mellaTor.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mellaTor.main.contract.MellaTorModelContract;
import mellaTor.main.contract.MellaTorViewContract;
import mellaTor.main.di.module.MellaTorPresenterFactory;
import mellaTor.main.di.module.MellaTorStateFactory;
import mellaTor.main.di.module.MellaTorModule;
import mellaTor.main.mvp.model.MellaTorModel;
import mellaTor.main.mvp.model.MellaTorModelFactory;
import mellaTor.main.mvp.presenter.MellaTorPresenter;
import mellaTor.main.mvp.ui.activity.MellaTorActivity;

/**
 * Connects MellaTorActivity to its presenter. Values owned by the app component are read
 * through the provider classes below, each fetching on request instead of keeping a copy.
 */
public final class MellaTorComponentImpl implements MellaTorComponent{
  /**
   * Adapter over AppComponent.repositoryManager() with no caching of its own; only the model
   * factory uses it.
   */
  private javax.inject.Provider<IRepositoryManager> appManagerProvider;
  
  private javax.inject.Provider<Gson> gsonProvider;
  
  private javax.inject.Provider<Application> applicationProvider;
  
  /**
   * Holds the single model for this component once it is first requested; built from the
   * repository manager, Gson and Application providers.
   */
  private javax.inject.Provider<MellaTorModel> mellaTorModelProvider;
  
  /**
   * Model contract made by the module from the cached model, so every consumer of the contract
   * sees that one model.
   */
  private javax.inject.Provider<MellaTorModelContract> provideMellaTorModelProvider;
  
  private javax.inject.Provider<MellaTorViewContract> provideMellaTorViewProvider;
  
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  /**
   * Supplies the ImageLoader returned by AppComponent.imageLoader(), via
   * RepositoryManagerProvider.
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
  
  /**
   * Supplies the AppManager returned by AppComponent.appManager(), via ImageLoaderProvider.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
  
  private javax.inject.Provider<MellaTorPresenter> mellaTorPresenterProvider;
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Order matters: each factory keeps the provider objects it is given, and a field read before
   * its assignment is still null. Moving the model line above the Gson line would hand the model
   * factory a null provider.
   */
  private void initialize(final MellaTorModule builder, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider memoizes: the first get() runs the factory and later calls return the
    // same object. Its locking stops two concurrent first calls from each building one.
    this.mellaTorModelProvider = dagger.internal.DoubleCheck.provider(MellaTorModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    this.provideMellaTorModelProvider = dagger.internal.DoubleCheck.provider(MellaTorPresenterFactory.create(builder, this.mellaTorModelProvider));
    // The view contract needs only the module, so it does not depend on the app-component
    // adapters.
    this.provideMellaTorViewProvider = dagger.internal.DoubleCheck.provider(MellaTorStateFactory.create(builder));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Argument order must match the presenter factory: model contract, view contract, error
    // handler, Application, ImageLoader, AppManager. The result is cached, so one presenter serves
    // every inject on this component.
    this.mellaTorPresenterProvider = dagger.internal.DoubleCheck.provider(mellaTor.main.mvp.presenter.MellaTorPresenterFactory.create(this.provideMellaTorModelProvider, this.provideMellaTorViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.repositoryManagerProvider, this.imageLoaderProvider));
  }
  
  /**
   * Sets the presenter first through the base activity injector, then a new EmptyInject. Injecting
   * two activities with one component gives both the same presenter but separate EmptyInject
   * objects.
   */
  private MellaTorActivity injectMellaTorActivity(MellaTorActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.mellaTorPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }
  
  /**
   * Private and reached only from Builder.build after both inputs were checked, so initialize
   * never receives null.
   */
  private MellaTorComponentImpl(final MellaTorModule builder, final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(builder, appComponentParam);
  }
  
  @Override
  public void inject(MellaTorActivity activity) {
    injectMellaTorActivity(activity);
  }
  
  /**
   * Collects the two required inputs. The setters reject null at once, and build rejects any input
   * that was never set.
   */
  public static final class Builder {
    private MellaTorModule mellaTorModule;
    
    private com.jess.arms.di.component.AppComponent appComponent;
    
    public Builder mellaTorModule(MellaTorModule mellaTorModule) {
      this.mellaTorModule = dagger.internal.Preconditions.checkNotNull(mellaTorModule);
      return this;
    }
    
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    /**
     * Each call yields a new component with its own cached model and presenter. Two components
     * built from one Builder share the module and app component but nothing cached.
     */
    public MellaTorComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // skipped.
      dagger.internal.Preconditions.checkBuilderRequirement(mellaTorModule, MellaTorModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MellaTorComponentImpl(mellaTorModule, appComponent);
    }
    
    private Builder() {
    
    }
  }
  
  /**
   * Fetches the repository manager on each get(). A null from AppComponent becomes a
   * NullPointerException with the message below instead of reaching the model.
   */
  private static class AppManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
   * Returns AppComponent.imageLoader(), null-checked like the other adapters.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
