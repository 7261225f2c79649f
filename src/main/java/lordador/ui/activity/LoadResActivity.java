/*
 * Shows a fullscreen splash with no transition animation while MultiDex.install runs in an
 * AsyncTask, then finishes the activity and ends the whole process with System.exit(0). Back
 * presses are ignored so loading cannot be left early.
 */
package lordador.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.nineton.elfinapp.R;

import java.lang.ref.WeakReference;

public class LoadResActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
        setContentView(R.layout.act_splash_layout);
        MultiDexTask multiDexTask = new MultiDexTask(this);
        multiDexTask.execute();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Holds the activity weakly so the task does not keep it alive; if the activity has been
     * collected, install receives null.
     */
    static class MultiDexTask extends AsyncTask {

        private WeakReference<LoadResActivity> activityRef;

        @Override
        protected Object doInBackground(Object[] objects) {
            // Any install failure is swallowed, and the process still exits in onPostExecute.
            try {
                MultiDex.install(activityRef.get());
            } catch (Exception e) {

            }
            return null;
        }

        public MultiDexTask(LoadResActivity activity) {
            this.activityRef = new WeakReference<LoadResActivity>(activity);
        }

        @Override
        protected void onPostExecute(Object o) {
            LoadResActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
            // Runs even when the activity is already gone.
            System.exit(0);
        }
    }

}
