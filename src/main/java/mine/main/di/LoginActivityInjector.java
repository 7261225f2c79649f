package mine.main.di;

import mine.main.mvp.ui.activity.LoginActivity;

/**
 * The component type that DaggerLoginActivityComponent implements: it injects one LoginActivity.
 */
public interface LoginActivityInjector {
  void inject(LoginActivity activity);
}
