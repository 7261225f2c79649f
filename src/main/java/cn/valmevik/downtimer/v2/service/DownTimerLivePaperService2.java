/*
 * Runs a second countdown live wallpaper on the same renderer pattern, without moving saved
 * preferences into the database. Each engine binds its surface holder when it is created. On every
 * surface change it passes the new size and loads the record with id 1 from the database. Showing
 * the wallpaper rebinds the holder and starts drawing; hiding it or destroying the bound surface
 * stops drawing.
 */
package cn.valmevik.downtimer.v2.service;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewInfo;
import cn.valmevik.downtimer.v2.wallpaper.WallpaperRenderer;

import com.android.nineton.elfinapp.db.DownTimeSurfaceViewInfoDao;

import lordador.data.AppDataManager;

public class DownTimerLivePaperService2 extends WallpaperService {

	/**
	 * Static, so it is shared by every engine of this service, and the latest binding decides
	 * which surface counts as bound.
	 */
	private static SurfaceHolder boundHolder;

	@Override
	public Engine onCreateEngine() {
		return new LivePaperEngine2();
	}

	public class LivePaperEngine2 extends Engine {
		private int screenWidth = 1080;
		private int screenHeight = 1920;

		private final WallpaperRenderer renderer = WallpaperRenderer.getInstance();

		LivePaperEngine2() {
			super();
			boundHolder = getSurfaceHolder();
			renderer.setSurfaceHolder(boundHolder);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);

			this.screenWidth = width;
			this.screenHeight = height;

			renderer.setSurfaceSize(screenWidth, screenHeight);

			// Always loads the record with id 1, whatever the in-use selection is, and reloads it
			// on each size change; with no such row, null goes to the renderer.
			DownTimeSurfaceViewInfo info = AppDataManager.getInstance().getDaoSession().getDownTimeSurfaceViewInfoDao().queryBuilder()
					.where(DownTimeSurfaceViewInfoDao.Properties.id.eq(1))
					.unique();
			renderer.setViewInfo(info);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);

			if (visible) {
				// Rebinds before start because another engine may have taken the shared holder
				// slot while this one was hidden.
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
				renderer.stop();
			}
		}
	}
}
