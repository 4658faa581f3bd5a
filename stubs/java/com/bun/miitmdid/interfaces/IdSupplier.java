package com.bun.miitmdid.interfaces;

// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a vendor library the registry does not serve: only the members the app calls.

public interface IdSupplier {

    String getOAID();
}
