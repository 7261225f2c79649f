/*
 * Reads the page and id extras from the launching intent and maps the page name to a numeric type.
 * It then asks the PushNavigator singleton to open the matching screen. Whatever happens, the
 * activity finishes itself in onCreate, on early exits as well as after navigating. An absent or
 * unknown page name either skips navigation or falls through to the default page.
 */
package lordador.push;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class OppoPushActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without any extras there is nothing to route, so the activity closes at once.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        // A missing page defaults to "", which skips the routing block below and goes straight to
        // finish.
        final String page = getIntent().getExtras().getString("page", "");
        final String id = getIntent().getExtras().getString("id", "0");
        int objId = 0;

        // Topic ids are passed on as strings, so only the pages that take an id need a numeric one.
        // For those, a missing or non-numeric id closes the activity. An absent id defaults to "0".
        if (page.equals("日推") || page.equals("帖子") || page.equals("圈子详情")) {
            try {
                if (TextUtils.isEmpty(id)){
                    finish();
                    return;
                }

                // A value such as "12a" throws here, and the catch closes the activity. "42" gives
                // objId 42.
                objId = Integer.parseInt(id);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }
        }

        if (!TextUtils.isEmpty(page)) {
            int type;
            // Turns the page name into a type number: "日推" becomes 0 and "话题" becomes 5. Any other
            // non-empty name becomes -1, which opens the default page.
            switch (page) {
                case "圈子":
                    type = 1;
                    break;
                case "圈子详情":
                    type = 2;
                    break;
                case "帖子":
                    type = 3;
                    break;
                case "福利社":
                    type = 4;
                    break;
                case "话题":
                    type = 5;
                    break;
                case "日推":
                    type = 0;
                    break;
                default:
                    type = -1;
                    break;
            }

            switch (type) {
                case 0:
                    // objId stays 0 when the id extra was absent, because it defaults to "0", or
                    // when "0" was sent explicitly. Either way the screen is not opened.
                    if (objId == 0) {
                        finish();
                        return;
                    }
                    try {
                        // A failure inside the navigator is only printed, so the activity still
                        // reaches finish below.
                        PushNavigator.getInstance().openDailyRecommend(this, objId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    PushNavigator.getInstance().openCircle(this);
                    break;
                case 2:
                    if (objId == 0) {
                        finish();
                        return;
                    }
                    try {
                        PushNavigator.getInstance().openCircleDetail(this, objId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    if (objId == 0) {
                        finish();
                        return;
                    }
                    try {
                        PushNavigator.getInstance().openPost(this, objId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    PushNavigator.getInstance().openWelfare(this);
                    break;
                case 5:
                    // The topic page takes the raw id string without parsing it, so it may receive
                    // the default "0".
                    PushNavigator.getInstance().openTopic(this, id);
                    break;
                default:
                    PushNavigator.getInstance().openDefaultPage(this);
                    break;
            }
        }

        // Runs after every routed case, including the default page and an empty page name.
        finish();
    }
}
