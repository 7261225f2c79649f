/*
 * Assembles an injector for FindImageFragment from a FindImageMvpModule and an AppComponent. The
 * Builder collects both parts, the constructor wires every provider field once through initialize,
 * and inject then reads the presenter provider and writes the result into the fragment. App-level
 * services come from small nested providers that each read one AppComponent accessor. Those feed
 * the model, view, contract and presenter factories.
 */
package findimage.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import findimage.main.contract.FindImgCateListView;
import findimage.main.contract.FindImgCateView;
import findimage.main.di2.FindImageMvpModule;
import findimage.main.di2.ProvideFindImageModelFactory;
import findimage.main.di2.ProvideFindImageViewFactory;
import findimage.main.mvp.model.FindImageModel;
import findimage.main.mvp.model.FindImageModelFactory;
import findimage.main.mvp.presenter.FindImagePresenter;
import findimage.main.mvp.presenter.FindImagePresenterFactory;
import findimage.main.mvp.ui.fragment.FindImageFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped bindings are wrapped with DoubleCheck.provider, so each one is created at most once per component
 * instance. The app-component providers ask appComponent again on every get.
 */
public final class DaggerFindImageComponent implements FindImgFragmentInjector {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FindImageModel> findImageModelProvider;

  private Provider<FindImgCateView> viewProvider;

  private Provider<FindImgCateListView> contractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FindImagePresenter> findImagePresenterProvider;

  /**
   * All provider fields are assigned here before the instance escapes, so inject never sees an
   * unset field.
   */
  private DaggerFindImageComponent(FindImageMvpModule findImageModuleParam, AppComponent appComponent) {

    initialize(findImageModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory's create receives the provider fields assigned above
   * it, so moving a line below its user would hand that factory a field that is still null.
   */
  private void initialize(final FindImageMvpModule findImageModuleParam,
      final AppComponent appComponent) {
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory receives the repository manager, Gson and Application providers assigned
    // just above.
    this.findImageModelProvider = dagger.internal.DoubleCheck.provider(FindImageModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // The view binding is built from the module and the already cached model provider, so the
    // model is tied to this component's single model instance.
    this.viewProvider = dagger.internal.DoubleCheck.provider(ProvideFindImageModelFactory.create(findImageModuleParam, findImageModelProvider));
    this.contractProvider = dagger.internal.DoubleCheck.provider(ProvideFindImageViewFactory.create(findImageModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Because the presenter is wrapped in DoubleCheck, every fragment injected by the same
    // component instance receives one shared presenter. Its first get also triggers creation of
    // the cached view and contract objects.
    this.findImagePresenterProvider = dagger.internal.DoubleCheck.provider(FindImagePresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each call builds a fresh EmptyInject, while the presenter comes from the cached provider; the
   * first call is where the provider chain first runs.
   */
  private FindImageFragment injectFragment(FindImageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, findImagePresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(FindImageFragment findImageFragment) {
    injectFragment(findImageFragment);
  }

  /**
   * Both setters must be called before build. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private FindImageMvpModule findImageModuleParam;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder findImageModule(FindImageMvpModule findImageModuleParam) {
      // A null argument fails here with NullPointerException rather than later at build.
      this.findImageModuleParam = Preconditions.checkNotNull(findImageModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of any part whose
     * setter was never called, so a half-filled builder never yields a component.
     */
    public FindImgFragmentInjector build() {
      Preconditions.checkBuilderRequirement(findImageModuleParam, FindImageMvpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindImageComponent(findImageModuleParam, appComponent);
    }
  }

  /**
   * Not cached: each get calls appComponent.application() and throws NullPointerException with the message
   * below if it returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape as ApplicationProvider: repositoryManager() is read again on every get, and a null
   * result throws NullPointerException.
   */
  private static class IntegrationManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is fetched from appComponent per get; the model factory receives this provider, not a
   * fixed Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The presenter factory is handed this uncached provider.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads imageLoader() per get and rejects null the same way.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last app-level provider passed to the presenter factory; appManager() is queried on each get.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
