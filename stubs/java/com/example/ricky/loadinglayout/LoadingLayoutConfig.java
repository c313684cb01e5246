/**
 * Stand-in for the loading-layout module (not served): the layer numbers of LoadingLayout and
 * the callback for its retry buttons.
 */
package com.example.ricky.loadinglayout;

public class LoadingLayoutConfig {

    public static final int LAYER_LOADING = 0;
    public static final int LAYER_EMPTY = 1;
    public static final int LAYER_ERROR = 2;
    public static final int LAYER_NO_NETWORK = 3;
    public static final int LAYER_CONTENT = 4;

    public interface IOnLoadingRepeat {
        /** The retry button of the error layer was tapped. */
        void onErrorRepeat();

        /** The retry button of the no-network layer was tapped. */
        void onNoNetworkRepeat();
    }
}
