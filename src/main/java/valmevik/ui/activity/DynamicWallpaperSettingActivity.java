/*
 * Settings screen for a live wallpaper provided by a separate app: switches and a volume bar save
 * their values in DynamicWallpaperPrefs, then push the change to that app. bindWallpaperService
 * launches the other app's main activity, binds its messenger service 50 ms later, and on
 * connection sends one message with the volume and double-click mode and replyTo set to
 * replyMessenger. Replies reach ReplyHandler, which shows the reply text as a toast unless
 * InstallPlugUtil handles the reply code. At most one binding is held: each push unbinds the
 * previous connection, and onDestroy unbinds the last one.
 */
package valmevik.ui.activity;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityDynamicWallpaperSettingBinding;
import com.common.ToastUtils;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.LogUtils;

import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.InstallPlugUtil;


import java.io.IOException;
import java.lang.ref.WeakReference;

import valmevik.bean.DynamicTransBean;
import valmevik.prefs.DynamicWallpaperPrefs;

import widget.XjlSeekBar;

public class DynamicWallpaperSettingActivity extends BaseActivity<ActivityDynamicWallpaperSettingBinding, BaseViewModel>
		implements CompoundButton.OnCheckedChangeListener, DataCallbacks.TitleBarClickListener {
	/**
	 * The binding of the latest push, replaced on each push and read by the delayed bind runnable.
	 */
	private ServiceConnection serviceConnection;
	private Messenger serviceMessenger;
	/**
	 * Created once per activity, so every outgoing message shares one reply channel.
	 */
	private Messenger replyMessenger = new Messenger(new ReplyHandler(this));

	/**
	 * Static and holding the activity only weakly, so queued replies do not keep a finished
	 * activity alive; once it is collected, replies are dropped.
	 */
	private static class ReplyHandler extends Handler {
		private final WeakReference<DynamicWallpaperSettingActivity> activityRef;

		public ReplyHandler(DynamicWallpaperSettingActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			final DynamicWallpaperSettingActivity activity = activityRef.get();
			if (activity == null) {
				return;
			}
			switch (msg.what) {
				// reply from the remote messenger service
				case 1001:
					Bundle bd = msg.getData();
					if (bd != null) {
						// getInt yields 0 when the key is missing.
						int reply = bd.getInt("remote_reply");
						String replyText = bd.getString("remote_reply_text");
						LogUtils.warn("DynamicWallpaperSettingActivity", "receive msg from Service:" + reply);
						// InstallPlugUtil gets the reply code first; the toast appears only if it
						// returns false and the text is non-empty.
						if (!InstallPlugUtil.updatePlug(reply, activity.getSupportFragmentManager())) {
							if (!TextUtils.isEmpty(replyText)) {
								ToastUtils.show(replyText);
							}
						}
					}
					break;
				default:
					// Other message codes fall through to default Handler handling.
					super.handleMessage(msg);
			}
		}
	}

	public static void start(Context context) {
		context.startActivity(new Intent(context, DynamicWallpaperSettingActivity.class));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_dynamic_wallpaper_setting;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initViewModel() {

	}

	@Override
	protected void initView() {
		initToolbar();
		boolean dynamicVoiceEnabled = DynamicWallpaperPrefs.isVoiceEnabled();
		// The no-event setters, run before initListeners, restore saved state without firing
		// onCheckedChanged and pushing to the service.
		mViewBind.sbDynamicVoice.setCheckedImmediatelyNoEvent(dynamicVoiceEnabled);
		mViewBind.sbDoubleClick.setCheckedImmediatelyNoEvent(DynamicWallpaperPrefs.isDoubleClickEnabled());
		// The master switch always starts on, whatever was saved.
		mViewBind.sbTotalSwitch.setCheckedImmediatelyNoEvent(true);
		refreshVolumeProgress();
		initListeners();
	}

	private void refreshVolumeProgress() {
		float volume = DynamicWallpaperPrefs.getVolume();
		// The volume is saved as a fraction; 0.35 shows as 35 on the 0..100 bar, and the cast
		// truncates, so 0.359 also shows 35.
		mViewBind.sbVolume.setProgress((int) (volume * 100));
	}

	private void initListeners() {
		mViewBind.sbTotalSwitch.setOnCheckedChangeListener(this);
		mViewBind.sbDynamicVoice.setOnCheckedChangeListener(this);
		mViewBind.sbDoubleClick.setOnCheckedChangeListener(this);
		// A max of 100 matches the division by 100 below.
		mViewBind.sbVolume.setMax(100);
		mViewBind.sbVolume.setOnSeekBarChangeListener(new XjlSeekBar.OnProgressChangeListener() {

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, float a) {
				LogUtils.info("lpq", "值：" + progress);
				// Example: progress 40 saves 0.4, turns the voice switch on if the saved flag is
				// off, then pushes 0.4.
				float v = progress / 100f;
				DynamicWallpaperPrefs.setVolume(v);
				// Keeps the voice switch in step with the bar: zero switches voice off, any other
				// value switches it on if it is off.
				if (progress == 0) {
					mViewBind.sbDynamicVoice.setChecked(false);
				} else {
					boolean dynamicVoiceEnabled = DynamicWallpaperPrefs.isVoiceEnabled();
					if (!dynamicVoiceEnabled) {
						mViewBind.sbDynamicVoice.setChecked(true);
					}
				}
				setVolume(v);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}

	private void initToolbar() {
		TitleBarConfig mToolbarConfig = new TitleBarConfig();
		TitleBarItem toolbarItem = new TitleBarItem();
		toolbarItem.setTitleColor(R.color.font_color_403d43);
		toolbarItem.setBackgroundColor(R.color.common_white);
		toolbarItem.setTitle("动态壁纸设置");
		toolbarItem.setRightTextColor(R.color.font_color_FF7685);
		toolbarItem.setLeftIcon(R.mipmap.ic_back);
		toolbarItem.setRightText("教程");
		toolbarItem.setRightIcon(R.drawable.ic_toolbar_help);
		mToolbarConfig.setTitleBarItem(toolbarItem);
		mToolbarConfig.setCallbacks(new DataCallbacks(this));
		mViewBind.setToolbarConfig(mToolbarConfig);
	}

	@Override
	public void onClickLeftBt(View leftBt) {
		onBackPressed();
	}

	/**
	 * Pushes only when the current live wallpaper is the expected service and
	 * InstallPlugUtil.setWallpaper returns true; the mode sent with a volume is 0.
	 */
	private void setVolume(float volume) {
		if (!isDynamicWallpaperSet()) {
			ToastUtils.show("还没有设置壁纸哟");
			return;
		}
		if (InstallPlugUtil.setWallpaper(getSupportFragmentManager())) {
			bindWallpaperService(volume, 0);
		}
	}

	private void applyDoubleClickMode(boolean doubleClickable) {
		if (!isDynamicWallpaperSet()) {
			ToastUtils.show("还没有设置壁纸哟");
			return;
		}
		if (InstallPlugUtil.setWallpaper(getSupportFragmentManager())) {
			// Sends volume -1, with mode 1 when double click is on and 2 when it is off.
			bindWallpaperService(-1, doubleClickable ? 1 : 2);
		}
	}

	private void bindWallpaperService(final float volume, final int doubleClickMode) {
		// Unbinding a connection that is not bound throws IllegalArgumentException, so errors here
		// are printed and ignored.
		if (serviceConnection != null) {
			try {
				unbindService(serviceConnection);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		serviceConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				serviceMessenger = new Messenger(service);
				Message msg = Message.obtain(null, 1000);
				Bundle data = new Bundle();
				// Volume and mode are captured from the push that created this connection, so each
				// connection sends only its own values.
				DynamicTransBean client2ServiceMsg = new DynamicTransBean(102, volume, doubleClickMode, false);
				data.putParcelable("local_msg", client2ServiceMsg);
				// Bundle needs the bean's class loader to unparcel this custom Parcelable.
				data.setClassLoader(DynamicTransBean.class.getClassLoader());
				msg.setData(data);
				// Sends the service's answer back to ReplyHandler.
				msg.replyTo = replyMessenger;
				try {
					serviceMessenger.send(msg);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		};
		Intent intent = new Intent();
		ComponentName component = new ComponentName("com.valmevik.elfassistant", "com.valmevik.elfassistant.activity.MainActivity");
		intent.setComponent(component);
		// The other app's main activity is started first; the bind follows 50 ms later through a
		// post on layoutContent, on the UI thread.
		startActivity(intent);
		mViewBind.layoutContent.postDelayed(new Runnable() {
			public void run() {
				Intent intent = new Intent();
				ComponentName component = new ComponentName("com.valmevik.elfassistant", "com.valmevik.elfassistant.service.MessengerService");
				intent.setComponent(component);
				// BIND_AUTO_CREATE starts the service if it is not running; the result is only
				// logged.
				if (bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
					LogUtils.info("DynamicWallpaperSettingActivity", "调用成功");
				} else {
					LogUtils.info("DynamicWallpaperSettingActivity", "调用失败");
				}
			}
		}, 50);

	}

	@Override
	public void onClickRightBt(View rightBt) {
		WebViewActivity.start(this, "教程", "https://tutorial.example/dynamic-wallpaper");
		// Records a log point for opening the tutorial.
		LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(18, 18002, "", 0));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the latest binding; earlier ones were unbound when they were replaced.
		if (serviceConnection != null) {
			try {
				unbindService(serviceConnection);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
			case R.id.sb_total_switch:
				// On: marks the wallpaper enabled, logs it and leaves the screen. Off: clears the
				// system wallpaper; an IOException is printed and the flag is still set false.
				if (isChecked) {
					DynamicWallpaperPrefs.setWallpaperEnabled(true);
					LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(18, 18001, "", 0));
					onBackPressed();
				} else {
					WallpaperManager wm = WallpaperManager.getInstance(this);
					try {
						wm.clear();
					} catch (IOException e) {
						e.printStackTrace();
					}
					DynamicWallpaperPrefs.setWallpaperEnabled(false);
				}
				break;
			case R.id.sb_dynamic_voice:
				// On restores the bar from the saved volume and pushes it; off moves the bar to 0
				// and pushes 0.
				if (isChecked) {
					DynamicWallpaperPrefs.setVoiceEnabled(true);
					refreshVolumeProgress();
					setVolume(DynamicWallpaperPrefs.getVolume());
				} else {
					DynamicWallpaperPrefs.setVoiceEnabled(false);
					mViewBind.sbVolume.setProgress(0);
					setVolume(0);
				}
				break;
			case R.id.sb_double_click:
				// The preference is saved before the push, so it holds even if no wallpaper is
				// set.
				DynamicWallpaperPrefs.setDoubleClickEnabled(isChecked);
				applyDoubleClickMode(isChecked);
				break;
		}
	}

	/**
	 * True only when the live wallpaper's service name matches the expected service, ignoring
	 * case; with no live wallpaper, getWallpaperInfo returns null and this gives false.
	 */
	private boolean isDynamicWallpaperSet() {
		WallpaperManager wm = WallpaperManager.getInstance(this);
		WallpaperInfo info = wm.getWallpaperInfo();
		if (info != null) {
			String packageName = info.getPackageName();
			String serviceName = info.getServiceName();
			if ("com.valmevik.elfassistant.service.VideoLiveWallpaper".equalsIgnoreCase(serviceName)) {
				return true;
			}
			return false;
		}
		return false;
	}

}
