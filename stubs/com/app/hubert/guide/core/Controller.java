// Stand-in for NewbieGuide (not served): shows a guide's pages one after another over the activity, and
// remembers (per label, in the app's preferences) that it was shown.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private int index;
    private GuideLayout current;

    Controller(Builder builder) {
        this.builder = builder;
    }

    private SharedPreferences prefs() {
        return builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        if (!builder.alwaysShow && prefs().getInt(builder.label, 0) > 0) return;
        if (builder.pages.isEmpty()) return;
        final ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                index = 0;
                showPage(decor);
                prefs().edit().putInt(builder.label, prefs().getInt(builder.label, 0) + 1).apply();
            }
        });
    }

    private void showPage(final ViewGroup decor) {
        GuidePage page = builder.pages.get(index);
        current = new GuideLayout(builder.activity, page);
        current.setOnDismissListener(new GuideLayout.OnDismissListener() {
            @Override
            public void onDismiss(GuideLayout layout) {
                if (layout != current) return;
                index++;
                if (index < builder.pages.size()) {
                    showPage(decor);
                } else {
                    current = null;
                }
            }
        });
        decor.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (current != null) {
            GuideLayout layout = current;
            current = null;
            if (layout.getParent() != null) ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }

}
