/*
 * Wraps one shared MediaPlayer in a state machine. setPath resets the player, caches the path and
 * prepares it asynchronously. onPrepared then starts playback. startPlayer acts on mCurrentState,
 * and the completion and error callbacks record their state and notify every registered listener.
 */
package com.pelletia.library.manage

import android.media.MediaPlayer
import com.pelletia.library.enum_.MediaPlayerState

/**
 * 多媒体播放器
 */
class MediaPlayerManage : MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener {
    /**
     * setPath leaves this unchanged, so it only becomes PLAYING once onPrepared runs.
     */
    private var mCurrentState:MediaPlayerState = MediaPlayerState.NORMAL
    /**
     * Reused by resetPlayer to prepare the same source again; it stays empty until setPath is
     * first called.
     */
    private var mCachePath:String = ""
    private var mListenerList:ArrayList<OnMediaPlayerListener> = ArrayList()
    /**
     * 安全的懒加载
     */
    private val mMediaPlayer:MediaPlayer by lazy {
        MediaPlayer()
    }
    /**
     * Reading mMediaPlayer here creates the player at construction, before any callback can fire.
     */
    init {
        mMediaPlayer.reset();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
    }

    /**
     * Preparing again leads to onPrepared starting playback; with no cached path this throws, and
     * startPlayer prints the exception.
     */
    private fun resetPlayer(){
        if(mCachePath.isNotEmpty()){
            //如果存在就播放缓存的视频地址
            setPath(mCachePath);
        }else{
            throw Exception("$mCachePath 地址播放有误");
        }
    }

    /**
     * 多媒体播放器的监听类
     */
    interface OnMediaPlayerListener{
        fun onCompletion();
        fun onError();
    }

    fun addOnMediaPlayerListener(listener:OnMediaPlayerListener) {
        mListenerList.add(listener);
    }

    fun removeOnMediaPlayerListener(listener:OnMediaPlayerListener) {
        mListenerList.remove(listener);
    }

    /**
     * 设置播放路径
     * @param path 播放路径
     */
    fun setPath(path:String){
        // reset puts the player back in its idle state, so setDataSource is accepted whatever
        // state came before; mCurrentState is not touched here.
        try {
            mMediaPlayer.reset();
            mCachePath = path;
            mMediaPlayer.setDataSource(path)
            mMediaPlayer.prepareAsync();
        }catch (e:Exception){
            e.printStackTrace();
        }
    }

    /**
     * 开启播放
     */
    fun startPlayer(){
        try{
            // Works as a toggle: PLAYING pauses and PAUSE resumes, while STOP, COMPLETION and
            // ERROR prepare the cached path again; in NORMAL the exception is only printed.
            when(mCurrentState){
                MediaPlayerState.NORMAL->{
                    throw Exception("NORMAL状态下不能开始播放");
                }
                MediaPlayerState.PLAYING->{
                    mMediaPlayer.pause();
                    mCurrentState = MediaPlayerState.PAUSE;
                }
                MediaPlayerState.STOP->{
                    resetPlayer();
                }
                MediaPlayerState.PAUSE->{
                    mMediaPlayer.start();
                    mCurrentState = MediaPlayerState.PLAYING;
                }
                MediaPlayerState.COMPLETION->{
                    resetPlayer();
                }
                MediaPlayerState.ERROR->{
                    resetPlayer();
                }
            }
        }catch (e:Exception){
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    fun pause(){
        when(mCurrentState){
            MediaPlayerState.PLAYING->{
                mMediaPlayer.pause();
                mCurrentState = MediaPlayerState.PAUSE;
            }
            else -> {}
        }
    }

    /**
     * 停止播放
     */
    fun stopPlayer(){
        mMediaPlayer.stop();
        // A later startPlayer prepares the path again rather than resuming from where playback
        // stopped.
        mCurrentState = MediaPlayerState.STOP;
    }

    /**
     * 重置播放状态
     */
    fun reset(){
        mMediaPlayer.reset();
        mCurrentState = MediaPlayerState.NORMAL;
    }

    /**
     * 当前MediaPlayer处于完成状态 回调
     * @param mp MediaPlayer
     */
    override fun onCompletion(mp: MediaPlayer?) {
        mCurrentState = MediaPlayerState.COMPLETION;
        for(listener in mListenerList){
            listener.onCompletion();
        }
    }

    /**
     * 当前MediaPlayer处于错误状态
     * @param mp MediaPlayer
     * @param what 监听错误类型
     * @param extra 错误详情
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mCurrentState = MediaPlayerState.ERROR;
        for(listener in mListenerList){
            listener.onError()
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    /**
     * 播放器准备工作完成的时候 回调
     * @param mp MediaPlayer
     */
    override fun onPrepared(mp: MediaPlayer?) {
        mMediaPlayer.start();
        mCurrentState = MediaPlayerState.PLAYING;
    }

    companion object {
        val instance = MediaPlayerManageHolder.holder
    }
    /**
     * 静态内部类实现单例
     */
    private object MediaPlayerManageHolder {
        val holder = MediaPlayerManage()
    }
}
