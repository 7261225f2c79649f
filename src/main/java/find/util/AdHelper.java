package find.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.xiaomi.applibrary.data.AdData2018SPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import talvilia.lib.utils.LogUtils;

/**
 * The ad shown after a picture is saved on the older preview screens. It picks one of the stored ads of the
 * download-success position, gives NTAdShowUtil the app's install time and today's count of these ads, counts
 * each one shown, and shows the chosen ad (a network ad, the stored ad itself, or the saved picture) in a dialog.
 */
public class AdHelper {

    private static final String PREFS = "AdHelper";
    private static final String KEY_DAY = "download_ad_day";
    private static final String KEY_COUNT = "download_ad_count";

    private final Activity activity;
    private final String comeFrom;
    private final String filePath;
    private final AdDataBean2018.DataBean adData;

    public AdHelper(Activity activity, String comeFrom, String filePath) {
        this.activity = activity;
        this.comeFrom = comeFrom;
        this.filePath = filePath;
        List<AdDataBean2018.DataBean> ads = AdData2018SPUtils.getInstance().getData(AdData2018SPUtils.AD_ID_DOWNLOAD_SUCCESS);
        adData = ads.isEmpty() ? null : ads.get(new Random().nextInt(ads.size()));
    }

    /** One of the stored download-success ads, or null when none is stored. */
    public AdDataBean2018.DataBean getAdData() {
        return adData;
    }

    /** When the app was installed, in seconds. */
    public long getAppStartTime() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).firstInstallTime / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    /** How many of these ads were shown today. */
    public int getDownloadCount() {
        SharedPreferences sp = prefs();
        return today().equals(sp.getString(KEY_DAY, "")) ? sp.getInt(KEY_COUNT, 0) : 0;
    }

    /** Counts one more ad shown today. */
    public void recordAdShow() {
        int count = getDownloadCount() + 1;
        prefs().edit().putString(KEY_DAY, today()).putInt(KEY_COUNT, count).apply();
        LogUtils.debug("AdHelper", comeFrom + " download ad shown, today " + count);
    }

    public void showGdtAd(NativeADDataRef ad, AdDataBean2018.DataBean data, FragmentManager manager) {
        AdDialog dialog = AdDialog.create(ad.getTitle(), ad.getDesc(), ad.getImgUrl(), data == null ? null : data.getLinkurl());
        dialog.gdtAd = ad;
        dialog.show(manager, "AdHelper");
    }

    public void showTtAd(TTFeedAd ad, AdDataBean2018.DataBean data, FragmentManager manager) {
        List<TTImage> images = ad.getImageList();
        String image = images != null && !images.isEmpty() ? images.get(0).getImageUrl() : null;
        AdDialog.create(ad.getTitle(), ad.getDescription(), image, data == null ? null : data.getLinkurl()).show(manager, "AdHelper");
    }

    /** No network ad came: the stored ad itself. */
    public void showFallbackAd(FragmentManager manager, AdDataBean2018.DataBean data) {
        showNormalAd(manager, data);
    }

    public void showNormalAd(FragmentManager manager, AdDataBean2018.DataBean data) {
        if (data == null) {
            return;
        }
        AdDialog.create(data.getTitle(), null, data.getPicurl(), data.getLinkurl()).show(manager, "AdHelper");
    }

    /** The saved picture instead of an ad. */
    public void showPicAd(FragmentManager manager) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        AdDialog.create(null, null, filePath, null).show(manager, "AdHelper");
    }

    private SharedPreferences prefs() {
        return activity.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** Title, text and picture of one ad; its button opens the ad's link. */
    public static class AdDialog extends DialogFragment {
        NativeADDataRef gdtAd;

        static AdDialog create(String title, String desc, String image, String link) {
            AdDialog dialog = new AdDialog();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("desc", desc);
            args.putString("image", image);
            args.putString("link", link);
            dialog.setArguments(args);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            String image = args.getString("image");
            final String link = args.getString("link");
            ImageView picture = new ImageView(requireContext());
            picture.setAdjustViewBounds(true);
            if (!TextUtils.isEmpty(image)) {
                Glide.with(this).load(image.startsWith("/") ? new File(image) : image).into(picture);
            }
            if (gdtAd != null) {
                gdtAd.onExposured(picture);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setTitle(args.getString("title"))
                    .setMessage(args.getString("desc"))
                    .setView(picture)
                    .setNegativeButton("关闭", null);
            if (!TextUtils.isEmpty(link) || gdtAd != null) {
                builder.setPositiveButton("查看", (d, which) -> {
                    if (gdtAd != null) {
                        gdtAd.onClicked(picture);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                });
            }
            return builder.create();
        }
    }
}
