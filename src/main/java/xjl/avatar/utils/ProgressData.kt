package xjl.avatar.utils

/** A font download's progress (0-100), told over EventBus to the font list. */
data class ProgressData(val name: String, val progress: Int)
