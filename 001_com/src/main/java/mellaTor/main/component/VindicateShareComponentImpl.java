package mellaTor.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mellaTor.main.contract.VindicateShareModelContract;
import mellaTor.main.contract.VindicateShareViewContract;
import mellaTor.main.di.module.ProvideVindicateShareModelFactory;
import mellaTor.main.di.module.ProvideVindicateShareViewFactory;
import mellaTor.main.di.module.VindicateShareModule;
import mellaTor.main.mvp.model.VindicateShareModel;
import mellaTor.main.mvp.model.VindicateShareModelFactory;
import mellaTor.main.mvp.presenter.VindicateSharePresenter;
import mellaTor.main.mvp.ui.activity.VindicateShareActivity;

/**
 * Connects VindicateShareActivity to its presenter. Dependencies from the app component pass
 * through the provider classes below, which read them on request instead of storing them.
 */
public final class VindicateShareComponentImpl implements VindicateShareComponent{
  private f.a.a_2<l> appManagerProvider;
  
  private f.a.a_2<Gson> gsonProvider;
  
  private f.a.a_2<Application> applicationProvider;
  
  private f.a.a_2<VindicateShareModel> vindicateShareModelProvider;
  
  private f.a.a_2<VindicateShareModelContract> provideVindicateShareModelProvider;
  
  private f.a.a_2<VindicateShareViewContract> provideVindicateShareViewProvider;
  
  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
  
  private f.a.a_2<com.jess.arms.b.c.b_2> repositoryManagerProvider;
  
  private f.a.a_2<com.jess.arms.integration.g_2> imageLoaderProvider;
  
  private f.a.a_2<VindicateSharePresenter> vindicateSharePresenterProvider;
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The parameter named builder is the module that Builder.build hands over, not the Builder.
   * Order is significant: a provider field read before its assignment would reach the factory as
   * null.
   */
  private void initialize(final VindicateShareModule builder, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Needs the three app-component providers assigned just above, so it cannot move higher.
    this.vindicateShareModelProvider = d.c.a_2.b(VindicateShareModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // The presenter is given this contract-typed provider, not vindicateShareModelProvider, so the
    // module chooses what it sees.
    this.provideVindicateShareModelProvider = d.c.a_2.b(ProvideVindicateShareModelFactory.create(builder, this.vindicateShareModelProvider));
    this.provideVindicateShareViewProvider = d.c.a_2.b(ProvideVindicateShareViewFactory.create(builder));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Depends on both contract providers and four app-component providers and must stay the final
    // assignment. applicationProvider is shared with the model.
    this.vindicateSharePresenterProvider = d.c.a_2.b(mellaTor.main.mvp.presenter.VindicateSharePresenterFactory.create(this.provideVindicateShareModelProvider, this.provideVindicateShareViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.repositoryManagerProvider, this.imageLoaderProvider));
  }
  
  /**
   * Sets the presenter first, then a new EmptyInject on each call.
   */
  private VindicateShareActivity injectVindicateShareActivity(VindicateShareActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.vindicateSharePresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }
  
  /**
   * Private, so only Builder.build can construct the component.
   */
  private VindicateShareComponentImpl(final VindicateShareModule builder, final com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(builder, appComponentParam);
  }
  
  @Override
  public void inject(VindicateShareActivity activity) {
    injectVindicateShareActivity(activity);
  }
  
  /**
   * The module and the app component must both be set before build, with no defaults. A repeated
   * setter call overwrites the earlier value.
   */
  public static final class Builder {
    private VindicateShareModule vindicateShareModule;
    
    private com.jess.arms.a.a.a_2 appComponent;
    
    public Builder vindicateShareModule(VindicateShareModule vindicateShareModule) {
      this.vindicateShareModule = d.c.d_2.b(vindicateShareModule);
      return this;
    }
    
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
    
    public VindicateShareComponent build() {
      d.c.d_2.a(vindicateShareModule, VindicateShareModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new VindicateShareComponentImpl(vindicateShareModule, appComponent);
    }
    
    private Builder() {
    
    }
  }
  
  /**
   * Every provider class below keeps the app component and calls one accessor on each get(), so
   * nothing is cached here. The message states the rule: that accessor must not return null.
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
