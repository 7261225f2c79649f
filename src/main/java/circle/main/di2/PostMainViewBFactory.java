/*
 * Supplies a PostMainContract.View from CircleDetailModule.providePostMainView() on each get().
 * With no provider involved, the result depends only on the module, and a null throws
 * NullPointerException.
 */
package circle.main.di2;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMainViewBFactory implements Factory<PostMainContract.View> {
    private final CircleDetailModule module;

    public PostMainViewBFactory(CircleDetailModule module) {
        this.module = module;
    }

    public static PostMainViewBFactory create(CircleDetailModule module) {
        return new PostMainViewBFactory(module);
    }

    public static PostMainContract.View provideView(CircleDetailModule module) {
        // checkNotNull turns a null view into NullPointerException rather than returning it.
        return Preconditions.<PostMainContract.View>checkNotNull(module.providePostMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.View get() {
        return provideView(module);
    }
}
