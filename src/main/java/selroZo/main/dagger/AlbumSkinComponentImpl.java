/*
 * Wires the dependencies that give AlbumSkinFragment its AlbumSkinPresenter, drawing app-wide
 * services from an AppComponent and screen-specific bindings from an AlbumSkinPresenterModule. A
 * caller passes both to the builder and calls build; the constructor then runs initialize once,
 * and inject only reads the providers it set. The model, the data source, the second module
 * binding and the presenter are memoized per component, whereas AppComponent values are looked up
 * on every use.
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

import selroZo.main.contract.SkinHomeModel;
import selroZo.main.contract.SkinHomeView;
import selroZo.main.presenterModule.AlbumSkinPresenterModule;
import selroZo.main.presenterModule.ProvideAlbumSkinExtraFactory;
import selroZo.main.presenterModule.ProvideAlbumSkinFactory;
import selroZo.main.mvp.model.AlbumSkinModel;
import selroZo.main.mvp.model.AlbumSkinModelFactory;
import selroZo.main.mvp.presenter.AlbumSkinPresenter;
import selroZo.main.mvp.presenter.AlbumSkinPresenterFactory;
import selroZo.main.mvp.ui.fragment.AlbumSkinFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumSkinComponentImpl implements AlbumSkinFragmentInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AlbumSkinModel> albumSkinModelProvider;

  private Provider<SkinHomeModel> albumSkinDataSourceProvider;

  private Provider<SkinHomeView> skinApiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // The first get builds the presenter and any memoized inputs not yet made; each later get
  // returns that same presenter, so every fragment injected through one component shares it.
  private Provider<AlbumSkinPresenter> albumSkinPresenterProvider;

  // Private, so components come only from the builder, which has already rejected null arguments.
  private AlbumSkinComponentImpl(AlbumSkinPresenterModule albumSkinPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(albumSkinPresenterModuleParam, appComponentParam);
  }

  public static AlbumSkinComponentBuilder newBuilder() {
    return new AlbumSkinComponentBuilder();
  }

  // Order matters because each factory call receives the field values current at that moment. The
  // three AppComponent providers come before the model factory, the model comes before the data
  // source, and all six presenter inputs come before the presenter factory. Moving a line above
  // one of its inputs would hand null to that factory.
  private void initialize(final AlbumSkinPresenterModule albumSkinPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Scoped bindings are wrapped so each instance is created once per component.
    this.albumSkinModelProvider = dagger.internal.DoubleCheck.provider(AlbumSkinModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module plus the memoized model provider, so any model reaching the data source is
    // the one this component shares.
    this.albumSkinDataSourceProvider = dagger.internal.DoubleCheck.provider(ProvideAlbumSkinFactory.create(albumSkinPresenterModuleParam, albumSkinModelProvider));
    this.skinApiProvider = dagger.internal.DoubleCheck.provider(ProvideAlbumSkinExtraFactory.create(albumSkinPresenterModuleParam));
    // Plain pass-throughs without memoization, so whether repeated gets return one object is up to
    // AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.albumSkinPresenterProvider = dagger.internal.DoubleCheck.provider(AlbumSkinPresenterFactory.create(albumSkinDataSourceProvider, skinApiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Pulls the presenter from the memoized provider, so a second fragment injected by this
  // component gets the same presenter, while a new EmptyInject is made on every call. inject
  // discards the returned instance.
  private AlbumSkinFragment injectAlbumSkinFragment(AlbumSkinFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, albumSkinPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(AlbumSkinFragment fragment) {
    injectAlbumSkinFragment(fragment);
  }

  // Collects the two required inputs; each setter throws a NullPointerException at once for a null
  // argument and returns the builder for chaining.
  public static final class AlbumSkinComponentBuilder {
    private AlbumSkinPresenterModule albumSkinPresenterModule;

    private AppComponent appComponent;

    private AlbumSkinComponentBuilder() {
    }

    public AlbumSkinComponentBuilder albumSkinPresenterModule(
        AlbumSkinPresenterModule albumSkinPresenterModuleParam) {
      this.albumSkinPresenterModule = Preconditions.checkNotNull(albumSkinPresenterModuleParam);
      return this;
    }

    public AlbumSkinComponentBuilder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class if either setter was never called.
     * Each call makes a fresh component, so building twice yields two graphs with separate models
     * and presenters.
     */
    public AlbumSkinFragmentInjector build() {
      Preconditions.checkBuilderRequirement(albumSkinPresenterModule, AlbumSkinPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AlbumSkinComponentImpl(albumSkinPresenterModule, appComponent);
    }
  }

  // Asks AppComponent on every get and throws a NullPointerException carrying the message below if
  // it returns null. The Application feeds both the model and the presenter.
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

  // Same pass-through rule for Gson, which only the model factory consumes.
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

  // Same rule for the repository manager, which is also consumed only by the model factory.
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

  // Same rule again; this image loader, along with the error handler and app manager below, goes
  // only to the presenter factory.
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
