package widget.main.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.c.b_2;
import com.jess.arms.base.e_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.l;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import widget.main.contract.SelectedDeskSmallWidgetModelContract;
import widget.main.contract.SelectedDeskSmallWidgetViewContract;
import widget.main.di.factory.DeskPopAnimPresenterFactory;
import widget.main.di.factory.SelectedDeskSmallWidgetContractModelFactory;
import widget.main.di.factory.SelectedDeskSmallWidgetPresenter2;
import widget.main.mvp.model.SelectedDeskSmallWidgetModel;
import widget.main.mvp.model.SelectedDeskSmallWidgetModelFactory;
import widget.main.mvp.presenter.SelectedDeskSmallWidgetPresenter;
import widget.main.mvp.presenter.SelectedDeskSmallWidgetPresenterFactory;
import widget.main.mvp.ui.fragment.SelectedDeskSmallWidgetFragment;

/**
 * Injector for SelectedDeskSmallWidgetFragment. One instance holds one memoized model, view
 * contract and presenter, shared by every fragment it injects.
 */
public final class SelectedDeskSmallWidgetComponent implements SelectedDeskSmallWidgetFragmentInjector {
    private Provider<l> appLifecycleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SelectedDeskSmallWidgetModel> selectedDeskSmallWidgetModel;
    private Provider<SelectedDeskSmallWidgetModelContract> selectedDeskSmallWidgetApi;
    private Provider<SelectedDeskSmallWidgetViewContract> selectedDeskSmallWidgetDao;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<b_2> imageLoaderProvider;
    private Provider<g_2> appManagerProvider;
    private Provider<SelectedDeskSmallWidgetPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the provider references it receives, so fields must be assigned in
     * dependency order; a field passed on before its assignment would be captured as null. This
     * only wires providers, and no model or presenter exists until the first inject.
     */
    private void initialize(final SelectedDeskSmallWidgetPresenter2 module, final a_2 appComponent) {
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Memoized through DoubleCheck: built on first use, then the same object is returned for
        // the life of this component.
        this.selectedDeskSmallWidgetModel = DoubleCheck.provider(SelectedDeskSmallWidgetModelFactory.create(appLifecycleProvider, gsonProvider, applicationProvider));
        this.selectedDeskSmallWidgetApi = DoubleCheck.provider(SelectedDeskSmallWidgetContractModelFactory.create(module, selectedDeskSmallWidgetModel));
        // Built from the module alone and memoized, independent of the model.
        this.selectedDeskSmallWidgetDao = DoubleCheck.provider(DeskPopAnimPresenterFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.presenterProvider = DoubleCheck.provider(SelectedDeskSmallWidgetPresenterFactory.create(selectedDeskSmallWidgetApi, selectedDeskSmallWidgetDao, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private SelectedDeskSmallWidgetFragment injectFragment(SelectedDeskSmallWidgetFragment instance) {
        // The first get creates the presenter together with its contracts and model; later calls
        // return the cached presenter.
        e_2.a(instance, presenterProvider.get());
        // A new EmptyInject is made on every injection, so no two fragments share one.
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(SelectedDeskSmallWidgetFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Only Builder.build calls this, after confirming both arguments are set.
     */
    private SelectedDeskSmallWidgetComponent(SelectedDeskSmallWidgetPresenter2 module, a_2 appComponent) {
        initialize(module, appComponent);
    }

    /**
     * A builder for the {@link SelectedDeskSmallWidgetComponent}.
     */
    public static final class Builder {
        private SelectedDeskSmallWidgetPresenter2 module;
        private a_2 appComponent;

        public Builder appComponent(a_2 appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(SelectedDeskSmallWidgetPresenter2 module) {
            this.module = checkNotNull(module);
            return this;
        }

        /**
         * Both module and appComponent are required. A missing one throws IllegalStateException
         * here, while null was already refused by the setters with NullPointerException.
         */
        public SelectedDeskSmallWidgetFragmentInjector build() {
            checkBuilderRequirement(module, SelectedDeskSmallWidgetPresenter2.class);
            checkBuilderRequirement(appComponent, a_2.class);
            return new SelectedDeskSmallWidgetComponent(module, appComponent);
        }

        private Builder() {}
    }

    /**
     * Each get delegates to appComponent without caching and turns a null result into a
     * NullPointerException carrying this message; the providers below behave the same.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppLifecycleProvider implements Provider<l> {
        private final a_2 appComponent;

        AppLifecycleProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            return checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<b_2> {
        private final a_2 appComponent;

        ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public b_2 get() {
            return checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<g_2> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g_2 get() {
            return checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
