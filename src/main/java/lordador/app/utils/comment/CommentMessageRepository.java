package lordador.app.utils.comment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Quick comment messages offered under the comment box: the ones kept in the app's preferences
 * (one a line), read off the main thread and delivered on it. No stored messages gives an empty list.
 */
public class CommentMessageRepository {

    private static final String PREFS = "comment_messages";
    private static final String KEY_MESSAGES = "messages";

    private static volatile CommentMessageRepository instance;

    public static CommentMessageRepository getInstance() {
        if (instance == null) {
            synchronized (CommentMessageRepository.class) {
                if (instance == null) {
                    instance = new CommentMessageRepository();
                }
            }
        }
        return instance;
    }

    public Observable<List<String>> getMessages() {
        return Observable.fromCallable(this::readMessages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<String> readMessages() {
        List<String> messages = new ArrayList<>();
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return messages;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_MESSAGES, "");
        for (String line : stored.split("\n")) {
            if (!TextUtils.isEmpty(line.trim())) {
                messages.add(line.trim());
            }
        }
        return messages;
    }
}
