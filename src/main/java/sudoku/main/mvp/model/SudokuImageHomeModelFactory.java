/*
 * Dagger factory for SudokuImageHomeModel. get builds the model from the repository manager
 * through newInstance, then sets its gson and application fields through
 * SudokuImageHomeModelMembersInjector, and returns a new instance on every call.
 */
package sudoku.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SudokuImageHomeModelFactory implements Factory<SudokuImageHomeModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Provider order is repository manager, then gson, then application, and create follows the
     * same order. The providers are only stored here; nothing is requested from them until get
     * runs.
     */
    public SudokuImageHomeModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.appManagerProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    @Override
    public SudokuImageHomeModel get() {
        // Order matters here. The constructor receives only the repository manager, and gson and
        // application are not set by this factory until the two inject calls below run.
        SudokuImageHomeModel newInstance = newInstance(this.appManagerProvider.get());
        SudokuImageHomeModelMembersInjector.injectGson(newInstance, this.gsonProvider.get());
        SudokuImageHomeModelMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        return newInstance;
    }

    public static SudokuImageHomeModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new SudokuImageHomeModelFactory(provider, provider2, provider3);
    }

    public static SudokuImageHomeModel newInstance(IRepositoryManager appManager) {
        return new SudokuImageHomeModel(appManager);
    }
}
