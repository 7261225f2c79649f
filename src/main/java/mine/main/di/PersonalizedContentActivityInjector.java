package mine.main.di;

import mine.main.mvp.ui.activity.PersonalizedContentActivity;

/**
 * The component type that PersonalizedContentComponentImpl implements: it injects one PersonalizedContentActivity.
 */
public interface PersonalizedContentActivityInjector {
  void inject(PersonalizedContentActivity activity);
}
