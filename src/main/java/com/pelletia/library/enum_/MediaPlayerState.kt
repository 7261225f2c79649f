/*
 * Plain list of player states; no transition rules are enforced here.
 */
package com.pelletia.library.enum_

/**
 *
 * @Description:   播放的状态
 */


//正常、播放中、播放结束、暂停播放、停止播放、播放错误
enum class MediaPlayerState {
    NORMAL,
    PLAYING,
    COMPLETION,
    PAUSE,
    STOP,
    ERROR,
}
