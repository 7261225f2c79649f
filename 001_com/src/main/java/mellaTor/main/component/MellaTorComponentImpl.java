package mellaTor.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mellaTor.main.contract.MellaTorModelContract;
import mellaTor.main.contract.MellaTorViewContract;
import mellaTor.main.di.module.ProvideMellaTorModelFactory;
import mellaTor.main.di.module.ProvideMellaTorViewFactory;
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
  private f.a.a_2<l> appManagerProvider;
  
  private f.a.a_2<Gson> gsonProvider;
  
  private f.a.a_2<Application> applicationProvider;
  
  private f.a.a_2<MellaTorModel> mellaTorModelProvider;
  
  private f.a.a_2<MellaTorModelContract> provideMellaTorModelProvider;
  
  private f.a.a_2<MellaTorViewContract> provideMellaTorViewProvider;
  
  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
  
  private f.a.a_2<com.jess.arms.b.c.b_2> repositoryManagerProvider;
  
  private f.a.a_2<com.jess.arms.integration.g_2> imageLoaderProvider;
  
  private f.a.a_2<MellaTorPresenter> mellaTorPresenterProvider;
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The parameter named builder holds the module passed in by Builder.build, not the Builder.
   * Fields are assigned in dependency order; reading one before it is set would pass null to a
   * factory.
   */
  private void initialize(final MellaTorModule builder, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Relies on the three app-component providers assigned just above.
    this.mellaTorModelProvider = d.c.a_2.b(MellaTorModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module stands between the concrete model and the presenter, which gets only the contract
    // type.
    this.provideMellaTorModelProvider = d.c.a_2.b(ProvideMellaTorModelFactory.create(builder, this.mellaTorModelProvider));
    this.provideMellaTorViewProvider = d.c.a_2.b(ProvideMellaTorViewFactory.create(builder));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Takes both contract providers and four app-component providers, so it has to remain last.
    // The same applicationProvider also feeds the model.
    this.mellaTorPresenterProvider = d.c.a_2.b(mellaTor.main.mvp.presenter.MellaTorPresenterFactory.create(this.provideMellaTorModelProvider, this.provideMellaTorViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.repositoryManagerProvider, this.imageLoaderProvider));
  }
  
  /**
   * The presenter goes in first, then a new EmptyInject is created on every call.
   */
  private MellaTorActivity injectMellaTorActivity(MellaTorActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.mellaTorPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }
  
  /**
   * Private; instances are created only through Builder.build.
   */
  private MellaTorComponentImpl(final MellaTorModule builder, final com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(builder, appComponentParam);
  }
  
  @Override
  public void inject(MellaTorActivity activity) {
    injectMellaTorActivity(activity);
  }
  
  /**
   * Both the module and the app component are required before build, with no defaults. Setting
   * either one again replaces the stored value.
   */
  public static final class Builder {
    private MellaTorModule mellaTorModule;
    
    private com.jess.arms.a.a.a_2 appComponent;
    
    public Builder mellaTorModule(MellaTorModule mellaTorModule) {
      this.mellaTorModule = d.c.d_2.b(mellaTorModule);
      return this;
    }
    
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
    
    public MellaTorComponent build() {
      d.c.d_2.a(mellaTorModule, MellaTorModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new MellaTorComponentImpl(mellaTorModule, appComponent);
    }
    
    private Builder() {
    
    }
  }
  
  /**
   * The six provider classes below each keep the app component and call one of its accessors on
   * every get(), with no caching. The message names the rule: that accessor must not return null.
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
