package mvp.view.act

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.common.ToastUtils
import java.io.File

/** Shows the saved hand drawing (the picture, or the video's path) and shares it. Takes "path" in its extras. */
class DrawShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("path")
        if (path.isNullOrEmpty() || !File(path).exists()) {
            finish()
            return
        }
        val video = path.endsWith(".mp4")
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (video) {
            root.addView(TextView(this).apply { text = path })
        } else {
            root.addView(ImageView(this).apply { setImageBitmap(BitmapFactory.decodeFile(path)) },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        root.addView(Button(this).apply {
            text = "分享"
            setOnClickListener { share(File(path), if (video) "video/mp4" else "image/*") }
        })
        setContentView(root)
    }

    private fun share(file: File, type: String) {
        try {
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                this.type = type
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }, "分享"))
        } catch (e: IllegalArgumentException) {
            ToastUtils.show("无法分享该文件")
        }
    }
}
