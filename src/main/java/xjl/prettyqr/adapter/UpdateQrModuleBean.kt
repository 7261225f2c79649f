package xjl.prettyqr.adapter

/** Told over EventBus when a paid material (goodsId) has been bought: the pages showing it mark it usable. */
data class UpdateQrModuleBean(val goodsId: Int)
