package com.bun.miitmdid.core;

// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a vendor library the registry does not serve: only the members the app calls.
// No device identifier service exists here: every device counts as unsupported.

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {

    /** Returned by InitSdk: the device offers no identifier. */
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    /** The certificate only matters to the vendor service, so it is accepted when present. */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID,
                              IIdentifierListener listener) {
        if (listener != null) {
            listener.onSupport(null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
