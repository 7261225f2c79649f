package com.valmevik.shortcut.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ChooseAppCreateShortModel and then sets its gson and application.
 */
public final class ChooseAppCreateShortModelFactory implements Factory<ChooseAppCreateShortModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChooseAppCreateShortModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseAppCreateShortModel get() {
    ChooseAppCreateShortModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ChooseAppCreateShortModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChooseAppCreateShortModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChooseAppCreateShortModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseAppCreateShortModel(repositoryManager);
  }
}
