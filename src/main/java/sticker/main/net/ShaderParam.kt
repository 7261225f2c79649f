package sticker.main.net

/** A layer's shader fill; radiusParam: a radial gradient. */
class ShaderParam {
    var radiusParam: ShadeRadiusParam? = null
}
