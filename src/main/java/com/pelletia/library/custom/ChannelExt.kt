package com.pelletia.library.custom

/** Builds of the vivo store channel. */
fun isVivoChannel(): Boolean = "vivo".equals(UMTools.getChannel(), ignoreCase = true)
