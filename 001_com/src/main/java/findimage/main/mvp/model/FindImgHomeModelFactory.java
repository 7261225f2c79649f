package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

/**
 * Builds a new FindImgHomeModel on each get() call. Only providers are held, so each call pulls a
 * value from all three providers again.
 */
public final class FindImgHomeModelFactory implements d.c.b_2<FindImgHomeModel> {
    private final f.a.a_2<l> appManager;

    private final f.a.a_2<Gson> gsonProvider;

    private final f.a.a_2<Application> applicationProvider;

    public FindImgHomeModelFactory(f.a.a_2<l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FindImgHomeModel get() {
        // The constructor runs first. Gson and application stay unset until the two injector calls
        // below, so the constructor cannot use them.
        FindImgHomeModel instance = newInstance(appManager.get());
        FindImgHomeModelMembersInjector.injectGson(instance, gsonProvider.get());
        FindImgHomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static FindImgHomeModelFactory create(f.a.a_2<l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new FindImgHomeModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Proxies {@link FindImgHomeModel#FindImgHomeModel(l)}. 
     */
    public static FindImgHomeModel newInstance(l appManager) {
        return new FindImgHomeModel(appManager);
    }
}
