/*
 * Tags metadata as belonging to a beacon; all state comes from Metadata.
 */
package com.dalmedex.sdk.metadata;

public class BeaconMetadata extends Metadata {
	
}
