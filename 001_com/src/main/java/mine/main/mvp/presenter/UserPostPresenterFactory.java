package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.UserHomeListModel;
import mine.main.contract.UserHomeListView;

/**
 * Builds UserPostPresenter objects: two values go to the constructor, then four fields are filled
 * through UserPostPresenterMembersInjector.
 */
public final class UserPostPresenterFactory implements d.c.b_2<UserPostPresenter> {
  private final a_2<UserHomeListModel> modelProvider;

  private final a_2<UserHomeListView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * Providers are stored as given with no null check; a null one fails with a NullPointerException
   * only when get() reaches it.
   */
  public UserPostPresenterFactory(a_2<UserHomeListModel> modelProvider,
      a_2<UserHomeListView> secondModelProvider,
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
  public UserPostPresenter get() {
    // Each call makes a new presenter and asks every provider again, in the order model, view,
    // error handler, application, image loader, app manager.
    UserPostPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // These fields are assigned after the constructor returns, so the presenter's constructor must
    // not read them.
    UserPostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserPostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserPostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserPostPresenterFactory create(a_2<UserHomeListModel> modelProvider,
      a_2<UserHomeListView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new UserPostPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UserPostPresenter newInstance(UserHomeListModel model,
      UserHomeListView secondModel) {
    return new UserPostPresenter(model, secondModel);
  }
}
