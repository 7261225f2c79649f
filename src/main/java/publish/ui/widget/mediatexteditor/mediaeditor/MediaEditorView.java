/*
 * Keeps a scrollable vertical list of editable rows: plain paragraphs (MediaEditText), titles
 * (EditTitleText) and image rows (MediaImageLayout). It turns caret actions into row insertions,
 * splits and merges. A shared focus listener stores the last focused text row in focusedEditText;
 * insertImage, the title and line insertions and the style toggles all act on that row and do
 * nothing while it is null. setHtmlContent rebuilds the rows from jsoup-parsed HTML, and
 * getHtmlContent writes them back out. Each image row gets the UploadEngine and ImageLoader held
 * at the moment it is created, so both setters must run before images are added.
 */
package publish.ui.widget.mediatexteditor.mediaeditor;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.valmevik.lordador.R;

import talvilia.lib.utils.ChatRoomIdUtil;

import talvilia.lib.utils.LogUtils;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import publish.main.util.TypeHandlerLookup;
import publish.main.util.FilePathResolver;
import publish.main.util.HtmlEscaper;
import publish.main.mvp.ui.mediatexteditor.effect.MediaEditText;
import publish.main.mvp.ui.mediatexteditor.effect.EditorSpan;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.EditImageView;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.EditTitleText;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.ImageLoader;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.ImageSizeUtil;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.LineFeedWatcher;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.MediaImageLayout;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.UploadEngine;

/**
 * 普通性文本和图文混排编辑器
 */
public class MediaEditorView extends ScrollView {
    /**
     * Vertical LinearLayout holding every row. Positions in this layout are the indexes that every
     * add and split method works with.
     */
    private LinearLayout container;

    private UploadEngine uploadEngine;
    private LayoutInflater inflater;
    
    private ImageLoader imageLoader;

    /**
     * External selection callback. It is only reached through selectionChangedListener, so it may
     * be set at any time or left null.
     */
    private MediaEditText.SelectionChangeListener selectChangeListener;

    private MediaEditText.LineFeedListener lineFeedReturnListener;

    /**
     * Last text row (paragraph or title) that gained focus. It is cleared by setHtmlContent, and
     * it is reassigned whenever an insertion creates a row that should take the caret.
     */
    private EditText focusedEditText;

    private View.OnKeyListener keyListener;
    private View.OnClickListener clickListener;
    private OnFocusChangeListener focusListener;

    public MediaEditorView(Context context) {
        this(context, null);
    }

    public MediaEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Padding comes from the view's own styled attributes but is applied to the inner
        // container, so it scrolls along with the content.
        TypedArray value = context.obtainStyledAttributes(attrs,
                R.styleable.bf);
        // 设置padding（属性下标：4左、5右、6上、7下）
        int paddingLeft = value
                .getDimensionPixelSize(4, 0);
        int paddingRight = value.getDimensionPixelSize(5, 0);
        int paddingTop = value.getDimensionPixelSize(6, 0);
        int paddingBottom = value.getDimensionPixelSize(7, 0);

