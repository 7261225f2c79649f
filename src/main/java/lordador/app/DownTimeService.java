/*
 * Keeps a once-per-second RxJava ticker running in a started Android service, and each tick asks
 * DownTimerManager whether ids 1 to 3 need an update. start leads to onStartCommand, which calls
 * startTimer, and onDestroy disposes the ticker held in the static field.
 */
package lordador.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmevik.weidgtdowntimer.DownTimerManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 计时服务。用来计时
 */
public class DownTimeService extends Service {

	/**
	 * Static, so the last started subscription is reachable without a service instance.
	 */
	public static Disposable timerDisposable;

	/**
	 * Every call reaches onStartCommand, which starts the timer again.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, DownTimeService.class);
		context.startService(intent);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so this service can only be started, not bound.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		// Stops the ticker startTimer created last, so ticks end with the service instead of
		// running on after it.
		if (timerDisposable != null && !timerDisposable.isDisposed()) {
			timerDisposable.dispose();
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startTimer();
		return super.onStartCommand(intent, flags, startId);
	}

	public void startTimer() {
		try {
			// Disposing the previous subscription keeps a single ticker; otherwise calling start
			// twice would leave two subscriptions each checking the ids every second.
			if (timerDisposable != null && !timerDisposable.isDisposed()) {
				timerDisposable.dispose();
			}
			// interval waits one period before its first value, so the first check comes one
			// second after start and then one every second (values 0, 1, 2, ...), on RxJava's
			// computation scheduler rather than the main thread.
			timerDisposable = Observable.interval((long) 1, TimeUnit.SECONDS)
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
						// With this consumer, a tick exception ends the subscription instead of
						// reaching RxJava's global error handler, and ticks stop until startTimer
						// runs again.
						@Override
						public void accept(Throwable throwable) throws Exception {

						}
					});
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
