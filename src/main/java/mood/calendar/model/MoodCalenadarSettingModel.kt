package mood.calendar.model

import mood.calendar.contract.MoodCalenadarSettingContract
import mvp.ljb.kt.model.BaseModel

class MoodCalenadarSettingModel : BaseModel(), MoodCalenadarSettingContract.IModel
