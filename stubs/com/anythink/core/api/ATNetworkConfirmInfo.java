// Stand-in for the AnyThink (TopOn) ad SDK (not served): what a network asks to confirm before a download.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
