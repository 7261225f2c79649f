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

import widget.main.contract.Widget23ModelContract;
import widget.main.contract.Widget23ViewContract;
import widget.main.di.module.Widget23ContractModelFactory;
import widget.main.di.module.Widget23ContractViewFactory;
import widget.main.di.module.Widget23Module;
import widget.main.mvp.model.Widget23Model;
import widget.main.mvp.model.Widget23ModelFactory;
import widget.main.mvp.presenter.Widget23Presenter;
import widget.main.mvp.presenter.Widget23PresenterFactory;
import widget.main.mvp.ui.activity.Widget23Activity;

/**
 * Injector for Widget23Activity. The constructor is private, so builder() is the only way to get
 * one, and the whole provider graph is wired once, inside the constructor.
 */
public final class DaggerWidget23Component implements Widget23ActivityInjector {
  private f.a.a_2<Widget23Model> widget23Model;

  private f.a.a_2<Widget23ModelContract> widget23Repository;

  private f.a.a_2<Widget23ViewContract> widget23View;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<l> appConfigProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<g_2> appManagerProvider;

  private f.a.a_2<Widget23Presenter> widget23Presenter;

  private DaggerWidget23Component(Widget23Module widget23Module, a_2 appComponent) {
    initialize(widget23Module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the provider graph that supplies the presenter.
  private void initialize(Widget23Module widget23Module, a_2 appComponent) {
    // Order matters in this method. Each factory call reads a provider field's current value, so a
    // field must be assigned before any line that passes it on, or that factory receives null.
    this.appConfigProvider =
        new AppConfigProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // The model needs the three app-level providers, so it must come after them.
    this.widget23Model =
        d.c.a_2.b(
            Widget23ModelFactory.create(
                appConfigProvider, gsonProvider, applicationProvider));
    // The repository needs widget23Model, so it must follow the model.
    this.widget23Repository =
        d.c.a_2.b(
            Widget23ContractModelFactory.create(
                widget23Module, widget23Model));
    this.widget23View =
        d.c.a_2.b(
            Widget23ContractViewFactory.create(widget23Module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    // This goes last because it uses six providers assigned earlier. The model and presenter share
    // the same applicationProvider instance.
    this.widget23Presenter =
        d.c.a_2.b(
            Widget23PresenterFactory.create(
                widget23Repository,
                widget23View,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter is fetched from its provider on every injection. A new EmptyInject is created on
   * each call.
   */
  private Widget23Activity injectActivity(Widget23Activity instance) {
    b_2.a(instance, widget23Presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(Widget23Activity activity) {
    injectActivity(activity);
  }

  /**
   * Set both the module and the app component before build(). The component has no other way to
   * receive either one.
   */
  public static final class Builder {
    private Widget23Module widget23Module;

    private a_2 appComponent;

    private Builder() {}

    public Builder widget23Module(Widget23Module widget23Module) {
      this.widget23Module = d.c.d_2.b(widget23Module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    public Widget23ActivityInjector build() {
      d.c.d_2.a(widget23Module, Widget23Module.class);
      d.c.d_2.a(appComponent, a_2.class);
      return new DaggerWidget23Component(widget23Module, appComponent);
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
