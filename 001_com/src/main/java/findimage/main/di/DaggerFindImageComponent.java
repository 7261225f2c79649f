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
 * Scoped bindings are wrapped with d.c.a_2.b, so each one is created at most once per component
 * instance. The app-component providers ask appComponent again on every get.
 */
public final class DaggerFindImageComponent implements FindImgFragmentInjector {
  private Provider<Application> applicationProvider;

  private Provider<l> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FindImageModel> findImageModelProvider;

  private Provider<FindImgCateView> viewProvider;

  private Provider<FindImgCateListView> contractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b_2> imageLoaderProvider;

  private Provider<g_2> appManagerProvider;

  private Provider<FindImagePresenter> findImagePresenterProvider;

  private DaggerFindImageComponent(FindImageMvpModule findImageModuleParam, a_2 appComponent) {

    initialize(findImageModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the field's value at the time of the call, so using
   * a provider before its assignment line would pass null.
   */
  private void initialize(final FindImageMvpModule findImageModuleParam,
      final a_2 appComponent) {
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.findImageModelProvider = d.c.a_2.b(FindImageModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Despite its name, this factory fills viewProvider, typed FindImgCateView, and depends on the
    // cached model just above.
    this.viewProvider = d.c.a_2.b(ProvideFindImageModelFactory.create(findImageModuleParam, findImageModelProvider));
    this.contractProvider = d.c.a_2.b(ProvideFindImageViewFactory.create(findImageModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Every inject on one component gets this same presenter. Fragments injected through a shared
    // component also share its model and view.
    this.findImagePresenterProvider = d.c.a_2.b(FindImagePresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private FindImageFragment injectFragment(FindImageFragment instance) {
    // The first get builds the presenter together with its model and view chain. Later gets return
    // the cached objects.
    e_2.a(instance, findImagePresenterProvider.get());
    // A fresh EmptyInject is created for every injection and is never shared.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(FindImageFragment findImageFragment) {
    injectFragment(findImageFragment);
  }

  public static final class Builder {
    private FindImageMvpModule findImageModuleParam;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder findImageModule(FindImageMvpModule findImageModuleParam) {
      this.findImageModuleParam = Preconditions.checkNotNull(findImageModuleParam);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. The setters already reject
     * null arguments with NullPointerException.
     */
    public FindImgFragmentInjector build() {
      Preconditions.checkBuilderRequirement(findImageModuleParam, FindImageMvpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerFindImageComponent(findImageModuleParam, appComponent);
    }
  }

  /**
   * Not cached: each get calls appComponent.a() and throws NullPointerException with the message
   * below if it returns null.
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
