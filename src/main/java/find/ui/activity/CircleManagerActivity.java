/*
 * Lets a circle admin edit a circle's description, nicknames, logo and member-level titles, then
 * submit them through EditCircleInfoVm. The circle bean comes from the launch intent and fills a
 * header of text fields. Its level list gains a placeholder entry at index 0 (lv -1), which item
 * clicks and submission skip. Tapping a level row opens a dialog that renames it in place, and
 * tapping the avatar opens a cropper whose result path replaces the logo. The right title button
 * validates the fields, copies them into the bean and starts the request; on success the
 * placeholder is removed, the bean is posted on the event bus and the screen closes.
 */
package find.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CircleManagerBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.ToastUtils;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.activity.CropActivity;

import find.adapter.CircleLevelAdapter;
import com.pelletia.library.api.CircleLevelBean;
import find.model.CircleInfoBean;
import find.util.LoadingDialogUtil;
import find.viewmodel.EditCircleInfoVm;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleManagerActivity extends BaseActivity<CircleManagerBinding,EditCircleInfoVm> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    /**
     * Bean read from the launch intent; edits are written straight into it before submitting, and
     * the same instance is posted on success.
     */
    private CircleInfoBean circleInfo;
    private EditText descInput;
    private EditText adminNickInput;
    private EditText memberNickInput;
    private ImageView avatarView;
    /**
     * Its data is the bean's own level list, so the placeholder inserted in initView and the
     * titles edited in the dialog change circleInfo directly.
     */
    private CircleLevelAdapter levelAdapter;

    /**
     * The extra key must match the one initData reads.
     */
    public static void launch(Context context, CircleInfoBean circleInfoBean){
        Intent intent = new Intent(context, CircleManagerActivity.class);
        intent.putExtra("KEY_CIRCLE_INFO", circleInfoBean);
        context.startActivity(intent);
    }

    private void initTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightText("");
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        config.setTitleBarItem(titleBarItem);
        // Routes left and right title-bar clicks to onClickLeftBt and onClickRightBt of this
        // activity.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_circle_manager;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null){
            circleInfo = (CircleInfoBean) intent.getSerializableExtra("KEY_CIRCLE_INFO");
        }
    }

    @Override
    protected void initView() {
        initTitleBar();
        initLevelList();
        initHeader();
        // initHeader runs first so the header view sits above the level rows; the list is changed
        // in place, so the placeholder also lands in circleInfo.
        List<CircleLevelBean> member_levels_conf = circleInfo.getMember_levels_conf();
        if (member_levels_conf != null){
            // placeholder entry at the top; skipped when editing and submitting
            CircleLevelBean headerBean = new CircleLevelBean();
            headerBean.setLv(-1);
            // Inserted at index 0 because _onSuccess removes index 0 to drop it again, so the two
            // steps must stay paired.
            member_levels_conf.add(0, headerBean);
            levelAdapter.setNewData(member_levels_conf);
        }
    }

    private void initLevelList() {
        RecyclerView recyclerView = mViewBind.rvLevel;
        recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        levelAdapter = new CircleLevelAdapter();
        recyclerView.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CircleLevelBean> data = levelAdapter.getData();
                // Guards against a position beyond the current data list.
                if (data.size() > position){
                    CircleLevelBean levelBean = data.get(position);
                    // The lv -1 placeholder has no editable title.
                    if (levelBean.getLv() == -1){
                        return;
                    }

                    String title = levelBean.getTitle();
                    // position is the data index here; the dialog adds the header count itself
                    // when refreshing the row.
                    showEditTitleDialog(title, position);
                }
            }
        });
    }


    private void initHeader() {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View headerView = mInflater.inflate(R.layout.header_circle_manager, mViewBind.rvLevel, false);
        avatarView = headerView.findViewById(R.id.iv_add_avatar);
        TextView nameView = headerView.findViewById(R.id.tv_circle_name);
        descInput = headerView.findViewById(R.id.et_circle_des);
        adminNickInput = headerView.findViewById(R.id.et_admin_nick);
        memberNickInput = headerView.findViewById(R.id.et_member_nick);

        if (circleInfo != null){
            String circle_logo = circleInfo.getCircle_logo();
            String circle_desc = circleInfo.getCircle_desc();
            String circle_name = circleInfo.getCircle_name();
            String admin_nick = circleInfo.getAdmin_nick();
            String user_nick = circleInfo.getUser_nick();

            ImageLoader.getInstance().loadUrl(circle_logo, R.mipmap.img_not_loggin, avatarView);
            nameView.setText(circle_name);
            // An empty value leaves the field blank; the cursor is moved to the end of any
            // prefilled text.
            if (!TextUtils.isEmpty(circle_desc)){
                descInput.setText(circle_desc);
                descInput.setSelection(descInput.getText().toString().length());
            }
            if (!TextUtils.isEmpty(admin_nick)){
                adminNickInput.setText(admin_nick);
                adminNickInput.setSelection(adminNickInput.getText().toString().length());
            }
            if (!TextUtils.isEmpty(user_nick)){
                memberNickInput.setText(user_nick);
                memberNickInput.setSelection(memberNickInput.getText().toString().length());
            }
        }

        avatarView.setOnClickListener(this);
        // Clearing first keeps a single header if initHeader runs again.
        levelAdapter.removeAllHeaderView();
        levelAdapter.addHeaderView(headerView);
    }

    private void openCropper() {
        // 1000 is the request code that onActivityResult checks for the cropped image.
        CropActivity.startCrop(this, 1000, 1, 1, 1);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new EditCircleInfoVm();
        mViewModel.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {
                // The loading dialog is cancelable, and cancelling it asks the view model to
                // cancel the pending submit.
                LoadingDialogUtil.show(CircleManagerActivity.this.getActivity(), "", true).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (mViewModel != null){
                            mViewModel.cancelSubmit();
                        }
                    }
                });
            }

            @Override
            public void _onSuccess(Object data) {
                LoadingDialogUtil.dismiss();
                // Drops the index-0 placeholder added in initView; for example [placeholder, lv 1,
                // lv 2] becomes [lv 1, lv 2] before the bean is broadcast.
                if (circleInfo != null && circleInfo.getMember_levels_conf() != null
                        && circleInfo.getMember_levels_conf().size() > 0){
                    List<CircleLevelBean> member_levels_conf = circleInfo.getMember_levels_conf();
                    member_levels_conf.remove(0);
                    circleInfo.setMember_levels_conf(member_levels_conf);
                }
                // Posts the edited bean under event code 20 on the event bus, then leaves the
                // screen.
                EventBusHelper.post(new EventMessage(20, circleInfo));
                onBackPressed();
            }

            @Override
            public void _onError(int i, String s) {
                // On failure the screen stays open with the edits kept in the fields, and the
                // error message s is shown as a toast.
                LoadingDialogUtil.dismiss();
                ToastUtils.show(s);
                LogUtils.error("CircleManagerActivity", "error: " + s);
            }
        });
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard, then finishes directly instead of going through the base back
        // handling.
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

    @Override
    public void onClickRightBt(View view) {
        // Nothing is written to circleInfo unless all three fields are non-empty.
        if (validateInputs()){
            String desc = descInput.getText().toString();
            String adminNick = adminNickInput.getText().toString();
            String memberNick = memberNickInput.getText().toString();
            if (circleInfo != null){
                circleInfo.setCircle_desc(desc);
                circleInfo.setAdmin_nick(adminNick);
                circleInfo.setUser_nick(memberNick);

                if (mViewModel != null){
                    List<CircleLevelBean> data = levelAdapter.getData();
                    int size = data.size();
                    // Maps level number to title for every real row; the lv -1 placeholder is
                    // skipped, and a repeated lv keeps the title of the later row. For example,
                    // rows placeholder, (1, A), (2, B) give {1=A, 2=B}.
                    Map<Object, String> map = new HashMap<>(size);
                    for (int i = 0; i < size; i++) {
                        CircleLevelBean levelBean = data.get(i);
                        int lv = levelBean.getLv();
                        String title = levelBean.getTitle();
                        if (lv != -1){
                            map.put(lv, title);
                        }
                    }
                    // setParams must come before getData, which starts the submit and drives the
                    // _onStart, _onSuccess and _onError callbacks.
                    mViewModel.setParams(circleInfo, map);
                    mViewModel.getData();
                }
            }
        }
    }

    private boolean validateInputs(){
        String desc = descInput.getText().toString();
        String adminNick = adminNickInput.getText().toString();
        String memberNick = memberNickInput.getText().toString();
        // Checks run in order: description, admin nickname, member nickname. The first empty one
        // shows its toast and stops the check. Whitespace-only text counts as filled, since
        // TextUtils.isEmpty tests only for null or zero length.
        if (TextUtils.isEmpty(desc)){
            ToastUtils.show("圈子描述不能为空");
            return false;
        }
        if (TextUtils.isEmpty(adminNick)){
            ToastUtils.show("管理员昵称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(memberNick)){
            ToastUtils.show("普通成员昵称不能为空");
            return false;
        }
        return true;
    }

    private void showEditTitleDialog(String title, int position) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_manager_circle_input)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        EditText editText = (EditText) holder.getView(R.id.et_content);
                        TextView tvCancel = (TextView) holder.getView(R.id.btn_cancel);
                        TextView tvConfirm = (TextView) holder.getView(R.id.btn_ok);
                        editText.setText(title);
                        editText.setSelection(editText.getText().length());
                        tvCancel.setOnClickListener(v -> dismissDialog(dialog, v));
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String content = editText.getText().toString();
                                // An empty entry keeps the old title but still closes the dialog.
                                if (!TextUtils.isEmpty(content)){
                                    levelAdapter.getData().get(position).setTitle(content);
                                    // Adapter positions include header views, so the data index is
                                    // shifted; with the one header from initHeader, data index 2
                                    // refreshes adapter row 3.
                                    levelAdapter.notifyItemChanged(position + levelAdapter.getHeaderLayoutCount());
                                }
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }

                    private void dismissDialog(BaseNiceDialog dialog, View v) {
                        dialog.dismissAllowingStateLoss();
                    }
                }).setMargin(41)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_avatar) {
            openCropper();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop or any result without data is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 1000) {
            String path = data.getStringExtra("KEY_RESULT_PATH");
            // The local cropped-file path replaces the logo in the bean, so setParams receives it
            // on submit; the avatar is then reloaded from that file.
            if (!TextUtils.isEmpty(path) && circleInfo != null) {
                circleInfo.setCircle_logo(path);
                ImageLoader.getInstance().loadFile(new File(path), avatarView);
            }
        }
    }
}
