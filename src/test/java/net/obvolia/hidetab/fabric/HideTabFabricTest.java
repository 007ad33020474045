/*
 * Launches the client through the loader with standard error captured and checks that the mod's
 * initialization line was logged there.
 */
package net.obvolia.hidetab.fabric;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.ClientLauncher;

import org.junit.jupiter.api.Test;

class HideTabFabricTest {

    @Test
    void startingTheLoaderLogsTheInitLine() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            ClientLauncher.main(new String[0]);
        } finally {
            // Restored in finally so that a launch which throws does not leave standard error
            // redirected for later tests.
            System.setErr(err);
        }
        assertTrue(log.toString().contains("INFO hidetab - [HideTab] Fabric 1.21+ client initialized."), log::toString);
    }
}
