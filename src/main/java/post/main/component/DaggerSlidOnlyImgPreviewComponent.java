/*
 * Builds the dependencies of SlidOnlyImgPreviewActivity and injects them into it. The Builder
 * collects a SlidOnlyImgPreviewModule and an AppComponent, and the private constructor runs
 * initialize() to wire providers in a chain. Bridges read the repository manager, Gson and
 * Application from the AppComponent and feed the model. The module turns that model into the
 * contract API and also supplies the view. Those two, plus the error handler, image loader and app
 * manager, feed the presenter. Model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is built once per component on first use, and injectSlidOnlyImgPreview
 * writes that presenter and a fresh EmptyInject into the activity.
 */
package post.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import post.main.contract.SlidOnlyImgPreviewApi;
import post.main.contract.SlidOnlyImgPreviewView;
import post.main.module.SlidOnlyImgPreviewContractModelFactory;
import post.main.module.SlidOnlyImgPreviewContractViewFactory;
import post.main.module.SlidOnlyImgPreviewModule;
import post.main.mvp.model.SlidOnlyImgPreviewModel;
import post.main.mvp.model.SlidOnlyImgPreviewModelFactory;
import post.main.mvp.presenter.SlidOnlyImgPreviewPresenter;
import post.main.mvp.presenter.SlidOnlyImgPreviewPresenterFactory;
import post.main.mvp.ui.activity.SlidOnlyImgPreviewActivity;

public final class DaggerSlidOnlyImgPreviewComponent implements SlidOnlyImgPreviewInjector {
    /**
     * The AppComponent bridges below are not cached; every get() on them calls the AppComponent
     * again.
     */
    private Provider<IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * DoubleCheck-wrapped: one model per component instance, shared by every later get().
     */
    private Provider<SlidOnlyImgPreviewModel> slidOnlyImgPreviewModel;

    private Provider<SlidOnlyImgPreviewApi> slidOnlyImgPreviewContractModel;

    private Provider<SlidOnlyImgPreviewView> slidOnlyImgPreviewContractView;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<ImageLoader> imageLoader;

    private Provider<AppManager> appManager;

    private Provider<SlidOnlyImgPreviewPresenter> slidOnlyImgPreviewPresenter;

    /**
     * Callers must call module(...) and appComponent(...) before build(), otherwise build() throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the Provider objects held by the fields at that moment, so a field
     * must be assigned before any line that passes it on. Moving the presenter line above the
     * model lines would hand its factory null providers. No model, view or presenter is built
     * here; DoubleCheck and the factories only build on the first get().
     */
    private void initialize(final SlidOnlyImgPreviewModule slidOnlyImgPreviewModuleParam, final AppComponent appComponentParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // DoubleCheck caches the first result, so every get() through the contract model below
        // reuses one SlidOnlyImgPreviewModel.
        this.slidOnlyImgPreviewModel = DoubleCheck.provider(SlidOnlyImgPreviewModelFactory.create(repositoryManager, gson, application));
        this.slidOnlyImgPreviewContractModel = DoubleCheck.provider(SlidOnlyImgPreviewContractModelFactory.create(slidOnlyImgPreviewModuleParam, slidOnlyImgPreviewModel));
        // The view comes straight from the module and needs no other provider.
        this.slidOnlyImgPreviewContractView = DoubleCheck.provider(SlidOnlyImgPreviewContractViewFactory.create(slidOnlyImgPreviewModuleParam));
        // Plain bridges with no DoubleCheck: each get() calls the matching AppComponent method and
        // throws NullPointerException if it returns null.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // The presenter reuses the same application provider the model got. Example: injecting two
        // activities through one component gives both the same presenter, because DoubleCheck
        // returns the instance cached by the first get().
        this.slidOnlyImgPreviewPresenter = DoubleCheck.provider(SlidOnlyImgPreviewPresenterFactory.create(slidOnlyImgPreviewContractModel, slidOnlyImgPreviewContractView, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The first slidOnlyImgPreviewPresenter.get() triggers the whole lazy chain down to the
     * AppComponent bridges. EmptyInject, unlike the presenter, is created anew on every call and
     * never shared. Returns the instance it was given.
     */
    private SlidOnlyImgPreviewActivity injectSlidOnlyImgPreviewActivity(final SlidOnlyImgPreviewActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, slidOnlyImgPreviewPresenter.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * The helper's return value is dropped because the activity is changed in place.
     */
    @Override
    public void injectSlidOnlyImgPreview(final SlidOnlyImgPreviewActivity slidOnlyImgPreviewActivity) {
        injectSlidOnlyImgPreviewActivity(slidOnlyImgPreviewActivity);
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * arguments are set.
     */
    private DaggerSlidOnlyImgPreviewComponent(final SlidOnlyImgPreviewModule slidOnlyImgPreviewModuleParam, final AppComponent appComponentParam){

        this.initialize(slidOnlyImgPreviewModuleParam, appComponentParam);

    }
    /**
     * Setters may be called in any order; a second call to the same setter replaces the earlier
     * value.
     */
    public static final class Builder {
        private SlidOnlyImgPreviewModule slidOnlyImgPreviewModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class if a setter was never called. Each
         * call returns a new component, so presenters are not shared between separate builds.
         */
        public SlidOnlyImgPreviewInjector build() {
            Preconditions.checkBuilderRequirement(slidOnlyImgPreviewModule, SlidOnlyImgPreviewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSlidOnlyImgPreviewComponent(slidOnlyImgPreviewModule, appComponent);
        }

        /**
         * A null module is rejected here with NullPointerException, so build() can only fail for a
         * setter that was never called.
         */
        public Builder module(final SlidOnlyImgPreviewModule module) {
            this.slidOnlyImgPreviewModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(final AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
    /**
     * Holds the AppComponent, not the AppManager, so the value is looked up on every get() rather
     * than at construction.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

    }
    /**
     * Same lookup-per-get() bridge as AppManagerProvider, for the ImageLoader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

    }
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    }
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

    }
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

    }
    /**
     * Feeds the model factory; the model receives this provider itself rather than a resolved
     * manager.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }
}
