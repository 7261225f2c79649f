/*
 * Keeps one CircleManagerModule and asks it for a CircleViewMarker whenever get() runs. get()
 * delegates to the static provideRepo, which can also be called directly with any module.
 */
package circle.main.di2;

import circle.main.contract.CircleViewMarker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CircleManagerModule's CircleViewMarker through provideView(). A null return makes
 * checkNotNull throw NullPointerException rather than pass null on.
 */
public final class CircleRepoCFactory implements Factory<CircleViewMarker> {
    private final CircleManagerModule module;

    public CircleRepoCFactory(CircleManagerModule module) {
        this.module = module;
    }

    public static CircleRepoCFactory create(CircleManagerModule module) {
        return new CircleRepoCFactory(module);
    }

    public static CircleViewMarker provideRepo(CircleManagerModule module) {
        return Preconditions.<CircleViewMarker>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No field keeps an earlier view, so every call repeats both the module call and the null
     * check.
     */
    @Override
    public CircleViewMarker get() {
        return provideRepo(module);
    }
}
