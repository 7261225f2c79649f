package mine.main.di;

import mine.main.mvp.ui.activity.GuardianListActivity;

/**
 * The component type that DaggerGuardianListComponent implements: it injects one GuardianListActivity.
 */
public interface GuardianListActivityInjector {
  void inject(GuardianListActivity activity);
}
