package com.pelletia.library.widget.starrysky

import android.content.Context
import android.graphics.Color
import java.util.Random
import kotlin.math.pow

/**
 * Describes a starry sky (colours, star size in dp, stars per 10,000 dp², brightness range, a giant
 * star, twinkling) and makes its stars for a given size; the same seed gives the same sky.
 */
class StarMaker private constructor(context: Context) {

    private val dp = context.resources.displayMetrics.density
    private var seed = 0L
    private var colors: List<Int> = listOf(Color.WHITE)
    private var size = 10
    private var density = 1f
    private var baseMagnitude = 0
    private var magnitudeAmplitude = 0
    private var giantStar = false

    /** Whether the stars' brightness changes over time. */
    var twinkles = false
        private set

    fun seed(seed: Int) = apply { this.seed = seed.toLong() }

    /** Colours as "#RRGGBB" strings; ones that don't parse are left out, none leaves white. */
    fun colors(colors: List<String>?) = apply {
        val parsed = colors.orEmpty().mapNotNull { runCatching { Color.parseColor(it) }.getOrNull() }
        this.colors = parsed.ifEmpty { listOf(Color.WHITE) }
    }

    /** The largest star's diameter in dp. */
    fun size(size: Int) = apply { this.size = size }

    /** Stars per 10,000 dp². */
    fun density(density: Float) = apply { this.density = density }

    /** Brightness as an astronomical magnitude: lower is brighter. */
    fun baseMagnitude(magnitude: Int) = apply { baseMagnitude = magnitude }

    fun magnitudeAmplitude(amplitude: Int) = apply { magnitudeAmplitude = amplitude }

    /** One star four times the size of the others. */
    fun createGiantStar() = apply { giantStar = true }

    fun starTwinkles() = apply { twinkles = true }

    class Star(
        val x: Float,
        val y: Float,
        val radius: Float,
        val color: Int,
        /** 0..1 */
        val brightness: Float,
        /** Where in its twinkle cycle the star starts, 0..2π. */
        val phase: Float
    )

    /** The stars of a sky width × height pixels. */
    fun make(width: Int, height: Int): List<Star> {
        if (width <= 0 || height <= 0) return emptyList()
        val random = Random(seed)
        val area = width / dp * (height / dp)
        val count = (area / 10_000f * density).toInt().coerceAtLeast(1)
        val stars = ArrayList<Star>(count + 1)
        for (i in 0 until count) {
            stars.add(star(random, width, height, 1f))
        }
        if (giantStar) stars.add(star(random, width, height, 4f))
        return stars
    }

    private fun star(random: Random, width: Int, height: Int, scale: Float): Star {
        val magnitude = baseMagnitude + random.nextFloat() * magnitudeAmplitude
        // Every 5 magnitudes are 100 times fainter; magnitude baseMagnitude is full brightness.
        val brightness = 100.0.pow(-(magnitude - baseMagnitude) / 5.0).toFloat().coerceIn(0.05f, 1f)
        val radius = size * dp / 2f * (0.3f + 0.7f * random.nextFloat()) * scale
        return Star(
            random.nextFloat() * width,
            random.nextFloat() * height,
            radius,
            colors[random.nextInt(colors.size)],
            brightness,
            random.nextFloat() * (2 * Math.PI).toFloat()
        )
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = StarMaker(context)
    }
}
