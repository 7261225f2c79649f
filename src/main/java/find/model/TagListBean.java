package find.model;

import com.xiaomi.applibrary.base.AppBaseListBean;

/**
 * The tag list answer: the list envelope plus the count of all tags (paging stops once they are loaded).
 */
public class TagListBean<T> extends AppBaseListBean<T> {

    private int count;

    public int getCount() {
        return count;
    }
}
