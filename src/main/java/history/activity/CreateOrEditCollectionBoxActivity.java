/*
 * Lets the user create a new collection box or edit an existing one. A box passed in the intent
 * extra puts the screen in edit mode; its absence puts it in create mode with a fresh box whose id
 * is 0. initData must run before initView, because initView reads that box to fill the title,
 * description, cover and secret switch. The cover comes back from CropActivity under request 1000,
 * and the save button copies the text fields into the box and hands it to
 * CollectionBoxEditPresenter. A successful save or delete posts an EventMessage with code 13
 * carrying the box and closes the screen, while hasChanges decides whether leaving needs
 * confirmation.
 */
package history.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CreateEditCollectionBoxBinding;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.dialog.ConfirmDialogHelper;
import lordador.ui.activity.CropActivity;

import find.util.LoadingDialogUtil;

import com.pelletia.library.api.CollectionBoxBean;
import history.bean.EditBoxResult;
import history.presenter.CollectionBoxDeletePresenter;
import history.presenter.CollectionBoxEditPresenter;

import java.io.File;

public class CreateOrEditCollectionBoxActivity extends BaseActivity<CreateEditCollectionBoxBinding, CollectionBoxEditPresenter> implements View.OnClickListener {

    /**
     * The box being edited; the switch, the cover picker and saveInput all write into this same
     * object, and it is what gets sent to the edit presenter.
     */
    private CollectionBoxBean box;
    private boolean isNew = false;//box是不是新创建的
    private boolean hasChanges = false;//是否有逆行过修改
    /**
     * A separate presenter for deletion, built in initDeletePresenter alongside the edit presenter
     * held in mViewModel.
     */
    private CollectionBoxDeletePresenter deletePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_create_edit_collection_box;
    }

    /**
     * The box travels as a Serializable extra under KEY_DATA; passing null starts create mode.
     */
    public static void start(Context context, CollectionBoxBean box) {
        Intent intent = new Intent(context, CreateOrEditCollectionBoxActivity.class);
        intent.putExtra("KEY_DATA", box);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The box is read back under the same key that start uses; a missing extra leaves box
            // null, which initView treats as create mode.
            this.box = (CollectionBoxBean) intent.getSerializableExtra("KEY_DATA");
        }
    }

    @Override
    protected void initView() {
        // In create mode the delete button is hidden, and because its click listener is set only
        // in the edit branch, it also has no action.
        if (this.box == null) {
            this.box = new CollectionBoxBean();
            this.box.setId(0);//创建
            isNew = true;

            mViewBind.ivCover.setImageResource(R.drawable.ic_collection_default_cover);
            mViewBind.tvDeleteBox.setVisibility(View.INVISIBLE);
        } else {
            isNew = false;
            mViewBind.tvDeleteBox.setVisibility(View.VISIBLE);

            mViewBind.etTitle.setText(this.box.getTitle());
            // The cursor is moved to the end of the restored text so that typing appends instead
            // of inserting at the start.
            mViewBind.etTitle.setSelection(mViewBind.etTitle.getText().length());
            mViewBind.etDesc.setText(this.box.getDesc());
            mViewBind.etDesc.setSelection(mViewBind.etDesc.getText().length());
            mViewBind.tvCoverDesc.setText("编辑");

            mViewBind.tvDeleteBox.setOnClickListener(this);

            // Loads the stored cover with rounded corners of radius 5, falling back to the default
            // cover drawable.
            ImageLoader.getInstance().loadRounded(this.box.getCover(), R.drawable.ic_collection_default_cover, mViewBind.ivCover, 5, RoundedCornersTransformation.CornerType.ALL);

            // The switch is set without firing its listener; a secret value other than 1 or 2
            // leaves the switch at its layout default.
            if (this.box.getSecret() == 1) {
                mViewBind.switchSecret.setCheckedImmediatelyNoEvent(true);
            } else if (this.box.getSecret() == 2) {
                mViewBind.switchSecret.setCheckedImmediatelyNoEvent(false);
            }
        }

        // The watcher is added only after the fields are filled, so restoring the saved title and
        // description does not count as a change; any later edit to either field sets hasChanges.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hasChanges = true;
            }
        };
        mViewBind.etTitle.addTextChangedListener(watcher);
        mViewBind.etDesc.addTextChangedListener(watcher);

        updateButtonLabels();

        mViewBind.ivCover.setOnClickListener(this);
        mViewBind.tvCoverDesc.setOnClickListener(this);
        // The switch state maps to the box's secret value, 1 when on and 2 when off; toggling it
        // does not set hasChanges, so a change made only to the switch exits without the unsaved
        // prompt.
        mViewBind.switchSecret.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isOpen) {
                if (isOpen) {
                    box.setSecret(1);
                } else {
                    box.setSecret(2);
                }
            }
        });
    }


    /**
     * Chooses the title and button text from isNew, and also wires the save and back buttons to
     * onClick.
     */
    private void updateButtonLabels() {
        String titleTxt = "创建专辑";
        String buttonTxt = "创建";
        if (isNew == false) {
            titleTxt = "编辑专辑";
            buttonTxt = "保存";
        }

        mViewBind.tvTitle.setText(titleTxt);
        mViewBind.btnOperator.setText(buttonTxt);
        mViewBind.btnOperator.setOnClickListener(this);
        mViewBind.actionBack.setOnClickListener(this);
    }


    @Override
    protected void initViewModel() {
        // Both presenters are set up here, and mViewModel is assigned a new
        // CollectionBoxEditPresenter in initEditViewModel.
        initEditViewModel();
        initDeletePresenter();
    }

    private void initDeletePresenter() {
        deletePresenter = new CollectionBoxDeletePresenter();
        deletePresenter.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void _onSuccess(Object result) {
                ToastUtils.show("删除专辑成功");
                box.setBoxStatus(3);//删除的状态
                EventBusHelper.post(new EventMessage(13, box));
                finish();
            }
        });
    }

    private void initEditViewModel() {
        mViewModel = new CollectionBoxEditPresenter();
        mViewModel.attachView(new BasePresenterCallback<EditBoxResult>() {
            @Override
            public void _onStart() {
                // The loading dialog can be cancelled, and cancelling it also cancels the
                // presenter's request.
                LoadingDialogUtil.show(getActivity(), "上传中", true).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mViewModel != null) {
                            mViewModel.cancel();
                        }
                    }
                });
            }

            @Override
            public void _onError(int errorCode, String msg) {
                LoadingDialogUtil.dismiss();
                ToastUtils.show(msg);
            }

            @Override
            public void _onSuccess(EditBoxResult result) {
                handleEditResult(result);
            }

            // Tells create from edit by comparing ids. An edited box comes back with the id it was
            // sent with and gets status 2. A new box was sent with id 0, so a returned box with
            // any other id gets status 1; for example, sending id 0 and getting id 57 back posts
            // status 1. A null result or a null box skips the event but still closes the screen.
            public void handleEditResult(EditBoxResult result) {
                LoadingDialogUtil.dismiss();
                if (result != null) {
                    CollectionBoxBean box = result.getBox();
                    if (box != null) {
                        if (box.getId() == CreateOrEditCollectionBoxActivity.this.box.getId()) {
                            ToastUtils.show("编辑成功");
                            box.setBoxStatus(2);
                        } else {
                            box.setBoxStatus(1);
                            ToastUtils.show("创建成功");
                        }

                        EventBusHelper.post(new EventMessage(
                                13, box));
                    }
                }

                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
            case R.id.tv_cover_desc:
                pickCover();
                break;
            case R.id.btn_operator:
                // saveInput writes the fields into box before checking the title, so the box holds
                // the typed text even when saving is refused.
                if (saveInput()) {
                    mViewModel.setBox(box);
                    mViewModel.getData();
                } else {
                    ToastUtils.show("给专辑取一个好听的名字吧~");
                }
                break;
            case R.id.action_back:
                onBackPressed();
                break;
            case R.id.tv_delete_box:
                String title = null;
                // The confirmation text depends on num: an empty box gets the short prompt, and
                // otherwise the prompt warns that the box's posts are deleted too.
                if (box.getNum() == 0) {
                    title = "确定要删除专辑吗？";
                } else {
                    title = "确定要删除专辑吗？\n里面的帖子将会一起删除哦！( ´•︵•` )";
                }

                ConfirmDialogHelper.showConfirmDialog(getSupportFragmentManager(), title, "确定", "手滑而已", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion starts only after the user confirms, and the box id is set on
                        // the presenter before the request is made.
                        if (deletePresenter != null && box != null) {
                            deletePresenter.setBoxId(box.getId());
                            deletePresenter.refreshData();
                        }
                    }
                });
                break;
        }
    }


    /**
     * 更新命名
     */
    private boolean saveInput() {
        String titleTxt = mViewBind.etTitle.getText().toString();
        String desc = mViewBind.etDesc.getText().toString();

        box.setTitle(titleTxt);
        box.setDesc(desc);

        // Only an empty title is refused; TextUtils.isEmpty does not trim, so a title made of a
        // single space passes.
        return !TextUtils.isEmpty(titleTxt);
    }

    private void pickCover() {
        // Where runtime permission is required, cropping waits for storage permission; otherwise
        // it starts at once. Request code 1000 must match the case in onActivityResult.
        if (DeviceUtil2.isRuntimePermissionRequired()) {
            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                @Override
                public void onRequestPermissionSuccess() {
                    CropActivity.startCrop(CreateOrEditCollectionBoxActivity.this, 1000, 1, 1, 1);
                }
            });
        } else {
            CropActivity.startCrop(this, 1000, 1, 1, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back without an Intent is ignored.
        if (data == null)
            return;

        switch (requestCode) {
            case 1000: {
                // Any result with data counts as a change, even when the path is empty and the
                // cover stays as it was.
                hasChanges = true;
                String path = data.getStringExtra("KEY_RESULT_PATH");
                if (!TextUtils.isEmpty(path)) {
                    // The box's cover becomes the local file path of the cropped image, and the
                    // preview loads that file directly.
                    box.setCover(path);
                    ImageLoader.getInstance().load(new File(path), mViewBind.ivCover);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved text or cover edits bring up an exit confirmation; with none, the screen closes
        // at once.
        if (hasChanges == false) {
            finish();
        } else {
            ConfirmDialogHelper.showExitDialog(this, "您还未保存，确定退出？", "退出", view -> confirmExit(view));
        }
    }

    private void confirmExit(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any soft keyboard still open from the title or description field when the screen
        // is destroyed.
        KeyboardUtil.hideSoftInput(mViewBind.getRoot());
    }
}
