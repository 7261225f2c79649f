/*
 * Assembles what DeskEffectFragment needs to receive its DeskEffectPresenter, combining services
 * exposed by an AppComponent with bindings from a DeskEffectPresenterModule. The builder collects
 * both, build calls the private constructor, and initialize sets every provider before any
 * injection can happen. A presenter depends on a data source layered on the model, a second
 * binding from the module, and four AppComponent services. The model, data source, second binding
 * and presenter are each built at most once per component.
 */
package selroZo.main.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import selroZo.main.contract.SkinPreviewModel;
import selroZo.main.contract.SkinPreviewView;
import selroZo.main.presenterModule.DeskEffectPresenterModule;
import selroZo.main.presenterModule.ProvideDeskEffectExtraFactory;
import selroZo.main.presenterModule.ProvideDeskEffectFactory;
import selroZo.main.mvp.model.DeskEffectModel;
import selroZo.main.mvp.model.DeskEffectModelFactory;
import selroZo.main.mvp.presenter.DeskEffectPresenter;
import selroZo.main.mvp.presenter.DeskEffectPresenterFactory;
import selroZo.main.mvp.ui.fragment.DeskEffectFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeskEffectComponentImpl implements DeskEffectFragmentInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DeskEffectModel> deskEffectModelProvider;

  private Provider<SkinPreviewModel> deskEffectDataSourceProvider;

  private Provider<SkinPreviewView> skinApiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter: it is created on the first get and then returned unchanged, so all
  // fragments injected by the same component share one DeskEffectPresenter.
  private Provider<DeskEffectPresenter> deskEffectPresenterProvider;

  // Reachable only through DeskEffectComponentBuilder.build, so both arguments are known to be
  // non-null here.
  private DeskEffectComponentImpl(DeskEffectPresenterModule deskEffectPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(deskEffectPresenterModuleParam, appComponentParam);
  }

  public static DeskEffectComponentBuilder newBuilder() {
    return new DeskEffectComponentBuilder();
  }

  // Each factory receives the provider objects as they stand when it is called, so a provider must
  // be assigned above every line that passes it on. For example, the model factory needs the three
  // AppComponent providers first, and the presenter factory needs the data source, the second
  // binding and the three services assigned just before it.
  private void initialize(final DeskEffectPresenterModule deskEffectPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Scoped bindings are wrapped so each instance is created once per component.
    this.deskEffectModelProvider = dagger.internal.DoubleCheck.provider(DeskEffectModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The data source draws on the memoized model provider, so the model it is built with is the
    // component's shared one.
    this.deskEffectDataSourceProvider = dagger.internal.DoubleCheck.provider(ProvideDeskEffectFactory.create(deskEffectPresenterModuleParam, deskEffectModelProvider));
    // Made from the module only.
    this.skinApiProvider = dagger.internal.DoubleCheck.provider(ProvideDeskEffectExtraFactory.create(deskEffectPresenterModuleParam));
    // Not memoized: each get goes back to AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.deskEffectPresenterProvider = dagger.internal.DoubleCheck.provider(DeskEffectPresenterFactory.create(deskEffectDataSourceProvider, skinApiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Uses the memoized presenter provider, so repeated injections through one component reuse a
  // single presenter; EmptyInject, by contrast, is newly constructed for each fragment. inject
  // ignores the returned fragment.
  private DeskEffectFragment injectDeskEffectFragment(DeskEffectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, deskEffectPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(DeskEffectFragment fragment) {
    injectDeskEffectFragment(fragment);
  }

  // Holds the two inputs that build requires; passing null to either setter fails immediately with
  // a NullPointerException.
  public static final class DeskEffectComponentBuilder {
    private DeskEffectPresenterModule deskEffectPresenterModule;

    private AppComponent appComponent;

    private DeskEffectComponentBuilder() {
    }

    public DeskEffectComponentBuilder deskEffectPresenterModule(
        DeskEffectPresenterModule deskEffectPresenterModuleParam) {
      this.deskEffectPresenterModule = Preconditions.checkNotNull(deskEffectPresenterModuleParam);
      return this;
    }

    public DeskEffectComponentBuilder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * If a setter was skipped, throws an IllegalStateException naming the missing type. Calling
     * build again makes a second, independent component whose memoized objects are distinct from
     * the first one's.
     */
    public DeskEffectFragmentInjector build() {
      Preconditions.checkBuilderRequirement(deskEffectPresenterModule, DeskEffectPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeskEffectComponentImpl(deskEffectPresenterModule, appComponent);
    }
  }

  // Fetches the Application from AppComponent on each get and fails with a NullPointerException
  // and the message below if null comes back. Both the model and presenter factories use it.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson pass-through with the same null check, used only for the model.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Repository manager pass-through, likewise used only for the model.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Image loader pass-through; it, the error handler and the app manager below reach only the
  // presenter factory.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
