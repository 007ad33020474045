/*
 * Logs one info line when the Fabric client starts; the player-name hiding itself happens in the
 * mixins.
 */
package net.obvolia.hidetab.fabric;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HideTabFabric implements ClientModInitializer {

    public static final String MOD_ID = "hidetab";
    /**
     * Logger named after the mod id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("[HideTab] Fabric 1.21+ client initialized.");
    }
}
