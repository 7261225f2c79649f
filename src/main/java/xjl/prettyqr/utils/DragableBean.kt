package xjl.prettyqr.utils

import android.graphics.Bitmap

/** A made code to be placed by hand on its background: the two pictures and where the code starts (bg pixels). */
class DragableBean(val bgBitmap: Bitmap, val qrBitMap: Bitmap, val left: Float, val top: Float)
