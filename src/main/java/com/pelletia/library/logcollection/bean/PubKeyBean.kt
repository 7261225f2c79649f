package com.pelletia.library.logcollection.bean

/**
 * The log server's public key.
 */
data class PubKeyBean(var pubkey: String?)
