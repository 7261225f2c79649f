/*
 * Constructs MineGoodHistroyPresenter objects from an OrderBaseModel and a VipBaseView, then
 * injects four framework fields through MineGoodHistroyPresenterMembersInjector. On each get, the
 * six stored providers are each read once, so calling get three times builds three presenters and
 * makes eighteen provider reads. The factory keeps no presenter between calls.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.OrderBaseModel;
import mine.main.contract.VipBaseView;

public final class MineGoodHistroyPresenterFactory implements dagger.internal.Factory<MineGoodHistroyPresenter> {
  private final Provider<OrderBaseModel> modelProvider;

  /**
   * Provides the VipBaseView, which is the presenter's second constructor argument, despite the
   * field's name.
   */
  private final Provider<VipBaseView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineGoodHistroyPresenterFactory(Provider<OrderBaseModel> modelProvider,
      Provider<VipBaseView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineGoodHistroyPresenter get() {
    // Construction comes before injection, so the presenter's constructor runs without the four
    // values this factory supplies afterwards.
    MineGoodHistroyPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    MineGoodHistroyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineGoodHistroyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineGoodHistroyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineGoodHistroyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four fields have been assigned; an exception in any provider above
    // prevents the return.
    return instance;
  }

  /**
   * Static equivalent of the constructor, with no provider validation and a new factory per call.
   */
  public static MineGoodHistroyPresenterFactory create(
      Provider<OrderBaseModel> modelProvider, Provider<VipBaseView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineGoodHistroyPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MineGoodHistroyPresenter newInstance(OrderBaseModel model,
      VipBaseView secondModel) {
    return new MineGoodHistroyPresenter(model, secondModel);
  }
}
