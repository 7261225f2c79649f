package widget.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.e_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import widget.main.contract.WidgetRecomModelContract;
import widget.main.contract.WidgetRecomViewContract;
import widget.main.di.factory.WidgetRecomContractModelFactory;
import widget.main.di.factory.WidgetRecomContractViewFactory;
import widget.main.di.module.WidgetRecomModule;
import widget.main.mvp.model.WidgetRecomModel;
import widget.main.mvp.model.WidgetRecomModelFactory;
import widget.main.mvp.presenter.WidgetRecomPresenter;
import widget.main.mvp.presenter.WidgetRecomPresenterFactory;
import widget.main.mvp.ui.fragment.WidgetRecomFragment;

/**
 * Injector for WidgetRecomFragment, built the same way as the activity components. The constructor
 * is private, so builder() is the only way to get one, and the whole provider graph is wired once,
 * inside the constructor.
 */
public final class DaggerWidgetRecomComponent implements WidgetRecomFragmentInjector {
  private f.a.a_2<WidgetRecomModel> widgetRecomModel;

  private f.a.a_2<WidgetRecomModelContract> widgetRecomRepository;

  private f.a.a_2<WidgetRecomViewContract> widgetRecomView;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<l> appConfigProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<g_2> appManagerProvider;

  private f.a.a_2<WidgetRecomPresenter> widgetRecomPresenter;

  private DaggerWidgetRecomComponent(WidgetRecomModule widgetRecomModule, a_2 appComponent) {
    initialize(widgetRecomModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the provider graph that supplies the presenter.
  private void initialize(WidgetRecomModule widgetRecomModule, a_2 appComponent) {
    // Order matters in this method. Each factory call reads a provider field's current value, so a
    // field must be assigned before any line that passes it on, or that factory receives null.
    this.appConfigProvider =
        new AppConfigProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // The model needs the three app-level providers, so it must come after them.
    this.widgetRecomModel =
        d.c.a_2.b(
            WidgetRecomModelFactory.create(
                appConfigProvider, gsonProvider, applicationProvider));
    // The repository needs widgetRecomModel, so it must follow the model.
    this.widgetRecomRepository =
        d.c.a_2.b(
            WidgetRecomContractModelFactory.create(
                widgetRecomModule, widgetRecomModel));
    this.widgetRecomView =
        d.c.a_2.b(
            WidgetRecomContractViewFactory.create(widgetRecomModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    // This goes last because it uses six providers assigned earlier. The model and presenter share
    // the same applicationProvider instance.
    this.widgetRecomPresenter =
        d.c.a_2.b(
            WidgetRecomPresenterFactory.create(
                widgetRecomRepository,
                widgetRecomView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * This is the fragment path, so it goes through e_2 and BaseMvpFragment_MembersInjector rather
   * than the activity helpers. The presenter is fetched on every injection, and a new EmptyInject
   * is created on each call.
   */
  private WidgetRecomFragment injectFragment(WidgetRecomFragment instance) {
    e_2.a(instance, widgetRecomPresenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(WidgetRecomFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Set both the module and the app component before build(). The component has no other way to
   * receive either one.
   */
  public static final class Builder {
    private WidgetRecomModule widgetRecomModule;

    private a_2 appComponent;

    private Builder() {}

    public Builder widgetRecomModule(WidgetRecomModule widgetRecomModule) {
      this.widgetRecomModule = d.c.d_2.b(widgetRecomModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    public WidgetRecomFragmentInjector build() {
      d.c.d_2.a(widgetRecomModule, WidgetRecomModule.class);
      d.c.d_2.a(appComponent, a_2.class);
      return new DaggerWidgetRecomComponent(widgetRecomModule, appComponent);
    }
  }

  /**
   * Keeps only the app component reference. Each get() calls appComponent.g() again, so no value
   * is stored here.
   */
  private static class AppConfigProvider implements f.a.a_2<l> {
    private final a_2 appComponent;

    AppConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return d.c.d_2.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above, except each get() calls appComponent.b().
   */
  private static class GsonProvider implements f.a.a_2<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d.c.d_2.c(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.a(). The model and the presenter both read through this one
   * provider.
   */
  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.d(). Only the presenter uses this one.
   */
  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c.b_2 get() {
      return d.c.d_2.c(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.e(). Only the presenter uses this one.
   */
  private static class AppManagerProvider implements f.a.a_2<g_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return d.c.d_2.c(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.c(). Only the presenter uses this one.
   */
  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
