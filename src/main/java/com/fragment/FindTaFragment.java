package com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.im.ui.activity.ChatActivity;
import cn.valmevik.im.utils.FindTaReportUtil;

import com.activity.EditFindTaCardActivity;
import com.activity.FindTaOtherCardActivity;
import com.adapter.FindIndexCardAdapter;
import com.common.ToastUtils;
import com.entity.FindTaCardInfo;
import com.presenter.FindTaCardsPresenter;
import com.presenter.FindTaCarePresenter;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;

/**
 * The find-TA page: the cards of other users to browse. Logged out, it asks to log in first; a
 * card opens its owner's card page, its like button likes it (a liked card opens the chat).
 */
public class FindTaFragment extends Fragment {

    private FindIndexCardAdapter adapter;
    private FindTaCardsPresenter cardsPresenter;
    private FindTaCarePresenter carePresenter;

    public static FindTaFragment newInstance() {
        return new FindTaFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new FindIndexCardAdapter();
        adapter.setOnClickCardChildItemListener(new FindIndexCardAdapter.OnClickCardChildItemListener() {
            @Override
            public void onLogin() {
                EventBus.getDefault().post(new OpenQQLoginEvent());
            }

            @Override
            public void onCreateCard() {
                EditFindTaCardActivity.start(getActivity());
            }

            @Override
            public void onClickPlayVoice(FindTaCardInfo indexInfo, ImageView mIvPlayVoiceAnim, ImageView mIvPlayVoice, ImageView mIvPlayVoice1) {
                // the voice plays on the card's own page
                FindTaOtherCardActivity.open(getActivity(), indexInfo.getUid());
            }

            @Override
            public void onClickAvatar(FindTaCardInfo indexInfo) {
                FindTaOtherCardActivity.open(getActivity(), indexInfo.getUid());
            }

            @Override
            public void onClickPreImageView(FindTaCardInfo indexInfo) {
                FindTaOtherCardActivity.open(getActivity(), indexInfo.getUid());
            }

            @Override
            public void onClickMenu(FindTaCardInfo indexInfo) {
                FindTaReportUtil.getInstance().setFindTaUserId(indexInfo.getUid())
                        .setShowAttentionBtn(false).setReportIm(false)
                        .openReportDialog(getActivity(), getChildFragmentManager());
            }

            @Override
            public void onClickLikeTa(FindTaCardInfo item, int position) {
                if (!UserInfoSPUtils.getInstance().isLogin()) {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                } else if (item.getCare_status() == 1 || item.getCare_status() == 2) {
                    ChatActivity.startSingleChat(getActivity(), item.getUid(), "找TA_首页_喜欢");
                } else {
                    carePresenter.setParams(item.getUid(), item.getId());
                    carePresenter.getData();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        carePresenter = new FindTaCarePresenter();
        carePresenter.attachView(new BasePresenterCallback<FindTaCardInfo>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(FindTaCardInfo data) {
                if (data != null && getActivity() != null) {
                    ChatActivity.startSingleChat(getActivity(), data.getUid(), "找TA_首页_喜欢");
                }
            }

            @Override
            public void _onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
        if (!UserInfoSPUtils.getInstance().isLogin()) {
            // logged out: one card asks to log in
            FindTaCardInfo login = new FindTaCardInfo();
            login.setType(FindIndexCardAdapter.TYPE_FIND_TA_LOGIN);
            List<FindTaCardInfo> list = new ArrayList<>();
            list.add(login);
            adapter.setList(list);
            return;
        }
        cardsPresenter = new FindTaCardsPresenter();
        cardsPresenter.attachView(new ResultCallback<List<FindTaCardInfo>>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(List<FindTaCardInfo> data) {
                if (adapter != null && data != null) {
                    adapter.setList(data);
                }
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
            }
        });
        cardsPresenter.setPage(1);
        cardsPresenter.getData();
    }

    @Override
    public void onDestroyView() {
        if (cardsPresenter != null) {
            cardsPresenter.detachView();
            cardsPresenter = null;
        }
        if (carePresenter != null) {
            carePresenter.detachView();
            carePresenter = null;
        }
        super.onDestroyView();
    }
}
