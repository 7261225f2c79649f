package mine.main.di;

import mine.main.mvp.ui.fragment.DailyTaskFragment;

/**
 * The component type that DailyTaskComponent implements: it injects one DailyTaskFragment.
 */
public interface DailyTaskFragmentInjector {
  void inject(DailyTaskFragment fragment);
}
