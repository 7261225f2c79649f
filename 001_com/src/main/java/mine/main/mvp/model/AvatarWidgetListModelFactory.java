package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Each get() builds a separate AvatarWidgetListModel. Nothing is stored here, so reuse comes only
 * from how this factory is wrapped.
 */
public final class AvatarWidgetListModelFactory implements b_2<AvatarWidgetListModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public AvatarWidgetListModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AvatarWidgetListModel get() {
    // Constructor first, fields second. gson and application are not set by this factory while the
    // AvatarWidgetListModel constructor runs.
    AvatarWidgetListModel instance = newInstance(managerProvider.get());
    AvatarWidgetListModelMembersInjector.injectGson(instance, gsonProvider.get());
    AvatarWidgetListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AvatarWidgetListModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new AvatarWidgetListModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model without field injection. A direct caller has to assign gson and application
   * separately.
   */
  public static AvatarWidgetListModel newInstance(l manager) {
    return new AvatarWidgetListModel(manager);
  }
}
