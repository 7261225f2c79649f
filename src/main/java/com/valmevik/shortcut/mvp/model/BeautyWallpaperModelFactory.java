package com.valmevik.shortcut.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new BeautyWallpaperModel and then sets its gson and application.
 */
public final class BeautyWallpaperModelFactory implements Factory<BeautyWallpaperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BeautyWallpaperModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BeautyWallpaperModel get() {
    BeautyWallpaperModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BeautyWallpaperModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BeautyWallpaperModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BeautyWallpaperModel newInstance(IRepositoryManager repositoryManager) {
    return new BeautyWallpaperModel(repositoryManager);
  }
}
