/*
 * Holds radial shading settings: center as relative coordinates, radius, color strings with
 * matching positions, and a tile mode given by name. toShaderParam wraps this object in a new
 * ShaderParam through its radiusParam field.
 */
package sticker.main.net

import android.graphics.Shader

import sticker.main.annotation.Description

class ShadeRadiusParam : IShaderData{
    @Description(name = "圆心水平相对坐标")
    var centerX = 0f
    @Description(name = "圆心竖直相对坐标")
    var centerY = 0f
    @Description(name = "渐变颜色")
    var colors: Array<String>? = null
    @Description(name = "渐变位置")
    var positions: FloatArray? = null
    @Description(name = "半径")
    var radius = 0f
    @Description(name = "重复模式", cls = Shader.TileMode::class)
    var tileMode: String? = null

    override fun toShaderParam(): ShaderParam {
        val shaderParam = ShaderParam()
        shaderParam.radiusParam = this
        return shaderParam
    }
}
