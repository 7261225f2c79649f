/*
 * Builds a FindImgHomeModel each time get is called. newInstance constructs it from the
 * IRepositoryManager, and FindImgHomeModelMembersInjector then sets its gson and application
 * fields. Construction must come first, since the two setters write into the existing object.
 */
package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class FindImgHomeModelFactory implements dagger.internal.Factory<FindImgHomeModel> {
    private final javax.inject.Provider<IRepositoryManager> appManager;

    private final javax.inject.Provider<Gson> gsonProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public FindImgHomeModelFactory(javax.inject.Provider<IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call asks every provider once, in the order repository manager, Gson, application. It
     * returns a new model only after both fields are set; no instance is kept here.
     */
    @Override
    public FindImgHomeModel get() {
        FindImgHomeModel instance = newInstance(appManager.get());
        FindImgHomeModelMembersInjector.injectGson(instance, gsonProvider.get());
        FindImgHomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Holds the providers only; none is called before get.
     */
    public static FindImgHomeModelFactory create(javax.inject.Provider<IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new FindImgHomeModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Proxies {@link FindImgHomeModel#FindImgHomeModel(IRepositoryManager)}. 
     */
    public static FindImgHomeModel newInstance(IRepositoryManager appManager) {
        return new FindImgHomeModel(appManager);
    }
}
