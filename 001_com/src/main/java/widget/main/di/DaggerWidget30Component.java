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

import widget.main.contract.Widget30ModelContract;
import widget.main.contract.Widget30ViewContract;
import widget.main.di.factory.Widget30ContractModelFactory;
import widget.main.di.factory.Widget30ContractViewFactory;
import widget.main.di.module.Widget30Module;
import widget.main.mvp.model.Widget30Model;
import widget.main.mvp.model.Widget30ModelFactory;
import widget.main.mvp.presenter.Widget30Presenter;
import widget.main.mvp.presenter.Widget30PresenterFactory;
import widget.main.mvp.ui.activity.Widget30Activity;

/**
 * Injector for Widget30Activity. The constructor is private, so builder() is the only way to get
 * one, and the whole provider graph is wired once, inside the constructor.
 */
public final class DaggerWidget30Component implements Widget30ActivityInjector {
  private f.a.a_2<Widget30Model> widget30Model;

  private f.a.a_2<Widget30ModelContract> widget30Repository;

  private f.a.a_2<Widget30ViewContract> widget30View;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<l> appConfigProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<g_2> appManagerProvider;

  private f.a.a_2<Widget30Presenter> widget30Presenter;

  private DaggerWidget30Component(Widget30Module widget30Module, a_2 appComponent) {
    initialize(widget30Module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the provider graph that supplies the presenter.
  private void initialize(Widget30Module widget30Module, a_2 appComponent) {
    // Order matters in this method. Each factory call reads a provider field's current value, so a
    // field must be assigned before any line that passes it on, or that factory receives null.
    this.appConfigProvider =
        new AppConfigProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // The model needs the three app-level providers, so it must come after them.
    this.widget30Model =
        d.c.a_2.b(
            Widget30ModelFactory.create(
                appConfigProvider, gsonProvider, applicationProvider));
    // The repository needs widget30Model, so it must follow the model.
    this.widget30Repository =
        d.c.a_2.b(
            Widget30ContractModelFactory.create(
                widget30Module, widget30Model));
    this.widget30View =
        d.c.a_2.b(
            Widget30ContractViewFactory.create(widget30Module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    // This goes last because it uses six providers assigned earlier. The model and presenter share
    // the same applicationProvider instance.
    this.widget30Presenter =
        d.c.a_2.b(
            Widget30PresenterFactory.create(
                widget30Repository,
                widget30View,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter is fetched from its provider on every injection. A new EmptyInject is created on
   * each call.
   */
  private Widget30Activity injectActivity(Widget30Activity instance) {
    b_2.a(instance, widget30Presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(Widget30Activity activity) {
    injectActivity(activity);
  }

  /**
   * Set both the module and the app component before build(). The component has no other way to
   * receive either one.
   */
  public static final class Builder {
    private Widget30Module widget30Module;

    private a_2 appComponent;

    private Builder() {}

    public Builder widget30Module(Widget30Module widget30Module) {
      this.widget30Module = d.c.d_2.b(widget30Module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    public Widget30ActivityInjector build() {
      d.c.d_2.a(widget30Module, Widget30Module.class);
      d.c.d_2.a(appComponent, a_2.class);
      return new DaggerWidget30Component(widget30Module, appComponent);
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
