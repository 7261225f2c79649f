package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.NotifyBaseView;
import mine.main.contract.NotifyExtraModel;

/**
 * Builds BindingPhonePresenter objects from a NotifyExtraModel and a NotifyBaseView, then fills
 * four fields through BindingPhonePresenterMembersInjector.
 */
public final class BindingPhonePresenterFactory implements d.c.b_2<BindingPhonePresenter> {
  private final a_2<NotifyExtraModel> modelProvider;

  private final a_2<NotifyBaseView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * Providers are kept as given; a null one fails only when get() calls it.
   */
  public BindingPhonePresenterFactory(a_2<NotifyExtraModel> modelProvider,
      a_2<NotifyBaseView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BindingPhonePresenter get() {
    // Every call returns a separate presenter; providers are asked in field order, model and view
    // first.
    BindingPhonePresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // These assignments follow the constructor, so it runs before these four fields are set.
    BindingPhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindingPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindingPhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindingPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BindingPhonePresenterFactory create(
      a_2<NotifyExtraModel> modelProvider, a_2<NotifyBaseView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new BindingPhonePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs here; use get() to also get the injected fields.
   */
  public static BindingPhonePresenter newInstance(NotifyExtraModel model,
      NotifyBaseView secondModel) {
    return new BindingPhonePresenter(model, secondModel);
  }
}
