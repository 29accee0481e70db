/*
 * Hosts the Cocos2d-x game. onCreate holds a screen-bright wake lock, sets itself as the shared
 * static instance for the JNI, push, pay and Common helpers, lays a logo over the GL view, and
 * lets an optional share delegate attach. Lifecycle callbacks are passed on to optional analytics
 * and ad delegates kept in static slots, and each call is skipped when its slot is null. The wake
 * lock is dropped in onPause and created again in onResume. isForeground tracks a trip to the
 * background, so that PushJniService.enterForeground runs on the GL thread only after onStop has
 * marked one.
 */
package com.alranix.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.madnow.blocknetearninglib.R;
import com.alranix.cinterface.MyAdInterface;
import com.alranix.cinterface.UMInterface;
import com.alranix.cinterface.UMShareInterface;
import com.alranix.common.Common;
import com.alranix.common.PermissionUtils;
import com.alranix.service.JniService;
import com.alranix.service.PayService;
import com.alranix.service.PushJniService;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BaseAppActivity extends Cocos2dxActivity {
	/**
	 * Null from onPause until the next onResume, which is how onResume knows to create a new lock.
	 */
	private PowerManager.WakeLock mWakeLock;
	private ClipboardManager m_clipboard;
	/**
	 * Set in onCreate, and read by code that has no reference to the activity, such as the
	 * initAndroidData runnable and onStop.
	 */
	public static BaseAppActivity instance;
	/**
	 * The application context, not the activity. copyTextToClipboard uses it to get the clipboard
	 * service.
	 */
	public static Context m_instance;

	public BaseAppActivity(){
	}

	// -1: not yet backgrounded, 0: went to background, 1: returned to foreground
	public int isForeground = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			getWindow().getDecorView().setBackground(null);
		}
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		if(pm != null) {
			// Acquired with no timeout, so it is held until onPause or onDestroy releases it.
			this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
			this.mWakeLock.acquire();
		}

		m_instance = getApplicationContext();
		JniService.init(this);
		PushJniService.appActivityOnCreate();
		PayService.activity = this;
		// This must come before Common.init, which is passed this static field rather than this.
		instance = this;
		Common.getInstance().init(BaseAppActivity.instance);
		setLogo();

		//分享初始化
		if(UMShareInterface.getDelegate() != null){
			UMShareInterface.getDelegate().initActivity(this);
		}
	}
	public void initAndroidData() {
		// new Handler() binds to the calling thread's looper, so the caller must have one, such as
		// the UI thread. The ad delegate is initialised 1000 ms later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(MyAdInterface.getDelegate() != null){
					MyAdInterface.getDelegate().initAd(BaseAppActivity.instance, true);
				}
			}
		}, 1000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus){
			hideVirtualButtons();
		}
	}

	public void hideVirtualButtons() {
		// Immersive sticky mode needs API 19, so older devices keep their system bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
			);
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

		// create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	public void onResume() {
		super.onResume();

		if(UMInterface.getDelegate() != null) {
			UMInterface.getDelegate().onResume();
		}

		if(MyAdInterface.getDelegate() != null) {
			MyAdInterface.getDelegate().onResume();
		}

		// A lock is created only when onPause has released the old one, so a resume without a
		// pause does not acquire a second lock.
		if (null == this.mWakeLock) {
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			if(pm != null) {
				this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
				this.mWakeLock.acquire();
			}
		}

		// Only a 0 set by onStop triggers the callback. runOnGLThread queues it so that native
		// code runs on the renderer thread.
		if(this.isForeground == 0){
			this.isForeground = 1;
			runOnGLThread(new Runnable() {

				@Override
				public void run() {
					PushJniService.enterForeground();
				}

			});
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if(UMInterface.getDelegate() != null){
			UMInterface.getDelegate().onPause();
		}
		if(MyAdInterface.getDelegate() != null){
			MyAdInterface.getDelegate().onPause();
		}

		// Setting the field to null is what lets onResume acquire a fresh lock.
		if( this.mWakeLock != null ) {
			this.mWakeLock.release();
			this.mWakeLock = null;
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// The app counts as backgrounded only when Common reports it is not in the foreground and
		// the ad delegate exists and reports neither an interstitial nor other ads showing.
		if(
			!Common.isAppOnForeground(BaseAppActivity.instance) &&
			MyAdInterface.getDelegate() != null &&
			!MyAdInterface.getDelegate().isInterstitial() &&
			!MyAdInterface.getDelegate().isShowAds()
		){
			this.isForeground = 0;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mWakeLock != null) {
			mWakeLock.release();
		}

		if(MyAdInterface.getDelegate() != null){
			MyAdInterface.getDelegate().onDestroy();
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The back key is consumed here: focus moves back to the GL view, and super.onKeyDown
		// never sees the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			final Cocos2dxActivity thiz = (Cocos2dxActivity) Cocos2dxActivity.getContext();
			thiz.getGLSurfaceView().requestFocus();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i("TAFG", " == onRequestPermissionsResult == ");
		// Only the first grant result is passed on. An empty array, such as a cancelled request
		// gives, is ignored.
		if(grantResults.length > 0){
			PermissionUtils.onRequestPermissionsResult(BaseAppActivity.instance, grantResults[0] == PackageManager.PERMISSION_GRANTED, requestCode);
		}
	}

	private ImageView imageView = null;
	private void setLogo(){
		// The logo takes the full width and its natural height, pinned top centre, and FIT_XY
		// stretches the image to those bounds.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

		imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(R.mipmap.hippo);
		addContentView(imageView, lp);
	}

	public void closeLogo(){
		// The view is only hidden; it stays in the view hierarchy.
		imageView.setVisibility(View.GONE);
	}

	public void copyTextToClipboard(String str) throws Exception {
		// A thread with no looper gets one prepared here, and it is left in place afterwards.
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
		m_clipboard = (ClipboardManager)m_instance.getSystemService(Context.CLIPBOARD_SERVICE);
		// "data" is only the clip's label.
		ClipData clip = ClipData.newPlainText("data", str);
		m_clipboard.setPrimaryClip(clip);
	}

	/**
	 * Empty hooks that a subclass overrides for the features its build supports.
	 */
	public void showAdView() {

	}

	public void hideAdView() {

	}

	public void closeAD(int adType){

	}
	public void toPay(int payId){

	}
	public void queryInventory(){

	}

	public void playVideo(int videoType, String placement){

	}

}
