package mine.main.di;

import mine.main.mvp.ui.activity.AccountAndSecurityActivity;

/**
 * The component type that AccountAndSecurityComponent implements: it injects one AccountAndSecurityActivity.
 */
public interface AccountAndSecurityActivityInjector {
  void inject(AccountAndSecurityActivity activity);
}
