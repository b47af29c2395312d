package com.ixvafen.ykwy.activity;

import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rey.material.app.Dialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.beans.VideoBean;
import com.ixvafen.ykwy.utils.TextUtil;
import com.ixvafen.ykwy.utils.ToolsUtils;
import com.ixvafen.ykwy.video.SampleVideo;

import java.io.File;

/**
 * 本地视频播放界面
 */
public class LocationVideoActivity extends AppCompatActivity {

    /**
     * Not registered by this screen; onDestroy unregisters it only when it is set.
     */
    public BroadcastReceiver mItemViewListClickReceiver;
    public LocalBroadcastManager broadcastManager;
    /**
     * Guards the encrypt calls so the file is hidden at most once per pass; onCreate sets it until
     * the first encrypt is done and then clears it, and onPause, onKeyDown and onDestroy each set
     * it before encrypting.
     */
    public boolean isMi;
    SampleVideo detailPlayer;
    public VideoBean videoBean;

    /**加载动画start**/
    public Dialog dialogloading;
    public ImageView loads;
    public TextView tv_text;
    public AnimationDrawable ad;
    /**加载动画end**/

    private ImageView coverImageView;
    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_locationvideo);
        detailPlayer = (SampleVideo) findViewById(R.id.video_player);

        //加载中动画start
        dialogloading = new Dialog(this).backgroundColor(Color.parseColor("#fffaee")).titleColor(Color.parseColor("#877652")).contentView(R.layout.ui_dialog_loading)
                .cancelable(false);
        loads = (ImageView)dialogloading.findViewById(R.id.imageView);
        tv_text = (TextView)dialogloading.findViewById(R.id.tv_text);
        TextUtil.setText(tv_text, "正在解压，请稍后...");
        // The cast assumes the loading layout's image uses an animation-list drawable; any other
        // drawable type throws ClassCastException here.
        ad = (AnimationDrawable)loads.getDrawable();
        ad.start();
        dialogloading.show();
        //加载中动画end

        videoBean = (VideoBean) getIntent().getSerializableExtra("videoBean");

        //同步加密
        // The worker makes the file readable while the loading dialog animates, then sets up the
        // player on the main thread. Until then isMi stays true, so pausing or closing the screen
        // does not toggle the file a second time.
        isMi = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Needs the "videoBean" extra; without it videoBean is null and this throws
                // inside the worker thread.
                ToolsUtils.encrypt(videoBean.locationVideo);//使之隐藏
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) {
                            // Closed meanwhile: onDestroy skipped the file, so hide it here.
                            ToolsUtils.encrypt(videoBean.locationVideo);//使之隐藏
                            return;
                        }
                        isMi = false;
                        initPlay();//初始化播放器
                    }
                });
            }
        });
        thread.start();
    }

    public void initPlay(){

        detailPlayer.setIsTouchWiget(true);
        //关闭自动旋转
        detailPlayer.setRotateViewAuto(false);
        detailPlayer.setLockLand(false);
        detailPlayer.setShowFullAnimation(true);
        detailPlayer.setAutoFullWithSize(true);
        detailPlayer.setNeedLockFull(true);
        detailPlayer.setSeekRatio(1);
        detailPlayer.getFullscreenButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //set the click listener
        detailPlayer.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run after the player is configured, because playVideo calls setUp and also closes
        // the loading dialog.
        playVideo(videoBean);
    }

    public void playVideo(VideoBean videoBean){
        coverImageView = new ImageView(this);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover image is loaded only when imagepath is set and the file exists; otherwise the
        // thumbnail view stays empty.
        if (videoBean.imagepath != null){//先从本地取视频缩略图
            File file = new File(videoBean.imagepath);
            if (file.exists()){
                TextUtil.getImagePath(this,file.getPath(),coverImageView,100);
            }
        }
        detailPlayer.setThumbImageView(coverImageView);
        detailPlayer.setUp("file://"+videoBean.locationVideo,false ,"");
        dialogloading.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the file when the screen leaves the foreground, but only if no earlier step
        // already did.
        if (!isMi){
            isMi = true;
            ToolsUtils.encrypt(videoBean.locationVideo);//使之隐藏
        }
        detailPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailPlayer.isInPlayingState()) {
            detailPlayer.release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Last chance to hide the file when the screen closes without passing through onPause's
        // encrypt branch.
        if (!isMi){
            isMi = true;
            ToolsUtils.encrypt(videoBean.locationVideo);//使之隐藏
        }
        if(mItemViewListClickReceiver != null){
            Log.e("TAG","在onDestroy中广播已被杀死");
            //解除绑定
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            detailPlayer.getFullscreenButton().performClick();
            return;
        }
        detailPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (!isMi){
                isMi = true;
                ToolsUtils.encrypt(videoBean.locationVideo);//使之隐藏
            }
            finish();
        }
        // Returning false for every key, including back after finish(), lets the framework go on
        // handling the event.
        return false;
    }
}
