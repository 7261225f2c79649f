package topic.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import topic.main.contract.TopicDetailTopView;

/**
 * Hands out whatever module.provideView() returns, on each get(). A null from provideView() fails with a
 * NullPointerException and is never returned.
 */
public final class TopicDetailTopViewFactory implements Factory<TopicDetailTopView> {
  private final TopicDetailTopModule module;

  public TopicDetailTopViewFactory(TopicDetailTopModule module) {
    this.module = module;
  }

  public static TopicDetailTopViewFactory create(TopicDetailTopModule module) {
    return new TopicDetailTopViewFactory(module);
  }

  public static TopicDetailTopView provideTopicDetailTopView(TopicDetailTopModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicDetailTopView get() {
    return provideTopicDetailTopView(module);
  }
}
