/*
 * Stand-in for the merge SDK's ad event type, which no registry serves.
 */
package com.zennerel.sdk.models.advertise;

public enum MergeAdvertiseEvent {
    AdLoad, AdShow, AdClicked, AdRewarded
}
