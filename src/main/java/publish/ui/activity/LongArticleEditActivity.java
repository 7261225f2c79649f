/*
 * Runs the long-article editor, where a logged-in user writes a title and a rich media body, saves
 * it as a server draft, or moves on to the publish screen. The static start methods check login
 * and pass a draft id, circle or topic through the intent; initData reads them, and initViewModel
 * wires three presenters that count drafts, load a draft and save one. The editor calls the
 * UploadEngine set here with an image Uri, uploadImage sends the file through UploadFileToObs, and
 * the results go back through uriToCallbacks while uriToSubscriptions keeps each Disposable for
 * cancel and onDestroy. Keyboard height, the toolbar popup's panel height and delayed scrolling
 * keep the caret area visible.
 */
package publish.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActLongArticleEditBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmetia.EventMessage;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.pelletia.library.api.UploadBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;
import com.xiaomi.applibrary.utils.UploadFileToObs;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.ViewHolder;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.KeyboardUtil;

import lordador.cqyv3.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.CropActivity;
import lordador.utils.AppUtil;
import lordador.utils.ClickUtils;

import com.pelletia.library.api.TopicInfoBean;
import find.event.PublishFullLayoutImageSuccessEvent;
import find.model.CircleInfoBean;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.presenter.DraftCountModel;
import publish.presenter.DraftLoader;
import publish.presenter.DraftSaver;
import publish.main.net.DraftBean;
import publish.popup.ToolbarPopup;
import publish.ui.widget.mediatexteditor.util.MediaPathResolver;
import publish.ui.widget.mediatexteditor.effect.MediaEditText;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.ImageLoader;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.UploadEngine;

/**
 * 长文编辑页面（标题＋正文）
 */

