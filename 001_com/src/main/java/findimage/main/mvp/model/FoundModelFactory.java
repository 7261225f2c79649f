package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

/**
 * Creates a new FoundModel on each get() call. The factory holds providers, not values, so nothing
 * is reused between calls.
 */
public final class FoundModelFactory implements d.c.b_2<FoundModel> {
    private final f.a.a_2<l> appManager;

    private final f.a.a_2<Gson> gsonProvider;

    private final f.a.a_2<Application> applicationProvider;

    public FoundModelFactory(f.a.a_2<l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FoundModel get() {
        // Injection follows construction, so gson and application are unset inside the FoundModel
        // constructor and are only filled in below.
        FoundModel instance = newInstance(appManager.get());
        FoundModelMembersInjector.injectGson(instance, gsonProvider.get());
        FoundModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static FoundModelFactory create(f.a.a_2<l> appManagerProvider, f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new FoundModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Proxies {@link FoundModel#FoundModel(l)}. 
     */
    public static FoundModel newInstance(l appManager) {
        return new FoundModel(appManager);
    }
}
