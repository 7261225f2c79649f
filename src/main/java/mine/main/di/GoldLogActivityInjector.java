package mine.main.di;

import mine.main.mvp.ui.activity.GoldLogActivity;

/**
 * The component type that DaggerGoldLogComponent implements: it injects one GoldLogActivity.
 */
public interface GoldLogActivityInjector {
  void inject(GoldLogActivity activity);
}
