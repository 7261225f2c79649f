/*
 * Assembles what PictureToTextActivity needs from a PictureToTextModule and the shared
 * AppComponent, both supplied through Builder. initialize links providers in dependency order.
 * Gson, the repository manager and Application build the model, the module turns the model into
 * the model contract and also supplies the view contract, and those two plus app services build
 * the presenter. Everything built here is cached per component by DoubleCheck. The adapters
 * reading AppComponent cache nothing and re-query it on every get().
 */
package mellaTor.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mellaTor.main.contract.PictureToTextModelContract;
import mellaTor.main.contract.PictureToTextViewContract;
import mellaTor.main.di.module.PictureToTextModule;
import mellaTor.main.di.module.PictureToTextPresenterFactory;
import mellaTor.main.di.module.PictureToTextStateFactory;
import mellaTor.main.mvp.model.PictureToTextModel;
import mellaTor.main.mvp.model.PictureToTextModelFactory;
import mellaTor.main.mvp.presenter.PictureToTextPresenter;
import mellaTor.main.mvp.ui.activity.PictureToTextActivity;

/**
 * One instance per Builder.build call; its fields are written only by initialize and then read by
 * inject.
 */
public final class PictureToTextComponentImpl implements PictureToTextComponent{
  /**
   * Reads AppComponent.repositoryManager() fresh on each get(); only the model factory consumes
   * it.
   */
  private javax.inject.Provider<IRepositoryManager> appManagerProvider;
  
  private javax.inject.Provider<Gson> gsonProvider;
  
  private javax.inject.Provider<Application> applicationProvider;
  
  /**
   * After the first get() this always returns the same model, so the model contract and the
   * presenter share it.
   */
  private javax.inject.Provider<PictureToTextModel> pictureToTextModelProvider;
  
  private javax.inject.Provider<PictureToTextModelContract> providePictureToTextModelProvider;
  
  /**
   * View contract supplied by the module alone; no app service feeds into it.
   */
  private javax.inject.Provider<PictureToTextViewContract> providePictureToTextViewProvider;
  
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  /**
   * Holds the ImageLoader from AppComponent.imageLoader(), through RepositoryManagerProvider.
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
  
  /**
   * Holds the AppManager from AppComponent.appManager(), through ImageLoaderProvider.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
  
  private javax.inject.Provider<PictureToTextPresenter> pictureToTextPresenterProvider;
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Factories store the provider objects passed to them, so each field must be assigned before a
   * later line passes it on. Swapping the first and fourth lines would give the model factory
   * three null providers.
   */
  private void initialize(final PictureToTextModule builder, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapping in DoubleCheck turns the factory into a lazy singleton for this component: nothing
    // is built until the first get().
    this.pictureToTextModelProvider = dagger.internal.DoubleCheck.provider(PictureToTextModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module-side factory takes the module plus the cached model and yields the model
    // contract, itself cached.
    this.providePictureToTextModelProvider = dagger.internal.DoubleCheck.provider(PictureToTextPresenterFactory.create(builder, this.pictureToTextModelProvider));
    this.providePictureToTextViewProvider = dagger.internal.DoubleCheck.provider(PictureToTextStateFactory.create(builder));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The presenter factory expects its providers in exactly this order: model contract, view
    // contract, RxErrorHandler, Application, ImageLoader, AppManager. Reordering two of the same
    // type would still compile but would feed wrong values.
    this.pictureToTextPresenterProvider = dagger.internal.DoubleCheck.provider(mellaTor.main.mvp.presenter.PictureToTextPresenterFactory.create(this.providePictureToTextModelProvider, this.providePictureToTextViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.repositoryManagerProvider, this.imageLoaderProvider));
  }
  
  /**
   * Injects the cached presenter, then a freshly made EmptyInject, and returns the same activity
   * object it was given.
   */
  private PictureToTextActivity injectPictureToTextActivity(PictureToTextActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.pictureToTextPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }
  
  /**
   * Only build calls this, after null checks on both inputs.
   */
  private PictureToTextComponentImpl(final PictureToTextModule builder, final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(builder, appComponentParam);
  }
  
  @Override
  public void inject(PictureToTextActivity activity) {
    injectPictureToTextActivity(activity);
  }
  
  /**
   * Setters fail fast with NullPointerException on null, and build fails with
   * IllegalStateException if either setter was never called.
   */
  public static final class Builder {
    private PictureToTextModule pictureToTextModule;
    
    private com.jess.arms.di.component.AppComponent appComponent;
    
    public Builder pictureToTextModule(PictureToTextModule pictureToTextModule) {
      this.pictureToTextModule = dagger.internal.Preconditions.checkNotNull(pictureToTextModule);
      return this;
    }
    
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    /**
     * Returns a new component each time. Calling build twice gives two presenters, one per
     * component, even with the same inputs.
     */
    public PictureToTextComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming PictureToTextModule when it is
      // missing.
      dagger.internal.Preconditions.checkBuilderRequirement(pictureToTextModule, PictureToTextModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PictureToTextComponentImpl(pictureToTextModule, appComponent);
    }
    
    private Builder() {
    
    }
  }
  
  /**
   * Converts AppComponent.repositoryManager() into a Provider. A null return throws
   * NullPointerException carrying the message below.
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
   * Answers with AppComponent.imageLoader(), null-checked like its siblings.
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
   * Answers with AppComponent.appManager(), null-checked like its siblings.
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
