package com.tencent.tauth;

// Stand-in for the QQ open SDK (com.tencent.tauth), which the registry does not serve: only the members the app calls.

/** Type of the listener that QQ results would be handed to. */
public interface IUiListener {
}
