package mine.main.di;

import mine.main.mvp.ui.activity.OfficialPayActivity;

/**
 * The component type that OfficialPayComponentImpl implements: it injects one OfficialPayActivity.
 */
public interface OfficialPayActivityInjector {
  void inject(OfficialPayActivity activity);
}
