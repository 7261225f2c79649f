package mvp.model

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import mvp.contract.HandDrawContract
import mvp.ljb.kt.model.BaseModel

class HandDrawModel : BaseModel(), HandDrawContract.IModel {

    override fun dealResult(intent: Intent, code: Int): LiveData<Uri> {
        val result = MutableLiveData<Uri>()
        val uri = intent.data
        if (code == PICK_PICTURE && uri != null) result.value = uri
        return result
    }

    override fun choseColor(): LiveData<List<String>> = MutableLiveData(COLORS)

    companion object {
        private const val PICK_PICTURE = 1001
        private val COLORS = listOf("#FFFFFF", "#000000", "#F5E6C8", "#FFD1DC", "#CDE7FF", "#D8F5D0")
    }
}
