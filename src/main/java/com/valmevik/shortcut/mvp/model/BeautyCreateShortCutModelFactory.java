package com.valmevik.shortcut.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new BeautyCreateShortCutModel and then sets its gson and application.
 */
public final class BeautyCreateShortCutModelFactory implements Factory<BeautyCreateShortCutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BeautyCreateShortCutModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BeautyCreateShortCutModel get() {
    BeautyCreateShortCutModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BeautyCreateShortCutModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BeautyCreateShortCutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BeautyCreateShortCutModel newInstance(IRepositoryManager repositoryManager) {
    return new BeautyCreateShortCutModel(repositoryManager);
  }
}