        value.recycle();
        inflater = LayoutInflater.from(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        setupTransitions();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        container.setPadding(paddingLeft, paddingTop, paddingRight,
                paddingBottom);
        addView(container, params);
        // Shared by all paragraph and title rows. It returns false in both branches, so the delete
        // key still reaches the EditText's normal handling after the merge check.
        keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                 if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                 && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                 // 现在支持最普遍的场景，文本+图片+标题
                 EditText editText = (EditText) view;
                 mergeWithPrevious(editText);
                 return false;
                 }
                return false;
            }
        };
        // Set on each image row's close view. It removes the row only when the view's parent
        // really is a MediaImageLayout.
        clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout imageLayout = (RelativeLayout) view
                        .getParent();
                if (imageLayout instanceof MediaImageLayout) {

                    removeImageLayout(imageLayout);
                }
            }
        };

        // Only gaining focus updates focusedEditText. Losing focus leaves the last row in place,
        // so toolbar actions still target it after the keyboard focus moves elsewhere.
        focusListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    focusedEditText = (EditText) view;
                }
            }
        };
        // The editor starts with one empty paragraph. focusedEditText stays null until that row
        // actually takes focus.
        addParagraph(0, "");
    }

    public void setUploadEngine(UploadEngine uploadEngine){
		this.uploadEngine = uploadEngine;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * 设置布局动画
     */
    private void setupTransitions() {
        LayoutTransition lt = new LayoutTransition();
        // Rows animate over 300 ms when they are added or removed.
        lt.setDuration(300);
        container.setLayoutTransition(lt);
    }
    
    /**
     * Joins the trimmed text of paragraphs and titles, ignoring image rows. For example, rows "ab
     * " and " c" give "abc", so a lengthNum of 5 returns true and a lengthNum of 3 returns false.
     */
    public boolean isTextShorterThan(int lengthNum){

        final int containerSize = container.getChildCount();

        StringBuilder content = new StringBuilder();

        for (int i = 0; i != containerSize; i++) {
            View child = container.getChildAt(i);
            if (child instanceof MediaEditText) {
                Editable text = ((MediaEditText) child).getText();
                if (text != null) {
                    String item = text.toString().trim();
                    if (!TextUtils.isEmpty(item)) {
                        content.append(item);
                    }
                }
            }else if(child instanceof EditTitleText) {
                Editable text = ((EditTitleText) child).getText();
                if (text != null) {
                    String item = text.toString().trim();
                    if (!TextUtils.isEmpty(item)) {
                        content.append(item);
                    }
                }
            }
        }
        String cs = content.toString();
        if (TextUtils.isEmpty(cs) || cs.length() < lengthNum) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Acts only when the caret is at position 0. A backspace there either deletes the image row
     * just above or folds this row's text into the text row above.
     */
    private void mergeWithPrevious(EditText editText) {

        if (editText.getSelectionStart() == 0) {

            int index = container.indexOfChild(editText);


            // 删除第一行，第一个是文本框，则直接返回，不再处理
            if (index == 0
                    && editText instanceof MediaEditText) {
                return;
            }

            // For a title at index 0 this asks for index -1; ViewGroup.getChildAt returns null
            // then, so the null check below ends the method.
            View preView = container.getChildAt(index - 1);

            if (preView != null) {
                //前一个是图片,删除图片
                if (preView instanceof MediaImageLayout) {
                    removeImageLayout(preView);
                } else if (preView instanceof EditText) {
                    // 说明是两个MediaEditText 需要进行组合
                    Editable editableText = editText.getText();

                    // The current row is removed before its text is appended. The caret then goes
                    // to the old length of the previous row: previous "abc" plus current "de"
                    // gives "abcde" with the caret at 3.
                    EditText preEditText = (EditText) preView;

                    // 删除当前的MediaEditText
                    container.removeView(editText);

                    // 组合文字
                    int length = preEditText.length();

                    preEditText.getText().append(editableText);

                    // 重新设置光标的位置
                    preEditText.setSelection(length);
                    preEditText.requestFocus();

                    // 当前Focused处理
                    focusedEditText = preEditText;
                }
            }
        }
    }

    /**
     * The upload is cancelled before the row is detached, so a finished or failed upload does not
     * report back to a row that is no longer shown.
     */
    private void removeImageLayout(View preView) {

        // 将图片标记为删除 ，并且释放监听
        EditImageView editImageView = (EditImageView) preView.findViewById(R.id.edit_imageView);
        editImageView.cancelUpload();
        container.removeView(preView);
    }

    /**
     * Walks every image row and restarts the upload of each one whose isUploaded() is false. Rows
     * that are already uploaded are left alone.
     */
    public void retryFailedImages(){
        final int containerSize = container.getChildCount();
        for (int i = 0; i < containerSize; i++) {
            View view = container.getChildAt(i);
            if(view instanceof MediaImageLayout){
                EditImageView editImageView = (EditImageView) view.findViewById(R.id.edit_imageView);
                if(!editImageView.isUploaded()){
                    editImageView.reupload();
                }
            }
        }
    }

    /**
     * Lets callers block publishing while any image row still reports isUploaded() as false.
     */
    public boolean hasUnloadedImage(){
        final int containerSize = container.getChildCount();
        for (int i = 0; i < containerSize; i++) {
            View view = container.getChildAt(i);
            if(view instanceof MediaImageLayout){
                // 检查每一张图片
                EditImageView editImageView = (EditImageView) view.findViewById(R.id.edit_imageView);
                // Returns true on the first image row not yet uploaded.
                if(!editImageView.isUploaded()){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 解析转化的html文本
     */
    public void setHtmlContent(String htmlContent) {
        // eg:<p><strong>weq<em></em></strong></p><p>qwr</p><p><em>erq</em></p>
        if (htmlContent == null) {
            return;
        }
        // Only the body's direct child nodes become rows. Nested markup inside a <p> or <h1>/<h2>
        // is handed to Html.fromHtml as spans.
        List<Node> ps = org.jsoup.Jsoup.parse(htmlContent).body().childNodes();

        // Null or empty markup leaves the current rows untouched. Clearing happens only once there
        // is at least one node to build from.
        if (ps == null || ps.isEmpty()) {
            return;
        }
        container.removeAllViews();
        focusedEditText = null;
        final int size = ps.size();
        // Each node adds exactly one row, so the loop index i always equals the current child
        // count and is a valid insertion index.
        for (int i = 0; i != size; i++) {
            final Node item = ps.get(i);
            String nodeName = item.nodeName();
            if (nodeName.equalsIgnoreCase("p")) {
                Element element = (Element) item;
                String html = element.html();
                CharSequence span = Html.fromHtml(html);
                addParagraph(i, span);
            }else if (nodeName.equalsIgnoreCase("h1")) {
                Element element = (Element) item;
                String html = element.html();
                addTitle(1, i, Html.fromHtml(html));
            }else if (nodeName.equalsIgnoreCase("h2")) {
                Element element = (Element) item;
                String html = element.html();
                addTitle(2, i, Html.fromHtml(html));
            }else if (nodeName.equalsIgnoreCase("img")) {

                // Missing or non-positive width or height passes null as the size, so the image
                // view receives no preset dimensions.
                String widthStr = item.attr("width");
                String heightStr = item.attr("height");
                String src = item.attr("src");

                Uri uri = Uri.parse(src);
                int width = (int) ChatRoomIdUtil.parseNumber(widthStr);
                int height = (int) ChatRoomIdUtil.parseNumber(heightStr);

                if(width <= 0 || height <= 0){
                    addImageView(i,uri,null);
                }else{
                    addImageView(i, uri, new int[]{width, height});
                }
            }else{
                // 如果是未知的格式，按照普通段落处理
                String content = item.outerHtml();
                addParagraph(i,content);
            }
        }
        // 如果最后一个是图片
        View childAt = container.getChildAt(size - 1);
        if(childAt instanceof MediaImageLayout){
            //添加一个段落行，便于输入
            addParagraph(size,"");
        }
    }

    /**
     * Inserts an image at the caret of the focused row. No focused row means nothing happens.
     */
    public void insertImage(Uri uri){
        //处理focusedEditText是否为空
        if(focusedEditText == null){
            return;
        }

        CharSequence childText = focusedEditText.getText();
        int focusedStart = focusedEditText.getSelectionStart();
        int focusedIndex = container.indexOfChild(focusedEditText);

        int length = childText.length();
        //0、在最前面添加图片
        if(focusedStart == 0){
            addImageView(focusedIndex, uri, null);
        }
        //1、在最后面添加图片
        else if(focusedStart == length){
            // Caret at the end: the image goes directly after the row, and a new empty paragraph
            // after the image takes the focus.
            addImageView(focusedIndex+1, uri, null);
            focusedEditText = addParagraph(focusedIndex + 2, "");
            focusedEditText.requestFocus();
        }
        //2、在中间添加图片
        else{
            //标题不能在中间添加新的一行
            if (focusedEditText.getId() == R.id.edit_title) {
                addImageView(focusedIndex + 1, uri, null);
                focusedEditText = addParagraph(focusedIndex + 2, "");
                focusedEditText.requestFocus();
                return;
            }
            //把后面的字符去掉
            CharSequence chars = childText.subSequence(0, focusedStart);
            focusedEditText.setText(chars);

            //把后面的字符添加到起始
            CharSequence backChars = childText.subSequence(focusedStart,length);


            focusedEditText = addParagraph(focusedIndex + 1, backChars);
            addImageView(focusedIndex + 1, uri, null);

            focusedEditText.requestFocus();
        }
    }

    /**
     * 在光标处插入标题
     * @param level 标题样式
     */

    public void deleteCurrentLineAt(int level){

        if(focusedEditText == null){
            return;
        }

        // 标题中不再插入标题
        if (focusedEditText.getId() == R.id.edit_title) {
            return;
        }

        CharSequence childText = focusedEditText.getText();
        int focusedStart = focusedEditText.getSelectionStart();
        int focusedIndex = container.indexOfChild(focusedEditText);

        int length = childText.length();
        //0、在最前面分割
        if(focusedStart == 0){
            //直接在当前行添加一个标题，不用分割
            focusedEditText = addTitle(level, focusedIndex, "");

        }
        //1、在最后面分割
        else if(focusedStart == length){

            focusedEditText = addTitle(level, focusedIndex + 1, "");
        }
        //2、在中间分割
        else{
            //标题不能在中间添加新的一行
            if (focusedEditText.getId() == R.id.edit_title) {
                focusedEditText = addTitle(level, focusedIndex + 1, "");
            } else {
                //把后面的字符去掉
                CharSequence frontChars = childText.subSequence(0, focusedStart);
                focusedEditText.setText(frontChars);

                focusedEditText = addTitle(level ,focusedIndex + 1, "");
                //把后面的字符添加到起始
                CharSequence backChars = childText.subSequence(focusedStart,length);

                addParagraph(focusedIndex + 2, backChars);
            }
        }

        focusedEditText.requestFocus();
    }

    /**
     * Inserts an empty paragraph at the caret and gives it focus. It follows the same three caret
     * cases as the title insertion, but titles are allowed here.
     */
    public void deleteCurrentLine(){

        if(focusedEditText == null){
            return;
        }
        CharSequence childText = focusedEditText.getText();
        int focusedStart = focusedEditText.getSelectionStart();
        int focusedIndex = container.indexOfChild(focusedEditText);

        int length = childText.length();
        //0、在最前面分割
        if(focusedStart == 0){
            //直接在当前行添加一个空行
            focusedEditText = addParagraph(focusedIndex, "");
        }
        //1、在最后面分割
        else if(focusedStart == length){

            focusedEditText = addParagraph(focusedIndex + 1, "");
        }
        //2、在中间分割
        else{
            //原标题或者空行不能在中间添加新的一行
            if (focusedEditText.getId() == R.id.edit_title) {
                // A focused title is not split. The empty paragraph simply goes after it.
                focusedEditText = addParagraph(focusedIndex + 1, "");
            } else {
                //把后面的字符去掉
                CharSequence frontChars = childText.subSequence(0, focusedStart);
                focusedEditText.setText(frontChars);

                focusedEditText = addParagraph(focusedIndex + 1, "");
                //把后面的字符添加到起始
                CharSequence backChars = childText.subSequence(focusedStart,length);

                addParagraph(focusedIndex + 2, backChars);
            }
        }

        focusedEditText.requestFocus();
    }
    
    /**
     * 光标是否在文本中间
     */
    private boolean isCaretInMiddle(){
        CharSequence childText = focusedEditText.getText();
        int focusedStart = focusedEditText.getSelectionStart();
        int focusedIndex = container.indexOfChild(focusedEditText);

        int length = childText.length();
        //0、在最前面分割
        if(focusedStart == 0){
            return false;
        }else if(focusedStart == length){
            return false;
        }else{
            return true;
        }
    }
    
    /**
     * Applies or removes FIRST_STYLE on the focused paragraph and returns false when nothing was
     * changed. Titles and a null focus are rejected by the instanceof check.
     */
    public boolean toggleBold(boolean check){

        LogUtils.log("MediaEditor", "toggleBOLD "+check);
        if (!(focusedEditText instanceof MediaEditText)) {
            return false;
        }
        boolean boldEnabled = ((MediaEditText) focusedEditText).hasStyle(MediaEditText.SECOND_STYLE);
        //光标在中间且已有删除线时不处理
        if(check && isCaretInMiddle() && boldEnabled){
            return false;
        }
        ((MediaEditText) focusedEditText).setStyle(MediaEditText.FIRST_STYLE, check);
        return true;
    }

    /**
     * Mirror of toggleBold: it sets SECOND_STYLE and refuses to enable it mid-text while
     * FIRST_STYLE is active.
     */
    public boolean toggleStrikeThrough(boolean check){


        LogUtils.log("MediaEditor", "toggleDelete "+check);
        if (!(focusedEditText instanceof MediaEditText)){
            return false;
        }
        boolean deleteEnabled = ((MediaEditText) focusedEditText).hasStyle(MediaEditText.FIRST_STYLE);
        //光标在中间且已加粗时不处理
        if(check && isCaretInMiddle() && deleteEnabled){
            return false;
        }
        ((MediaEditText) focusedEditText).setStyle(MediaEditText.SECOND_STYLE, check);
        return true;
    }

    /**
     * Serializes the rows in order. Each non-empty paragraph is escaped and wrapped in a <p> with
     * a fixed inline font style, while empty paragraphs are dropped. Each image row contributes
     * its own getHtml() output unconditionally, and titles contribute their own HTML when it is
     * non-empty.
     */
    public String getHtmlContent() {
        StringBuilder content = new StringBuilder();

        final int count = container.getChildCount();

        HtmlEscaper formatter = new HtmlEscaper(new TypeHandlerLookup());
        for (int i = 0; i != count; i++) {
            View child = container.getChildAt(i);
            if (child instanceof MediaEditText) {
                Editable text = ((MediaEditText) child).getText();
                if (text != null && !TextUtils.isEmpty(text.toString())) {
                    String item = formatter.escape(text);
                    content.append(String.format("<p><font style=\"font-size:15;color:#2B262F\">%s</font></p>",
                            item));
                }
            } else if (child instanceof MediaImageLayout) {
                EditImageView imageView = (EditImageView) child.findViewById(R.id.edit_imageView);
                String html = imageView.getHtml();
                content.append(html);
            } else if (child instanceof EditTitleText) {
                String item = ((EditTitleText) child).getHtml();
                if (!TextUtils.isEmpty(item)) {
                    content.append(item);
                }
            }
        }
        return content.toString();
    }

    /**
     * 获取当前文本内容，将所有段落和标题的文本拼接，用于计算字数
     */
    public String getContentText() {
        StringBuilder content = new StringBuilder();

        final int count = container.getChildCount();

        for (int i = 0; i != count; i++) {
            View child = container.getChildAt(i);
            if (child instanceof MediaEditText) {
                Editable text = ((MediaEditText) child).getText();
                if (text != null) {
                    content.append(text.toString());
                }
            }else if(child instanceof EditTitleText) {
                Editable text = ((EditTitleText) child).getText();
                if (text != null) {
                    content.append(text.toString());
                }
            }
        }

        return content.toString();
    }

    /**
     * Registered on every paragraph. It forwards selection changes and their spans to the outside
     * listener only when one is set, so paragraphs can be created before a listener exists.
     */
    private final MediaEditText.SelectionChangeListener selectionChangedListener = new MediaEditText.SelectionChangeListener() {
        @Override
        public void onSelectionChanged(int selStart, int selEnd, List<EditorSpan<?>> items) {
            if(selectChangeListener != null){
                selectChangeListener.onSelectionChanged(selStart, selEnd, items);
            }
        }
    };

    /**
     * Passed to every LineFeedWatcher and forwards line-feed notifications to the outside listener
     * when one is set.
     */
    private final MediaEditText.LineFeedListener contentChangedListener = new MediaEditText.LineFeedListener() {
        @Override
        public void onLineFeed() {
            if(lineFeedReturnListener != null){
                lineFeedReturnListener.onLineFeed(); 
            }
        }
    };

    // 换行回车监听
    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

            // Reports a line feed for the Send or Done IME actions, or for an Enter key-down. It
            // returns false so the default editor action still runs.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                    && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                if(lineFeedReturnListener != null){
                    lineFeedReturnListener.onLineFeed(); 
                }
            }

            return false;
        }
    };

    public void setOnSelectChangeListener(MediaEditText.SelectionChangeListener listener) {
        this.selectChangeListener = listener;
    }

    public void setOnLineFeedReturnListener(MediaEditText.LineFeedListener listener){
        this.lineFeedReturnListener = listener;
    }

    /**
     * Creates a fully wired paragraph and inserts it at the index, which must lie between 0 and
     * the current child count. The new row is returned so callers can move focus to it.
     */
    private MediaEditText addParagraph(int index, CharSequence text) {
        MediaEditText paragraph = createParagraphView();
        paragraph.setText(text);
        container.addView(paragraph, index);
        return paragraph;
    }

    /**
     * Builds an image row, hands it the current loader and upload engine, and inserts it at the
     * index. The row's reload link restarts every failed image in the editor, not just this one.
     */
    private void addImageView(final int index, Uri uri, int[] wh) {

        RelativeLayout imageLayout = createImageView();
        final EditImageView imageView = (EditImageView) imageLayout.findViewById(R.id.edit_imageView);
        final TextView reloadTextView = (TextView)imageLayout.findViewById(R.id.tv_reload);
        final TextView tipsTextView = (TextView)imageLayout.findViewById(R.id.tv_tips);

        imageView.setImageLoader(imageLoader);
        imageView.setUploadEngine(uploadEngine);
        imageView.setImage(uri, wh);
        imageView.setInDex(index);
        reloadTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                retryFailedImages();
            }
        });
        // The reload link is hidden after a successful upload and shown after a failed one.
        imageView.setUploadListener(new EditImageView.UploadListener() {
            @Override
            public void onUploadSuccess() {
                reloadTextView.setVisibility(View.GONE);
            }

            @Override
            public void onUploadFailure() {
                reloadTextView.setVisibility(View.VISIBLE);
            }
        });

        updateImageTag(tipsTextView, uri);
        container.addView(imageLayout, index);
    }
    
    /**
     * Shows "GIF" when the resolved path contains ".gif". For supported images, a height/width
     * ratio above 2 replaces that tag with the long-image label: 400×1000 gives 2.5 and is tagged,
     * while 500×1000 gives exactly 2 and is not.
     */
    private void updateImageTag(TextView tagTextView, Uri uri) {

        String path = FilePathResolver.getPath(getContext(), uri);

        if(!TextUtils.isEmpty(path) && path.contains(".gif")){
            tagTextView.setText("GIF");
            tagTextView.setVisibility(VISIBLE);
        }else{
            tagTextView.setVisibility(GONE);
        }

        if(ImageSizeUtil.isSupported(uri))
        {
            int[] imageSize = ImageSizeUtil.getSize(getContext(), uri);
            float ratio = imageSize[1] / (float) imageSize[0];
            if (ratio > 2)
            {
                tagTextView.setText("长图");
                tagTextView.setVisibility(VISIBLE);
            }else if(TextUtils.isEmpty(path) || !path.contains(".gif")){
                tagTextView.setVisibility(GONE);
            }
        }
    }

    /**
     * Inserts a title row of the given level at the index and returns it so callers can focus it.
     */
    private EditText addTitle(int style,int index, CharSequence text) {
        EditTitleText titleView = createTitleView();

        titleView.setText(text);
        titleView.setLevel(style);

        container.addView(titleView, index);
        return titleView;
    }

    /**
     * Title rows get the delete and focus listeners and a LineFeedWatcher but no selection
     * listener, so style-toolbar selection callbacks come only from paragraphs.
     */
    private EditTitleText createTitleView() {

        EditTitleText titleView = (EditTitleText) inflater.inflate(R.layout.m_editor_title_edittext,
                MediaEditorView.this, false);
        titleView.setOnKeyListener(keyListener);
        titleView.setOnFocusChangeListener(focusListener);

        titleView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Consuming the Enter key keeps a title on a single line.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    //拦截键盘回车，标题不换行
                    return true;
                }
                return false;
            }
        });

        titleView.addTextChangedListener(new LineFeedWatcher(titleView,contentChangedListener));

        return titleView;
    }

    /**
     * Paragraph rows are wired with all four listeners. This is what lets them report selections,
     * line feeds and backspace merges, and become focusedEditText.
     */
    private MediaEditText createParagraphView() {

        MediaEditText paragraphView = (MediaEditText) inflater.inflate(
                R.layout.m_editor_paragraph, MediaEditorView.this, false);
        paragraphView.setOnSelectionChangedListener(selectionChangedListener);
        paragraphView.addTextChangedListener(new LineFeedWatcher(paragraphView, contentChangedListener));
        paragraphView.setOnKeyListener(keyListener);
        paragraphView.setOnFocusChangeListener(focusListener);

        return paragraphView;
    }

    private RelativeLayout createImageView() {
        RelativeLayout imageLayout = (RelativeLayout) inflater.inflate(R.layout.m_editor_imageview,
                MediaEditorView.this, false);
        // 图片点击删除监听事件
        View closeView = imageLayout.findViewById(R.id.image_close);
        // The close view is also given the row's tag, but removal itself relies on clickListener
        // finding the row through getParent().
        closeView.setTag(imageLayout.getTag());
        closeView.setOnClickListener(clickListener);
        return imageLayout;
    }
}
