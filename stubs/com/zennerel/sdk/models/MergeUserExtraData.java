/*
 * Stand-in for the merge SDK's game info, which no registry serves; the channel reads none of it.
 */
package com.zennerel.sdk.models;

public class MergeUserExtraData {
}
