/** Stand-in for the Tencent LBS search SDK (not served): a driving route answer. */
package com.tencent.lbssearch.object.result;

public class DrivingResultObject extends RoutePlanningObject {
}
