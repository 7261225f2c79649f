package mine.main.di;

import mine.main.mvp.ui.activity.DeleteTipsActivity;

/**
 * The component type that DeleteTipsComponent implements: it injects one DeleteTipsActivity.
 */
public interface DeleteTipsActivityInjector {
  void inject(DeleteTipsActivity activity);
}
