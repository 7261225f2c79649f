// Stand-in for the AnyThink (TopOn) ad SDK (not served): how a splash ended.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
