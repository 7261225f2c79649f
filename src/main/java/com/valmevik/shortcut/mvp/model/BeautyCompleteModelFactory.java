package com.valmevik.shortcut.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new BeautyCompleteModel and then sets its gson and application.
 */
public final class BeautyCompleteModelFactory implements Factory<BeautyCompleteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BeautyCompleteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BeautyCompleteModel get() {
    BeautyCompleteModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BeautyCompleteModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BeautyCompleteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BeautyCompleteModel newInstance(IRepositoryManager repositoryManager) {
    return new BeautyCompleteModel(repositoryManager);
  }
}
