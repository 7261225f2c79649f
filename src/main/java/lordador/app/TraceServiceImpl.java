/*
 * Implements the work hooks of an AbsWorkService. startWork starts a once-per-second ticker that
 * updates DownTimerManager ids 1 to 3 when due, isWorkRunning reports whether that ticker is live,
 * and shouldStopService returns the static stopRequested flag. requestStop, which stopWork also
 * reaches, sets the flag, disposes the ticker and calls cancelJobAlarmSub.
 */
package lordador.app;

import android.content.Intent;
import android.os.IBinder;

import com.valmevik.weidgtdowntimer.DownTimerManager;
import com.xdandroid.hellodaemon.AbsWorkService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class TraceServiceImpl extends AbsWorkService {
	//是否 任务完成, 不再需要服务运行?
	public static boolean stopRequested = false;

	public static Disposable timerDisposable;

	//停止服务
	public static void requestStop() {
		// Nothing in this class sets the flag back to false, so once a stop is requested,
		// shouldStopService keeps returning true.
		stopRequested = true;
		// The null check covers a stop that comes before any startWork.
		if (timerDisposable != null) {
			timerDisposable.dispose();
		}
		cancelJobAlarmSub();
	}

	@Override
	public Boolean shouldStopService(Intent intent, int flags, int startId) {
		//是否 任务完成, 不再需要服务运行?
		return stopRequested;
	}

	@Override
	public void startWork(Intent intent, int flags, int startId) {
		try {
			// The first tick arrives one second after this call, then one every second on RxJava's
			// computation scheduler.
			timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
					.doOnDispose(new Action() {
						@Override
						public void run() throws Exception {
							// When requestStop disposes a live ticker, this action calls
							// cancelJobAlarmSub, and requestStop then calls it a second time
							// directly.
							AbsWorkService.cancelJobAlarmSub();
						}
					})
					.subscribe(new Consumer<Long>() {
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
	public void stopWork(Intent intent, int flags, int startId) {
		// Delegates to requestStop, so the same flag and disposal apply.
		requestStop();
	}

	@Override
	public Boolean isWorkRunning(Intent intent, int flags, int startId) {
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
	public IBinder onBind(Intent intent, Void v) {
		return null;
	}

	@Override
	public void onServiceKilled(Intent rootIntent) {
	}
}
