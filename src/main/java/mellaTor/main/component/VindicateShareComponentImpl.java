/*
 * Creates the object graph behind VindicateShareActivity from two inputs given to Builder, a
 * VindicateShareModule and the application-level AppComponent. initialize runs once and links
 * providers so app services build the model, the module wraps the model as the model contract and
 * provides the view contract, and those contracts plus app services build the presenter. The
 * model, both contracts and the presenter are kept once per component through DoubleCheck. The
 * adapter classes simply forward to AppComponent on each call. inject is the one public operation
 * after build.
 */
package mellaTor.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mellaTor.main.contract.VindicateShareModelContract;
import mellaTor.main.contract.VindicateShareViewContract;
import mellaTor.main.di.module.VindicateSharePresenterFactory;
import mellaTor.main.di.module.VindicateShareStateFactory;
import mellaTor.main.di.module.VindicateShareModule;
import mellaTor.main.mvp.model.VindicateShareModel;
import mellaTor.main.mvp.model.VindicateShareModelFactory;
import mellaTor.main.mvp.presenter.VindicateSharePresenter;
import mellaTor.main.mvp.ui.activity.VindicateShareActivity;

/**
 * Each Builder.build call makes a separate instance holding its own cached graph.
 */
public final class VindicateShareComponentImpl implements VindicateShareComponent{
  /**
   * Forwards to AppComponent.repositoryManager() on each get(); only the model factory reads it.
   */
  private javax.inject.Provider<IRepositoryManager> appManagerProvider;
  
  private javax.inject.Provider<Gson> gsonProvider;
  
  private javax.inject.Provider<Application> applicationProvider;
  
  /**
   * Lazily built, then reused, so the model contract and presenter share a single model.
   */
  private javax.inject.Provider<VindicateShareModel> vindicateShareModelProvider;
  
  /**
   * Model contract the module makes from the cached model, built once as well.
   */
  private javax.inject.Provider<VindicateShareModelContract> provideVindicateShareModelProvider;
  
  private javax.inject.Provider<VindicateShareViewContract> provideVindicateShareViewProvider;
  
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  /**
   * Carries the ImageLoader from AppComponent.imageLoader(), via RepositoryManagerProvider.
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
  
  /**
   * Carries the AppManager from AppComponent.appManager(), via ImageLoaderProvider.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
  
  private javax.inject.Provider<VindicateSharePresenter> vindicateSharePresenterProvider;
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Assignment order follows dependencies. Factories keep whatever provider objects they receive,
   * so passing a field before it is set would store null and fail only on the first get().
   */
  private void initialize(final VindicateShareModule builder, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider runs the factory on the first get() only; its double-checked locking
    // still yields a single model when two threads ask first at once.
    this.vindicateShareModelProvider = dagger.internal.DoubleCheck.provider(VindicateShareModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    this.provideVindicateShareModelProvider = dagger.internal.DoubleCheck.provider(VindicateSharePresenterFactory.create(builder, this.vindicateShareModelProvider));
    // The module alone supplies the view contract; no app-component adapter is involved.
    this.provideVindicateShareViewProvider = dagger.internal.DoubleCheck.provider(VindicateShareStateFactory.create(builder));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The presenter factory's six providers are passed in its fixed order: model contract, view
    // contract, RxErrorHandler, Application, ImageLoader, AppManager. The cached result is what
    // every inject on this component hands out.
    this.vindicateSharePresenterProvider = dagger.internal.DoubleCheck.provider(mellaTor.main.mvp.presenter.VindicateSharePresenterFactory.create(this.provideVindicateShareModelProvider, this.provideVindicateShareViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.repositoryManagerProvider, this.imageLoaderProvider));
  }
  
  /**
   * Stores the cached presenter, then a new EmptyInject, and returns the activity it received. A
   * second call reuses the presenter but creates another EmptyInject.
   */
  private VindicateShareActivity injectVindicateShareActivity(VindicateShareActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.vindicateSharePresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }
  
  /**
   * Only Builder.build calls this, and both arguments have already passed null checks.
   */
  private VindicateShareComponentImpl(final VindicateShareModule builder, final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(builder, appComponentParam);
  }
  
  @Override
  public void inject(VindicateShareActivity activity) {
    injectVindicateShareActivity(activity);
  }
  
  /**
   * Null passed to a setter throws NullPointerException at once. A setter never called makes build
   * throw IllegalStateException.
   */
  public static final class Builder {
    private VindicateShareModule vindicateShareModule;
    
    private com.jess.arms.di.component.AppComponent appComponent;
    
    public Builder vindicateShareModule(VindicateShareModule vindicateShareModule) {
      this.vindicateShareModule = dagger.internal.Preconditions.checkNotNull(vindicateShareModule);
      return this;
    }
    
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    /**
     * Builds a new component on every call, so two calls mean two independent presenters.
     */
    public VindicateShareComponent build() {
      // checkBuilderRequirement names VindicateShareModule in the IllegalStateException when it is
      // absent.
      dagger.internal.Preconditions.checkBuilderRequirement(vindicateShareModule, VindicateShareModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new VindicateShareComponentImpl(vindicateShareModule, appComponent);
    }
    
    private Builder() {
    
    }
  }
  
  /**
   * Turns AppComponent.repositoryManager() into a Provider. A null return throws
   * NullPointerException with the message below rather than reaching the model.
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
   * Hands back AppComponent.imageLoader() after the same null check.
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
  
  /**
   * Hands back AppComponent.appManager() after the same null check.
   */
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
