package widget.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.b_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import widget.main.contract.WidgetEditModelContract;
import widget.main.contract.WidgetEditViewContract;
import widget.main.di.factory.WidgetEditContractModelFactory;
import widget.main.di.factory.WidgetEditContractViewFactory;
import widget.main.di.module.WidgetEditModule;
import widget.main.mvp.model.WidgetEditModel;
import widget.main.mvp.model.WidgetEditModelFactory;
import widget.main.mvp.presenter.WidgetEditPresenter;
import widget.main.mvp.presenter.WidgetEditPresenterFactory;
import widget.main.mvp.ui.activity.WidgetEditActivity;

/**
 * Injector for WidgetEditActivity. The constructor is private, so builder() is the only way to get
 * one, and the whole provider graph is wired once, inside the constructor.
 */
public final class DaggerWidgetEditComponent implements WidgetEditActivityInjector {
  private f.a.a_2<WidgetEditModel> widgetEditModel;

  private f.a.a_2<WidgetEditModelContract> widgetEditRepository;

  private f.a.a_2<WidgetEditViewContract> widgetEditView;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<l> appConfigProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<g_2> appManagerProvider;

  private f.a.a_2<WidgetEditPresenter> widgetEditPresenter;

  private DaggerWidgetEditComponent(WidgetEditModule widgetEditModule, a_2 appComponent) {
    initialize(widgetEditModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the provider graph that supplies the presenter.
  private void initialize(WidgetEditModule widgetEditModule, a_2 appComponent) {
    // Order matters in this method. Each factory call reads a provider field's current value, so a
    // field must be assigned before any line that passes it on, or that factory receives null.
    this.appConfigProvider =
        new AppConfigProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // The model needs the three app-level providers, so it must come after them.
    this.widgetEditModel =
        d.c.a_2.b(
            WidgetEditModelFactory.create(
                appConfigProvider, gsonProvider, applicationProvider));
    // The repository needs widgetEditModel, so it must follow the model.
    this.widgetEditRepository =
        d.c.a_2.b(
            WidgetEditContractModelFactory.create(
                widgetEditModule, widgetEditModel));
    this.widgetEditView =
        d.c.a_2.b(
            WidgetEditContractViewFactory.create(widgetEditModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    // This goes last because it uses six providers assigned earlier. The model and presenter share
    // the same applicationProvider instance.
    this.widgetEditPresenter =
        d.c.a_2.b(
            WidgetEditPresenterFactory.create(
                widgetEditRepository,
                widgetEditView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter is fetched from its provider on every injection. A new EmptyInject is created on
   * each call.
   */
  private WidgetEditActivity injectActivity(WidgetEditActivity instance) {
    b_2.a(instance, widgetEditPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(WidgetEditActivity activity) {
    injectActivity(activity);
  }

  /**
   * Set both the module and the app component before build(). The component has no other way to
   * receive either one.
   */
  public static final class Builder {
    private WidgetEditModule widgetEditModule;

    private a_2 appComponent;

    private Builder() {}

    public Builder widgetEditModule(WidgetEditModule widgetEditModule) {
      this.widgetEditModule = d.c.d_2.b(widgetEditModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    public WidgetEditActivityInjector build() {
      d.c.d_2.a(widgetEditModule, WidgetEditModule.class);
      d.c.d_2.a(appComponent, a_2.class);
      return new DaggerWidgetEditComponent(widgetEditModule, appComponent);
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
