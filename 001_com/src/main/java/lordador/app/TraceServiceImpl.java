package lordador.app;

import android.content.Intent;
import android.os.IBinder;

import com.valmevik.weidgtdowntimer.DownTimerManager;
import com.xdandroid.hellodaemon.AbsWorkService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.q;

import java.util.concurrent.TimeUnit;

public class TraceServiceImpl extends AbsWorkService {
	//是否 任务完成, 不再需要服务运行?
	public static boolean stopRequested = false;

	public static Disposable timerDisposable;

	//停止服务
	public static void requestStop() {
		stopRequested = true;
		if (timerDisposable != null) {
			timerDisposable.dispose();
		}
		a();
	}

	@Override
	public Boolean a(Intent intent, int flags, int startId) {
		//是否 任务完成, 不再需要服务运行?
		return stopRequested;
	}

	@Override
	public void b(Intent intent, int flags, int startId) {
		try {
			timerDisposable = q.a(1, TimeUnit.SECONDS)
					.a(new Action() {
						@Override
						public void run() throws Exception {
							AbsWorkService.a();
						}
					})
					.a(new Consumer<Long>() {
						@Override
						public void accept(Long aLong) throws Exception {
							//tick逻辑
							DownTimerManager timerManager = DownTimerManager.getInstance();
							if (timerManager.shouldUpdate(1)) {
								DownTimerManager.getInstance().update(1);
							}
							if (timerManager.shouldUpdate(2)) {
								DownTimerManager.getInstance().update(2);
							}
							if (timerManager.shouldUpdate(3)) {
								DownTimerManager.getInstance().update(3);
							}
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void c(Intent intent, int flags, int startId) {
		// Delegates to requestStop, so the same flag and disposal apply.
		requestStop();
	}

	@Override
	public Boolean d(Intent intent, int flags, int startId) {
		// True only while a subscription exists and has not been disposed.
		return timerDisposable != null && !timerDisposable.isDisposed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing true also removes the foreground notification.
		stopForeground(true);
	}

	@Override
	public IBinder a(Intent intent, Void v) {
		return null;
	}

	@Override
	public void a(Intent rootIntent) {
	}
}
