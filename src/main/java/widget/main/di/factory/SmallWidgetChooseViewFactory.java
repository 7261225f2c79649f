/*
 * Hands out the SmallWidgetChooseViewContract that the held SmallWidgetChoosePresenter2 returns
 * from getView. get defers to the static provide method. That method throws a NullPointerException
 * with a fixed message when getView yields null, so consumers never receive null.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import widget.main.contract.SmallWidgetChooseViewContract;

public final class SmallWidgetChooseViewFactory implements Factory<SmallWidgetChooseViewContract> {
  private final SmallWidgetChoosePresenter2 module;

  public SmallWidgetChooseViewFactory(SmallWidgetChoosePresenter2 module) {
    this.module = module;
  }

  @Override
  public SmallWidgetChooseViewContract get() {
    return provideSmallWidgetChooseView(module);
  }

  public static SmallWidgetChooseViewFactory create(SmallWidgetChoosePresenter2 module) {
    return new SmallWidgetChooseViewFactory(module);
  }

  public static SmallWidgetChooseViewContract provideSmallWidgetChooseView(
      SmallWidgetChoosePresenter2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
