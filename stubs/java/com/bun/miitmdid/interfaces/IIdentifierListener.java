/*
 * Stand-in for the MSA OAID SDK, a device service that is not served here. Only the types and
 * members the adapters in com.evnovik.core.msa use. The device's OAID is whatever whoever plays
 * the device keeps in Settings.Global under "oaid"; none set: the device has no OAID.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
