/*
 * Supplies ImageAndVideoSkinFragment with an ImageSkinPresenter by combining an
 * ImageSkinPresenterModule with services from an AppComponent. Callers obtain a builder, set both
 * inputs and call build; initialize then wires the providers in dependency order, from
 * AppComponent services through the model and data source up to the presenter. inject only reads
 * the finished graph, and its memoized parts last exactly as long as the component object.
 */
package selroZo.main.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import selroZo.main.contract.SkinListModel;
import selroZo.main.contract.SkinListView;
import selroZo.main.presenterModule.ImageSkinPresenterModule;
import selroZo.main.presenterModule.ProvideImageSkinExtraFactory;
import selroZo.main.presenterModule.ProvideImageSkinFactory;
import selroZo.main.mvp.model.ImageSkinModel;
import selroZo.main.mvp.model.ImageSkinModelFactory;
import selroZo.main.mvp.presenter.ImageSkinPresenter;
import selroZo.main.mvp.presenter.ImageSkinPresenterFactory;
import selroZo.main.mvp.ui.fragment.ImageAndVideoSkinFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageSkinComponentImpl implements ImageAndVideoSkinFragmentInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageSkinModel> imageSkinModelProvider;

  private Provider<SkinListModel> imageSkinDataSourceProvider;

  private Provider<SkinListView> skinApiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Returns one ImageSkinPresenter for this component's whole life: the first get creates it and
  // every later get hands back that same object.
  private Provider<ImageSkinPresenter> imageSkinPresenterProvider;

  // Only build calls this, after checking both arguments.
  private ImageSkinComponentImpl(ImageSkinPresenterModule imageSkinPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(imageSkinPresenterModuleParam, appComponentParam);
  }

  public static ImageSkinComponentBuilder newBuilder() {
    return new ImageSkinComponentBuilder();
  }

  // Each factory gets the field values current at the moment it is called, so these lines cannot
  // be reordered freely. For instance, moving the presenter line above the image loader assignment
  // would pass null for the image loader.
  private void initialize(final ImageSkinPresenterModule imageSkinPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Scoped bindings are wrapped so each instance is created once per component.
    this.imageSkinModelProvider = dagger.internal.DoubleCheck.provider(ImageSkinModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built from the module and the memoized model provider, so the data source and the model
    // feeding it are both single per component.
    this.imageSkinDataSourceProvider = dagger.internal.DoubleCheck.provider(ProvideImageSkinFactory.create(imageSkinPresenterModuleParam, imageSkinModelProvider));
    // The second binding needs nothing but the module.
    this.skinApiProvider = dagger.internal.DoubleCheck.provider(ProvideImageSkinExtraFactory.create(imageSkinPresenterModuleParam));
    // Unmemoized wrappers; AppComponent is consulted on every get.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageSkinPresenterProvider = dagger.internal.DoubleCheck.provider(ImageSkinPresenterFactory.create(imageSkinDataSourceProvider, skinApiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Each injection gets the presenter from the memoized provider, so fragments injected by one
  // component end up sharing it, while EmptyInject is new per call. The fragment is returned only
  // for chaining, and inject drops it.
  private ImageAndVideoSkinFragment injectImageAndVideoSkinFragment(
      ImageAndVideoSkinFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, imageSkinPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(ImageAndVideoSkinFragment fragment) {
    injectImageAndVideoSkinFragment(fragment);
  }

  // Two inputs are required; the setters reject null immediately with a NullPointerException and
  // return the builder.
  public static final class ImageSkinComponentBuilder {
    private ImageSkinPresenterModule imageSkinPresenterModule;

    private AppComponent appComponent;

    private ImageSkinComponentBuilder() {
    }

    public ImageSkinComponentBuilder imageSkinPresenterModule(
        ImageSkinPresenterModule imageSkinPresenterModuleParam) {
      this.imageSkinPresenterModule = Preconditions.checkNotNull(imageSkinPresenterModuleParam);
      return this;
    }

    public ImageSkinComponentBuilder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws an IllegalStateException naming whichever input was never set. Because each call
     * constructs a new component, two builds produce two presenters and two models.
     */
    public ImageAndVideoSkinFragmentInjector build() {
      Preconditions.checkBuilderRequirement(imageSkinPresenterModule, ImageSkinPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ImageSkinComponentImpl(imageSkinPresenterModule, appComponent);
    }
  }

  // Looks the Application up on AppComponent at each get and throws a NullPointerException with
  // the message below if it is null. The model and presenter factories both receive this provider.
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

  // Gson pass-through with the same null check; only the model factory uses it.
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

  // Repository manager pass-through, also used only by the model factory.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Image loader pass-through; together with the error handler and app manager below, it feeds
  // only the presenter factory.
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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
