/*
 * Wires Widget23Activity to its presenter. The Builder collects a Widget23Presenter2 module and an
 * AppComponent, and build() creates the component. initialize() then links providers so the model
 * feeds the repository, and the repository, the view and app-level services feed the presenter.
 * The model, repository, view and presenter are each wrapped in DoubleCheck, so one component
 * creates each at most once and reuses it, while app-level values are fetched from the
 * AppComponent on every get(). The component must be built before inject() hands the cached
 * presenter and a fresh EmptyInject to the activity.
 */
package widget.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import widget.main.contract.Widget23ModelContract;
import widget.main.contract.Widget23ViewContract;
import widget.main.di.factory.Widget23ContractModelFactory;
import widget.main.di.factory.Widget23ContractViewFactory;
import widget.main.di.factory.Widget23Presenter2;
import widget.main.mvp.model.Widget23Model;
import widget.main.mvp.model.Widget23ModelFactory;
import widget.main.mvp.presenter.Widget23Presenter;
import widget.main.mvp.presenter.Widget23PresenterFactory;
import widget.main.mvp.ui.activity.Widget23Activity;

public final class DaggerWidget23Component implements Widget23ActivityInjector {
  /**
   * Cached model provider, built from the repository manager, Gson and Application providers and
   * read only by the repository provider below.
   */
  private javax.inject.Provider<Widget23Model> widget23Model;

  /**
   * Cached contract-side model that the module produces from the model provider; it is handed to
   * the presenter.
   */
  private javax.inject.Provider<Widget23ModelContract> widget23Repository;

  /**
   * Cached view contract, supplied by the module alone with no app-level inputs.
   */
  private javax.inject.Provider<Widget23ViewContract> widget23View;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<IRepositoryManager> appConfigProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; because DoubleCheck keeps the first instance, every inject() on this
   * component sets the same presenter object.
   */
  private javax.inject.Provider<Widget23Presenter> widget23Presenter;

  /**
   * Private, so only Builder.build() can create a component, and only after checking both inputs;
   * all providers are set here before inject() can run.
   */
  private DaggerWidget23Component(Widget23Presenter2 widget23Module, AppComponent appComponent) {
    initialize(widget23Module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the provider graph that supplies the presenter.
  private void initialize(Widget23Presenter2 widget23Module, AppComponent appComponent) {
    // The three app-level providers must be assigned before the model factory is created, because
    // create() receives the field values as they stand at that moment; moving these lines lower
    // would pass null.
    this.appConfigProvider =
        new AppConfigProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    this.widget23Model =
        dagger.internal.DoubleCheck.provider(
            Widget23ModelFactory.create(
                appConfigProvider, gsonProvider, applicationProvider));
    // Depends on widget23Model being assigned just above; the module turns that model into the
    // contract type.
    this.widget23Repository =
        dagger.internal.DoubleCheck.provider(
            Widget23ContractModelFactory.create(
                widget23Module, widget23Model));
    this.widget23View =
        dagger.internal.DoubleCheck.provider(
            Widget23ContractViewFactory.create(widget23Module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    // Assigned last because it takes six providers set earlier in this method; the Application
    // provider is the same object the model uses.
    this.widget23Presenter =
        dagger.internal.DoubleCheck.provider(
            Widget23PresenterFactory.create(
                widget23Repository,
                widget23View,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first widget23Presenter.get() runs the wrapped factory, and later calls return the cached
   * presenter. Example: injecting two activities through one component gives both the same
   * presenter but two different EmptyInject objects.
   */
  private Widget23Activity injectActivity(Widget23Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, widget23Presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(Widget23Activity activity) {
    // The return value of injectActivity is dropped; the activity is changed in place.
    injectActivity(activity);
  }

  /**
   * Both the module and the AppComponent are required; the setters fail fast on null, and build()
   * fails if either was never set.
   */
  public static final class Builder {
    private Widget23Presenter2 widget23Module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder widget23Module(Widget23Presenter2 widget23Module) {
      // checkNotNull throws NullPointerException at once for a null module rather than failing
      // later.
      this.widget23Module = dagger.internal.Preconditions.checkNotNull(widget23Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Widget23ActivityInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose setter was
      // skipped.
      dagger.internal.Preconditions.checkBuilderRequirement(widget23Module, Widget23Presenter2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own caches, so separate components never
      // share a presenter or model.
      return new DaggerWidget23Component(widget23Module, appComponent);
    }
  }

  /**
   * Keeps only the app component reference. Each get() calls appComponent.repositoryManager() again, so no value
   * is stored here.
   */
  private static class AppConfigProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull turns a null from the app component into a NullPointerException with this
      // message, raised when the value is requested.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above, except each get() calls appComponent.gson().
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.application(). The model and the presenter both read through this one
   * provider.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.imageLoader(). Only the presenter uses this one.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.appManager(). Only the presenter uses this one.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.rxErrorHandler(). Only the presenter uses this one.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
