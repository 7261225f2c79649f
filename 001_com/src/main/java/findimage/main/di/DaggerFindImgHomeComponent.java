package findimage.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.c.b_2;
import com.jess.arms.base.e_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import findimage.main.contract.FindImgHomeView;
import findimage.main.contract.FindImgListView;
import findimage.main.di2.FindImgHomeMvpModule;
import findimage.main.di2.ProvideFindImgHomeModelFactory;
import findimage.main.di2.ProvideFindImgHomeViewFactory;
import findimage.main.mvp.model.FindImgHomeModel;
import findimage.main.mvp.model.FindImgHomeModelFactory;
import findimage.main.mvp.presenter.FindImgHomePresenter;
import findimage.main.mvp.presenter.FindImgHomePresenterFactory;
import findimage.main.mvp.ui.fragment.FindImgHomeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model, view, contract and presenter are cached once per component. Building a new component
 * yields a new presenter.
 */
public final class DaggerFindImgHomeComponent implements FindImgHomeFragmentInjector {
  private Provider<Application> applicationProvider;

  private Provider<l> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FindImgHomeModel> findImgHomeModelProvider;

  private Provider<FindImgListView> viewProvider;

  private Provider<FindImgHomeView> contractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b_2> imageLoaderProvider;

  private Provider<g_2> appManagerProvider;

  private Provider<FindImgHomePresenter> findImgHomePresenterProvider;

  private DaggerFindImgHomeComponent(FindImgHomeMvpModule findImgHomeModuleParam,
      a_2 appComponent) {

    initialize(findImgHomeModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The three app-component providers must exist before the
   * model factory, and the model before the view factory.
   */
  private void initialize(final FindImgHomeMvpModule findImgHomeModuleParam,
      final a_2 appComponent) {
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.findImgHomeModelProvider = d.c.a_2.b(FindImgHomeModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Despite its name, this factory fills viewProvider, typed FindImgListView, from the cached
    // home model.
    this.viewProvider = d.c.a_2.b(ProvideFindImgHomeModelFactory.create(findImgHomeModuleParam, findImgHomeModelProvider));
    this.contractProvider = d.c.a_2.b(ProvideFindImgHomeViewFactory.create(findImgHomeModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Wrapping makes the presenter a per-component single instance, so all fragments injected
    // through one component share it.
    this.findImgHomePresenterProvider = d.c.a_2.b(FindImgHomePresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private FindImgHomeFragment injectFragment(FindImgHomeFragment instance) {
    // The first get creates the presenter together with its model and views. Later calls reuse
    // them.
    e_2.a(instance, findImgHomePresenterProvider.get());
    // A new EmptyInject is created on each injection.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(FindImgHomeFragment findImgHomeFragment) {
    injectFragment(findImgHomeFragment);
  }

  public static final class Builder {
    private FindImgHomeMvpModule findImgHomeModuleParam;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder findImgHomeModule(FindImgHomeMvpModule findImgHomeModuleParam) {
      this.findImgHomeModuleParam = Preconditions.checkNotNull(findImgHomeModuleParam);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when a required setter was skipped. Null arguments are
     * already rejected by the setters.
     */
    public FindImgHomeFragmentInjector build() {
      Preconditions.checkBuilderRequirement(findImgHomeModuleParam, FindImgHomeMvpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerFindImgHomeComponent(findImgHomeModuleParam, appComponent);
    }
  }

  /**
   * Uncached: each get calls appComponent.a(), and a null result raises NullPointerException with
   * this message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider implements Provider<l> {
    private final a_2 appComponent;

    IntegrationManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<b_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<g_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
