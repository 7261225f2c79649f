// Stand-in for the MagicIndicator library (not served): the line indicator the album/home tabs use; it draws like LinePagerIndicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;

public class UserAlbumPagerIndicator extends LinePagerIndicator {
    public UserAlbumPagerIndicator(Context context) {
        super(context);
    }
}
