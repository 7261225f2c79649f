/*
 * Supplies a TimerDetailFragment with its presenter, using a TimerDetailPresenter2 module and an
 * AppComponent collected by Builder. After build checks both inputs, initialize links providers so
 * that the AppComponent's repository manager, Gson and Application feed a cached model. The module
 * wraps that model as a TimerDetailModelContract and provides a TimerDetailViewContract, and those
 * two plus RxErrorHandler, ImageLoader and AppManager feed a cached presenter. inject fills the
 * fragment's presenter and EmptyInject fields through the fragment base-class injectors.
 */
package tools.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import tools.main.di.module.TimerDetailHelperFactory;
import tools.main.di.module.TimerDetailPresenter2;
import tools.main.di.module.TimerDetailPresenterFactory;
import tools.main.contract.TimerDetailModelContract;
import tools.main.contract.TimerDetailViewContract;
import tools.main.mvp.model.TimerDetailModel;
import tools.main.mvp.model.TimerDetailModelFactory;
import tools.main.mvp.presenter.TimerDetailPresenter;
import tools.main.mvp.ui.fragment.TimerDetailFragment;

public final class DaggerTimerDetailComponent implements TimerDetailFragmentInjector {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds the IRepositoryManager provider from the AppComponent; the model factory is its only
   * user in this class.
   */
  private Provider<IRepositoryManager> armsComponent;

  private Provider<Gson> gsonProvider;

  /**
   * Provides the view contract from the module; cached, and passed as the presenter factory's
   * second argument.
   */
  private Provider<TimerDetailViewContract> dataProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TimerDetailModel> modelProvider;

  /**
   * The model contract the module derives from modelProvider; it is the first argument of the
   * presenter factory.
   */
  private Provider<TimerDetailModelContract> repositoryProvider;

  private Provider<TimerDetailPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after verifying that the module and AppComponent are set.
   */
  private DaggerTimerDetailComponent(TimerDetailPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final TimerDetailPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {


    // Assignment order follows dependencies because each create call takes the field's current
    // value: these three precede the model, the model precedes the model contract, and everything
    // precedes the presenter.
    this.armsComponent = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs TimerDetailModelFactory at most once per component and returns that model
    // on every later get.
    this.modelProvider = dagger.internal.DoubleCheck
        .provider(TimerDetailModelFactory.create(armsComponent, gsonProvider, applicationProvider));
    this.repositoryProvider = dagger.internal.DoubleCheck
        .provider(TimerDetailPresenterFactory.create(module, modelProvider));
    // Needs only the module, so it could sit anywhere before the presenter line but not after it.
    this.dataProvider = dagger.internal.DoubleCheck
        .provider(TimerDetailHelperFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is cached the same way; two fragments injected by one component would share
    // one presenter.
    this.presenterProvider = dagger.internal.DoubleCheck
        .provider(tools.main.mvp.presenter.TimerDetailPresenterFactory
            .create(repositoryProvider, dataProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TimerDetailFragment fragment) {
    // The returned fragment is not used; the call is made only for its field assignments.
    injectFragment(fragment);
  }

  private TimerDetailFragment injectFragment(TimerDetailFragment instance) {
    // Uses the fragment base-class injectors rather than the activity ones; the first call here
    // constructs the presenter and, through its factory, whatever cached providers it asks for.
    BaseFragment_MembersInjector.
  injectMPresenter(instance, presenterProvider.get());
    // Each injection gets a newly created EmptyInject rather than a shared one.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * setModule and setArmsComponent may be called in any order, but both are required before build.
   */
  public static final class Builder {
    private TimerDetailPresenter2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null AppComponent fails here at once with NullPointerException; a second call overwrites
     * the first value.
     */
    public Builder setArmsComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Passes each field with its expected class to Preconditions.checkBuilderRequirement before constructing the component.
     */
    public TimerDetailFragmentInjector build() {
      // A missing module makes this throw IllegalStateException, so no component is built with a
      // null input; the AppComponent is checked right after.
      Preconditions.checkBuilderRequirement(module, tools.main.di.module.TimerDetailPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // A new component per build call, each with its own presenter cache.
      return new DaggerTimerDetailComponent(module, appComponent);
    }

    public Builder setModule(TimerDetailPresenter2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get re-reads appComponent.application without caching; a null result becomes a
   * NullPointerException with the message below, and the sibling providers behave alike for their
   * own methods.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
