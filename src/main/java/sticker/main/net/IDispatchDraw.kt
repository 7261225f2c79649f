package sticker.main.net

/** A parameter that changes where a layer is drawn. */
interface IDispatchDraw {
    fun toDispatchDrawParam(): LayerData.DispatchDrawParam
}
