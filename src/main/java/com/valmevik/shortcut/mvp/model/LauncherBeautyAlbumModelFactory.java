package com.valmevik.shortcut.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new LauncherBeautyAlbumModel and then sets its gson and application.
 */
public final class LauncherBeautyAlbumModelFactory implements Factory<LauncherBeautyAlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LauncherBeautyAlbumModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LauncherBeautyAlbumModel get() {
    LauncherBeautyAlbumModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static LauncherBeautyAlbumModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LauncherBeautyAlbumModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LauncherBeautyAlbumModel newInstance(IRepositoryManager repositoryManager) {
    return new LauncherBeautyAlbumModel(repositoryManager);
  }
}
