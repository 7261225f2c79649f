/*
 * Runs the countdown live wallpaper: each engine draws through the renderer from
 * WallpaperRenderer.getInstance() and feeds it the surface holder, the surface size and the record
 * to show. When an engine is created, it binds the holder and moves a record saved as JSON in
 * preferences into the database. Showing the wallpaper loads the in-use record, rebinds the holder
 * and starts drawing. Hiding it stops drawing. A destroyed surface stops drawing only if it is
 * still the bound holder. The static holder is shared by every engine of this service.
 */
package cn.valmevik.downtimer.v2.service;

import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewInfo;
import cn.valmevik.downtimer.v2.wallpaper.WallpaperInUseManager;
import cn.valmevik.downtimer.v2.wallpaper.WallpaperRenderer;

import com.android.nineton.elfinapp.db.DownTimeSurfaceViewInfoDao;
import com.google.gson.Gson;

import talvilia.lib.utils.LogUtils;

import lordador.data.AppDataManager;

import java.util.List;

public class DownTimerLivePaperService extends WallpaperService {

	/**
	 * Static, so the engine that last bound or became visible overwrites it for all engines, and
	 * onSurfaceDestroyed compares against it.
	 */
	private static SurfaceHolder boundHolder;

	@Override
	public Engine onCreateEngine() {
		return new LivePaperEngine();
	}

	public class LivePaperEngine extends Engine {
		/**
		 * The starting sizes never reach the renderer, because setSurfaceSize is only called with
		 * the sizes from onSurfaceChanged.
		 */
		private int screenWidth = 1080;
		private int screenHeight = 1920;

		private final WallpaperRenderer renderer = WallpaperRenderer.getInstance();

		LivePaperEngine() {
			super();
			// Binds the holder before the first visibility change, so the renderer has a surface
			// from the start.
			boundHolder = getSurfaceHolder();
			renderer.setSurfaceHolder(boundHolder);

			restoreSavedInfo();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);

			LogUtils.debug("DownTimerLivePaperService", "onSurfaceChanged");

			this.screenWidth = width;
			this.screenHeight = height;

			renderer.setSurfaceSize(screenWidth, screenHeight);
		}

		// Moves the info saved in preferences into the database when the database holds none yet
		private void restoreSavedInfo() {
			String json = PreferenceHelper.getInstance("downtime").getString("data");

			DownTimeSurfaceViewInfo downTimeSurfaceViewInfo = null;
			// Bad JSON is only printed, leaving the info null, so nothing is inserted.
			if (!TextUtils.isEmpty(json)) {
				try {
					downTimeSurfaceViewInfo = new Gson().fromJson(json, DownTimeSurfaceViewInfo.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			List<DownTimeSurfaceViewInfo> downTimeSurfaceViewInfoList = AppDataManager.getInstance().getDaoSession().getDownTimeSurfaceViewInfoDao().loadAll();
			// Inserts only when the table is empty. The returned id then becomes the in-use id,
			// and later engines skip this step because the table is no longer empty, even though
			// the preference entry stays.
			if (downTimeSurfaceViewInfoList != null && downTimeSurfaceViewInfoList.size() == 0 && downTimeSurfaceViewInfo != null) {
				long id = AppDataManager.getInstance().getDaoSession().insert(downTimeSurfaceViewInfo);
				WallpaperInUseManager.setWallpaperInUseId(id);
			}
		}

		private void loadSelectedInfo() {
			Long wallpaperInUse = WallpaperInUseManager.getWallpaperInUseId();

			// Ids of 0 or less mean nothing is selected, and the renderer keeps its last info; if
			// no row matches, unique() gives null and that null goes to the renderer.
			if (wallpaperInUse > 0) {
				DownTimeSurfaceViewInfo currentInfo = AppDataManager.getInstance().getDaoSession().getDownTimeSurfaceViewInfoDao().queryBuilder()
						.where(DownTimeSurfaceViewInfoDao.Properties.id.eq(wallpaperInUse))
						.unique();
				renderer.setViewInfo(currentInfo);
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			LogUtils.info("DownTimerLivePaperService", "onVisibilityChanged： " + visible);

			if (visible) {
				// Loads the record before start so the first frame shows the current selection;
				// the holder is rebound because another engine may have replaced it while this one
				// was hidden.
				loadSelectedInfo();
				boundHolder = getSurfaceHolder();
				renderer.setSurfaceHolder(boundHolder);
				renderer.start();

			} else {
				renderer.stop();
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);

			// Stops drawing before the surface goes away, if the renderer is still bound to it.
			if (boundHolder == holder) {
				// If another engine has rebound since, this engine's surface ending does not stop
				// drawing that belongs to the other engine.
				renderer.stop();
			}
		}
	}
}
