package mine.main.di;

import mine.main.mvp.ui.activity.UpgradeStrategyActivity;

/**
 * The component type that UpgradeStrategyComponent implements: it injects one UpgradeStrategyActivity.
 */
public interface UpgradeStrategyActivityInjector {
  void inject(UpgradeStrategyActivity activity);
}
