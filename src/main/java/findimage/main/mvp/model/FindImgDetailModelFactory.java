/*
 * Builds a FindImgDetailModel each time get is called. newInstance constructs it from the
 * IRepositoryManager, and FindImgDetailModelMembersInjector then sets its gson and application
 * fields. Construction has to come first because both setters write into the existing instance.
 */
package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class FindImgDetailModelFactory implements dagger.internal.Factory<FindImgDetailModel> {
    private final javax.inject.Provider<IRepositoryManager> appManager;

    private final javax.inject.Provider<Gson> gsonProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public FindImgDetailModelFactory(javax.inject.Provider<IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call makes a distinct model and asks each provider once, in the order repository
     * manager, Gson, application. The model is returned only after both fields hold values.
     */
    @Override
    public FindImgDetailModel get() {
        FindImgDetailModel instance = newInstance(appManager.get());
        FindImgDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
        FindImgDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling them.
     */
    public static FindImgDetailModelFactory create(javax.inject.Provider<IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new FindImgDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Proxies {@link FindImgDetailModel#FindImgDetailModel(IRepositoryManager)}. 
     */
    public static FindImgDetailModel newInstance(IRepositoryManager appManager) {
        return new FindImgDetailModel(appManager);
    }
}
