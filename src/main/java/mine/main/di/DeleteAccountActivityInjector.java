package mine.main.di;

import mine.main.mvp.ui.activity.DeleteAccountActivity;

/**
 * The component type that DeleteAccountComponent implements: it injects one DeleteAccountActivity.
 */
public interface DeleteAccountActivityInjector {
  void inject(DeleteAccountActivity activity);
}
