// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served): told what the SDK found.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
