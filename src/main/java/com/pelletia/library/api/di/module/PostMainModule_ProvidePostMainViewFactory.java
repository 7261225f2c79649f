/*
 * Supplies PostMainContract.View by calling the module's providePostMainView method, which takes
 * no arguments, so the view comes from the module itself. get delegates to the static helper,
 * which checks the result.
 */
package com.pelletia.library.api.di.module;

import com.pelletia.library.api.mvp.contract.PostMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMainModule_ProvidePostMainViewFactory implements Factory<PostMainContract.View> {
    private final PostMainModule module;

    public PostMainModule_ProvidePostMainViewFactory(PostMainModule postMainModule) {
        this.module = postMainModule;
    }

    public static PostMainModule_ProvidePostMainViewFactory create(PostMainModule postMainModule) {
        return new PostMainModule_ProvidePostMainViewFactory(postMainModule);
    }

    public static PostMainContract.View providePostMainView(PostMainModule postMainModule) {
        PostMainContract.View providePostMainView = postMainModule.providePostMainView();
        // Throws with this message when the module returns null, so get never hands out a null
        // view.
        Preconditions.checkNotNull(providePostMainView, "Cannot return null from a non-@Nullable @Provides method");
        return providePostMainView;
    }

    @Override
    public PostMainContract.View get() {
        return providePostMainView(this.module);
    }
}
