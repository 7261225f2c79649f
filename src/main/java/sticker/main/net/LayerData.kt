package sticker.main.net

/** One drawing layer of a text bubble. */
class LayerData {

    /** How the layer is drawn: clipped in spans (clipParam) or shifted by position (offsetParam). */
    class DispatchDrawParam {
        var clipParam: ClipParam? = null
        var offsetParam: OffsetParam? = null
    }
}
