/** Stand-in for the Tencent LBS search SDK (not served): a walking route answer. */
package com.tencent.lbssearch.object.result;

public class WalkingResultObject extends RoutePlanningObject {
}
