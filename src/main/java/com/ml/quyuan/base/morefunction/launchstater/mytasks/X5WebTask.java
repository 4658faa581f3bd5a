/*
 * An empty class with no members and no declared base type.
 */
package com.ml.quyuan.base.morefunction.launchstater.mytasks;

public class X5WebTask {
}
