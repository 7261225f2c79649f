package mine.main.di;

import mine.main.mvp.ui.activity.PrivacySettingActivity;

/**
 * The component type that PrivacySettingComponentImpl implements: it injects one PrivacySettingActivity.
 */
public interface PrivacySettingActivityInjector {
  void inject(PrivacySettingActivity activity);
}
