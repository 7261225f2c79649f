/*
 * Wires the object graph for Jump2TargetActivity with Dagger. The Builder collects a
 * Jump2TargetPresenter module and an AppComponent, the private constructor runs initialize to
 * chain providers from app-level objects through the model and contract bindings up to the
 * presenter, and inject pushes that presenter into the activity. The model, both contract bindings
 * and the presenter are each wrapped in DoubleCheck, so one component instance hands the same
 * objects to every inject call. The six nested providers keep the AppComponent and ask it again on
 * every get.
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

import widget.main.contract.Jump2TargetModelContract;
import widget.main.contract.Jump2TargetViewContract;
import widget.main.di.factory.Jump2TargetContractModelFactory;
import widget.main.di.factory.Jump2TargetContractViewFactory;
import widget.main.di.factory.Jump2TargetPresenter;
import widget.main.mvp.model.Jump2TargetModelFactory;
import widget.main.mvp.model.jump2TartgetModel;
import widget.main.mvp.presenter.Jump2TartgetPresenterFactory;
import widget.main.mvp.presenter.jump2TartgetPresenter;
import widget.main.mvp.ui.activity.Jump2TargetActivity;

/**
 * Instances can only come from Builder.build, because the constructor is private and every
 * provider field is filled once inside initialize.
 */
public final class Jump2TargetComponentImpl implements Jump2TargetActivityInjector {
  /**
   * Wrapped in DoubleCheck, so the first get builds the model and later gets within this component
   * return that same object.
   */
  private Provider<jump2TartgetModel> model;

  private Provider<Jump2TargetModelContract> contractModel;

  private Provider<Jump2TargetViewContract> contractView;

  private Provider<jump2TartgetPresenter> presenter;

  /**
   * Plain adaptor over AppComponent with no caching here; whether callers see one repository
   * manager depends on what AppComponent returns each time.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<Gson> gson;

  /**
   * Both arguments are already checked non-null by the Builder, so initialize can capture them
   * without further checks.
   */
  private Jump2TargetComponentImpl(Jump2TargetPresenter module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Jump2TargetPresenter module, final AppComponent appComponent) {
    // The app-level providers must exist before the model factory is created, because create
    // copies the provider references at this moment; a null field captured here would only fail
    // later, on the first get.
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        DoubleCheck.provider(
            Jump2TargetModelFactory.create(repositoryManager, gson, application));

    // Needs the model field from the step above; moving this before the model assignment would
    // hand the factory a null provider.
    this.contractModel =
        DoubleCheck.provider(
            Jump2TargetContractModelFactory.create(module, model));

    // Depends only on the module, so its place in the sequence is free as long as it comes before
    // the presenter.
    this.contractView =
        DoubleCheck.provider(Jump2TargetContractViewFactory.create(module));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Built last because it takes all six providers set above; DoubleCheck makes the whole chain
    // run at most once per component, on the first presenter.get().
    this.presenter =
        DoubleCheck.provider(
            Jump2TartgetPresenterFactory.create(
                contractModel,
                contractView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(Jump2TargetActivity activity) {
    // The helper's returned activity is dropped; injection works purely by setting fields on the
    // instance passed in.
    injectActivity(activity);
  }

  private Jump2TargetActivity injectActivity(Jump2TargetActivity activity) {
    // The first inject call triggers construction of the model, the contract bindings and the
    // presenter; a second inject on the same component receives the identical presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    // A fresh EmptyInject is made on each call, unlike the presenter, so no two activities share
    // it.
    BaseMvpActivity_MembersInjector.injectEmptyInject(activity, new EmptyInject());
    return activity;
  }

  /**
   * Both setters must be called before build; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private Jump2TargetPresenter module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(Jump2TargetPresenter module) {
      // A null argument throws NullPointerException right here rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Jump2TargetActivityInjector build() {
      // Throws IllegalStateException if module was never set, so an incomplete builder cannot
      // produce a component.
      Preconditions.checkBuilderRequirement(module, Jump2TargetPresenter.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new Jump2TargetComponentImpl(module, appComponent);
    }
  }

  /**
   * The null check runs on each get, not at construction, so a null gson from AppComponent
   * surfaces only when the model is first built.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Converts a null from AppComponent into a NullPointerException carrying this message
      // instead of passing null into the model.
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
      // Asked once when the model is built and again when the presenter is built, since this
      // provider does not cache.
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
