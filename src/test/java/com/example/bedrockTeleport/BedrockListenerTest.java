/*
 * Runs the plugin end to end on the stub Server and checks everything it prints. run feeds
 * commands through System.in, captures System.out, calls Server.main with the world environments
 * and restores the real output afterwards. The cases cover portals, breaking at Y -60, double left
 * clicks on nether bedrock, ignored clicks and missing worlds.
 */
package com.example.bedrockTeleport;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class BedrockListenerTest {
    /**
     * Server.main finds each command's world by the position of its name in these arguments, so
     * commands may name only listed worlds.
     */
    private static final String[] BOTH = {"NORMAL", "NETHER"};
    private static final String BEDROCK = "set NETHER 5 127 -3 BEDROCK\n";
    private static final String CLICK = "click NETHER 5 127 -3 LEFT_CLICK_BLOCK HAND\n";
    private static final String STONE = BEDROCK + "set NORMAL 5 70 -3 STONE\n";
    /**
     * The expected landing spot is the stone at 5 70 -3 shifted by 0.5, 1 and 0.5.
     */
    private static final String TO_SURFACE = "teleported to NORMAL 5.5 71.0 -2.5\n"
            + "§aВы телепортированы в обычный мир на поверхность!\n";

    private static String run(String input, String... worlds) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        // UTF-8 on both sides keeps the § codes and Cyrillic text intact.
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            Server.main(worlds);
        } finally {
            System.setOut(out);
        }
        return printed.toString(UTF_8);
    }

    @Test
    public void portalIsCancelled() throws Exception {
        assertEquals("portal cancelled: true\n", run("portal NORMAL 0 64 0\n", BOTH));
    }

    @Test
    public void breakAtMinus60GoesToNetherCeiling() throws Exception {
        // Expected: the same X and Z plus 0.5, at Y 128 in the Nether, with no drops.
        assertEquals("teleported to NETHER 5.5 128.0 -2.5\n§aВы телепортированы в Нижний мир!\ndrops: false\n",
                run("break NORMAL 5 -60 -3\n", BOTH));
    }

    @Test
    public void doubleClickGoesToSurface() throws Exception {
        assertEquals(TO_SURFACE, run(STONE + CLICK + CLICK, BOTH));
    }

    @Test
    public void otherBreaksAndMissingWorlds() throws Exception {
        // Only Y -60 in the overworld counts, so these print nothing.
        assertEquals("", run("break NORMAL 5 -59 -3\nbreak NORMAL 5 -61 -3\nbreak NETHER 5 -60 -3\n", BOTH));
        assertEquals("§cНижний мир не найден!\ndrops: false\n", run("break NORMAL 5 -60 -3\n", "NORMAL"));
        assertEquals("§cОсновной мир не найден!\n", run(BEDROCK + CLICK + CLICK, "NETHER"));
    }

    @Test
    public void clicksThatMustNotTeleport() throws Exception {
        String ignored = CLICK.replace("HAND", "OFF_HAND") + CLICK.replace("LEFT", "RIGHT")
                + (BEDROCK + CLICK).replace("127", "126");
        // Off-hand clicks, right clicks and bedrock at Y 126 don't count, so one real click
        // afterwards is not enough.
        assertEquals("", run(STONE + ignored + CLICK, BOTH));
        // A third click gives no second teleport.
        assertEquals(TO_SURFACE, run(STONE + CLICK + CLICK + CLICK, BOTH));
    }

    @Test
    public void waterOnTopPutsPlayerOnStone() throws Exception {
        assertEquals(TO_SURFACE, run(STONE + "set NORMAL 5 71 -3 WATER\n" + CLICK + CLICK, BOTH));
    }
}
