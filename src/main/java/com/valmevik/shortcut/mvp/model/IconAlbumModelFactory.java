package com.valmevik.shortcut.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new IconAlbumModel and then sets its gson and application.
 */
public final class IconAlbumModelFactory implements Factory<IconAlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IconAlbumModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IconAlbumModel get() {
    IconAlbumModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static IconAlbumModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IconAlbumModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IconAlbumModel newInstance(IRepositoryManager repositoryManager) {
    return new IconAlbumModel(repositoryManager);
  }
}
