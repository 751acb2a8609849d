// Stand-in for the ijoysoft ad SDK's default ad configuration.
package com.ijoysoft.adv.core.config;

public class DefaultAdConfig extends AdConfig {
}
