package com.pelletia.library.widget.customMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The player engine SlideVideo always uses: the system MediaPlayer engine of the video library.
 */
public class JZCusMediaSystem extends JZMediaSystem {

    public JZCusMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }
}
