package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.pelletia.library.api.TopicInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import find.model.CircleInfoBean;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;

/**
 * Publishing a video: the user shoots one (or picks one) in the media picker, and the video goes
 * on to the post editor with the circle or topic it was started from.
 */
public class CameraActivity extends FragmentActivity {

    private static final int REQUEST_VIDEO = 1000;

    public static void startCamera(WeakReference<FragmentActivity> activity) {
        start(activity, null, null);
    }

    public static void startCameraWithCircle(WeakReference<FragmentActivity> activity, CircleInfoBean circleInfo) {
        start(activity, circleInfo, null);
    }

    public static void startCameraWithTopic(WeakReference<FragmentActivity> activity, TopicInfoBean topicInfo) {
        start(activity, null, topicInfo);
    }

    private static void start(WeakReference<FragmentActivity> activity, CircleInfoBean circleInfo, TopicInfoBean topicInfo) {
        FragmentActivity context = activity.get();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("keyCircleInfo", circleInfo);
        intent.putExtra("keyTopicInfo", topicInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        MediaImagLoader imageLoader = new MediaImagLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };
        MediaPickerConfig config = new MediaPickerConfig.Builder(this, imageLoader)
                .setMediaType(1)
                .setShowCamera(true)
                .setSingleSelect(true)
                .setMaxCount(1)
                .setTitle("选择视频")
                .build();
        MediaPickerActivity.start(this, config, REQUEST_VIDEO, () -> true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null) {
            ArrayList<MediaBean> result = data.getParcelableArrayListExtra("media_total_result");
            if (result != null && !result.isEmpty()) {
                // The extras CirclePublishActivity.startWithVideo writes; by name, since the editor
                // belongs to the older publish screens.
                Intent intent = new Intent().setClassName(this, "publish.ui.activity.CirclePublishActivity");
                intent.putExtra("KEY_COME_FROM", "拍摄");
                intent.putExtra("keyVideoCardType", 0);
                intent.putExtra("keyVideoMediaBean", result.get(0));
                intent.putExtra("keyTopicInfo", (android.os.Parcelable) getIntent().getParcelableExtra("keyTopicInfo"));
                intent.putExtra("keyCircleInfo", getIntent().getSerializableExtra("keyCircleInfo"));
                startActivity(intent);
            }
        }
        finish();
    }
}
