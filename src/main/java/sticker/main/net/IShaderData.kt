package sticker.main.net

/** A parameter that fills a layer with a shader. */
interface IShaderData {
    fun toShaderParam(): ShaderParam
}
