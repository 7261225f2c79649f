package mellaTor.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mellaTor.main.contract.PreviewImgModelContract;
import mellaTor.main.contract.PreviewImgViewContract;
import mellaTor.main.di.module.PreviewImgModule;
import mellaTor.main.di.module.ProvidePreviewImgModelFactory;
import mellaTor.main.di.module.ProvidePreviewImgViewFactory;
import mellaTor.main.mvp.model.PreviewImgModel;
import mellaTor.main.mvp.model.PreviewImgModelFactory;
import mellaTor.main.mvp.presenter.PreviewImgPresenter;
import mellaTor.main.mvp.ui.activity.PreviewImgActivity;

/**
 * Connects PreviewImgActivity to its presenter. App-component values are reached through the
 * provider classes below, which fetch on request instead of storing a copy.
 */
public final class PreviewImgComponentImpl implements PreviewImgComponent{
  private f.a.a_2<l> appManagerProvider;
  
  private f.a.a_2<Gson> gsonProvider;
  
  private f.a.a_2<Application> applicationProvider;
  
  private f.a.a_2<PreviewImgModel> previewImgModelProvider;
  
  private f.a.a_2<PreviewImgModelContract> providePreviewImgModelProvider;
  
  private f.a.a_2<PreviewImgViewContract> providePreviewImgViewProvider;
  
  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
  
  private f.a.a_2<com.jess.arms.b.c.b_2> repositoryManagerProvider;
  
  private f.a.a_2<com.jess.arms.integration.g_2> imageLoaderProvider;
  
  private f.a.a_2<PreviewImgPresenter> previewImgPresenterProvider;
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The parameter named builder is the module that Builder.build passes in, not the Builder. Each
   * provider field must be assigned before a later line reads it; reordering hands null to the
   * factory.
   */
  private void initialize(final PreviewImgModule builder, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Depends on the three app-component providers set just above.
    this.previewImgModelProvider = d.c.a_2.b(PreviewImgModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // The presenter receives this contract-typed provider, not previewImgModelProvider, so the
    // module decides what it gets.
    this.providePreviewImgModelProvider = d.c.a_2.b(ProvidePreviewImgModelFactory.create(builder, this.previewImgModelProvider));
    this.providePreviewImgViewProvider = d.c.a_2.b(ProvidePreviewImgViewFactory.create(builder));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Needs both contract providers plus four app-component ones, so it must stay the last
    // assignment. applicationProvider is shared with the model.
    this.previewImgPresenterProvider = d.c.a_2.b(mellaTor.main.mvp.presenter.PreviewImgPresenterFactory.create(this.providePreviewImgModelProvider, this.providePreviewImgViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.repositoryManagerProvider, this.imageLoaderProvider));
  }
  
  /**
   * The presenter is set before EmptyInject, and a fresh EmptyInject is made for every call.
   */
  private PreviewImgActivity injectPreviewImgActivity(PreviewImgActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.previewImgPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }
  
  /**
   * Private, so Builder.build is the only way to create an instance.
   */
  private PreviewImgComponentImpl(final PreviewImgModule builder, final com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(builder, appComponentParam);
  }
  
  @Override
  public void inject(PreviewImgActivity activity) {
    injectPreviewImgActivity(activity);
  }
  
  /**
   * Both inputs must be supplied before build, with no fallback. Calling a setter a second time
   * overwrites the earlier value.
   */
  public static final class Builder {
    private PreviewImgModule previewImgModule;
    
    private com.jess.arms.a.a.a_2 appComponent;
    
    public Builder previewImgModule(PreviewImgModule previewImgModule) {
      this.previewImgModule = d.c.d_2.b(previewImgModule);
      return this;
    }
    
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
    
    public PreviewImgComponent build() {
      d.c.d_2.a(previewImgModule, PreviewImgModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PreviewImgComponentImpl(previewImgModule, appComponent);
    }
    
    private Builder() {
    
    }
  }
  
  /**
   * Each provider class below keeps the app component and calls one accessor on every get(), so
   * nothing is cached here. The message gives the rule: that accessor must not return null.
   */
  private static class AppManagerProvider implements f.a.a_2<l> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public l get() {
      return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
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
  
  private static class RepositoryManagerProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.b.c.b_2 get() {
      return d.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.integration.g_2 get() {
      return d.c.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
