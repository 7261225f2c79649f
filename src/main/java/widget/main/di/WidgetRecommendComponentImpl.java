/*
 * Assembles the dependencies for WidgetRecommendActivity using Dagger. The Builder takes a
 * WidgetRecommendPresenter2 module and an AppComponent; build passes them to the private
 * constructor, whose initialize call links app-level providers into the model, the model into the
 * contract model, and the contract model and contract view into the presenter. DoubleCheck
 * memoizes those four per component instance, while the six nested providers forward each get to
 * AppComponent. inject then sets the presenter and a new EmptyInject on the activity.
 */
package widget.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import widget.main.contract.WidgetRecommendModelContract;
import widget.main.contract.WidgetRecommendViewContract;
import widget.main.di.factory.WidgetRecommendContractModelFactory;
import widget.main.di.factory.WidgetRecommendContractViewFactory;
import widget.main.di.factory.WidgetRecommendPresenter2;
import widget.main.mvp.model.WidgetRecommendModel;
import widget.main.mvp.model.WidgetRecommendModelFactory;
import widget.main.mvp.presenter.WidgetRecommendPresenter;
import widget.main.mvp.presenter.WidgetRecommendPresenterFactory;
import widget.main.mvp.ui.activity.WidgetRecommendActivity;

/**
 * Exposed to callers only as RecommendActivityInjector, which build returns instead of this
 * concrete type.
 */
public final class WidgetRecommendComponentImpl implements RecommendActivityInjector {
  private Provider<WidgetRecommendModel> model;

  private Provider<WidgetRecommendModelContract> contractModel;

  private Provider<WidgetRecommendViewContract> contractView;

  /**
   * Holds the top of the chain; reading it is what causes the model and both contract bindings to
   * be created.
   */
  private Provider<WidgetRecommendPresenter> presenter;

  private Provider<IRepositoryManager> repositoryManager;

  /**
   * App-level providers like this one are created in initialize but not wrapped in DoubleCheck, so
   * each get calls AppComponent.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<Gson> gson;

  /**
   * Separate from initialize so that all field setup happens in one method after both arguments
   * are known.
   */
  private WidgetRecommendComponentImpl(
      WidgetRecommendPresenter2 module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WidgetRecommendPresenter2 module, final AppComponent appComponent) {

    // These three must be assigned before the model factory is created, since
    // WidgetRecommendModelFactory.create stores whatever references the fields hold at this point.
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        DoubleCheck.provider(
            WidgetRecommendModelFactory.create(repositoryManager, gson, application));

    // Reads the model field assigned just above; reversing these two statements would store a null
    // provider and fail on first use.
    this.contractModel =
        DoubleCheck.provider(
            WidgetRecommendContractModelFactory.create(module, model));

    // Takes only the module, so any null view from module.getView is reported when the presenter
    // is first built, not here.
    this.contractView =
        DoubleCheck.provider(WidgetRecommendContractViewFactory.create(module));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);

    // Assembled after every other field; DoubleCheck guarantees the presenter and its dependencies
    // are constructed once for this component even across threads.
    this.presenter =
        DoubleCheck.provider(
            WidgetRecommendPresenterFactory.create(
                contractModel,
                contractView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(WidgetRecommendActivity activity) {
    // Nothing is returned to the caller; the activity passed in is modified in place.
    injectActivity(activity);
  }

  private WidgetRecommendActivity injectActivity(
      WidgetRecommendActivity activity) {
    // Calling inject for several activities on one component gives them all the same presenter
    // object, because the provider is memoized.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    // Each call builds its own EmptyInject, so this part is not shared between injections.
    BaseMvpActivity_MembersInjector.injectEmptyInject(activity, new EmptyInject());
    return activity;
  }

  /**
   * Collects the two required inputs; build refuses to run until both are present.
   */
  public static final class Builder {
    private WidgetRecommendPresenter2 module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(WidgetRecommendPresenter2 module) {
      // Rejects null immediately with NullPointerException, so a later IllegalStateException in
      // build means the setter was skipped, not passed null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendActivityInjector build() {
      // Throws IllegalStateException naming the missing class if module was not set.
      Preconditions.checkBuilderRequirement(module, WidgetRecommendPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WidgetRecommendComponentImpl(module, appComponent);
    }
  }

  /**
   * Stores AppComponent and defers the call, so gson is fetched only when the model factory needs
   * it.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from AppComponent becomes a NullPointerException with this message rather than
      // reaching the model.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Used by both the model and the presenter factories; with no caching here, each of them
      // triggers its own AppComponent call.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on every get, so a repository manager that later turns null would fail at that
      // call.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
