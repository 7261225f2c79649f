package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.AccountExtraModel;
import mine.main.contract.SecondaryView;

/**
 * Builds BindPhoneByCodePresenter objects from an AccountExtraModel and a SecondaryView, then sets
 * four fields through BindPhoneByCodePresenterMembersInjector.
 */
public final class BindPhoneByCodePresenterFactory implements d.c.b_2<BindPhoneByCodePresenter> {
  private final a_2<AccountExtraModel> modelProvider;

  private final a_2<SecondaryView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public BindPhoneByCodePresenterFactory(a_2<AccountExtraModel> modelProvider,
      a_2<SecondaryView> secondModelProvider,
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
  public BindPhoneByCodePresenter get() {
    // A fresh presenter comes back on every call; nothing here caches it, so any sharing has to
    // happen in whoever holds this factory.
    BindPhoneByCodePresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Field setting runs after construction, so the constructor sees errorHandler, application,
    // imageLoader and appManager still unset.
    BindPhoneByCodePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindPhoneByCodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindPhoneByCodePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindPhoneByCodePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BindPhoneByCodePresenterFactory create(
      a_2<AccountExtraModel> modelProvider, a_2<SecondaryView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new BindPhoneByCodePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this directly skips the four field setters; only get() returns a fully filled
   * presenter.
   */
  public static BindPhoneByCodePresenter newInstance(AccountExtraModel model,
      SecondaryView secondModel) {
    return new BindPhoneByCodePresenter(model, secondModel);
  }
}
