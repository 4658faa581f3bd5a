package com.just.agentweb;

// Stand-in for the AgentWeb library, which the registry does not serve: only the members the app calls.

/** Type of what AgentWeb.getPermissionInterceptor() hands out; no builder step here sets one. */
public interface PermissionInterceptor {
}
