package com.valmevik.shortcut.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new BeautyRecommendModel and then sets its gson and application.
 */
public final class BeautyRecommendModelFactory implements Factory<BeautyRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BeautyRecommendModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BeautyRecommendModel get() {
    BeautyRecommendModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BeautyRecommendModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BeautyRecommendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BeautyRecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new BeautyRecommendModel(repositoryManager);
  }
}
