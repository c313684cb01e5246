/** Stand-in for the Tencent LBS search SDK (not served): a bicycling route answer. */
package com.tencent.lbssearch.object.result;

public class BicyclingResultObject extends RoutePlanningObject {
}
