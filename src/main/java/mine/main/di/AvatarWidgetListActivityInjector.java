package mine.main.di;

import mine.main.mvp.ui.activity.AvatarWidgetListActivity;

/**
 * The component type that AvatarWidgetListComponent implements: it injects one AvatarWidgetListActivity.
 */
public interface AvatarWidgetListActivityInjector {
  void inject(AvatarWidgetListActivity activity);
}
