/*
 * Provides a CircleSortFragment with its CircleSortPresenter from a CircleSortModule and an
 * AppComponent. The builder requires both, and build() creates the component, whose constructor
 * calls initialize() to assign all provider fields once. Services owned by the AppComponent are
 * requested anew each time. The sort model, the CircleCategoryModel, the CircleCategoryView and
 * the presenter are built lazily and cached per component through DoubleCheck. inject() sets the
 * presenter, then a new EmptyInject, on the fragment.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleCategoryModel;
import circle.main.contract.CircleCategoryView;
import circle.main.di2.CircleSortModule;
import circle.main.di2.CircleInfoFactory;
import circle.main.mvp.model.CircleSortModel;
import circle.main.mvp.model.CircleSortModelFactory;
import circle.main.mvp.presenter.CircleSortPresenter;
import circle.main.mvp.presenter.CircleSortPresenterFactory;
import circle.main.mvp.ui.fragment.CircleSortFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Returned by build() only as CircleSortFragmentInjector.
 */
public final class CircleSortComponent implements CircleSortFragmentInjector {
  private Provider<IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached after its first creation from the repository manager, Gson and Application providers.
   */
  private Provider<CircleSortModel> sortModelProvider;

  private Provider<CircleCategoryModel> serviceProvider;

  private Provider<CircleCategoryView> dataSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The first get() constructs the presenter and, through its providers, the category model,
   * category view and sort model.
   */
  private Provider<CircleSortPresenter> presenterProvider;

  public static CircleSortComponentBuilder builder() {
    return new CircleSortComponentBuilder();
  }

  /**
   * Only provider objects are created here. Their order tracks the dependencies because each
   * create() call captures current field values, so a later-assigned field would arrive as null.
   */
  private void initialize(final CircleSortModule circleSortModuleParam,
      final AppComponent appComponentParam) {
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.sortModelProvider = DoubleCheck.provider(CircleSortModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // The di2 factory is spelled out to keep it apart from the imported
    // CircleSortPresenterFactory. It turns the module and cached sort model into the
    // CircleCategoryModel.
    this.serviceProvider = DoubleCheck.provider(circle.main.di2.CircleSortPresenterFactory.create(circleSortModuleParam, sortModelProvider));
    // Uses CircleInfoFactory with the module as its only input, unlike serviceProvider, which also
    // needs the sort model.
    this.dataSourceProvider = DoubleCheck.provider(CircleInfoFactory.create(circleSortModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The six providers go in by position and must follow the factory's create() parameter order.
    this.presenterProvider = DoubleCheck.provider(CircleSortPresenterFactory.create(serviceProvider, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private CircleSortFragment injectMembers(CircleSortFragment circleSortFragment) {
    // The same cached presenter is given to every fragment injected through this component.
    BaseFragment_MembersInjector.injectMPresenter(circleSortFragment, presenterProvider.get());
    // Not cached: each inject() call constructs its own EmptyInject.
    BaseMvpFragment_MembersInjector.injectEmptyInject(circleSortFragment, new EmptyInject());
    return circleSortFragment;
  }

  @Override
  public void inject(CircleSortFragment circleSortFragmentParam) {
    injectMembers(circleSortFragmentParam);
  }

  private CircleSortComponent(CircleSortModule circleSortModuleParam,
      AppComponent appComponentParam) {
    initialize(circleSortModuleParam, appComponentParam);
  }

  /**
   * Each nested provider forwards to one AppComponent accessor and stores nothing but the
   * component, so results are not reused between get() calls.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Converts a null from the AppComponent into a NullPointerException with this message.
      return checkNotNull(appComponent.appManager(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IntegrationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are required; each setter returns this, so calls can be chained in any order
   * before build().
   */
  public static final class CircleSortComponentBuilder {
    private CircleSortModule circleSortModule;

    private AppComponent appComponent;

    private CircleSortComponentBuilder() {
    }

    /**
     * Null is rejected at once, and a second call overwrites the first.
     */
    public CircleSortComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent throws IllegalStateException here. Each call otherwise
     * produces a separate component and separate cached objects.
     */
    public CircleSortFragmentInjector build() {
      checkBuilderRequirement(circleSortModule, CircleSortModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleSortComponent(circleSortModule, appComponent);
    }

    public CircleSortComponentBuilder module(CircleSortModule module) {
      this.circleSortModule = checkNotNull(module);
      return this;
    }
  }
}
