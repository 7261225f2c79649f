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

import findimage.main.contract.FindImgHomeContract;
import findimage.main.contract.FoundView;
import findimage.main.di2.FoundMvpModule;
import findimage.main.di2.ProvideFoundModelFactory;
import findimage.main.di2.ProvideFoundViewFactory;
import findimage.main.mvp.model.FoundModel;
import findimage.main.mvp.model.FoundModelFactory;
import findimage.main.mvp.presenter.FoundPresenter;
import findimage.main.mvp.presenter.FoundPresenterFactory;
import findimage.main.mvp.ui.fragment.FoundFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter, model and views are cached per component instance. Values from appComponent are
 * fetched again on every get.
 */
public final class DaggerFoundComponent implements FoundFragmentInjector {
  private Provider<Application> applicationProvider;

  private Provider<l> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FoundModel> foundModelProvider;

  private Provider<FindImgHomeContract> viewProvider;

  private Provider<FoundView> contractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b_2> imageLoaderProvider;

  private Provider<g_2> appManagerProvider;

  private Provider<FoundPresenter> foundPresenterProvider;

  private DaggerFoundComponent(FoundMvpModule foundModuleParam, a_2 appComponent) {

    initialize(foundModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory reads provider fields at the moment of its call. Moving a line above the
   * assignment it depends on would pass null.
   */
  private void initialize(final FoundMvpModule foundModuleParam, final a_2 appComponent) {
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.foundModelProvider = d.c.a_2.b(FoundModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Despite its name, this factory fills viewProvider, typed FindImgHomeContract, from the
    // cached found model.
    this.viewProvider = d.c.a_2.b(ProvideFoundModelFactory.create(foundModuleParam, foundModelProvider));
    this.contractProvider = d.c.a_2.b(ProvideFoundViewFactory.create(foundModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached, so repeated inject calls on one component hand out the same presenter.
    this.foundPresenterProvider = d.c.a_2.b(FoundPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private FoundFragment injectFragment(FoundFragment instance) {
    // The first get builds the whole chain. Later gets return the stored presenter.
    e_2.a(instance, foundPresenterProvider.get());
    // A fresh EmptyInject is made for every injection.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(FoundFragment foundFragment) {
    injectFragment(foundFragment);
  }

  public static final class Builder {
    private FoundMvpModule foundModuleParam;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder foundModule(FoundMvpModule foundModuleParam) {
      this.foundModuleParam = Preconditions.checkNotNull(foundModuleParam);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if foundModule or appComponent was not supplied. The setters
     * throw NullPointerException on null.
     */
    public FoundFragmentInjector build() {
      Preconditions.checkBuilderRequirement(foundModuleParam, FoundMvpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerFoundComponent(foundModuleParam, appComponent);
    }
  }

  /**
   * Not cached: appComponent.a() is called on every get, and null causes NullPointerException.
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
