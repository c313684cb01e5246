package com.github.mzule.activityrouter.router;

/**
 * Implemented by the Application: Routers asks it for the callback of every opening that is not
 * given a callback of its own.
 */
public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
