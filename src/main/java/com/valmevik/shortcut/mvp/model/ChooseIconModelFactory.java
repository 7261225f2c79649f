package com.valmevik.shortcut.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ChooseIconModel and then sets its gson and application.
 */
public final class ChooseIconModelFactory implements Factory<ChooseIconModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChooseIconModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseIconModel get() {
    ChooseIconModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ChooseIconModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChooseIconModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChooseIconModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseIconModel(repositoryManager);
  }
}
