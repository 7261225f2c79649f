/*
 * Creates UserPostPresenter objects by giving a UserHomeListModel and a UserHomeListView to the
 * constructor, then setting four framework fields through UserPostPresenterMembersInjector. All
 * six providers are held for the life of the factory and read once on each get, so every call
 * yields a separate presenter. A provider that throws ends get without returning the half-built
 * instance.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.UserHomeListModel;
import mine.main.contract.UserHomeListView;

public final class UserPostPresenterFactory implements dagger.internal.Factory<UserPostPresenter> {
  private final Provider<UserHomeListModel> modelProvider;

  /**
   * Supplies the UserHomeListView, not a model, as the second constructor argument.
   */
  private final Provider<UserHomeListView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserPostPresenterFactory(Provider<UserHomeListModel> modelProvider,
      Provider<UserHomeListView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UserPostPresenter get() {
    // A null provider field shows up here, or in the next four lines, as a NullPointerException,
    // since get is the first place any provider is used.
    UserPostPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    UserPostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserPostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserPostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // By this return, all four fields have been written in the order shown above.
    return instance;
  }

  /**
   * Static counterpart of the constructor: it produces a new factory each time and stores the
   * providers unchecked.
   */
  public static UserPostPresenterFactory create(Provider<UserHomeListModel> modelProvider,
      Provider<UserHomeListView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserPostPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without injection, so the four framework fields stay as the presenter initialises
   * them.
   */
  public static UserPostPresenter newInstance(UserHomeListModel model,
      UserHomeListView secondModel) {
    return new UserPostPresenter(model, secondModel);
  }
}
