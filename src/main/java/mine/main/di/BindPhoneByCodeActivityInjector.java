package mine.main.di;

import mine.main.mvp.ui.activity.BindPhoneByCodeActivity;

/**
 * The component type that BindPhoneByCodeComponent implements: it injects one BindPhoneByCodeActivity.
 */
public interface BindPhoneByCodeActivityInjector {
  void inject(BindPhoneByCodeActivity activity);
}
