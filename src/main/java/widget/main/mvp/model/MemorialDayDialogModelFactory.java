package widget.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new MemorialDayDialogModel and then sets its gson and application.
 */
public final class MemorialDayDialogModelFactory implements Factory<MemorialDayDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemorialDayDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemorialDayDialogModel get() {
    MemorialDayDialogModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static MemorialDayDialogModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemorialDayDialogModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MemorialDayDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new MemorialDayDialogModel(repositoryManager);
  }
}
