/*
 * Builds PersonalizedContentPresenter instances. Each get() resolves the RichTextModel and
 * RichTextView providers to call the two-argument constructor, then resolves four more providers
 * and hands each value to PersonalizedContentPresenterInjector. The factory keeps providers rather
 * than values, so every get() asks each of the six providers exactly once and returns a new
 * presenter. create and the public constructor yield an equal factory, and newInstance runs only
 * the constructor.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.RichTextModel;
import mine.main.contract.RichTextView;

public final class PersonalizedContentPresenterFactory implements Factory<PersonalizedContentPresenter> {
  private final Provider<RichTextModel> modelProvider;

  private final Provider<RichTextView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalizedContentPresenterFactory(Provider<RichTextModel> modelProvider, Provider<RichTextView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PersonalizedContentPresenter get() {
    // Both constructor arguments are resolved first, in parameter order, so the presenter exists
    // before any member is set.
    PersonalizedContentPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // Injection order is fixed: error handler, application, image loader, app manager. If any
    // provider throws, the exception leaves get() and the partly injected presenter is never
    // returned.
    PersonalizedContentPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonalizedContentPresenterInjector.injectApplication(instance, applicationProvider.get());
    PersonalizedContentPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonalizedContentPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PersonalizedContentPresenterFactory create(Provider<RichTextModel> modelProvider, Provider<RichTextView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PersonalizedContentPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips member injection; a direct caller must also apply the four
   * PersonalizedContentPresenterInjector methods.
   */
  public static PersonalizedContentPresenter newInstance(RichTextModel model,
      RichTextView dataSource) {
    return new PersonalizedContentPresenter(model, dataSource);
  }
}
