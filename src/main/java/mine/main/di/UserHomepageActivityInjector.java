package mine.main.di;

import mine.main.mvp.ui.activity.UserHomepageActivity;

/**
 * The component type that UserHomepageComponent implements: it injects one UserHomepageActivity.
 */
public interface UserHomepageActivityInjector {
  void inject(UserHomepageActivity activity);
}
