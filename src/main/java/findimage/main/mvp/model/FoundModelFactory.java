/*
 * Builds a FoundModel each time get is called. newInstance constructs it from the
 * IRepositoryManager, and FoundModelMembersInjector then sets its gson and application fields,
 * which need the instance to exist first.
 */
package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class FoundModelFactory implements dagger.internal.Factory<FoundModel> {
    private final javax.inject.Provider<IRepositoryManager> appManager;

    private final javax.inject.Provider<Gson> gsonProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public FoundModelFactory(javax.inject.Provider<IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call yields a distinct model. The providers are asked once each, in the order
     * repository manager, Gson, application, and the model is returned only once both fields are
     * filled.
     */
    @Override
    public FoundModel get() {
        FoundModel instance = newInstance(appManager.get());
        FoundModelMembersInjector.injectGson(instance, gsonProvider.get());
        FoundModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; nothing is obtained until get.
     */
    public static FoundModelFactory create(javax.inject.Provider<IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new FoundModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Proxies {@link FoundModel#FoundModel(IRepositoryManager)}. 
     */
    public static FoundModel newInstance(IRepositoryManager appManager) {
        return new FoundModel(appManager);
    }
}
