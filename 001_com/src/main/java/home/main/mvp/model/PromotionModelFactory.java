package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

/**
 * Produces a new PromotionModel on each get(). Nothing is cached, and each of the three sources is
 * read once per call.
 */
public final class PromotionModelFactory implements d.c.b_2<PromotionModel> {
    private final f.a.a_2<l> repositoryManagerProvider;
    private final f.a.a_2<Gson> gsonProvider;
    private final f.a.a_2<Application> applicationProvider;

    public PromotionModelFactory(f.a.a_2<l> repositoryManagerProvider,
                                 f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PromotionModelFactory create(f.a.a_2<l> repositoryManagerProvider,
                                               f.a.a_2<Gson> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new PromotionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only, without the later field injection of gson and application.
     */
    public static PromotionModel newPromotionModel(l repositoryManager) {
        return new PromotionModel(repositoryManager);
    }

    @Override
    public PromotionModel get() {
        PromotionModel instance = newPromotionModel(repositoryManagerProvider.get());
        // Set after the constructor has returned, so PromotionModel cannot depend on them during
        // construction.
        PromotionModelMembersInjector.injectGson(instance, gsonProvider.get());
        PromotionModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
