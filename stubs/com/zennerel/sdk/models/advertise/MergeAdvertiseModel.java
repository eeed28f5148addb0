/*
 * Stand-in for the merge SDK's ad request model, which no registry serves: the ad slot's source ID
 * and the ID of the request that the game made.
 */
package com.zennerel.sdk.models.advertise;

public class MergeAdvertiseModel {
    private final String sourceId;
    private final String requestId;

    public MergeAdvertiseModel(String sourceId, String requestId) {
        this.sourceId = sourceId;
        this.requestId = requestId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getRequestId() {
        return requestId;
    }
}
