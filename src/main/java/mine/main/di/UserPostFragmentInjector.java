package mine.main.di;

import mine.main.mvp.ui.fragment.UserPostFragment;

/**
 * The component type that UserPostComponent implements: it injects one UserPostFragment.
 */
public interface UserPostFragmentInjector {
  void inject(UserPostFragment fragment);
}
