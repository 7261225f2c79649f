package mine.main.di;

import mine.main.mvp.ui.activity.BindingPhoneActivity;

/**
 * The component type that BindingPhoneComponent implements: it injects one BindingPhoneActivity.
 */
public interface BindingPhoneActivityInjector {
  void inject(BindingPhoneActivity activity);
}
