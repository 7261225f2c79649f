package mellaTor.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mellaTor.main.contract.PictureToTextModelContract;
import mellaTor.main.contract.PictureToTextViewContract;
import mellaTor.main.di.module.PictureToTextModule;
import mellaTor.main.di.module.ProvidePictureToTextModelFactory;
import mellaTor.main.di.module.ProvidePictureToTextViewFactory;
import mellaTor.main.mvp.model.PictureToTextModel;
import mellaTor.main.mvp.model.PictureToTextModelFactory;
import mellaTor.main.mvp.presenter.PictureToTextPresenter;
import mellaTor.main.mvp.ui.activity.PictureToTextActivity;

/**
 * Connects PictureToTextActivity to its presenter. Each dependency taken from the app component
 * goes through a small provider class below, which fetches the value on request instead of holding
 * a copy.
 */
public final class PictureToTextComponentImpl implements PictureToTextComponent{
  private f.a.a_2<l> appManagerProvider;
  
  private f.a.a_2<Gson> gsonProvider;
  
  private f.a.a_2<Application> applicationProvider;
  
  private f.a.a_2<PictureToTextModel> pictureToTextModelProvider;
  
  private f.a.a_2<PictureToTextModelContract> providePictureToTextModelProvider;
  
  private f.a.a_2<PictureToTextViewContract> providePictureToTextViewProvider;
  
  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
  
  private f.a.a_2<com.jess.arms.b.c.b_2> repositoryManagerProvider;
  
  private f.a.a_2<com.jess.arms.integration.g_2> imageLoaderProvider;
  
  private f.a.a_2<PictureToTextPresenter> pictureToTextPresenterProvider;
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The parameter named builder holds the module that Builder.build passes in, not the Builder.
   * Order matters: every provider field must be assigned before a later line reads it, or that
   * factory receives null.
   */
  private void initialize(final PictureToTextModule builder, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Reads the three app-component providers assigned just above, so this line cannot move above
    // them.
    this.pictureToTextModelProvider = d.c.a_2.b(PictureToTextModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module sits between the concrete model and the presenter, so the presenter only sees the
    // contract type.
    this.providePictureToTextModelProvider = d.c.a_2.b(ProvidePictureToTextModelFactory.create(builder, this.pictureToTextModelProvider));
    this.providePictureToTextViewProvider = d.c.a_2.b(ProvidePictureToTextViewFactory.create(builder));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Uses both contract providers and four app-component providers, so it must stay the last
    // assignment. The same applicationProvider also feeds the model.
    this.pictureToTextPresenterProvider = d.c.a_2.b(mellaTor.main.mvp.presenter.PictureToTextPresenterFactory.create(this.providePictureToTextModelProvider, this.providePictureToTextViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.repositoryManagerProvider, this.imageLoaderProvider));
  }
  
  /**
   * Sets the presenter first, then a new EmptyInject on every call.
   */
  private PictureToTextActivity injectPictureToTextActivity(PictureToTextActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.pictureToTextPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }
  
  /**
   * Private, so instances come only from Builder.build.
   */
  private PictureToTextComponentImpl(final PictureToTextModule builder, final com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(builder, appComponentParam);
  }
  
  @Override
  public void inject(PictureToTextActivity activity) {
    injectPictureToTextActivity(activity);
  }
  
  /**
   * Both the module and the app component must be set before build, with no defaults. Calling a
   * setter again replaces the stored value.
   */
  public static final class Builder {
    private PictureToTextModule pictureToTextModule;
    
    private com.jess.arms.a.a.a_2 appComponent;
    
    public Builder pictureToTextModule(PictureToTextModule pictureToTextModule) {
      this.pictureToTextModule = d.c.d_2.b(pictureToTextModule);
      return this;
    }
    
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
    
    public PictureToTextComponent build() {
      d.c.d_2.a(pictureToTextModule, PictureToTextModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PictureToTextComponentImpl(pictureToTextModule, appComponent);
    }
    
    private Builder() {
    
    }
  }
  
  /**
   * The six provider classes below share one shape: keep the app component and call one of its
   * accessors on every get(), caching nothing. The message states the rule: that accessor must not
   * return null.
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
