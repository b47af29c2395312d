/*
 * Stand-in for GSYVideoPlayer's playback callback, which no registry here serves; the code only
 * clears it with null.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Empty, unlike the library's, which declares the playback callbacks.
 */
public interface VideoAllCallBack {
}
