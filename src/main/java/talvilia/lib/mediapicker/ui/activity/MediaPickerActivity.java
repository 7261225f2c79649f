/*
 * Shows a grid of device media for the user to pick from, then returns the chosen items to the
 * caller. The static start methods check permission and open the screen with a MediaPickerConfig
 * extra. initData reads that config, initView builds the grid and folder popup, and initViewModel
 * asks MediaViewModel to load media into both adapters. MediaGridAdapter holds the checked items.
 * A preview screen opened with request code 2337 can change them or finish the pick.
 * config.cameraTaken decides whether MediaStore2.cachedList is cleared as the result is returned;
 * pressing back always clears it.
 */
package talvilia.lib.mediapicker.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.picker.R;
import com.tencent.picker.databinding.ActivityMediaPickerBinding;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.mediapicker.util.DensityUtils;
import talvilia.lib.mediapicker.util.MediaCacheManager;
import talvilia.lib.mediapicker.util.ToastHelper;
import talvilia.lib.mediapicker.viewmodel.MediaViewModel;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.bean.MediaFolder;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.constant.MediaStore2;
import talvilia.lib.widget.recycler.decoration.GridSpaceItemDecoration;
import talvilia.lib.mediapicker.ui.adapter.FolderAdapter;
import talvilia.lib.mediapicker.ui.adapter.MediaGridAdapter;
import talvilia.lib.mediapicker.ui.listener.OnFolderSelectedListener;
import talvilia.lib.mediapicker.ui.listener.PermissionResultListener;
import talvilia.lib.utils.DeviceUtil2;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerActivity extends BaseActivity<ActivityMediaPickerBinding, MediaViewModel> implements View.OnClickListener {
    private MediaPickerConfig config;
    private FolderAdapter folderAdapter;
    private ListPopupWindow popupWindow;

    private MediaGridAdapter mediaAdapter;

    private boolean statusBarAdded;

    /**
     * When permission is needed, the screen opens only if a callback is given and returns true.
     * With a null callback it does nothing.
     */
    public static void start(Activity activity, MediaPickerConfig config, int requestCode, PermissionResultListener callback) {
        if (DeviceUtil2.needsPermissionRequest()) {
            if (callback != null) {
                if (callback.onRequestPermissionResult()) {
                    launchActivity(activity, config, requestCode);
                }
            }
        } else {
            launchActivity(activity, config, requestCode);
        }
    }

    /**
     * Any failure to start the activity is only printed, so the caller gets no result and no
     * error.
     */
    private static void launchActivity(Activity activity, MediaPickerConfig config, int requestCode) {
        try {
            Intent i = new Intent(activity, MediaPickerActivity.class);
            i.putExtra("mediaConfigKey", config);
            activity.startActivityForResult(i, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity. The same permission rule as
     * start applies.
     */
    public static void startFromFragment(Fragment fragment, MediaPickerConfig config, int requestCode, PermissionResultListener callback) {
        try {
            if (fragment.getActivity() == null) {
                return;
            }
            if (DeviceUtil2.needsPermissionRequest()) {
                if (callback != null) {
                    if (callback.onRequestPermissionResult()) {
                        launchFromFragment(fragment, config, requestCode);
                    }
                }
            } else {
                launchFromFragment(fragment, config, requestCode);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private static void launchFromFragment(Fragment fragment, MediaPickerConfig config, int requestCode) {
        Intent i = new Intent(fragment.getActivity(), MediaPickerActivity.class);
        i.putExtra("mediaConfigKey", config);
        fragment.startActivityForResult(i, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_picker;
    }

    /**
     * Leaves config null when the extra is missing. initView then closes the screen.
     */
    @Override
    protected void initData() {
        Intent i = getIntent();
        if (i != null) {
            config = i.getParcelableExtra("mediaConfigKey");
        }
    }

    /**
     * Looks up the platform's status bar height by resource name; returns 0 when that resource
     * does not exist.
     */
    private static int getStatusBarHeight(final Context context) {
        final int result;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * The framework calls onCreateView for every inflated view, so the flag makes sure the
     * coloured status bar strip is added to the decor view only once.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (statusBarAdded) {
            return super.onCreateView(name, context, attrs);
        }
        statusBarAdded = true;

        Window w = getWindow();
        // With a translucent status bar the content draws under it, and the strip added below
        // gives that area the primary colour.
        w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // colored view placed behind the translucent status bar
        ViewGroup decorView = (ViewGroup) w.getDecorView();
        View statusBarView = new View(w.getContext());
        // A height of 0 from getStatusBarHeight makes the strip invisible without any other
        // change.
        int statusbarHeight = getStatusBarHeight(w.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusbarHeight);
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(getResources().getColor(R.color.picker_primary));
        decorView.addView(statusBarView);

        return super.onCreateView(name, context, attrs);
    }

    /**
     * Closes the screen when no config came in and skips all view setup.
     */
    @Override
    protected void initView() {
        if (config == null) {
            this.onBackPressed();
            return;
        }

        // Any type other than 0 or 1 gets the combined label. titleText is then replaced by
        // config.title right after, so only folderName keeps this text.
        if (config.mediaType == 1) {
            mViewBind.folderName.setText("所有视频");
            mViewBind.titleText.setText("选择视频");
        } else if (config.mediaType == 0) {
            mViewBind.folderName.setText("所有图片");
            mViewBind.titleText.setText("选择图片");
        } else {
            mViewBind.folderName.setText("图片和视频");
            mViewBind.titleText.setText("图片和视频");
        }

        //顶部标题
        mViewBind.titleText.setText(config.title);

        // The grid adapter calls pickerListener back for camera taps, preview taps and changes in
        // the selection count.
        mediaAdapter = new MediaGridAdapter(this, config);
        mediaAdapter.setGridListener(pickerListener);

        // Starts with no folders; the list is filled when the view model delivers its result.
        folderAdapter = new FolderAdapter(this, new ArrayList<>(), config);

        // The span count here and in GridSpaceItemDecoration must stay equal (3), or the spacing
        // misaligns.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        mViewBind.recyclerView.setLayoutManager(layoutManager);
        mViewBind.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(this, 2f), true));
        mViewBind.recyclerView.setAdapter(mediaAdapter);
        mViewBind.folderLayout.setOnClickListener(this);
        mViewBind.backLayout.setOnClickListener(this);
        mViewBind.doneLayout.setOnClickListener(this);
        mViewBind.previewLayout.setOnClickListener(this);
        mViewBind.doneLayout.setOnClickListener(this);
    }

    /**
     * The callback is attached before loadMedia is called, so the first result is not missed.
     * Start and error events are ignored, which leaves the grid empty on failure.
     */
    @Override
    protected void initViewModel() {
        mViewModel = new MediaViewModel(this);
        mViewModel.attachView(new ResultCallback<Pair<List<MediaBean>, List<MediaFolder>>>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Pair<List<MediaBean>, List<MediaFolder>> mediaFolderListPair) {
                // The folder list is updated only when a media list arrived.
                if (mediaFolderListPair.first != null) {
                    mediaAdapter.updateMediaList(mediaFolderListPair.first);
                    folderAdapter.updateFolders(mediaFolderListPair.second);
                }
            }

            @Override
            public void _onError(String e) {

            }
        });
        mViewModel.loadMedia(config);
    }

    /**
     * Both the done and preview buttons need at least one checked item; otherwise a toast is
     * shown.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.folder_layout) {
            togglePopup();
        } else if (id == R.id.back_layout) {
            finish();
        } else if (id == R.id.done_layout) {
            if(mediaAdapter.getCheckedList().size()>0){
                returnSelectedMedia();
            }else{
                ToastHelper.show("请至少选择一个");
            }
        } else if (id == R.id.preview_layout) {
            if(mediaAdapter.getCheckedList().size()>0){
                // Opens preview at the position, within the shown list, of the first checked item,
                // or at the start of the shown list when that item is not in it.
                openPreview(Math.max(0, mediaAdapter.getMediaList().indexOf(mediaAdapter.getCheckedList().get(0))));
            }else{
                ToastHelper.show("请至少选择一个");
            }
        }
    }

    /**
     * Receives events from the grid adapter and keeps the done and preview labels in step with the
     * checked count.
     */
    MediaGridAdapter.MediaGridListener pickerListener = new MediaGridAdapter.MediaGridListener() {

        @Override
        public void onCameraClick() {
            ToastHelper.show("点击拍摄");
            // Only sets the flag, which later makes returnSelectedMedia clear
            // MediaStore2.cachedList.
            config.cameraTaken = true;
        }

        @Override
        public void onPreviewClick(int position) {
            openPreview(position);
        }

        @Override
        public void onSelectionChanged(int count) {
            if (count > 0) {

                // For example, 2 checked with maxCount 9 shows 完成(2/9).
                mViewBind.doneText
                        .setText("完成" + "(" + count + "/" + config.maxCount + ")");
                mViewBind.doneText.setEnabled(true);

                mViewBind.previewText
                        .setText("预览" + "(" + count + "/" + config.maxCount + ")");
                mViewBind.previewText.setEnabled(true);
            } else {
                mViewBind.doneText.setText("完成");
                mViewBind.doneText.setEnabled(false);

                mViewBind.previewText.setText("预览");
                mViewBind.previewText.setEnabled(false);
            }
        }
    };

    /**
     * The whole shown list goes through MediaCacheManager under all_image rather than as an Intent
     * extra. The checked items, start position, limit and config go as extras. Request code 2337
     * is matched in onActivityResult.
     */
    private void openPreview(int position) {
        Intent intent = new Intent(MediaPickerActivity.this, MediaPreviewActivity.class);
        MediaCacheManager.getInstance().put("all_image", mediaAdapter.getMediaList());
        // A copy is passed, so the preview cannot change the adapter's list directly.
        intent.putParcelableArrayListExtra("check_list", new ArrayList<>(mediaAdapter.getCheckedList()));
        intent.putExtra("check_index", position);
        intent.putExtra("check_limit",  config.maxCount);
        intent.putExtra("keyMediaConfig", config);
        startActivityForResult(intent, 2337);
    }

    /**
     * Each call builds a new ListPopupWindow through setupPopup, sized to the screen width in both
     * directions.
     */
    private void togglePopup() {
        int physicalWidth = getWindowManager().getDefaultDisplay().getWidth();
        setupPopup(physicalWidth, physicalWidth);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.show();
            // The list selection is the adapter's checked index minus one unless it is 0. For
            // example, checked index 3 selects row 2.
            int index = folderAdapter.getCheckedIndex();
            if (index != 0) {
                index--;
            }
            popupWindow.getListView().setSelection(index);
        }
    }

    /**
     * Also rewires the folder listener, which replaces the grid with the picked folder's media and
     * shows its name. The string concatenation shows a null name as "null".
     */
    private void setupPopup(int width, int height) {
        popupWindow = new ListPopupWindow(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setAdapter(folderAdapter);
        popupWindow.setContentWidth(width);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setAnchorView(mViewBind.popupAnchor);
        popupWindow.setModal(true);
        folderAdapter.setOnFolderSelectedListener(new OnFolderSelectedListener() {
            @Override
            public void onFolderSelected(int position, MediaFolder folder) {
                popupWindow.dismiss();
                mediaAdapter.updateMediaList(folder.getMedia());
                mViewBind.folderName.setText(""+folder.getName());
            }
        });
    }

    //回传结果
    public void returnSelectedMedia() {
        // The path list is rebuilt from scratch, so repeated calls do not pile up paths.
        Intent data = new Intent();
        selectedPaths.clear();

        for (MediaBean file : mediaAdapter.getCheckedList()) {
            selectedPaths.add(file.getPath());
        }
        data.putStringArrayListExtra("media_result", selectedPaths);
        // The cast requires getCheckedList() to return an ArrayList at run time; any other List
        // type throws ClassCastException.
        data.putParcelableArrayListExtra("media_total_result", (ArrayList<? extends Parcelable>) mediaAdapter.getCheckedList());
        setResult(RESULT_OK, data);
        // The cached list is cleared only when cameraTaken is set. The back button clears it in
        // all cases.
        if(config.cameraTaken){
            MediaStore2.cachedList.clear();
        }
        finish();
    }

    /**
     * 被选中的路径
     */
    private ArrayList<String> selectedPaths = new ArrayList<String>();

    /**
     * Only results from the preview screen (2337) with data are handled. The preview sends its
     * checked MediaBean list under media_result, and that list replaces the adapter's selection. A
     * back_type of 返回 only refreshes the labels; any other value finishes the pick at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2337) {
            if(data!=null){
                String backType = data.getStringExtra("back_type");
                ArrayList<MediaBean> backList = data.getParcelableArrayListExtra("media_result");
                mediaAdapter.setCheckedList(backList);
                if(backType.equals("返回")){
                    if (backList.size() > 0) {

                        // Same label format as onSelectionChanged, using the size of the returned
                        // list.
                        mViewBind.doneText
                                .setText("完成" + "(" + backList.size() + "/" + config.maxCount + ")");
                        mViewBind.doneText.setEnabled(true);

                        mViewBind.previewText
                                .setText("预览" + "(" + backList.size() + "/" + config.maxCount + ")");
                        mViewBind.previewText.setEnabled(true);
                    } else {
                        mViewBind.doneText.setText("完成");
                        mViewBind.doneText.setEnabled(false);
                        mViewBind.previewText.setText("预览");
                        mViewBind.previewText.setEnabled(false);
                    }
                }else{
                    returnSelectedMedia();
                }
            }
        }
    }

    /**
     * Clears the shared cached list before the default back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        MediaStore2.cachedList.clear();
        super.onBackPressed();
    }
}
