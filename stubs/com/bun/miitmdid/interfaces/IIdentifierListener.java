// Stand-in for the MSA OAID SDK (not served): receives the identifiers.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(IdSupplier supplier);
}
