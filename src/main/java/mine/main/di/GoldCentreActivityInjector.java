package mine.main.di;

import mine.main.mvp.ui.activity.GoldCentreActivity;

/**
 * The component type that DaggerGoldCentreComponent implements: it injects one GoldCentreActivity.
 */
public interface GoldCentreActivityInjector {
  void inject(GoldCentreActivity activity);
}
