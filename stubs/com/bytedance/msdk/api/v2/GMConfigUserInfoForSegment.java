// Stand-in for the GroMore ad mediation SDK (not served): user traits for ad targeting (none are set here).
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {
}
