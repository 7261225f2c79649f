/*
 * Looks up the search box, the two lists and the refresh layout of activity_choose_chat and holds
 * them as typed fields. inflate builds the view tree unattached and passes its root to bind, which
 * checks the four ids in order, throws on the first one missing, and otherwise wraps them in a new
 * instance around the LinearLayout root.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belviria.widget.ClearEditText;

import im.main.R;

/**
 * Binding for activity_choose_chat. Its root is a LinearLayout, with one list for followed users
 * and one for search results.
 */
public final class ActivityChooseChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * Both lists are required, so a layout that shows only one at a time must still contain the
   * other.
   */
  @NonNull
  public final RecyclerView rvAttention;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Found by id smart_refresh_layout, unlike the other list screens here, which use refresh.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityChooseChatBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RecyclerView rvAttention,
      @NonNull RecyclerView rvSearchResult, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvAttention = rvAttention;
    this.rvSearchResult = rvSearchResult;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the XML root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static ActivityChooseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_choose_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseChatBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id survives the break.
    int id;
    // The id is stored before each lookup, so the exception names the first view not found.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_attention;
      RecyclerView rvAttention = rootView.findViewById(id);
      if (rvAttention == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChooseChatBinding((LinearLayout) rootView, etSearch, rvAttention,
          rvSearchResult, smartRefreshLayout);
    }
    // The message carries the resource name in package:type/entry form rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
