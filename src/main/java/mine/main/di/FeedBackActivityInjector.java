package mine.main.di;

import mine.main.mvp.ui.activity.FeedBackActivity;

/**
 * The component type that FeedBackComponent implements: it injects one FeedBackActivity.
 */
public interface FeedBackActivityInjector {
  void inject(FeedBackActivity activity);
}
