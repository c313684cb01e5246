/*
 * Stand-in for the ActivityRouter library (com.github.mzule:activityrouter, not served): RouterCallbackProvider.
 * The routes themselves (RouterMapping_*, RouterInit) are the app's, in src/main/java.
 */
package com.github.mzule.activityrouter.router;

/**
 * Implemented by the Application: Routers asks it for the callback of every opening that is not
 * given a callback of its own.
 */
public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
