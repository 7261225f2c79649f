/*
 * Produces the injector for PreviewImgActivity: Builder takes a PreviewImgModule and the app-level
 * AppComponent, and the private constructor wires providers once through initialize. Data flows
 * from app services into the model, from the model through the module into the model contract, and
 * from both contracts plus app services into the presenter. DoubleCheck caches the model, both
 * contracts and the presenter for the component's lifetime. inject then copies that presenter,
 * along with a new EmptyInject, into the activity.
 */
package mellaTor.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mellaTor.main.contract.PreviewImgModelContract;
import mellaTor.main.contract.PreviewImgViewContract;
import mellaTor.main.di.module.PreviewImgModule;
import mellaTor.main.di.module.PreviewImgPresenterFactory;
import mellaTor.main.di.module.PreviewImgStateFactory;
import mellaTor.main.mvp.model.PreviewImgModel;
import mellaTor.main.mvp.model.PreviewImgModelFactory;
import mellaTor.main.mvp.presenter.PreviewImgPresenter;
import mellaTor.main.mvp.ui.activity.PreviewImgActivity;

/**
 * Built only through builder(); its provider fields are set once in initialize and never
 * reassigned.
 */
public final class PreviewImgComponentImpl implements PreviewImgComponent{
  /**
   * Each get() asks AppComponent.repositoryManager() again. The model factory is its only user
   * here.
   */
  private javax.inject.Provider<IRepositoryManager> appManagerProvider;
  
  private javax.inject.Provider<Gson> gsonProvider;
  
  private javax.inject.Provider<Application> applicationProvider;
  
  /**
   * Cached after first use, so the model contract and, through it, the presenter see one model.
   */
  private javax.inject.Provider<PreviewImgModel> previewImgModelProvider;
  
  private javax.inject.Provider<PreviewImgModelContract> providePreviewImgModelProvider;
  
  /**
   * Comes from the module only, cached like the model contract.
   */
  private javax.inject.Provider<PreviewImgViewContract> providePreviewImgViewProvider;
  
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  /**
   * Provides the ImageLoader from AppComponent.imageLoader(), via RepositoryManagerProvider.
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
  
  /**
   * Provides the AppManager from AppComponent.appManager(), via ImageLoaderProvider.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
  
  private javax.inject.Provider<PreviewImgPresenter> previewImgPresenterProvider;
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Later lines read fields set by earlier ones. A provider field read before assignment is null
   * and the factory would keep that null, so dependencies must stay above their users.
   */
  private void initialize(final PreviewImgModule builder, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get() builds the model from the three adapters. Every later get() returns that
    // instance without calling the factory.
    this.previewImgModelProvider = dagger.internal.DoubleCheck.provider(PreviewImgModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module factory needs the module and the model provider; wrapping again means the
    // contract is also built once.
    this.providePreviewImgModelProvider = dagger.internal.DoubleCheck.provider(PreviewImgPresenterFactory.create(builder, this.previewImgModelProvider));
    this.providePreviewImgViewProvider = dagger.internal.DoubleCheck.provider(PreviewImgStateFactory.create(builder));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Parameter order is fixed by the presenter factory: model contract, view contract, error
    // handler, Application, ImageLoader, AppManager. The presenter is cached, so repeated injects
    // share it.
    this.previewImgPresenterProvider = dagger.internal.DoubleCheck.provider(mellaTor.main.mvp.presenter.PreviewImgPresenterFactory.create(this.providePreviewImgModelProvider, this.providePreviewImgViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.repositoryManagerProvider, this.imageLoaderProvider));
  }
  
  /**
   * Presenter is injected before EmptyInject. The EmptyInject is new for each call, while the
   * presenter is the same across calls on one component.
   */
  private PreviewImgActivity injectPreviewImgActivity(PreviewImgActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.previewImgPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }
  
  /**
   * Private, so the only route in is Builder.build, which has already rejected null inputs.
   */
  private PreviewImgComponentImpl(final PreviewImgModule builder, final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(builder, appComponentParam);
  }
  
  @Override
  public void inject(PreviewImgActivity activity) {
    injectPreviewImgActivity(activity);
  }
  
  /**
   * Setters refuse null immediately, and build refuses to run until both have been called.
   */
  public static final class Builder {
    private PreviewImgModule previewImgModule;
    
    private com.jess.arms.di.component.AppComponent appComponent;
    
    public Builder previewImgModule(PreviewImgModule previewImgModule) {
      this.previewImgModule = dagger.internal.Preconditions.checkNotNull(previewImgModule);
      return this;
    }
    
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    /**
     * Every call creates an independent component; presenters are not shared between components.
     */
    public PreviewImgComponent build() {
      // Throws IllegalStateException naming PreviewImgModule if previewImgModule was never set.
      dagger.internal.Preconditions.checkBuilderRequirement(previewImgModule, PreviewImgModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PreviewImgComponentImpl(previewImgModule, appComponent);
    }
    
    private Builder() {
    
    }
  }
  
  /**
   * Wraps AppComponent.repositoryManager(). A null result throws NullPointerException with the
   * message below.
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
   * Delegates to AppComponent.imageLoader() with the same null check.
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
   * Delegates to AppComponent.appManager() with the same null check.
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
