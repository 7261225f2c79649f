// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served): what the SDK found on this device.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
