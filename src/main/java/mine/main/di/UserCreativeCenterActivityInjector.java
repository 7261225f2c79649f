package mine.main.di;

import mine.main.mvp.ui.activity.UserCreativeCenterActivity;

/**
 * The component type that UserCreativeCenterComponent implements: it injects one UserCreativeCenterActivity.
 */
public interface UserCreativeCenterActivityInjector {
  void inject(UserCreativeCenterActivity activity);
}
