package xjl.prettyqr.view.act

/** Posted (EventBus) when a made QR code has been shared: the QR screens still open close on it. */
class QrFinishBean(val type: Int)
