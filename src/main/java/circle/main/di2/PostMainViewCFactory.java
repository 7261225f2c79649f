/*
 * Supplies a PostMainContract.View from CircleFindModule.providePostMainView() on every get(). No
 * provider is involved, so only the module decides the result, and a null throws
 * NullPointerException.
 */
package circle.main.di2;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMainViewCFactory implements Factory<PostMainContract.View> {
    private final CircleFindModule module;

    public PostMainViewCFactory(CircleFindModule module) {
        this.module = module;
    }

    public static PostMainViewCFactory create(CircleFindModule module) {
        return new PostMainViewCFactory(module);
    }

    public static PostMainContract.View provideView(CircleFindModule module) {
        // A null view from the module stops here with NullPointerException.
        return Preconditions.<PostMainContract.View>checkNotNull(module.providePostMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.View get() {
        return provideView(module);
    }
}
