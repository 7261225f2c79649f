package mine.main.di;

import mine.main.mvp.ui.activity.ShowHeadActivity;

/**
 * The component type that ShowHeadComponentImpl implements: it injects one ShowHeadActivity.
 */
public interface ShowHeadActivityInjector {
  void inject(ShowHeadActivity activity);
}
