// Stand-in for Matisse (not served): pages through images full size; "Choose" toggles the shown one in the
// choice, "Apply" returns the choice to be used, back returns it to keep editing (extra_result_bundle).
package com.zhihu.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePreviewActivity extends Activity {
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    protected final List<Item> items = new ArrayList<>();
    protected SelectedItemCollection selection;
    protected ViewPager pager;
    private TextView chooseView;
    private boolean originalEnable;

    /** The items to page through and the one to start at. */
    protected abstract int loadItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selection = new SelectedItemCollection(this);
        selection.onCreate(savedInstanceState != null ? savedInstanceState
                : getIntent().getBundleExtra(EXTRA_DEFAULT_BUNDLE));
        originalEnable = getIntent().getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
        int start = loadItems();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        chooseView = barButton("Choose", pad);
        chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCurrent();
            }
        });
        TextView apply = barButton("Apply", pad);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(true);
            }
        });
        bar.addView(chooseView);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(apply);
        root.addView(bar);
        pager = new ViewPager(this);
        pager.setAdapter(new ImagesAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateChoose();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (start > 0 && start < items.size()) pager.setCurrentItem(start, false);
        updateChoose();
    }

    private TextView barButton(String text, int pad) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private Item current() {
        int i = pager.getCurrentItem();
        return i >= 0 && i < items.size() ? items.get(i) : null;
    }

    private void toggleCurrent() {
        Item item = current();
        if (item == null) return;
        if (selection.isSelected(item)) {
            selection.remove(item);
        } else {
            IncapableCause cause = selection.isAcceptable(item);
            if (cause != null) {
                Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            selection.add(item);
        }
        updateChoose();
    }

    private void updateChoose() {
        Item item = current();
        boolean chosen = item != null && selection.isSelected(item);
        chooseView.setText(chosen ? "Chosen (" + selection.checkedNumOf(item) + ")" : "Choose");
        chooseView.setTextColor(chosen ? 0xFFFF8A9B : Color.WHITE);
    }

    private void finishWith(boolean apply) {
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT_BUNDLE, selection.getDataWithBundle());
        result.putExtra(EXTRA_RESULT_APPLY, apply);
        result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, originalEnable);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        selection.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image);
            int w = container.getWidth() > 0 ? container.getWidth() : 1080;
            int h = container.getHeight() > 0 ? container.getHeight() : 1920;
            SelectionSpec.getInstance().imageEngine.loadImage(container.getContext(), w, h, image,
                    items.get(position).getContentUri());
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