public class LongArticleEditActivity extends BaseActivity<ActLongArticleEditBinding, DraftCountModel>
    implements View.OnClickListener {
  /**
   * Both request codes are passed to the picker and crop screens. MIN_TEXT_LENGTH is the minimum
   * for both title and body in validateInput, and the threshold for the draft-list prompt.
   * EXTRA_HEIGHT is added to the keyboard height only when the popup reports no panel height.
   */
  private static final int REQUEST_CODE_PICK = 10000,
      REQUEST_CODE_CROP = 10001,
      MIN_TEXT_LENGTH = 5,
      EXTRA_HEIGHT = 130;

  /**
   * The first three keys carry intent extras from the start methods. KEY_TITLE and KEY_CONTENT are
   * used only in the saved-instance-state bundle.
   */
  private static final String KEY_CIRCLE_INFO = "KEY_CIRCLE_INFO",
      KEY_TOPIC_INFO = "KEY_TOPIC_INFO",
      KEY_DRAFT_ID = "KEY_DRAFT_ID",
      KEY_TITLE = "KEY_TITLE",
      KEY_CONTENT = "KEY_CONTENT";

  /**
   * Set by the title's focus listener so the keyboard listener does not show the toolbar popup
   * while the title is being edited.
   */
  private boolean titleFocused;
  /**
   * draftId 0 means no server draft; only values above 0 trigger loading. It is replaced by the
   * saver's result and reset to 0 when the draft list no longer contains it. keyboardHeight keeps
   * the last positive height and is not reset when the keyboard hides.
   */
  private int draftId, keyboardHeight;
  private CircleInfoBean circleInfo;
  private TopicInfoBean topicInfo;

  private ToolbarPopup toolbarPopup;

  private DraftLoader draftLoader;
  private DraftSaver draftSaver;

  /**
   * Both maps are keyed by image Uri. Lookups in uploadImage use Uri.fromFile of the resolved
   * path, so a callback is reached only when that Uri equals the one the editor passed to upload.
   * Entries stay until onDestroy clears them.
   */
  private Map<Uri, UploadEngine.UploadCallback> uriToCallbacks = new HashMap<>();
  private Map<Uri, Disposable> uriToSubscriptions = new HashMap<>();

  /**
   * When logged out, a sticky OpenQQLoginEvent is posted instead of opening the editor; being
   * sticky, it is still delivered to a subscriber that registers afterwards. The other start
   * methods follow the same gate.
   */
  public static void start(Context context) {
    if (!UserInfoSPUtils.getInstance().isLogin()) {
      EventBus.getDefault().postSticky(new OpenQQLoginEvent());
    } else {
      context.startActivity(new Intent(context, LongArticleEditActivity.class));
    }
  }

  public static void startWithCircle(Context context, CircleInfoBean circleInfo) {
    if (!UserInfoSPUtils.getInstance().isLogin()) {
      EventBus.getDefault().postSticky(new OpenQQLoginEvent());
    } else {
      Intent intent = new Intent(context, LongArticleEditActivity.class);
      intent.putExtra(KEY_CIRCLE_INFO, circleInfo);
      context.startActivity(intent);
    }
  }

  public static void startWithTopic(Context context, TopicInfoBean topic) {
    if (!UserInfoSPUtils.getInstance().isLogin()) {
      EventBus.getDefault().postSticky(new OpenQQLoginEvent());
    } else {
      Intent intent = new Intent(context, LongArticleEditActivity.class);
      intent.putExtra(KEY_TOPIC_INFO, topic);
      context.startActivity(intent);
    }
  }

  /**
   * All three extras are put, and a null circle or topic is stored as null; initData reads them
   * back the same way.
   */
  public static void startWithDraft(
      Context context, int draftId, CircleInfoBean circleInfo, TopicInfoBean topic) {
    if (!UserInfoSPUtils.getInstance().isLogin()) {
      EventBus.getDefault().postSticky(new OpenQQLoginEvent());
    } else {
      Intent intent = new Intent(context, LongArticleEditActivity.class);
      intent.putExtra(KEY_DRAFT_ID, draftId);
      intent.putExtra(KEY_CIRCLE_INFO, circleInfo);
      intent.putExtra(KEY_TOPIC_INFO, topic);
      context.startActivity(intent);
    }
  }

  /**
   * Restores the title and HTML body saved by onSaveInstanceState. mViewBind is used only after
   * super.onCreate, which must have created it, and the title cursor is moved to the end of the
   * restored text.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      String title = (String) savedInstanceState.get(KEY_TITLE);
      String content = (String) savedInstanceState.get(KEY_CONTENT);
      if (title != null) {
        mViewBind.etTitle.setText(title);
        mViewBind.etTitle.setSelection(mViewBind.etTitle.getText().toString().length());
      }

      if (content != null) {
        mViewBind.mediaEditText.setHtmlContent(content);
      }
    }
  }

  /**
   * A missing draft id reads as 0, which leaves loading off. The circle is read as Serializable
   * and the topic as Parcelable, matching the putExtra overloads the start methods use.
   */
  @Override
  protected void initData() {
    Intent intent = getIntent();
    if (intent != null) {
      draftId = intent.getIntExtra(KEY_DRAFT_ID, 0);
      circleInfo = (CircleInfoBean) intent.getSerializableExtra(KEY_CIRCLE_INFO);
      topicInfo = intent.getParcelableExtra(KEY_TOPIC_INFO);
    }
  }

  /**
   * The body is stored as the editor's HTML, so onCreate restores it through setHtmlContent and
   * keeps image items.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(KEY_TITLE, mViewBind.etTitle.getText().toString());
    outState.putString(KEY_CONTENT, mViewBind.mediaEditText.getHtmlContent());
  }

  /**
   * setIntent must come before initData, or initData would read the old extras. If the new intent
   * has no draft id, draftId becomes 0 and loadDraft does nothing, so the current text stays.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);

    initData();
    loadDraft(draftId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_long_article_edit;
  }

  /**
   * All four buttons share onClick, which switches on the view id.
   */
  @Override
  protected void initView() {
    mViewBind.tvDrafts.setOnClickListener(this);
    mViewBind.tvSaveDraft.setOnClickListener(this);
    mViewBind.tvNext.setOnClickListener(this);
    mViewBind.tvBack.setOnClickListener(this);

    initTitleListeners();
    initToolbarPopup();
    initKeyboardListener();
    initEditor();
  }

  /**
   * Gaining title focus hides the toolbar popup and losing it shows the popup again. titleFocused
   * is also read by the keyboard listener.
   */
  private void initTitleListeners() {
    mViewBind.etTitle.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            titleFocused = hasFocus;
            if (hasFocus) {
              updatePopupVisibility(false);
            } else {
              updatePopupVisibility(true);
            }
          }
        });

    // Returns true only for key events whose code is Enter, which consumes Enter in the title. A
    // null event, as sent for an IME action button, returns false and leaves the default handling.
    mViewBind.etTitle.setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (event == null) {
              return false;
            } else {
              return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
          }
        });
  }

  /**
   * isContentTooShort(1) is used as the test for an empty body. The discard dialog appears when
   * either the body or the title has text; with both empty the activity finishes at once. The
   * keyboard is hidden first in both cases.
   */
  @Override
  public void onBackPressed() {
    boolean contentEmpty = mViewBind.mediaEditText.isContentTooShort(1);
    KeyboardUtil.hideKeyboard(mViewBind.scrollView);
    if (!contentEmpty || !TextUtils.isEmpty(mViewBind.etTitle.getText().toString())) {
      ConfirmDialogHelper.show(
          LongArticleEditActivity.this,
          "是否放弃您的创作？",
          "确定放弃",
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
          });
    } else {
      finish();
    }
  }

  /**
   * Finishes the editor only when a publish-success event carries dynamic info of type 8.
   * onDestroy removes the sticky copy of this event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void publishFullLayoutImageSuccessEvent(
      PublishFullLayoutImageSuccessEvent publishFullLayoutImageSuccessEvent) {
    if (publishFullLayoutImageSuccessEvent != null
        && publishFullLayoutImageSuccessEvent.getDynamicInfo() != null
        && publishFullLayoutImageSuccessEvent.getDynamicInfo().getType() == 8) {
      finish();
    }
  }

  /**
   * The image action ignores its flag and always passes false, so it opens the media picker and
   * never the crop screen. Text and media actions forward the confirm flag to the editor through
   * the handle methods.
   */
  private void initToolbarPopup() {
    toolbarPopup = new ToolbarPopup();
    toolbarPopup.setListener(
        new ToolbarPopup.ToolbarPopupListener() {
          @Override
          public void onImageAction(boolean attach) {
            openCropOrPicker(false);
          }

          @Override
          public void onTextAction(boolean confirm) {
            handleTextChange(confirm);
          }

          @Override
          public void onMediaAction(boolean confirm) {
            handleMediaChange(confirm);
          }

          // In none mode the editor's item 1 is focused first. The scroll is posted with a 200 ms
          // delay and calls getScrollOffset when it runs, so it uses the panel and keyboard
          // heights as they are then.
          @Override
          public void onPanelShow(boolean isNoneMode) {
            if (isNoneMode) {
              focusMediaEditor();
            }

            mViewBind.scrollView.postDelayed(
                new Runnable() {
                  @Override
                  public void run() {
                    mViewBind.scrollView.scrollBy(0, getScrollOffset());
                  }
                },
                200);
          }

          // Calls clearContent on the editor before the same delayed scroll as onPanelShow.
          @Override
          public void onPanelHide(boolean isNoneMode) {
            clearEditor();
            mViewBind.scrollView.postDelayed(
                new Runnable() {
                  @Override
                  public void run() {
                    mViewBind.scrollView.scrollBy(0, getScrollOffset());
                  }
                },
                200);
          }
        });
  }

  /**
   * A positive heightDiff is treated as the keyboard showing and is stored as keyboardHeight. Zero
   * or less hides the popup but leaves keyboardHeight at its last value.
   */
  private void initKeyboardListener() {
    KeyboardUtil.setKeyboardListener(
        getActivity(),
        new KeyboardUtil.KeyboardListener() {
          @Override
          public void onKeyboardHeightChanged(int heightDiff) {
            LogUtils.log("article_edit", "height: " + heightDiff);
            if (heightDiff > 0) {
              keyboardHeight = heightDiff;
              // While the title has focus, the popup stays hidden and no scroll is made.
              if (!titleFocused) {
                updatePopupVisibility(true);
                mViewBind.scrollView.postDelayed(
                    new Runnable() {
                      @Override
                      public void run() {
                        mViewBind.scrollView.scrollBy(0, getScrollOffset());
                      }
                    },
                    200);
              }
            } else {
              updatePopupVisibility(false);
            }
          }
        });
  }

  /**
   * When showing, the popup is created on demand and dismissed first if already open, then shown
   * again anchored to tvSaveDraft, so repeated calls re-anchor it rather than stack it.
   * isDestroyed exists only from API 17, so older devices show the popup without that check.
   */
  private void updatePopupVisibility(boolean targetVisible) {
    if (targetVisible) {
      if (toolbarPopup == null) {
        initToolbarPopup();
      }

      if (toolbarPopup.isShowing()) {
        toolbarPopup.dismiss();
      }

      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
        if (!isDestroyed()) {
          toolbarPopup.showAt(mViewBind.tvSaveDraft);
        }
      } else {
        toolbarPopup.showAt(mViewBind.tvSaveDraft);
      }
    } else {
      if (toolbarPopup != null && toolbarPopup.isShowing()) {
        toolbarPopup.dismiss();
      }
    }
  }

  /**
   * When a confirmed media change is rejected by the editor and the popup is open, the popup is
   * reset. A cancel, where confirm is false, never resets it.
   */
  private void handleMediaChange(boolean confirm) {
    boolean success = mViewBind.mediaEditText.applyMediaChange(confirm);
    if (confirm && !success && toolbarPopup != null && toolbarPopup.isShowing()) {
      toolbarPopup.reset();
    }
  }

  private void clearEditor() {
    mViewBind.mediaEditText.clearContent();
  }

  private void focusMediaEditor() {
    mViewBind.mediaEditText.focusItem(1);
  }

  /**
   * Same rule as handleMediaChange, applied to the editor's text change.
   */
  private void handleTextChange(boolean confirm) {
    boolean success = mViewBind.mediaEditText.applyTextChange(confirm);
    if (confirm && !success && toolbarPopup != null && toolbarPopup.isShowing()) {
      toolbarPopup.reset();
    }
  }

  /**
   * With no panel height, the offset is the keyboard height plus EXTRA_HEIGHT: a keyboard of 800
   * gives 930. With a panel of 400 it is 400 + 800 = 1200, and EXTRA_HEIGHT is not added.
   */
  private int getScrollOffset() {
    int panelHeight = toolbarPopup != null ? toolbarPopup.getPanelHeight() : 0;
    if (panelHeight == 0) {
      return keyboardHeight + EXTRA_HEIGHT;
    } else {
      return panelHeight + keyboardHeight;
    }
  }

  /**
   * Each new line in the editor schedules the same 200 ms delayed scroll by getScrollOffset.
   */
  private void initEditor() {
    mViewBind.mediaEditText.setOnLineFeedReturnListener(
        new MediaEditText.LineFeedListener() {
          @Override
          public void onLineFeed() {
            mViewBind.scrollView.postDelayed(
                new Runnable() {
                  @Override
                  public void run() {
                    mViewBind.scrollView.scrollBy(0, getScrollOffset());
                  }
                },
                200);
          }
        });

    // Editor thumbnails load as center-cropped bitmaps through Glide, tied to this activity.
    mViewBind.mediaEditText.setImageLoader(
        new ImageLoader() {
          @Override
          public void loadImage(ImageView imageView, Uri uri) {
            Glide.with(getActivity())
                .asBitmap()
                .load(uri)
                .centerCrop()
                .into(imageView);
          }
        });

    // upload stores the callback under the editor's Uri, then uploads the file path that
    // MediaPathResolver resolves from it. cancel disposes only a subscription that is still active
    // and leaves both map entries in place.
    mViewBind.mediaEditText.setUploadEngine(
        new UploadEngine() {
          @Override
          public void upload(Uri resUri, UploadCallback cb) {
            uriToCallbacks.put(resUri, cb);
            uploadImage(MediaPathResolver.resolve(getActivity(), resUri));
          }

          @Override
          public void cancel(Uri resUri) {
            if (uriToSubscriptions != null) {
              Disposable subscription = uriToSubscriptions.get(resUri);
              if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
              }
            }
          }
        });
  }

  /**
   * Builds one upload of one file into the images/article folder, with its MIME type taken from
   * the path. The Uri made here is the key for every callback lookup and for the stored
   * Disposable.
   */
  private void uploadImage(final String cropUrl) {
    final Uri cropUri = Uri.fromFile(new File(cropUrl));

    UploadFileToObs uploadFileToObs = new UploadFileToObs(2);
    uploadFileToObs.setFileFolderName("images/article");
    List<UploadBean> fileList = new ArrayList<>();
    fileList.add(new UploadBean(cropUrl, AppUtil.getImgMimeType(cropUrl)));
    // Progress may arrive off the main thread, so each update is posted with runOnUiThread before
    // reaching the editor's callback.
    uploadFileToObs.setProgress(
        new UploadFileToObs.ProgressListeners() {
          @Override
          public void onProgress(int progress) {
            runOnUiThread(
                () -> {
                  //进度回调
                  if (uriToCallbacks != null) {
                    UploadEngine.UploadCallback cb = uriToCallbacks.get(cropUri);
                    if (cb != null) {
                      cb.onProgress(cropUri, progress);
                    }
                  }
                });
          }
        });
    // The upload runs on the io scheduler and delivers results on the main thread, so the Observer
    // may touch the maps and the editor directly.
    uploadFileToObs
        .uploadFile(fileList, false)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new Observer() {
              // The Disposable is stored as soon as the subscription starts, which lets
              // UploadEngine.cancel and onDestroy stop an upload that is still running.
              @Override
              public void onSubscribe(Disposable disposable) {
                uriToSubscriptions.put(cropUri, disposable);
              }

              @Override
              public void onNext(Object lists) {
                handleUploaded((List<String>) lists);
              }

              // A null throwable is reported with a fixed message instead of its text. The failure
              // Uri is rebuilt from the same path, so it equals cropUri.
              @Override
              public void onError(Throwable e) {
                LogUtils.log("article_edit", e == null ? "上传出错" : e.getMessage());
                //上传失败
                if (uriToCallbacks != null) {
                  UploadEngine.UploadCallback cb = uriToCallbacks.get(cropUri);
                  if (cb != null) {
                    cb.onFailure(Uri.fromFile(new File(cropUrl)), e == null ? "上传出错" : e.getMessage());
                  }
                }
              }

              // The first returned string is taken as the image URL. An empty list calls no
              // callback, so the editor receives neither success nor failure. Width and height are
              // read from the local file and sent with the URL.
              public void handleUploaded(List<String> lists) {
                if (lists.size() > 0) {
                  //上传成功
                  String iamgUrl = lists.get(0);
                  LogUtils.log("article_edit", "suc: " + iamgUrl);
                  if (uriToCallbacks != null) {
                    UploadEngine.UploadCallback cb = uriToCallbacks.get(cropUri);
                    if (cb != null) {
                      int[] wh = AppUtil.getImageWidthHeight(cropUrl);
                      cb.onSuccess(cropUri, iamgUrl, wh[0], wh[1]);
                    }
                  }
                }
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Only picker results are handled; a null data Intent returns early. The first path in the
   * "media_result" list is inserted as a file Uri, and an empty path is skipped.
   */
  @Override
  protected void onActivityResult(
      int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data == null) {
      return;
    }

    if (requestCode == REQUEST_CODE_PICK) {
      List<String> resultList = data.getStringArrayListExtra("media_result");
      if (resultList.size() > 0) {
        String url = resultList.get(0);
        if (!TextUtils.isEmpty(url)) {
          mViewBind.mediaEditText.insertImage(Uri.fromFile(new File(url)));
          mViewBind.scrollView.postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  mViewBind.scrollView.scrollBy(0, getScrollOffset());
                }
              },
              200);
        }
      }
    }
  }

  /**
   * Order matters: mViewModel must be created before loadDraftList uses it, and draftLoader before
   * loadDraft. Loading a draft relies on draftId already set by initData.
   */
  @Override
  protected void initViewModel() {
    initDraftSaver();
    initDraftCountModel();
    loadDraftList();
    initDraftLoader();

    if (draftId > 0) {
      loadDraft(draftId);
    }
  }

  /**
   * The null check keeps onResume from failing if it runs before initViewModel has created the
   * model.
   */
  private void loadDraftList() {
    if (mViewModel != null) {
      mViewModel.getData();
    }
  }

  /**
   * An id of 0 or less is ignored, so a new article never triggers a load.
   */
  private void loadDraft(int draftId) {
    if (draftId > 0) {
      draftLoader.setDraftId(draftId);
      draftLoader.getData();
    }
  }

  /**
   * Refreshes the draft count each time the screen returns, for example after the draft list.
   */
  @Override
  protected void onResume() {
    super.onResume();
    loadDraftList();
  }

  /**
   * Only non-empty fields from the loaded draft are applied, so an empty title or body in the
   * draft leaves the current text as it is. Errors are ignored.
   */
  private void initDraftLoader() {
    draftLoader = new DraftLoader();
    draftLoader.attachView(
        new BasePresenterCallback() {
          @Override
          public void _onSuccess(Object data) {
            handleDraft((DraftBean) data);
          }

          public void handleDraft(DraftBean data) {
            if (data != null) {
              String title = data.getTitle();
              String content = data.getContent();
              if (!TextUtils.isEmpty(title)) {
                mViewBind.etTitle.setText(title);
                mViewBind.etTitle.setSelection(mViewBind.etTitle.getText().length());
              }

              if (!TextUtils.isEmpty(content)) {
                mViewBind.mediaEditText.setHtmlContent(content);
              }
            }
          }

          @Override
          public void _onError(int code, String msg) {}

          @Override
          public void _onStart() {}
        });
  }

  /**
   * Writes the total into the drafts label, for example 3 gives "草稿箱(3)". Errors leave the label
   * unchanged.
   */
  private void initDraftCountModel() {
    mViewModel = new DraftCountModel();
    mViewModel.attachView(
        new BasePresenterCallback() {
          @Override
          public void _onSuccess(Object data) {
            handleDraft((DraftBean) data);
          }

          public void handleDraft(DraftBean data) {
            if (data != null) {
              int total = data.getTotal();
              mViewBind.tvDrafts.setText(String.format(Locale.CHINA, "草稿箱(%d)", total));
            }
          }

          @Override
          public void _onError(int code, String msg) {

          }

          @Override
          public void _onStart() {}
        });
  }

  /**
   * After a save, the returned id replaces draftId, so the next save or publish passes that id.
   * The success toast appears even when no data comes back, and an error shows the server message.
   */
  private void initDraftSaver() {
    draftSaver = new DraftSaver();
    draftSaver.attachView(
        new BasePresenterCallback() {
          @Override
          public void _onSuccess(Object data) {
            handleDraft((DraftBean) data);
          }

          public void handleDraft(DraftBean data) {
            ToastUtils.show("草稿保存成功");
            if (data != null) {
              draftId = data.getId();
              int total = data.getTotal();
              mViewBind.tvDrafts.setText(String.format(Locale.CHINA, "草稿箱(%d)", total));
            }
          }

          @Override
          public void _onError(int code, String msg) {
            ToastUtils.show(msg);
          }

          @Override
          public void _onStart() {}
        });
  }

  /**
   * Detaches the saver and loader, hides the popup, disposes every upload still running and
   * empties both maps so no late callback reaches the editor. The sticky publish event is also
   * removed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (draftSaver != null) {
      draftSaver.detachView();
    }
    if (draftLoader != null) {
      draftLoader.detachView();
    }
    updatePopupVisibility(false);
    for (Disposable subscription : uriToSubscriptions.values()) {
      if (subscription != null && !subscription.isDisposed()) {
        subscription.dispose();
      }
    }
    uriToSubscriptions.clear();
    uriToCallbacks.clear();
    EventBus.getDefault().removeStickyEvent(PublishFullLayoutImageSuccessEvent.class);
  }

  /**
   * Handles only code 3, which carries a draft list. When the current draftId is not in that list
   * it is reset to 0, so later saves and publishes stop referring to it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void createAttentionConversation(EventMessage<List<DraftBean>> event) {
    if (event != null && event.getCode() == 3) {
      List<DraftBean> drafts = event.getData();
      boolean exist = false;
      for (DraftBean draft : drafts) {
        if (draft.getId() == draftId) {
          exist = true;
        }
      }

      if (!exist) {
        draftId = 0;
      }
    }
  }

  @Override
  public boolean isRegisteredEventBus() {
    return true;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // If the body is shorter than MIN_TEXT_LENGTH, the draft list opens at once. Otherwise a
      // dialog appears: OK tries to save and then opens the list, Cancel opens it without saving.
      // saveDraft validates first, so OK can still open the list without saving anything.
      case R.id.tv_drafts:
        boolean empty = mViewBind.mediaEditText.isContentTooShort(MIN_TEXT_LENGTH);
        if (empty) {
          DraftListActivity.startDraftList(getActivity(), circleInfo, topicInfo);
        } else {
          NiceDialog.init()
              .setLayoutId(R.layout.dialog_draft_tips)
              .setConvertListener(
                  new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                      holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                          saveDraft();
                          DraftListActivity.startDraftList(getActivity(), circleInfo, topicInfo);
                          dialog.dismissAllowingStateLoss();
                        }
                      });

                      holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                          DraftListActivity.startDraftList(getActivity(), circleInfo, topicInfo);
                          dialog.dismissAllowingStateLoss();
                        }
                      });
                    }
                  })
              .setMargin(41)
              .show(getSupportFragmentManager());
        }
        break;

      // Clicks within 1000 ms of the last one are dropped. After validation, the title, HTML,
      // plain text, draftId, circle and topic are passed to the publish screen.
      case R.id.tv_next:
        if (ClickUtils.isFastClick(1 * 1000)) {
          return;
        }
        EventTracker.track("article_next", EventParams.create(""));
        if (validateInput()) {
          String title = mViewBind.etTitle.getText().toString();
          String htmlContent = mViewBind.mediaEditText.getHtmlContent();
          String text = mViewBind.mediaEditText.getContentText();

          LongArticlePublishActivity.start(
              getActivity(), title, htmlContent, text, draftId, circleInfo, topicInfo);
        }
        break;

      case R.id.tv_back:
        onBackPressed();
        break;

      case R.id.tv_save_draft:
        saveDraft();
        break;
    }
  }

  /**
   * Validation runs before anything is sent. save gets the current draftId, title and HTML, and
   * getData is then called, the same call loadDraft makes after setDraftId.
   */
  private void saveDraft() {
    if (draftSaver != null) {
      String title = mViewBind.etTitle.getText().toString();
      String htmlContent = mViewBind.mediaEditText.getHtmlContent();
      if (validateInput()) {
        draftSaver.save(draftId, title, htmlContent);
        draftSaver.getData();
      }
    }
  }

  /**
   * Checks run in order and stop at the first failure, so only one toast appears. A trimmed title
   * of "abcd" has length 4, which is below 5 and fails. Then the body must reach MIN_TEXT_LENGTH,
   * and no image may have a failed upload.
   */
  private boolean validateInput() {
    String title = mViewBind.etTitle.getText().toString().trim();
    if (TextUtils.isEmpty(title)) {
      ToastUtils.show("请输入标题");
      return false;
    } else if (title.length() < MIN_TEXT_LENGTH) {
      ToastUtils.show(String.format(Locale.CHINA, "标题最少%d个字", MIN_TEXT_LENGTH));
      return false;
    }

    boolean tooShort = mViewBind.mediaEditText.isContentTooShort(MIN_TEXT_LENGTH);
    if (tooShort) {
      ToastUtils.show(String.format(Locale.CHINA, "内容至少输入%d个字", MIN_TEXT_LENGTH));
      return false;
    }

    boolean uploadFailed = mViewBind.mediaEditText.hasFailedUpload();
    if (uploadFailed) {
      ToastUtils.show("有图片上传失败，请重传");
      return false;
    }

    return true;
  }

  /**
   * Picker thumbnails load through Glide with a gray placeholder and error color, resized to 300
   * by 600. The config allows one image only and hides the camera.
   */
  private void openMediaPicker() {
    MediaImagLoader imagLoader =
        new MediaImagLoader() {
          @Override
          public void displayImage(Context context, String path, ImageView imageView) {
            Log.d("MediaImagLoader", "path:" + path);
            Glide.with(context)
                .load(path)
                .apply(new RequestOptions().error(R.color.common_gray_bg) .placeholder(R.color.common_gray_bg).override(300, 600))
                .into(imageView);
          }
        };

    MediaPickerConfig.Builder builder =
        new MediaPickerConfig.Builder(this, imagLoader);
    builder.setMediaType(0);
    builder.setSingleSelect(true);
    builder.setMaxCount(1);
    builder.setTitle("选择图片");
    builder.setShowCamera(false);
    builder.setBackIcon(R.mipmap.common_ic_back);
    builder.setTitleColor(R.color.common_white);
    builder.setButtonColor(R.color.mp_header_background);
    builder.setThemeStyle(R.color.mp_accent_color);
    MediaPickerConfig config = builder.build();
    // The storage permission is checked again here, even when openCropOrPicker has just requested
    // it.
    if (DeviceUtil2.needRequestPermission()) {
      PermissionHelper.requestStoragePermission(
          getActivity(),
          new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
              MediaPickerActivity.start(getActivity(), config, REQUEST_CODE_PICK, () -> {
                return true;
              });
            }
          });
    } else {
      MediaPickerActivity.start(this, config, REQUEST_CODE_PICK, () -> {
        return true;
      });
    }
  }

  /**
   * Asks for storage permission when the device needs it, and opens the crop screen or the picker
   * only after it is granted. The toolbar always passes false, so the picker is opened.
   */
  private void openCropOrPicker(boolean isCrop) {
    if (DeviceUtil2.needRequestPermission()) {
      PermissionHelper.requestStoragePermission(
          getActivity(),
          new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
              if (isCrop) {
                CropActivity.startCrop(getActivity(), REQUEST_CODE_CROP, 1, 1, 11);
              } else {
                openMediaPicker();
              }
            }
          });
    } else {
      if (isCrop) {
        CropActivity.startCrop(getActivity(), REQUEST_CODE_CROP, 1, 1, 11);
      } else {
        openMediaPicker();
      }
    }
  }
}
