// Stand-in for Matisse (not served): previews the chosen items (from extra_default_bundle), starting at
// EXTRA_RESULT_CHECK_POSITION.
package com.zhihu.matisse.internal.ui;

public class SelectedPreviewActivity extends BasePreviewActivity {
    @Override
    protected int loadItems() {
        items.addAll(selection.asList());
        return getIntent().getIntExtra("EXTRA_RESULT_CHECK_POSITION", 0);
    }
}
