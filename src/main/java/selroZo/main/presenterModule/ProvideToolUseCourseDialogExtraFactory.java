/*
 * A Dagger Factory that supplies a HelpView by calling getView on the
 * ToolUseCourseDialogPresenterModule it was built with. get holds no cache, so every call asks the
 * module again and reflects its current answer.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import selroZo.main.contract.HelpView;

public final class ProvideToolUseCourseDialogExtraFactory implements Factory<HelpView> {
  private final ToolUseCourseDialogPresenterModule module;

  public ProvideToolUseCourseDialogExtraFactory(ToolUseCourseDialogPresenterModule module) {
    this.module = module;
  }

  public static ProvideToolUseCourseDialogExtraFactory create(
      ToolUseCourseDialogPresenterModule module) {
    return new ProvideToolUseCourseDialogExtraFactory(module);
  }

  public static HelpView proxyProvideToolUseCourseDialogExtra(
      ToolUseCourseDialogPresenterModule instance) {
    // checkNotNull throws a NullPointerException with this message if getView returns null, so no
    // null view reaches the graph.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpView get() {
    return proxyProvideToolUseCourseDialogExtra(module);
  }
}
