/*
 * Records the screen to an MPEG-4 file through a bound service. A client binds, takes this
 * instance from RecordBinder, hands it a MediaProjection, sets size, dpi and output path, then
 * calls startRecording. Starting builds and prepares a MediaRecorder, then mirrors the projection
 * into a VirtualDisplay that draws onto the recorder's input surface, and only then starts the
 * recorder. The recording flag guards both start and stop. Stopping, including on unbind, releases
 * recorder, display and projection, so a new projection must be set before the next start.
 */
package lordador.app.utils.screen_record;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import com.common.ToastUtils;
import com.blankj.utilcode.util.RomUtils;

import java.io.IOException;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RecordService extends Service {

    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    /**
     * Set true early in startRecording and cleared on each of its failure paths, so it only stays
     * true after a successful start until stopRecording.
     */
    private boolean recording;
    /**
     * Defaults of 720 by 1080 apply until setVideoConfig is called; dpi stays 0 until then.
     */
    private int width = 720;
    private int height = 1080;
    private int dpi;
    private String outputPath;
    private HandlerThread serviceThread;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but every one hands back this same service instance.
        return new RecordBinder();
    }

    public class RecordBinder extends Binder {
        public RecordService getService() {
            return RecordService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Nothing is started here; recording begins only through the bound interface, and
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The thread lives exactly as long as the service: started here, quit in onDestroy.
        serviceThread = new HandlerThread("service_thread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        serviceThread.start();
        recording = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        serviceThread.quit();
    }

    /**
     * Service停止时也一并停止录屏
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // Passing false suppresses the success toast; if nothing is recording this just returns
        // false.
        stopRecording(false);
        stopSelf();
        return super.onUnbind(intent);
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    /**
     * 用于判断是否正在录屏
     */
    public boolean isRecording() {
        return recording;
    }

    /**
     * 设置录屏的一些参数，宽、高、dpi
     */
    public void setVideoConfig(int width, int height, int dpi) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    /**
     * 设置视频输出的位置
     */
    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * 开始录屏
     */
    public boolean startRecording() {
        // Without a projection there is nothing to capture, and a second start would replace the
        // live recorder mid-session.
        if (mediaProjection == null || recording) {
            return false;
        }

        recording = true;
        // Releases any recorder still held before replacing it, so at most one exists.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        mediaRecorder = new MediaRecorder();
        configureRecorder();
        // configureRecorder nulls the recorder only when prepare throws IOException; its early
        // returns leave it unprepared, and a failure from getSurface or start then lands in the
        // catch below.
        if (mediaRecorder == null) {
            recording = false;
            return false;
        }
        try {
            // The display needs the recorder's surface, which exists only after prepare, and must
            // be feeding it before start.
            setupVirtualDisplay();
            mediaRecorder.start();
        } catch (RuntimeException e) {
            e.printStackTrace();
            recording = false;
            // Undoes display and recorder but keeps the projection, so a later start can reuse it.
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
            mediaRecorder.release();
            mediaRecorder = null;
            return false;
        }
        return true;
    }

    /**
     * 停止录屏
     */
    public boolean stopRecording(boolean isSave) {
        // Returns false only when nothing is recording; past this check it returns true even if
        // teardown threw and was logged.
        if (!recording) {
            return false;
        }
        recording = false;
        try {
            // Listeners are cleared first so no callback reaches a recorder that is being torn
            // down.
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setOnInfoListener(null);
            mediaRecorder.setPreviewDisplay(null);
            // Teardown order is recorder, then virtual display, then projection. If stop throws,
            // the later steps still run, and true is still returned.
            try {
                mediaRecorder.stop();
            } finally {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;

                virtualDisplay.release();
                virtualDisplay = null;

                mediaProjection.stop();
                mediaProjection = null;
            }
            // Only the explicit stop path shows the toast; onUnbind passes false.
            if (isSave){
                ToastUtils.show("录制成功");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void setupVirtualDisplay() {
        // Releasing any leftover display keeps a single display mirroring into the recorder.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        // The display uses the same width and height as the recorder, so each frame fills the
        // encoded video.
        virtualDisplay = mediaProjection.createVirtualDisplay("MainScreen", width, height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
    }

    private void configureRecorder() {
        // With no path or a zero dimension the recorder is left unconfigured and unprepared.
        if (TextUtils.isEmpty(outputPath)) {
            return;
        }
        if (width == 0 || height == 0) {
            return;
        }
        //适配OPPO
        if (RomUtils.isOppo()) {
            width = Math.min(720, width);
            height = Math.min(1080, height);
        }
        // MediaRecorder needs sources, then format, then file, size and encoders, in this order
        // before prepare; out of order the setters throw IllegalStateException.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(outputPath);
        mediaRecorder.setVideoSize(width, height);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // Bitrate in bits per second equals the pixel count: 720 x 1080 gives 777,600.
        mediaRecorder.setVideoEncodingBitRate(width * height);
        mediaRecorder.setVideoFrameRate(30);
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // A null recorder is how startRecording learns that preparation failed.
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
