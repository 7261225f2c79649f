package module.pretty_qr.java.xjl.prettyqr.contract

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract
import xjl.prettyqr.bean.QrCodeStyle

/** The make-a-QR-code screen: draws the code for a text in a style, then saves the finished picture. */
interface PrettyQrCreateContract {

    interface IView : IViewContract {
        fun onQrBitmapCreated(bitmap: Bitmap)

        fun onQrFileCreated(path: String)

        fun onQrFiled()
    }

    interface IPresenter : IPresenterContract {
        fun makeQrCode(context: Context, msg: String, materials: QrCodeStyle, logoId: Int, logoPath: String)

        fun completed(context: Context, bitmap: Bitmap)
    }

    interface PrettyQrCreateIModel : IModelContract {
        /** The code for msg drawn in the style, with the logo (a drawable id, else a picture path; 0 and "" for none). */
        fun makeQrCodeBitmap(context: Context, msg: String, materials: QrCodeStyle, logoId: Int, logoPath: String): MutableLiveData<Bitmap?>

        /** The picture saved as a PNG file: its path, or null when it could not be written. */
        fun saveBitmapToFile(context: Context, bitmap: Bitmap): MutableLiveData<String?>
    }
}
