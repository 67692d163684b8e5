/*
 * Contract tier type that can be flattened into a list of single tiers.
 */
package com.garletia.mule.runtime.gw.api.contract.tier;

import java.util.List;

import org.mule.runtime.extension.api.annotation.Alias;

@Alias("abstractTier")
public interface Tier {

    List<SingleTier> flattened();
}
