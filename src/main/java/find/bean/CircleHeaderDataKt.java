package find.bean;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, d1 = "\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0003\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0004", d2 = {"BANNER", "", "MINE_CIRCLE", "RECOMMEND", "pelletia_release"})
public final class CircleHeaderDataKt {
    public static final int BANNER = 1;
    public static final int RECOMMEND = 2;
    public static final int MINE_CIRCLE = 3;
}
