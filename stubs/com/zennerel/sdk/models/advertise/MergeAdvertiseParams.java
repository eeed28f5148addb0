/*
 * Stand-in for the merge SDK's ad request parameters, which no registry serves: the list of models
 * that a show request carries.
 */
package com.zennerel.sdk.models.advertise;

import java.util.List;

public class MergeAdvertiseParams {
    private final List<?> dataList;

    public MergeAdvertiseParams(List<?> dataList) {
        this.dataList = dataList;
    }

    public List<?> getDataList() {
        return dataList;
    }
}
