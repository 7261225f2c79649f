/*
 * A scrollable editor whose content is a vertical column of blocks: paragraph edits, title edits
 * and image layouts, kept in document order. focusedEdit remembers the last edit that gained
 * focus, and the insert methods split its text at the cursor to place new blocks around it.
 * Listeners built once in the constructor are shared by every block: they merge edits on
 * backspace, delete images and track focus. Forwarders pass line-feed and selection events on to
 * the outside listeners. The content is written out as HTML by getHtmlContent, or rebuilt from
 * HTML with jsoup by setHtmlContent.
 */
package publish.main.mvp.ui.mediatexteditor.mediaeditor;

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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelletia.library.custom.TypeConversionUtil;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import publish.main.R;
import publish.main.util.FilePathResolver;
import publish.main.util.HtmlEscaper;
import publish.main.util.TypeHandlerLookup;
import publish.main.mvp.ui.mediatexteditor.effect.EditorSpan;
import publish.main.mvp.ui.mediatexteditor.effect.MediaEditText;

public class MediaEditorView extends ScrollView {

    /**
     * Each image view receives this engine and the image loader when addImage creates it, so a
     * later setter call reaches only images added afterwards.
     */
    private UploadEngine uploadEngine;
    private ImageLoader imageLoader;
    /**
     * The index arithmetic in the insert methods relies on child order here matching document
     * order.
     */
    private LinearLayout container;

    // keep focused edit
    private EditText focusedEdit;

    /**
     * These three listeners are created once in the constructor and attached to every paragraph
     * and title the view creates.
     */
    private View.OnKeyListener keyListener;
    private View.OnClickListener clickListener;
    private View.OnFocusChangeListener focusListener;

    /**
     * These may stay null. Blocks register the forwarder fields rather than these listeners, so a
     * listener set after construction still reaches the initial paragraph.
     */
    private MediaEditText.LineFeedListener lineFeedListener;
    private MediaEditText.SelectionChangeListener selectChangeListener;

    private LayoutInflater inflater;


    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setUploadEngine(UploadEngine uploadEngine) {
        this.uploadEngine = uploadEngine;
    }

    public void setOnLineFeedReturnListener(MediaEditText.LineFeedListener listener) {
        lineFeedListener = listener;
    }

    public void setOnSelectChangeListener(MediaEditText.SelectionChangeListener listener) {
        selectChangeListener = listener;
    }

    public MediaEditorView(Context context) {
        this(context, null);
    }

