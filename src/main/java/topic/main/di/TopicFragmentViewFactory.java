package topic.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import topic.main.contract.TopicFragmentView;

/**
 * Hands out whatever module.provideView() returns, on each get(). A null from provideView() fails with a
 * NullPointerException and is never returned.
 */
public final class TopicFragmentViewFactory implements Factory<TopicFragmentView> {
  private final TopicFragmentModule module;

  public TopicFragmentViewFactory(TopicFragmentModule module) {
    this.module = module;
  }

  public static TopicFragmentViewFactory create(TopicFragmentModule module) {
    return new TopicFragmentViewFactory(module);
  }

  public static TopicFragmentView provideTopicFragmentView(TopicFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicFragmentView get() {
    return provideTopicFragmentView(module);
  }
}
