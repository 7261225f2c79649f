// Stand-in for Matisse (not served): the entry point (from an activity or fragment) and the readers of the picker's result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.Item;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    /** The chosen items themselves (this app's pickers add them). */
    public static final String EXTRA_RESULT_ITEM = "EXTRA_RESULT_ITEM";
    /** Whether the choice is video (this app's pickers add it). */
    public static final String EXTRA_RESULT_SELECT_VIDEO = "extra_result_select_video";

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<Uri>() : result;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> result = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return result == null ? new ArrayList<String>() : result;
    }

    public static boolean obtainOriginalState(Intent data) {
        return data.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
    }

    public static List<Item> obtainItemResult(Intent data) {
        List<Item> result = data.getParcelableArrayListExtra(EXTRA_RESULT_ITEM);
        return result == null ? new ArrayList<Item>() : result;
    }

    public static boolean obtainSelectVideoState(Intent data) {
        return data.getBooleanExtra(EXTRA_RESULT_SELECT_VIDEO, false);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }
}
