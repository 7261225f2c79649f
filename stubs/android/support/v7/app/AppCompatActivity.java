// Stand-in for the Android support library (not served: it is on no registry we reach). The served uCrop 2.2.0 AAR
// is built against support-library names: its crop screen (UCropActivity) extends this type, so UCrop can name the
// screen in the intents it builds; here it is the androidx AppCompatActivity under the old name.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
