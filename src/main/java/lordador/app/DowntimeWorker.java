/*
 * Runs the same once-per-second DownTimerManager check for ids 1 to 3 as a WorkManager job: doWork
 * logs, calls startTimer and reports success at once. The static field belongs to this class
 * alone, so starting or disposing it leaves the tickers held by the services untouched.
 */
package lordador.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valmevik.weidgtdowntimer.DownTimerManager;

import talvilia.lib.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class DowntimeWorker extends Worker {

	/**
	 * Static and shared by every worker instance; each startTimer call replaces it.
	 */
	public static Disposable timerDisposable;

	public DowntimeWorker(@NonNull Context context, @NonNull WorkerParameters param) {
		super(context, param);
	}

	@NonNull
	@Override
	public Result doWork() {
		LogUtils.log("xyz", "计时器");
		startTimer();
		// Success is returned while the ticker keeps running on its own scheduler. It stops when a
		// later startTimer disposes it, when a tick throws, or when other code disposes the public
		// field.
		return Result.success();
	}

	public void startTimer() {
		try {
			// Disposing the ticker left by an earlier run keeps a single ticker for this class, so
			// repeated jobs do not stack timers.
			if (timerDisposable != null && !timerDisposable.isDisposed()) {
				timerDisposable.dispose();
			}
			timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
					.doOnDispose(new Action() {
						@Override
						public void run() throws Exception {
							if (timerDisposable != null && !timerDisposable.isDisposed()) {
								timerDisposable.dispose();
							}
						}
					})
					.subscribe(new Consumer<Long>() {
						@Override
						public void accept(Long aLong) throws Exception {
							//tick逻辑
							DownTimerManager timerManager = DownTimerManager.getInstance();
							// Ids 1, 2 and 3 are checked in that order on every tick.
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


}