    public MediaEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Padding comes from four styleable attributes, each defaulting to 0, and is applied to the
     * inner column rather than to the ScrollView itself.
     */
    public MediaEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediaEditorView);
        int paddingLeft = typedArray.getDimensionPixelSize(R.styleable.MediaEditorView_rich_paddingLeft, 0);
        int paddingRight = typedArray.getDimensionPixelSize(R.styleable.MediaEditorView_rich_paddingRight, 0);
        int paddingTop = typedArray.getDimensionPixelSize(R.styleable.MediaEditorView_rich_paddingTop, 0);
        int paddingBottom = typedArray.getDimensionPixelSize(R.styleable.MediaEditorView_rich_paddingBottom, 0);
        typedArray.recycle();

        inflater = LayoutInflater.from(context);


        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        setupLayoutTransition();

        // The width matches the parent and the height wraps the content, so the column can grow
        // taller than the ScrollView and be scrolled.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


        container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        addView(container, params);

        // It returns false so the edit still handles every key itself. handleBackspace only acts
        // when the cursor is at the start, where the edit has nothing of its own to delete.
        keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // if press backspace key
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        EditText editText = (EditText) v;
                        handleBackspace(editText);
                    }
                }
                return false;
            }
        };

        // This is attached to each image's close button, and it relies on that button's direct
        // parent being the MediaImageLayout.
        clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // when press delete button
                RelativeLayout parentView = (RelativeLayout) v.getParent();
                if (parentView instanceof MediaImageLayout) {
                    removeImageLayout(parentView);
                }
            }
        };

        // Only focus gains are recorded. Losing focus leaves focusedEdit pointing at the last
        // edit, so toolbar actions taken after focus has moved elsewhere still use that edit.
        focusListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedEdit = (EditText) v;
                }
            }
        };

        // The editor starts with one empty paragraph. focusedEdit stays null, and the insert
        // methods do nothing, until some block gains focus.
        addParagraph(0, "");
    }

    // add title view: <h1></h1> <h2></h2>, return itself.
    private EditText addTitle(int imageLevel, int index, CharSequence text) {
        EditTitleText titleEditText = createTitleText();
        titleEditText.setText(text);
        titleEditText.setLevel(imageLevel);
        container.addView(titleEditText, index);
        return titleEditText;
    }

    // add image layout, which contains image view and a reload button.
    private void addImage(int index, Uri uri, int[] wh) {
        // wh is null when the size is unknown, or {width, height} when it comes from parsed HTML.
        // The loader and engine must already be set before this runs.
        RelativeLayout layout = createImageLayout();
        final EditImageView editImageView = (EditImageView) layout.findViewById(R.id.edit_imageView);
        final TextView tvUpload = (TextView) layout.findViewById(R.id.tv_reload);
        final TextView tvTips = (TextView) layout.findViewById(R.id.tv_tips);

        editImageView.setImageLoader(imageLoader);
        editImageView.setUploadEngine(uploadEngine);
        editImageView.setImage(uri, wh);
        editImageView.setInDex(index);

        // The retry button re-uploads every image that is not yet uploaded, not only this one.
        tvUpload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // retry upload
                retryFailedImages();
            }
        });

        // add listeners to watch image upload status
        editImageView.setUploadListener(new EditImageView.UploadListener() {
            @Override
            public void onUploadSuccess() {
                // upload succeed
                tvUpload.setVisibility(View.GONE);
            }

            @Override
            public void onUploadFailure() {
                tvUpload.setVisibility(View.VISIBLE);
            }
        });

        bindImageTip(tvTips, uri);
        container.addView(layout, index);
    }

    // add paragraph, return itself.
    private MediaEditText addParagraph(int index, CharSequence text) {
        MediaEditText paragraphEdit = createParagraph();
        paragraphEdit.setText(text);
        container.addView(paragraphEdit, index);
        return paragraphEdit;
    }

    private EditTitleText createTitleText() {
        // The view is inflated with attachToRoot set to false, so the layout params from the XML
        // are applied without attaching the view to the ScrollView; the caller then adds it to the
        // column.
        EditTitleText titleEditText = (EditTitleText) inflater.inflate(R.layout.m_editor_title_edittext, this, false);
        titleEditText.setOnKeyListener(keyListener);
        titleEditText.setOnFocusChangeListener(focusListener);

        // Consuming Enter key events here keeps a title from taking a line break.
        titleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // swallow the enter key so the title stays on one line
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }

                return false;
            }
        });

        titleEditText.addTextChangedListener(new LineFeedWatcher(titleEditText, lineFeedForwarder));
        return titleEditText;
    }


    // create an image layout, including delete button
    private RelativeLayout createImageLayout() {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.m_editor_imageview, this, false);
        View closeView = layout.findViewById(R.id.image_close);
        closeView.setTag(layout.getTag());
        // The click listener finds the image block through getParent(), so the close view has to
        // stay a direct child of the inflated layout.
        closeView.setOnClickListener(clickListener);

        return layout;
    }

    // create paragraph edit view
    private MediaEditText createParagraph() {
        MediaEditText paragraphEdit = (MediaEditText) inflater.inflate(R.layout.m_editor_paragraph, this, false);

        paragraphEdit.setOnSelectionChangedListener(selectionChangeForwarder);
        paragraphEdit.addTextChangedListener(new LineFeedWatcher(paragraphEdit, lineFeedForwarder));
        paragraphEdit.setOnKeyListener(keyListener);
        paragraphEdit.setOnFocusChangeListener(focusListener);

        return paragraphEdit;
    }

    // cursor is in middle of a text.
    private boolean isCursorInMiddle() {
        // Returns true only when the cursor is strictly inside the text. For "abc", positions 1
        // and 2 give true, while 0 and 3 give false, and empty text always gives false. The caller
        // must make sure focusedEdit is not null.
        CharSequence text = focusedEdit.getText();
        int start = focusedEdit.getSelectionStart();
        int index = container.indexOfChild(focusedEdit);
        int count = text.length();

        return start != 0 && start != count;
    }

    // handle backspace at the start of an edit text
    private void handleBackspace(EditText focusedEdit) {
        // The parameter shadows the field of the same name. Nothing happens unless the cursor is
        // at position 0.
        if (focusedEdit.getSelectionStart() == 0) {
            int index = container.indexOfChild(focusedEdit);

            // the first paragraph is never removed
            if (index == 0 && focusedEdit instanceof MediaEditText) {
                return;
            }

            // get previous view
            View previousView = container.getChildAt(index - 1);
            if (previousView == null) {
                return;
            }

            // When an image comes just before this edit, the image is removed and the cursor stays
            // where it is.
            if (previousView instanceof MediaImageLayout) {
                // is an image layout
                removeImageLayout(previousView);

            } else if (previousView instanceof EditText) {
                // is an edit text: merge the text into it
                Editable fromText = focusedEdit.getText();
                EditText prevEditText = (EditText) previousView;
                container.removeView(focusedEdit);
                int toTextLength = prevEditText.length();

                prevEditText.getText().append(fromText);
                prevEditText.setSelection(toTextLength);
                prevEditText.requestFocus();
                this.focusedEdit = prevEditText;
            }
        }
    }

    private void removeImageLayout(View imageLayoutView) {
        // cancel image uploading
        EditImageView editImageView = (EditImageView) imageLayoutView.findViewById(R.id.edit_imageView);
        // The upload is cancelled first, so the engine stops working on an image that is no longer
        // in the document.
        editImageView.cancelUpload();
        container.removeView(imageLayoutView);
    }

    private void bindImageTip(TextView tipTextView, Uri uri) {
        // A GIF is recognised only by ".gif" appearing in the resolved file path.
        String path = FilePathResolver.getPath(getContext(), uri);
        if (!TextUtils.isEmpty(path) && path.contains(".gif")) {
            tipTextView.setText("GIF");
            tipTextView.setVisibility(VISIBLE);
        } else {
            tipTextView.setVisibility(GONE);
        }

        // Runs after the GIF check: for supported uris a tall image shows the long-image tip, and
        // a GIF keeps its tip otherwise; height/width above 2 counts as tall, e.g. 1080x2400 gives 2.22.
        if (ImageSizeUtil.isSupported(uri)) {
            int[] dimen = ImageSizeUtil.getSize(getContext(), uri);
            if (((float) dimen[1]) / dimen[0] > 2f) {
                tipTextView.setText("长图");
                tipTextView.setVisibility(VISIBLE);
            } else if (TextUtils.isEmpty(path) || !path.contains(".gif")) {
                tipTextView.setVisibility(GONE);
            }
        }
    }

    private void setupLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        // Adding or removing a block animates over 300 ms.
        transition.setDuration(300);
        container.setLayoutTransition(transition);
    }

    /**
     * Joins the raw text of paragraphs and titles in order, with no separators, and skips images.
     * A title "A" followed by a paragraph "b" gives "Ab".
     */
    public String getContentText() {
        int count = container.getChildCount();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i != count; i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof MediaEditText) {
                Editable te = ((MediaEditText) childView).getText();
                if (te != null) {
                    sb.append(te.toString());
                }
            } else if (childView instanceof EditTitleText) {
                Editable te = ((EditTitleText) childView).getText();
                if (te != null) {
                    sb.append(te.toString());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Paragraphs are escaped and wrapped in fixed p/font markup, and empty ones are dropped. Each
     * image contributes its own getHtml() whether or not it has uploaded, and titles contribute
     * their own HTML unless it is empty.
     */
    public String getHtmlContent() {
        int count = container.getChildCount();
        StringBuilder sb = new StringBuilder();
        HtmlEscaper htmlEscaper = new HtmlEscaper(new TypeHandlerLookup());
        for (int i = 0; i != count; i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof MediaEditText) {
                Editable text = ((MediaEditText) childView).getText();
                if (text != null && !TextUtils.isEmpty(text.toString()))
                    sb.append(String.format("<p><font style=\"font-size:15;color:#2B262F\">%s</font></p>", htmlEscaper.escape(text)));
            } else if (childView instanceof MediaImageLayout) {
                EditImageView imageView = (EditImageView) childView.findViewById(R.id.edit_imageView);
                String html = imageView.getHtml();
                sb.append(html);
            } else if (childView instanceof EditTitleText) {
                String html = ((EditTitleText) childView).getHtml();
                if (!TextUtils.isEmpty(html))
                    sb.append(html);
            }
        }
        return sb.toString();
    }

    /**
     * Returns true at the first image that has not uploaded. It returns false when every image has
     * uploaded or when there are no images.
     */
    public boolean hasUnuploadedImage() {
        int count = container.getChildCount();
        for (int i = 0; i != count; i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof MediaImageLayout) {
                EditImageView imageView = (EditImageView) childView.findViewById(R.id.edit_imageView);
                if (!imageView.isUploaded()) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Does nothing when no edit has focus or when the focused edit is a title. With the cursor at
     * the start, the new title goes before the edit; at the end, it goes after. In the middle of a
     * paragraph, the text is split: "hello" with the cursor at 2 becomes "he", the new title, then
     * a paragraph "llo". An empty paragraph has start 0, which equals its length, so the title
     * goes before it.
     */
    public void insertTitle(int level) {
        if (focusedEdit == null) {
            return;
        }

        if (focusedEdit.getId() == R.id.edit_title) {
            return;
        }

        CharSequence text = focusedEdit.getText();
        int start = focusedEdit.getSelectionStart();
        int index = container.indexOfChild(focusedEdit);
        int count = text.length();

        if (start == 0) {
            focusedEdit = addTitle(level, index, "");
        } else if (start == count) {
            // insert to end
            focusedEdit = addTitle(level, index + 1, "");
        } else {
            if (focusedEdit.getId() == R.id.edit_title) {
                focusedEdit = addTitle(level, index + 1, "");
            } else {
                CharSequence firstPart = text.subSequence(0, start);
                focusedEdit.setText(firstPart);

                focusedEdit = addTitle(level, index + 1, "");

                CharSequence secondPart = text.subSequence(start, count);
                addParagraph(index + 2, secondPart);
            }
        }

        // Focus moves to the new title, and the focus listener records it as well.
        focusedEdit.requestFocus();
    }

    /**
     * With the cursor at the start, the image goes before the edit and focus stays put, which
     * includes an empty edit. At the end, the image goes after the edit, followed by a new empty
     * paragraph that takes focus. In a title with the cursor in the middle, the image and a new
     * paragraph go after the whole title.
     */
    public void insertImage(Uri uri) {
        if (focusedEdit == null) {
            return;
        }

        CharSequence text = focusedEdit.getText();
        int start = focusedEdit.getSelectionStart();
        int index = container.indexOfChild(focusedEdit);
        int count = text.length();
        // cursor at start position
        if (start == 0) {
            addImage(index, uri, null);
        } else if (start == count) {
            // insert to end
            addImage(index + 1, uri, null);
            focusedEdit = addParagraph(index + 2, "");
            focusedEdit.requestFocus();
        } else {
            if (focusedEdit.getId() == R.id.edit_title) {
                addImage(index + 1, uri, null);
                focusedEdit = addParagraph(index + 2, "");
                focusedEdit.requestFocus();
            } else {
                // For a split paragraph, the second part is added at index + 1, and the image is
                // then inserted at that same index, pushing the second part to index + 2. "abcd"
                // with the cursor at 2 becomes "ab", the image, then "cd", and "cd" takes focus.
                CharSequence firstPart = text.subSequence(0, start);
                focusedEdit.setText(firstPart);

                CharSequence secondPart = text.subSequence(start, count);
                focusedEdit = addParagraph(index + 1, secondPart);
                addImage(index + 1, uri, null);

                focusedEdit.requestFocus();
            }
        }
    }

    /**
     * Uses the same cursor cases as insertTitle, with a new empty paragraph in place of the title.
     * Splitting "hello" at 2 gives "he", an empty focused paragraph, then "llo". In a title, the
     * cursor position is ignored and the paragraph goes after it.
     */
    public void insertParagraph() {
        if (focusedEdit == null) {
            return;
        }
        CharSequence text = focusedEdit.getText();
        int start = focusedEdit.getSelectionStart();
        int index = container.indexOfChild(focusedEdit);
        int count = text.length();

        if (start == 0) {
            focusedEdit = addParagraph(index, "");
        } else if (start == count) {
            // insert to end
            focusedEdit = addParagraph(index + 1, "");
        } else {
            if (focusedEdit.getId() == R.id.edit_title) {
                focusedEdit = addParagraph(index + 1, "");
            } else {
                CharSequence firstPart = text.subSequence(0, start);
                focusedEdit.setText(firstPart);

                focusedEdit = addParagraph(index + 1, "");

                CharSequence secondPart = text.subSequence(start, count);
                addParagraph(index + 2, secondPart);
            }
        }

        focusedEdit.requestFocus();
    }


    // determine whether the content is shorter than num
    public boolean isContentShorterThan(int num) {
        String text = null;
        int count = container.getChildCount();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i != count; i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof MediaEditText) {
                Editable te = ((MediaEditText) childView).getText();
                if (te != null) {
                    text = te.toString().trim();
                    if (!TextUtils.isEmpty(text))
                        sb.append(text);
                }
            } else if (childView instanceof EditTitleText) {
                Editable te = ((EditTitleText) childView).getText();
                if (te != null) {
                    text = te.toString().trim();
                    if (!TextUtils.isEmpty(text))
                        sb.append(text);
                }
            }
        }

        String content = sb.toString();
        return TextUtils.isEmpty(content) || content.length() < num;
    }

    /**
     * A null string, or a body with no child nodes, leaves the current blocks untouched. Otherwise
     * every block is removed and focus is cleared, so the insert methods wait for a new focus.
     * Each top-level node adds exactly one view, which keeps i equal to the current child count
     * and valid as the insertion index.
     */
    public void setHtmlContent(String htmlStr) {
        if (htmlStr == null) {
            return;
        }
        Element contentBody = Jsoup.parse(htmlStr).body();
        // get child nodes
        List<Node> nodes = contentBody.childNodes();
        if (nodes == null || nodes.isEmpty()) {
            return;
        }

        container.removeAllViews();
        focusedEdit = null;

        int count = nodes.size();
        for (int i = 0; i != count; i++) {
            Node n = nodes.get(i);
            String tagName = n.nodeName();

            if (tagName.equalsIgnoreCase("p")) {
                // For p, h1 and h2, the element's inner HTML is turned into styled text with
                // Html.fromHtml. h1 and h2 become titles of level 1 and 2.
                addParagraph(i, Html.fromHtml(((Element) n).html()));
            } else if (tagName.equalsIgnoreCase("h1")) {
                addTitle(1, i, Html.fromHtml(((Element) n).html()));
            } else if (tagName.equalsIgnoreCase("h2")) {
                addTitle(2, i, Html.fromHtml(((Element) n).html()));
            } else if (tagName.equalsIgnoreCase("img")) {
                String width = n.attr("width");
                String height = n.attr("height");

                Uri src = Uri.parse(n.attr("src"));
                // Sizes are parsed as doubles and truncated, so "640.7" becomes 640. The size is
                // passed on only when both the width and height are above 0.
                int w = (int) TypeConversionUtil.stringToDouble(width);
                int h = (int) TypeConversionUtil.stringToDouble(height);

                if (w > 0 && h > 0) {
                    addImage(i, src, new int[]{w, h});
                } else {
                    addImage(i, src, null);
                }

            } else {
                // Any other node, including bare text between tags, becomes a paragraph showing
                // the node's outer HTML as literal text.
                addParagraph(i, n.outerHtml());
            }
        }

        // count is at least 1 here, because an empty node list has already returned above.
        View ve = container.getChildAt(count - 1);
        if (ve instanceof MediaImageLayout) {
            // When the content ends with an image, an empty paragraph is appended so the cursor
            // has somewhere to go after it.
            addParagraph(count, "");
        }

    }


    /**
     * Applies only to a focused paragraph and returns false otherwise, including for a title or a
     * null focus. Turning the style on while the cursor is mid-text and the second style is
     * present is refused with false. Turning it off is always applied.
     */
    public boolean toggleFirstStyle(boolean set) {
        if (focusedEdit instanceof MediaEditText) {
            boolean secondStyle = ((MediaEditText) focusedEdit).hasStyle(MediaEditText.SECOND_STYLE);

            if (set && isCursorInMiddle() && secondStyle) {
                // cursor not at start or end position.
                return false;
            }

            ((MediaEditText) focusedEdit).setStyle(MediaEditText.FIRST_STYLE, set);
            return true;
        }

        return false;
    }

    /**
     * This mirrors toggleFirstStyle with the two styles swapped.
     */
    public boolean toggleSecondStyle(boolean set) {
        if (focusedEdit instanceof MediaEditText) {
            boolean firstStyle = ((MediaEditText) focusedEdit)
                    .hasStyle(MediaEditText.FIRST_STYLE);

            if (set && isCursorInMiddle() && firstStyle) {
                return false;
            }

            ((MediaEditText) focusedEdit).setStyle(MediaEditText.SECOND_STYLE, set);
            return true;
        }

        return false;
    }

    public void retryFailedImages() {
        // get all images
        final int count = container.getChildCount();
        // The child count is read once, since re-uploading does not add or remove blocks.
        for (int i = 0; i != count; i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof MediaImageLayout) {
                // re-upload images that have not finished uploading
                EditImageView imageView = (EditImageView) childView.findViewById(R.id.edit_imageView);
                if (!imageView.isUploaded()) {
                    imageView.reupload();
                }
            }
        }
    }

    /**
     * Field initializers run right after super() returns, so both forwarders already exist when
     * the constructor's first addParagraph registers them.
     */
    private final MediaEditText.SelectionChangeListener selectionChangeForwarder = new MediaEditText.SelectionChangeListener() {
        @Override
        public void onSelectionChanged(int oldSelStart, int oldSelEnd, List<EditorSpan<?>> styleTags) {
            if (selectChangeListener != null) {
                selectChangeListener.onSelectionChanged(oldSelStart, oldSelEnd, styleTags);
            }
        }
    };

    private final MediaEditText.LineFeedListener lineFeedForwarder = new MediaEditText.LineFeedListener() {
        @Override
        public void onLineFeed() {
            if (lineFeedListener != null) {
                lineFeedListener.onLineFeed();
            }
        }
    };

    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (lineFeedListener != null) {
                    lineFeedListener.onLineFeed();
                }
            }
            return false;
        }
    };
}
